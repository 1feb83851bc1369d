/*
 * Static lists of chat messages that screens read and write directly, so every caller shares the
 * same two lists.
 */
package com.chat.android.app.utils;

import com.chat.android.core.model.MessageItemChat;

import java.util.ArrayList;
import java.util.List;

public class CommonData {

    public static List<MessageItemChat> selectedChatItems = new ArrayList<>();
    public static List<MessageItemChat> forwardedItems = new ArrayList<>();

    public static void setForwardedItems(List<MessageItemChat> items) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // it show up here.
        forwardedItems = items;
    }
}
