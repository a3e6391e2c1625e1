/*
 * Gives typed access to the views of layout activity_guest_journey_check_room_bill, which holds an
 * included app bar and a fragment container. Every static inflate and bind method ends in
 * ViewDataBinding. ViewDataBinding creates the concrete subclass for this layout and returns it
 * cast to this type. The public fields are set once by the subclass constructor and are final
 * afterwards.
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
 * Typed holder for the views of R.layout.activity_guest_journey_check_room_bill.
 */
public abstract class ActivityGuestJourneyCheckRoomBillBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, kept so that its views and its rebinding can be
   * reached through this object.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final FragmentContainerView navGuestJourneyCheckRoomBillFragment;

  /**
   * Only the concrete subclass calls this, passing views already found by ViewDataBinding's view
   * mapping. _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ActivityGuestJourneyCheckRoomBillBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, FragmentContainerView navGuestJourneyCheckRoomBillFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.navGuestJourneyCheckRoomBillFragment = navGuestJourneyCheckRoomBillFragment;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityGuestJourneyCheckRoomBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyCheckRoomBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the inflated tree.
    return ViewDataBinding.<ActivityGuestJourneyCheckRoomBillBinding>inflateInternal(inflater, R.layout.activity_guest_journey_check_room_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not applied and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ActivityGuestJourneyCheckRoomBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyCheckRoomBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestJourneyCheckRoomBillBinding>inflateInternal(inflater, R.layout.activity_guest_journey_check_room_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGuestJourneyCheckRoomBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestJourneyCheckRoomBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // activity_guest_journey_check_room_bill.
    return (ActivityGuestJourneyCheckRoomBillBinding)bind(component, view, R.layout.activity_guest_journey_check_room_bill);
  }
}
