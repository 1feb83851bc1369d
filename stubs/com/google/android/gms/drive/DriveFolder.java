// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class DriveFolder extends DriveResource {

    public static final String MIME_TYPE = "application/vnd.google-apps.folder";

    public interface DriveFileResult extends Result {
        DriveFile getDriveFile();
    }

    DriveFolder(DriveId driveId) {
        super(driveId);
    }

    public PendingResult<DriveFileResult> createFile(GoogleApiClient apiClient, MetadataChangeSet changeSet,
                                                     DriveContents driveContents) {
        LocalDrive drive = LocalDrive.of(apiClient);
        if (driveContents.closed) {
            throw new IllegalStateException("DriveContents already closed.");
        }
        driveContents.closed = true;
        DriveFile file = null;
        Status status;
        // Contents are committed by moving the staging file into the account folder with no
        // upload, where Play services syncs the new file to Google Drive.
        try {
            // contents never written to still make an empty file
            driveContents.file.createNewFile();
            file = new DriveFile(new DriveId(drive.create(driveId.id, changeSet, driveContents.file)));
            status = Status.RESULT_SUCCESS;
        } catch (IOException e) {
            status = new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString());
        }
        final DriveFile f = file;
        final Status s = status;
        return PendingResults.immediatePendingResult((DriveFileResult) new DriveFileResult() {
            @Override
            public DriveFile getDriveFile() {
                return f;
            }

            @Override
            public Status getStatus() {
                return s;
            }
        }, apiClient);
    }
}
