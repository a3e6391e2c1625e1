/*
 * Holds typed references to the cancel button and loading progress bar of the progress bar
 * fragment layout, and offers static factories that either inflate that layout or bind an existing
 * view. The inflate overloads without a component fall back to DataBindingUtil's default component
 * and forward to the overloads that take one. Those overloads call inflateInternal with
 * R.layout.progress_bar_fragment. The bind overloads follow the same pattern and cast what the
 * base class bind returns.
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

/**
 * Typed holder for the views of R.layout.progress_bar_fragment.
 */
public abstract class ProgressBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Subclasses pass views that have already been looked up; both fields are final and are set only
   * here.
   */
  protected ProgressBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  public static ProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ProgressBarFragmentBinding>inflateInternal(inflater, R.layout.progress_bar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached from any
    // parent.
    return ViewDataBinding.<ProgressBarFragmentBinding>inflateInternal(inflater, R.layout.progress_bar_fragment, null, false, component);
  }

  public static ProgressBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build over view.
    return (ProgressBarFragmentBinding)bind(component, view, R.layout.progress_bar_fragment);
  }
}
