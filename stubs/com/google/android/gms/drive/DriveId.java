// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class DriveId {

    private static final String PREFIX = "DriveId:";
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    final String id;

    DriveId(String id) {
        this.id = id;
    }

    public static DriveId decodeFromString(String s) {
        if (s == null || !s.startsWith(PREFIX)) {
            throw new IllegalArgumentException("Invalid DriveId: " + s);
        }
        return new DriveId(new String(Base64.decode(s.substring(PREFIX.length()), FLAGS), StandardCharsets.UTF_8));
    }

    public final String encodeToString() {
        // The string carries just the local id in URL-safe Base64, not the record that Play
        // services encodes.
        return PREFIX + Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public DriveResource asDriveResource() {
        return new DriveResource(this);
    }

    public DriveFile asDriveFile() {
        return new DriveFile(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DriveId && ((DriveId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return encodeToString();
    }
}
