package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.guest_journey_my_reservation_fragment.
 */
public abstract class GuestJourneyMyReservationFragmentBinding extends ViewDataBinding {
  protected GuestJourneyMyReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, null, false, component);
  }

  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestJourneyMyReservationFragmentBinding)bind(component, view, R.layout.guest_journey_my_reservation_fragment);
  }
}
