/*
 * Declares typed access to the trait icon layout, whose one exposed view is an ImageView. The
 * static inflate overloads build the view and its binding, with or without a parent, and bind
 * attaches to an existing view. Overloads without a component use DataBindingUtil's default
 * component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.buffet_trait_icon.
 */
public abstract class BuffetTraitIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView traitIcon;

  /**
   * Stores the icon view as given by the subclass.
   */
  protected BuffetTraitIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView traitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.traitIcon = traitIcon;
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<BuffetTraitIconBinding>inflateInternal(inflater, R.layout.buffet_trait_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the icon view comes back detached.
    return ViewDataBinding.<BuffetTraitIconBinding>inflateInternal(inflater, R.layout.buffet_trait_icon, null, false, component);
  }

  public static BuffetTraitIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetTraitIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and the buffet_trait_icon
    // layout id.
    return (BuffetTraitIconBinding)bind(component, view, R.layout.buffet_trait_icon);
  }
}
