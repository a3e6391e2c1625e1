/*
 * Gives typed access to the booking confirmation bar: its LinearLayout container and its cancel
 * and confirm MaterialButtons. The inflate overloads differ only in whether a parent, an attach
 * flag and a component are given. All of them delegate to ViewDataBinding.inflateInternal with
 * R.layout.booking_confirmation_sticky_layout, and a missing component defaults to
 * DataBindingUtil.getDefaultComponent. bind wraps an existing tree, and
 * BookingDetailsFragmentBinding holds an instance as its included bar.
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

/**
 * Typed holder for the views of R.layout.booking_confirmation_sticky_layout.
 */
public abstract class BookingConfirmationStickyLayoutBinding extends ViewDataBinding {
  /**
   * confirmLayout is the layout's root itself, so on an instance it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final MaterialButton reservationCancelButton;

  @NonNull
  public final MaterialButton reservationConfirmButton;

  /**
   * Both buttons share one type, so swapping them in the subclass call would still compile but
   * would wire the cancel button into the confirm field.
   */
  protected BookingConfirmationStickyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout confirmLayout, MaterialButton reservationCancelButton, MaterialButton reservationConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.reservationCancelButton = reservationCancelButton;
    this.reservationConfirmButton = reservationConfirmButton;
  }

  @NonNull
  public static BookingConfirmationStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationStickyLayoutBinding>inflateInternal(inflater, R.layout.booking_confirmation_sticky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingConfirmationStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<BookingConfirmationStickyLayoutBinding>inflateInternal(inflater, R.layout.booking_confirmation_sticky_layout, null, false, component);
  }

  public static BookingConfirmationStickyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationStickyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingConfirmationStickyLayoutBinding)bind(component, view, R.layout.booking_confirmation_sticky_layout);
  }
}
