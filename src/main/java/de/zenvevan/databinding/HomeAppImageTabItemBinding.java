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
 * Typed holder for the views of R.layout.home_app_image_tab_item.
 */
public abstract class HomeAppImageTabItemBinding extends ViewDataBinding {
  protected HomeAppImageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAppImageTabItemBinding>inflateInternal(inflater, R.layout.home_app_image_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAppImageTabItemBinding>inflateInternal(inflater, R.layout.home_app_image_tab_item, null, false, component);
  }

  public static HomeAppImageTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppImageTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAppImageTabItemBinding)bind(component, view, R.layout.home_app_image_tab_item);
  }
}
