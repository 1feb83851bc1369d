package com.chat.android.core.uploadtoserver;

/**
 * ConnectionQuality represents the observed bandwidth for a data connection.
 */
enum ConnectionQuality {
    /**
     * Ordered from worst to best, with UNKNOWN last and outside that scale.
     */
    WORST,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    /**
     * Unknown bandwidth.
     */
    UNKNOWN;
}
