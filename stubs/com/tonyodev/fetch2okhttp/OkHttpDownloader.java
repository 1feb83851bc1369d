// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class OkHttpDownloader implements Downloader {

    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient okHttpClient, FileDownloaderType fileDownloaderType) {
        // A null client is stored as it is, so execute then fails. The library builds its own
        // default OkHttpClient when it is given null.
        this.client = okHttpClient;
        // SEQUENTIAL is the only type: each download is one request, read in order.
    }

    @Override
    public Downloader.Response execute(String url, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        final okhttp3.Response response = client.newCall(builder.build()).execute();
        final ResponseBody body = response.body();
        return new Downloader.Response() {
            @Override
            public int getCode() {
                return response.code();
            }

            @Override
            public long getContentLength() {
                return body != null ? body.contentLength() : -1;
            }

            @Override
            public InputStream getByteStream() {
                return body != null ? body.byteStream() : null;
            }

            @Override
            public void close() {
                response.close();
            }
        };
    }
}
