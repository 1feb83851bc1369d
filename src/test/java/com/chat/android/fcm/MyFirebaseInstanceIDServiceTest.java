package com.chat.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * FirebaseApp starts offline from options built here. The token is one firebase-iid cached
 * earlier in its own store, so getToken answers without asking any server; the device is offline
 * besides, so nothing could be fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    private static final String SENDER_ID = "123456789012";

    @After
    public void tearDown() {
        FirebaseApp.getInstance().delete();
    }

    @Test
    public void refreshedTokenIsStoredWhereLoginReadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                .setApplicationId("1:" + SENDER_ID + ":android:0123456789abcdef")
                .setApiKey("AIzaSyA0123456789abcdefghijklmnopqrstuv")
                .setProjectId("chat-android-test")
                .setGcmSenderId(SENDER_ID)
                .build());
        String versionCode = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        cacheToken(app, "token-1", versionCode);

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();

        assertEquals("token-1", MyFirebaseInstanceIDService.getFCMToken(app));
        assertEquals("token-1", app.getSharedPreferences("ah_firebase", 0).getString("regId", null));
        assertEquals("token-1", MyFirebaseInstanceIDService.token);
    }

    private static void cacheToken(Context context, String token, String appVersion) throws Exception {
        Class<?> storeClass = Class.forName("com.google.firebase.iid.Store");
        Constructor<?> constructor = storeClass.getDeclaredConstructor(Context.class);
        constructor.setAccessible(true);
        Object store = constructor.newInstance(context);
        Method save = storeClass.getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(store, "", SENDER_ID, "*", token, appVersion);
    }
}
