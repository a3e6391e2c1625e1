/*
 * Declares the typed view holder for the notification details screen layout: a header item view
 * and a RecyclerView for the list, both set once by the constructor. Static factories inflate
 * R.layout.notification_center_details_fragment or wrap a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, and both inflate paths end in ViewDataBinding.inflateInternal.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.notificationCenter.components.views.NotificationDetailsHeaderItemView;

/**
 * Typed holder for the views of R.layout.notification_center_details_fragment.
 */
public abstract class NotificationCenterDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NotificationDetailsHeaderItemView notificationDetailsHeaderItem;

  @NonNull
  public final RecyclerView notificationsListRecyclerView;

  /**
   * The subclass supplies _localFieldCount and both views after mapping the tree. No lookups
   * happen here.
   */
  protected NotificationCenterDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationDetailsHeaderItemView notificationDetailsHeaderItem, RecyclerView notificationsListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetailsHeaderItem = notificationDetailsHeaderItem;
    this.notificationsListRecyclerView = notificationsListRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view, which stays
   * unattached.
   */
  @NonNull
  public static NotificationCenterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its concrete binding from the new tree, cast to this type.
    return ViewDataBinding.<NotificationCenterDetailsFragmentBinding>inflateInternal(inflater, R.layout.notification_center_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static NotificationCenterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterDetailsFragmentBinding>inflateInternal(inflater, R.layout.notification_center_details_fragment, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one.
   */
  public static NotificationCenterDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (NotificationCenterDetailsFragmentBinding)bind(component, view, R.layout.notification_center_details_fragment);
  }
}
