/*
 * Binds the weather_details_hourly_list layout to its root FrameLayout and one required
 * RecyclerView, without dirty flags or rebinding. inflate builds the view tree and hands it to
 * bind. bind looks up the RecyclerView by id and throws if it is absent, so any instance that is
 * returned holds non-null views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * Plain view binding of R.layout.weather_details_hourly_list: no variables, dirty flags or rebinding.
 */
public final class WeatherDetailsHourlyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hourlyWeatherRecyclerView;

  private WeatherDetailsHourlyListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView hourlyWeatherRecyclerView) {
    this.rootView = rootView;
    this.hourlyWeatherRecyclerView = hourlyWeatherRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent given but attach set to false lets the parent supply layout
    // params. Attachment then happens by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weather_details_hourly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hourly_weather_recycler_view;
      RecyclerView hourlyWeatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type fails here even when the
      // RecyclerView is found.
      return new WeatherDetailsHourlyListBinding((FrameLayout) rootView, hourlyWeatherRecyclerView);
    }
    // Reached only through the break, with id still holding the id whose lookup failed; the
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
