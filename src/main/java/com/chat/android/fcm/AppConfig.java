/*
 * Holds string constants for push registration, including the preference key for the stored token.
 */
package com.chat.android.fcm;

/**
 * Constants for push registration.
 */
public interface AppConfig {
    String PARSE_APPLICATION_ID = "YOUR_PROJECT_NUMBER";
    String REG_ID = "regId";
    String APP_VERSION = "app_version";
    String TAG = "GCM TAG";
}
