package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.CoreController;

import org.json.JSONObject;

/**
 * Group invitations wait in the new-group store until the user accepts or declines them.
 */
public class MesssageObjectReceiver {

    public static void addToDBForApproval(JSONObject invite, Context context, String currentUserId) {
        CoreController.getmNewGroup_db(context).addGroupInvite(currentUserId, invite);
    }
}
