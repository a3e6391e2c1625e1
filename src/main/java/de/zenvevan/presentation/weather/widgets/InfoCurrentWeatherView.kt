/*
 * Compact widget that shows the current weather icon and temperature, and hides itself when there
 * is nothing to show. Every constructor calls init, which inflates the layout and starts the view
 * as GONE. refresh registers this view with WeatherManager as the listener, and the success or
 * error callback then shows or hides it. Tapping opens the details screen only after
 * setClickListenerForDetailsScreen has been called.
 */
package de.zenvevan.presentation.weather.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import de.zenvevan.databinding.WeatherViewCurrentInfoBinding
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.presentation.weather.managers.interfaces.WeatherUpdateListener
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.presentation.weather.widgets.details.WeatherDetailsActivity

class InfoCurrentWeatherView : LinearLayout, WeatherUpdateListener {
    private lateinit var binding: WeatherViewCurrentInfoBinding

    constructor(context: Context) : super(context) {
        init();
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init();
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init();
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init();
    }

    fun init() {
        // attachToParent is true, so the layout root becomes a child of this LinearLayout; binding
        // is set here before any callback can reach updateUI.
        binding = WeatherViewCurrentInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until weather data has been loaded
        this.visibility = View.GONE;
    }

    fun updateUI(weather: Weather) {
        this.visibility = View.VISIBLE;
        val current = weather.current;
        // The symbol string is used as a drawable resource name; a missing current block or an
        // unknown name makes getIdentifier return 0.
        val iconID = resources.getIdentifier(current?.symbol ?: "", "drawable", context.packageName);
        // A temperature of 21 becomes "21°".
        val temperature = String.format("%d°", current?.temperature);
        binding.weatherImageView.setImageResource(iconID);
        binding.weatherTempTextView.text = temperature;
    }

    fun setClickListenerForDetailsScreen() {
        this.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                context.startActivity(Intent(context, WeatherDetailsActivity::class.java));
            }
        });
    }

    fun refresh(weatherWebserviceURL: String) {
        WeatherManager.loadWeatherDataWithUrl(weatherWebserviceURL, this);
    }

    override fun onWeatherUpdatedSuccess(weather: Weather?) {
        // A null result leaves the view as it was: hidden before any data has arrived, otherwise
        // still showing the last update.
        if (weather == null) {
            return;
        }

        this.updateUI(weather);
    }

    override fun onWeatherUpdatedError(errorMessage: String?) {
        this.visibility = View.GONE;
    }
}
