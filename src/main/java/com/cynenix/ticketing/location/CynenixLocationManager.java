package com.cynenix.ticketing.location;

import com.cynenix.ticketing.model.DeviceLocation;

/**
 * Keeps the device's last known location for ticket actions and barcode payloads. Updates run
 * between initialize and invalidate. Declared in Java so Kotlin callers can read
 * getLastKnownLocation() both as a call and as `lastKnownLocation`.
 */
public interface CynenixLocationManager {

  void initialize();

  void invalidate();

  /** Never null: a default location stands in when none is known. */
  DeviceLocation getLastKnownLocation();
}
