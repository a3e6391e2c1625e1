package de.zenvevan.presentation.weather.managers.interfaces

import android.widget.ImageView

/**
 * Fills the weather details screen's background image with a blurred picture of the screen
 * behind it; registered with WeatherManager by the screen that opens the details.
 */
fun interface OnWeatherDetailsBlurredBackground {
    fun applyBlurEffectOnBackground(imageView: ImageView)
}
