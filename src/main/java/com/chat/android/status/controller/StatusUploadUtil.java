package com.chat.android.status.controller;

import android.app.Activity;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
import com.chat.android.status.model.StatusDB;
import com.chat.android.status.model.StatusModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Sends the current user's media statuses that are not on the server yet. Each goes through the
 * chat upload path with chat_type "status"; FileUploadCompletedManager then marks it uploaded and
 * clears the running flag once no other status is uploading.
 */
public class StatusUploadUtil {

    private static final String TAG = "StatusUploadUtil";
    private static final String CHAT_TYPE_STATUS = "status";
    private static StatusUploadUtil instance;

    private StatusUploadUtil() {
    }

    public static synchronized StatusUploadUtil getInstance() {
        if (instance == null) {
            instance = new StatusUploadUtil();
        }
        return instance;
    }

    /**
     * Without a network nothing is sent. Otherwise every status never sent is started, oldest
     * first. Statuses left half sent are started again only when no upload is running, since a
     * running one is in that state too.
     */
    public synchronized void checkAndUploadStatus(Activity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            return;
        }
        StatusDB statusDB = CoreController.getStatusDB(activity);
        ArrayList<StatusModel> pending = new ArrayList<>(statusDB.getMyUnUploadedStatus());
        if (!SharedPrefUtil.isStatusRunning()) {
            pending.addAll(statusDB.getMyFailToUploadStatus());
        }
        if (pending.isEmpty()) {
            return;
        }
        String userName = SessionManager.getInstance(activity).getnameOfCurrentUser();
        FileUploadDownloadManager uploadManager = new FileUploadDownloadManager(activity);
        for (StatusModel statusModel : pending) {
            try {
                String docId = statusModel.getDocId();
                String localPath = statusModel.getLocalPath();
                String caption = statusModel.getCaption() == null ? "" : statusModel.getCaption();
                String fileName = docId + FileUploadDownloadManager.getFileExtnFromPath(localPath);
                JSONObject uploadObject;
                if (statusModel.isVideo()) {
                    VideoMessage videoMessage = new VideoMessage(activity);
                    uploadObject = (JSONObject) videoMessage.createVideoUploadObject(docId, docId, fileName, localPath,
                            userName, caption, CHAT_TYPE_STATUS, false);
                } else {
                    PictureMessage pictureMessage = new PictureMessage(activity);
                    uploadObject = (JSONObject) pictureMessage.createImageUploadObject(docId, docId, fileName, localPath,
                            userName, caption, CHAT_TYPE_STATUS, false);
                }
                statusDB.updateFileUploadingStatus(AppUtils.parseLong(statusModel.getId()), StatusDB.UPLOADING);
                SharedPrefUtil.setStatusRunning(true);
                uploadManager.uploadFile(EventBus.getDefault(), uploadObject);
            } catch (Exception e) {
                MyLog.e(TAG, "checkAndUploadStatus: ", e);
            }
        }
    }
}
