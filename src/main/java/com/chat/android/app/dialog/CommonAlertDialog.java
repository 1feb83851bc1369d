/*
 * Shows a standard AlertDialog with a message, two buttons and an optional title, and reports each
 * button to a DialogListener; the positive button hands back the caller's data object.
 */
package com.chat.android.app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class CommonAlertDialog {

    public interface DialogListener {
        void onPositiveBtnClick(Object data);

        void onNegativeBtnClick();
    }

    public static void showDialog(Activity activity, DialogListener listener) {
        // The empty title is skipped by the check below, so this default shows only the discard
        // question and passes null as data.
        showDialog(activity, listener, "", "Discard changes?", "DISCARD", "CANCEL", null);
    }

    public static void showDialog(Activity activity, final DialogListener listener, String title, String message,
                                  String positiveText, String negativeText, final Object data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons call the listener directly, so it must not be null.
                        listener.onPositiveBtnClick(data);
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeBtnClick();
                    }
                });
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
