/*
 * Typed holder for the booking details screen: a ListView plus two included sticky bars, exposed
 * as their own bindings rather than as plain views. Callers reach the bars' buttons through the
 * nested bindings. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.booking_details_fragment, using the default component or a detached parent when these
 * are left out. bind wraps an existing tree.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.booking_details_fragment.
 */
public abstract class BookingDetailsFragmentBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, and its getRoot() gives the included layout's
   * root.
   */
  @NonNull
  public final BookingBottomStickyLayoutBinding bookingBottomLayout;

  @NonNull
  public final BookingConfirmationStickyLayoutBinding bookingConfirmationLayout;

  @NonNull
  public final ListView bookingListView;

  /**
   * The subclass supplies the two nested bindings already created for the included layouts, and
   * the local field count covers them as observed fields.
   */
  protected BookingDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BookingBottomStickyLayoutBinding bookingBottomLayout, BookingConfirmationStickyLayoutBinding bookingConfirmationLayout, ListView bookingListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingBottomLayout = bookingBottomLayout;
    this.bookingConfirmationLayout = bookingConfirmationLayout;
    this.bookingListView = bookingListView;
  }

  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailsFragmentBinding>inflateInternal(inflater, R.layout.booking_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingDetailsFragmentBinding>inflateInternal(inflater, R.layout.booking_details_fragment, null, false, component);
  }

  public static BookingDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of booking_details_fragment for the lookup and the cast to succeed.
    return (BookingDetailsFragmentBinding)bind(component, view, R.layout.booking_details_fragment);
  }
}
