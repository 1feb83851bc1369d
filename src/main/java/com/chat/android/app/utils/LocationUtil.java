/*
 * Picks the most accurate last known fix across all location providers, without asking for a new
 * fix.
 */
package com.chat.android.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtil {

    private static final String TAG = "LocationUtil";

    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(boolean enabledProvidersOnly, Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(enabledProvidersOnly)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // A smaller accuracy value means a smaller error radius, so the lower one wins; on
                // a tie the provider listed earlier is kept.
                if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                    best = location;
                }
            } catch (SecurityException e) {
                MyLog.e(TAG, "getLastKnownLocation: ", e);
            }
        }
        // Null when no provider has any fix.
        return best;
    }
}
