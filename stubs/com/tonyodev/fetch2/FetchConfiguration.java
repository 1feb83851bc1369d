// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {

    final int concurrentLimit;
    final Downloader downloader;

    private FetchConfiguration(Builder builder) {
        concurrentLimit = builder.concurrentLimit;
        downloader = builder.downloader;
    }

    public static class Builder {
        private int concurrentLimit = 1;
        private Downloader downloader;

        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        /** Nothing is kept across instances here, so there are no stored downloads to restart. */
        public Builder enableAutoStart(boolean enabled) {
            return this;
        }

        /** Failed downloads are reported through onError; this stand-in does not watch the network. */
        public Builder enableRetryOnNetworkGain(boolean enabled) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
