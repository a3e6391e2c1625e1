/*
 * Gives typed access to the views of layout activity_guest_journey_invoice, which holds an
 * included app bar and a fragment container. Each inflate overload and each bind overload goes
 * through ViewDataBinding. ViewDataBinding builds the concrete subclass for this layout and
 * returns it as this type. The fields are final and are filled once by the subclass constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.activity_guest_journey_invoice.
 */
public abstract class ActivityGuestJourneyInvoiceBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, giving access to its own views.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final FragmentContainerView navGuestJourneyInvoiceFragmentContainer;

  /**
   * Only the concrete subclass calls this, with views that ViewDataBinding already located.
   * _localFieldCount says how many observable fields it watches.
   */
  protected ActivityGuestJourneyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, FragmentContainerView navGuestJourneyInvoiceFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.navGuestJourneyInvoiceFragmentContainer = navGuestJourneyInvoiceFragmentContainer;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot controls whether the new root is
   * added to root.
   */
  @NonNull
  public static ActivityGuestJourneyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_guest_journey_invoice lets ViewDataBinding pick the binding class
    // for the inflated tree.
    return ViewDataBinding.<ActivityGuestJourneyInvoiceBinding>inflateInternal(inflater, R.layout.activity_guest_journey_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityGuestJourneyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestJourneyInvoiceBinding>inflateInternal(inflater, R.layout.activity_guest_journey_invoice, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityGuestJourneyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestJourneyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_guest_journey_invoice.
    return (ActivityGuestJourneyInvoiceBinding)bind(component, view, R.layout.activity_guest_journey_invoice);
  }
}
