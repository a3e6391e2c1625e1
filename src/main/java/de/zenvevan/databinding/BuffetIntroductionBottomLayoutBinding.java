/*
 * Declares typed access to the bottom section of the introduction screen: three buttons and two
 * CustomFontTextView labels. Each is final and assigned once in the constructor. An instance comes
 * from one of the static inflate overloads, or from bind on a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which name
 * buffet_introduction_bottom_layout to ViewDataBinding. BuffetIntroductionBindingImpl holds one of
 * these as its bottomLayout.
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
 * Typed holder for the views of R.layout.buffet_introduction_bottom_layout.
 */
public abstract class BuffetIntroductionBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button allergensButton;

  @NonNull
  public final CustomFontTextView alreadyVotedTextView;

  @NonNull
  public final CustomFontTextView remainingTimeTextView;

  @NonNull
  public final Button startVotingButton;

  @NonNull
  public final Button statisticsButton;

  /**
   * Fields are assigned straight from the arguments, so a subclass must pass the views in this
   * parameter order.
   */
  protected BuffetIntroductionBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allergensButton, CustomFontTextView alreadyVotedTextView, CustomFontTextView remainingTimeTextView, Button startVotingButton, Button statisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergensButton = allergensButton;
    this.alreadyVotedTextView = alreadyVotedTextView;
    this.remainingTimeTextView = remainingTimeTextView;
    this.startVotingButton = startVotingButton;
    this.statisticsButton = statisticsButton;
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's attachment rule: the view joins root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree with no parent layout params.
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, null, false, component);
  }

  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of buffet_introduction_bottom_layout.
    return (BuffetIntroductionBottomLayoutBinding)bind(component, view, R.layout.buffet_introduction_bottom_layout);
  }
}
