/*
 * Downloads chat message attachments over HTTP with the Fetch library and mirrors each download's
 * state into the message database. startDownloadFile builds a request tagged with the message id.
 * Fetch's callbacks on this singleton use that tag to look the message up, store progress,
 * completion or failure, and notify the normal and secret chat listeners. The Fetch id saved for
 * each message when it is enqueued is what pauseFile, cancelFile, isResumableFile and clearOldFile
 * later use to address the download. init must run before the other calls, and startDownloadFile
 * runs it itself when needed.
 */
package com.chat.android.core.uploadtoserver;

import android.content.Context;
import android.widget.Toast;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.MessageItemChat;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class FetchDownloadManager implements  FetchListener{


    private static final FetchDownloadManager ourInstance = new FetchDownloadManager();

    private FetchDownloadManager() {
        // to prevent external initialization
    }

    public static FetchDownloadManager getInstance() {
        return ourInstance;
    }

    /**
     * Each listener, when set, receives every progress update and completion, but only the normal
     * one receives request_not_successful errors. Each setter replaces the previous listener.
     */
    private FileDownloadListener normalChatFileCompleteListener, secretChatFileCompleteListener;

    private static final String TAG = "FetchDownloadManager";
    /**
     * Relative server paths are resolved against this prefix, and it also decides whether the
     * session headers are sent.
     */
    private static final String FILES_BASE_URL = com.chat.android.core.service.Constants.BASE_IP + "/";
    private Context mContext;
    /**
     * Set by the latest startDownloadFile call. onError uses it to restart a download that failed
     * to connect or timed out.
     */
    private FileUploadDownloadManager fileUploadDownloadManager;
    private com.tonyodev.fetch2.Fetch fetch;
    private MessageDbController db;



    public void init(Context context) {
        mContext = context;
        db = CoreController.getDBInstance(context);

        // Cookies from any host are kept in memory and sent back on later requests by this client.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // A stalled read fails after 20 s and a connect after 15 s. There is no HTTP cache, and
        // OkHttp does not retry failed connections on its own, so such failures reach onError.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .cache(null)
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(false)
                .cookieJar(new JavaNetCookieJar(cookieManager));
        OkHttpClient okHttpClient1 = okHttpClient.build();


        // Up to 30 downloads run at once. Queued downloads start automatically and resume when the
        // network returns.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                .setDownloadConcurrentLimit(30)
                .setHttpDownloader(new OkHttpDownloader(okHttpClient1, Downloader.FileDownloaderType.SEQUENTIAL))
                .enableAutoStart(true)
                .enableRetryOnNetworkGain(true)
                .build();
        fetch = com.tonyodev.fetch2.Fetch.Impl.getInstance(fetchConfiguration);
        // This object receives every download's callbacks, and they tell downloads apart only by
        // the tag set in startDownloadFile.
        fetch.addListener(this);
    }


    public void startDownloadFile(final String msgId, String docurl, final String filePath, FileUploadDownloadManager fileUploadDownloadManager) {
        // Initialises lazily with the app-wide context when init has not yet run.
        if (fetch == null) {
            init(CoreController.mcontext);
        }
        this.fileUploadDownloadManager = fileUploadDownloadManager;
        // A relative path from the server such as "./uploads/a.jpg" becomes FILES_BASE_URL
        // followed by "uploads/a.jpg".
        if (docurl.startsWith("./")) {
            docurl = docurl.replaceFirst("./", FILES_BASE_URL);

        }

        MyLog.d(TAG, "startDownloadFile serverpath: " + docurl);


        Request request = new Request(docurl, filePath);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        // The session token and user id go only to the file host, matched case-insensitively on
        // the prefix. Other URLs get just the referer and Accept headers.
        if (isFilesHostUrl(docurl)) {
            request.addHeader("authorization", SessionManager.getInstance(mContext).getSecurityToken());
            request.addHeader("requesttype", "site");
            request.addHeader("userid", SessionManager.getInstance(mContext).getCurrentUserID());
        }
        request.addHeader("referer", docurl);
        request.addHeader("Accept", "application/vnd.android.package-archive");
        // The tag is the message id, which every callback uses to find the message row.
        request.setTag(msgId);
        if (AppUtils.isNetworkAvailable(mContext)) {
            // Drops any earlier Fetch download of this message before the new one is enqueued,
            // then stores 1% so the row shows as downloading.
            clearOldFile(msgId);
            setProgress(1,msgId);
            fetch.enqueue(request, new Func<Request>() {
                @Override
                public void call(Request request) {
                    int id = request.getId();
                    // Saves Fetch's id with the message, and the later pause, cancel, resume and
                    // clear calls read it back through getDownloadId.
                    db.initDownload(msgId, 1, filePath, id);
                    MyLog.d(TAG, "call: " + id);
                }
            }, new Func<com.tonyodev.fetch2.Error>() {
                @Override
                public void call(com.tonyodev.fetch2.Error error) {
                    MyLog.e(TAG, "call: error ", error.getThrowable());
                }
            });
        } else {
            // Without a network nothing is enqueued and the database is left untouched.
            Toast.makeText(mContext, mContext.getString(com.chat.android.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isFilesHostUrl(String url) {
        return url != null && url.regionMatches(true, 0, FILES_BASE_URL, 0, FILES_BASE_URL.length());
    }

    /**
     * Leaves an empty file at path: the old file is deleted and a zero-length one is created in
     * its place.
     */
    private void deleteExistingFile(String path) {
        File file1 = new File(path);
        file1.delete();
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelDownload(String msgId) {
        int downloadId = db.getParticularMessage(msgId).getDownloadId();
        // A download id of 0 means no Fetch download was recorded for the message.
        if (downloadId != 0) {
            fetch.cancel(downloadId);
        }
    }

    @Override
    public void onAdded(Download download) {
        MyLog.d(TAG, "onAdded: ");
    }

    @Override
    public void onCancelled(Download download) {
        MyLog.d(TAG, "onCancelled: ");
    }

    @Override
    public void onCompleted(Download download) {
        MyLog.d(TAG, "onCompleted: ");
        String tedMsgId = download.getTag();
        // Completion is written first (100%, download status 2, local path), so the re-read below
        // sees the updated row.
        setCompletedProgress(tedMsgId);

        MessageItemChat item =  db.getParticularMessage(tedMsgId);
        if (item == null)
            return;
        String outputPath;
        // Listeners get the local downloading path, or the server path when no downloading path
        // was stored.
        if (item.getDownloadingPath() != null) {
            outputPath = item.getDownloadingPath();
        } else {
            outputPath = item.getChatFileServerPath();
        }

        if (normalChatFileCompleteListener != null) {
            normalChatFileCompleteListener.downloadCompleted(tedMsgId, outputPath);
        }
        if (secretChatFileCompleteListener != null) {
            secretChatFileCompleteListener.downloadCompleted(tedMsgId, outputPath);
        }


    }

    @Override
    public void onDeleted(Download download) {
        MyLog.d(TAG, "onDeleted: ");

    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
        MyLog.d(TAG, "onDownloadBlockUpdated: ");
    }

    @Override
    public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
        MyLog.d(TAG, "onError: ");
        // Only failures that carry a throwable are handled, and the branch is chosen by words in
        // its message.
        if (throwable != null) {
            String error1 = throwable.getMessage();
            String tag = download.getTag();
            MyLog.d(TAG, "@@onError: " + error1);
            // Connection failures and timeouts restart the download through the manager given to
            // the last startDownloadFile call.
            if (error1 != null && (error1.contains("Failed to connect") || error1.contains("timeout"))) {
                MessageItemChat chatMessage = db.getParticularMessage(tag);
                if (fileUploadDownloadManager != null && chatMessage != null) {
                    fileUploadDownloadManager.startFileDownload(EventBus.getDefault(), chatMessage, chatMessage.isSecretChat());
                }
            }else if (error1 != null && error1.contains("request_not_successful")) {

                // This error reaches only the normal chat listener, with progress 0.
                if (normalChatFileCompleteListener != null) {
                    normalChatFileCompleteListener.DownloadError(0, tag);
                }


            } else {
                if (tag != null) {
                    MessageItemChat messageItem =  db.getParticularMessage(tag);
                    if (messageItem == null)
                        return;
                    // Any other error resets progress to 0 and upload status to 2, the same state
                    // pauseFile writes.
                    messageItem.setUploadDownloadProgress(0);
                    messageItem.setUploadStatus(2);
                    db.updateChatMessage(messageItem, messageItem.getType());
                }
            }
        }


    }

    @Override
    public void onPaused(Download download) {
        MyLog.d(TAG, "onPaused: ");
    }

    @Override
    public void onProgress(Download download, long l, long l1) {
        // Fetch's progress for this download is passed on unchanged to setProgress.
        int progress = download.getProgress();
        String msgId = download.getTag();
        MyLog.d(TAG, "onProgress: " + progress + " msgId: " + msgId);
        setProgress(progress, msgId);

    }

    /**
     * Any failure, such as a missing message row, is logged and leaves the row as it was.
     */
    void setCompletedProgress(String msgId) {
        try {
            MyLog.d(TAG, "setCompletedProgress: ");

            MessageItemChat item = db.getParticularMessage(msgId);
            item.setUploadDownloadProgress(100);
            item.setDownloadStatus(2);
            // The rows and forwarding open the downloaded file by its local path.
            item.setChatFileLocalPath(item.getDownloadingPath());
            db.updateChatMessage(item, item.getType());

        } catch (Exception e) {
            MyLog.e(TAG, "setCompletedProgress: ", e);
        }
    }

    void setProgress(int progress, String msgId) {
        // A reported 0 is stored as 2 so a started download never shows as empty: 0 becomes 2,
        // while 57 stays 57.
        if (progress == 0)
            progress = 2;

        MyLog.e("progress", "progress" + progress);

        MessageItemChat item = db.getParticularMessage(msgId);

        // Unknown message ids are ignored, and no listener is called for them.
        if (item == null)
            return;
        item.setUploadDownloadProgress(progress);
        MyLog.d(TAG, "onProgress messageId from DB: " + item.getMessageId());
        db.updateChatMessage(item, item.getType());
        if (normalChatFileCompleteListener != null) {
            normalChatFileCompleteListener.progress(progress, msgId);
        }
        if (secretChatFileCompleteListener != null) {
            secretChatFileCompleteListener.progress(progress, msgId);
        }
    }

    @Override
    public void onQueued(Download download, boolean b) {

    }

    @Override
    public void onRemoved(Download download) {
        MyLog.d(TAG, "onRemoved: ");

    }

    @Override
    public void onResumed(Download download) {
        MyLog.d(TAG, "onResumed: ");

    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> list, int i) {
        MyLog.d(TAG, "onStarted: ");

    }

    @Override
    public void onWaitingNetwork(Download download) {
        MyLog.d(TAG, "onWaitingNetwork: ");

    }


    /**
     * Replaces the normal chat listener; passing null stops these callbacks.
     */
    public void normalChatListener(FileDownloadListener listener) {
        normalChatFileCompleteListener = listener;
    }

    public void secretChatListener(FileDownloadListener listener) {
        secretChatFileCompleteListener = listener;
    }



    public void pauseFile(String msgId) {
        try {
            MyLog.d(TAG, "pauseFile: ");
            MessageItemChat chatMessage = db.getParticularMessage(msgId);
            int downloadId = chatMessage.getDownloadId();
            if (downloadId != 0) {
                MyLog.d(TAG, "pauseFile: downloadId" + downloadId);
                // Pauses the download in Fetch and marks the row stopped at 0%, so it no longer
                // shows progress.
                fetch.pause(downloadId);
                chatMessage.setUploadDownloadProgress(0);
                chatMessage.setUploadStatus(2);
                db.updateChatMessage(chatMessage, chatMessage.getType());
            }
        } catch (Exception e) {
            MyLog.e(TAG, "pauseFile: ", e);
        }
    }

    public void cancelFile(String msgId, String path) {
        try {
            MyLog.d(TAG, "cancelFile: ");
            MessageItemChat chatMessage = db.getParticularMessage(msgId);
            int downloadId = chatMessage.getDownloadId();
            if (downloadId != 0) {

                // The local file is emptied before cancelling, so a later download starts from a
                // zero-length file.
                deleteExistingFile(path);

                MyLog.d(TAG, "cancelFile: downloadId" + downloadId);
                fetch.cancel(downloadId);
                return;
            }
        } catch (Exception e) {
            MyLog.e(TAG, "pauseFile: ", e);
        }

        // Reached when the message has no Fetch id or its lookup threw.
        MyLog.d(TAG, "cancelFile: no its new file");
    }

    public boolean isResumableFile(String msgId) {
        try {
            MessageItemChat chatMessage = db.getParticularMessage(msgId);
            int downloadId = chatMessage.getDownloadId();
            // Returns true once a resume is requested. It returns false when no id is stored or
            // the lookup throws, for example for an unknown message.
            if (downloadId != 0) {
                fetch.resume(downloadId);
                return true;
            }
        } catch (Exception e) {
            MyLog.e(TAG, "pauseFile: ", e);
        }
        return false;
    }

    public void clearOldFile(String msgId) {
        try {

            MessageItemChat chatMessage = db.getParticularMessage(msgId);
            int downloadId = chatMessage.getDownloadId();
            if (downloadId != 0) {
                // Cancels the download, removes it from Fetch's list and deletes its file, so the
                // next enqueue for this message starts clean.
                fetch.cancel(downloadId);
                fetch.remove(downloadId);
                fetch.delete(downloadId);
                return;
            }
        } catch (Exception e) {
            MyLog.e(TAG, "pauseFile: ", e);
        }
    }


}
