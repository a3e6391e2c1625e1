/*
 * Shows a header with a Picasso-loaded hotel image, a title, an optional stay line and an optional
 * weather view, plus an overlay that slides over it. Each bind pushes the overlay down at once.
 * Tapping the row while the overlay is GONE slides it back and schedules it to slide down again
 * after three seconds with the default animation duration.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomeHeaderHotelImageBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.translateDown
import de.zenvevan.extensions.translateToInitialState
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.utils.Constants
import java.util.concurrent.TimeUnit

class HomeItemHotelImage(
	var imageUrl: String?,
	var title: String?,
	var weatherEnabled: Boolean = false,
	var staysFormatted: String? = null
) : HomeItem() {

	override fun getViewHolderType(): ViewHolderType {
		return ViewHolderType.HEADER_IMAGE
	}

	class ViewHolder(parent: ViewGroup) : GenericViewHolder<HomeItemHotelImage, WelcomeHomeHeaderHotelImageBinding>(
		parent,
		R.layout.welcome_home_header_hotel_image
	) {

		override fun bind(item: HomeItemHotelImage, clickListener: ((HomeItemHotelImage) -> Unit)?) {
			with(itemView) {
				getBinding()?.let { binding ->
					Picasso.get().load(item.imageUrl).into(binding.welcomeHeaderImage)
					binding.welcomeHeaderTitle.text = item.title
					// A null stay string becomes empty and goes to setTextOrHide.
					binding.welcomeHeaderStay.setTextOrHide(item.staysFormatted ?: "")

					// The weather view is only refreshed when enabled and HotelManager has a
					// weather URL; the details click listener is attached whenever weather is
					// enabled.
					if (item.weatherEnabled) {
						HotelManager.weatherUrl?.let { binding.welcomeCurrentWeatherView.refresh(it) }
						binding.welcomeCurrentWeatherView.setClickListenerForDetailsScreen()
					}
					// The listener is set on the whole row view, not on the overlay.
					setOnClickListener {
						if (binding.hotelOverlay.visibility == View.GONE) {
							slideUpHotelOverlay()
						}
					}
				}
			}
			// Runs with zero duration, so each rebind starts with the overlay pushed down and no
			// animation.
			slideDownHotelOverlay()
		}

		fun slideUpHotelOverlay() {
			getBinding()?.let { binding ->
				if (binding.hotelOverlay.visibility == View.GONE) {
					binding.hotelOverlay.translateToInitialState()
					binding.hotelLayout.translateToInitialState()

					// Posted on the main looper, so the slide-down runs three seconds later even
					// if the holder has been rebound in the meantime.
					Handler(Looper.getMainLooper()).postDelayed(
						{ slideDownHotelOverlay(Constants.DEFAULT_ANIMATION_DURATION) },
						TimeUnit.SECONDS.toMillis(3)
					)
				}
			}
		}

		private fun slideDownHotelOverlay(duration: Long = 0L){
			getBinding()?.let { binding ->
				binding.hotelOverlay.let {
					// Both views move by the overlay's current height, so they stay aligned with
					// each other.
					val value = binding.hotelOverlay.height.toFloat()
					it.translateDown(value, duration)
					binding.hotelLayout.translateDown(value, duration)
				}
			}
		}
	}
}
