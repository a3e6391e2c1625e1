/*
 * Typed holder for the editable booking form layout, giving callers a direct field for each of its
 * eight parts. Two of these parts are nested bindings for included layouts, the main-title app bar
 * and a bottom button bar, rather than plain views. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.booking_editable_layout, using the default
 * component and a detached parent when these are left out. bind wraps a tree that is already
 * inflated.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;
import de.zenvevan.presentation.components.views.RectangularHintView;

/**
 * Typed holder for the views of R.layout.booking_editable_layout.
 */
public abstract class BookingEditableLayoutBinding extends ViewDataBinding {
  /**
   * This nested binding covers the included main-title app bar, so that bar's views are reached
   * through this field.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final CustomFontTextView availabilityErrorTextView;

  @NonNull
  public final PrivacyInfoLinkView bookingPrivacyView;

  @NonNull
  public final NestedScrollView bookingScrollView;

  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout editableFormLinearLayoutContent;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RectangularHintView warningLayout;

  /**
   * Parameters follow the alphabetical field order, so the subclass must pass each view in its
   * position, and the two nested bindings come already built.
   */
  protected BookingEditableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, CustomFontTextView availabilityErrorTextView, PrivacyInfoLinkView bookingPrivacyView, NestedScrollView bookingScrollView, BottomButtonLayoutBinding bottomButtonLayout, LinearLayout editableFormLinearLayoutContent, ProgressBar progressDialog, RectangularHintView warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.availabilityErrorTextView = availabilityErrorTextView;
    this.bookingPrivacyView = bookingPrivacyView;
    this.bookingScrollView = bookingScrollView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.editableFormLinearLayoutContent = editableFormLinearLayoutContent;
    this.progressDialog = progressDialog;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the form is added
    // to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingEditableLayoutBinding>inflateInternal(inflater, R.layout.booking_editable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BookingEditableLayoutBinding>inflateInternal(inflater, R.layout.booking_editable_layout, null, false, component);
  }

  public static BookingEditableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingEditableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of booking_editable_layout.
    return (BookingEditableLayoutBinding)bind(component, view, R.layout.booking_editable_layout);
  }
}
