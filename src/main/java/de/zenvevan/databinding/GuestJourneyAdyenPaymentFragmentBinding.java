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
 * Typed holder for the views of R.layout.guest_journey_adyen_payment_fragment.
 */
public abstract class GuestJourneyAdyenPaymentFragmentBinding extends ViewDataBinding {
  protected GuestJourneyAdyenPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyAdyenPaymentFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_adyen_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyAdyenPaymentFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_adyen_payment_fragment, null, false, component);
  }

  public static GuestJourneyAdyenPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyAdyenPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestJourneyAdyenPaymentFragmentBinding)bind(component, view, R.layout.guest_journey_adyen_payment_fragment);
  }
}
