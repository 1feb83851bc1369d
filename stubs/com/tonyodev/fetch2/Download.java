// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

/**
 * A download's state at the moment a listener is called.
 */
public class Download {

    private final String tag;
    private final int progress;

    Download(String tag, long downloaded, long total) {
        this.tag = tag;
        if (total < 1) {
            progress = -1;
        } else if (downloaded < 1) {
            progress = 0;
        } else if (downloaded >= total) {
            progress = 100;
        } else {
            progress = (int) (downloaded * 100 / total);
        }
    }

    public int getProgress() {
        return progress;
    }

    public String getTag() {
        return tag;
    }
}
