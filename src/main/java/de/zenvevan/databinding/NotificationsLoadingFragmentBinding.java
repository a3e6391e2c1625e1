/*
 * Declares the view holder for the notifications loading fragment layout, whose only exposed
 * member is an included retry layout held as its own binding. The inflate and bind helpers all
 * resolve to notifications_loading_fragment. The component-free overloads forward
 * DataBindingUtil's default component to the overloads that take one.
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
 * Typed holder for the views of R.layout.notifications_loading_fragment.
 */
public abstract class NotificationsLoadingFragmentBinding extends ViewDataBinding {
  /**
   * This is an included layout, so it is held as a RetryLayoutBinding, and its views are reached
   * through that binding.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * retryLayout is stored as given, and the component, root and local field count go to
   * ViewDataBinding.
   */
  protected NotificationsLoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static NotificationsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the returned root still has to be added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsLoadingFragmentBinding>inflateInternal(inflater, R.layout.notifications_loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<NotificationsLoadingFragmentBinding>inflateInternal(inflater, R.layout.notifications_loading_fragment, null, false, component);
  }

  public static NotificationsLoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsLoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from notifications_loading_fragment.
    return (NotificationsLoadingFragmentBinding)bind(component, view, R.layout.notifications_loading_fragment);
  }
}
