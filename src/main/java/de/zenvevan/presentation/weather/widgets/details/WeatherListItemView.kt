package de.zenvevan.presentation.weather.widgets.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.databinding.WeatherDetailsListItemForecastBinding
import de.zenvevan.presentation.weather.service.webservice.model.WeatherForecast
import de.zenvevan.presentation.weather.utils.WeatherDateUtils

import org.joda.time.DateTime

/**
 * One row of the daily forecast list on the details screen. Either constructor inflates the row
 * layout into this view. updateView then fills the icon, weekday title and high and low
 * temperatures from a single WeatherForecast.
 */
class WeatherListItemView : LinearLayout {

    lateinit var binding: WeatherDetailsListItemForecastBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun init() {
        binding = WeatherDetailsListItemForecastBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null symbol or date skips that field, so the icon and title keep whatever the layout or an
     * earlier call set. Both temperatures are always written.
     */
    fun updateView(forecast: WeatherForecast) {
        setIconResourceImage(forecast.symbol);
        setTitle(forecast.date);
        setHighestTemperature(forecast.max);
        setLowestTemperature(forecast.min);
    }

    private fun setTitle(date: DateTime?) {
        if (date != null) {
            binding.weatherDetailsListItemTitleTxt.text = WeatherDateUtils.getWeekdayString(date);
        }
    }

    private fun setHighestTemperature(temperature: Int) {
        // A maximum of 8 shows as "8°".
        binding.weatherDetailsListItemHighestTemperatureTxt.text = String.format("%d°", temperature);
    }

    private fun setLowestTemperature(temperature: Int) {
        binding.weatherDetailsListItemLowestTemperatureTxt.text = String.format("%d°", temperature);
    }

    private fun setIconResourceImage(imageSymbol: String?) {
        if (imageSymbol != null) {
            // The symbol is looked up as a drawable name; an unknown name yields 0.
            val logoID = resources.getIdentifier(imageSymbol, "drawable", context.packageName);
            binding.weatherDetailsListItemWeatherImg.setImageResource(logoID);
        }
    }
}
