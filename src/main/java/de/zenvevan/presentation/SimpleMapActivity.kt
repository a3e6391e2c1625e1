/*
 * Shows one location as a marker on an embedded map. launch packs the coordinates and title into
 * intent extras, and onCreate reads them back into latLng and title. Once the map fragment's map
 * is ready, onMapReady places the marker and centres the camera on it. Both fields must be set in
 * onCreate before getMapAsync, since onMapReady reads them.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSimpleMapBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.LocationProvider
import de.zenvevan.utils.Utility

/**
 * Activity shows a single location as a marker on an embedded map. Arguments to be passed via Intent:
 * LATITUDE_KEY, LONGITUDE_KEY, TITLE_KEY
 * **/
class SimpleMapActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var binding: ScreenSimpleMapBinding
    /**
     * Stays at 0,0 when no coordinates are passed, because getDoubleExtra falls back to 0.0.
     */
    private var latLng: LatLng = LatLng(0.0, 0.0)
    private var title: String? = null

    companion object {
        const val LATITUDE_KEY = "simple.map.activity.latitude"
        const val LONGITUDE_KEY = "simple.map.activity.longitude"
        const val TITLE_KEY = "simple.map.activity.tittle"

        fun launch(
            activity: Activity,
            latLng: LatLng,
            title: String?
        ) {
            // These keys must match the ones onCreate reads; a null title is stored and gives a
            // marker without a title.
            val bundle = Bundle().apply {
                putDouble(LATITUDE_KEY, latLng.latitude)
                putDouble(LONGITUDE_KEY, latLng.longitude)
                putString(TITLE_KEY, title)
            }
            Utility.startClassActivityWithExtra(activity, SimpleMapActivity::class.java, bundle, true)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latLng = LatLng(intent.getDoubleExtra(LATITUDE_KEY,0.0),intent.getDoubleExtra(LONGITUDE_KEY,0.0))
        title = intent.getStringExtra(TITLE_KEY)
        binding =   ScreenSimpleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)

        binding.appBarLayout.customTitleToolBar.text = getString(R.string.map)
        // If the R.id.map fragment is missing or is not a SupportMapFragment, the cast yields null
        // and onMapReady is never called.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {

        val newMarker = MarkerOptions()
            .position(latLng)
            .title(title)
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))

        googleMap.addMarker(newMarker)

        // The same fixed zoom is used for every location shown.
        val zoomLevel = 12.0f
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        googleMap.uiSettings.isMapToolbarEnabled = true

        // The Maps SDK throws a SecurityException when the my-location layer is turned on without
        // location permission, so it is enabled only when permission is granted.
        if (LocationProvider.hasLocationPermissions()) {
            googleMap.isMyLocationEnabled = true
        }
    }
}
