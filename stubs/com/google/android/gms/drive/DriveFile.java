// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.io.File;

public class DriveFile extends DriveResource {

    public static final int MODE_READ_ONLY = 268435456;

    public interface DownloadProgressListener {
        void onProgress(long bytesDownloaded, long bytesExpected);
    }

    DriveFile(DriveId driveId) {
        super(driveId);
    }

    /**
     * The mode and the listener are ignored here, so no download progress is reported, unlike Play
     * services, which reports it to the listener.
     */
    public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient apiClient, int mode,
                                                            DownloadProgressListener listener) {
        LocalDrive drive = LocalDrive.of(apiClient);
        File content = new File(drive.folder(), driveId.id);
        final DriveContents contents = content.isFile() && drive.exists(driveId.id) ? new DriveContents(content) : null;
        final Status status = contents != null ? Status.RESULT_SUCCESS : LocalDrive.NOT_AVAILABLE;
        return PendingResults.immediatePendingResult((DriveApi.DriveContentsResult) new DriveApi.DriveContentsResult() {
            @Override
            public DriveContents getDriveContents() {
                return contents;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        }, apiClient);
    }
}
