// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive.events;

import com.google.android.gms.drive.DriveId;

public class ChangeEvent {

    private final DriveId driveId;

    public ChangeEvent(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
