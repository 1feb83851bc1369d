/*
 * Shows the instant-translation popup layout as a DialogFragment whose only wired control is the
 * cancel icon, which dismisses it. It takes no arguments and no callbacks, so closing it reports
 * nothing back.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.android.databinding.InstantTranslationPopupBinding;

public class InstantTranslationPopup extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        InstantTranslationPopupBinding binding = InstantTranslationPopupBinding.inflate(inflater, container, false);
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
