// Stand-in for Agora's RTC engine (io.agora.rtc2), whose native media libraries run only on a device: only the members this app calls.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for Agora's engine: the channel lives on the chat server stand-in (/agora/channel/..., under
 * the app's server address). joinChannel registers there and reports onJoinChannelSuccess; the other side's
 * joining and leaving are reported as onUserJoined / onUserOffline. The local audio's mute and the camera in use
 * are kept on the channel, as the other side would see them.
 */
public class RtcEngine {

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private volatile String channel;
    private volatile int uid;
    private volatile Thread watcher;
    private volatile boolean audioMuted;
    private volatile boolean rearCamera;
    private final java.util.concurrent.ExecutorService reports = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "agora-stand-in-media");
        thread.setDaemon(true);
        return thread;
    });

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null)
            instance.leaveChannel();
        instance = null;
    }

    public static String getSdkVersion() {
        // This is a fixed string in this stub, whereas Agora's engine reports the version of the
        // SDK actually loaded.
        return "4.2.6";
    }

    public static String getErrorDescription(int err) {
        // This only echoes the code back, whereas Agora returns a readable description of the
        // error.
        return "error " + err;
    }

    /**
     * Here and in the setup, preview, video, role, encoder and speakerphone calls below that just
     * return 0, this stub applies nothing, while the real engine configures capture, rendering and
     * audio routing.
     */
    public int setParameters(String parameters) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int switchCamera() {
        rearCamera = !rearCamera;
        reportMedia();
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        reportMedia();
        return 0;
    }

    /**
     * The token and the media options are ignored, so no role or publish setting takes effect; the
     * join goes to the chat server's channel rather than to Agora's network.
     */
    public int joinChannel(String token, String channelId, int optionalUid, ChannelMediaOptions options) {
        if (channel != null)
            return -17;
        channel = channelId;
        Thread thread = new Thread(() -> watch(channelId, optionalUid), "agora-stand-in");
        thread.setDaemon(true);
        watcher = thread;
        thread.start();
        return 0;
    }

    public int leaveChannel() {
        String left = channel;
        Thread thread = watcher;
        channel = null;
        watcher = null;
        if (left == null)
            return 0;
        if (thread != null)
            thread.interrupt();
        int me = uid;
        Thread leave = new Thread(() -> {
            try {
                request("POST", "/agora/channel/" + enc(left) + "/leave?uid=" + me);
            } catch (Exception ignored) {
            }
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        });
        leave.setDaemon(true);
        leave.start();
        return 0;
    }

    private void watch(String channelId, int optionalUid) {
        int remote = 0;
        try {
            JSONObject joined = new JSONObject(request("POST", "/agora/channel/" + enc(channelId) + "/join?uid=" + optionalUid));
            uid = joined.getInt("uid");
            handler.onJoinChannelSuccess(channelId, uid, 0);
            reportMedia();
            while (watcher == Thread.currentThread()) {
                JSONArray members = new JSONObject(request("GET", "/agora/channel/" + enc(channelId))).getJSONArray("members");
                int other = 0;
                for (int i = 0; i < members.length(); i++) {
                    if (members.getInt(i) != uid)
                        other = members.getInt(i);
                }
                if (remote == 0 && other != 0) {
                    remote = other;
                    handler.onUserJoined(remote, 0);
                } else if (remote != 0 && other != remote) {
                    handler.onUserOffline(remote, 0);
                    remote = 0;
                }
                Thread.sleep(200);
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            if (watcher == Thread.currentThread())
                handler.onError(1);
        }
    }

    /** Sends the current mute and camera state to the channel once joined; the last report holds the latest. */
    private void reportMedia() {
        reports.execute(() -> {
            String joined = channel;
            int me = uid;
            if (joined == null || me == 0)
                return;
            try {
                request("POST", "/agora/channel/" + enc(joined) + "/media?uid=" + me + "&muted=" + audioMuted
                        + "&camera=" + (rearCamera ? "rear" : "front"));
            } catch (Exception ignored) {
            }
        });
    }

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String request(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(com.chat.android.core.service.Constants.BASE_IP + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
