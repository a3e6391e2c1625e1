/*
 * Holds typed references to the invoice screen: the header and subtitle text, a hint view, a
 * fields container, a submit button, the main content, and a child binding for the included
 * outstanding balance layout. A subclass supplies each of them through the protected constructor
 * into final fields. The static inflate and bind overloads use this layout id and fall back to
 * DataBindingUtil's default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.RectangularHintView;

/**
 * Typed holder for the views of R.layout.guest_journey_invoice_fragment.
 */
public abstract class GuestJourneyInvoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GuestJourneyOutstandingBalanceLayoutBinding balanceLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final RectangularHintView hintLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button submitButton;

  /**
   * The seven arguments are stored in order without checks, with the child binding first.
   */
  protected GuestJourneyInvoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GuestJourneyOutstandingBalanceLayoutBinding balanceLayout, LinearLayout fieldsLayout, CustomFontTextView headerSubtitleTextView, CustomFontTextView headerTextView, RectangularHintView hintLayout, LinearLayout mainContent, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.hintLayout = hintLayout;
    this.mainContent = mainContent;
    this.submitButton = submitButton;
  }

  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves to this layout id.
    return ViewDataBinding.<GuestJourneyInvoiceFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_invoice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<GuestJourneyInvoiceFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_invoice_fragment, null, false, component);
  }

  public static GuestJourneyInvoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyInvoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (GuestJourneyInvoiceFragmentBinding)bind(component, view, R.layout.guest_journey_invoice_fragment);
  }
}
