// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * New file contents, written to a staging file until DriveFolder.createFile commits them, or the
 * contents of a stored file opened with DriveFile.open.
 */
public class DriveContents {

    final File file;
    boolean closed;

    DriveContents(File file) {
        this.file = file;
    }

    public OutputStream getOutputStream() {
        if (closed) {
            throw new IllegalStateException("Contents have already been closed.");
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public InputStream getInputStream() {
        if (closed) {
            throw new IllegalStateException("Contents have already been closed.");
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void discard(GoogleApiClient apiClient) {
        closed = true;
    }
}
