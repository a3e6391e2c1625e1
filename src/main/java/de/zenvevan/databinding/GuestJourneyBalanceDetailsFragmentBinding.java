/*
 * Holds typed references to the balance details screen: the header text, the line items container,
 * the main content and two child bindings. Both children come from the same included open balance
 * layout, one for the subtotal and one for the total. A subclass fills the final fields through
 * the protected constructor. Every static inflate and bind overload uses this layout id and falls
 * back to DataBindingUtil's default component.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.guest_journey_balance_details_fragment.
 */
public abstract class GuestJourneyBalanceDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerTextView;

  /**
   * Only the container is held; any rows placed into it are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout lineItemsLayout;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Subtotal and total share one included layout type, so only the field that holds each one tells
   * them apart.
   */
  @NonNull
  public final OpenBalanceViewBinding subTotalLayout;

  @NonNull
  public final OpenBalanceViewBinding totalLayout;

  /**
   * Fields are assigned in parameter order. Swapping the two OpenBalanceViewBinding arguments
   * would swap subtotal and total with no type error.
   */
  protected GuestJourneyBalanceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTextView, LinearLayout lineItemsLayout, LinearLayout mainContent, OpenBalanceViewBinding subTotalLayout, OpenBalanceViewBinding totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.lineItemsLayout = lineItemsLayout;
    this.mainContent = mainContent;
    this.subTotalLayout = subTotalLayout;
    this.totalLayout = totalLayout;
  }

  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths resolve to this layout id.
    return ViewDataBinding.<GuestJourneyBalanceDetailsFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<GuestJourneyBalanceDetailsFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_fragment, null, false, component);
  }

  public static GuestJourneyBalanceDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyBalanceDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (GuestJourneyBalanceDetailsFragmentBinding)bind(component, view, R.layout.guest_journey_balance_details_fragment);
  }
}
