/*
 * Builds ExoPlayer data sources that read media through one disk cache shared across the process,
 * kept in a "media" folder under the app cache directory, and fetch misses over HTTP with a user
 * agent built from the app name. The constructor prepares the upstream factory once. Each
 * createDataSource call gets the shared SimpleCache, creating it on first use, and wraps the
 * upstream source, a file reader and a cache writer in a CacheDataSource.
 */
package com.chat.android.app.utils;

import android.content.Context;

import com.chat.android.R;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class CacheDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private final long maxFileSize, maxCacheSize;
    /**
     * Static, so every instance shares it; once created, later maxCacheSize values have no effect.
     */
    private static SimpleCache sSimpleCache;

    /**
     * Synchronized so that concurrent first calls create only one SimpleCache over the directory.
     */
    private static synchronized SimpleCache getSimpleCache(Context context, long maxCacheSize) {
        if (sSimpleCache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
            sSimpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
        }
        return sSimpleCache;
    }

    CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        super();
        this.context = context;
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        SimpleCache simpleCache = getSimpleCache(context, maxCacheSize);
        return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
