package com.chat.android.app.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.app.adapter.SecretChatMessageAdapter;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.SecretChatMessageScreenNewBinding;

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
    private String docId;
    private SecretChatMessageScreenNewBinding binding;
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
        String partner = documentId != null && !documentId.isEmpty() ? documentId : receiverUid;
        docId = SessionManager.getInstance(this).getCurrentUserID() + "-" + partner + "-secret";
        binding.listViewMessages.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SecretChatMessageAdapter(this, mChatData, getSupportFragmentManager());
        binding.listViewMessages.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mChatData.clear();
        mChatData.addAll(CoreController.getDBInstance(this).selectAllChatMessages(docId));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by FileDownloadManager when the last chunk of msgId has been written to localPath.
     */
    public void VideoDownloadComplete(String receiverId, String msgId, String localPath) {
        MyLog.d(TAG, "VideoDownloadComplete: " + msgId);
        for (int i = 0; i < mChatData.size(); i++) {
            MessageItemChat item = mChatData.get(i);
            if (item.getMessageId() != null && (item.getMessageId().equals(msgId) || item.getMessageId().endsWith("-" + msgId))) {
                item.setChatFileLocalPath(localPath);
                item.setDownloadStatus(2);
                item.setUploadDownloadProgress(100);
                CoreController.getDBInstance(this).updateChatMessage(item, "secret");
                final int position = i;
                runOnUiThread(() -> mAdapter.notifyItemChanged(position));
                break;
            }
        }
    }
}
