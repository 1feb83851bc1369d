package com.chat.android.core;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application under test (robolectric.properties): each test starts with a fresh default
 * EventBus, because a main-thread delivery left pending by an earlier test keeps the bus's poster
 * marked busy for every later one.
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
