/*
 * Declares the view holder for a notification list item layout. It exposes the title, body and
 * date text views, section and thumbnail images, an unread marker view and an inner LinearLayout.
 * All inflate and bind helpers resolve to notification_list_item_layout, and the component-free
 * overloads use DataBindingUtil's default component. A subclass maps the views and passes them,
 * already cast, to the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.notification_list_item_layout.
 */
public abstract class NotificationListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView bodyTextView;

  @NonNull
  public final CustomFontTextView dateTextView;

  /**
   * This is a LinearLayout found by id, separate from the root view, which the subclass keeps in
   * its own field.
   */
  @NonNull
  public final LinearLayout notificationListItemLayout;

  @NonNull
  public final ImageView sectionImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View unreadBubble;

  /**
   * Each view is stored exactly as the subclass passes it, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected NotificationListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView bodyTextView, CustomFontTextView dateTextView, LinearLayout notificationListItemLayout, ImageView sectionImageView, ImageView thumbnailImageView, CustomFontTextView titleTextView, View unreadBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.dateTextView = dateTextView;
    this.notificationListItemLayout = notificationListItemLayout;
    this.sectionImageView = sectionImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.unreadBubble = unreadBubble;
  }

  @NonNull
  public static NotificationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<NotificationListItemLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_layout, null, false, component);
  }

  public static NotificationListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notification_list_item_layout.
    return (NotificationListItemLayoutBinding)bind(component, view, R.layout.notification_list_item_layout);
  }
}
