/*
 * Declares the typed view holder for the retrieve-reservation layout, exposing a fields container,
 * the main content container, the binding of an included retry layout, and the search-stay button.
 * Each inflate overload without a component supplies DataBindingUtil's default and delegates to
 * the deprecated overload, which inflates this layout ID with ViewDataBinding.inflateInternal.
 * bind wraps an existing view. A concrete subclass locates the views and the nested binding and
 * hands them to the protected constructor.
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

/**
 * Typed holder for the views of R.layout.guest_journey_retrieve_reservation_fragment.
 */
public abstract class GuestJourneyRetrieveReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RetryLayoutBinding retryLayout;

  @NonNull
  public final Button searchStayButton;

  /**
   * retryLayout is a nested binding, not a view. The subclass observes it through one local field
   * included in _localFieldCount.
   */
  protected GuestJourneyRetrieveReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fieldsLayout, LinearLayout mainContent, RetryLayoutBinding retryLayout, Button searchStayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsLayout = fieldsLayout;
    this.mainContent = mainContent;
    this.retryLayout = retryLayout;
    this.searchStayButton = searchStayButton;
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this path ends at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, a null or unattached root means the view is not added to any
    // parent. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GuestJourneyRetrieveReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_retrieve_reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root.
    return ViewDataBinding.<GuestJourneyRetrieveReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_retrieve_reservation_fragment, null, false, component);
  }

  public static GuestJourneyRetrieveReservationFragmentBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyRetrieveReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout ID.
    return (GuestJourneyRetrieveReservationFragmentBinding)bind(component, view, R.layout.guest_journey_retrieve_reservation_fragment);
  }
}
