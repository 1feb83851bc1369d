/*
 * Runs a one-to-one voice or video call screen. It reads the call from the launching intent,
 * exchanges call messages with the peer as EventBus events, joins an Agora RTC channel named by
 * the room id, and tears everything down on hang-up, a missed, declined or ended call, or a
 * failure. onCreate must call its setup helpers in order, because each one reads fields that an
 * earlier one filled, and it ends with startCall, which sends a REST join and joins the channel.
 * Engine callbacks and socket events update the shared flags (iceConnected, canEndCall,
 * needToSendServer, mRecordId) that disconnect reads to pick which call status to send and store.
 * Static fields (mActivity, isStarted, canEndCall, opponentUserId) are shared with other screens
 * and with a replacement instance that a reconnect starts before this one is destroyed.
 */
package com.chat.android.app.calls;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.KeyguardManager;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.android.ConnectivityReceiver;
import com.chat.android.R;
import com.chat.android.app.activity.ChatListFragment;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.model.RejectCallBroadCast;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.NetworkStateReceiver;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.CallService;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.SocketManager;
import com.chat.android.interfaces.INetworkResponseListener;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.appspot.apprtc.AppRTCAudioManager;
import org.appspot.apprtc.AppRTCClient;
import org.appspot.apprtc.CallFragment;
import org.appspot.apprtc.CpuMonitor;
import org.appspot.apprtc.HudFragment;
import org.appspot.apprtc.PeerConnectionClient;
import org.appspot.apprtc.UnhandledExceptionHandler;
import org.appspot.apprtc.WebrtcConstants;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for peer connection call setup, call waiting
 * and call view.
 */
public class CallsActivity extends Activity implements View.OnTouchListener, AppRTCClient.SignalingEvents,
        PeerConnectionClient.PeerConnectionEvents, CallFragment.OnCallEvents, ConnectivityReceiver.ConnectivityReceiverListener,
        INetworkResponseListener {

    private static final String TAG = "CallRTCClient";
    public static final String RECONNECTING = "Reconnecting";
    public static final String CALLDURATION = "Callduration";
    public static final String RECORDID = "RecordId";
    public static final String EXTRA_USER_MSISDN = "Msisdn";
    public static final String EXTRA_ROOMID = "org.appspot.apprtc.ROOMID";
    public static final String EXTRA_LOOPBACK = "org.appspot.apprtc.LOOPBACK";
    public static final String EXTRA_VIDEO_CALL = "org.appspot.apprtc.VIDEO_CALL";
    public static final String EXTRA_SCREENCAPTURE = "org.appspot.apprtc.SCREENCAPTURE";
    public static final String EXTRA_CAMERA2 = "org.appspot.apprtc.CAMERA2";
    public static final String EXTRA_VIDEO_WIDTH = "org.appspot.apprtc.VIDEO_WIDTH";
    public static final String EXTRA_VIDEO_HEIGHT = "org.appspot.apprtc.VIDEO_HEIGHT";
    public static final String EXTRA_VIDEO_FPS = "org.appspot.apprtc.VIDEO_FPS";
    public static final String EXTRA_VIDEO_CAPTUREQUALITYSLIDER_ENABLED = "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER";
    public static final String EXTRA_VIDEO_BITRATE = "org.appspot.apprtc.VIDEO_BITRATE";
    public static final String EXTRA_VIDEOCODEC = "org.appspot.apprtc.VIDEOCODEC";
    public static final String EXTRA_HWCODEC_ENABLED = "org.appspot.apprtc.HWCODEC";
    public static final String EXTRA_CAPTURETOTEXTURE_ENABLED = "org.appspot.apprtc.CAPTURETOTEXTURE";
    public static final String EXTRA_FLEXFEC_ENABLED = "org.appspot.apprtc.FLEXFEC";
    public static final String EXTRA_NOAUDIOPROCESSING_ENABLED = "org.appspot.apprtc.NOAUDIOPROCESSING";
    public static final String EXTRA_AECDUMP_ENABLED = "org.appspot.apprtc.AECDUMP";
    public static final String EXTRA_SAVE_INPUT_AUDIO_TO_FILE_ENABLED =
            "org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE";
    public static final String EXTRA_OPENSLES_ENABLED = "org.appspot.apprtc.OPENSLES";
    public static final String EXTRA_DISABLE_BUILT_IN_AEC = "org.appspot.apprtc.DISABLE_BUILT_IN_AEC";
    public static final String EXTRA_DISABLE_BUILT_IN_AGC = "org.appspot.apprtc.DISABLE_BUILT_IN_AGC";
    public static final String EXTRA_DISABLE_BUILT_IN_NS = "org.appspot.apprtc.DISABLE_BUILT_IN_NS";
    public static final String EXTRA_DISABLE_WEBRTC_AGC_AND_HPF =
            "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL";
    public static final String EXTRA_ENABLE_RTCEVENTLOG = "org.appspot.apprtc.ENABLE_RTCEVENTLOG";
    public static final String EXTRA_ENABLE_LEVEL_CONTROL = "org.appspot.apprtc.ENABLE_LEVEL_CONTROL";
    public static final String EXTRA_AUDIO_BITRATE = "org.appspot.apprtc.AUDIO_BITRATE";
    public static final String EXTRA_AUDIOCODEC = "org.appspot.apprtc.AUDIOCODEC";
    /**
     * Checked in order by checkPermissions; the first permission that is not granted ends the
     * screen.
     */
    private static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET"};
    public static final String EXTRA_DISPLAY_HUD = "org.appspot.apprtc.DISPLAY_HUD";
    public static final String EXTRA_TRACING = "org.appspot.apprtc.TRACING";
    public static final String EXTRA_CMDLINE = "org.appspot.apprtc.CMDLINE";
    public static final String EXTRA_RUNTIME = "org.appspot.apprtc.RUNTIME";
    public static final String EXTRA_VIDEO_FILE_AS_CAMERA = "org.appspot.apprtc.VIDEO_FILE_AS_CAMERA";
    public static final String EXTRA_SAVE_REMOTE_VIDEO_TO_FILE =
            "org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE";
    public static final String EXTRA_SAVE_REMOTE_VIDEO_TO_FILE_WIDTH =
            "org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH";
    public static final String EXTRA_SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT =
            "org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT";
    public static final String EXTRA_USE_VALUES_FROM_INTENT =
            "org.appspot.apprtc.USE_VALUES_FROM_INTENT";
    public static final String EXTRA_DATA_CHANNEL_ENABLED = "org.appspot.apprtc.DATA_CHANNEL_ENABLED";
    public static final String EXTRA_ORDERED = "org.appspot.apprtc.ORDERED";
    public static final String EXTRA_MAX_RETRANSMITS_MS = "org.appspot.apprtc.MAX_RETRANSMITS_MS";
    public static final String EXTRA_MAX_RETRANSMITS = "org.appspot.apprtc.MAX_RETRANSMITS";
    public static final String EXTRA_PROTOCOL = "org.appspot.apprtc.PROTOCOL";
    public static final String EXTRA_NEGOTIATED = "org.appspot.apprtc.NEGOTIATED";
    public static final String EXTRA_ID = "org.appspot.apprtc.ID";

    public static final String EXTRA_FROM_USER_ID = "FromUserId";
    public static final String EXTRA_TO_USER_ID = "ToUserId";
    public static final String EXTRA_DOC_ID = "DocId";
    public static final String EXTRA_NAVIGATE_FROM = "NavigateFrom";
    public static final String EXTRA_CALL_TIME_STAMP = "CallTimeStamp";
    public static final String EXTRA_CALL_CONNECT_STATUS = "CallConnectStatus";
    public static final String EXTRA_IS_OUTGOING_CALL = "OutgoingCall";
    public static final String EXTRA_OPPONENT_PROFILE_PIC = "ProfilePic";
    public static final String EXTRA_AGORA_CALLING_KEY = "AgoreCallingKey";

    /**
     * Request code for the screen-capture consent activity; onActivityResult ignores results that
     * carry any other code.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    private static final int STAT_CALLBACK_PERIOD = 1000;

    private static final int LOCAL_X_CONNECTING = 0;
    private static final int LOCAL_Y_CONNECTING = 0;
    private static final int LOCAL_WIDTH_CONNECTING = 100;
    private static final int LOCAL_HEIGHT_CONNECTING = 100;
    private static final int LOCAL_X_CONNECTED = 72;
    private static final int LOCAL_Y_CONNECTED = 72;
    private static final int LOCAL_WIDTH_CONNECTED = 25;
    private static final int LOCAL_HEIGHT_CONNECTED = 25;
    private static final int REMOTE_X = 0;
    private static final int REMOTE_Y = 0;
    private static final int REMOTE_WIDTH = 100;
    private static final int REMOTE_HEIGHT = 100;

    /**
     * 1 × 60 × 1000 = 60,000 ms: how long an outgoing call may stay unconnected before
     * handleCallTimeout ends it as missed.
     */
    public static final long MISSED_CALL_TIMEOUT = 1 * 60 * 1000;

    // activity host
    public static Activity mActivity;
    private Context mContext;
    /**
     * mRecordId identifies the call on the server. It is set by an sc_call_response, by the first
     * status message that carries one, or from the stored call when an incoming call is hung up.
     */
    private String mCallerName, mRecordId;
    /**
     * Static flag read by the ICE-drop check: true means a drop should end the call, false means
     * it should try to reconnect. Hang-up, missed, ended and reconnectCall set it; onIceConnected,
     * onConnectedToRoom, stopReconnectCall and PreWindowConfigurations clear it.
     */
    public static boolean canEndCall;

    /**
     * Polls for a connected socket after an sc_call_reconnect_hold; onDestroy removes anything
     * still queued on it.
     */
    Handler mHandlerr = null;
    Runnable mRunnable = null;

    private boolean activityRunning;
    /**
     * mCallId is the call's doc id; its third dash-separated part is reused wherever status doc
     * ids are rebuilt.
     */
    private String mRoomId,
            mCurrentUserId,
            mCallId;

    /**
     * Caller and callee ids from the intent, in call order, on either side of the call; code
     * compares fromUserId with the current user to tell which side this screen is on.
     */
    private String fromUserId, toUserId;

    /**
     * This is static. onDestroy resets it to "" only while this instance is still mActivity, so a
     * finished instance's onDestroy that runs after the next instance's onCreate leaves it alone.
     */
    public static String opponentUserId = "";
    private boolean isOutgoingCall;
    private boolean isVideoCall;
    /**
     * Call time stamp from the intent; incomingCallReceiver compares it numerically with newer
     * broadcasts, and it is passed on when the screen restarts.
     */
    private String mCallTs;
    String msisdn;
    /**
     * Last status shown by setCallStatusText, compared there so the same tone is not restarted,
     * and copied into the restart intent. Outgoing calls seed it from EXTRA_CALL_CONNECT_STATUS.
     */
    private String mPrevCallStatus;
    /**
     * "0" for voice, "1" for video; set by determineCallType and sent as the type of the sc_call
     * message.
     */
    private String Outgoing_call_type = "";

    /**
     * True once the peer is in the channel (onUserJoined or onIceConnected). It gates the duration
     * clock, the preview resize in updateVideoView, the missed-call timeout, stats for the HUD and
     * the RESULT_OK choice in disconnect.
     */
    private boolean iceConnected;

    /**
     * Set from the RECONNECTING extra or by an answered status; while it is true the missed-call
     * timeout does not disconnect.
     */
    public boolean mReconnecting;
    boolean mDisconnectcall;

    private RelativeLayout relative;
    ImageView arrow;

    private RelativeLayout dummy_layout;
    FrameLayout rootlayout;

    private ChatListFragment mHomeFragment;
    NetworkStateReceiver.NetworkStateReceiverListener mListenerr;

    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    private static final int NONE = 0;

    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;

    // Remember some things for zooming
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private float oldDist = 1f;
    private float d = 0f;
    private float newRot = 0f;
    private float[] lastEvent = null;

    /**
     * Read from the join response and sent back in the leave request; it stays null if the join
     * request fails or has no client_id.
     */
    private String clientId;
    /**
     * App id for the engine when the intent carries a non-empty one; otherwise setupAgoraSDK falls
     * back to the stored key.
     */
    String agoraCallingKey = "";

    private ImageView button_call_switch_camera;
    private ImageView button_call_toggle_mic;
    private ImageView ibToggleSpeaker;

    private LinearLayout buttons_call_container;

    private RelativeLayout call_header;
    private RelativeLayout Call_Disconnect;
    private RelativeLayout disconnect_layout;
    private RelativeLayout bottom_layout;
    private RelativeLayout local_video_relativelayout;

    private RelativeLayout localVideoViewContainer;
    private FrameLayout remoteVideoViewContainer;
    private SurfaceView localSurfaceView;
    private SurfaceView remoteSurfaceView;
    private RendererCommon.ScalingType scalingType;
    Getcontactname getcontactname;

    private TextView tvName, tvCallLbl, tvDuration, tvCallStatus;
    private ImageView ivProfilePic;

    private Timer timer;
    private MediaPlayer mediaPlayer;

    private EglBase rootEglBase;

    private CallFragment callFragment;
    private HudFragment hudFragment;
    private CpuMonitor cpuMonitor;
    private Ringtone ringtone;
    private Vibrator vibrator;
    /**
     * Flipped by both camera-switch paths. It picks the branch in updateVideoView and decides
     * whether createCameraCapturer tries the front camera first.
     */
    public boolean cameraSwitched = false;
    private boolean commandLineRun, loopback;
    private int runTimeMs;
    private Toast logToast;
    /**
     * Set by reportError. Once set, stats stop reaching the HUD and disconnect reports
     * RESULT_CANCELED.
     */
    private boolean isError;
    private boolean isSwappedFeeds;
    /**
     * Set three seconds after an answered status arrives. Together with isConnectedToUser it makes
     * an outgoing hang-up report an ended call rather than a missed or cancelled one.
     */
    private boolean isAnsweredToUser;
    /**
     * Set by stopRetryCallConnect; a pending retry run that sees it ends the retry chain.
     */
    private boolean isArrivedToUser;
    // Controlls
    private boolean callControlFragmentVisible = true;
    private long callStartedTimeMs = 0;

    /**
     * speakerEnabled starts false. callSpeaker and the speaker button toggle it, so a video call,
     * which calls callSpeaker while joining, starts on the speaker.
     */
    private boolean micEnabled = true, speakerEnabled = false, screencaptureEnabled = false;
    /**
     * Screen-capture consent result, kept in static fields and read by createVideoCapturer.
     */
    private static Intent mediaProjectionPermissionResultData;
    private static int mediaProjectionPermissionResultCode;
    private PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock keyguardLock;
    /**
     * Wake-lock level used by PreWindowConfigurations: the screen turns off while the proximity
     * sensor is covered.
     */
    private int field = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK;
    private PowerManager powerManager;
    /**
     * Set by updateVideoView once iceConnected is seen, and nothing here clears it again.
     * sendCallDisconnectToServer uses it to choose the ended status.
     */
    private boolean isConnectedToUser = false;
    /**
     * Whether disconnect still has to report the call to the server. disconnect clears it after
     * reporting, status messages that already settle the call clear it beforehand so nothing is
     * sent back, and an sc_call_response sets it again.
     */
    private boolean needToSendServer = true;
    /**
     * isNetworkConnected is read once at start and cleared by onPeerConnectionClosed; the duration
     * clock and the ICE-drop reconnect depend on it. updateServer set to false stops
     * sendCallDisconnectToServer from posting its event after the peer has rejected or declined.
     */
    private boolean isNetworkConnected, updateServer = true;
    private Handler callTimeoutHandler;
    private Runnable callTimeoutRunnable;
    /**
     * Retry period for sc_call_retry (6 s) and the reconnect window after a drop (60 s), both in
     * milliseconds.
     */
    private final long CALL_RETRY_DURATION = 6000, RECONNECT_CALL_TIMEOUT = 60000, OFFLINE_RECONNECT_CALL_TIMEOUT = 60000;
    private AppRTCAudioManager audioManager = null;
    /**
     * Seconds of connected time. It is seeded from CALLDURATION, so a restarted screen keeps
     * counting from where the previous one stopped.
     */
    private int callDuration = 0;
    /**
     * Cleared when a newer call from the same peer replaces this screen, which stops the "Not
     * Available" toast of a missed-call disconnect.
     */
    private boolean showDisconnectNotify = true;
    private Handler retryCallHandler;
    private Runnable retryCallRunnable;
    private Handler reconnectHandler;
    private Runnable reconnectRunnable;
    Intent serviceIntent;
    private boolean isCallReconnecting;
    int screenWidth = 0, screenHeight = 0;
    int lastX = 0;
    int lastY = 0;
    public Activity activity;

    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder = null;
    /**
     * Empty until getAgoraToken receives a token; joinAgoraChannel passes whatever is set at that
     * moment.
     */
    private String agoraToken = "";
    /**
     * 0 until the engine reports a join. onJoinChannelSuccess stores the local uid and
     * onUserJoined the peer's, and the next joinChannel uses the last value stored.
     */
    private int agoraUId;
    private RtcEngine agoraEngine;
    private boolean isJoined = false;

    private static final String TAG_AGORA = "AGORA-CLIENT";

    /**
     * Sets the call up in a fixed order: window and shared state, views, the foreground service,
     * listeners, the intent data, then the UI for the call type and direction, the sc_call to the
     * peer, the fragments, and last the engine and startCall. Later steps read fields that earlier
     * ones fill: determineCallType and updateCallerName need fromUserId, OutgoingIncomingUI needs
     * mReconnecting from checkReconnecting, and sendValueToOpponent needs isOutgoingCall,
     * Outgoing_call_type and mRoomId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreWindowConfigurations();
        setContentView(R.layout.activity_av_calls);
        disableLockScreen();
        iceConnected = false;
        // Create UI controls.
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        InitViews();
        // Starts CallService; serviceIntent is kept so onDestroy can stop it when this is still
        // the current screen.
        initializeCallNotification();
        final Intent intent = getIntent();
        setListeners(intent);
        // At this point iceConnected is false and no local container exists yet, so
        // updateVideoView only stretches the remote container over the whole screen.
        setupVideoRenderer(intent);
        // When a permission is missing this finishes the screen, but onCreate carries on until the
        // isFinishing check below.
        checkPermissions();
        // finish() inside these helpers only returns from the helper, so onCreate stops here
        // when one of them finished (no permission, or no extras: the banner, the notification);
        // there is then no call to report from onDestroy.
        fetchCallingDetails(intent);
        // Clearing needToSendServer sends onDestroy's disconnect to its database-only branch
        // instead of posting a status.
        if (isFinishing()) {
            needToSendServer = false;
            return;
        }
        determineCallType(intent);
        showInfoCtrls();
        checkReconnecting(intent);
        checkCallDuration(intent);
        updateCallerName(intent);
        OutgoingIncomingUI(intent);
        // The room id becomes the Agora channel name and the id in the join and leave requests;
        // without one the screen ends here.
        mRoomId = intent.getStringExtra(EXTRA_ROOMID);
        if (mRoomId == null || mRoomId.length() == 0) {
            logAndToast(getString(R.string.missing_url));
            MyLog.e(TAG, "Incorrect room ID in intent!");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Only an outgoing call sends sc_call here. The event is posted to the main looper, so it
        // goes out after onCreate returns.
        sendValueToOpponent();

        setupChildFragments(intent);

        // Ends the call by itself after runTimeMs, but only when commandLineRun is set and the
        // time is positive.
        if (commandLineRun && runTimeMs > 0) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    MyLog.e(TAG, "disconnectrunTimeMs" + runTimeMs);
                    disconnect(false);
                }
            }, runTimeMs);
        }

        // If the engine could not be built, agoraEngine is still null; finishing here keeps
        // startCall from using it.
        setupAgoraSDK();
        if (agoraEngine == null) {
            finish();
            return;
        }
        startCall();
    }

    /**
     * Creates a SurfaceView in the local container, kept above the remote surface by
     * setZOrderMediaOverlay, and hands it to the engine as the local canvas in hidden (cropping)
     * render mode. Only joinAgoraChannel calls it, and only for video calls, so localSurfaceView
     * stays null in voice calls.
     */
    private void setupLocalVideo() {
        localVideoViewContainer = findViewById(R.id.local_video_view_container);
        localSurfaceView = new SurfaceView(getBaseContext());
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoViewContainer.addView(localSurfaceView);
        agoraEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * Binds a new SurfaceView to the given remote uid. onUserJoined runs it for every join in a
     * video call, so a peer that leaves and rejoins gets another surface added to the container.
     */
    private void setupRemoteVideo(int uid) {
        remoteVideoViewContainer = findViewById(R.id.remote_video_view_container);
        remoteSurfaceView = new SurfaceView(getBaseContext());
        remoteVideoViewContainer.addView(remoteSurfaceView);
        agoraEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteSurfaceView.setVisibility(View.VISIBLE);
    }


    /**
     * Uses startForegroundService on API 26 and up and plain startService below.
     */
    private void initializeCallNotification() {
        serviceIntent = new Intent(CallsActivity.this, CallService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }

    }

    /**
     * Wires the header arrow, hang-up, speaker, camera and mic buttons and a tap on the remote
     * video. InitViews must run first, because every listener here is attached to a view that it
     * looked up.
     */
    private void setListeners(Intent intent) {
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A video call with a remote surface goes into picture-in-picture on API 26 and
                // up; otherwise the home screen is brought to the front and this screen keeps the
                // call running behind it.
                if (isVideoCall) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && remoteSurfaceView != null) {
                        CallsActivity.this.startPictureInPictureFeature();
                    } else {
                        Intent intent = new Intent(CallsActivity.this, NewHomeScreenActivty.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        CallsActivity.this.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(CallsActivity.this, NewHomeScreenActivty.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    CallsActivity.this.startActivity(intent);
                }
            }
        });

        // A hang-up by the user: canEndCall set to true makes any pending ICE-drop check
        // disconnect instead of reconnect, and disconnect(false) does not treat the call as
        // missed.
        Call_Disconnect.setOnClickListener(v -> {
            canEndCall = true;
            mDisconnectcall = true;
            SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
            disconnect(false);
        });


        // SpeakerOn flips the route and returns the new state, and that state picks the icon.
        ibToggleSpeaker.setOnClickListener(view -> {
            boolean isSpeaker = SpeakerOn();
            if (isSpeaker) {
                ibToggleSpeaker.setImageResource(R.drawable.ic_specker_on);
            } else {
                ibToggleSpeaker.setImageResource(R.drawable.ic_specker_off);
            }
        });

        button_call_switch_camera.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: switch camera button clicked");
                        // Only the flag and the engine camera change here; the preview layout is
                        // not redone, unlike in onCameraSwitch.
                        cameraSwitched = !cameraSwitched;
                        if (agoraEngine != null)
                            agoraEngine.switchCamera();
                    }
                });

        //Toggle mic
        button_call_toggle_mic.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Full opacity while the mic is on, dimmed to 0.3 while it is muted.
                        boolean flag = onToggleMic();
                        button_call_toggle_mic.setAlpha(flag ? 1.0f : 0.3f);
                    }
                });

        // A tap on the remote video shows or hides the controls;
        // toggleCallControlFragmentVisibility ignores taps until the call is connected.
        View.OnClickListener listener = v -> toggleCallControlFragmentVisibility();

        remoteVideoViewContainer.setOnClickListener(listener);

        final String saveRemoteVideoToFile =
                intent.getStringExtra(EXTRA_SAVE_REMOTE_VIDEO_TO_FILE);

        setSwappedFeeds(true);
    }

    /**
     * Reads the remote-video file size extras only when a save path is given (0 otherwise), then
     * lays out the video views.
     */
    private void setupVideoRenderer(Intent intent) {
        final String saveRemoteVideoToFile =
                intent.getStringExtra(EXTRA_SAVE_REMOTE_VIDEO_TO_FILE);

        int saveRemoteVideoToFileWidth = 0;
        int saveRemoteVideoToFileHeight = 0;
        if (saveRemoteVideoToFile != null) {
            saveRemoteVideoToFileWidth =
                    intent.getIntExtra(EXTRA_SAVE_REMOTE_VIDEO_TO_FILE_WIDTH, 0);
            saveRemoteVideoToFileHeight =
                    intent.getIntExtra(EXTRA_SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT, 0);
        }

        updateVideoView();
    }

    private void checkPermissions() {
        for (String permission : MANDATORY_PERMISSIONS) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                logAndToast("Permission " + permission + " is not granted");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
    }

    /**
     * Copies the call's identity from the intent. A missing data URI ends the screen; with the
     * TURN server enabled the URI is replaced by WebrtcConstants.OWN_TURN_SERVER. isVideoCall
     * defaults to true when its extra is absent, and opponentUserId starts as the callee id.
     */
    private void fetchCallingDetails(Intent intent) {
        roomUri = intent.getData();
        if (roomUri == null) {
            logAndToast(getString(R.string.missing_url));
            MyLog.e(TAG, "Didn't get any URL in intent!");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (WebrtcConstants.isTurnServerEnabled) {
            roomUri = Uri.parse(WebrtcConstants.OWN_TURN_SERVER);
        }

        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();

        mCallId = intent.getStringExtra(EXTRA_DOC_ID);
        fromUserId = intent.getStringExtra(EXTRA_FROM_USER_ID);
        toUserId = intent.getStringExtra(EXTRA_TO_USER_ID);
        opponentUserId = intent.getStringExtra(EXTRA_TO_USER_ID);

        if (AppUtils.isEmpty(opponentUserId)) {
            opponentUserId = toUserId;
        }

        mCallTs = intent.getStringExtra(EXTRA_CALL_TIME_STAMP);
        isVideoCall = intent.getBooleanExtra(EXTRA_VIDEO_CALL, true);

        msisdn = intent.getStringExtra(EXTRA_USER_MSISDN);

        agoraCallingKey = intent.getStringExtra(EXTRA_AGORA_CALLING_KEY);


    }

    /**
     * Shapes the controls for the call type and records that type in Outgoing_call_type.
     * fromUserId must be set, since it is compared with the current user to choose whose profile
     * picture the voice screen shows.
     */
    private void determineCallType(Intent intent) {

        if (!isVideoCall) {
            Outgoing_call_type = "0";          //Voice Call

            // Two buttons share the row in a voice call, three in a video call, where the camera
            // switch is shown.
            buttons_call_container.setWeightSum(2.0f);
            button_call_switch_camera.setVisibility(View.GONE);
            button_call_toggle_mic.setVisibility(View.VISIBLE);

            String imagePath = intent.getStringExtra(EXTRA_OPPONENT_PROFILE_PIC);
            if (fromUserId.equalsIgnoreCase(SessionManager.getInstance(this).getCurrentUserID())) {
                getcontactname.configProfilepic(ivProfilePic, toUserId, false, false, R.drawable.ic_placeholder_black);
            } else {
                getcontactname.configProfilepic(ivProfilePic, fromUserId, false, false, R.drawable.ic_placeholder_black);
            }

        } else {

            Outgoing_call_type = "1";           //Video Call

            ivProfilePic.setVisibility(View.GONE);
            buttons_call_container.setWeightSum(3.0f);
            button_call_switch_camera.setVisibility(View.VISIBLE);

            // Transparent bars let the video show under the header and the buttons.
            bottom_layout.setBackgroundColor(Color.TRANSPARENT);
            call_header.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Looks up the views, creates the EGL context that onDestroy releases, makes the local preview
     * draggable through onTouch, and registers with EventBus unless onStart already has.
     */
    private void InitViews() {
        remoteVideoViewContainer = findViewById(R.id.remote_video_view_container);
        rootEglBase = EglBase.create();
        relative = findViewById(R.id.relative);
        arrow = findViewById(R.id.arrow);
        arrow.setVisibility(View.VISIBLE);

        tvName = findViewById(R.id.tvName);
        tvCallLbl = findViewById(R.id.tvCallLbl);
        tvDuration = findViewById(R.id.tvDuration);
        tvCallStatus = findViewById(R.id.tvCallStatus);

        ivProfilePic = findViewById(R.id.ivProfilePic);
        disconnect_layout = findViewById(R.id.disconnect_layout);
        Call_Disconnect = findViewById(R.id.Call_Disconnect);


        ibToggleSpeaker = findViewById(R.id.ibToggleSpeaker);

        button_call_switch_camera = findViewById(R.id.button_call_switch_camera);
        button_call_toggle_mic = findViewById(R.id.button_call_toggle_mic);
        buttons_call_container = findViewById(R.id.buttons_call_container);
        bottom_layout = findViewById(R.id.bottom_layout);
        call_header = findViewById(R.id.call_header);

        local_video_relativelayout = findViewById(R.id.local_video_relativelayout);
        local_video_relativelayout.setOnTouchListener(this);
        dummy_layout = findViewById(R.id.dummy_layout);

        getcontactname = new Getcontactname(this);

        // onStart registers as well; this check stops a second registration, which EventBus
        // refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Claims the shared call-screen state (isStarted, mActivity, canEndCall) first, listens for
     * newer incoming calls and for connectivity changes, resets the stored answered flag, takes
     * the proximity wake lock, and makes the window show and stay on over the lock screen.
     */
    private void PreWindowConfigurations() {
        CallsActivity.isStarted = true;
        canEndCall = false;
        mActivity = this;
        mContext = this;
        isNetworkConnected = ConnectivityReceiver.isConnected();
        //putting isScreenActive to true
        SessionManager.getInstance(this).setIsScreenActivated(true);
        // The action is scoped by the package name; on API 33 and up the receiver is registered as
        // not exported, so only this app's broadcasts reach it.
        IntentFilter filter = new IntentFilter(getPackageName() + ".incoming_call");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(incomingCallReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(incomingCallReceiver, filter);
        }
        CoreController.getInstance().setConnectivityListener(this);
        SharedPreference.getInstance().saveBool(mContext, "isAnsweredToUser", false);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A proximity wake lock turns the screen off while it is near the face. It is taken once
        // here and released in onStop or onDestroy.
        wakeLock = powerManager.newWakeLock(field, getLocalClassName());
        if (!wakeLock.isHeld())
            wakeLock.acquire();

        // Keep the screen on and show the call over the lock screen.
        Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
    }

    /**
     * The iceConnected test comes first, so callFragment, which is created later in onCreate, is
     * only touched once the call is connected. Each accepted tap flips the flag and shows or hides
     * the bars and both fragments together.
     */
    private void toggleCallControlFragmentVisibility() {
        if (!iceConnected || !callFragment.isAdded()) {
            return;
        }
        // Show/hide call control fragment
        callControlFragmentVisible = !callControlFragmentVisible;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (callControlFragmentVisible) {
            disconnect_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            call_header.setVisibility(View.VISIBLE);
            ft.show(callFragment);
            ft.show(hudFragment);
        } else {
            disconnect_layout.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
            call_header.setVisibility(View.GONE);
            ft.hide(callFragment);
            ft.hide(hudFragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Lays out the video views for the current state. Both branches put the remote container full
     * screen, stop the caller tone and clear IncomingCallActivity.isStarted. Once connected they
     * start the duration clock and shrink the local preview to the _90sdp by _150sdp box at the
     * bottom end, above dummy_layout; before that the local view fills its parent. Any exception
     * is logged and the layout is left as it was.
     */
    private void updateVideoView() {

        try {
            MyLog.e(TAG, "updateVideoView" + cameraSwitched + iceConnected);
            RelativeLayout localRenderlayoutContainer = findViewById(R.id.local_video_relativelayout);
            Log.d(TAG, "updateVideoView: cameraSwitched = " + cameraSwitched);
            // With cameraSwitched set, the size goes on localVideoViewContainer once connected and
            // on the local surface before that; otherwise it goes on local_video_relativelayout
            // once connected and on the container before that.
            if (cameraSwitched) {
                Log.d(TAG, "updateVideoView: if condition runnning");

                if (remoteVideoViewContainer != null) {
                    remoteVideoViewContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    remoteVideoViewContainer.setTop(0);
                    remoteVideoViewContainer.setLeft(0);
                }

                IncomingCallActivity.isStarted = false;

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // startTimer builds only one Timer, so later layouts that reach this point keep a
                // single clock.
                if (iceConnected) {

                    isConnectedToUser = true;
                    mStartTimer = true;
                    startTimer();

                    MyLog.e(TAG, "iceConnected" + iceConnected + "startTimer" + isConnectedToUser);

                    RelativeLayout.LayoutParams localRenderParams =
                            (RelativeLayout.LayoutParams) findViewById(R.id.local_video_relativelayout).getLayoutParams();
                    localRenderParams.addRule(RelativeLayout.ABOVE, dummy_layout.getId());


                    Log.d(TAG, "updateVideoView: localRenderlayoutContainer = null ? =" + this.localVideoViewContainer);
                    if (localVideoViewContainer != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) localVideoViewContainer.getLayoutParams();

                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen._90sdp);
                        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._150sdp);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen._5sdp));

                        localVideoViewContainer.setLayoutParams(layoutParams);
                    }
                } else {
                    if (localVideoViewContainer != null) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        localSurfaceView.setLayoutParams(layoutParams);

                    }
                }
                if (localSurfaceView != null) {
                    localSurfaceView.requestLayout();
                }
                if (remoteSurfaceView != null) {
                    remoteSurfaceView.requestLayout();

                }
            } else {
                Log.d(TAG, "updateVideoView: else condition runnning");

                if (remoteVideoViewContainer != null) {
                    remoteVideoViewContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    remoteVideoViewContainer.setTop(0);
                    remoteVideoViewContainer.setLeft(0);
                }

                IncomingCallActivity.isStarted = false;
                MyLog.e(TAG, "updateVideoView" + cameraSwitched + iceConnected);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                if (iceConnected) {

                    isConnectedToUser = true;
                    mStartTimer = true;
                    startTimer();

                    MyLog.e(TAG, "iceConnected" + iceConnected + "startTimer" + isConnectedToUser);

                    RelativeLayout.LayoutParams localRenderParams =
                            (RelativeLayout.LayoutParams) localRenderlayoutContainer.getLayoutParams();
                    localRenderParams.addRule(RelativeLayout.ABOVE, dummy_layout.getId());

                    if (localVideoViewContainer != null) {

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) localRenderlayoutContainer.getLayoutParams();

                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen._90sdp);
                        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._150sdp);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen._5sdp));

                        localRenderlayoutContainer.setLayoutParams(layoutParams);
                    }
                } else {
                    if (localVideoViewContainer != null) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        localVideoViewContainer.setLayoutParams(layoutParams);

                    }
                }
                if (localSurfaceView != null) {
                    localSurfaceView.requestLayout();
                }
                if (remoteSurfaceView != null) {
                    remoteSurfaceView.requestLayout();

                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "updateVideoView" + e.getMessage());
        }

    }

    /**
     * Leaving the app during a video call on API 26 and up puts the screen into
     * picture-in-picture, shaped like the remote surface; voice calls, and calls with no remote
     * surface yet, just go to the background.
     */
    @Override
    public void onUserLeaveHint() {
        // prepare PiP mode, if it is supported and currently in video call mode
        if (isVideoCall && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !isInPictureInPictureMode() && remoteSurfaceView != null) {

            if (mPictureInPictureParamsBuilder == null)
                mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();

            // The ratio follows the remote surface's current size, e.g. a 720×1280 surface gives
            // 720/1280, so the surface has to be laid out with a nonzero size.
            Rational aspectRatio = new Rational(remoteSurfaceView.getWidth(), remoteSurfaceView.getHeight());
            mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Shows the status of an outgoing call. "0" plays the calling tone and hides the status line,
     * "1" writes Ringing into the duration line and leaves any tone playing, and "2" plays the
     * busy tone; other values change nothing on screen but are still remembered.
     */
    private void setCallStatusText(String callStatus) {
        Log.d("Taha+++", "setCallStatusText: "+callStatus);
        // Once a player exists, a status equal to the last one is ignored, so repeated retry
        // responses do not restart the tone. mPrevCallStatus is not null here, because a player is
        // only created after a status has been stored.
        if (mediaPlayer != null && mPrevCallStatus.equals(callStatus)) {
            return;
        }

        MyLog.e(TAG, "setCallStatusText" + callStatus);

        mPrevCallStatus = callStatus;
        switch (callStatus) {
            case "2":
                tvCallStatus.setVisibility(View.VISIBLE);
                playCallerTone(R.raw.call_busy);
                break;

            case "1":

                MyLog.d(TAG, "In CALL_IN_RINGING changing status to Ringing");
                tvCallStatus.setVisibility(View.VISIBLE);
                tvDuration.setText(getString(R.string.ringing));
                break;

            case "0":
                tvCallStatus.setVisibility(View.GONE);
                playCallerTone(R.raw.call_tone);
                break;

            default:
        }
    }

    /**
     * Replaces any current tone with a new looping player for the given raw resource and sets the
     * music volume to 40% before starting it. updateVideoView stops the player and onDestroy
     * releases it.
     */
    private void playCallerTone(int resId) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, resId);
        mediaPlayer.setLooping(true);
        setMediaVolume(40);
        mediaPlayer.start();
    }

    /**
     * Sets the device's music stream, not only this player, to the given percentage of its maximum
     * using integer division: with a maximum of 15, 40% gives 600 / 100 = 6.
     */
    private void setMediaVolume(int volumePercentage) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int type = AudioManager.STREAM_MUSIC;
        int flag = 0;
        int currentVolume = audioManager.getStreamVolume(type);
        int maximumVolume = audioManager.getStreamMaxVolume(type);
        int toVolume = (volumePercentage * maximumVolume) / 100;
        audioManager.setStreamVolume(type, toVolume, flag);
    }

    /**
     * Enters picture-in-picture in the same way as onUserLeaveHint, for the header arrow; the
     * caller has already checked that remoteSurfaceView exists.
     */
    @SuppressLint("NewApi")
    private void startPictureInPictureFeature() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            if (mPictureInPictureParamsBuilder == null)
                mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();

            Rational aspectRatio = new Rational(remoteSurfaceView.getWidth(), remoteSurfaceView.getHeight());
            mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        }
    }


    /**
     * In picture-in-picture only the remote video is shown: the bars, the hang-up area and the
     * local preview are hidden, and they come back when the window returns.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (isInPictureInPictureMode) {
            disconnect_layout.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
            call_header.setVisibility(View.GONE);
            local_video_relativelayout.setVisibility(View.GONE);
        } else {
            disconnect_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            call_header.setVisibility(View.VISIBLE);
            local_video_relativelayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears call_end_flag, stamps callStartedTimeMs (the base for the retry window and the logged
     * delays), then sends the REST join and joins the channel. Besides onCreate, onActivityResult
     * and getAgoraToken call it again, and it then joins with whatever state is current.
     */
    private void startCall() {
        call_end_flag = false;
        callStartedTimeMs = System.currentTimeMillis();
        makeJoinRequest();
        joinAgoraChannel();
    }

    /**
     * Tells the backend that this side joined mRoomId, flagged as receiver for an incoming call.
     * clientId is read from params.client_id in the response; a failure is ignored and leaves it
     * unset.
     */
    private void makeJoinRequest() {
        boolean isReceiver = !isOutgoingCall;
        MyLog.d(TAG, "makeJoinRequest " + mRoomId + isReceiver);
        ApiCalls.getInstance(mContext).joinCall(this, mRoomId, isReceiver, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseString = AppUtils.getResponseBody(response);
                String params = AppUtils.getValueFromJSON(responseString, "params");
                clientId = AppUtils.getValueFromJSON(params, "client_id");
                MyLog.d(TAG, "join request " + responseString);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Leave request for the room and clientId. Both disconnect and onLeaveChannel call it, so one
     * call can send it more than once; failures are ignored.
     */
    private void makeLeaveRequest() {
        MyLog.d(TAG_AGORA, "makeLeaveRequest " + mRoomId + clientId);
        ApiCalls.getInstance(mContext).leaveCall(this, mRoomId, clientId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MyLog.d("TAG", "leave request " + AppUtils.getResponseBody(response));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Runs on the UI thread when the peer is reached. It hides the labels in a video call, closes
     * any reconnect window (which also resets canEndCall), and lays the views out again, which
     * starts the clock.
     */
    private void callConnected() {
        MyLog.e(TAG, "callConnected onIceConnected" + iceConnected + isVideoCall);
        if (isVideoCall) {
            hideInfoCtrls();
        }
        stopReconnectCall();
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        MyLog.e(TAG, "Call connected: delay=" + delta + "ms");
        updateVideoView();
    }

    /**
     * Resends sc_call_retry every CALL_RETRY_DURATION while an outgoing call has not reached the
     * peer. A run sends only while mRecordId is known and less than 45 s have passed, and posts
     * itself again only while the stored status is missing or "0". Runs fire near 6, 12 … 42 s, so
     * roughly seven retries go out; the run near 48 s neither sends nor posts again, and a run
     * that still finds mRecordId null ends the chain in the same way.
     */
    private void startRetryCallConnect() {
        retryCallHandler = new Handler();
        retryCallRunnable = new Runnable() {
            @Override
            public void run() {
                // A shared CallMessage.arrivedCallId equal to this call's id also counts as
                // arrival.
                if (isArrivedToUser || isConnectedToUser || CallMessage.arrivedCallId.equalsIgnoreCase(mCallId)) {
                    stopRetryCallConnect();
                } else {

                    long millis = System.currentTimeMillis() - callStartedTimeMs;

                    // Keep retrying for the first 45 seconds of the call
                    if (mRecordId != null && millis < 45000) {
                        try {
                            JSONObject params = new JSONObject();
                            params.put("from", mCurrentUserId);
                            params.put("to", toUserId);
                            params.put("recordId", mRecordId);

                            SendMessageEvent event = new SendMessageEvent();
                            event.setEventName("sc_call_retry");
                            event.setMessageObject(params);

                            MyLog.e("mRecordId", "mRecordId" + mRecordId);

                            EventBus.getDefault().post(event);

                        } catch (JSONException e) {
                            MyLog.e(TAG, "", e);
                        }

                        CallItemChat callitem = CoreController.getDBInstance(CallsActivity.this).getCallStatus(mCallId);
                        if (callitem == null || callitem.getCallStatus().equals("0")) {
                            retryCallHandler.postDelayed(retryCallRunnable, CALL_RETRY_DURATION);
                        }
                    }
                }
            }
        };
        // The first attempt waits one full period, by which time startCall has set
        // callStartedTimeMs.
        retryCallHandler.postDelayed(retryCallRunnable, CALL_RETRY_DURATION);
    }

    /**
     * Also empties the shared arrivedCallId, so it does not stop a later call's retries, and marks
     * this call as arrived so a run already queued ends the chain.
     */
    private void stopRetryCallConnect() {
        CallMessage.arrivedCallId = "";
        isArrivedToUser = true;
        if (retryCallRunnable != null && retryCallHandler != null) {
            retryCallHandler.removeCallbacks(retryCallRunnable);
        }
    }

    private void showInfoCtrls() {
        tvName.setVisibility(View.VISIBLE);
        tvCallLbl.setVisibility(View.VISIBLE);
        tvDuration.setVisibility(View.VISIBLE);
        if (isVideoCall) {
            tvCallLbl.setText(getString(R.string.video_call_appname) + " " + getString(R.string.vIDEO_cALL));
        } else {
            tvCallLbl.setText(getString(R.string.video_call_appname) + " " + getString(R.string.vOICE_cALL));
        }
    }

    /**
     * Keeps the name and duration visible and hides the call label and the status line. Used for
     * connected video calls, by onPageClick and by stopReconnectCall.
     */
    private void hideInfoCtrls() {
        tvName.setVisibility(View.VISIBLE);
        tvCallLbl.setVisibility(View.GONE);
        tvDuration.setVisibility(View.VISIBLE);
        tvCallStatus.setVisibility(View.GONE);
    }

    /**
     * Only the string "true", in any letter case, marks this screen as a reconnect.
     */
    private void checkReconnecting(Intent intent) {
        String reconnecting = intent.getStringExtra(RECONNECTING);
        if (!AppUtils.isEmpty(reconnecting) && reconnecting.equalsIgnoreCase("true")) {
            mReconnecting = true;
        }
    }

    /**
     * A zero or missing CALLDURATION leaves callDuration at 0.
     */
    private void checkCallDuration(Intent intent) {
        int callduration = intent.getIntExtra(CALLDURATION, 0);
        if (callduration != 0) {
            callDuration = callduration;
        }
    }

    /**
     * Names the other party: the callee when this user started the call, the caller otherwise,
     * looked up through Getcontactname with msisdn.
     */
    private void updateCallerName(Intent intent) {
        if (fromUserId.equalsIgnoreCase(SessionManager.getInstance(this).getCurrentUserID())) {
            mCallerName = getcontactname.getSendername(toUserId, msisdn);
        } else {
            mCallerName = getcontactname.getSendername(fromUserId, msisdn);
        }

        tvName.setText(mCallerName);
    }

    private void setupRTCclient(Intent intent) {
        intent.getBooleanExtra(EXTRA_LOOPBACK, false);
    }

    /**
     * Reads the loopback and screen-capture settings into fields. When screen capture has no size,
     * the real display size is used, e.g. a 1080×2340 display with no width or height extras gives
     * 1080×2340.
     */
    private void setupPeerConnectionParams(Intent intent) {
        loopback = intent.getBooleanExtra(EXTRA_LOOPBACK, false);
        final boolean tracing = intent.getBooleanExtra(EXTRA_TRACING, false);

        int videoWidth = intent.getIntExtra(EXTRA_VIDEO_WIDTH, 0);
        int videoHeight = intent.getIntExtra(EXTRA_VIDEO_HEIGHT, 0);

        screencaptureEnabled = intent.getBooleanExtra(EXTRA_SCREENCAPTURE, false);
        // If capturing format is not specified for screencapture, use screen resolution.
        if (screencaptureEnabled && videoWidth == 0 && videoHeight == 0) {
            DisplayMetrics displayMetrics = getDisplayMetrics();
            videoWidth = displayMetrics.widthPixels;
            videoHeight = displayMetrics.heightPixels;
        }
        final boolean dataChannelEnabled = intent.getBooleanExtra(EXTRA_DATA_CHANNEL_ENABLED, false);
        final PeerConnectionClient.DataChannelParameters dataChannelParameters = dataChannelEnabled
                ? new PeerConnectionClient.DataChannelParameters(intent.getBooleanExtra(EXTRA_ORDERED, true),
                intent.getIntExtra(EXTRA_MAX_RETRANSMITS_MS, -1),
                intent.getIntExtra(EXTRA_MAX_RETRANSMITS, -1), intent.getStringExtra(EXTRA_PROTOCOL),
                intent.getBooleanExtra(EXTRA_NEGOTIATED, false), intent.getIntExtra(EXTRA_ID, -1))
                : null;
    }

    /**
     * The app id comes from the intent key when it is non-empty, otherwise from the stored
     * "agora_key". If create throws, agoraEngine stays null and onCreate finishes without startCall().
     */
    private void setupAgoraSDK() {
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getApplicationContext();

            if (agoraCallingKey != null && !agoraCallingKey.equals("")) {
                config.mAppId = agoraCallingKey;
            } else {
                config.mAppId = SharedPreference.getInstance().getValue(mContext, "agora_key");
            }
            // Live-broadcasting profile; joinAgoraChannel makes both sides broadcasters, so each
            // side both publishes and receives.
            config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            config.mEventHandler = mRtcEventHandler;
            config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT);
            agoraEngine = RtcEngine.create(config);
            // Builds a JSON parameter string that carries the running SDK version and hands it to
            // setParameters; a failure here is caught together with the rest of the setup.
            String info = "{\"rtc.report_app_scenario\":" + "{\"appScenario\":" + 100 + "," + "\"serviceType\":" + 11 + "," + "\"appVersion\":" + "\"" + RtcEngine.getSdkVersion() + "\"" + "}}";
            agoraEngine.setParameters(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPeerConnectionClient(Intent intent) {
    }

    private void setupRoomConnectionParams(Intent intent) {
    }

    /**
     * Adds the call and HUD fragments with the intent extras as their arguments. cpuMonitor exists
     * only when CpuMonitor.isSupported() is true, which is the same test onPause and onResume make
     * before using it.
     */
    private void setupChildFragments(Intent intent) {
        callFragment = new CallFragment();
        hudFragment = new HudFragment();

        // Create CPU monitor
        if (CpuMonitor.isSupported()) {
            cpuMonitor = new CpuMonitor(this);
            hudFragment.setCpuMonitor(cpuMonitor);
        }
        callFragment.setArguments(intent.getExtras());
        hudFragment.setArguments(intent.getExtras());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.call_fragment_container, callFragment);
        ft.add(R.id.hud_fragment_container, hudFragment);
        ft.commit();
    }

    /**
     * Reads the direction from the activity's own intent. An outgoing call shows Calling (or
     * Reconnecting), starts the retry chain, marks IncomingCallActivity as started, shows the
     * stored connect status (default "0", so the calling tone plays) and arms the missed-call
     * timeout. An incoming call starts its duration text at 00:01 and hides the status line.
     */
    private void OutgoingIncomingUI(Intent intent) {
        isOutgoingCall = getIntent().getBooleanExtra(EXTRA_IS_OUTGOING_CALL, false);
        if (isOutgoingCall) {
            if (!mReconnecting)
                tvDuration.setText(getResources().getString(R.string.calling));
            else {
                tvDuration.setText(getResources().getString(R.string.reconnecting_dots));
                MyLog.e(RECONNECTING, "ReconnectingReconnecting" + mCallTs);
            }
            startRetryCallConnect();
            IncomingCallActivity.isStarted = true;
            mPrevCallStatus = getIntent().getExtras().getString(EXTRA_CALL_CONNECT_STATUS, "0");
            Log.d("Taha+++", "OutgoingIncomingUI: ");
            setCallStatusText(mPrevCallStatus);
            handleCallTimeout();
        } else {

            if (!mReconnecting)
                tvDuration.setText("00:01");
            else {
                tvDuration.setText(getResources().getString(R.string.reconnecting_dots));
                MyLog.e(RECONNECTING, "ReconnectingReconnecting" + mCallTs);
            }
            tvCallStatus.setVisibility(View.GONE);
        }
    }

    /**
     * After MISSED_CALL_TIMEOUT, a call that never connected and is not reconnecting ends as
     * missed through disconnect(true). The answered status and onDestroy cancel this runnable.
     */
    private void handleCallTimeout() {
        callTimeoutHandler = new Handler();
        callTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!iceConnected) {
                    MyLog.e(TAG, "disconnect handleCallTimeout" + !iceConnected);
                    if (!mReconnecting)
                        disconnect(true);
                }
            }
        };
        callTimeoutHandler.postDelayed(callTimeoutRunnable, MISSED_CALL_TIMEOUT);
    }

    /**
     * The keyguard lock is kept in a field so onDestroy can enable the keyguard again.
     */
    private void disableLockScreen() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
        lock.disableKeyguard();
        keyguardLock = lock;
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);

        // include navigation bar
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Asks for screen-capture consent; the answer arrives in onActivityResult under
     * CAPTURE_PERMISSION_REQUEST_CODE.
     */
    @TargetApi(21)
    private void startScreenCapture() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getApplication().getSystemService(
                        Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(
                mediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
    }

    /**
     * Stores the consent result in the static fields that createVideoCapturer reads, then starts
     * the call again.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE)
            return;
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;
        MyLog.e(TAG, "onActivityResult");
        startCall();
    }

    /**
     * Camera2 is used when the device supports it, unless the intent turns it off (on by default).
     */
    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this) && getIntent().getBooleanExtra(EXTRA_CAMERA2, true);
    }

    private boolean captureToTexture() {
        return getIntent().getBooleanExtra(EXTRA_CAPTURETOTEXTURE_ENABLED, false);
    }

    /**
     * Returns the first front-facing camera the enumerator can open, then the first other camera,
     * or null when none can be created. With cameraSwitched set, the front cameras are skipped
     * entirely.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Logging.d(TAG, "Looking for front facing cameras.");
        Log.d(TAG, "createCameraCapturer: cameraSwitched = " + cameraSwitched);
        if (!cameraSwitched) {
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Logging.d(TAG, "Creating front facing camera capturer.");
                    CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        }

        // Front facing camera not found, try something else
        Logging.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    // Activity interfaces
    @Override
    public void onPause() {
        super.onPause();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            isInPictureInPictureMode();
        }
        activityRunning = false;
        // Pauses the CPU monitor under the same isSupported test that guarded its creation.
        if (CpuMonitor.isSupported()) {
            cpuMonitor.pause();
        }
        if (mCallId != null) {
            String opponentUserId = mCallId.split("-")[2];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityRunning = true;

        if (CpuMonitor.isSupported()) {
            // Resumes the CPU monitor that onPause paused.
            cpuMonitor.resume();
        }
    }

    /**
     * Ends the call first with disconnect(false), so the report or database update uses fields
     * that are still set. It then releases what onCreate took: the receiver, the service, the wake
     * lock, the keyguard, the EGL context, the player, EventBus, the channel and the engine. The
     * shared statics and the service are reset only while this instance is still mActivity.
     */
    @Override
    protected void onDestroy() {
        CoreController.getInstance().unsetConnectivityListener();
        disconnect(false);
        // A restarted call screen may already have replaced this one; the shared state is then its own.
        boolean isCurrentScreen = mActivity == this;
        if (isCurrentScreen)
            opponentUserId = "";
        // Matches the registration made in PreWindowConfigurations.
        unregisterReceiver(incomingCallReceiver);
        stopRetryCallConnect();
        stopReconnectCall();
        if (isCurrentScreen)
            stopService(serviceIntent);
        if (mHandlerr != null)
            mHandlerr.removeCallbacksAndMessages(null);
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        if (keyguardLock != null)
            keyguardLock.reenableKeyguard();
        if (rootEglBase != null)
            rootEglBase.release();

        //putting isScreenActive to false
        if (isCurrentScreen)
            SessionManager.getInstance(this).setIsScreenActivated(false);

        if (callTimeoutHandler != null && callTimeoutRunnable != null) {
            callTimeoutHandler.removeCallbacks(callTimeoutRunnable);
        }
        if (logToast != null) {
            logToast.cancel();
        }
        activityRunning = false;
        if (isCurrentScreen) {
            isStarted = false;
            IncomingCallActivity.isStarted = false;
        }

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // This is the only place the screen unregisters, so events keep arriving while it is
        // stopped.
        EventBus.getDefault().unregister(this);
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
        // Stops the preview and leaves the channel on this instance's engine; onLeaveChannel then
        // clears the ongoing flag and sends another leave request.
        if (agoraEngine != null) {
            if (remoteSurfaceView != null)
                remoteSurfaceView.setVisibility(View.GONE);

            if (localSurfaceView != null)
                localSurfaceView.setVisibility(View.GONE);

            agoraEngine.stopPreview();
            agoraEngine.leaveChannel();
        }
        if (isCurrentScreen) {
            // RtcEngine.destroy() is static, so only the current screen calls it, and on a
            // background thread.
            new Thread(() -> {
                RtcEngine.destroy();
                agoraEngine = null;
            }).start();
        }
        super.onDestroy();
    }

    // CallFragment.OnCallEvents interface implementation.
    @Override
    public void onCallHangUp() {
        // The fragment's hang-up only marks the call as endable; the call ends when the next check
        // that reads canEndCall runs, such as the ICE-drop check.
        MyLog.e(TAG, "onCallHangUp" + canEndCall);
        Log.d("Taha", "onCallHangUp: canEndCall " + canEndCall);
        Log.d("Taha", "onCallHangUp: canEndCall turning to true");
        canEndCall = true;
    }

    @Override
    public void onCameraSwitch() {
        // Unlike the header button, this does not switch the engine camera: it flips
        // cameraSwitched, records the swap and lays the views out again.
        Log.d(TAG, "onCameraSwitch: cameraSwitchCAllback");
        cameraSwitched = !cameraSwitched;
        setSwappedFeeds(cameraSwitched /* isSwappedFeeds */);
        updateVideoView();
    }

    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
        // Stores the new scaling type and lays the views out again with the current swap state.
        this.scalingType = scalingType;
        setSwappedFeeds(cameraSwitched /* isSwappedFeeds */);
        updateVideoView();
    }

    @Override
    public boolean onToggleMic() {
        return ToggleMic();
    }

    @Override
    public boolean onToggleSpeaker() {
        // Reports the current speaker state without changing it.
        return speakerEnabled;
    }

    @Override
    public void onPageClick() {
        // Taps show or hide the labels only in a video call.
        if (!isVideoCall) return;

        if (tvName.getVisibility() == View.VISIBLE) {
            hideInfoCtrls();
        } else {
            showInfoCtrls();
        }
    }

    @Override
    public void gotomsg() {
        // Same as the back key, which onBackPressed turns into the header arrow action.
        onBackPressed();
    }


    /**
     * Marks a call as ongoing in shared preferences once signaling reports that the room is
     * joined.
     */
    private void onConnectedToRoomInternal(final AppRTCClient.SignalingParameters params) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        logAndToast("Creating peer connection, delay=" + delta + "ms");
        SharedPreference.getInstance().saveBool(mContext, "callongoing", true);
    }

    @Override
    public void onConnectedToRoom(final AppRTCClient.SignalingParameters params) {
        // On the UI thread, canEndCall is reset so that a later drop tries to reconnect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onConnectedToRoomInternal(params);
                Log.d("Taha", "onConnectedToRoom: canEndCall " + canEndCall);
                Log.d("Taha", "onConnectedToRoom: canEndCall turning to false");
                canEndCall = false;
            }
        });
    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        MyLog.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    /**
     * Common exit path. It resets CallMessage.isAlreadyCallClick, asks the backend to release the
     * room, stops the clock, and reports the call through sendCallDisconnectToServer while
     * needToSendServer is set, or else marks the stored call as ended (status 6) with the current
     * duration. It then stops audio, sets the result and finishes after 200 ms. treatAsMissedCall
     * picks the missed or cancelled statuses and the "Not Available" toast.
     */
    private void disconnect(boolean treatAsMissedCall) {
        CallMessage.isAlreadyCallClick = false;
        makeLeaveRequest();

        if (timer != null) {
            timer.cancel();

        }
        // The flag is cleared after the report, so the disconnect from onDestroy takes the
        // database branch unless something has set the flag again in between, as an
        // sc_call_response does.
        if (needToSendServer) {
            sendCallDisconnectToServer(treatAsMissedCall, true);
            needToSendServer = false;
        } else {
            CoreController.getDBInstance(CallsActivity.this).updateCallStatus(getCallId(), 6, getCallDuration());
        }

        activityRunning = false;
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        if (iceConnected && !isError) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }

        iceConnected = false;

        // Finishing waits 200 ms; the toast appears only for a missed call on a screen that was
        // not replaced by a newer call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (treatAsMissedCall && showDisconnectNotify) {
                    Toast.makeText(CallsActivity.this, "Not Available", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }, 200);

    }

    // Logs |msg| and cancels any visible log toast.
    private void logAndToast(String msg) {
        MyLog.d(TAG, msg);
        if (logToast != null) {
            logToast.cancel();
        }
    }

    /**
     * Only sets isError on the UI thread; the description is not shown. Once it is set, stats stop
     * reaching the HUD and disconnect returns RESULT_CANCELED.
     */
    private void reportError(final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isError) {
                    isError = true;
                }
            }
        });
    }

    /**
     * Chooses the video source in priority order: a file named by EXTRA_VIDEO_FILE_AS_CAMERA,
     * screen capture when enabled, Camera2 (which here requires capture to texture), then Camera1.
     * Each failure calls reportError and returns null. Screen capture below API 21 falls through
     * to the final null check and is reported as a camera failure.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        Log.d(TAG, "createVideoCapturer: triggered");

        String videoFileAsCamera = getIntent().getStringExtra(EXTRA_VIDEO_FILE_AS_CAMERA);
        if (videoFileAsCamera != null) {
            try {
                videoCapturer = new FileVideoCapturer(videoFileAsCamera);
            } catch (IOException e) {
                reportError("Failed to open video file for emulated camera");
                return null;
            }
        } else if (screencaptureEnabled) {
            if (mediaProjectionPermissionResultCode != Activity.RESULT_OK) {
                reportError("User didn't give permission to capture the screen.");
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return new ScreenCapturerAndroid(
                        mediaProjectionPermissionResultData, new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        reportError("User revoked permission to capture the screen.");
                    }
                });
            }
        } else if (useCamera2()) {
            if (!captureToTexture()) {
                reportError(getString(R.string.camera2_texture_only_error));
                return null;
            }

            Logging.d(TAG, "Creating capturer using camera2 API.");
            Log.d(TAG, "createVideoCapturer: camera2 api");

            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            Logging.d(TAG, "Creating capturer using camera1 API.");
            Log.d(TAG, "createVideoCapturer: camera1 api");

            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }

        if (videoCapturer == null) {
            reportError("Failed to open camera");
            return null;
        }
        return videoCapturer;
    }

    /**
     * Records which feed is swapped; only the flag is stored.
     */
    private void setSwappedFeeds(boolean isSwappedFeeds) {
        Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
        this.isSwappedFeeds = isSwappedFeeds;
    }

    // -----Implementation of AppRTCClient.AppRTCSignalingEvents ---------------
    @Override
    public void onChannelClose() {

    }

    /**
     * With the TURN server enabled, forwards the caller's message unchanged as
     * sc_webrtc_turn_message_from_caller.
     */
    @Override
    public void turnServerMsgFromCaller(JSONObject message) {
        if (WebrtcConstants.isTurnServerEnabled) {
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("sc_webrtc_turn_message_from_caller");
            MyLog.e(TAG, "EVENT_TURN_MESSAGE_FROM_CALLER" + message);

            event.setMessageObject(message);

            EventBus.getDefault().post(event);
        }
    }

    /**
     * With the TURN server enabled, sends sc_webrtc_turn_message from this user to fromUserId,
     * with recipientUserId as its message; if building the JSON fails, whatever was built is still
     * sent.
     */
    @Override
    public void turnServerMsg(String recipientUserId) {
        MyLog.e(TAG, "turnServerMsg" + WebrtcConstants.isTurnServerEnabled);
        if (WebrtcConstants.isTurnServerEnabled) {
            JSONObject msg_object = new JSONObject();
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("sc_webrtc_turn_message");
            try {
                msg_object.put("from", mCurrentUserId);
                msg_object.put("to", fromUserId);

                msg_object.put("message", recipientUserId);
                MyLog.e(TAG, "EVENT_TURN_MESSAGE" + msg_object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            event.setMessageObject(msg_object);

            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onRemoteDescription(final SessionDescription desc) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logAndToast("Received remote " + desc.type + ", delay=" + delta + "ms");
            }
        });
    }

    @Override
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Shows the network wait, which arms callEndTimer when offline. An outgoing call also stops
     * counting and blanks the duration text, and the error is recorded.
     */
    @Override
    public void onChannelError(String description) {
        ShowWaitingForNetwork();
        if (isOutgoingCall) {
            mStartTimer = false;
            cancelTimer();
            ShowReconnecting();
        }
        reportError(description);
    }

    /**
     * After one second, shows a slow-network toast and Call failed, marks the call as endable and
     * disconnects without treating the call as missed.
     */
    @Override
    public void onNetworkLostError(String description) {
        MyLog.e("description", "description" + description);
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CallsActivity.this, "Network is too slow,Please Try Again...", Toast.LENGTH_SHORT).show();
                ShowCallFailed();
                Log.d("Taha", "onNetworkLostError: canEndCall " + canEndCall);
                Log.d("Taha", "onNetworkLostError: canEndCall turning to true");
                canEndCall = true;
                mDisconnectcall = true;
                disconnect(false);
            }
        }, 1000);
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {

    }

    @Override
    public void onLocalDescription(final SessionDescription desc) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void sendValueToOpponent() {
        if (isOutgoingCall) {
            JSONObject params = new JSONObject();
            try {
                if (isOutgoingCall) {
                    params.put("from", mCurrentUserId);
                    if (mReconnecting) {
                        params.put("reconnecting", "true");
                    }
                    if (AppUtils.isEmpty(opponentUserId)) {
                        opponentUserId = toUserId;
                    }
                    params.put("to", opponentUserId);
                } else {
                    params.put("from", mCurrentUserId);
                    params.put("to", fromUserId);
                }

                params.put("type", Outgoing_call_type);
                params.put("id", mRoomId);
                params.put("roomid", mRoomId);
                params.put("toDocId", mCurrentUserId + "-" + opponentUserId + "-" + mRoomId);

            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> {
                SendMessageEvent event = new SendMessageEvent();
                event.setEventName("sc_call");
                event.setMessageObject(params);
                EventBus.getDefault().post(event);

            });
        }
    }


    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Marks the call as connected and lets the clock count right away. Then, on the UI thread, it
     * shows the arrow when the is_gossip resource is true and runs callConnected.
     */
    @Override
    public void onIceConnected() {
        MyLog.e(TAG, "iceConnected onIceConnected" + iceConnected + "needToSendServer" + needToSendServer);
        Log.d("Taha", "onIceConnected: iceConnected called");
        iceConnected = true;
        canEndCall = false;
        MyLog.e(TAG, "iceConnected onIceConnected" + iceConnected + "needToSendServer" + needToSendServer);
        mStartTimer = true;
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logAndToast("ICE connected, delay=" + delta + "ms");
                MyLog.e(TAG, "iceConnected onIceConnected" + iceConnected);
                iceConnected = true;


                if (getResources().getBoolean(R.bool.is_gossip)) {
                    arrow.setVisibility(View.VISIBLE);
                }
                callConnected();
            }
        });
    }

    /**
     * After 2 s, sends sc_call_reconnect_hold from this user to fromUserId; an outgoing screen
     * that receives it restarts itself on the next room id.
     */
    public void TriggerReconnectcalltosender() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject msg_object = new JSONObject();
                    msg_object.put("from", mCurrentUserId);
                    msg_object.put("to", fromUserId);

                    SendMessageEvent event = new SendMessageEvent();
                    event.setEventName("sc_call_reconnect_hold");
                    event.setMessageObject(msg_object);
                    MyLog.e(TAG, "sc_call_reconnect_hold" + msg_object);

                    EventBus.getDefault().post(event);
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            }
        }, 2000);

    }

    /**
     * Stops the clock and clears needToSendServer, so a later disconnect does not report the call.
     */
    public void DisconnectFromRoom() {
        if (timer != null) {
            timer.cancel();
        }
        if (needToSendServer) {
            needToSendServer = false;
        }


        MyLog.e("mRoomId", "mRoomId" + mRoomId);

        if (isOutgoingCall) {
            ConnectivityReceiver.isConnected();
        }
    }

    /**
     * Sends sc_call_reconnect_intimate to the other party: toUserId, or fromUserId when this user
     * is the callee. A screen that receives it clears call_end_flag, which cancels a pending
     * callEndTimer end.
     */
    public void ReconnectInitimate() {
        JSONObject msg_object = new JSONObject();
        try {
            msg_object.put("from", mCurrentUserId);
            msg_object.put("to", toUserId);

            if (mCurrentUserId.equalsIgnoreCase(toUserId))
                msg_object.put("to", fromUserId);

            MyLog.e(TAG, "fromUserId" + fromUserId);
            MyLog.e(TAG, "toUserId" + toUserId);
            MyLog.e(TAG, "mCallId" + mCallId);
            MyLog.e(TAG, "opponentUserId" + opponentUserId);

            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("sc_call_reconnect_intimate");
            event.setMessageObject(msg_object);
            MyLog.e(TAG, "EVENT_RECONNECTINTIMATE" + msg_object);

            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

    }

    /**
     * Also nulls the field, so startTimer can build a new Timer later.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * mStartTimer lets the duration clock count; call_end_flag is read by callEndTimer's delayed
     * check.
     */
    boolean mStartTimer;
    boolean call_end_flag;

    /**
     * Ends the call 100 s later if call_end_flag is still true at that time. Each call posts its
     * own check, but all of them read the one shared flag, so its value at that moment decides.
     * ShowWaitingForNetwork, startCall and sc_call_reconnect_intimate clear it.
     */
    public void callEndTimer(boolean appear) {
        call_end_flag = appear;
        try {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (call_end_flag) {
                                ShowCallFailed();
                                Log.d("Taha", "callEndTimer: canEndCall " + canEndCall);
                                Log.d("Taha", "callEndTimer: canEndCall turning to true");
                                canEndCall = true;
                                mDisconnectcall = true;
                                disconnect(false);
                            }
                        }
                    }, 100000);
        } catch (Exception e) {


        }
    }

    /**
     * Reads connectivity itself. Offline, it shows Waiting for network and arms callEndTimer;
     * online, it hides the line and disarms the timer.
     */
    private void ShowWaitingForNetwork() {
        if (!ConnectivityReceiver.isConnected()) {
            tvCallStatus.setText(getString(R.string.waiting_for_network));
            tvCallStatus.setVisibility(View.VISIBLE);
            callEndTimer(true);
        } else {
            tvCallStatus.setVisibility(View.GONE);
            call_end_flag = false;
        }
    }

    /**
     * Posts to the UI thread, so engine callbacks may call it; it blanks the duration text while
     * reconnecting.
     */
    public void ShowReconnecting() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvDuration.setText("");
                tvDuration.setVisibility(View.VISIBLE);
            }
        });
    }

    public void ShowDisconnected() {
        tvDuration.setText(getResources().getString(R.string.disconnected));
        tvDuration.setVisibility(View.VISIBLE);
    }

    public void ShowCallFailed() {
        tvDuration.setText(getResources().getString(R.string.call_failed));
        tvDuration.setVisibility(View.VISIBLE);
    }

    /**
     * Also entered from onUserOffline on an engine thread: the first field write and
     * ShowReconnecting run at once, the rest on the UI thread. Two seconds later, a call marked
     * endable is disconnected; otherwise, while isNetworkConnected holds, reconnectCall opens a
     * reconnect window. With the network flag cleared, neither happens.
     */
    @Override
    public void onIceDisconnected() {
        iceConnected = false;
        ShowReconnecting();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logAndToast("ICE disconnected");
                iceConnected = false;

                MyLog.e(TAG, "isNetworkConnectedisNetworkConnected" + isNetworkConnected);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Log.d("Taha", "run: onIceDisconnected canEndCall " + canEndCall);
                                if (canEndCall) {
                                    Log.d("Taha", "run: onIceDisconnected disconnect called");
                                    disconnect(false);
                                } else {
                                    if (isNetworkConnected) {
                                        MyLog.e(TAG, "onIceDisconnected reconnectCall canEndCall" + canEndCall);
                                        Log.d("Taha", "run: onIceDisconnected reconnect called");
                                        reconnectCall();
                                    }
                                }
                            }
                        },
                        2000);
            }
        });
    }

    @Override
    public void onIceFailed() {
        ShowWaitingForNetwork();
    }

    /**
     * Also clears isNetworkConnected, which cancels the clock on its next tick and keeps
     * onIceDisconnected from reconnecting.
     */
    @Override
    public void onPeerConnectionClosed() {
        ShowWaitingForNetwork();
        isNetworkConnected = false;
    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stats reach the HUD only while connected and with no error recorded.
                if (!isError && iceConnected) {

                    hudFragment.updateEncoderStatistics(reports);
                }
            }
        });
    }

    @Override
    public void onPeerConnectionError(final String description) {
        reportError(description);
    }

    /**
     * Set true in PreWindowConfigurations and false in onDestroy of the current screen (mActivity).
     * Other screens read it to tell whether a call screen is up.
     */
    public static boolean isStarted;

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The proximity lock is acquired only in PreWindowConfigurations, so once it is released
        // here it stays released for this instance.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLog.e(TAG, "onRestart");
    }

    /**
     * Hides the navigation and status bars, with sticky immersive mode on API 19 and up.
     */
    private static int getSystemUiVisibility() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 19) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }


    @Override
    public void onBackPressed() {
        // Back does not finish the call screen; it acts like the header arrow.
        if (arrow != null)
            arrow.performClick();
    }

    /**
     * Set from the intent data in fetchCallingDetails, or replaced by the TURN server address.
     */
    private Uri roomUri;

    /**
     * A newer call from the same peer replaces this screen. Null or "0" time stamps count as 0, so
     * a message without a time stamp never wins. A broadcast without EXTRA_FROM_USER_ID is
     * ignored.
     */
    BroadcastReceiver incomingCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // E.g. mCallTs "1000" and a broadcast stamped "1005" from the peer replace this
            // screen; an equal stamp or a different sender leaves it alone.
            long oldcallts = 0;
            if (mCallTs != null && !mCallTs.equals("0")) {
                oldcallts = AppUtils.parseLong(mCallTs);
            }
            String callts = intent.getStringExtra(EXTRA_CALL_TIME_STAMP);
            long newcallts = 0;
            if (callts != null && !callts.equals("0")) {
                newcallts = AppUtils.parseLong(callts);
            }
            String fromUserId = intent.getStringExtra(EXTRA_FROM_USER_ID);
            // toUserId here is still the field, because the local variable of that name is
            // declared only inside the block.
            if (newcallts > oldcallts && fromUserId != null && fromUserId.equalsIgnoreCase(toUserId)) {
                String roomId = intent.getStringExtra(EXTRA_DOC_ID);
                String from = intent.getStringExtra(EXTRA_USER_MSISDN);
                String toUserId = intent.getStringExtra(EXTRA_TO_USER_ID);
                String docId = intent.getStringExtra(EXTRA_DOC_ID);
                Boolean isVideocall = intent.getBooleanExtra(EXTRA_VIDEO_CALL, false);
                // Stops the missed-call toast; finishing leads to onDestroy, whose disconnect
                // reports the call.
                showDisconnectNotify = false;
                finish();
            }
        }
    };

    /**
     * Engine callbacks arrive off the UI thread, so view work is posted with runOnUiThread. A join
     * marks the call as connected and binds the remote video, an offline peer takes the same path
     * as an ICE drop, and leaving the channel clears the ongoing flag.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            super.onError(err);
            MyLog.e(TAG_AGORA, "Error code:" + err + ", msg:" + RtcEngine.getErrorDescription(err));
            // 110: invalid token, 109: token expired
            if (err == 110 || err == 109) {
                // Leaving on these token errors leads to onLeaveChannel, which clears the ongoing
                // flag and sends a leave request.
                agoraEngine.leaveChannel();
                if (err == 110) {
                    MyLog.e(TAG_AGORA, "Token invalid");
                }
                if (err == 109) {
                    MyLog.e(TAG_AGORA, "token expired");
                }
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            MyLog.d(TAG_AGORA, "onUserJoined " + uid + " >> " + elapsed);
            // Written on the engine thread before callConnected runs on the UI thread, so the
            // layout there sees the call as connected.
            iceConnected = true;
            // agoraUId now holds the peer's uid, replacing the one stored by onJoinChannelSuccess.
            agoraUId = uid;
            runOnUiThread(() -> callConnected());
            SharedPreference.getInstance().saveBool(mContext, "callongoing", true);
            if (isVideoCall) {
                runOnUiThread(() -> setupRemoteVideo(uid));
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            isJoined = true;
            agoraUId = uid;
            MyLog.d(TAG_AGORA, "Joined Channel " + channel);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            MyLog.d(TAG_AGORA, "Remote user offline " + uid + " >> " + reason);
            // Handled like an ICE drop: reconnect or end, depending on canEndCall.
            CallsActivity.this.onIceDisconnected();
            if (isVideoCall) {
                runOnUiThread(() -> remoteSurfaceView.setVisibility(View.GONE));
            }
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            MyLog.d(TAG_AGORA, "OnLeave channel ");
            isJoined = false;
            SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
            makeLeaveRequest();
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            MyLog.d(TAG, "onRemoteAudioStateChanged->" + uid + ", state->" + state + ", reason->" + reason);
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
            super.onRemoteAudioStats(stats);
            MyLog.d(TAG_AGORA, "onRemoteAudioStats stats >  " + stats.receivedBitrate);
        }
    };


    /**
     * Handles a rejection on the main thread. The data must parse as JSON for anything to happen;
     * the parsed object is not read further. updateServer set to false keeps disconnect from
     * posting a status back, and the caller's own screen shows Call declined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newRejectBroadcast(RejectCallBroadCast rejectCallBroadCast) {
        Log.d(TAG, "newRejectBroadcast calls " + rejectCallBroadCast.getData());
        try {
            JSONObject incomingOb = new JSONObject(rejectCallBroadCast.getData());
            updateServer = false;
            if (isOutgoingCall && fromUserId.equals(SessionManager.getInstance(CallsActivity.this).getCurrentUserID())) {
                tvDuration.setText(getString(R.string.call_declined));
            }
            disconnect(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only an event whose name is null, empty or "null" ends the call, and then without a server
     * report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallDisconnect event) {
        MyLog.d("CallsActivity", "CallDisconnectEvent " + event.getEventName());


        if ((event.getEventName() == null) || (event.getEventName().isEmpty()) || (event.getEventName().equals("null"))) {
            needToSendServer = false;
            disconnect(false);
        }
    }

    /**
     * Routes socket events by name. sc_call and the status events go to the loaders below,
     * sc_call_reconnect_hold restarts an outgoing screen, and sc_call_response records the
     * server's ids for this call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        MyLog.d("CallsActivity", "ReceviceMessageEvent " + event.getEventName());
        Log.d("Taha+++", "CallsActivity +++ eventname: "+event.getEventName() );
        switch (event.getEventName()) {
            case "sc_call": {
                MyLog.d(TAG, "EVENT_CALL EVENT_CALL " + isCallReconnecting + " " + isOutgoingCall);
                String incomingCall = event.getObjectsArray()[0].toString();
                loadIncomingCallData(incomingCall);
                MyLog.e(TAG, "EVENT_CALL EVENT_CALL");
                break;
            }
            case "sc_call_reconnect_hold": {
                String reconnecthold = event.getObjectsArray()[0].toString();
                MyLog.e(TAG, "EVENT_CALL_RECONNECT  EVENT_CALL_RECONNECT" + reconnecthold + "canEndCall" + canEndCall);
                if (!CallsActivity.isStarted || !IncomingCallActivity.isStarted) {
                }
                MyLog.e(TAG, " EVENT_CALL_RECONNECT CallsActivity.isStarted  " + CallsActivity.isStarted + "IncomingCallActivity.isStarted" + IncomingCallActivity.isStarted);
                // Only the caller restarts. The handler polls every second until MessageService
                // runs, then waits for its socket manager to connect, polling again every 4 s and
                // asking the manager to connect meanwhile.
                if (isOutgoingCall) {
                    mHandlerr = new Handler();
                    mHandlerr.postDelayed(mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!AppUtils.isServiceRunning(mContext, MessageService.class)) {
                                AppUtils.startService(mContext, MessageService.class);
                                MyLog.e(TAG, "isServiceRunning isServiceRunning not running");
                                mHandlerr.postDelayed(mRunnable, 1000);
                            } else {
                                if (MessageService.manager != null && MessageService.manager.isConnected()) {
                                    mHandlerr.removeCallbacksAndMessages(null);
                                    MyLog.e(TAG, "ReconnectRoom ReconnectRoom Intent called ");

                                    try {
                                        JSONObject object = new JSONObject(reconnecthold);
                                        if (object.has("reconnecting")) {
                                            String reconnecting = object.getString("reconnecting");
                                            MyLog.e(TAG, "reconnecting reconnecting Intent called " + reconnecting);
                                            // Any value other than "false" restarts the screen; a
                                            // message without the reconnecting key ends the
                                            // polling without a restart.
                                            if (!reconnecting.equals("false")) {
                                                if (isOutgoingCall) {
                                                    String mIncrement = "";
                                                    // The room id must be numeric: it moves to the next
                                                    // number, e.g. 41 becomes 42, and a non-numeric id
                                                    // throws and is caught below.
                                                    long roomid = Long.valueOf(mRoomId);
                                                    long incrementroomid = 1;
                                                    mIncrement = String.valueOf(roomid + incrementroomid);
                                                    mRoomId = mIncrement;
                                                    MyLog.e(TAG, "mRoomIdmIncrementmRoomId" + mRoomId);

                                                }
                                                String roomUrl = mContext.getString(R.string.pref_room_server_url_default);
                                                Uri uri = Uri.parse(WebrtcConstants.isTurnServerEnabled ? WebrtcConstants.OWN_TURN_SERVER : roomUrl);
                                                Intent intent = new Intent(mContext, CallsActivity.class);
                                                intent.setData(uri);
                                                intent.putExtra(EXTRA_USER_MSISDN, msisdn);
                                                intent.putExtra(CALLDURATION, callDuration);
                                                intent.putExtra(RECONNECTING, "true");
                                                intent.putExtra(EXTRA_IS_OUTGOING_CALL, isOutgoingCall);
                                                intent.putExtra(EXTRA_DOC_ID, mCallId);
                                                intent.putExtra(EXTRA_FROM_USER_ID, fromUserId);
                                                intent.putExtra(EXTRA_TO_USER_ID, toUserId);
                                                intent.putExtra(EXTRA_NAVIGATE_FROM, mContext.getClass().getSimpleName());
                                                intent.putExtra(EXTRA_CALL_CONNECT_STATUS, mPrevCallStatus);
                                                intent.putExtra(EXTRA_CALL_TIME_STAMP, mCallTs);
                                                intent.putExtra(EXTRA_ROOMID, mRoomId);
                                                intent.putExtra(CallsActivity.EXTRA_LOOPBACK, false);
                                                intent.putExtra(EXTRA_VIDEO_CALL, isVideoCall);
                                                intent.putExtra(CallsActivity.EXTRA_SCREENCAPTURE, false);
                                                intent.putExtra(CallsActivity.EXTRA_CAMERA2, true);


                                                MyLog.e(TAG, "EXTRA_IS_OUTGOING_CALL" + isOutgoingCall);
                                                MyLog.e(TAG, "EXTRA_DOC_ID" + mCallId);
                                                MyLog.e(TAG, "EXTRA_FROM_USER_ID" + fromUserId);
                                                MyLog.e(TAG, "EXTRA_TO_USER_ID" + toUserId);
                                                MyLog.e(TAG, "EXTRA_CALL_TIME_STAMP" + mCallTs);
                                                MyLog.e(TAG, "EXTRA_CALL_CONNECT_STATUS" + mPrevCallStatus);
                                                MyLog.e(TAG, "EXTRA_ROOMID" + mRoomId);
                                                intent.putExtra(CallsActivity.EXTRA_VIDEO_FPS, 0);
                                                intent.putExtra(CallsActivity.EXTRA_VIDEO_CAPTUREQUALITYSLIDER_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_VIDEO_BITRATE, 0);
                                                intent.putExtra(CallsActivity.EXTRA_VIDEOCODEC, mContext.getString(R.string.pref_videocodec_default));
                                                intent.putExtra(CallsActivity.EXTRA_HWCODEC_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_CAPTURETOTEXTURE_ENABLED, true);
                                                intent.putExtra(CallsActivity.EXTRA_FLEXFEC_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_NOAUDIOPROCESSING_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_AECDUMP_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_OPENSLES_ENABLED, false);
                                                intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AEC, false);
                                                intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AGC, false);
                                                intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_NS, false);
                                                intent.putExtra(CallsActivity.EXTRA_ENABLE_LEVEL_CONTROL, false);
                                                intent.putExtra(CallsActivity.EXTRA_AUDIO_BITRATE, 0);
                                                intent.putExtra(CallsActivity.EXTRA_AUDIOCODEC, mContext.getString(R.string.pref_audiocodec_default));
                                                intent.putExtra(CallsActivity.EXTRA_DISPLAY_HUD, false);
                                                intent.putExtra(CallsActivity.EXTRA_TRACING, false);
                                                intent.putExtra(CallsActivity.EXTRA_CMDLINE, false);
                                                intent.putExtra(CallsActivity.EXTRA_RUNTIME, 0);
                                                intent.putExtra(CallsActivity.EXTRA_DATA_CHANNEL_ENABLED, true);
                                                intent.putExtra(CallsActivity.EXTRA_ORDERED, true);
                                                intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS_MS, -1);
                                                intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS, -1);
                                                intent.putExtra(CallsActivity.EXTRA_PROTOCOL, mContext.getString(R.string.pref_data_protocol_default));
                                                intent.putExtra(CallsActivity.EXTRA_NEGOTIATED, false);
                                                intent.putExtra(CallsActivity.EXTRA_ID, -1);
                                                // Cleared so the finishing instance's disconnect
                                                // only updates the stored call instead of reporting
                                                // it as ended. The new screen carries the call on
                                                // with callDuration, the time stamp and the last
                                                // status.
                                                needToSendServer = false;
                                                // mActivity, the most recently created call screen,
                                                // is the one finished, not necessarily this
                                                // instance.
                                                mActivity.finish();
                                                overridePendingTransition(0, 0);
                                                mContext.startActivity(intent);
                                                overridePendingTransition(0, 0);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    mHandlerr.postDelayed(mRunnable, 4000);
                                    MessageService.manager.connect();
                                }
                            }
                        }
                    }, 1000);
                }
                break;
            }
            case "sc_call_response": {
                String response = event.getObjectsArray()[0].toString();
                MyLog.e(TAG, "needToSendServer " + needToSendServer + "EVENT_CALL_RESPONSE" + response);
                // A busy reply only updates the text; the record and doc ids are stored, and
                // needToSendServer set again, only when the callee is not busy.
                CallStatusIndicator(response);
                if (!user_busy) {
                    if (isOutgoingCall && !needToSendServer) {
                        needToSendServer = true;
                    }
                    CallDisconnect(response);
                }
                break;
            }
            case "sc_call_ringing": {
                MyLog.d(TAG, "In EVENT_SC_CALL_RINGING changing status to Ringing");
                tvDuration.setText(R.string.ringing);
                break;
            }
            case "sc_call_status_response": {
                MyLog.e(TAG, "EVENT_CALL_STATUS_RESONSE" + event.getObjectsArray()[0].toString() + "isOutgoingCall" + isOutgoingCall);
                break;
            }
            case "sc_call_retry": {
                loadCallRetryResponse(event.getObjectsArray()[0].toString());
                break;
            }
            case "disconnect_call": {
                loadCallStatusMessage(event.getObjectsArray()[0].toString());
                break;
            }
            case "sc_call_status": {
                String callstatus = event.getObjectsArray()[0].toString();
                MyLog.e(TAG, "EVENT_CALL_STATUS sc_call_status " + callstatus);
                loadCallStatusMessage(callstatus);
                break;
            }
            case "sc_call_reconnect_intimate": {
                call_end_flag = false;
                MyLog.e(TAG, "EVENT_RECONNECTINTIMATE" + event.getObjectsArray()[0].toString());
                break;
            }
            case "sc_webrtc_turn_message": {
                try {
                    if (WebrtcConstants.isTurnServerEnabled) {
                        //Decrypt event data and convert to jsonObject
                        event.getObjectsArray()[0] = SocketManager.getDecryptedMessage(CallsActivity.this, event.getObjectsArray()[0].toString(), event.getEventName());

                        JSONObject response = new JSONObject(event.getObjectsArray()[0].toString());
                        MyLog.e(TAG, "EVENT_TURN_MESSAGE response" + response);
                        String to = response.getString("to");
                        if (to.equals(SessionManager.getInstance(this).getCurrentUserID())) {
                            MyLog.e(TAG, "EVENT_TURN_MESSAGE equals" + response);
                            String message = response.optString("message");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            default:
                break;
        }

    }

    /**
     * Fetches a token for the channel named mRoomId. On a response it stores the token field from
     * the JSON and runs startCall, which joins again with it; failures are ignored.
     */
    private void getAgoraToken() {
        MyLog.d(TAG_AGORA, "Agora channel name " + mRoomId);
        ApiCalls.getInstance(mContext).getAgoraToken(this, mRoomId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseString = AppUtils.getResponseBody(response);
                agoraToken = AppUtils.getValueFromJSON(responseString, "token");
                MyLog.d(TAG_AGORA, "Agora Token received");
                startCall();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Acts only on an sc_call addressed to this user with call_status "0" and reconnecting "true".
     * It answers with status 3 for the record and replaces the current screen with an incoming
     * reconnect screen for the same call. A message missing from, id, to, call_status or recordId
     * fails parsing and is only logged.
     */
    private void loadIncomingCallData(String message) {
        MyLog.e(TAG, "loadIncomingCallData" + message);
        String currentUserId = SessionManager.getInstance(CallsActivity.this).getCurrentUserID();
        try {
            JSONObject incomingOb = new JSONObject(message);
            String callFromUserId = incomingOb.getString("from");
            String callId = incomingOb.getString("id");
            IncomingMessage incomingMessage = new IncomingMessage(mContext);
            MyLog.e(TAG, "loadIncomingCallData CallsActivity.isStarted" + CallsActivity.isStarted + "IncomingCallActivity.isStarted" + IncomingCallActivity.isStarted);
            String callToUserId = incomingOb.getString("to");
            String callStatus = incomingOb.getString("call_status");
            String roomId = "" + incomingOb.optString("roomid");
            String record_id = incomingOb.getString("recordId");
            if (callToUserId.equalsIgnoreCase(currentUserId) && callStatus.equals("0")) {
                CallItemChat callItemChat = incomingMessage.loadIncomingCall(incomingOb);
                boolean isvideocall = callItemChat.getCallType().equals("1") ? true : false;
                boolean isCallScreenStarted = CallsActivity.isStarted || IncomingCallActivity.isStarted;

                if (incomingOb.has("reconnecting")) {
                    String reconnecting = incomingOb.getString("reconnecting");
                    if (isCallScreenStarted) {
                        MyLog.e("reconnecting", "reconnecting" + reconnecting);
                    }
                    if (reconnecting.equals("true")) {
                        String timestamp = incomingOb.getString("timestamp");
                        String timeStampId = callItemChat.getCallId().split("-")[2];
                        String toDocId = callToUserId + "-" + callItemChat.getOpponentUserId() + "-" + timeStampId;

                        String videoCall = isvideocall ? "1" : "0";
                        JSONObject status = CallMessage.getCallStatusObject(currentUserId, callItemChat.getOpponentUserId(), timeStampId, toDocId, record_id, 3, videoCall);
                        SendMessageEvent event = new SendMessageEvent();
                        event.setEventName("sc_call_status");
                        event.setMessageObject(status);
                        EventBus.getDefault().post(event);

                        String roomUrl = mContext.getString(R.string.pref_room_server_url_default);
                        if (WebrtcConstants.isTurnServerEnabled) {
                            roomUrl = WebrtcConstants.OWN_TURN_SERVER;
                        }
                        Uri uri = Uri.parse(roomUrl);
                        Intent intent = new Intent(mContext, CallsActivity.class);
                        intent.setData(uri);
                        intent.putExtra(CALLDURATION, callDuration);
                        intent.putExtra(CallsActivity.RECONNECTING, "true");
                        intent.putExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, false);
                        intent.putExtra(CallsActivity.EXTRA_DOC_ID, callItemChat.getCallId());
                        intent.putExtra(CallsActivity.EXTRA_FROM_USER_ID, callItemChat.getOpponentUserId());
                        intent.putExtra(CallsActivity.EXTRA_TO_USER_ID, callToUserId);
                        intent.putExtra(CallsActivity.EXTRA_CALL_CONNECT_STATUS, "0");
                        intent.putExtra(CallsActivity.EXTRA_CALL_TIME_STAMP, timestamp);
                        intent.putExtra(CallsActivity.EXTRA_USER_MSISDN, msisdn);
                        intent.putExtra(CallsActivity.EXTRA_VIDEO_CALL, isvideocall);
                        intent.putExtra(CallsActivity.EXTRA_ROOMID, roomId);
                        intent.putExtra(CallsActivity.EXTRA_LOOPBACK, false);
                        intent.putExtra(CallsActivity.EXTRA_SCREENCAPTURE, false);
                        intent.putExtra(CallsActivity.EXTRA_CAMERA2, true);
                        MyLog.e(TAG, "EXTRA_IS_OUTGOING_CALL" + isOutgoingCall);
                        MyLog.e(TAG, "EXTRA_DOC_ID" + mCallId);
                        MyLog.e(TAG, "EXTRA_FROM_USER_ID" + fromUserId);
                        MyLog.e(TAG, "EXTRA_TO_USER_ID" + toUserId);
                        MyLog.e(TAG, "EXTRA_CALL_TIME_STAMP" + mCallTs);
                        MyLog.e(TAG, "EXTRA_CALL_CONNECT_STATUS" + mPrevCallStatus);
                        MyLog.e(TAG, "EXTRA_ROOMID" + mRoomId);
                        intent.putExtra(CallsActivity.EXTRA_VIDEO_FPS, 0);
                        intent.putExtra(CallsActivity.EXTRA_VIDEO_CAPTUREQUALITYSLIDER_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_VIDEO_BITRATE, 0);
                        intent.putExtra(CallsActivity.EXTRA_VIDEOCODEC, mContext.getString(R.string.pref_videocodec_default));
                        intent.putExtra(CallsActivity.EXTRA_HWCODEC_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_CAPTURETOTEXTURE_ENABLED, true);
                        intent.putExtra(CallsActivity.EXTRA_FLEXFEC_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_NOAUDIOPROCESSING_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_AECDUMP_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_OPENSLES_ENABLED, false);
                        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AEC, false);
                        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AGC, false);
                        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_NS, false);
                        intent.putExtra(CallsActivity.EXTRA_ENABLE_LEVEL_CONTROL, false);
                        intent.putExtra(CallsActivity.EXTRA_AUDIO_BITRATE, 0);
                        intent.putExtra(CallsActivity.EXTRA_AUDIOCODEC, mContext.getString(R.string.pref_audiocodec_default));
                        intent.putExtra(CallsActivity.EXTRA_DISPLAY_HUD, false);
                        intent.putExtra(CallsActivity.EXTRA_TRACING, false);
                        intent.putExtra(CallsActivity.EXTRA_CMDLINE, false);
                        intent.putExtra(CallsActivity.EXTRA_RUNTIME, 0);
                        intent.putExtra(CallsActivity.EXTRA_DATA_CHANNEL_ENABLED, true);
                        intent.putExtra(CallsActivity.EXTRA_ORDERED, true);
                        intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS_MS, -1);
                        intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS, -1);
                        intent.putExtra(CallsActivity.EXTRA_PROTOCOL, mContext.getString(R.string.pref_data_protocol_default));
                        intent.putExtra(CallsActivity.EXTRA_NEGOTIATED, false);
                        intent.putExtra(CallsActivity.EXTRA_ID, -1);
                        mActivity.finish();
                        overridePendingTransition(0, 0);
                        mContext.startActivity(intent);
                        overridePendingTransition(0, 0);


                    }
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Set by CallStatusIndicator when the callee is in another call; sc_call_response then skips
     * storing the ids.
     */
    boolean user_busy = false;

    /**
     * Reads data.call_connect from an sc_call_response. 2 writes "<name> in another call" and sets
     * user_busy, 999 shows Calling, and any other number clears user_busy. A missing field or a
     * non-numeric value is caught and logged, leaving user_busy as it was.
     */
    private void CallStatusIndicator(String response) {
        try {

            JSONObject jsonObject = new JSONObject(response);
            JSONObject object = jsonObject.getJSONObject("data");
            String call_connect = object.getString("call_connect");
            Log.d("Taha+++", "CallStatusIndicator: call status= "+call_connect);
            if (Integer.parseInt(call_connect) == 2) {
                String callerName = mCallerName;
                tvDuration.setText(callerName + " in another call");
                user_busy = true;
            } else if (Integer.parseInt(call_connect) == 0) {
                user_busy = false;
            } else if (Integer.parseInt(call_connect) == 1) {
                user_busy = false;
            } else if (Integer.parseInt(call_connect) == 999) {
                tvDuration.setText(getString(R.string.calling));
                user_busy = false;
            } else {
                user_busy = false;
            }

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
            e.printStackTrace();
        }
    }

    /**
     * Stores the server's recordId (when present) and doc_id, which then serve as mRecordId and
     * mCallId for retries, status matching and the disconnect report, and sets needToSendServer
     * whatever call_connect holds. A response without doc_id or call_connect is logged, keeping a
     * recordId that was read before the failure.
     */
    private void CallDisconnect(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jobject = jsonObject.getJSONObject("data");
            if (jobject.has("recordId")) {
                mRecordId = jobject.getString("recordId");
            }
            MyLog.e("mRecordId", "mRecordId" + mRecordId);
            mCallId = jobject.getString("doc_id");

            String call_connect = jobject.getString("call_connect");
            if (Integer.parseInt(call_connect) == 2) {
                needToSendServer = true;
            } else if (Integer.parseInt(call_connect) == 0) {
                needToSendServer = true;
            } else {
                needToSendServer = true;
            }

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
            e.printStackTrace();
        }
    }

    /**
     * Applies a status message to this call. If no record id is known yet, the message's own is
     * adopted, so the first status seen fixes the record; after that, messages for other records
     * are only logged.
     */
    private void loadCallStatusMessage(String message) {
        MyLog.e(TAG, "EVENT_CALL_STATUS" + message);
        try {
            JSONObject incomingOb = new JSONObject(message);
            String recordId = incomingOb.getString("recordId");
            String item_callstatus = incomingOb.getString("call_status");
            String to = null;
            if (incomingOb.has("to")) {
                to = incomingOb.getString("to");
            }

            if (AppUtils.isEmpty(mRecordId)) {
                if (incomingOb.has("recordId")) {
                    mRecordId = incomingOb.getString("recordId");
                    MyLog.e(TAG, "EVENT_CALL_STATUS isEmpty mRecordId" + mRecordId);
                }
            } else {
                MyLog.e(TAG, "EVENT_CALL_STATUS  not isEmpty mRecordId" + mRecordId);
            }
            if (recordId.equalsIgnoreCase(mRecordId)) {
                MyLog.e(TAG, "EVENT_CALL_STATUS equalsIgnoreCase" + mRecordId + "canEndCall" + canEndCall);
                MyLog.e(TAG, "EVENT_CALL_STATUS status" + item_callstatus);
                Log.d(TAG, "+++: " + item_callstatus);
                switch (item_callstatus) {
                    // Arrived at the callee: stop resending sc_call_retry.
                    case "1": {
                        Log.d("Taha+++", "loadCallStatusMessage: call status arrived");
                        stopRetryCallConnect();
                        if (mCurrentUserId.equalsIgnoreCase(to)) {
                            MyLog.e("loadCallStatusMessage", "mCurrentUserId" + mCurrentUserId + "to" + to + "equals");


                        }
                        break;
                    }
                    // Answered: mReconnecting keeps the missed-call timeout from disconnecting,
                    // and 3 s later the call counts as answered and the timeout is cancelled.
                    case "3": {
                        MyLog.e(TAG, "CALL_STATUS_ANSWERED");
                        if (getResources().getBoolean(R.bool.is_gossip)) {
                            arrow.setVisibility(View.VISIBLE);
                        }
                        mReconnecting = true;

                        if (mCurrentUserId.equalsIgnoreCase(to)) {
                            MyLog.e("sender", "CALL_STATUS_ANSWERED" + mCurrentUserId + "to" + to + "equals");

                        } else {
                            MyLog.e("receiver", "CALL_STATUS_ANSWERED" + mCurrentUserId + "to" + to + "equals");


                        }
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isAnsweredToUser = true;
                                SharedPreference.getInstance().saveBool(mContext, "isAnsweredToUser", true);
                                if (callTimeoutHandler != null) {
                                    callTimeoutHandler.removeCallbacks(callTimeoutRunnable);
                                }
                            }
                        }, 3000);
                        break;
                    }

                    // Missed: needToSendServer is cleared first so disconnect sends no status
                    // back, and canEndCall is set so a pending drop check ends the call rather
                    // than reconnecting. For the callee, the speaker is toggled afterwards.
                    case "2":
                    case "4": {
                        SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                        needToSendServer = false;
                        Log.d("Taha", "missedCall: canEndCall " + canEndCall);
                        Log.d("Taha", "missedCall: canEndCall turning to true");
                        canEndCall = true;
                        MyLog.e(TAG, "CALL_STATUS_MISSED" + canEndCall);
                        MyLog.e(TAG, "disconnectloadCallStatusMessage");
                        disconnect(false);
                        if (mCurrentUserId.equalsIgnoreCase(to)) {
                            MyLog.e("loadCallStatusMessage", "mCurrentUserId" + mCurrentUserId + "to" + to + "equals");
                            callSpeaker();
                        }

                        break;
                    }

                    // Declined: needToSendServer may still be set, so disconnect still writes the
                    // call log, but updateServer set to false keeps the status event from being
                    // posted.
                    case "5": {
                        updateServer = false;
                        tvDuration.setText(getString(R.string.call_declined));
                        disconnect(false);
                        break;
                    }

                    case "7": {

                        logAndToast(mCallerName + " video call is paused");
                        break;
                    }

                    // Ended by the other side: shown as Disconnected and closed without a server
                    // report.
                    case "6": {
                        Log.d("Taha", "messageFactory: Call_STATUS_END " + canEndCall);
                        ShowDisconnected();
                        needToSendServer = false;
                        disconnect(false);
                        Log.d("Taha", "messageFactory: canEndCall " + canEndCall);
                        Log.d("Taha", "messageFactory: canEndCall turning to true");
                        canEndCall = true;
                        break;
                    }

                    // Any other status value shows Call failed and leaves the call running.
                    default: {
                        ShowCallFailed();
                        break;
                    }
                }
            } else {
                MyLog.e(TAG, "EVENT_CALL_STATUS not equalsIgnoreCase" + mRecordId + "canEndCall" + canEndCall);
            }

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);

        }
    }

    /**
     * Handles the answer to sc_call_retry. An err of 1 with the message Invalid RecordId Id shows
     * that message, while Already Done! and other messages stay silent. A reply for this user's
     * own record that carries call_connect updates the status text and tone. The record comparison
     * needs mRecordId to be set; this class sends sc_call_retry only once it is.
     */
    private void loadCallRetryResponse(String message) {
        try {
            MyLog.e(TAG, "loadCallRetryResponse: " + message);
            JSONObject incomingOb = new JSONObject(message);
            String recordId = "", item_callstatus = "", from;

            if (incomingOb.has("err") && Integer.parseInt(incomingOb.getString("err")) == 1) {
                String msg = incomingOb.getString("msg");

                if (!msg.equals("Already Done!")) {
                    if (msg.equals("Invalid RecordId Id"))
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
            if (incomingOb.has("from")) {
                from = incomingOb.getString("from");
                recordId = incomingOb.getString("recordId");

                if (from.equalsIgnoreCase(mCurrentUserId) && mRecordId.equalsIgnoreCase(recordId) && incomingOb.has("call_connect")) {
                    item_callstatus = incomingOb.getString("call_connect");

                    Log.d("Taha+++", "loadCallRetryResponse: ");
                    setCallStatusText(item_callstatus);
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Rebuilds the stored call's doc id from the third dash-separated part of mCallId, ordering
     * the two users by direction: outgoing gives to-from-part, incoming gives from-to-part. E.g.
     * an outgoing call from a to b with mCallId x-y-99 gives b-a-99. A null mCallId leaves the
     * last part empty; an id with fewer than three parts throws.
     */
    private String getCallId() {
        String opponentUserId = "";
        if (mCallId != null) {
            opponentUserId = mCallId.split("-")[2];
        }
        String callId = "";
        if (isOutgoingCall) {
            callId = toUserId + "-" + fromUserId + "-" + opponentUserId;
        } else {
            callId = fromUserId + "-" + toUserId + "-" + opponentUserId;
        }
        return callId;
    }

    private void sendCallDisconnectToServer(boolean timeout, boolean updateCallDb) {
        MessageDbController dbController = CoreController.getDBInstance(CallsActivity.this);
        JSONObject jsonObject = null;
        MyLog.e(TAG, "callItemmCallId" + mCallId + "isOutgoingCall" + isOutgoingCall);
        CallItemChat callItem = dbController.getCallStatus(mCallId);
        // An incoming call needs a stored row for mCallId, from which a missing mRecordId is
        // filled.
        if (!isOutgoingCall) {
            MyLog.e(TAG, "callItemgetRecordId" + callItem.getRecordId());
            if (AppUtils.isEmpty(mRecordId)) {
                mRecordId = callItem.getRecordId();
            }

        }

        MessageDbController db = CoreController.getDBInstance(CallsActivity.this);
        String opponentUserId = "";
        if (mCallId != null) {
            opponentUserId = mCallId.split("-")[2];
        }
        if (isOutgoingCall) {
            String toDocId = "" + fromUserId + "-" + toUserId + "-" + opponentUserId;
            if (isConnectedToUser || isAnsweredToUser) {
                String videoCall = isVideoCall ? "1" : "0";
                jsonObject = CallMessage.getCallStatusObject(fromUserId, toUserId, opponentUserId, toDocId,
                        mRecordId, 6, videoCall);
                if (updateCallDb) {
                    SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                    db.updateOutGoingCallStatus(toDocId, 6, getCallDuration());
                }
            } else {
                if (timeout) {

                    String videoCall = isVideoCall ? "1" : "0";
                    jsonObject = CallMessage.getCallStatusObject(fromUserId, toUserId, opponentUserId, toDocId,
                            mRecordId, 2, videoCall);
                    if (updateCallDb) {

                        // When this user is the caller, the timeout is stored as 5, and because
                        // put changes jsonObject itself, the event posted below carries 5 as well;
                        // otherwise the outgoing row is updated to 2.
                        if (mCurrentUserId.equals(fromUserId)) {
                            if (isConnectedToUser && isAnsweredToUser) {
                                try {
                                    jsonObject.put("call_status", 5);
                                    SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                                    CallItemChat item = new IncomingMessage(CallsActivity.this).loadfromOfflineCall(jsonObject);
                                    db.updateCallLogs(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    jsonObject.put("call_status", 5);
                                    SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                                    CallItemChat item = new IncomingMessage(CallsActivity.this).loadfromOfflineOutgoingCall(jsonObject);
                                    db.updateCallLogs(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            db.updateOutGoingCallStatus(toDocId, 2, getCallDuration());
                        }

                    }
                } else {
                    String videoCall = isVideoCall ? "1" : "0";
                    jsonObject = CallMessage.getCallStatusObject(fromUserId, toUserId, opponentUserId, toDocId,
                            mRecordId, 5, videoCall);
                    if (updateCallDb)
                        db.updateOutGoingCallStatus(toDocId, 5, getCallDuration());

                    SharedPreference.getInstance().saveBool(mContext, "callongoing", false);


                }

            }
        } else {
            String videoCall = isVideoCall ? "1" : "0";
            String toDocId = "" + toUserId + "-" + fromUserId + "-" + opponentUserId;
            jsonObject = CallMessage.getCallStatusObject(toUserId, fromUserId, opponentUserId, toDocId,
                    mRecordId, 6, videoCall);
            if (updateCallDb)
                db.updateCallStatus(toDocId, 6, getCallDuration());

            SharedPreference.getInstance().saveBool(mContext, "callongoing", false);


        }
        // Every branch names the event sc_call_status; only the payload differs.
        if (updateServer) {
            SendMessageEvent event = new SendMessageEvent();
            if (timeout) {
                event.setEventName("sc_call_status");
            } else {
                if (updateCallDb) {
                    event.setEventName("sc_call_status");
                } else {
                    event.setEventName("sc_call_status");
                }
            }
            event.setMessageObject(jsonObject);

            EventBus.getDefault().post(event);
            Log.d("Taha", "sendCallDisconnectToServer: "+jsonObject);

            MyLog.e(TAG, "sc_call_status" + jsonObject);
        }
    }

    /**
     * Builds one Timer that ticks every second after a one-second delay. A tick counts only while
     * the network flag, mStartTimer and iceConnected all hold. The first tick that finds the
     * network flag cleared cancels the timer, and since the field stays set, startTimer makes no
     * new one until cancelTimer clears it.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isNetworkConnected) {
                        if (mStartTimer && iceConnected) {
                            ++callDuration;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDuration.setText(getCallDuration());
                                }
                            });
                        }
                    } else {
                        timer.cancel();
                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * Formats callDuration as MM:SS, with HH: in front from one hour on. 59 gives 00:59 and 3725
     * gives 01:02:05; the hour part wraps at 60, so 216000 s shows as 00:00.
     */
    private String getCallDuration() {
        int sec = callDuration % 60;
        int min = (callDuration / 60) % 60;
        int hr = (callDuration / (60 * 60)) % 60;
        String secStr = (sec < 10) ? "0" + sec : String.valueOf(sec);
        String minStr = (min < 10) ? "0" + min + ":" : min + ":";
        String hrStr = (hr > 0) ? ((hr < 10) ? "0" + hr + ":" : hr + ":") : "";
        String duration = hrStr + minStr + secStr;
        return duration;

    }


    /**
     * The argument only decides whether the reconnecting text is blanked; the waiting line follows
     * ConnectivityReceiver's own reading.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        ShowWaitingForNetwork();
        if (isConnected) {
            ShowReconnecting();
        }
    }


    /**
     * Opens a reconnect window: one shared runnable disconnects if the call is still down after
     * RECONNECT_CALL_TIMEOUT, and it is posted again on every call. If the call was already marked
     * endable, this disconnects at once instead. Either way canEndCall is then set, so a second
     * drop before callConnected resets it ends the call.
     */
    private void reconnectCall() {
        if (reconnectRunnable == null) {
            reconnectHandler = new Handler();
            reconnectRunnable = new Runnable() {
                @Override
                public void run() {
                    MyLog.e(TAG, "disconnect " + canEndCall + "reconnectCall1" + isNetworkConnected);
                    Log.d("Taha", "run: reconnectCall canEndCall " + canEndCall);
                    if (!iceConnected) {
                        Log.d("Taha", "run: reconnectCall disconect called");
                        disconnect(false);
                    }
                }
            };
        }
        boolean isConnected = ConnectivityInfo.isInternetConnected(this);
        reconnectHandler.postDelayed(reconnectRunnable, RECONNECT_CALL_TIMEOUT);
        if (!canEndCall) {
            isCallReconnecting = true;
            showInfoCtrls();
        } else {
            MyLog.e(TAG, "disconnect reconnectCall2" + canEndCall);
            Log.d("Taha", "reconnectCall: canEndCall " + canEndCall);
            disconnect(false);
        }
        Log.d("Taha", "reconnectCall: canEndCall changing to true");
        canEndCall = true;
    }

    /**
     * Closes the reconnect window; removeCallbacks drops every pending post of the shared
     * runnable. It resets canEndCall, so the next drop tries to reconnect again, and restores the
     * duration view for the call type.
     */
    private void stopReconnectCall() {
        isCallReconnecting = false;
        Log.d("Taha", "stopReconnectCall: canEndCall " + canEndCall);
        Log.d("Taha", "stopReconnectCall: canEndCall turning to false");
        canEndCall = false;
        if (!isVideoCall)
            tvDuration.setVisibility(View.VISIBLE);
        else
            hideInfoCtrls();

        if (reconnectRunnable != null && reconnectHandler != null) {
            reconnectHandler.removeCallbacks(reconnectRunnable);
            tvCallStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the mic flag and mutes or unmutes the local audio stream; returns true when the mic is
     * on.
     */
    private boolean ToggleMic() {
        micEnabled = !micEnabled;
        if (agoraEngine != null)
            agoraEngine.muteLocalAudioStream(!micEnabled);

        return micEnabled;
    }

    /**
     * Flips the speaker flag and applies it to the engine, which must exist by then.
     */
    private boolean SpeakerOn() {
        MyLog.d(TAG, "SpeakerOn");

        speakerEnabled = !speakerEnabled;
        agoraEngine.setEnableSpeakerphone(speakerEnabled);
        return speakerEnabled;
    }


    /**
     * Toggles the speaker rather than forcing it on, and updates the icon; joinAgoraChannel uses
     * it to turn the speaker on at the start of a video call.
     */
    public void callSpeaker() {
        MyLog.d(TAG, "call speaker");
        boolean isSpeaker = SpeakerOn();
        if (isSpeaker) {
            ibToggleSpeaker.setImageResource(R.drawable.ic_specker_on);
        } else {
            ibToggleSpeaker.setImageResource(R.drawable.ic_specker_off);
        }
    }

    /**
     * Joins the channel named mRoomId as a broadcaster. For video it binds the local view, turns
     * the speaker on, enables video at VD_960x720, 15 fps and adaptive orientation, publishes
     * camera and mic and subscribes to both. For voice it subscribes to audio and keeps it off the
     * speakerphone unless the speaker was turned on. The token is whatever agoraToken holds and
     * the uid is the last one stored, 0 before any join.
     */
    private void joinAgoraChannel() {
        MyLog.d(TAG_AGORA, "joining AgoraChannel " + mRoomId + " >> " + agoraUId);
        ChannelMediaOptions options = new ChannelMediaOptions();
        if (isVideoCall) {
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            setupLocalVideo();
            localSurfaceView.setVisibility(View.VISIBLE);
            agoraEngine.setDefaultAudioRoutetoSpeakerphone(true);
            callSpeaker();
            agoraEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            agoraEngine.enableVideo();
            agoraEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(getVideoEncodingDimensionObject(),
                    VideoEncoderConfiguration.FRAME_RATE.valueOf(getVideoEncodingFrameRate()), 0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(getVideoEncodingOrientation())));
            options.autoSubscribeAudio = true;
            options.autoSubscribeVideo = true;
            options.publishMicrophoneTrack = true;
            options.publishCameraTrack = true;
            // The mic state is applied again, 500 ms after setup.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (agoraEngine != null)
                        agoraEngine.muteLocalAudioStream(!micEnabled);
                }
            }, 500);
        } else {
            options.autoSubscribeAudio = true;
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            agoraEngine.setDefaultAudioRoutetoSpeakerphone(false);
            agoraEngine.setEnableSpeakerphone(speakerEnabled);
        }
        agoraEngine.joinChannel(agoraToken, mRoomId, agoraUId, options);
    }

    /**
     * Looks the preset up by the field name from getVideoEncodingDimension; an unknown name is
     * logged and VD_960x720 is kept.
     */
    public VideoEncoderConfiguration.VideoDimensions getVideoEncodingDimensionObject() {
        VideoEncoderConfiguration.VideoDimensions dimensions = VideoEncoderConfiguration.VD_960x720;
        try {
            // The dimension preset is looked up by its field name
            Field field = VideoEncoderConfiguration.class.getDeclaredField(getVideoEncodingDimension());
            field.setAccessible(true);
            dimensions = (VideoEncoderConfiguration.VideoDimensions) field.get(null);
        } catch (NoSuchFieldException e) {
            Log.e("Field", "Can not find field " + getVideoEncodingDimension());
        } catch (IllegalAccessException e) {
            Log.e("Field", "Could not access field " + getVideoEncodingDimension());
        }
        return dimensions;
    }

    /**
     * Frame rate and orientation are returned as enum names, which joinAgoraChannel maps back with
     * valueOf.
     */
    public String getVideoEncodingFrameRate() {
        return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.name();
    }

    public String getVideoEncodingOrientation() {
        return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.name();
    }

    public String getVideoEncodingDimension() {
        return "VD_960x720";
    }


    int _xDelta, _yDelta;
    /**
     * Offset from the finger to the preview's top-left corner, taken on ACTION_DOWN.
     */
    float dX;
    float dY;

    /**
     * Drags the local preview with the finger. ACTION_DOWN stores the offset, and ACTION_MOVE
     * applies it to the raw position, moving the preview only while the new corner stays strictly
     * inside the parent. E.g. a preview at x 100 touched at raw x 300 gives dX -200, and moving to
     * 350 puts it at 150, accepted while 0 < x < parent width minus preview width. Every event is
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final float x = motionEvent.getRawX();
        final float y = motionEvent.getRawY();
        final float parentWidth = relative.getWidth();
        final float parentHeight = relative.getHeight();

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - motionEvent.getRawX();
                dY = view.getY() - motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float newX = motionEvent.getRawX() + dX;
                final float newY = motionEvent.getRawY() + dY;
                // Only move the preview while it stays inside the parent
                if (!(newX <= 0 || newX >= parentWidth - view.getWidth()) && !(newY <= 0 || newY >= (parentHeight - view.getHeight()))) {
                    view.setX(newX);
                    view.setY(newY);
                }
                break;

        }

        findViewById(R.id.local_video_relativelayout).invalidate();
        return true;
    }

    @Override
    public void onNetworkResponse(boolean isSuccess, String response, String serviceName, Object object) {
    }

}
