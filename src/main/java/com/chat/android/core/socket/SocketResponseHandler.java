/*
 * Base class for socket response handling. Every response passes through handleJSONObjectResponse,
 * which logs and then hands the task tag and payload to the subclass's execute.
 */
package com.chat.android.core.socket;

import android.content.Context;

import com.chat.android.app.utils.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SocketResponseHandler {

    private Context context;
    public SocketResponseHandler(Context context) {
        this.context = context;
    }

    public void handleJSONObjectResponse(String taskTag, JSONObject params) throws Exception {
        MyLog.d("app controller 7", "");
        // Any JSONException from execute propagates to the caller unchanged.
        execute(taskTag, params);
    }

    public abstract void execute(String taskTag,
                                 JSONObject params) throws JSONException;

}
