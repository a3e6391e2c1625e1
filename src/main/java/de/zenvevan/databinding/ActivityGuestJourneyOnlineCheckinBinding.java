/*
 * Gives typed access to the views of layout activity_guest_journey_online_checkin: an included
 * title app bar, two LinearLayouts, three CustomFontTextViews, a RectangularHintView and a submit
 * Button. Every inflate and bind overload delegates to ViewDataBinding. ViewDataBinding creates
 * the concrete subclass and hands back this type. The subclass constructor supplies each view
 * once, and the fields are final afterwards.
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
 * Typed holder for the views of R.layout.activity_guest_journey_online_checkin.
 */
public abstract class ActivityGuestJourneyOnlineCheckinBinding extends ViewDataBinding {
  /**
   * Binding of the included title app bar, whose own views are reached through it.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  /**
   * Container that the layout names fields_layout. Its children are not bound here.
   */
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  /**
   * Custom hint view found by id hint_layout.
   */
  @NonNull
  public final RectangularHintView hintLayout;

  /**
   * View with id online_checkin_layout, kept as its own field next to the unnamed root.
   */
  @NonNull
  public final LinearLayout onlineCheckinLayout;

  @NonNull
  public final CustomFontTextView privacyTextView;

  /**
   * Button found by id submit_button. No click handler is bound here, so callers must attach one.
   */
  @NonNull
  public final Button submitButton;

  /**
   * The parameter order follows the field names alphabetically, not the view order in the layout.
   * The subclass reorders its slots to match.
   */
  protected ActivityGuestJourneyOnlineCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, LinearLayout fieldsLayout, CustomFontTextView headerSubtitleTextView, CustomFontTextView headerTextView, RectangularHintView hintLayout, LinearLayout onlineCheckinLayout, CustomFontTextView privacyTextView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.hintLayout = hintLayout;
    this.onlineCheckinLayout = onlineCheckinLayout;
    this.privacyTextView = privacyTextView;
    this.submitButton = submitButton;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the root is added to root.
   */
  @NonNull
  public static ActivityGuestJourneyOnlineCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyOnlineCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the inflated tree.
    return ViewDataBinding.<ActivityGuestJourneyOnlineCheckinBinding>inflateInternal(inflater, R.layout.activity_guest_journey_online_checkin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller attaches the result.
   */
  @NonNull
  public static ActivityGuestJourneyOnlineCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestJourneyOnlineCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestJourneyOnlineCheckinBinding>inflateInternal(inflater, R.layout.activity_guest_journey_online_checkin, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityGuestJourneyOnlineCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestJourneyOnlineCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_guest_journey_online_checkin.
    return (ActivityGuestJourneyOnlineCheckinBinding)bind(component, view, R.layout.activity_guest_journey_online_checkin);
  }
}
