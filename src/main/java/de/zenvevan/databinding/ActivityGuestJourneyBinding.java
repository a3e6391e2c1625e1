/*
 * Turns R.layout.activity_guest_journey into a typed object that holds the included app-bar
 * binding and a FragmentContainerView for the guest journey fragments. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * give the layout id to ViewDataBinding. A concrete subclass fills the two final fields through
 * the protected constructor.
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
 * Typed holder for the views of R.layout.activity_guest_journey.
 */
public abstract class ActivityGuestJourneyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a raw view.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  /**
   * This is the container view that hosts fragments below the app bar.
   */
  @NonNull
  public final FragmentContainerView navGuestJourneyFragment;

  /**
   * Subclasses pass the include binding and the fragment container, cast from their mapped array.
   */
  protected ActivityGuestJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, FragmentContainerView navGuestJourneyFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.navGuestJourneyFragment = navGuestJourneyFragment;
  }

  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. attachToRoot decides whether the inflated tree is also added to
    // it.
    return ViewDataBinding.<ActivityGuestJourneyBinding>inflateInternal(inflater, R.layout.activity_guest_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityGuestJourneyBinding>inflateInternal(inflater, R.layout.activity_guest_journey, null, false, component);
  }

  public static ActivityGuestJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding registered for this layout id around view. The cast holds
    // only for that layout.
    return (ActivityGuestJourneyBinding)bind(component, view, R.layout.activity_guest_journey);
  }
}
