package com.chat.android.core.uploadtoserver;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A chunked download (app/fileDownload) paused mid-way goes on from the saved reply's offset. */
@RunWith(RobolectricTestRunner.class)
public class DownloadResumeTest {

    private final List<JSONObject> requests = new ArrayList<>();

    @Subscribe
    public void onSendEvent(SendMessageEvent event) {
        requests.add(event.getMessageObject());
    }

    @Test
    public void pausedDownloadResumesFromTheSavedOffset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventBus bus = new EventBus();
        bus.register(this);
        FileUploadDownloadManager manager = new FileUploadDownloadManager(context);
        FileDownloadManager.getInstance().init(manager, context);
        String msgId = "m" + System.nanoTime();
        File local = new File(context.getCacheDir(), msgId + ".pdf");

        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 0));
        assertEquals(40, requests.get(0).getInt("start"));
        manager.setDownloadResumePauseFileStatus(msgId, true);
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 40));
        assertEquals(1, requests.size());

        manager.setDownloadResumePauseFileStatus(msgId, false);
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, manager.getDownloadResumePauseFileObject(msgId));
        assertEquals(40, requests.get(1).getInt("start"));
        assertEquals(40, local.length());
    }

    private static JSONObject reply(String msgId, File local, int start) throws Exception {
        return new JSONObject().put("MsgId", msgId).put("DocId", "a-b").put("ImageName", "f.pdf")
                .put("LocalPath", local.getPath()).put("LocalFileName", local.getName())
                .put("start", String.valueOf(start)).put("filesize", "100").put("bytesRead", "40")
                .put("bufferData", new byte[40]);
    }
}
