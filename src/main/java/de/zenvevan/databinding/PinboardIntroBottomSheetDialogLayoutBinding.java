/*
 * Declares the typed holder for the pinboard intro bottom sheet layout, exposing its OK button and
 * its title and body text views as final fields. Each static inflate and bind overload resolves
 * through ViewDataBinding using this one layout id. The overloads lacking a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). The
 * three-argument inflate lets the caller pick a parent and whether to attach. The parentless
 * inflate passes a null parent and attachToRoot false, so the caller adds the returned root view
 * to its hierarchy.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.pinboard_intro_bottom_sheet_dialog_layout.
 */
public abstract class PinboardIntroBottomSheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button introductionOkButton;

  @NonNull
  public final CustomFontTextView introductionTextView;

  @NonNull
  public final CustomFontTextView introductionTitleTextView;

  /**
   * Arguments come in the order button, body text, title text, and a subclass must pass its mapped
   * views to match.
   */
  protected PinboardIntroBottomSheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button introductionOkButton, CustomFontTextView introductionTextView, CustomFontTextView introductionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionOkButton = introductionOkButton;
    this.introductionTextView = introductionTextView;
    this.introductionTitleTextView = introductionTitleTextView;
  }

  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only shapes the layout
    // parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardIntroBottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.pinboard_intro_bottom_sheet_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view stays detached.
    return ViewDataBinding.<PinboardIntroBottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.pinboard_intro_bottom_sheet_dialog_layout, null, false, component);
  }

  public static PinboardIntroBottomSheetDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardIntroBottomSheetDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the intro bottom sheet layout.
    return (PinboardIntroBottomSheetDialogLayoutBinding)bind(component, view, R.layout.pinboard_intro_bottom_sheet_dialog_layout);
  }
}
