/*
 * Typed access to the three views of weather_details_current_forecast_layout, used both on its own
 * and as an included binding inside weather_activity_details. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.weather_details_current_forecast_layout, and
 * binding an existing view goes through bind(component, view, layoutId). The library's layout
 * mapping decides which concrete subclass comes back; both subclasses in this package fill the
 * same three fields in the same way.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.weather_details_current_forecast_layout.
 */
public abstract class WeatherDetailsCurrentForecastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView currentSummaryTextView;

  @NonNull
  public final ImageView currentTempImageView;

  @NonNull
  public final CustomFontTextView currentTempTextView;

  /**
   * The two text views share the type CustomFontTextView, so callers must keep
   * currentSummaryTextView before currentTempTextView in the argument list or the fields are
   * silently swapped.
   */
  protected WeatherDetailsCurrentForecastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView currentSummaryTextView, ImageView currentTempImageView, CustomFontTextView currentTempTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSummaryTextView = currentSummaryTextView;
    this.currentTempImageView = currentTempImageView;
    this.currentTempTextView = currentTempTextView;
  }

  @NonNull
  public static WeatherDetailsCurrentForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is attached to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailsCurrentForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherDetailsCurrentForecastLayoutBinding>inflateInternal(inflater, R.layout.weather_details_current_forecast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDetailsCurrentForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailsCurrentForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without layout params from a parent.
    return ViewDataBinding.<WeatherDetailsCurrentForecastLayoutBinding>inflateInternal(inflater, R.layout.weather_details_current_forecast_layout, null, false, component);
  }

  public static WeatherDetailsCurrentForecastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailsCurrentForecastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id is fixed, the view must come from this layout for the cast to this
    // type to hold.
    return (WeatherDetailsCurrentForecastLayoutBinding)bind(component, view, R.layout.weather_details_current_forecast_layout);
  }
}
