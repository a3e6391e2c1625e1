/*
 * Gives typed access to layout activity_notification_center, which holds an included title app bar
 * and a fragment container. All inflate and bind overloads route into ViewDataBinding.
 * ViewDataBinding creates the concrete subclass for this layout and returns it as this type. Both
 * fields are final and are filled once by the subclass constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.activity_notification_center.
 */
public abstract class ActivityNotificationCenterBinding extends ViewDataBinding {
  /**
   * Binding of the included title app bar, through which its own views are reached.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  /**
   * Fragment container found by id notification_center_fragment.
   */
  @NonNull
  public final FragmentContainerView notificationCenterFragment;

  /**
   * Only the concrete subclass calls this, with views already mapped. _localFieldCount is the
   * number of fields it observes.
   */
  protected ActivityNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, FragmentContainerView notificationCenterFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.notificationCenterFragment = notificationCenterFragment;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the root is added to root.
   */
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create.
    return ViewDataBinding.<ActivityNotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notification_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attaching the root is left to the caller.
   */
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notification_center, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_notification_center.
    return (ActivityNotificationCenterBinding)bind(component, view, R.layout.activity_notification_center);
  }
}
