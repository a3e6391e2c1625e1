/*
 * Declares the typed view holder for the venue switch dialog layout. It exposes a title text view,
 * switch and dismiss buttons, and an included notification details item held as its own binding.
 * Every static inflate and bind helper resolves to notification_center_venue_switch_dialog. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Subclasses supply the already-cast views through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.notification_center_venue_switch_dialog.
 */
public abstract class NotificationCenterVenueSwitchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  /**
   * This is an included layout, so it is held as a binding rather than a view, and its own views
   * are reached through that binding.
   */
  @NonNull
  public final NotificationCenterDetailsListItemBinding notificationMessageView;

  @NonNull
  public final Button switchVenueButton;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the four views are stored exactly
   * as the subclass passes them.
   */
  protected NotificationCenterVenueSwitchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dismissButton, NotificationCenterDetailsListItemBinding notificationMessageView, Button switchVenueButton, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.notificationMessageView = notificationMessageView;
    this.switchVenueButton = switchVenueButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static NotificationCenterVenueSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterVenueSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterVenueSwitchDialogBinding>inflateInternal(inflater, R.layout.notification_center_venue_switch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterVenueSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterVenueSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters are
    // applied to the root.
    return ViewDataBinding.<NotificationCenterVenueSwitchDialogBinding>inflateInternal(inflater, R.layout.notification_center_venue_switch_dialog, null, false, component);
  }

  public static NotificationCenterVenueSwitchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterVenueSwitchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // notification_center_venue_switch_dialog.
    return (NotificationCenterVenueSwitchDialogBinding)bind(component, view, R.layout.notification_center_venue_switch_dialog);
  }
}
