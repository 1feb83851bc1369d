package com.chat.android.status.controller.interfaces;

/**
 * Swipe hook handed to GalleryImagesAdapter; callers pass null.
 */
public interface SwipeCallBack {
}
