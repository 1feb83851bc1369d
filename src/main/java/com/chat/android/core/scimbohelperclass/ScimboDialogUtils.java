/*
 * Static helpers that show two app-titled alert dialogs on a given activity: one sends the user to
 * this app's system settings page to grant permissions, the other reports that there is no
 * internet connection.
 */
package com.chat.android.core.scimbohelperclass;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.chat.android.R;

public class ScimboDialogUtils {

    public static void showPermissionDeniedDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("Permissions are required. Please allow them in the app settings.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On OK, opens the system app-details screen; the data URI package:<this
                        // package> picks which app's page is shown, where the user can grant
                        // permissions denied earlier.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * OK has no listener either, so this dialog only informs and then closes.
     */
    public static void showCheckInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.check_your_internet_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
