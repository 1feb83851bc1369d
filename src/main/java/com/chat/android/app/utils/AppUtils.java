/*
 * Static helpers shared across the app: safe string and number parsing, hashing, network and
 * service checks, notification channels, share intents, a media store query and image loading.
 * Server paths pass through getValidServerUrl, which turns relative paths into absolute URLs on
 * SERVER_BASE_URL; getGlideURL then wraps a URL with auth headers taken from SessionManager, and
 * the loadImage family hands the result to Glide. Most helpers map empty or unparseable input to a
 * neutral value such as "", 0, null or false instead of throwing. The class keeps no state beyond
 * two constants.
 */
package com.chat.android.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.chat.android.R;
import com.chat.android.core.SessionManager;
import com.chat.android.status.model.StatusModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * Ends with a slash, which is why getValidServerUrl strips a leading slash from relative paths
     * before appending them.
     */
    private static final String SERVER_BASE_URL = com.chat.android.core.service.Constants.BASE_IP + "/";

    /**
     * Whitespace-only counts as empty: null and "  " give true, " a " gives false.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * False when the system service is unavailable or there is no active network; connected means
     * the network reports isConnected, not that a server is reachable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * From Android O on, the service is started as a foreground service, which the platform then
     * expects to call startForeground shortly; below O a plain start is used. Runtime failures
     * such as start restrictions are logged instead of thrown, so the caller gets no signal that
     * the start failed.
     */
    public static void startService(Context context, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException e) {
            MyLog.e(TAG, "startService: ", e);
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Asks for every running service with no limit and matches on the fully qualified class
        // name, so classes with the same simple name in different packages are told apart.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        return isServiceRunning(context, serviceClass);
    }

    public static String SHA256(String text) {
        return digest("SHA-256", text);
    }

    public static String md5(String text) {
        return digest("MD5", text);
    }

    /**
     * Hashes the UTF-8 bytes and renders each byte as two lowercase hex digits; %02x prints a
     * negative byte as its unsigned value, e.g. -1 becomes ff, so SHA-256 gives 64 characters and
     * MD5 gives 32. An unsupported algorithm returns null after logging, and a null text throws
     * NullPointerException.
     */
    private static String digest(String algorithm, String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] hash = messageDigest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            MyLog.e(TAG, "digest: ", e);
            return null;
        }
    }

    /**
     * Today's 23:59:59.999 in the default time zone, the last millisecond before midnight.
     */
    public static long eodMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 0 for null, blank, non-numeric or out-of-range text: "42" gives 42, "4.2" gives 0,
     * and "3000000000" gives 0 because it exceeds int range. A genuine 0 and a failed parse cannot
     * be told apart.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rules as parseInt over the long range; null or "" gives 0.
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isEncryptionEnabled(Context context) {
        return SessionManager.getInstance(context).isEncryptionEnabled();
    }

    public static boolean isDeviceLockEnabled(Context context) {
        return SessionManager.getInstance(context).isDeviceLockEnabled();
    }

    /**
     * Empty or blank paths give "", and absolute http or https URLs pass through unchanged.
     * Otherwise a leading "./" and then one leading "/" are removed before appending to the base,
     * so "./uploads/a.jpg" and "/uploads/a.jpg" both become SERVER_BASE_URL + "uploads/a.jpg".
     * Only one slash is removed, so "//x" keeps one.
     */
    private static String getValidServerUrl(String path) {
        if (isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("./")) {
            path = path.substring(2);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return SERVER_BASE_URL + path;
    }

    /**
     * The three public path wrappers apply the same rules and differ only by name.
     */
    public static String getValidProfilePath(String path) {
        return getValidServerUrl(path);
    }

    public static String getValidGroupPath(String path) {
        return getValidServerUrl(path);
    }

    public static String getValidServerPath(String path) {
        return getValidServerUrl(path);
    }

    public static boolean isEmptyImage(String imageUrl) {
        return isEmpty(imageUrl);
    }

    /**
     * Absolute URL of the stored profile picture, or "" when none is stored.
     */
    public static String getProfileFilePath(Context context) {
        return getValidProfilePath(SessionManager.getInstance(context).getUserProfilePic());
    }

    /**
     * Returns null for an empty URL, otherwise a GlideUrl carrying the session token, current user
     * ID, a fixed request type and the URL itself as referer. Header values are read from the
     * session now, so a later token change needs a fresh GlideUrl.
     */
    public static GlideUrl getGlideURL(String url, Context context) {
        if (isEmpty(url)) {
            return null;
        }
        SessionManager sessionManager = SessionManager.getInstance(context);
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("authorization", sessionManager.getSecurityToken())
                .addHeader("requesttype", "site")
                .addHeader("userid", sessionManager.getCurrentUserID())
                .addHeader("referer", url)
                .build());
    }

    /**
     * Caches source and transformed images on disk, skips the fade-in, and shows the black
     * placeholder on failure.
     */
    public static void loadglideimage(Context context, GlideUrl url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .error(R.drawable.ic_placeholder_black).into(imageView);
    }

    /**
     * A positive size forces a square size-by-size decode, while zero or less leaves sizing to
     * Glide and the view. An empty URL becomes a null GlideUrl, so the load ends on errorResource.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int size, int errorResource) {
        if (size > 0) {
            Glide.with(context).load(getGlideURL(url, context)).override(size, size).error(errorResource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            Glide.with(context).load(getGlideURL(url, context)).error(errorResource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Like loadImage, but errorResource is also shown while loading and the result appears without
     * a cross-fade.
     */
    public static void loadImageSmooth(Context context, String url, ImageView imageView, int size, int errorResource) {
        if (size > 0) {
            Glide.with(context).load(getGlideURL(url, context)).override(size, size).placeholder(errorResource)
                    .error(errorResource).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } else {
            Glide.with(context).load(getGlideURL(url, context)).placeholder(errorResource)
                    .error(errorResource).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }

    public static void CircleloadImage(Context context, String url, ImageView imageView, int size, int errorResource) {
        loadImageSmooth(context, url, imageView, size, errorResource);
    }

    /**
     * Loads a device file directly, without auth headers; a missing file shows the black
     * placeholder.
     */
    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).error(R.drawable.ic_placeholder_black).into(imageView);
    }

    /**
     * Loads the user's own picture at natural size; with no stored path the empty URL ends on the
     * placeholder.
     */
    public static void loadProfilePic(Context context, ImageView imageView) {
        loadImage(context, getProfileFilePath(context), imageView, 0, R.drawable.ic_placeholder_black);
    }

    public static LinearLayoutManager getDefaultLayoutManger(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static GridLayoutManager getGridLayoutManger(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    /**
     * Reads the whole body as a string, which consumes it, so the body cannot be read again
     * afterwards; a null response or body, or a read error, gives "".
     */
    public static String getResponseBody(Response<ResponseBody> response) {
        try {
            if (response != null && response.body() != null) {
                return response.body().string();
            }
        } catch (IOException e) {
            MyLog.e(TAG, "getResponseBody: ", e);
        }
        return "";
    }

    /**
     * Returns the key's value as text, or "" when the key is missing or the input is not a JSON
     * object; numbers are converted, so {"a":5} with key a gives "5".
     */
    public static String getValueFromJSON(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.optString(key, "");
        } catch (JSONException e) {
            MyLog.e(TAG, "getValueFromJSON: ", e);
            return "";
        }
    }

    /**
     * Returns payload exactly as given.
     */
    public static String getTaggedMsgs(String loggedInUserId, String payload, Context context) {
        return payload;
    }

    /**
     * Queries external media for images and videos, newest first by date added, and builds one
     * StatusModel per row with its file path and exactly one of the image or video flags set. A
     * null cursor gives an empty list, and the finally block closes the cursor even if a column
     * lookup throws.
     */
    public static List<StatusModel> getAllShownImagesPath(Context context) {
        List<StatusModel> images = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
            while (cursor.moveToNext()) {
                StatusModel model = new StatusModel();
                // Any row that is not a video counts as an image, which holds because the
                // selection admits only those two types.
                boolean isVideo = cursor.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                model.setLocalPath(cursor.getString(dataColumn));
                model.setImage(!isVideo);
                model.setVideo(isVideo);
                images.add(model);
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    /**
     * Opens a chooser titled with the app name for plain-text sharing; started from an Activity,
     * so no new-task flag is needed.
     */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    /**
     * Shares a store link built from the package name. The context may not be an Activity, so the
     * chooser gets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-Activity context.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.app_name));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Creates a high-importance channel on Android O and later and does nothing earlier.
     * Re-creating an existing ID keeps the importance and sound already set, so changing those
     * needs a new channel ID.
     */
    public static void createChannel(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Same as createChannel but with the sound cleared, so notifications on this channel play
     * nothing; the ID must differ from any sounding channel, since an existing channel's sound is
     * not changed.
     */
    public static void createChannel2(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static long parseLongForFile(String value) {
        return parseLong(value);
    }

    /**
     * Builds a user's picture URL from the ID: user "u1" gives SERVER_BASE_URL +
     * "uploads/users/u1".
     */
    public static String getOtherUserProfilePicPath(String userId, Context context) {
        return getValidProfilePath("uploads/users/" + userId);
    }

    /**
     * Uses 12-hour time with the default locale's AM/PM marker. Today gives just the time, or
     * "Today, " plus it when showTodayLabel is set; a time that becomes today when one day is
     * added is yesterday, e.g. "Yesterday, 09:05 PM"; anything older gets the full dd/MM/yyyy,
     * hh:mm a pattern.
     */
    public static String getStatusTime(Context context, long timeMillis, boolean showTodayLabel) {
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(timeMillis));
        if (DateUtils.isToday(timeMillis)) {
            return showTodayLabel ? "Today, " + time : time;
        }
        if (DateUtils.isToday(timeMillis + DateUtils.DAY_IN_MILLIS)) {
            return "Yesterday, " + time;
        }
        return new SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Decodes standard Base64 text to bytes and lets Glide decode those at a square size;
     * malformed Base64 makes Base64.decode throw IllegalArgumentException before Glide is
     * involved.
     */
    public static void loadBase64Image(int size, Context context, String base64, ImageView imageView) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Glide.with(context).load(bytes).override(size, size).dontAnimate().into(imageView);
    }

    /**
     * Extracts a small frame with the platform thumbnail utility on the calling thread; if
     * extraction fails it returns null and the view is cleared.
     */
    public static void loadLocalVideoThumbanail(Context context, String path, ImageView imageView) {
        imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
    }

    /**
     * Loads a frame from the local video file through Glide, first showing a copy scaled by
     * sizeMultiplier, e.g. 0.1 for a tenth of the size, then the full image at size by size.
     */
    public static void loadVideoThumbnail(Context context, String path, ImageView imageView, float sizeMultiplier, int size) {
        Glide.with(context).load(new File(path)).thumbnail(sizeMultiplier).override(size, size).into(imageView);
    }
}
