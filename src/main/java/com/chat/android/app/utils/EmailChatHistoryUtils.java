/*
 * Builds a plain-text transcript of one chat from the local database, saves it as a .txt file in
 * the cache directory, and hands it with any media files to an email app. Each message becomes one
 * timestamped line. Media files that still exist on disk are either named as attached and added to
 * the list of attachments, or named as omitted. All files are shared through FileProvider URIs
 * with read permission granted to the receiving app.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.chat.android.R;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MessageItemChat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Emails the history of one chat: a text file with one line per message, plus the media files when
 * asked, through an email app or Gmail.
 */
public class EmailChatHistoryUtils {
    private static final String TAG = "EmailChatHistoryUtils";
    private static final String GMAIL_PACKAGE = "com.google.android.gm";

    private final Context context;

    public EmailChatHistoryUtils(Context context) {
        this.context = context;
    }

    /**
     * chatName is both the subject's suffix and the sender shown for incoming messages; chatType
     * "group" switches incoming lines to each message's own sender name.
     */
    public void send(String docId, String chatName, boolean withMedia, boolean gmail, String chatType) {
        ArrayList<MessageItemChat> messages = CoreController.getDBInstance(context).selectAllChatMessages(docId);
        String subject = context.getString(R.string.app_name) + " - " + chatName;
        ArrayList<Uri> attachments = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault());
        String myName = SessionManager.getInstance(context).getnameOfCurrentUser();
        StringBuilder history = new StringBuilder();
        for (MessageItemChat message : messages) {
            String sender = message.isSelf() ? myName : chatName;
            // For incoming group messages with an empty sender name the chat name set above stays
            // in place.
            if ("group".equals(chatType) && !message.isSelf() && !TextUtils.isEmpty(message.getSenderName())) {
                sender = message.getSenderName();
            }
            String text = message.getTextMessage();
            String path = message.getChatFileLocalPath();
            // A file path counts only if the file still exists; otherwise the message's own text
            // is used, and a null text is written as an empty string.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                text = new File(path).getName() + (withMedia ? " (attached)" : " (file omitted)");
                if (withMedia) {
                    attachments.add(uriFor(new File(path)));
                }
            }
            // Each line reads "dd/MM/yyyy, HH:mm - sender: text" in the device's default locale.
            history.append(format.format(new Date(AppUtils.parseLong(message.getTS()))))
                    .append(" - ").append(sender).append(": ").append(text == null ? "" : text).append('\n');
        }
        // Any character other than a letter, digit, underscore, dot, space or hyphen becomes an
        // underscore, so a chat named Ann/Bob yields a file name ending in "- Ann_Bob.txt".
        File file = new File(context.getCacheDir(), subject.replaceAll("[^\\w. -]", "_") + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(history.toString());
        } catch (IOException e) {
            MyLog.e(TAG, "send: ", e);
            // If the transcript cannot be written, no email is started.
            return;
        }
        // The transcript goes first, ahead of the media in message order.
        attachments.add(0, uriFor(file));

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
        // Without this flag the email app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When gmail is true the intent targets the Gmail package directly; otherwise the user
        // picks an app from a chooser titled with the subject.
        if (gmail) {
            intent.setPackage(GMAIL_PACKAGE);
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, subject));
        }
    }

    private Uri uriFor(File file) {
        // The authority passed is the app's package name, so the FileProvider declared by the app
        // must use that same authority.
        return FileProvider.getUriForFile(context, context.getPackageName(), file);
    }
}
