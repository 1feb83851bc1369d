/*
 * Creates a micro-size thumbnail of a local video file on a background thread and shows it in an
 * ImageView. The path and the view are fixed in the constructor; execute() runs doInBackground off
 * the main thread, then onPostExecute on it.
 */
package com.chat.android.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * This task loads the thumbnail from a local video file async
 */
@SuppressLint("StaticFieldLeak")
public class LoadVideoThumbnailTask extends AsyncTask<Void, Void, Bitmap> {

    private static final String TAG = "LoadVideoThumbnailTask";

    private ImageView imageView;

    private String localPath;

    public LoadVideoThumbnailTask(String localPath, ImageView imageView) {
        this.localPath = localPath;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            // Any exception is logged and turned into a null result.
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MICRO_KIND);
            return thumb;
        } catch (Exception e) {
            MyLog.e(TAG, "doInBackground: ", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null bitmap leaves the view's current image unchanged.
        if (imageView != null && bitmap != null)
            imageView.setImageBitmap(bitmap);
    }
}
