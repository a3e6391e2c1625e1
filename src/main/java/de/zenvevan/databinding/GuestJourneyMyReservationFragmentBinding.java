/*
 * Declares the typed view holder for the my-reservation layout, with its continue button, header
 * title and subtitle text views, and main content container, plus static factories. Each inflate
 * overload that lacks a component supplies DataBindingUtil's default and delegates to the
 * deprecated overload, which calls ViewDataBinding.inflateInternal with this layout ID. bind wraps
 * an existing view the same way. The concrete subclass finds the views and passes them to the
 * protected constructor.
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

/**
 * Typed holder for the views of R.layout.guest_journey_my_reservation_fragment.
 */
public abstract class GuestJourneyMyReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * The views arrive already located in the inflated tree and are stored in final fields. The
   * local field count is passed straight to ViewDataBinding.
   */
  protected GuestJourneyMyReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, CustomFontTextView headerSubtitleTextView, CustomFontTextView headerTextView, LinearLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.mainContent = mainContent;
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so this path ends at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so adding the root view to a container is up to
    // the caller.
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, null, false, component);
  }

  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout ID.
    return (GuestJourneyMyReservationFragmentBinding)bind(component, view, R.layout.guest_journey_my_reservation_fragment);
  }
}
