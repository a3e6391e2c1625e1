/*
 * Gives typed access to the option text view and the quantity adjust view of the quantity list
 * item layout. Here quantityAdjustLayout is a QuantityAdjustView, a view, not a nested binding as
 * in the product details binding. The inflate and bind factories resolve
 * R.layout.quantity_list_item through the base class. The overloads without a component pass
 * DataBindingUtil's default component.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.QuantityAdjustView;

/**
 * Typed holder for the views of R.layout.quantity_list_item.
 */
public abstract class QuantityListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView optionTextView;

  @NonNull
  public final QuantityAdjustView quantityAdjustLayout;

  /**
   * Subclasses pass the two views found in the layout; both fields are final and set only here.
   */
  protected QuantityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView optionTextView, QuantityAdjustView quantityAdjustLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTextView = optionTextView;
    this.quantityAdjustLayout = quantityAdjustLayout;
  }

  @NonNull
  public static QuantityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root, which may be null.
    return ViewDataBinding.<QuantityListItemBinding>inflateInternal(inflater, R.layout.quantity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<QuantityListItemBinding>inflateInternal(inflater, R.layout.quantity_list_item, null, false, component);
  }

  public static QuantityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build over view.
    return (QuantityListItemBinding)bind(component, view, R.layout.quantity_list_item);
  }
}
