/*
 * Holds summary data for a group (avatar path, name, members and a live flag) as a serializable
 * bean with no logic.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class GroupInfoPojo implements Serializable {

    private String avatarPath;
    /**
     * Members are kept as one String rather than a list, so callers do any splitting into
     * individual members.
     */
    private String groupMembers;
    private String groupName;
    /**
     * Starts false until setLiveGroup is called.
     */
    private boolean liveGroup;

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(String groupMembers) {
        this.groupMembers = groupMembers;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isLiveGroup() {
        return liveGroup;
    }

    public void setLiveGroup(boolean liveGroup) {
        this.liveGroup = liveGroup;
    }
}
