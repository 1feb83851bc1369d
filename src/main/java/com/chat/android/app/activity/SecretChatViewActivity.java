package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.SecretChatMessageScreenNewBinding;

public class SecretChatViewActivity extends CoreActivity {

    private static final String TAG = "SecretChatViewActivity";

    private String receiverUid;
    private String receiverName;
    private String documentId;
    private String msisdn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecretChatMessageScreenNewBinding binding = SecretChatMessageScreenNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        receiverUid = getIntent().getStringExtra("receiverUid");
        receiverName = getIntent().getStringExtra("receiverName");
        documentId = getIntent().getStringExtra("documentId");
        msisdn = getIntent().getStringExtra("msisdn");
    }

    public void VideoDownloadComplete(String receiverId, String msgId, String localPath) {
        MyLog.d(TAG, "VideoDownloadComplete: " + msgId);
    }
}
