/*
 * Full-screen weather details built from the data WeatherManager already holds. onCreate inflates
 * the layout and sets up the toolbar and inset padding. It then fills the screen once from
 * WeatherManager.weatherData; nothing here subscribes to later updates. onResume applies the
 * blurred background and reports the screen to analytics each time the activity returns to the
 * foreground.
 */
package de.zenvevan.presentation.weather.widgets.details

import android.os.Bundle
import android.view.MenuItem

import de.zenvevan.databinding.WeatherActivityDetailsBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class WeatherDetailsActivity : BaseActivity() {
    private lateinit var binding: WeatherActivityDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeatherActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setupCustomActionBar(binding.weatherDetailsToolbarActionbarTitle);
        binding.scrollView.applyBottomAndSideInsetsPadding();

        updateUI(WeatherManager.weatherData);
    }

    override fun onResume() {
        super.onResume()
        // The blur is posted to the root view's queue rather than run inline, so it runs after
        // onResume returns. If WeatherManager provides no blurred background, the call is skipped.
        binding.activityWeatherDetails.post(Runnable {
            WeatherManager.getOnWeatherDetailsBlurredBackground()?.applyBlurEffectOnBackground(
                binding.backgroundImageView
            )
        })
        AnalyticsTrackingManager.trackScreenName("Weather", "WeatherDetailsActivity");
    }

    private fun updateUI(weather: Weather?) {
        // With no cached data, the screen keeps its layout defaults.
        if (weather == null) {
            return;
        }

        val current = weather.current;
        val currentIconID =
            resources.getIdentifier(current?.symbol ?: "", "drawable", this.packageName);
        binding.weatherDetailsCurrentForecast.currentTempImageView.setImageResource(currentIconID);
        binding.weatherDetailsCurrentForecast.currentTempTextView.text =
            String.format("%d°", current?.temperature);
        binding.weatherDetailsCurrentForecast.currentSummaryTextView.text = current?.summary;

        val forecast = weather.forecast;
        // Rows are appended to the container, one WeatherListItemView per daily entry, on top of
        // any rows already there. Here this happens once per onCreate.
        forecast?.forEach {
            val listItemView = WeatherListItemView(this);
            listItemView.updateView(it);
            binding.weatherDayContainerLayout.addView(listItemView);
        }

        binding.hourlyWeatherList.updateUIWithData(weather.hourlyForecast);
        binding.weatherProviderIcon.loadUrlImage(weather.providerIcon);
        binding.weatherProviderText.text = weather.providerText;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow is routed through the back dispatcher, so it behaves like the
        // system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item)
    }
}
