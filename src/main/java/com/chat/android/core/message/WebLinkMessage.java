/*
 * Builds link messages in two forms: a chat item whose web link fields hold the preview, and a
 * metaDetails block added to an existing JSON message. The keys written match those of the
 * location builder, so both kinds share one preview layout.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLinkMessage extends BaseMessage {

    public WebLinkMessage(Context context) {
        super(context, MessageFactory.web_link);
    }

    /**
     * Arguments come in the order link, title, description, image URL and thumbnail. The location
     * builder takes the title first instead.
     */
    public MessageItemChat createMessageItem(boolean isSelf, String message, String status, String receiverUid,
                                             String receiverName, String webLink, String webLinkTitle,
                                             String webLinkDesc, String webLinkImgUrl, String webLinkImgThumb) {
        MessageItemChat item = createBaseMessageItem(isSelf, message, status, receiverUid, receiverName);
        item.setWebLink(webLink);
        item.setWebLinkTitle(webLinkTitle);
        item.setWebLinkDesc(webLinkDesc);
        item.setWebLinkImgUrl(webLinkImgUrl);
        item.setWebLinkImgThumb(webLinkImgThumb);
        return item;
    }

    /**
     * Adds the link preview to a message object built by getMessageObject/getGroupMessageObject.
     */
    public Object getWebLinkObject(JSONObject object, String webLink, String webLinkTitle, String webLinkDesc,
                                   String webLinkImgUrl, String webLinkImgThumb) {
        // The passed object is changed in place and returned, and any previous metaDetails value
        // is replaced. On JSONException, the object is left without the new block.
        try {
            JSONObject metaDetails = new JSONObject();
            metaDetails.put("url", webLink);
            metaDetails.put("title", webLinkTitle);
            metaDetails.put("description", webLinkDesc);
            metaDetails.put("image", webLinkImgUrl);
            metaDetails.put("thumbnail_data", webLinkImgThumb);
            object.put("metaDetails", metaDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
