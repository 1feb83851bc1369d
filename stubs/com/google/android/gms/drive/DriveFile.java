// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

public class DriveFile extends DriveResource {

    DriveFile(DriveId driveId) {
        super(driveId);
    }
}
