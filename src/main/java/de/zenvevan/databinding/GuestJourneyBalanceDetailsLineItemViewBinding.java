/*
 * Holds typed references to one balance line item row: its name, quantity, total and comment text
 * views, all of the custom font text view type. The protected constructor stores each view in a
 * final field. Every static inflate and bind overload resolves to this layout id and passes
 * DataBindingUtil's default component when the caller gives none.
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
 * Typed holder for the views of R.layout.guest_journey_balance_details_line_item_view.
 */
public abstract class GuestJourneyBalanceDetailsLineItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView commentTextView;

  @NonNull
  public final CustomFontTextView nameTextView;

  @NonNull
  public final CustomFontTextView quantityTextView;

  @NonNull
  public final CustomFontTextView totalTextView;

  /**
   * All four parameters share one type, so the compiler cannot catch a swapped order. The subclass
   * passes comment, name, quantity and total from slots 4, 1, 2 and 3.
   */
  protected GuestJourneyBalanceDetailsLineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView commentTextView, CustomFontTextView nameTextView, CustomFontTextView quantityTextView, CustomFontTextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.totalTextView = totalTextView;
  }

  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves to this layout id.
    return ViewDataBinding.<GuestJourneyBalanceDetailsLineItemViewBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_line_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is detached and has no
    // parent layout params.
    return ViewDataBinding.<GuestJourneyBalanceDetailsLineItemViewBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_line_item_view, null, false, component);
  }

  public static GuestJourneyBalanceDetailsLineItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyBalanceDetailsLineItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (GuestJourneyBalanceDetailsLineItemViewBinding)bind(component, view, R.layout.guest_journey_balance_details_line_item_view);
  }
}
