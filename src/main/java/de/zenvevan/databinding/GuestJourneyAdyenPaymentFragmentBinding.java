/*
 * Holds typed references to the views of the payment screen: the header and amount text, the
 * payment method radio group, the pay button and the content container. It also holds the child
 * binding of the included app bar. All fields are final and are set once by the protected
 * constructor that a subclass calls. Every static inflate and bind overload resolves to this
 * layout id and uses DataBindingUtil's default component when none is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.guest_journey_adyen_payment_fragment.
 */
public abstract class GuestJourneyAdyenPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView amountTextView;

  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioGroup paymentMethodsRadioGroup;

  protected GuestJourneyAdyenPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView amountTextView, AppBarMainTitleBinding appBarLayout, CustomFontTextView headerTextView, LinearLayout mainContent, Button payButton, RadioGroup paymentMethodsRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.appBarLayout = appBarLayout;
    this.headerTextView = headerTextView;
    this.mainContent = mainContent;
    this.payButton = payButton;
    this.paymentMethodsRadioGroup = paymentMethodsRadioGroup;
  }

  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyAdyenPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, always with this layout id.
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
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return ViewDataBinding.<GuestJourneyAdyenPaymentFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_adyen_payment_fragment, null, false, component);
  }

  public static GuestJourneyAdyenPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyAdyenPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (GuestJourneyAdyenPaymentFragmentBinding)bind(component, view, R.layout.guest_journey_adyen_payment_fragment);
  }
}
