/*
 * Declares the view holder for the venue switch header item layout, which exposes no views beyond
 * the root and has no variables. The inflate and bind helpers all target
 * notification_center_venue_switch_header_item. The overloads without a component pass
 * DataBindingUtil's default component to the explicit-component overloads, which call
 * ViewDataBinding.inflateInternal or bind.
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
 * Typed holder for the views of R.layout.notification_center_venue_switch_header_item.
 */
public abstract class NotificationCenterVenueSwitchHeaderItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so the constructor only forwards the component, root and
   * observed-field count.
   */
  protected NotificationCenterVenueSwitchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationCenterVenueSwitchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root is added to the given parent. Otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterVenueSwitchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterVenueSwitchHeaderItemBinding>inflateInternal(inflater, R.layout.notification_center_venue_switch_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterVenueSwitchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterVenueSwitchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<NotificationCenterVenueSwitchHeaderItemBinding>inflateInternal(inflater, R.layout.notification_center_venue_switch_header_item, null, false, component);
  }

  public static NotificationCenterVenueSwitchHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterVenueSwitchHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from
    // notification_center_venue_switch_header_item.
    return (NotificationCenterVenueSwitchHeaderItemBinding)bind(component, view, R.layout.notification_center_venue_switch_header_item);
  }
}
