/*
 * Reads the last known position each time getLocation runs and caches its coordinates for the
 * getters. It tries the GPS provider first and the network provider only when GPS is off or had
 * nothing.
 */
package com.chat.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Last known position from the GPS or network provider, read when getLocation is called.
 */
public class GPSTracker {

    private final Activity activity;
    private Location location;
    private double latitude;
    private double longitude;

    public GPSTracker(Activity activity) {
        this.activity = activity;
        // Called here so the coordinates are filled as soon as the tracker is built, if a fix
        // exists.
        getLocation();
    }

    /**
     * Returns null when location permission is missing or no provider has a fix yet.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Reset on each call, so a fix from an earlier call is never returned.
        location = null;
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
        // Without a fix the coordinates keep their previous values, which start at 0.0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
