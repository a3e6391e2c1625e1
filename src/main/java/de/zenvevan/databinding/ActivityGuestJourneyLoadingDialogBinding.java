/*
 * Gives typed access to layout activity_guest_journey_loading_dialog, whose binding exposes no
 * views beyond the root. All inflate and bind overloads route into ViewDataBinding, which returns
 * the concrete subclass cast to this type.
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

/**
 * Typed holder for the views of R.layout.activity_guest_journey_loading_dialog.
 */
public abstract class ActivityGuestJourneyLoadingDialogBinding extends ViewDataBinding {
  /**
   * No view arguments are taken. Only the root is held by the base class, and _localFieldCount
   * says how many observable fields the subclass watches.
   */
  protected ActivityGuestJourneyLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create.
    return ViewDataBinding.<ActivityGuestJourneyLoadingDialogBinding>inflateInternal(inflater, R.layout.activity_guest_journey_loading_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root.
   */
  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestJourneyLoadingDialogBinding>inflateInternal(inflater, R.layout.activity_guest_journey_loading_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static ActivityGuestJourneyLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestJourneyLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_guest_journey_loading_dialog.
    return (ActivityGuestJourneyLoadingDialogBinding)bind(component, view, R.layout.activity_guest_journey_loading_dialog);
  }
}
