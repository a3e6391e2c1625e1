/*
 * Gets one device location fix from the fused location provider and passes it to a single listener
 * on the UI thread, while keeping the last coordinates in memory and in preferences. A caller
 * starts with loadLocation. It checks that a network or GPS provider is enabled and then registers
 * for high-accuracy updates delivered on the main looper. A non-empty result is saved and
 * timestamped, sent to the listener, and updates are stopped. A failure instead resets the
 * coordinates to -1.0 and reports a localized error. The listener is held weakly and cleared after
 * a result or error is delivered.
 */
package de.zenvevan.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Constants
import de.zenvevan.utils.Utility
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Calendar

object LocationProvider {
    /**
     * Both callbacks run on the UI thread through Utility.runOnUIThread: onLocationFound gets the
     * fix that was just saved, and onLocationNotFoundError gets the error_location_unable_get
     * string.
     */
    interface OnLocationFound {
        fun onLocationFound(location: Location?)

        fun onLocationNotFoundError(message: String?)
    }

    /**
     * Built from the application context when the object is first used, so it does not hold an
     * Activity.
     */
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(ApplicationProvider.context())
    private val locationRequest: LocationRequest = LocationRequest.create()
    /**
     * Receives batches from the main looper, so handleLocationFound and the error path start on
     * the main thread.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locations: List<Location> = locationResult.locations
            if (locations.isEmpty()) {
                handleLocationNotDeterminedError()
                return
            }
            // Only the last location in the batch is used.
            handleLocationFound(locations.last())
        }
    }
    /**
     * -1.0 in both coordinates means no valid location is known; saveInvalidLocation writes this
     * value, and init seeds both values from the saved preference.
     */
    @get:Synchronized
    var latitude = -1.0
        private set
    @get:Synchronized
    var longitude = -1.0
        private set
    /**
     * Held weakly so that a waiting screen can still be garbage-collected. Each loadLocation call
     * replaces the previous listener, so only the most recent caller is notified.
     */
    private var locationListener: WeakReference<OnLocationFound?>? = null
    /**
     * Set only when a fix is found; haveCoordinates measures its age.
     */
    private var lastLocationPoll: Calendar? = null
    private fun resetLocationListener() {
        locationListener = null
    }

    // =============================================================================================
    // ====== HAVE COORDINATES =====================================================================
    // =============================================================================================
    val haveCoordinates: Boolean
        get() {
            val lastPoll = lastLocationPoll
            // The 0 fallback only satisfies the type; the null check below decides the result.
            val time: Long = lastPoll?.timeInMillis ?: 0
            // A fix counts as current for one hour after it was received. Before the first fix in
            // this process, lastLocationPoll is null and this is false.
            return lastLocationPoll != null && Calendar.getInstance().timeInMillis - time <= Constants.MILLISECONDS_IN_HOUR
        }

    // =============================================================================================
    // ====== IS LOCATION SERVICE ENABLED ==========================================================
    // =============================================================================================
    private val isLocationServiceEnabled: Boolean
        get() {
            val context = ApplicationProvider.context()
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            Timber.e("Load location GPS " + manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            Timber.e("Load location Network " + manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            // Either provider is enough; with both off, loadLocation reports an error without
            // requesting updates.
            return (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    // =============================================================================================
    // ====== CONSTRUCTOR ==========================================================================
    // =============================================================================================
    init {
        // High accuracy updates every 10 seconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10000L)
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        // Seeds the coordinates from preferences so they are available after a process restart.
        // haveCoordinates still stays false until a new fix arrives, because lastLocationPoll
        // starts as null.
        val location = PreferencesManager.instance().getPreferenceUserLocation()
        latitude = location.latitude
        longitude = location.longitude
    }

    // =============================================================================================
    // ====== LOAD LOCATION ========================================================================
    // =============================================================================================
    fun loadLocation(listener: OnLocationFound?) {
        // Stored before any check, so the error paths below can reach this listener.
        locationListener = WeakReference(listener)
        if (!isLocationServiceEnabled) {
            Timber.e("NO PROVIDER ACTIVE")
            handleLocationNotDeterminedError()
            return
        }
        startLocationUpdates()
    }

    // =============================================================================================
    // ====== RECEIVE LOCATION =====================================================================
    // =============================================================================================
    private fun handleLocationFound(location: Location?) {
        // Returns early when location is null; a non-null location continues.
        location?.equals(null) ?: return
        Timber.e("LOCATION FOUND have location [" + location!!.provider + " lat:" + location.latitude + " lng:" + location.longitude + " acc:" + location.accuracy + "]")
        saveValidLocation(location)
        // Timestamped after the coordinates are saved, so haveCoordinates only turns true once
        // they are stored.
        lastLocationPoll = Calendar.getInstance()
        sendLocationFoundCallbackOnMainThread(location)
        // Stopping after the first fix turns the repeating 10-second request into a one-shot
        // lookup per loadLocation call.
        stopLocationUpdates()
    }

    private fun startLocationUpdates() {
        // Updates need ACCESS_FINE_LOCATION. Without it this reports an error to the listener and
        // returns.
        if (ActivityCompat.checkSelfPermission(
                ApplicationProvider.context(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            handleLocationNotDeterminedError()
            return
        }
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun handleLocationNotDeterminedError() {
        // A failure overwrites the previous fix, so the latitude and longitude getters return -1.0
        // after any error.
        saveInvalidLocation()
        Utility.runOnUIThread({
            val listener = locationListener
            listener?.let {
                listener.get()?.onLocationNotFoundError(ApplicationProvider.context().getString(R.string.error_location_unable_get))
            }
            // Cleared inside the posted runnable, after the callback, so the listener stays set
            // until delivery.
            resetLocationListener()
        })
    }

    private fun saveInvalidLocation() {
        latitude = -1.0
        longitude = -1.0
        PreferencesManager.instance().savePreferenceUserLocation(null)
    }

    private fun saveValidLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        PreferencesManager.instance().savePreferenceUserLocation(location)
    }

    private fun sendLocationFoundCallbackOnMainThread(location: Location?) {
        Utility.runOnUIThread({
            var listener: OnLocationFound? = null
            // If the listener was collected or already reset, the log still runs but no callback
            // is made.
            if (locationListener != null && locationListener!!.get() != null) {
                listener = locationListener!!.get()
            }
            Timber.e("LOCATION send location $listener")
            listener?.onLocationFound(location)
            resetLocationListener()
        })
    }

    /**
     * Either coarse or fine permission makes this true, but startLocationUpdates needs fine, so
     * true here does not mean updates can start.
     */
    fun hasLocationPermissions(): Boolean {
        val context = ApplicationProvider.context()
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
