/*
 * Downloads a file in chunks over the app's event channel and writes each chunk at its offset in
 * the local file. VideoDownloadProgress handles each server reply. With no chunk, it posts the
 * first "app/fileDownload" request from offset 0. With a chunk, it writes the chunk and then
 * either posts a request for the next offset or finishes, once the file size is reached or the
 * server sets end to 1. Completion hands the result to the chat or secret chat activity passed to
 * init, and init must run before any reply is handled.
 */
package com.chat.android.core.uploadtoserver;

import android.content.Context;

import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.SecretChatViewActivity;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.model.SendMessageEvent;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileDownloadManager {

    public static FileDownloadManager fileDownloadManager = new FileDownloadManager();
    private static final String TAG = "FileDownloadManager";
    private FileUploadDownloadManager fileUploadDownloadManager;
    private Context mContext;

    private FileDownloadManager() {
        // To prevent from outside initialization

    }

    public static FileDownloadManager getInstance() {
        return fileDownloadManager;
    }

    /**
     * The context must be the ChatPageActivity or SecretChatViewActivity that will receive
     * completions, because downloadCompleted casts it to one of them.
     */
    public void init(FileUploadDownloadManager fileUploadDownloadManager, Context context) {
        this.fileUploadDownloadManager = fileUploadDownloadManager;
        mContext = context;
    }




    public void VideoDownloadProgress(EventBus eventBus, JSONObject object) {

        String msgId = "";
        // end defaults to "0", meaning more data may follow, when the reply does not carry it.
        String docId = "", imageName = "", localPath = "", local_file_name = "", start = "", filesize = "", byte_read = "", end = "0";
        try {

            msgId = object.getString("MsgId");
            docId = object.getString("DocId");
            imageName = object.getString("ImageName");
            localPath = object.getString("LocalPath");
            local_file_name = object.getString("LocalFileName");

            start = object.getString("start");
            filesize = object.getString("filesize");
            byte_read = object.getString("bytesRead");
            if (object.has("end")) {
                end = object.getString("end");
            }

            MyLog.d(TAG, "VideoDownloadProgress: start " + start + " Filesize " + filesize + " BytesRead: " + byte_read);


            // Replies for a paused download are dropped, so no chunk is written and no next
            // request is sent.
            if (fileUploadDownloadManager.isDownloadFilePaused(msgId)) {
                MyLog.e(TAG, "Download First Server Sending Pause");
                return;
            }
            if (object.has("bufferData")) {

                // Keeps this reply as the point to resume from after a pause.
                fileUploadDownloadManager.setDownloadResumePauseFileObject(msgId, object);


                if (object.get("bufferData") instanceof byte[]) {
                    byte[] chunk = (byte[]) object.get("bufferData");
                    int byt = chunk.length;
                    writeChunk(localPath, start, chunk);
                    // The next offset is start plus the chunk length: start 0 and a 65536-byte
                    // chunk give 65536.
                    int downloa_progress = Integer.parseInt(start) + byt;
                    MyLog.e(TAG, "Download Server Progress" + downloa_progress);

                    MyLog.d(TAG, "VideoDownloadProgress: End " + end);

                    // Only "0" and "1" lead anywhere after the write: "0" continues or finishes by
                    // size, and "1" finishes at once. Any other value writes the chunk and stops
                    // there.
                    if (end.equalsIgnoreCase("0")) {

                        // For a 200000-byte file, the request at 196608 brings the last 3392
                        // bytes. The new offset of 200000 is not below the size, so the download
                        // completes.
                        int fileSize = Integer.parseInt(filesize);

                        MyLog.d(TAG, "VideoDownloadProgress: filesize: " + fileSize + " downloa_progress: " + downloa_progress);
                        // A follow-up is sent only while bytes remain; reaching the file size
                        // completes the download.
                        if (fileSize > downloa_progress) {
                            SendMessageEvent sendMessageEvent = new SendMessageEvent();
                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("MsgId", msgId);
                            jsonObject.put("DocId", docId);
                            jsonObject.put("ImageName", imageName);
                            jsonObject.put("LocalPath", localPath);
                            jsonObject.put("LocalFileName", local_file_name);
                            // The follow-up repeats the reply's identifiers and asks for data
                            // starting right after the bytes just written.
                            jsonObject.put("start", downloa_progress);
                            jsonObject.put("filesize", filesize);
                            jsonObject.put("bytesRead", byte_read);


                            sendMessageEvent.setEventName("app/fileDownload");
                            sendMessageEvent.setMessageObject(jsonObject);
                            eventBus.post(sendMessageEvent);
                            MyLog.e(TAG, "Download Sending Object2 FileDownloadManager>>" + jsonObject);

                        } else {
                            downloadCompleted(object, msgId, localPath);
                        }
                    } else if (end.equalsIgnoreCase("1")) {
                        // The server's end flag completes the download whatever the byte count.
                        MyLog.e(TAG, "End=1 Download File Completed");
                        downloadCompleted(object, msgId, localPath);


                    }
                } else {
                    MyLog.d(TAG, ">>>>>>>>>>>> VideoDownloadProgress: else  not byte[] ");

                    // Sent as JSON, the chunk's bytes come as an array of numbers, bare or as the
                    // "data" of Node's {"type":"Buffer","data":[...]}. They are written like a byte[].
                    Object data = object.get("bufferData");
                    JSONArray values = data instanceof JSONObject ? ((JSONObject) data).getJSONArray("data") : (JSONArray) data;
                    byte[] chunk = new byte[values.length()];
                    for (int i = 0; i < chunk.length; i++) {
                        // The cast keeps the low 8 bits, so 255 becomes -1, which is the same
                        // byte.
                        chunk[i] = (byte) values.getInt(i);
                    }
                    int byt = chunk.length;
                    writeChunk(localPath, start, chunk);
                    int downloa_progress = AppUtils.parseInt(start) + byt;

                    MyLog.e(TAG, ">>>>>>>>>>>> Download Server Progress" + downloa_progress);

                    if (end.equalsIgnoreCase("0")) {

                        int fileSize = Integer.parseInt(filesize);
                        MyLog.d(TAG, ">>>>>>>>>>>> VideoDownloadProgress: filesize: " + fileSize + " downloa_progres: " + downloa_progress);

                        // The same continuation rule as the byte[] branch: request more while the
                        // offset is below the file size, otherwise complete.
                        if (fileSize > downloa_progress) {
                            MyLog.d(TAG, ">>>>>>>>>>>> VideoDownloadProgress: again requested");

                            SendMessageEvent sendMessageEvent = new SendMessageEvent();
                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("MsgId", msgId);
                            jsonObject.put("DocId", docId);
                            jsonObject.put("ImageName", imageName);
                            jsonObject.put("LocalPath", localPath);
                            jsonObject.put("LocalFileName", local_file_name);

                            jsonObject.put("start", downloa_progress);
                            jsonObject.put("filesize", filesize);
                            jsonObject.put("bytesRead", byte_read);

                            sendMessageEvent.setEventName("app/fileDownload");
                            sendMessageEvent.setMessageObject(jsonObject);
                            eventBus.post(sendMessageEvent);
                            MyLog.e(TAG, ">>>>>>>>>>>> Download Sending Object3 FileDownloadManager>>" + jsonObject);

                        } else {
                            MyLog.d(TAG, ">>>>>>>>>>>> VideoDownloadProgress: finished");


                            downloadCompleted(object, msgId, localPath);
                        }


                    } else if (end.equalsIgnoreCase("1")) {
                        MyLog.e(TAG, ">>>>>>>>>>>> Download File Completed");
                        downloadCompleted(object, msgId, localPath);
                    }
                }
            } else {

                SendMessageEvent sendMessageEvent = new SendMessageEvent();
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("MsgId", msgId);
                jsonObject.put("DocId", docId);
                jsonObject.put("ImageName", imageName);
                jsonObject.put("LocalPath", localPath);
                jsonObject.put("LocalFileName", local_file_name);
                // No chunk yet, so this asks for the file from offset 0, passing on the size and
                // bytesRead from this reply.
                jsonObject.put("start", 0);
                jsonObject.put("filesize", filesize);
                jsonObject.put("bytesRead", byte_read);


                sendMessageEvent.setEventName("app/fileDownload");
                sendMessageEvent.setMessageObject(jsonObject);
                eventBus.post(sendMessageEvent);
                MyLog.e(TAG, "Download First Sending Object4 FileDownloadManager>>" + jsonObject);

            }
        } catch (Exception e) {
            // Missing fields, unparsable numbers, write errors and failed completions all end up
            // here. No further request is sent for this reply.
            MyLog.e(TAG, "VideoDownloadProgress: ", e);
        }


    }

    private static void writeChunk(String localPath, String start, byte[] chunk) throws IOException {
        // Mode "rw" creates the file if it is missing. Seeking past its end and writing extends
        // it, so a chunk can land in a file of any current length.
        RandomAccessFile out = new RandomAccessFile(localPath, "rw");
        try {
            out.seek(Long.parseLong(start));
            out.write(chunk);
        } finally {
            // Closed even when the write fails, and the exception still propagates to
            // VideoDownloadProgress.
            out.close();
        }
    }

    private void downloadCompleted(JSONObject object, String msgId, String localPath) throws JSONException {
        // optString gives "" when the key is absent, so such replies count as a normal chat.
        String isForward = object.optString("secret_type");
        boolean isSecret = false;
        if (isForward != null && isForward.equalsIgnoreCase("yes")) {
            isSecret = true;
        }
        // DocId is passed to the activity as the receiver id.
        String receiverid = object.getString("DocId");
        // The manager's record for this message is cleared before the activity is notified.
        fileUploadDownloadManager.removeDownloadProgress(msgId);
        if (isSecret) {
            ((SecretChatViewActivity) mContext).VideoDownloadComplete(receiverid, msgId, localPath);

        } else {
            ((ChatPageActivity) mContext).VideoDownloadComplete(receiverid, msgId, localPath);

        }
    }


}
