package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zenvevan.R
import de.zenvevan.databinding.ScreenContactBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.HotelManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The contact page shown in ContainerActivity (e.g. when the guest journey could not find the
 * guest's reservation): asks the guest to turn to the reception of the checked-in hotel, named
 * here.
 */
class ContactFragment : BaseFragment() {

    private lateinit var binding: ScreenContactBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenContactBinding.inflate(inflater, container, false)
        binding.root.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hotelName = HotelManager.checkedHotel?.title
        binding.headlineTextView.text = getString(R.string.contact_us)
        binding.hotelNameTextView.setTextOrHide(hotelName)
        binding.contactTextView.text = getString(R.string.contact_reception_text)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Contact", ContactFragment::class.java.simpleName)
    }
}
