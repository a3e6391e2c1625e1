/*
 * Gives typed access to the views of booking_bottom_sticky_layout. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.booking_bottom_sticky_layout. A concrete
 * subclass passes the found views into the protected constructor, which stores them in public
 * final fields that are never reassigned. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BookingBottomStickyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final CustomFontTextView bookingHintText;

  /**
   * BookingBottomStickyLayoutBindingImpl fills this from slot 0, so it is the layout's root view,
   * the same view as getRoot().
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * BookingBottomStickyLayoutBindingImpl passes 0 as _localFieldCount because this layout observes
   * nothing. The view arguments must follow the field order.
   */
  protected BookingBottomStickyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCalendarButton,
      CustomFontTextView bookingHintText, LinearLayout bottomLayout,
      MaterialButton cancelButton, LinearLayout cancelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendarButton = addToCalendarButton;
    this.bookingHintText = bookingHintText;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
  }

  @NonNull
  public static BookingBottomStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and the inflated tree is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBottomStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingBottomStickyLayoutBinding>inflateInternal(inflater, R.layout.booking_bottom_sticky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingBottomStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBottomStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root's layout parameters
    // unresolved.
    return ViewDataBinding.<BookingBottomStickyLayoutBinding>inflateInternal(inflater, R.layout.booking_bottom_sticky_layout, null, false, component);
  }

  public static BookingBottomStickyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingBottomStickyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of an inflated booking_bottom_sticky_layout, since the result is
    // looked up by that layout id and then cast.
    return (BookingBottomStickyLayoutBinding)bind(component, view, R.layout.booking_bottom_sticky_layout);
  }
}
