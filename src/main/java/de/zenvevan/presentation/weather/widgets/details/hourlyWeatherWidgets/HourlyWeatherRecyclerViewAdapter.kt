/*
 * Feeds a list of prepared hourly view models to a RecyclerView, which inflates an item layout per
 * holder and binds the view model at each index.
 */
package de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.WeatherDetailsHourlyListItemBinding

class HourlyWeatherRecyclerViewAdapter: RecyclerView.Adapter<HourlyWeatherHolder>() {

    private var weatherHourlyForecasts: List<HourlyWeatherListViewModel> = ArrayList()

    fun updateAdapterWithData(hourlyForecastsDate: List<HourlyWeatherListViewModel>) {
        weatherHourlyForecasts = hourlyForecastsDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyWeatherHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = WeatherDetailsHourlyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourlyWeatherHolder(binding)
    }

    /**
     * Indexes the current list directly; positions come from getItemCount, which reads the same
     * list.
     */
    override fun onBindViewHolder(holder: HourlyWeatherHolder, position: Int) = holder.bind(weatherHourlyForecasts[position])

    override fun getItemCount(): Int {
        return weatherHourlyForecasts.size
    }

}
