/*
 * Feeds FileDownloadManager.VideoDownloadProgress hand-built server replies for a chunked download
 * and watches the next-chunk requests it posts as SendMessageEvent on a private EventBus. The
 * first test pauses through FileUploadDownloadManager. It checks that no request goes out while
 * paused and that replaying the saved reply asks again from the same offset. The second sends
 * chunk bytes in two JSON forms and checks that both are written to the file in order.
 */
package com.chat.android.core.uploadtoserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** A chunked download (app/fileDownload) paused mid-way goes on from the saved reply's offset. */
@RunWith(RobolectricTestRunner.class)
public class DownloadResumeTest {

    /**
     * Each next-chunk request posted on the test's bus, in order.
     */
    private final List<JSONObject> requests = new ArrayList<>();

    @Subscribe
    public void onSendEvent(SendMessageEvent event) {
        requests.add(event.getMessageObject());
    }

    @Test
    public void pausedDownloadResumesFromTheSavedOffset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A private bus keeps these requests apart from the default one.
        EventBus bus = new EventBus();
        bus.register(this);
        FileUploadDownloadManager manager = new FileUploadDownloadManager(context);
        // The singleton is initialised with this test's manager, so the pause state set below is
        // read from it.
        FileDownloadManager.getInstance().init(manager, context);
        String msgId = "m" + System.nanoTime();
        File local = new File(context.getCacheDir(), msgId + ".pdf");

        // A reply at start 0 with bytesRead 40 asks for the next chunk at 0 + 40 = 40.
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 0));
        assertEquals(40, requests.get(0).getInt("start"));
        manager.setDownloadResumePauseFileStatus(msgId, true);
        // While paused, the reply at 40 is saved instead of answered, so the request count stays
        // at one.
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 40));
        assertEquals(1, requests.size());

        manager.setDownloadResumePauseFileStatus(msgId, false);
        // Replaying the saved reply after resuming asks again from 40, and the file holds only the
        // first 40 bytes.
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, manager.getDownloadResumePauseFileObject(msgId));
        assertEquals(40, requests.get(1).getInt("start"));
        assertEquals(40, local.length());
    }

    @Test
    public void chunksSentAsJsonNumbersAreWrittenAndTheNextStartsAfterThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventBus bus = new EventBus();
        bus.register(this);
        FileDownloadManager.getInstance().init(new FileUploadDownloadManager(context), context);
        String msgId = "m" + System.nanoTime();
        File local = new File(context.getCacheDir(), msgId + ".pdf");
        // 120 seeded bytes, sent in chunks of 40, so the first two chunks cover bytes 0 to 79.
        byte[] content = new byte[120];
        new Random(3).nextBytes(content);
        JSONArray first = new JSONArray();
        JSONArray second = new JSONArray();
        for (int i = 0; i < 40; i++) {
            // The first chunk holds signed byte values; the second holds unsigned values 0 to 255
            // inside a {type, data} object, and both must decode to the same bytes.
            first.put(content[i]);
            second.put(content[40 + i] & 0xff);
        }

        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 0).put("filesize", "120").put("bufferData", first));
        assertEquals(40, requests.get(0).getInt("start"));
        FileDownloadManager.getInstance().VideoDownloadProgress(bus, reply(msgId, local, 40).put("filesize", "120")
                .put("bufferData", new JSONObject().put("type", "Buffer").put("data", second)));
        // 80 = 40 + 40 bytesRead, and the file must equal the first 80 bytes of content.
        assertEquals(80, requests.get(1).getInt("start"));
        assertArrayEquals(Arrays.copyOf(content, 80), Files.readAllBytes(local.toPath()));
    }

    private static JSONObject reply(String msgId, File local, int start) throws Exception {
        // Defaults are file size 100, 40 bytes read and a 40-byte bufferData; the tests override
        // filesize and bufferData where they need to.
        return new JSONObject().put("MsgId", msgId).put("DocId", "a-b").put("ImageName", "f.pdf")
                .put("LocalPath", local.getPath()).put("LocalFileName", local.getName())
                .put("start", String.valueOf(start)).put("filesize", "100").put("bytesRead", "40")
                .put("bufferData", new byte[40]);
    }
}
