/*
 * Mutable record for one status, shared by parsing, upload, display and sharing:
 * StatusUtil.getPojoFromJson fills it from server JSON, StatusUploadUtil reads docId, localPath,
 * caption and the video flag to build an upload, and StatusUtil.setImage picks what to draw from
 * the text flag and the paths. Serializable is needed because shareMultipleStatus puts a list of
 * these into a Bundle with putSerializable.
 */
package com.chat.android.status.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One status. StatusDB stores it as Gson JSON in the data column, so the field names are the JSON
 * keys. status is "0" while the status is not viewed yet.
 */
public class StatusModel implements Serializable {

    private String id;
    /**
     * Local row key: afterFetchAllResponse skips a docId already stored, and the uploader names
     * the file docId plus the local file's extension.
     */
    private String docId;
    private String userId;
    private long timeUploaded;
    private String name;
    private String msisdn;
    private String status = "0";
    /**
     * Null until a reply carries recordId; deleteStatus leaves the key out while it is null.
     */
    private String recordId;
    /**
     * setImage draws this file only while it still exists on disk, otherwise it falls back to the
     * thumbnail or serverPath.
     */
    private String localPath;
    private String serverPath;
    /**
     * Base64 data that may carry a JPEG data-URI prefix; setImage strips the prefix and decodes it
     * at about 100 x 100, for videos only.
     */
    private String thumbNail;
    /**
     * Null is uploaded as an empty caption.
     */
    private String caption;
    /**
     * Server type 1 sets isImage and 2 sets isVideo; any other type leaves both false, and the
     * uploader still builds an image upload because it checks only isVideo.
     */
    private boolean isImage;
    private boolean isVideo;
    private boolean isTextstatus;
    /**
     * This and the three text fields below are filled only when is_text_status is 1; a colour
     * Color.parseColor rejects is caught and logged by setImage.
     */
    private String textstatus_color_code;
    private String textstatus_caption;
    private String textstatus_text_font;
    private String status_feelings;
    private boolean isSelected;
    private long timeSelected;
    /**
     * Starts empty rather than null, though the setter can still store null.
     */
    private List<StatusHistoryModel> statusViewHistory = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimeUploaded() {
        return timeUploaded;
    }

    public void setTimeUploaded(long timeUploaded) {
        this.timeUploaded = timeUploaded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isTextstatus() {
        return isTextstatus;
    }

    public void setTextstatus(boolean textstatus) {
        isTextstatus = textstatus;
    }

    public String getTextstatus_color_code() {
        return textstatus_color_code;
    }

    public void setTextstatus_color_code(String textstatus_color_code) {
        this.textstatus_color_code = textstatus_color_code;
    }

    public String getTextstatus_caption() {
        return textstatus_caption;
    }

    public void setTextstatus_caption(String textstatus_caption) {
        this.textstatus_caption = textstatus_caption;
    }

    public String getTextstatus_text_font() {
        return textstatus_text_font;
    }

    public void setTextstatus_text_font(String textstatus_text_font) {
        this.textstatus_text_font = textstatus_text_font;
    }

    public String getStatus_feelings() {
        return status_feelings;
    }

    public void setStatus_feelings(String status_feelings) {
        this.status_feelings = status_feelings;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getTimeSelected() {
        return timeSelected;
    }

    public void setTimeSelected(long timeSelected) {
        this.timeSelected = timeSelected;
    }

    public List<StatusHistoryModel> getStatusViewHistory() {
        return statusViewHistory;
    }

    public void setStatusViewHistory(List<StatusHistoryModel> statusViewHistory) {
        this.statusViewHistory = statusViewHistory;
    }

    @Override
    public String toString() {
        // Leaves out name, msisdn, thumbnail data, colour, font, feelings, selection and view
        // history.
        return "StatusModel{id=" + id + ", docId=" + docId + ", userId=" + userId
                + ", timeUploaded=" + timeUploaded + ", status=" + status
                + ", recordId=" + recordId + ", localPath=" + localPath
                + ", serverPath=" + serverPath + ", caption=" + caption
                + ", isImage=" + isImage + ", isVideo=" + isVideo
                + ", isTextstatus=" + isTextstatus + ", textstatus_caption=" + textstatus_caption + "}";
    }
}
