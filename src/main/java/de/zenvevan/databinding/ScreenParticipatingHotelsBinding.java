/*
 * Exposes the participating-hotels screen's views as typed fields and provides static factories
 * that inflate the layout or bind an existing root. Two of the fields are included sub-layouts,
 * which arrive as their own binding objects rather than as plain views. All factories go through
 * ViewDataBinding helpers that construct the concrete subclass, which passes the located views to
 * the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_participating_hotels.
 */
public abstract class ScreenParticipatingHotelsBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included app bar layout, not a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView hotelsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Likewise a nested binding, here for the included retry layout.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * Receives the five views the subclass has already found. _localFieldCount sets how many
   * observable local fields the base class tracks.
   */
  protected ScreenParticipatingHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, FrameLayout contentLayout, RecyclerView hotelsRecyclerView, ProgressBar progressBar, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.hotelsRecyclerView = hotelsRecyclerView;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides, as with LayoutInflater, whether
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenParticipatingHotelsBinding>inflateInternal(inflater, R.layout.screen_participating_hotels, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ScreenParticipatingHotelsBinding>inflateInternal(inflater, R.layout.screen_participating_hotels, null, false, component);
  }

  public static ScreenParticipatingHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenParticipatingHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a screen_participating_hotels layout, since the result is
    // cast to this type.
    return (ScreenParticipatingHotelsBinding)bind(component, view, R.layout.screen_participating_hotels);
  }
}
