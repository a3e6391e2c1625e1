/*
 * Declares the typed view holder for the outstanding-balance layout, exposing the binding of its
 * included open-balance view and a see-details button. Each inflate overload without a component
 * supplies DataBindingUtil's default and delegates to the deprecated overload, which inflates this
 * layout ID through ViewDataBinding.inflateInternal. bind wraps an existing view the same way. A
 * concrete subclass finds the views and the nested binding and passes them to the protected
 * constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.guest_journey_outstanding_balance_layout.
 */
public abstract class GuestJourneyOutstandingBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OpenBalanceViewBinding openBalanceLayout;

  @NonNull
  public final Button openBalanceSeeDetailsButton;

  /**
   * openBalanceLayout is a nested binding rather than a view. The subclass observes it through a
   * local field counted in _localFieldCount.
   */
  protected GuestJourneyOutstandingBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OpenBalanceViewBinding openBalanceLayout, Button openBalanceSeeDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBalanceLayout = openBalanceLayout;
    this.openBalanceSeeDetailsButton = openBalanceSeeDetailsButton;
  }

  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this path ends at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root may be null. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GuestJourneyOutstandingBalanceLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_outstanding_balance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<GuestJourneyOutstandingBalanceLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_outstanding_balance_layout, null, false, component);
  }

  public static GuestJourneyOutstandingBalanceLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyOutstandingBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout ID.
    return (GuestJourneyOutstandingBalanceLayoutBinding)bind(component, view, R.layout.guest_journey_outstanding_balance_layout);
  }
}
