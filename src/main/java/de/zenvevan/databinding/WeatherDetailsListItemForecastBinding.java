/*
 * Wraps the forecast list item layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind finds the four required child views by id and stores them, with
 * the root, in one immutable object. If any of those ids is missing, bind throws a
 * NullPointerException that names the id, and a root that is not a LinearLayout fails the cast.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Plain view binding of R.layout.weather_details_list_item_forecast: no variables, dirty flags or rebinding.
 */
public final class WeatherDetailsListItemForecastBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was handed to bind, so adding it to a container
   * is up to the caller unless inflate was asked to attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView weatherDetailsListItemHighestTemperatureTxt;

  @NonNull
  public final CustomFontTextView weatherDetailsListItemLowestTemperatureTxt;

  @NonNull
  public final CustomFontTextView weatherDetailsListItemTitleTxt;

  @NonNull
  public final ImageView weatherDetailsListItemWeatherImg;

  private WeatherDetailsListItemForecastBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView weatherDetailsListItemHighestTemperatureTxt, @NonNull CustomFontTextView weatherDetailsListItemLowestTemperatureTxt, @NonNull CustomFontTextView weatherDetailsListItemTitleTxt, @NonNull ImageView weatherDetailsListItemWeatherImg) {
    this.rootView = rootView;
    this.weatherDetailsListItemHighestTemperatureTxt = weatherDetailsListItemHighestTemperatureTxt;
    this.weatherDetailsListItemLowestTemperatureTxt = weatherDetailsListItemLowestTemperatureTxt;
    this.weatherDetailsListItemTitleTxt = weatherDetailsListItemTitleTxt;
    this.weatherDetailsListItemWeatherImg = weatherDetailsListItemWeatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_details_list_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.weather_details_list_item_highest_temperature_txt;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none of them has the id.
      CustomFontTextView weatherDetailsListItemHighestTemperatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemHighestTemperatureTxt == null) {
        break missingId;
      }

      id = R.id.weather_details_list_item_lowest_temperature_txt;
      CustomFontTextView weatherDetailsListItemLowestTemperatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemLowestTemperatureTxt == null) {
        break missingId;
      }

      id = R.id.weather_details_list_item_title_txt;
      CustomFontTextView weatherDetailsListItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.weather_details_list_item_weather_img;
      ImageView weatherDetailsListItemWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemWeatherImg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // bound root is some other view type.
      return new WeatherDetailsListItemForecastBinding((LinearLayout) rootView, weatherDetailsListItemHighestTemperatureTxt, weatherDetailsListItemLowestTemperatureTxt, weatherDetailsListItemTitleTxt, weatherDetailsListItemWeatherImg);
    }
    // Turns the integer id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
