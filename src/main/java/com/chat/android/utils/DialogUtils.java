/*
 * Builds and shows themed dialogs: non-cancelable AlertDialogs with a single confirm button or
 * with yes and no buttons, and a bottom sheet list that reports the tapped row through a callback.
 * One static field holds only the dialog from the first showNativeDialog overload. dismiss() and
 * showAlertWithButtons act on that field alone, so dialogs created by the other methods are never
 * reached through it.
 */
package com.chat.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chat.android.R;
import com.chat.android.app.adapter.BottomSheetAdapter;
import com.chat.android.app.callbacks.CallbackListener;
import com.chat.android.app.model.BottomSheetModel;
import com.chat.android.core.model.ErrorMessageModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class DialogUtils {
    /**
     * Written only by the first showNativeDialog overload. It is read by dismiss() and
     * showAlertWithButtons.
     */
    private static AlertDialog alert;

    // Basic Alert Dialog with Just Ok button
    public static void showNativeDialog(
            Context context,
            String title,
            String message,
            DialogInterface.OnClickListener onClickListener,
            int TEXT_SIZE)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage(message).setTitle(title).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok),
                        onClickListener);

        alert = builder.create();
        alert.show();

        // The message view exists only after show() has built the dialog layout, so the size is
        // applied afterwards. The int size is applied as a float, in the default scaled-pixel
        // unit.
        TextView messageText = alert.findViewById(android.R.id.message);
        if (messageText != null)
            messageText.setTextSize(TEXT_SIZE);
    }

    public static void showNativeDialog(
            Context context,
            ErrorMessageModel errorMessageModel,
            String positiveText,
            DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage(errorMessageModel.getMessage()).setTitle(errorMessageModel.getTitle()).setCancelable(false)
                .setPositiveButton(positiveText, onClickListener);

        // This local shadows the static field, so dismiss() cannot close this dialog.
        AlertDialog alert = builder.create();
        alert.show();
        TextView messageText = alert.findViewById(android.R.id.message);
        if (messageText != null)
            messageText.setTextSize(16f);
    }

    public static void showNativeDialog(
            Context context,
            ErrorMessageModel errorMessageModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage(errorMessageModel.getMessage()).setTitle(errorMessageModel.getTitle()).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // This calls dismiss() on the static field, not on this dialog.
                                // The button press already closes this dialog by itself.
                                dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
        TextView messageText = alert.findViewById(android.R.id.message);
        if (messageText != null)
            messageText.setTextSize(16f);
    }

    public static void showAlertWithButtons(
            Context context,
            String Title,
            String Message,
            String yesButtonText,
            String noButtonText,
            DialogInterface.OnClickListener yesButton,
            DialogInterface.OnClickListener noButton,
            DialogInterface.OnCancelListener onCancelListener) {
        // A dialog still showing from the first overload is closed before the new one opens. Any
        // exception thrown while doing so is swallowed.
        try {
            if (alert != null && alert.isShowing())
                alert.dismiss();
        } catch (Exception e) {
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage(Message).setTitle(Title).setCancelable(false)
                .setPositiveButton(yesButtonText,
                        yesButton)
                .setNegativeButton(noButtonText,
                        noButton);
        // The new dialog is not stored in the static field, so dismiss() will not close it.
        builder.create().show();
    }

    public static void dismiss() {
        if (alert != null) {
            try {
                alert.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showBottomSheetDialog(Context context, String title, ArrayList<BottomSheetModel> data, CallbackListener callbackListener) {
        // The context must be an Activity, because the layout is inflated with its inflater; any
        // other context type throws ClassCastException here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bottom_sheet, null);
        ListView listView = view.findViewById(R.id.list_view);
        TextView textView = view.findViewById(R.id.tv_title);

        BottomSheetAdapter bottomSheetAdapter = new BottomSheetAdapter(context, data);
        listView.setAdapter(bottomSheetAdapter);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);

        textView.setText(title);
        dialog.show();

        // Position i indexes the same list that was handed to the adapter. The sheet closes before
        // the callback receives that row's data.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.dismiss();
                BottomSheetModel model = data.get(i);
                callbackListener.callback(model.getData());
            }
        });

        // Back press or a tap outside cancels the sheet and sends the literal string cancel, so
        // callers must tell it apart from row data. A dismiss() after a row tap does not trigger
        // this listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callbackListener.callback("cancel");
            }
        });
    }
}
