/*
 * Provides a binding for the field_shopping_cart layout that exposes no child views, only what the
 * base class holds. Inflation goes through ViewDataBinding.inflateInternal with this layout id,
 * and binding an existing view goes through ViewDataBinding.bind. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.field_shopping_cart.
 */
public abstract class FieldShoppingCartBinding extends ViewDataBinding {
  /**
   * Takes only component, root and local field count, since there are no views to store.
   */
  protected FieldShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when attachToRoot is true.
    return ViewDataBinding.<FieldShoppingCartBinding>inflateInternal(inflater, R.layout.field_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view detached.
    return ViewDataBinding.<FieldShoppingCartBinding>inflateInternal(inflater, R.layout.field_shopping_cart, null, false, component);
  }

  public static FieldShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for views of field_shopping_cart.
    return (FieldShoppingCartBinding)bind(component, view, R.layout.field_shopping_cart);
  }
}
