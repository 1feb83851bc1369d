/*
 * Checks a list of runtime permissions against an activity and asks the system only for those not
 * yet granted, each named through an enum of manifest permission strings.
 */
package com.chat.android.core.scimbohelperclass;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class ScimboPermissionValidator {

    public enum Constants {
        PERMISSION_CAMERA(Manifest.permission.CAMERA),
        PERMISSION_READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        PERMISSION_WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        Record_setting(Manifest.permission.RECORD_AUDIO);

        private final String permission;

        Constants(String permission) {
            this.permission = permission;
        }

        public String getPermission() {
            return permission;
        }
    }

    /**
     * Returns true at once when every listed permission is held, including for an empty list;
     * otherwise it launches the request and returns false, and the outcome arrives later in the
     * activity's onRequestPermissionsResult under requestCode.
     */
    public static boolean checkPermission(Activity activity, ArrayList<Constants> permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (Constants constant : permissions) {
            if (ContextCompat.checkSelfPermission(activity, constant.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                // A duplicate in the input list is added to the request again.
                missing.add(constant.getPermission());
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
