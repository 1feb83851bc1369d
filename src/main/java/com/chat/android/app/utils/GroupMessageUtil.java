/*
 * Builds the one-line text shown for a group system event, such as creation, a member added,
 * removed, made admin or leaving, or a name or icon change. The event type code picks the sentence
 * pattern. Each branch compares the creator or target user id with the viewer's id, ignoring case,
 * to choose between the "you" string and the display names the caller passes in. The result is
 * null when the event type is null or is not one of the handled codes.
 */
package com.chat.android.app.utils;

import android.content.Context;

import com.chat.android.R;
import com.chat.android.core.model.MessageItemChat;

/**
 * This utility handles the group messages constant
 */
public class GroupMessageUtil {
    /**
     * This function returns the group event messages from the message item chat object
     */
    public static String getGroupEventMsg(MessageItemChat mMessageItemChat, Context context,
                                          String your_user_id, String createdByNameInGroup, String createdToNameInGroup) {
        // Stays null when the event type is null or matches no case, so callers get null rather
        // than an empty string.
        String result = null;
        String createdByUserId = mMessageItemChat.getCreatedByUserId();
        String createdToUserId = mMessageItemChat.getCreatedToUserId();
        String grpName = mMessageItemChat.getGroupName();

        if (mMessageItemChat.getGroupEventType() != null) {
            switch (mMessageItemChat.getGroupEventType()) {
                // group created
                case "6":
                    // The id is dereferenced here, so the creator id must be non-null for every
                    // event type that reads it.
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        // String.format fills the created_group placeholders with the "you" string
                        // and the group name; the "others" variant gets the creator's display name
                        // instead.
                        result = String.format(context.getString(R.string.created_group), context.getString(R.string.you), grpName);
                    } else {
                        result = String.format(context.getString(R.string.created_group_others), createdByNameInGroup, grpName);
                    }
                    break;

                // member added
                case "7":
                    // The sentence is built in two halves, actor then target, and each half is
                    // chosen on its own. For example, when another member added the viewer, the
                    // result is createdByNameInGroup, added_others, then you, joined by spaces.
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        result = context.getString(R.string.you) + " " + context.getString(R.string.added);
                    } else {
                        result = createdByNameInGroup + " " + context.getString(R.string.added_others);
                    }
                    if (createdToUserId.equalsIgnoreCase(your_user_id)) {
                        result += " " + context.getString(R.string.you);
                    } else {
                        result += " " + createdToNameInGroup;
                    }
                    break;

                // member removed
                case "9":
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        result = context.getString(R.string.you);
                    } else {
                        result = createdByNameInGroup;
                    }
                    // The separator is added once here, so both target branches continue after the
                    // actor's name.
                    result += " ";
                    if (createdToUserId.equalsIgnoreCase(your_user_id)) {
                        // removed_you is a single string that covers both the verb and the viewer,
                        // so no separate "you" is appended.
                        result += context.getString(R.string.removed_you);
                    } else {
                        result += context.getString(R.string.removed) + " " + createdToNameInGroup;
                    }
                    break;

                // member made admin
                case "11":
                    // Only the target id is checked here, because the admin message names the
                    // promoted member and not the one who promoted them.
                    if (createdToUserId.equalsIgnoreCase(your_user_id)) {
                        result = context.getString(R.string.you);
                    } else {
                        result = createdToNameInGroup;
                    }
                    result += " " + context.getString(R.string.now_admin);
                    break;

                // member left
                case "12":
                    // Only the creator id is checked, since the member who left is the actor.
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        result = context.getString(R.string.you) + " " + context.getString(R.string.left);
                    } else {
                        result = createdByNameInGroup + " " + context.getString(R.string.left_others);
                    }
                    break;

                // group name changed
                case "10":
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        // The old name comes from getPrevGroupName and the new one from
                        // getGroupName. With "Team" and "Crew", the text reads you,
                        // changed_group_name, Team, to, Crew, separated by spaces.
                        result = context.getString(R.string.you) + " " + context.getString(R.string.changed_group_name) +
                                " " + mMessageItemChat.getPrevGroupName() + " " + context.getString(R.string.to) +
                                " " + mMessageItemChat.getGroupName();
                    } else {
                        result = createdByNameInGroup + " " + context.getString(R.string.changed_group_name_others) +
                                " " + mMessageItemChat.getPrevGroupName() + " " + context.getString(R.string.to) +
                                " " + mMessageItemChat.getGroupName();
                    }
                    break;

                // group icon changed
                case "8":
                    if (createdByUserId.equalsIgnoreCase(your_user_id)) {
                        // Unlike creation, the icon message does not include the group name.
                        result = context.getString(R.string.you) + " " + context.getString(R.string.changed_group_icon);
                    } else {
                        result = createdByNameInGroup + " " + context.getString(R.string.changed_group_icon_others);
                    }
                    break;
            }
        }

        return result;
    }
}
