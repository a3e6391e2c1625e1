/*
 * Gives typed entry points for the total_item layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.total_item, and every bind overload attaches to a
 * view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that do.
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
 * Typed holder for the views of R.layout.total_item.
 */
public abstract class TotalItemBinding extends ViewDataBinding {
  protected TotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the data binding library's layout mapping chooses the
    // concrete object that comes back.
    return ViewDataBinding.<TotalItemBinding>inflateInternal(inflater, R.layout.total_item, root, attachToRoot, component);
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // parent.
    return ViewDataBinding.<TotalItemBinding>inflateInternal(inflater, R.layout.total_item, null, false, component);
  }

  public static TotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view has to come from total_item for the cast to
    // this type to hold.
    return (TotalItemBinding)bind(component, view, R.layout.total_item);
  }
}
