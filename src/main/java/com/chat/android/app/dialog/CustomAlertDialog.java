/*
 * Shows a message with up to two text buttons in a DialogFragment and reports the chosen button to
 * an optional listener. onCreateView reads the setter values once, so they must be set before the
 * dialog is shown. The shared layout's title, checkbox, password field and OK image are always
 * hidden here.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.android.databinding.DialogCustomAlertBinding;

public class CustomAlertDialog extends DialogFragment {

    public interface OnCustomDialogCloseListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    /**
     * Optional, and read at click time, so it may be set even after the dialog is shown.
     */
    private OnCustomDialogCloseListener listener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setCustomDialogCloseListener(OnCustomDialogCloseListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCustomAlertBinding binding = DialogCustomAlertBinding.inflate(inflater, container, false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.checkBox.setVisibility(View.GONE);
        binding.etEnterpwd.setVisibility(View.GONE);
        binding.imageviewOk.setVisibility(View.GONE);
        binding.tvMessage.setText(message);
        // A null text hides that button entirely, so passing only a positive text gives a
        // single-button alert.
        if (positiveButtonText != null) {
            binding.tvPositive.setText(positiveButtonText);
        } else {
            binding.tvPositive.setVisibility(View.GONE);
        }
        if (negativeButtonText != null) {
            binding.tvNegative.setText(negativeButtonText);
        } else {
            binding.tvNegative.setVisibility(View.GONE);
        }
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss request comes before the callback; with no listener set, a click
                // only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onPositiveButtonClick();
                }
            }
        });
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNegativeButtonClick();
                }
            }
        });
        return binding.getRoot();
    }
}
