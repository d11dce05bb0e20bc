package com.cynenix.ticketing.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cynenix.ticketing.model.DeviceLocation
import javax.inject.Inject

class DefaultCynenixLocationManager @Inject constructor(
  val context: Context
) : CynenixLocationManager, LocationListener, DefaultLifecycleObserver {

  private var lastLoggedLocation: Location? = null
  private var updateTimeInMillis: Long = 0
  /**
   * Keeps initialize and onStart from registering the listener twice while updates are active.
   */
  private var receivingUpdates: Boolean = false

  override fun initialize() {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    startReceivingUpdates()
  }

  override fun invalidate() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    stopReceivingUpdates()
  }

  private fun startReceivingUpdates() {
    (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
      // Without fine-location permission nothing is registered and the flag stays false, so a
      // later onStart can retry.
      if (hasPermissionsGranted() && !receivingUpdates) {
        receivingUpdates = true
        // Only enabled providers are returned; one enabled later is not registered until updates
        // restart.
        val providers = it.getProviders(true)
        for (provider in providers) {
          // Each provider reports at most every 150 s and only after 25 m of movement.
          it.requestLocationUpdates(provider,
              TWO_MINUTES_THIRTY_IN_MILLIS,
              25f,
              this)
        }
      }
    }
  }

  private fun stopReceivingUpdates() {
    if (receivingUpdates) {
      receivingUpdates = false
      (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(this)
    }
  }

  /**
   * Updates pause while the process is in the background and resume in onStart.
   */
  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    stopReceivingUpdates()
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    startReceivingUpdates()
  }

  override fun getLastKnownLocation(): DeviceLocation = lastLoggedLocation?.let {
    toDeviceLocation(it)
  }.run {
    // Falls back to the default when permission is missing, no fix exists, or the last fix is more
    // than five minutes old.
    if (!hasPermissionsGranted() || isLastUpdatedTimePastThreshold(FIVE_MINUTES_IN_MILLIS) || this == null) {
      UNABLE_TO_FIND_LOCATION_DEFAULT
    } else {
      this
    }
  }

  private fun hasPermissionsGranted() = ContextCompat.checkSelfPermission(context,
      Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

  /**
   * Compares the fix's own time with now; the initial 0 always counts as stale.
   */
  private fun isLastUpdatedTimePastThreshold(thresholdInMillis: Long): Boolean = updateTimeInMillis < System.currentTimeMillis() - thresholdInMillis

  private fun toDeviceLocation(location: Location) = DeviceLocation(location.latitude.toFloat(), location.longitude.toFloat())

  /**
   * Selects the best location based on criteria.
   */
  private fun getBestLocation(newLocationToTest: Location): Location {
    // A new location is always better than no location
    if (lastLoggedLocation == null) {
      return newLocationToTest
    }

    // Check whether the new location fix is newer or older
    lastLoggedLocation?.let { oldLocation ->
      preferDuration(newLocationToTest, oldLocation)?.let { return it }
      getLocationBasedOnAccuracyAndTimeliness(newLocationToTest, oldLocation)?.let { return it }
    }

    // Both checks returned null, so the previous location is kept.
    return lastLoggedLocation!!
  }

  /**
   * Picks the new location if it is more accurate, newer and not less accurate, or newer from the same
   * provider and not significantly less accurate; otherwise null.
   */
  private fun getLocationBasedOnAccuracyAndTimeliness(newLocationToTest: Location, lastLocation: Location): Location? {
    val accuracyDeltaInMeters = newLocationToTest.accuracy - lastLocation.accuracy
    val isLessAccurate = accuracyDeltaInMeters > 0
    val isMoreAccurate = accuracyDeltaInMeters < 0
    val isSignificantlyLessAccurate = accuracyDeltaInMeters > SIGNIFICANT_POSITION_ACCURACY_THRESHOLD_METERS
    val isFromSameProvider = isFromSameProvider(lastLocation, newLocationToTest)
    val isNewer = newLocationToTest.time - lastLocation.time > 0

    // Runs only after preferDuration, so a fix more than 150 s older never gets here even if more
    // accurate.
    return if (isMoreAccurate) {
      newLocationToTest
    } else if (isNewer && !isLessAccurate) {
      newLocationToTest
    } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
      newLocationToTest
    } else {
      null
    }
  }

  private fun preferDuration(newLocationToTest: Location, lastLocation: Location): Location? {
    val timeDelta = newLocationToTest.time - lastLocation.time
    // E.g. a fix 200 s after the old one (200000 > 150000) wins outright; one 200 s before keeps
    // the old.
    val isSignificantlyNewer = timeDelta > TWO_MINUTES_THIRTY_IN_MILLIS
    val isSignificantlyOlder = timeDelta < -TWO_MINUTES_THIRTY_IN_MILLIS

    val bestLocation: Location? = if (isSignificantlyNewer) {
      newLocationToTest // If we hit the 150 sec limit, we should just take the new record.
    } else if (isSignificantlyOlder) {
      lastLocation // The new record is much older, so keep the last one.
    } else {
      null
    }
    return bestLocation
  }

  private fun isFromSameProvider(currentLocation: Location, newLocation: Location): Boolean {
    return currentLocation.provider == newLocation.provider
  }

  override fun onLocationChanged(location: Location) {
    lastLoggedLocation = getBestLocation(location)
    // Takes the incoming fix's time even when getBestLocation kept the older location.
    updateTimeInMillis = location.time
  }

  override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
  }

  override fun onProviderEnabled(provider: String) {
  }

  override fun onProviderDisabled(provider: String) {
  }
}

/** Minimum time between updates, and the age difference that makes one fix win outright. */
private const val TWO_MINUTES_THIRTY_IN_MILLIS = 150_000L

/** A fix older than this is not reported. */
private const val FIVE_MINUTES_IN_MILLIS = 300_000L

/** A newer fix from the same provider may be at most this much less accurate. */
private const val SIGNIFICANT_POSITION_ACCURACY_THRESHOLD_METERS = 200f

/** Reported when no usable fix exists. */
private val UNABLE_TO_FIND_LOCATION_DEFAULT = DeviceLocation(0f, 0f)
