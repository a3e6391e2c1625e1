/*
 * Holds the single divider view of the participating group divider layout and offers static ways
 * to obtain it. Inflate overloads forward to ViewDataBinding.inflateInternal with
 * R.layout.participating_group_divider, and bind overloads return the binding for an existing
 * view. Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.participating_group_divider.
 */
public abstract class ParticipatingGroupDividerBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  protected ParticipatingGroupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipatingGroupDividerBinding>inflateInternal(inflater, R.layout.participating_group_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the divider comes back detached.
    return ViewDataBinding.<ParticipatingGroupDividerBinding>inflateInternal(inflater, R.layout.participating_group_divider, null, false, component);
  }

  public static ParticipatingGroupDividerBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipatingGroupDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticipatingGroupDividerBinding)bind(component, view, R.layout.participating_group_divider);
  }
}
