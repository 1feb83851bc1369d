/*
 * Holds one row of a chat list as a mutable serializable bean. It covers the message text and
 * type, sender and receiver, media paths and sizes, link preview, reply, secret-chat and group
 * data, plus local display and transfer state such as selection, player position and progress. The
 * picture and video builders store one path in both the type-specific path field and
 * chatFileLocalPath. The web link and location builders share the five web link fields. No field
 * is transient, so every value, including the nested message object, is written when an item is
 * serialized.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class MessageItemChat implements Serializable {

    private String avatarImageUrl;
    private String callType;
    private String caption;
    /**
     * Height and width are text. The picture builder stores String.valueOf of the pixel size, so a
     * height of 480 arrives as "480" and must be parsed back before layout arithmetic.
     */
    private String chatFileHeight;
    /**
     * The picture and video builders set this to the same string as imagePath or videoPath.
     * Changing one of these fields later does not update the other.
     */
    private String chatFileLocalPath;
    private String chatFileServerPath;
    private String chatFileWidth;
    private String contactName;
    private String contactNumber;
    private String contactScimboId;
    private String convId;
    private String createdByUserId;
    private String createdToUserId;
    private String deliveryStatus;
    private String detailedContacts;
    private String downloadingPath;
    private String duration;
    /**
     * fileSize and duration are Strings, while the JSON builders take size as an int. Compare or
     * add these values only after parsing them.
     */
    private String fileSize;
    private String groupEventType;
    private String groupMsgFrom;
    private String groupName;
    private String imageUrl;
    private String messageId;
    private String messageType;
    private String numberInDevice;
    private String prevGroupName;
    private String receiverID;
    /**
     * The reply fields are independent values about a quoted message. Their accessors keep the
     * lower-case names getreplyimagebase64 and getreplyimgpath.
     */
    private String replyMessage;
    private String replySenser;
    private String replyType;
    /**
     * Secret timer values are text and sit beside the secretChat flag. Nothing here ties them
     * together, so setting one leaves the others unchanged.
     */
    private String secretTimeCreatedBy;
    private String secretTimer;
    private String senderMsisdn;
    private String senderName;
    private String starredStatus;
    private String textMessage;
    private String thumbnailData;
    private String type;
    private String typePerson;
    private String videoPath;
    /**
     * These five fields hold the preview for both web link and location messages. The two builders
     * fill them from arguments given in different orders.
     */
    private String webLink;
    private String webLinkDesc;
    private String webLinkImgThumb;
    private String webLinkImgUrl;
    private String webLinkTitle;
    private String groupMsgDeliverStatus;
    private String imagePath;
    private String ts;
    private String _id;
    private String replyimagebase64;
    private String replyimgpath;
    /**
     * Download and upload values are ints that start at 0. No range is enforced, so any int a
     * caller passes is stored as given.
     */
    private int downloadId;
    private int downloadStatus;
    /**
     * A non-null messageObject is serialized along with the item. Its runtime class must therefore
     * be serializable too, or writing the item throws NotSerializableException.
     */
    private MessageObjectChat messageObject;
    /**
     * The player position and maximum duration are independent ints; nothing keeps the position at
     * or below the maximum.
     */
    private int playerCurrentPosition;
    private int playerMaxDuration;
    private long typingAt;
    private int uploadDownloadProgress;
    private int uploadStatus;
    private int audiotype;
    private int count;
    /**
     * All flags start false on construction, so a new item counts as neither self, group, secret
     * nor selected until it is set.
     */
    private boolean isDate;
    private boolean group;
    private boolean isInfoMsg;
    private boolean mediaPlaying;
    private boolean secretChat;
    private boolean selected;
    private boolean self;
    private boolean clearchat;
    private boolean hasNewMessage;

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * The picture and video builders call this with the same string they pass to
     * createBaseMessageItem as its message argument, so the caption can be held twice.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getChatFileHeight() {
        return chatFileHeight;
    }

    public void setChatFileHeight(String chatFileHeight) {
        this.chatFileHeight = chatFileHeight;
    }

    public String getChatFileLocalPath() {
        return chatFileLocalPath;
    }

    /**
     * Stores the reference as given, and passing null clears it. imagePath and videoPath are not
     * kept in step.
     */
    public void setChatFileLocalPath(String chatFileLocalPath) {
        this.chatFileLocalPath = chatFileLocalPath;
    }

    public String getChatFileServerPath() {
        return chatFileServerPath;
    }

    public void setChatFileServerPath(String chatFileServerPath) {
        this.chatFileServerPath = chatFileServerPath;
    }

    public String getChatFileWidth() {
        return chatFileWidth;
    }

    public void setChatFileWidth(String chatFileWidth) {
        this.chatFileWidth = chatFileWidth;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactScimboId() {
        return contactScimboId;
    }

    public void setContactScimboId(String contactScimboId) {
        this.contactScimboId = contactScimboId;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public String getCreatedByUserId() {
        return createdByUserId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public String getCreatedToUserId() {
        return createdToUserId;
    }

    public void setCreatedToUserId(String createdToUserId) {
        this.createdToUserId = createdToUserId;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDetailedContacts() {
        return detailedContacts;
    }

    public void setDetailedContacts(String detailedContacts) {
        this.detailedContacts = detailedContacts;
    }

    public String getDownloadingPath() {
        return downloadingPath;
    }

    public void setDownloadingPath(String downloadingPath) {
        this.downloadingPath = downloadingPath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getGroupEventType() {
        return groupEventType;
    }

    public void setGroupEventType(String groupEventType) {
        this.groupEventType = groupEventType;
    }

    public String getGroupMsgFrom() {
        return groupMsgFrom;
    }

    public void setGroupMsgFrom(String groupMsgFrom) {
        this.groupMsgFrom = groupMsgFrom;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNumberInDevice() {
        return numberInDevice;
    }

    public void setNumberInDevice(String numberInDevice) {
        this.numberInDevice = numberInDevice;
    }

    public String getPrevGroupName() {
        return prevGroupName;
    }

    public void setPrevGroupName(String prevGroupName) {
        this.prevGroupName = prevGroupName;
    }

    public String getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(String receiverID) {
        this.receiverID = receiverID;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public String getReplySenser() {
        return replySenser;
    }

    public void setReplySenser(String replySenser) {
        this.replySenser = replySenser;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getSecretTimeCreatedBy() {
        return secretTimeCreatedBy;
    }

    public void setSecretTimeCreatedBy(String secretTimeCreatedBy) {
        this.secretTimeCreatedBy = secretTimeCreatedBy;
    }

    public String getSecretTimer() {
        return secretTimer;
    }

    public void setSecretTimer(String secretTimer) {
        this.secretTimer = secretTimer;
    }

    public String getSenderMsisdn() {
        return senderMsisdn;
    }

    public void setSenderMsisdn(String senderMsisdn) {
        this.senderMsisdn = senderMsisdn;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getStarredStatus() {
        return starredStatus;
    }

    public void setStarredStatus(String starredStatus) {
        this.starredStatus = starredStatus;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getThumbnailData() {
        return thumbnailData;
    }

    public void setThumbnailData(String thumbnailData) {
        this.thumbnailData = thumbnailData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypePerson() {
        return typePerson;
    }

    public void setTypePerson(String typePerson) {
        this.typePerson = typePerson;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getWebLinkDesc() {
        return webLinkDesc;
    }

    public void setWebLinkDesc(String webLinkDesc) {
        this.webLinkDesc = webLinkDesc;
    }

    public String getWebLinkImgThumb() {
        return webLinkImgThumb;
    }

    public void setWebLinkImgThumb(String webLinkImgThumb) {
        this.webLinkImgThumb = webLinkImgThumb;
    }

    public String getWebLinkImgUrl() {
        return webLinkImgUrl;
    }

    public void setWebLinkImgUrl(String webLinkImgUrl) {
        this.webLinkImgUrl = webLinkImgUrl;
    }

    public String getWebLinkTitle() {
        return webLinkTitle;
    }

    public void setWebLinkTitle(String webLinkTitle) {
        this.webLinkTitle = webLinkTitle;
    }

    public String getGroupMsgDeliverStatus() {
        return groupMsgDeliverStatus;
    }

    public void setGroupMsgDeliverStatus(String groupMsgDeliverStatus) {
        this.groupMsgDeliverStatus = groupMsgDeliverStatus;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Tools that derive property names from accessors read getTS and setTS as a property named TS,
     * not ts.
     */
    public String getTS() {
        return ts;
    }

    public void setTS(String ts) {
        this.ts = ts;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getreplyimagebase64() {
        return replyimagebase64;
    }

    public void setreplyimagebase64(String replyimagebase64) {
        this.replyimagebase64 = replyimagebase64;
    }

    public String getreplyimgpath() {
        return replyimgpath;
    }

    public void setreplyimgpath(String replyimgpath) {
        this.replyimgpath = replyimgpath;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public MessageObjectChat getMessageObject() {
        return messageObject;
    }

    public void setMessageObject(MessageObjectChat messageObject) {
        this.messageObject = messageObject;
    }

    public int getPlayerCurrentPosition() {
        return playerCurrentPosition;
    }

    public void setPlayerCurrentPosition(int playerCurrentPosition) {
        this.playerCurrentPosition = playerCurrentPosition;
    }

    public int getPlayerMaxDuration() {
        return playerMaxDuration;
    }

    public void setPlayerMaxDuration(int playerMaxDuration) {
        this.playerMaxDuration = playerMaxDuration;
    }

    public long getTypingAt() {
        return typingAt;
    }

    public void setTypingAt(long typingAt) {
        this.typingAt = typingAt;
    }

    public int getUploadDownloadProgress() {
        return uploadDownloadProgress;
    }

    public void setUploadDownloadProgress(int uploadDownloadProgress) {
        this.uploadDownloadProgress = uploadDownloadProgress;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getaudiotype() {
        return audiotype;
    }

    public void setaudiotype(int audiotype) {
        this.audiotype = audiotype;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDate() {
        return isDate;
    }

    /**
     * Setter names for the boolean flags vary (setIsDate, setGroup, setIsSelf, sethasNewMessage,
     * setIsclearchat), so look each one up rather than deriving it from the field name.
     */
    public void setIsDate(boolean isDate) {
        this.isDate = isDate;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isInfoMsg() {
        return isInfoMsg;
    }

    public void setIsInfoMsg(boolean isInfoMsg) {
        this.isInfoMsg = isInfoMsg;
    }

    public boolean isMediaPlaying() {
        return mediaPlaying;
    }

    /**
     * The getter isMediaPlaying and the setter setIsMediaPlaying both act on the field
     * mediaPlaying.
     */
    public void setIsMediaPlaying(boolean mediaPlaying) {
        this.mediaPlaying = mediaPlaying;
    }

    public boolean isSecretChat() {
        return secretChat;
    }

    public void setSecretChat(boolean secretChat) {
        this.secretChat = secretChat;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * isSelf pairs with setIsSelf on the field self. Bean introspection reads them as two
     * different properties, self and isSelf.
     */
    public void setIsSelf(boolean self) {
        this.self = self;
    }

    public boolean isclearchat() {
        return clearchat;
    }

    public void setIsclearchat(boolean clearchat) {
        this.clearchat = clearchat;
    }

    /**
     * Has no get or is prefix, so bean introspection finds no getter for this flag; callers invoke
     * hasNewMessage directly.
     */
    public boolean hasNewMessage() {
        return hasNewMessage;
    }

    public void sethasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }
}
