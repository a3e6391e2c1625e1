/*
 * Holds typed references to the views of weather_activity_details, including the binding of an
 * included current forecast layout, and creates them through the data binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.weather_activity_details,
 * and every bind overload ends in bind(component, view, layoutId). The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The fields are final and are set once by
 * the protected constructor, which a concrete subclass calls after mapping the views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

/**
 * Typed holder for the views of R.layout.weather_activity_details.
 */
public abstract class WeatherActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityWeatherDetails;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final HourlyWeatherRecyclerView hourlyWeatherList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout weatherDayContainerLayout;

  @NonNull
  public final LinearLayout weatherDetailsContentLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its own fields reach the
   * included layout's views, and the concrete subclass keeps it in step when invalidating,
   * checking or executing bindings.
   */
  @NonNull
  public final WeatherDetailsCurrentForecastLayoutBinding weatherDetailsCurrentForecast;

  @NonNull
  public final MaterialToolbar weatherDetailsToolbarActionbarTitle;

  @NonNull
  public final ImageView weatherProviderIcon;

  @NonNull
  public final CustomFontTextView weatherProviderText;

  /**
   * Ten views arrive by position, and two pairs share a type (the ImageViews and the
   * LinearLayouts). A subclass that passes either pair in the wrong order would still compile and
   * would fill the wrong field.
   */
  protected WeatherActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout activityWeatherDetails, ImageView backgroundImageView, HourlyWeatherRecyclerView hourlyWeatherList, ScrollView scrollView, LinearLayout weatherDayContainerLayout, LinearLayout weatherDetailsContentLayout, WeatherDetailsCurrentForecastLayoutBinding weatherDetailsCurrentForecast, MaterialToolbar weatherDetailsToolbarActionbarTitle, ImageView weatherProviderIcon, CustomFontTextView weatherProviderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWeatherDetails = activityWeatherDetails;
    this.backgroundImageView = backgroundImageView;
    this.hourlyWeatherList = hourlyWeatherList;
    this.scrollView = scrollView;
    this.weatherDayContainerLayout = weatherDayContainerLayout;
    this.weatherDetailsContentLayout = weatherDetailsContentLayout;
    this.weatherDetailsCurrentForecast = weatherDetailsCurrentForecast;
    this.weatherDetailsToolbarActionbarTitle = weatherDetailsToolbarActionbarTitle;
    this.weatherProviderIcon = weatherProviderIcon;
    this.weatherProviderText = weatherProviderText;
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; false only borrows layout params
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherActivityDetailsBinding>inflateInternal(inflater, R.layout.weather_activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<WeatherActivityDetailsBinding>inflateInternal(inflater, R.layout.weather_activity_details, null, false, component);
  }

  public static WeatherActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must be the root of an inflated
    // weather_activity_details for the cast to hold.
    return (WeatherActivityDetailsBinding)bind(component, view, R.layout.weather_activity_details);
  }
}
