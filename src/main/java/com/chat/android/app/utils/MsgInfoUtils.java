/*
 * Works out one overall status for a group message from its per-member delivery JSON.
 * getMessageStatus parses the GroupMessageStatus array and skips the viewer's own row. It counts
 * the other members who have not received or not read the message, then maps those counts to "1"
 * (sent), "2" (delivered) or "3" (read).
 */
package com.chat.android.app.utils;

import android.util.Log;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This utility handles the message info messages
 */
public class MsgInfoUtils {
    private static final String TAG = "MsgInfoUtils";

    public static String getMessageStatus(MessageItemChat mMessageItemChat, String your_user_id) {
        Log.d(TAG, "getMessageStatus: ");
        // "1" sent, "2" delivered, "3" read
        String resultString = "1";
        int totalMembers = 0, deliverPendingCount = 0, readPendingCount = 0,readCount=0;
        try {
            // Any parse failure, including a missing key, returns "1".
            JSONObject jsonObject = new JSONObject(mMessageItemChat.getGroupMsgDeliverStatus());
            JSONArray jsonArray = jsonObject.getJSONArray("GroupMessageStatus");
            // Includes the viewer's own row and is used only for logging.
            totalMembers = jsonArray.length();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                // The viewer's own row is skipped, so it never holds back the overall status.
                if (!row.getString("UserId").equals(your_user_id)) {
                    String status = row.getString("DeliverStatus");
                    // A status other than "2" or "3" counts as both undelivered and unread; "2"
                    // counts as unread only; "3" counts as read.
                    if (!status.equals("2") && !status.equals("3")) {
                        deliverPendingCount++;
                        readPendingCount++;
                    } else if(status.equals("3")) {
                        if(status.equals("3")){
                            readCount++;
                        }
                    } else {
                        readPendingCount++;
                    }
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "getMessageStatus: ", e);
            return resultString;

        }
        Log.d(TAG, "getMessageStatus: totalMembers " + totalMembers);
        Log.d(TAG, "getMessageStatus: deliverPendingCount " + deliverPendingCount);
        Log.d(TAG, "getMessageStatus: readPendingCount " + readPendingCount);

        // With other members at "3" and "2": nothing is pending delivery and one read is pending,
        // so the result is "2". With "3" and "1": one delivery is pending, but readCount is 1, so
        // the result is still "2". With no other members, both counts are zero and the result is
        // "3".
        if (readPendingCount == 0 && deliverPendingCount == 0) {
            resultString = "3";
        } else if (deliverPendingCount == 0 || readCount>0) {
            resultString = "2";
        }
        Log.d(TAG, "getMessageStatus: " + resultString);

        return resultString;
    }
}
