// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.events.ChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DriveResource {

    public interface MetadataResult extends Result {
        Metadata getMetadata();
    }

    final DriveId driveId;

    DriveResource(DriveId driveId) {
        this.driveId = driveId;
    }

    public PendingResult<MetadataResult> getMetadata(GoogleApiClient apiClient) {
        LocalDrive drive = LocalDrive.of(apiClient);
        Metadata metadata = null;
        Status status = LocalDrive.NOT_AVAILABLE;
        if (drive.exists(driveId.id)) {
            try {
                // Only the id and title are filled in, unlike Play services metadata, which also
                // has MIME type, size and dates.
                metadata = new Metadata(driveId, drive.read(driveId.id).getProperty("title"));
                status = Status.RESULT_SUCCESS;
            } catch (IOException e) {
                status = new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString());
            }
        }
        final Metadata m = metadata;
        final Status s = status;
        return PendingResults.immediatePendingResult((MetadataResult) new MetadataResult() {
            @Override
            public Metadata getMetadata() {
                return m;
            }

            @Override
            public Status getStatus() {
                return s;
            }
        }, apiClient);
    }

    public PendingResult<DriveApi.MetadataBufferResult> listParents(GoogleApiClient apiClient) {
        LocalDrive drive = LocalDrive.of(apiClient);
        List<Metadata> parents = new ArrayList<>();
        Status status = LocalDrive.NOT_AVAILABLE;
        if (drive.exists(driveId.id)) {
            try {
                // At most one parent is given, unlike Google Drive, where an item can have
                // several.
                String parent = drive.read(driveId.id).getProperty("parent");
                if (parent != null) {
                    Properties p = drive.read(parent);
                    parents.add(new Metadata(new DriveId(parent), p.getProperty("title")));
                }
                status = Status.RESULT_SUCCESS;
            } catch (IOException e) {
                status = new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString());
            }
        }
        final MetadataBuffer buffer = new MetadataBuffer(parents);
        final Status s = status;
        return PendingResults.immediatePendingResult((DriveApi.MetadataBufferResult) new DriveApi.MetadataBufferResult() {
            @Override
            public MetadataBuffer getMetadataBuffer() {
                return buffer;
            }

            @Override
            public Status getStatus() {
                return s;
            }
        }, apiClient);
    }

    public PendingResult<Status> addChangeListener(GoogleApiClient apiClient, ChangeListener listener) {
        LocalDrive.of(apiClient);
        // An event comes only once, when a listener is first added to a file created here; later
        // changes raise none, unlike Play services.
        LocalDrive.addListener(apiClient, driveId, listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, apiClient);
    }

    public PendingResult<Status> removeChangeListener(GoogleApiClient apiClient, ChangeListener listener) {
        LocalDrive.of(apiClient);
        LocalDrive.removeListener(driveId, listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, apiClient);
    }
}
