/*
 * Gathers stateless helpers used across the app: connectivity, keyboard and locale queries,
 * location setting and permission checks, and phone number validation with libphonenumber. It also
 * maps status values between display text, server values and drawables, copies to the clipboard,
 * and builds per-language preference keys. Each method works only from its arguments, the passed
 * Context and system services, and keeps no state. Most caught exceptions go to notifyException,
 * which only logs the message.
 */
package com.chat.android.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import java.util.Locale;

public class MyChatUtils {
    public static boolean isNetworkAvailable(Context context) {
        // Stays false when an exception is thrown, when no connectivity service is returned, or
        // when there is no active network.
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            if (networkInfo != null && networkInfo.isConnected()) {
                isAvailable = true;
            }
        } catch (Exception ex) {
            notifyException(ex);
        }
        return isAvailable;
    }

    public static void hideKeyboard(Activity context) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String getKeyboardLanguage(Activity context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The locale string of the current input method subtype becomes the language of a new
        // Locale, and that Locale's language code is returned.
        String language = im.getCurrentInputMethodSubtype().getLocale();
        Locale locale = new Locale(language);
        String languageKey = locale.getLanguage();
        String display = locale.getDisplayLanguage();
        return languageKey;
    }

    /**
     * Reads the system locale rather than the keyboard. From API 24 (N) the configuration holds a
     * locale list whose first entry is used; older versions expose a single locale field.
     */
    public static String getKeyboardLanguageNew(Activity context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        String language = locale.getLanguage();
        return language;
    }

    @SuppressLint("NewApi")
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;

        // From API 19 the location mode setting decides: any mode other than off counts as
        // enabled, and a missing setting counts as disabled. Before that, the result is true when
        // the allowed-providers string is not empty according to TextUtils.isEmpty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                notifyException(e);
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static boolean isLocationPermissionAllowed(Context context) {
        // permissionState1 holds fine location and permissionState2 holds coarse location. The
        // branches below combine them differently for each API level.
        int permissionState1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        // On API 31 and up the result is true only when both fine and coarse are granted.
        // Background permission only picks the log message, and a denied coarse permission falls
        // through to the final false.
        if (Build.VERSION.SDK_INT >= 31) {
            boolean isPermissionAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && permissionState2 == PackageManager.PERMISSION_GRANTED;

            boolean isPreciseLocationAllowed = permissionState1 == PackageManager.PERMISSION_GRANTED
                    && permissionState2 == PackageManager.PERMISSION_GRANTED;

            // Without precise location the result is false, but the remaining state is still logged
            boolean isLocationAllowed = true;

            if (isPreciseLocationAllowed) {
                MyLog.e("PERMISSION", "Precise location is enabled in Android 12");
            } else {
                MyLog.e("PERMISSION", "Precise location is disabled in Android 12");
                isLocationAllowed = false;
            }

            if (isPermissionAllowed) {
                Log.e("PERMISSION", "Location is allowed all the time");
                return isLocationAllowed;
            } else if (permissionState2 == PackageManager.PERMISSION_GRANTED) {
                MyLog.e("PERMISSION", "Location is allowed while using the app");
                return isLocationAllowed;
            } else {
                MyLog.e("PERMISSION", "Location is not allowed.");
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && permissionState2 == PackageManager.PERMISSION_GRANTED) {
                MyLog.e("PERMISSION", "Location is allowed all the time");
                return true;
            } else if (permissionState2 == PackageManager.PERMISSION_GRANTED) {
                MyLog.e("PERMISSION", "Location is allowed while using the app");
                return true;
            } else {
                MyLog.e("PERMISSION", "Location is not allowed.");
                return false;
            }
        } else {
            // Below API 29, both fine and coarse location must be granted.
            if (permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED) {
                MyLog.e("PERMISSION", "Location permission is granted");
                return true;
            } else {
                MyLog.e("PERMISSION", "Location permission is not granted");
                return false;
            }
        }
        // Reached only from the API 31 branch when coarse location is denied.
        return false;
    }

    public static boolean isPhoneNumberValid(Context context, String countryKey, String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        boolean isValid = false;
        try {
            // countryKey is the default region and is used only when number has no leading +
            // country code. A parse failure or an invalid number leaves the result false.
            PhoneNumber phone = phoneUtil.parse(number, countryKey);
            isValid = phoneUtil.isValidNumber(phone);
        } catch (Exception e) {
            notifyException(e);
        }
        return isValid;
    }

    public static boolean isPhoneNumberValid(Context context, String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        try {
            // With an empty default region, only international numbers starting with + can parse.
            // Others throw, and the method returns false.
            PhoneNumber phone = phoneUtil.parse(number, "");
            return phoneUtil.isValidNumber(phone);
        } catch (Exception e) {
            notifyException(e);
        }
        return false;
    }

    /**
     * Null is ignored. Otherwise only the message is logged, not the stack trace.
     */
    public static void notifyException(Exception ex) {
        if (ex == null)
            return;

        MyLog.e("notifyException", ex.getMessage());
    }

    public static int getColor(Context context, int colorResourceId) {
        int color;
        // From API 23 ContextCompat.getColor is used; on older versions the color is read straight
        // from resources.
        if (MyChatUtils.getAPIVersion() >= 23) {
            color = ContextCompat.getColor(context, colorResourceId);
        } else {
            color = context.getResources().getColor(colorResourceId);
        }
        return color;
    }

    public static int getAPIVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void setTitleFont(Context context, Toolbar toolbar) {
        toolbar.setTitleTextAppearance(context, R.style.NunitoBoldTextAppearance);
    }

    public static void copyToClipboard(Context context, String pinCode) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The value goes to the clipboard as plain text labelled pin code. The toast shows even
        // when no clipboard service is returned.
        ClipData clipData = ClipData.newPlainText("pin code", String.valueOf(pinCode));
        if (clipboardManager != null)
            clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    public static String parseStatusForServer(Context context, String status) {
        // Maps a localized display label back to the server value, ignoring case; for example, the
        // busy string resource gives UserStatus.BUSY's value. Unknown labels give an empty string,
        // and status must not be null.
        if (status.equalsIgnoreCase(context.getString(R.string.online)))
            return AppConstants.UserStatus.ONLINE.getValue();

        if (status.equalsIgnoreCase(context.getString(R.string.offline)))
            return AppConstants.UserStatus.OFFLINE.getValue();

        if (status.equalsIgnoreCase(context.getString(R.string.away)))
            return AppConstants.UserStatus.AWAY.getValue();

        if (status.equalsIgnoreCase(context.getString(R.string.busy)))
            return AppConstants.UserStatus.BUSY.getValue();

        return "";
    }

    public static int getOnlineStatusResource(String status) {
        // Empty or unrecognized statuses fall back to the online circle. Matching here is
        // case-sensitive, unlike parseStatusToLocal.
        if (TextUtils.isEmpty(status))
            return R.drawable.online_status_circle;

        if (status.equals(AppConstants.UserStatus.OFFLINE.getValue())) {
            return R.drawable.offline_status_circle;
        } else if (status.equals(AppConstants.UserStatus.BUSY.getValue())) {
            return R.drawable.busy_status_circle;
        } else if (status.equals(AppConstants.UserStatus.AWAY.getValue())) {
            return R.drawable.away_status_circle;
        } else {
            return R.drawable.online_status_circle;
        }
    }

    /**
     * Uses the same mapping as getOnlineStatusResource, but returns icon drawables.
     */
    public static int getOnlineStatusImageResource(String status) {
        if (TextUtils.isEmpty(status))
            return R.drawable.ic_online_status;

        if (status.equals(AppConstants.UserStatus.OFFLINE.getValue())) {
            return R.drawable.ic_offline_status;
        } else if (status.equals(AppConstants.UserStatus.BUSY.getValue())) {
            return R.drawable.ic_busy_status;
        } else if (status.equals(AppConstants.UserStatus.AWAY.getValue())) {
            return R.drawable.ic_away_status;
        } else {
            return R.drawable.ic_online_status;
        }
    }

    /**
     * This is the reverse of parseStatusForServer: the server value, compared ignoring case,
     * selects a localized string. App resource ids are positive, so 0 marks no match, and an
     * unknown status is returned unchanged.
     */
    public static String parseStatusToLocal(Context context, String status) {
        int resourceId = 0;

        if (status.equalsIgnoreCase(AppConstants.UserStatus.ONLINE.getValue()))
            resourceId = R.string.online;

        if (status.equalsIgnoreCase(AppConstants.UserStatus.OFFLINE.getValue()))
            resourceId = R.string.offline;

        if (status.equalsIgnoreCase(AppConstants.UserStatus.BUSY.getValue()))
            resourceId = R.string.busy;

        if (status.equalsIgnoreCase(AppConstants.UserStatus.AWAY.getValue()))
            resourceId = R.string.away;

        if (resourceId > 0)
            return context.getString(resourceId);

        return status;
    }

    /**
     * decodeByteArray returns null rather than throwing on bytes that are not an image, so the
     * result depends only on whether Base64.decode throws.
     */
    public static boolean isBase64Encoded(String source) {
        boolean base64 = false;

        try {
            byte[] image = android.util.Base64.decode(source, android.util.Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(image, 0, image.length);
            base64 = true;
        } catch (Exception ex) {
        }

        return base64;
    }

    public static String getLanguageKey(Context context, String lang) {
        // Uses the outgoing-language preference key as the suffix.
        return getLanguageKey(context, AppConstants.SPKeys.OUT_GOING_LANGUAGE.getValue(), lang);
    }

    /**
     * Joins lang and key with an underscore; for example, lang fr and key incoming give
     * fr_incoming. A null lang gives an empty string, and the context is not read.
     */
    public static String getLanguageKey(Context context, String key, String lang) {
        if (lang == null)
            return "";

        final String langKey = lang + "_" + key;
        return langKey;
    }

    /**
     * Replaces the locale on this context's resources in place, so strings loaded through this
     * context afterwards use the new language.
     */
    public static void setLocale(Context context, String lang) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(lang);
        res.updateConfiguration(conf, dm);
    }
}
