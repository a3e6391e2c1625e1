/*
 * Declares the typed view holder for the notification details header item layout. It holds nine
 * public views: three image views, four text views and two LinearLayouts, all set once by the
 * constructor. Static factories inflate R.layout.notification_center_details_header_item or wrap
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. Callers read the fields directly to fill in the header.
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
 * Typed holder for the views of R.layout.notification_center_details_header_item.
 */
public abstract class NotificationCenterDetailsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookableBubble;

  @NonNull
  public final CustomFontTextView bottomDetailsTextView;

  /**
   * Container view, distinct from dateTextView, which is the text view stored separately.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final CustomFontTextView dateTextView;

  @NonNull
  public final ImageView goToContentImageView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Container view, distinct from placeTextView, which is the text view stored separately.
   */
  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final CustomFontTextView placeTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Parameters come in the same order as the fields above. A subclass must pass each view in its
   * matching position, because all the text views share one type and the compiler cannot catch a
   * swap.
   */
  protected NotificationCenterDetailsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookableBubble, CustomFontTextView bottomDetailsTextView, LinearLayout dateLayout, CustomFontTextView dateTextView, ImageView goToContentImageView, ImageView iconImageView, LinearLayout placeLayout, CustomFontTextView placeTextView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookableBubble = bookableBubble;
    this.bottomDetailsTextView = bottomDetailsTextView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.goToContentImageView = goToContentImageView;
    this.iconImageView = iconImageView;
    this.placeLayout = placeLayout;
    this.placeTextView = placeTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  @NonNull
  public static NotificationCenterDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and builds the concrete binding from the new tree, cast to this
    // type.
    return ViewDataBinding.<NotificationCenterDetailsHeaderItemBinding>inflateInternal(inflater, R.layout.notification_center_details_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static NotificationCenterDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCenterDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterDetailsHeaderItemBinding>inflateInternal(inflater, R.layout.notification_center_details_header_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationCenterDetailsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterDetailsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (NotificationCenterDetailsHeaderItemBinding)bind(component, view, R.layout.notification_center_details_header_item);
  }
}
