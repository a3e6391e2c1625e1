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
 * Typed holder for the views of R.layout.home_app_colored_tab_item.
 */
public abstract class HomeAppColoredTabItemBinding extends ViewDataBinding {
  protected HomeAppColoredTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeAppColoredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppColoredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAppColoredTabItemBinding>inflateInternal(inflater, R.layout.home_app_colored_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAppColoredTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppColoredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAppColoredTabItemBinding>inflateInternal(inflater, R.layout.home_app_colored_tab_item, null, false, component);
  }

  public static HomeAppColoredTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppColoredTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAppColoredTabItemBinding)bind(component, view, R.layout.home_app_colored_tab_item);
  }
}
