package com.chat.android.app.calls;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;

import com.chat.android.core.CoreController;
import com.chat.android.core.TestCoreController;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.LoggedInServices;
import com.chat.android.core.socket.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Two users on the chat server stand-in, each with its own MessageService; the app runs as the one
 * logged in last and has the other as a saved contact. The other side's phone is played by events
 * sent on its socket.
 */
public class CallUsers extends LoggedInServices {

    private static final long TIMEOUT_MS = 15000;

    final StandInServer.User me;
    final StandInServer.User peer;
    final Context context = RuntimeEnvironment.getApplication();

    CallUsers() throws Exception {
        super(TIMEOUT_MS);
        open();
        // The call tones loop, so they get an hour's length: a short looping tone keeps the looper busy.
        TestCoreController.registerSounds((Application) context, 3600000);
        shadowOf((Application) context).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET);
        // The call screen asks to dismiss the lock screen without a callback.
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        peer = StandInServer.registerUser();
        me = StandInServer.registerUser();
        logIn(peer);
        logIn(me);
        FriendModel friend = new FriendModel();
        friend.set_id(peer.id);
        friend.setFirstName("Peer");
        friend.setMsisdn(peer.msisdn);
        CoreController.getContactSqliteDBintstance(context).updateUserDetails(peer.id, friend);
    }

    /** Waits for events running the main looper. */
    @Override
    protected void whileWaiting() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(String eventName, JSONObject object) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName(eventName);
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }

    /**
     * The peer's Agora engine joins the call's channel.
     */
    static void peerJoinsChannel(String room) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_IP
                + "/agora/channel/" + room + "/join?uid=0").openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** A GET on the stand-in, e.g. the Agora channel or the /join room as the other side sees them. */
    static JSONObject get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_IP + path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The mute and camera state this app's engine reported on the call's channel (empty before it joined). */
    static JSONObject media(String room) {
        JSONObject media = get("/agora/channel/" + room).optJSONObject("media");
        return media == null || media.length() == 0 ? new JSONObject() : media.optJSONObject(media.keys().next());
    }

    static void awaitUi(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TIMEOUT_MS * 1000000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("not within " + TIMEOUT_MS + " ms: " + what);
    }
}
