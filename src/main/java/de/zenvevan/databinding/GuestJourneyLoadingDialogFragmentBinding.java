/*
 * Declares the typed view holder for the loading dialog layout, exposing its cancel button,
 * message text and progress indicator, along with the static entry points that create one. Each
 * inflate overload without a component passes DataBindingUtil's default component to the
 * deprecated overload, which calls ViewDataBinding.inflateInternal with this layout ID. bind does
 * the same for a view that is already inflated. A concrete subclass locates the views and supplies
 * them to the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.guest_journey_loading_dialog_fragment.
 */
public abstract class GuestJourneyLoadingDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CustomFontTextView messageTextView;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so they stay
   * fixed for this binding's lifetime.
   */
  protected GuestJourneyLoadingDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, CustomFontTextView messageTextView, ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so both inflate paths end at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. Following LayoutInflater, when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<GuestJourneyLoadingDialogFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_loading_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GuestJourneyLoadingDialogFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_loading_dialog_fragment, null, false, component);
  }

  public static GuestJourneyLoadingDialogFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyLoadingDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout ID, so the view must come from this
    // layout.
    return (GuestJourneyLoadingDialogFragmentBinding)bind(component, view, R.layout.guest_journey_loading_dialog_fragment);
  }
}
