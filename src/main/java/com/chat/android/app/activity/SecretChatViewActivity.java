/*
 * Shows one secret conversation loaded from the chat database and sends typed text as secret
 * messages. mChatData is shared by the adapter, sendTextMessage and VideoDownloadComplete.
 * onResume refills it from the database, sending appends to it, and a finished download patches
 * one entry in place. A sent message is stored locally under "secret", then posted on the EventBus
 * as an "sc_message" event, then shown.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.app.adapter.SecretChatMessageAdapter;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.SecretChatMessageScreenNewBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One secret conversation ("me-partner-secret"), oldest message first.
 */
public class SecretChatViewActivity extends CoreActivity {

    private static final String TAG = "SecretChatViewActivity";

    private String receiverUid;
    private String receiverName;
    private String documentId;
    private String msisdn;
    private String partner;
    private String docId;
    private SecretChatMessageScreenNewBinding binding;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private final ArrayList<MessageItemChat> mChatData = new ArrayList<>();
    private SecretChatMessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecretChatMessageScreenNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        receiverUid = getIntent().getStringExtra("receiverUid");
        receiverName = getIntent().getStringExtra("receiverName");
        documentId = getIntent().getStringExtra("documentId");
        msisdn = getIntent().getStringExtra("msisdn");
        // documentId wins when non-empty; for example documentId "" and receiverUid "u2" give
        // partner "u2".
        partner = documentId != null && !documentId.isEmpty() ? documentId : receiverUid;
        // For current user "u1" and partner "u2" this is "u1-u2-secret", the id onResume reads
        // messages by.
        docId = SessionManager.getInstance(this).getCurrentUserID() + "-" + partner + "-secret";
        binding.listViewMessages.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SecretChatMessageAdapter(this, mChatData, getSupportFragmentManager());
        binding.listViewMessages.setAdapter(mAdapter);
        binding.enterChat1.setOnClickListener(v -> sendTextMessage());
    }

    /**
     * Sends the typed text as a secret message with the conversation's timer, the one its last
     * message shows (one day for the first message), and keeps it as the newest row.
     */
    private void sendTextMessage() {
        String text = binding.chatEditText1.getText().toString().trim();
        if (text.isEmpty())
            return;
        // The timer is kept as a string of milliseconds and copied unchanged into both the payload
        // and the stored item.
        String timer = "86400000";
        String timerBy = SessionManager.getInstance(this).getCurrentUserID();
        // The timer and who set it are taken from the newest message in the list, so a timer set
        // by either side carries into the next message.
        if (!mChatData.isEmpty()) {
            timer = mChatData.get(mChatData.size() - 1).getSecretTimer();
            timerBy = mChatData.get(mChatData.size() - 1).getSecretTimeCreatedBy();
        }
        TextMessage message = (TextMessage) MessageFactory.getMessage(MessageFactory.text, this);
        JSONObject object = (JSONObject) message.getMessageObject(partner, text, true);
        try {
            // If this put fails, the error is only logged and the message still goes out without
            // the timer field.
            object.put("incognito_timer", timer);
        } catch (JSONException e) {
            MyLog.e(TAG, "sendTextMessage", e);
        }
        MessageItemChat item = message.createMessageItem(true, text, "0", partner, receiverName);
        item.setSecretTimer(timer);
        item.setSecretTimeCreatedBy(timerBy);
        // The message is written to the database before it is posted, so the next onResume loads
        // it again even though it is also appended below.
        CoreController.getDBInstance(this).updateChatMessage(item, "secret");
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_message");
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
        binding.chatEditText1.setText("");
        // notifyItemInserted at the last index redraws only the new row before the list scrolls to
        // it.
        mChatData.add(item);
        mAdapter.notifyItemInserted(mChatData.size() - 1);
        binding.listViewMessages.scrollToPosition(mChatData.size() - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps messages appended by sendTextMessage, which are already in the
        // database, from appearing twice.
        mChatData.clear();
        mChatData.addAll(CoreController.getDBInstance(this).selectAllChatMessages(docId));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by FileDownloadManager when the last chunk of msgId has been written to localPath.
     */
    public void VideoDownloadComplete(String receiverId, String msgId, String localPath) {
        MyLog.d(TAG, "VideoDownloadComplete: " + msgId);
        // The list and adapter are changed only on the UI thread here, whichever thread the caller
        // uses.
        runOnUiThread(() -> {
        for (int i = 0; i < mChatData.size(); i++) {
            MessageItemChat item = mChatData.get(i);
            // A stored id matches when it equals msgId or ends with "-" plus msgId; for example
            // "u1-u2-77" matches "77". The break means only the first match is updated.
            if (item.getMessageId() != null && (item.getMessageId().equals(msgId) || item.getMessageId().endsWith("-" + msgId))) {
                // The entry gets the local path, download status 2 and progress 100. It is saved
                // back under "secret" so the change survives a reload, and only its row is
                // redrawn.
                item.setChatFileLocalPath(localPath);
                item.setDownloadStatus(2);
                item.setUploadDownloadProgress(100);
                CoreController.getDBInstance(this).updateChatMessage(item, "secret");
                final int position = i;
                mAdapter.notifyItemChanged(position);
                break;
            }
        }
        });
    }
}
