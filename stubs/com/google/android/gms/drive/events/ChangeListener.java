// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive.events;

public interface ChangeListener {
    void onChange(ChangeEvent event);
}
