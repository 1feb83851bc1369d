/*
 * Builds contact-sharing messages. The one-to-one and group objects add four contact keys to the
 * common ones, and the local row stores the same four values. Call getMessageObject or
 * getGroupMessageObject first and then createMessageItem, so that the row takes that message's id.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactMessage extends BaseMessage {

    public ContactMessage(Context context) {
        super(context, MessageFactory.contact);
    }

    private void putContact(JSONObject object, String contactScimboId, String contactName, String contactNumber,
                            String detailedContacts) throws JSONException {
        // These four keys are the ones IncomingMessage reads back into the contact fields of a
        // received row.
        object.put("contact_id", contactScimboId);
        object.put("contact_name", contactName);
        object.put("contact_number", contactNumber);
        object.put("contact_details", detailedContacts);
    }

    public Object getMessageObject(String to, String payload, String contactScimboId, String contactName,
                                   String contactNumber, String detailedContacts, boolean isSecretChat) {
        // The inherited overload picks the receiver and a new id before the contact keys are
        // added. The cast holds because that builder returns the JSONObject it creates.
        JSONObject object = (JSONObject) getMessageObject(to, payload, isSecretChat);
        try {
            putContact(object, contactScimboId, contactName, contactNumber, detailedContacts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public Object getGroupMessageObject(String groupId, String payload, String groupName, String contactScimboId,
                                        String contactName, String contactNumber, String detailedContacts) {
        JSONObject object = (JSONObject) getGroupMessageObject(groupId, payload, groupName);
        try {
            putContact(object, contactScimboId, contactName, contactNumber, detailedContacts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The argument order differs from putContact and the object builders: the name and number come
     * before the contact id here.
     */
    public MessageItemChat createMessageItem(boolean isSelf, String payload, String status, String receiverUid,
                                             String receiverName, String contactName, String contactNumber,
                                             String contactScimboId, String detailedContacts) {
        MessageItemChat item = createBaseMessageItem(isSelf, payload, status, receiverUid, receiverName);
        item.setContactName(contactName);
        item.setContactNumber(contactNumber);
        item.setContactScimboId(contactScimboId);
        item.setDetailedContacts(detailedContacts);
        return item;
    }
}
