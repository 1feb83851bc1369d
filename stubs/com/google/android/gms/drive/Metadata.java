// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

public class Metadata {

    private final DriveId driveId;
    private final String title;

    Metadata(DriveId driveId, String title) {
        this.driveId = driveId;
        this.title = title;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    public String getTitle() {
        return title;
    }
}
