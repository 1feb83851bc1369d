// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DriveApi {

    public interface DriveContentsResult extends Result {
        DriveContents getDriveContents();
    }

    public interface MetadataBufferResult extends Result {
        MetadataBuffer getMetadataBuffer();
    }

    DriveApi() {
    }

    public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient apiClient) {
        final DriveContents contents = new DriveContents(LocalDrive.of(apiClient).newContentsFile());
        // The result is already complete when returned, unlike Play services, where it completes
        // only after the Drive service answers.
        return PendingResults.immediatePendingResult((DriveContentsResult) new DriveContentsResult() {
            @Override
            public DriveContents getDriveContents() {
                return contents;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        }, apiClient);
    }

    public DriveFolder getRootFolder(GoogleApiClient apiClient) {
        LocalDrive.of(apiClient);
        return new DriveFolder(new DriveId(LocalDrive.ROOT));
    }

    public DriveFolder getAppFolder(GoogleApiClient apiClient) {
        LocalDrive.of(apiClient);
        return new DriveFolder(new DriveId(LocalDrive.APP_FOLDER));
    }
}
