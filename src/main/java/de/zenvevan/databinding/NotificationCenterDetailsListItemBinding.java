/*
 * Exposes the five views of one notification_center_details_list_item row as fields and offers
 * static factories that inflate that layout or wrap a row that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.notification_center_details_list_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). barView is typed as a plain View, so callers get no
 * widget-specific methods on it.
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

public abstract class NotificationCenterDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final CustomFontTextView notificationDateTextView;

  @NonNull
  public final CustomFontTextView notificationDetailsTextView;

  @NonNull
  public final CustomFontTextView notificationDetailsTitleTextView;

  @NonNull
  public final CustomFontTextView notificationTimeTextView;

  /**
   * Assigns each view once. The parameters are in field order, so the subclass must pass them in
   * this sequence rather than in the order it finds the views.
   */
  protected NotificationCenterDetailsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barView, CustomFontTextView notificationDateTextView,
      CustomFontTextView notificationDetailsTextView,
      CustomFontTextView notificationDetailsTitleTextView,
      CustomFontTextView notificationTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationDetailsTextView = notificationDetailsTextView;
    this.notificationDetailsTitleTextView = notificationDetailsTitleTextView;
    this.notificationTimeTextView = notificationTimeTextView;
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater use the parent's layout parameters
   * without adding the row to it.
   */
  @NonNull
  public static NotificationCenterDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterDetailsListItemBinding>inflateInternal(inflater, R.layout.notification_center_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterDetailsListItemBinding>inflateInternal(inflater, R.layout.notification_center_details_list_item, null, false, component);
  }

  public static NotificationCenterDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterDetailsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class finds for this layout on the view.
    return (NotificationCenterDetailsListItemBinding)bind(component, view, R.layout.notification_center_details_list_item);
  }
}
