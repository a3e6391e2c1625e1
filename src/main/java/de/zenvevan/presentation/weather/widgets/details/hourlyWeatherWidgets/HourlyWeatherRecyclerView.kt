package de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import de.zenvevan.databinding.WeatherDetailsHourlyListBinding
import de.zenvevan.presentation.weather.service.webservice.model.WeatherHourlyForecast

import org.joda.time.DateTime

/**
 * Wraps a horizontal RecyclerView of hourly forecasts and scrolls it to the current hour after
 * each update.
 */
class HourlyWeatherRecyclerView: FrameLayout {

    private lateinit var binding: WeatherDetailsHourlyListBinding

    private val adapter = HourlyWeatherRecyclerViewAdapter()

    private var itemPosition = 0

    /**
     * Every constructor calls init(), so the view works whether it is created in code or inflated
     * from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated list becomes a child of this FrameLayout.
        binding = WeatherDetailsHourlyListBinding.inflate(LayoutInflater.from(context), this, true)

        // Set the layout manager to be horizontal scrolling
        binding.hourlyWeatherRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Add the adapter to the recyclerview
        binding.hourlyWeatherRecyclerView.adapter = adapter
    }

    /**
     * Update the UI with the given forecasts and scroll to the current hour
     */
    fun updateUIWithData(forecasts: List<WeatherHourlyForecast>?) {
        adapter.updateAdapterWithData(createViewModelItemsFromForecasts(forecasts))
        // Scrolls after the adapter has been given the new items, so itemPosition refers to the
        // new list.
        binding.hourlyWeatherRecyclerView.scrollToPosition(itemPosition)
    }

    /**
     * Creates the view model representation of each WeatherHourlyForecast model item. Based on the forecast hour
     * the position of the current hour will be updated
     */
    private fun createViewModelItemsFromForecasts(forecasts: List<WeatherHourlyForecast>?): List<HourlyWeatherListViewModel> {
        val hourlyForecastsData = ArrayList<HourlyWeatherListViewModel>()
        if (forecasts != null) {
            itemPosition = 0
            // One DateTime is shared by all items, so every forecast is classified against the
            // same moment.
            val date = DateTime()
            for (forecast in forecasts) {
                val forecastData = HourlyWeatherListViewModel(context, forecast, date)
                hourlyForecastsData.add(forecastData)
                // If several items count as the current hour, the last one wins; if none does, the
                // list starts at index 0.
                if (forecastData.isCurrentHour) {
                    itemPosition = hourlyForecastsData.indexOf(forecastData)
                }
            }
        }
        return hourlyForecastsData
    }
}
