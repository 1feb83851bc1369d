/*
 * Picasso request handler that answers requests whose URI scheme is "video" by decoding a frame of
 * the local video file as the image.
 */
package com.chat.android.app.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

/**
 * Lets Picasso load "video:&lt;path&gt;" URIs as the video's thumbnail frame.
 */
public class VideoRequestHandler extends RequestHandler {

    public static final String SCHEME_VIDEO = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        // Other schemes are left to Picasso's other handlers.
        return SCHEME_VIDEO.equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request data, int networkPolicy) throws IOException {
        // The URI's path is taken as a file path; MINI_KIND asks for a small thumbnail.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(data.uri.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            // Throwing makes Picasso treat the load as failed, so the request's error image is
            // shown instead.
            throw new IOException("No thumbnail for " + data.uri);
        }
        return new Result(bitmap, Picasso.LoadedFrom.DISK);
    }
}
