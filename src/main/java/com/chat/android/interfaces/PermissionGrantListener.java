package com.chat.android.interfaces;

public interface PermissionGrantListener {

    void onPermissionGranted(boolean isGranted);
}
