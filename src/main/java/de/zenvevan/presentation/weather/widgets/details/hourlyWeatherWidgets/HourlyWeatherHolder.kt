/*
 * Shows one hourly forecast item by copying a prepared view model's icon and texts into its views.
 */
package de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.WeatherDetailsHourlyListItemBinding

class HourlyWeatherHolder
(val binding: WeatherDetailsHourlyListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    // Runs for each bound position, including reused holders; all four views are set every time,
    // so nothing from an earlier item stays on screen.
    fun bind(forecastViewModel: HourlyWeatherListViewModel) {
        binding.weatherHourlyListItemImageView.setImageResource(forecastViewModel.imageResource)
        binding.weatherHourlyListItemHourTextView.setText(forecastViewModel.hourText)
        binding.weatherHourlyListItemPrecipTextView.setText(forecastViewModel.precipText)
        binding.weatherHourlyListItemDegreesTextView.setText(forecastViewModel.degreesText)
    }
}
