/*
 * Declares the typed view fields of the daily item layout: two image views, three custom font text
 * views and a linear layout holding the text. A concrete subclass supplies the rebinding logic.
 * Each inflate overload delegates to the data binding library's inflateInternal with this layout
 * id, and bind resolves a binding for an existing view. Either path returns an instance whose six
 * fields already reference views from the same tree.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.welcome_home_daily_view.
 */
public abstract class WelcomeHomeDailyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dailyConventionCodeImageView;

  @NonNull
  public final CustomFontTextView dailyPlaceTextView;

  @NonNull
  public final CustomFontTextView dailyStartDateTextView;

  @NonNull
  public final LinearLayout dailyTextLayout;

  @NonNull
  public final CustomFontTextView dailyTitleTextView;

  @NonNull
  public final ImageView dailyTypeImageView;

  /**
   * The subclass locates the six views and passes them in. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected WelcomeHomeDailyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dailyConventionCodeImageView, CustomFontTextView dailyPlaceTextView, CustomFontTextView dailyStartDateTextView, LinearLayout dailyTextLayout, CustomFontTextView dailyTitleTextView, ImageView dailyTypeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyConventionCodeImageView = dailyConventionCodeImageView;
    this.dailyPlaceTextView = dailyPlaceTextView;
    this.dailyStartDateTextView = dailyStartDateTextView;
    this.dailyTextLayout = dailyTextLayout;
    this.dailyTitleTextView = dailyTitleTextView;
    this.dailyTypeImageView = dailyTypeImageView;
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads not marked deprecated fill in DataBindingUtil.getDefaultComponent(), so
    // binding adapters come from the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeHomeDailyViewBinding>inflateInternal(inflater, R.layout.welcome_home_daily_view, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root has no layout params until some
    // caller adds it to a container.
    return ViewDataBinding.<WelcomeHomeDailyViewBinding>inflateInternal(inflater, R.layout.welcome_home_daily_view, null, false, component);
  }

  public static WelcomeHomeDailyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomeDailyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from welcome_home_daily_view, because the inherited bind
    // chooses the binding class from that layout id.
    return (WelcomeHomeDailyViewBinding)bind(component, view, R.layout.welcome_home_daily_view);
  }
}
