/*
 * Gives typed access to two CustomFontTextViews and a button of the buffet_voting_finished layout.
 * Each inflate overload creates R.layout.buffet_voting_finished through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while
 * those that accept one are deprecated. A subclass provides the three views through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.buffet_voting_finished.
 */
public abstract class BuffetVotingFinishedBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView finishedTextView;

  @NonNull
  public final CustomFontTextView remainingTimeTextView;

  @NonNull
  public final Button statisticsButton;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding and keeps the three
   * views in final fields that never change afterwards.
   */
  protected BuffetVotingFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView finishedTextView, CustomFontTextView remainingTimeTextView, Button statisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedTextView = finishedTextView;
    this.remainingTimeTextView = remainingTimeTextView;
    this.statisticsButton = statisticsButton;
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to R.layout.buffet_voting_finished; the explicit type argument fixes the returned
    // type.
    return ViewDataBinding.<BuffetVotingFinishedBinding>inflateInternal(inflater, R.layout.buffet_voting_finished, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return the layout root detached.
    return ViewDataBinding.<BuffetVotingFinishedBinding>inflateInternal(inflater, R.layout.buffet_voting_finished, null, false, component);
  }

  public static BuffetVotingFinishedBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetVotingFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.buffet_voting_finished.
    return (BuffetVotingFinishedBinding)bind(component, view, R.layout.buffet_voting_finished);
  }
}
