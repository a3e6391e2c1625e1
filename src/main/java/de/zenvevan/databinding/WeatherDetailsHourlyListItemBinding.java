/*
 * Binds one row of the hourly weather list, weather_details_hourly_list_item, to its LinearLayout
 * root and four required child views, without variables or dirty flags. inflate creates the row
 * and passes it to bind. bind looks the children up one by one and throws a NullPointerException
 * naming the first id it cannot find. A built instance therefore always holds all four views.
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
 * Plain view binding of R.layout.weather_details_hourly_list_item: no variables, dirty flags or rebinding.
 */
public final class WeatherDetailsHourlyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView weatherHourlyListItemDegreesTextView;

  @NonNull
  public final CustomFontTextView weatherHourlyListItemHourTextView;

  @NonNull
  public final ImageView weatherHourlyListItemImageView;

  @NonNull
  public final CustomFontTextView weatherHourlyListItemPrecipTextView;

  private WeatherDetailsHourlyListItemBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView weatherHourlyListItemDegreesTextView, @NonNull CustomFontTextView weatherHourlyListItemHourTextView, @NonNull ImageView weatherHourlyListItemImageView, @NonNull CustomFontTextView weatherHourlyListItemPrecipTextView) {
    this.rootView = rootView;
    this.weatherHourlyListItemDegreesTextView = weatherHourlyListItemDegreesTextView;
    this.weatherHourlyListItemHourTextView = weatherHourlyListItemHourTextView;
    this.weatherHourlyListItemImageView = weatherHourlyListItemImageView;
    this.weatherHourlyListItemPrecipTextView = weatherHourlyListItemPrecipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView attaches the row afterwards, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.weather_details_hourly_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id set to the id just tried. For example, if the hour text view is missing, id holds
    // R.id.weather_hourly_list_item_hour_text_view when the break runs.
    missingId: {
      // Lookups run in a fixed order (degrees, hour, image, precip), so only the first missing
      // view is reported.
      id = R.id.weather_hourly_list_item_degrees_text_view;
      CustomFontTextView weatherHourlyListItemDegreesTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemDegreesTextView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_hour_text_view;
      CustomFontTextView weatherHourlyListItemHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemHourTextView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_image_view;
      ImageView weatherHourlyListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemImageView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_precip_text_view;
      CustomFontTextView weatherHourlyListItemPrecipTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemPrecipTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails here even when all four
      // children exist.
      return new WeatherDetailsHourlyListItemBinding((LinearLayout) rootView, weatherHourlyListItemDegreesTextView, weatherHourlyListItemHourTextView, weatherHourlyListItemImageView, weatherHourlyListItemPrecipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
