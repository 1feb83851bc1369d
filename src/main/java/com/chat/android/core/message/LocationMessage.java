/*
 * Builds the two forms of a location message: a MessageItemChat for the local chat list and a
 * metaDetails block added to an outgoing JSON message. Both forms are filled from the same five
 * values, which are title, description, link, image URL and thumbnail.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A location travels like a web link: title, description, map link and map image.
 */
public class LocationMessage extends BaseMessage {

    public LocationMessage(Context context) {
        super(context, MessageFactory.location);
    }

    /**
     * Builds the common item with the inherited createBaseMessageItem, then copies the five
     * location values into the item's web link fields. A location item and a web link item
     * therefore keep their preview in the same slots.
     */
    public MessageItemChat createMessageItem(boolean isSelf, String message, String status, String receiverUid,
                                             String receiverName, String title, String description, String link,
                                             String imageUrl, String imageThumb) {
        MessageItemChat item = createBaseMessageItem(isSelf, message, status, receiverUid, receiverName);
        item.setWebLinkTitle(title);
        item.setWebLinkDesc(description);
        item.setWebLink(link);
        item.setWebLinkImgUrl(imageUrl);
        item.setWebLinkImgThumb(imageThumb);
        return item;
    }

    /**
     * Changes the passed object in place and returns that same instance, replacing any existing
     * metaDetails key. If a put throws JSONException, the stack trace is printed and the object
     * comes back without the new block.
     */
    public Object getLocationObject(JSONObject object, String title, String description, String link,
                                    String imageUrl, String imageThumb) {
        try {
            JSONObject metaDetails = new JSONObject();
            metaDetails.put("title", title);
            metaDetails.put("description", description);
            metaDetails.put("url", link);
            metaDetails.put("image", imageUrl);
            metaDetails.put("thumbnail_data", imageThumb);
            object.put("metaDetails", metaDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
