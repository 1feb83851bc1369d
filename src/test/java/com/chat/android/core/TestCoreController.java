package com.chat.android.core;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.chat.android.R;
import com.chat.android.core.uploadtoserver.FetchDownloadManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/**
 * The application under test (robolectric.properties): each test starts with a fresh default
 * EventBus and download manager, because a main-thread delivery left pending by an earlier test keeps the bus's poster
 * marked busy for every later one. The host's parts: the app's raw sounds are known to its
 * MediaPlayer, and WorkManager is initialised, as androidx.startup does on a device.
 */
public class TestCoreController extends CoreController {

    @Override
    public void onCreate() {
        try {
            // Constants.BASE_IP reads chat.server.url once per sandbox: the stand-in must have set it
            // before the first test's app code runs.
            com.chat.android.core.socket.StandInServer.ensureStarted();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            // FetchDownloadManager is a process singleton: each test's app builds its own Fetch.
            Field fetch = FetchDownloadManager.class.getDeclaredField("fetch");
            fetch.setAccessible(true);
            fetch.set(FetchDownloadManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        registerSounds(this, 200);
        try {
            // WorkManager outlives a test in the same sandbox.
            WorkManager.getInstance(this);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        super.onCreate();
    }

    /** The host's part of MediaPlayer.create: it knows the app's raw sounds, each lasting ms long. */
    public static void registerSounds(Application app, int lasting) {
        for (Field field : R.raw.class.getFields()) {
            try {
                String uri = "android.resource://" + app.getPackageName() + "/" + field.getInt(null);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(lasting, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
