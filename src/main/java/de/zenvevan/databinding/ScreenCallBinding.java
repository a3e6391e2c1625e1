/*
 * Binding for R.layout.screen_call, which exposes no child view fields, only the root held by
 * ViewDataBinding. The inflate overloads and bind produce instances. The short forms supply
 * DataBindingUtil's default component, and the deprecated forms pass the layout id to
 * ViewDataBinding.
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
 * Typed holder for the views of R.layout.screen_call.
 */
public abstract class ScreenCallBinding extends ViewDataBinding {
  /**
   * Only the base state is set; there are no view fields to assign.
   */
  protected ScreenCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCallBinding>inflateInternal(inflater, R.layout.screen_call, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCallBinding>inflateInternal(inflater, R.layout.screen_call, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ScreenCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of R.layout.screen_call for the cast of the result to succeed.
   */
  @Deprecated
  public static ScreenCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenCallBinding)bind(component, view, R.layout.screen_call);
  }
}
