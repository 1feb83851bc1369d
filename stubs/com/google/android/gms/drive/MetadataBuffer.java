// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import java.util.List;

public class MetadataBuffer {

    private List<Metadata> items;

    MetadataBuffer(List<Metadata> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Metadata get(int position) {
        return items.get(position);
    }

    public void close() {
        items = null;
    }
}
