/*
 * Text messages need nothing beyond the common item. The builder only fixes the type code and
 * passes its arguments straight to the inherited base item builder.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

public class TextMessage extends BaseMessage {

    public TextMessage(Context context) {
        super(context, MessageFactory.text);
    }

    public MessageItemChat createMessageItem(boolean isSelf, String message, String status, String receiverUid, String receiverName) {
        return createBaseMessageItem(isSelf, message, status, receiverUid, receiverName);
    }
}
