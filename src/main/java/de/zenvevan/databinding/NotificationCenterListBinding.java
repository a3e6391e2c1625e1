/*
 * Declares the typed view holder for the notification list layout: a FrameLayout container, a
 * NoContentView, a RecyclerView, and the binding of an included retry layout. All four are set
 * once by the constructor. Static factories inflate R.layout.notification_center_list or wrap an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.NoContentView;

/**
 * Typed holder for the views of R.layout.notification_center_list.
 */
public abstract class NotificationCenterListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * This field is a binding object, not a view. Its own fields reach the views inside the included
   * retry layout.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * The subclass passes views already found by mapping, plus the retry layout's binding object.
   * None of them are looked up here.
   */
  protected NotificationCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, NoContentView noContentView, RecyclerView notificationsRecyclerView, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.noContentView = noContentView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.retryLayout = retryLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated tree stays
   * unattached.
   */
  @NonNull
  public static NotificationCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and builds its concrete binding from the new tree, cast to this
    // type.
    return ViewDataBinding.<NotificationCenterListBinding>inflateInternal(inflater, R.layout.notification_center_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static NotificationCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterListBinding>inflateInternal(inflater, R.layout.notification_center_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from R.layout.notification_center_list instead of inflating a
   * new one.
   */
  public static NotificationCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (NotificationCenterListBinding)bind(component, view, R.layout.notification_center_list);
  }
}
