package com.chat.android.core.socket;

import android.content.Context;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.CryptLibDecryption;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.core.service.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;
import io.socket.thread.EventThread;

/**
 * One socket.io connection to the chat server's /user namespace. Every event received, including
 * connect and disconnect, is handed to the callback given to init, on the socket's own thread.
 */
public class SocketManager {

    private static final String TAG = "SocketManager";

    /**
     * The listener screens and services register as the current one.
     */
    public static SocketCallBack callBack;
    /**
     * Connection state of the most recent connect or disconnect.
     */
    public static boolean isConnected = false;
    /**
     * Events whose payload is never encrypted.
     */
    public static final List<String> excludedList = Arrays.asList("connect", "disconnect", "connect_error",
            "userauthenticated", "usercreated", "sc_get_secret_keys", "sc_settings");

    private SocketCallBack mCallBack;
    private Socket mSocket;

    /**
     * Each caller gets its own connection.
     */
    public static SocketManager getInstance() {
        return new SocketManager();
    }

    public void init(Context context, SocketCallBack callBack) {
        mCallBack = callBack;
        if (mSocket != null)
            return;
        try {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            // Each screen holds its own connection: long polls would use up the HTTP client's
            // requests per host, so the connection is a WebSocket from the start.
            options.transports = new String[]{WebSocket.NAME};
            mSocket = IO.socket(Constants.SOCKET_URL_, options);
        } catch (URISyntaxException e) {
            MyLog.e(TAG, "init", e);
            return;
        }
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                isConnected = true;
                invokeCallBack("connect", args);
            }
        });
        mSocket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                isConnected = false;
                invokeCallBack("disconnect", args);
            }
        });
        mSocket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                invokeCallBack("connect_error", args);
            }
        });
        mSocket.onAnyIncoming(new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                invokeCallBack(String.valueOf(args[0]), Arrays.copyOfRange(args, 1, args.length));
            }
        });
    }

    private void invokeCallBack(String eventName, Object... args) {
        if (mCallBack != null)
            mCallBack.onSuccessListener(eventName, args);
    }

    /**
     * Opens the connection unless it is already open or opening. Screens call this again while the
     * first connect is under way; a second open during the handshake would send the namespace
     * CONNECT twice, and the server closes a connection that does so. The check runs on the
     * socket's own thread, where open marks the socket active.
     */
    public void connect() {
        EventThread.exec(new Runnable() {
            @Override
            public void run() {
                if (!mSocket.isActive())
                    mSocket.connect();
            }
        });
    }

    public void disconnect() {
        mSocket.disconnect();
    }

    public boolean isConnected() {
        return mSocket != null && mSocket.connected();
    }

    public void send(JSONObject object, String eventName) {
        MyLog.d(TAG, "send " + eventName);
        mSocket.emit(eventName, object);
    }

    /**
     * Decrypts an event payload with the hash of the user's security token. A JSON object comes
     * back as a JSONObject, anything else as the string.
     */
    public static Object getDecryptedMessage(Context context, String data, String eventName) {
        String tokenHash = AppUtils.SHA256(SessionManager.getInstance(context).getSecurityToken());
        String decrypted = CryptLibDecryption.decrypt(tokenHash == null ? null : tokenHash.replace("\n", ""), data);
        try {
            return new JSONObject(decrypted);
        } catch (JSONException e) {
            return decrypted;
        }
    }

    public interface SocketCallBack {
        void onSuccessListener(String eventName, Object... args);
    }
}
