/*
 * Declares the view holder for the notification list header layout, whose only named view is the
 * header text view. All inflate and bind helpers resolve to notification_list_header_layout. The
 * component-free overloads use DataBindingUtil's default component, and the subclass supplies the
 * cast text view through the protected constructor.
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

/**
 * Typed holder for the views of R.layout.notification_list_header_layout.
 */
public abstract class NotificationListHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The text view is found by id in the layout, which is why it is exposed as a typed field.
   */
  @NonNull
  public final CustomFontTextView headerTextView;

  /**
   * headerTextView is stored as given, and the other arguments go unchanged to ViewDataBinding.
   */
  protected NotificationListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static NotificationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListHeaderLayoutBinding>inflateInternal(inflater, R.layout.notification_list_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NotificationListHeaderLayoutBinding>inflateInternal(inflater, R.layout.notification_list_header_layout, null, false, component);
  }

  public static NotificationListHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from notification_list_header_layout.
    return (NotificationListHeaderLayoutBinding)bind(component, view, R.layout.notification_list_header_layout);
  }
}
