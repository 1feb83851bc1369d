package com.chat.android.status.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chat.android.R;
import com.chat.android.app.activity.ShareFromThirdPartyAppActivity;
import com.chat.android.app.dialog.CommonAlertDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.status.model.StatusDB;
import com.chat.android.status.model.StatusHistoryModel;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.activity.StatusViewActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Status helpers: reading server payloads into the status DB, mute, delete, share, and image
 * loading for status rows.
 */
public class StatusUtil {

    private static final String TAG = "StatusUtil";
    public static final int REQUEST_CODE_STATUS_VIEW = 17;
    public static final String ACK_RECEIVED = "2";
    public static final String ACK_VIEWED = "3";
    private static final String THUMB_PREFIX = "data:image/jpeg;base64,";

    /**
     * Builds a model from a status object sent by the server. Type 1 is an image, 2 a video, and
     * is_text_status 1 marks a text status. A new status counts as not viewed ("0").
     */
    public static StatusModel getPojoFromJson(JSONObject object) {
        StatusModel statusModel = new StatusModel();
        String userId = object.optString("from");
        String id = object.optString("id");
        statusModel.setUserId(userId);
        statusModel.setId(id);
        String docId = object.optString("doc_id", object.optString("toDocId"));
        if (docId.isEmpty()) {
            docId = userId + "-" + id;
        }
        statusModel.setDocId(docId);
        if (object.has("recordId")) {
            statusModel.setRecordId(object.optString("recordId"));
        }
        int type = object.optInt("type", -1);
        statusModel.setImage(type == 1);
        statusModel.setVideo(type == 2);
        statusModel.setTextstatus(object.optInt("is_text_status", 0) == 1);
        statusModel.setCaption(object.optString("payload", ""));
        String serverPath = object.optString("thumbnail", object.optString("filename"));
        if (!serverPath.isEmpty()) {
            statusModel.setServerPath(serverPath);
        }
        if (object.has("thumbnail_data")) {
            statusModel.setThumbNail(object.optString("thumbnail_data"));
        }
        if (object.has("msisdn")) {
            statusModel.setMsisdn(object.optString("msisdn"));
        }
        statusModel.setTimeUploaded(object.optLong("timestamp", 0));
        if (statusModel.isTextstatus()) {
            statusModel.setTextstatus_color_code(object.optString("textstatus_color_code"));
            statusModel.setTextstatus_caption(object.optString("textstatus_caption"));
            statusModel.setTextstatus_text_font(object.optString("textstatus_text_font"));
            statusModel.setStatus_feelings(object.optString("status_feelings"));
        }
        statusModel.setStatus("0");
        return statusModel;
    }

    private static JSONObject getEventObject(ReceviceMessageEvent event) throws Exception {
        return new JSONObject(event.getObjectsArray()[0].toString());
    }

    private static boolean isSuccess(JSONObject object) {
        return !object.has("err") || "0".equals(object.optString("err"));
    }

    /**
     * The server's answer to an upload or an ack: the record id it gave the status is stored,
     * and an own status is marked uploaded.
     */
    public static void statusAckResult(Activity activity, ReceviceMessageEvent event, String currentUserId) {
        try {
            JSONObject object = getEventObject(event);
            if (!isSuccess(object) || !object.has("doc_id")) {
                return;
            }
            String docId = object.getString("doc_id");
            StatusDB statusDB = CoreController.getStatusDB(activity);
            if (object.has("recordId")) {
                statusDB.updateRecordId(object.getString("recordId"), docId);
            }
            if (currentUserId != null && currentUserId.equals(object.optString("from"))) {
                statusDB.updateStatusUploaded(docId);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "statusAckResult: ", e);
        }
    }

    /**
     * Another user viewed one of the current user's statuses: the viewer is added to its history.
     */
    public static void statusAckByOthers(Context context, ReceviceMessageEvent event, String currentUserId) {
        try {
            addViewer(context, getEventObject(event), currentUserId);
        } catch (Exception e) {
            MyLog.e(TAG, "statusAckByOthers: ", e);
        }
    }

    /**
     * The views that came in while the current user was offline, one ack object each.
     */
    public static void statusAckByOthersOffline(Context context, ReceviceMessageEvent event, String currentUserId) {
        try {
            JSONObject object = getEventObject(event);
            if (!isSuccess(object)) {
                return;
            }
            JSONArray acks = object.optJSONArray("status");
            if (acks == null) {
                acks = object.optJSONArray("result");
            }
            if (acks == null) {
                return;
            }
            for (int i = 0; i < acks.length(); i++) {
                try {
                    addViewer(context, acks.getJSONObject(i), currentUserId);
                } catch (Exception e) {
                    MyLog.e(TAG, "statusAckByOthersOffline: ", e);
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "statusAckByOthersOffline: ", e);
        }
    }

    private static void addViewer(Context context, JSONObject object, String currentUserId) {
        if (currentUserId == null || !currentUserId.equals(object.optString("to"))
                || !ACK_VIEWED.equals(object.optString("status"))) {
            return;
        }
        long viewedTime = object.optLong("timestamp", System.currentTimeMillis());
        StatusHistoryModel historyModel = new StatusHistoryModel(object.optString("from"), viewedTime);
        StatusDB statusDB = CoreController.getStatusDB(context);
        if (object.has("doc_id")) {
            statusDB.addStatusViewedHistory(object.optString("doc_id"), historyModel);
        } else if (object.has("recordId")) {
            statusDB.addStatusViewedHistoryUser(object.optString("recordId"), historyModel);
        }
    }

    /**
     * The server confirmed a mute or unmute made by the current user.
     */
    public static void afterMuteResponse(ReceviceMessageEvent event, Context context) {
        try {
            JSONObject object = getEventObject(event);
            String currentUserId = SessionManager.getInstance(context).getCurrentUserID();
            if (isSuccess(object) && currentUserId.equals(object.optString("from"))) {
                CoreController.getStatusDB(context).updateUserMuted(object.optString("to"));
            }
        } catch (Exception e) {
            MyLog.e(TAG, "afterMuteResponse: ", e);
        }
    }

    /**
     * Stores the statuses from a fetch-all reply. Own statuses are already on the server, so they
     * are marked uploaded. Others are skipped when blocked either way or already stored, and are
     * acknowledged as received.
     */
    public static void afterFetchAllResponse(ReceviceMessageEvent event, Context context) {
        try {
            JSONObject object = getEventObject(event);
            if (!isSuccess(object)) {
                return;
            }
            JSONArray statuses = object.optJSONArray("result");
            if (statuses == null) {
                statuses = object.optJSONArray("status");
            }
            String currentUserId = SessionManager.getInstance(context).getCurrentUserID();
            StatusDB statusDB = CoreController.getStatusDB(context);
            ContactDB_Sqlite contactDB = CoreController.getContactSqliteDBintstance(context);
            if (statuses != null) {
                for (int i = 0; i < statuses.length(); i++) {
                    try {
                        StatusModel statusModel = getPojoFromJson(statuses.getJSONObject(i));
                        String userId = statusModel.getUserId();
                        if (statusDB.getStatusCountByDocId(statusModel.getDocId()) > 0) {
                            continue;
                        }
                        if (userId.equals(currentUserId)) {
                            statusDB.insertNewStatus(Collections.singletonList(statusModel), currentUserId);
                            statusDB.updateStatusUploaded(statusModel.getDocId());
                            continue;
                        }
                        if ("1".equals(contactDB.getBlockedStatus(userId, false))
                                || "1".equals(contactDB.getBlockedMineStatus(userId, false))) {
                            continue;
                        }
                        statusDB.insertNewStatus(Collections.singletonList(statusModel), currentUserId);
                        StatusSocketEvents.sendAckToServer(context, userId, statusModel.getDocId(), statusModel.getId(), ACK_RECEIVED);
                    } catch (Exception e) {
                        MyLog.e(TAG, "afterFetchAllResponse: ", e);
                    }
                }
            }
            SharedPrefUtil.setFetchAllCompleted(true);
        } catch (Exception e) {
            MyLog.e(TAG, "afterFetchAllResponse: ", e);
        }
    }

    /**
     * A status was removed on the server, by the current user or by its owner.
     */
    public static void afterStatusDelete(ReceviceMessageEvent event, Context context) {
        try {
            JSONObject object = getEventObject(event);
            if (isSuccess(object) && object.has("doc_id")) {
                CoreController.getStatusDB(context).deleteStatus(object.getString("doc_id"));
            }
        } catch (Exception e) {
            MyLog.e(TAG, "afterStatusDelete: ", e);
        }
    }

    /**
     * Asks whether to mute, or unmute, the status owner. A confirm hands the model back to the
     * listener.
     */
    public static void showMuteUnDialog(Activity activity, StatusModel statusModel, CommonAlertDialog.DialogListener listener) {
        String name = getNameById(activity, statusModel.getUserId());
        if (name == null || name.isEmpty()) {
            name = statusModel.getMsisdn();
        }
        boolean isMuted = CoreController.getStatusDB(activity).isMutedUser(statusModel.getUserId());
        String message;
        String positive;
        if (isMuted) {
            message = "Unmute " + name + "'s status updates?";
            positive = "UNMUTE";
        } else {
            message = "Mute " + name + "'s status updates?";
            positive = "MUTE";
        }
        CommonAlertDialog.showDialog(activity, listener, "", message, positive, "CANCEL", statusModel);
    }

    /**
     * Toggles the mute of the status owner locally and tells the server.
     */
    public static void muteUnmute(Activity activity, StatusModel statusModel) {
        String userId = statusModel.getUserId();
        StatusDB statusDB = CoreController.getStatusDB(activity);
        if (statusDB.isMutedUser(userId)) {
            statusDB.updateMuteStatus(userId, StatusDB.UN_MUTED);
            StatusSocketEvents.muteStatus(activity, userId, "0");
        } else {
            statusDB.insertMutedUser(userId);
            StatusSocketEvents.muteStatus(activity, userId, "1");
        }
    }

    /**
     * Text status: its colour. Media: the local file when it is still there, else the video
     * thumbnail, else the server file.
     */
    public static void setImage(Context context, ImageView imageView, StatusModel statusModel) {
        try {
            if (statusModel.isTextstatus()) {
                imageView.setImageDrawable(new ColorDrawable(Color.parseColor(statusModel.getTextstatus_color_code())));
                return;
            }
            String localPath = statusModel.getLocalPath();
            if (localPath != null && new File(localPath).exists()) {
                Glide.with(context).load(new File(localPath)).into(imageView);
            } else if (statusModel.isVideo() && statusModel.getThumbNail() != null) {
                Bitmap bitmap = decodeBitmapFromBase64(statusModel.getThumbNail().replace(THUMB_PREFIX, ""), 100, 100, false);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            } else if (statusModel.getServerPath() != null) {
                AppUtils.loadglideimage(context, AppUtils.getGlideURL(statusModel.getServerPath(), context), imageView);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "setImage: ", e);
        }
    }

    /**
     * The current user's own name, or the contact's saved name; "" when none is known.
     */
    public static String getNameById(Context context, String userId) {
        if (userId == null) {
            return "";
        }
        SessionManager sessionManager = SessionManager.getInstance(context);
        if (userId.equals(sessionManager.getCurrentUserID())) {
            return sessionManager.getnameOfCurrentUser();
        }
        String name = CoreController.getContactSqliteDBintstance(context).getNameByUserId(userId);
        return name == null ? "" : name;
    }

    /**
     * Decodes Base64 image data without a data-URI prefix. Unless fullSize is set, the bitmap is
     * subsampled to about reqWidth x reqHeight. Null when the data is not an image.
     */
    public static Bitmap decodeBitmapFromBase64(String base64, int reqWidth, int reqHeight, boolean fullSize) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            if (fullSize) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (Exception e) {
            MyLog.e(TAG, "decodeBitmapFromBase64: ", e);
            return null;
        }
    }

    /**
     * Length of the video in milliseconds, or in seconds when inSeconds is set; 0 when unreadable.
     */
    public static long getVideoDuration(String path, boolean inSeconds) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            long duration = AppUtils.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return inSeconds ? duration / 1000 : duration;
        } catch (Exception e) {
            MyLog.e(TAG, "getVideoDuration: ", e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                MyLog.e(TAG, "getVideoDuration: ", e);
            }
        }
    }

    /**
     * Loads the contact's picture unless the contact blocked the current user or hides the picture
     * from everyone; then the default picture is shown.
     */
    public static void setProfileImage(ImageView imageView, Context context, String url, String userId) {
        ContactDB_Sqlite contactDB = CoreController.getContactSqliteDBintstance(context);
        if ("1".equals(contactDB.getBlockedMineStatus(userId, false))
                || "2".equals(contactDB.getProfilePicVisibility(userId))) {
            Picasso.with(context).load(R.drawable.personprofile).into(imageView);
            return;
        }
        Picasso.with(context).load(url).placeholder(R.drawable.personprofile)
                .error(R.drawable.personprofile).into(imageView);
    }

    /**
     * Forwards one media status inside the app, through the share screen.
     */
    public static void shareImageOrVideo(String caption, Uri uri, boolean isImage, Activity activity) {
        Intent intent = new Intent(activity, ShareFromThirdPartyAppActivity.class);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(isImage ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, caption);
        activity.startActivity(intent);
    }

    /**
     * Forwards several statuses inside the app; the share screen reads them back as a list.
     */
    public static void shareMultipleStatus(ArrayList<StatusModel> statusModels, Activity activity) {
        Intent intent = new Intent(activity, ShareFromThirdPartyAppActivity.class);
        intent.setAction("action_status_messages");
        intent.setType("*/*");
        Bundle bundle = new Bundle();
        bundle.putSerializable(Intent.EXTRA_TEXT, statusModels);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Asks the server to remove the status; the local row goes when sc_remove_media_status comes
     * back (afterStatusDelete).
     */
    public static void statusDelete(StatusModel statusModel, Activity activity) {
        StatusSocketEvents.deleteStatus(activity, statusModel.getDocId(), statusModel.getId(), statusModel.getRecordId());
    }

    /**
     * Opens the viewer on this status. forResult starts it with REQUEST_CODE_STATUS_VIEW, so a
     * delete made there comes back as RESULT_OK. showViews opens the viewed-by list at once.
     */
    public static void startStatusViewActivity(Activity activity, StatusModel statusModel, boolean isMyStatus,
                                               boolean forResult, boolean showViews) {
        Intent intent = new Intent(activity, StatusViewActivity.class);
        intent.putExtra("id", statusModel.getId());
        intent.putExtra("user_id", statusModel.getUserId());
        intent.putExtra("status_uploaded_time", AppUtils.getStatusTime(activity, statusModel.getTimeUploaded(), true));
        intent.putExtra("my_status", isMyStatus);
        intent.putExtra(StatusViewActivity.EXTRA_SHOW_VIEWS, showViews);
        if (forResult) {
            activity.startActivityForResult(intent, REQUEST_CODE_STATUS_VIEW);
        } else {
            activity.startActivity(intent);
        }
    }
}
