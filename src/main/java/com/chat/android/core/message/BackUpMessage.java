/*
 * Packs one Drive backup's details into a JSON object: the user, the file name and size, the Drive
 * id, the creation time, and the remaining backup settings passed in as strings.
 */
package com.chat.android.core.message;

import com.google.android.gms.drive.DriveId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drive backup settings, with the keys "sc_get_drive_settings" returns in drive_settings.
 */
public class BackUpMessage {

    public JSONObject getBackUpMessageObject(String userId, long fileSize, String fileName, DriveId driveId,
                                             long createdTs, String backUpDuration, String backUpGmailId,
                                             String backUpOver) {
        JSONObject object = new JSONObject();
        try {
            object.put("from", userId);
            object.put("FileSize", fileSize);
            object.put("FileName", fileName);
            // A null DriveId becomes an empty string so the key is still present; otherwise the
            // id's encoded string form is stored.
            object.put("DriveId", driveId != null ? driveId.encodeToString() : "");
            object.put("CreatedTs", createdTs);
            object.put("BackUpDuration", backUpDuration);
            object.put("BackUpGmailId", backUpGmailId);
            object.put("BackUpOver", backUpOver);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
