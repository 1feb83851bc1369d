/*
 * Holds the numeric message type codes, maps a code to a new builder object, and derives local
 * storage folders and file names for received media. getMessage and getMessageFileName both switch
 * on the same constants, so a new type needs a constant here and, where it applies, a case in each
 * switch.
 */
package com.chat.android.core.message;

import android.content.Context;
import android.os.Environment;

import com.chat.android.app.calls.CallAck;

/**
 * Message type codes, the builder for each type, and where received files are stored.
 */
public class MessageFactory {

    public static final int text = 0;
    public static final int picture = 1;
    public static final int video = 2;
    public static final int audio = 3;
    public static final int web_link = 4;
    public static final int contact = 5;
    public static final int document = 6;
    public static final int message_ack = 11;
    public static final int location = 14;
    public static final int user_profile_pic_update = 50;
    public static final int call_ack = 61;

    /**
     * Computed once, when the class is first loaded, from the external storage root. Every folder
     * below ends with a slash, so a file name can be appended directly.
     */
    public static final String BASE_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Chat/";
    public static final String IMAGE_STORAGE_PATH = BASE_STORAGE_PATH + "Images/";
    public static final String VIDEO_STORAGE_PATH = BASE_STORAGE_PATH + "Videos/";
    public static final String AUDIO_STORAGE_PATH = BASE_STORAGE_PATH + "Audio/";
    public static final String DOCUMENT_STORAGE_PATH = BASE_STORAGE_PATH + "Documents/";
    public static final String DATABASE_PATH = BASE_STORAGE_PATH + "Databases/";

    /**
     * Returns a new instance on each call, typed as a plain Object, so callers cast it to the
     * class they expect. user_profile_pic_update and any code not listed fall to default and give
     * null.
     */
    public static Object getMessage(int type, Context context) {
        switch (type) {
            case text:
                return new TextMessage(context);
            case picture:
                return new PictureMessage(context);
            case video:
                return new VideoMessage(context);
            case audio:
                return new AudioMessage(context);
            case web_link:
                return new WebLinkMessage(context);
            case contact:
                return new ContactMessage(context);
            case document:
                return new DocumentMessage(context);
            case message_ack:
                return new MessageAck(context);
            case location:
                return new LocationMessage(context);
            case call_ack:
                return new CallAck(context);
            default:
                return null;
        }
    }

    /**
     * Local file name for a received file: a type prefix, the message id and the extension
     * (which includes its dot).
     */
    public static String getMessageFileName(int type, String msgId, String extension) {
        String prefix;
        switch (type) {
            case picture:
                prefix = "IMG-";
                break;
            case video:
                prefix = "VID-";
                break;
            case audio:
                prefix = "AUD-";
                break;
            case document:
                prefix = "DOC-";
                break;
            default:
                prefix = "FILE-";
                break;
        }
        // Example: picture, id m1 and .jpg give IMG-m1.jpg. An extension without its dot would
        // give IMG-m1jpg, and a null id is concatenated as the text null. Any type other than
        // picture, video, audio or document, text included, gets the FILE- prefix.
        return prefix + msgId + extension;
    }
}
