/*
 * Shows a sender's name and profile picture from the "MessageItem" argument, with only the chat
 * button active; the voice, video and info buttons are hidden. The chat button opens a single chat
 * with that sender when the item is present, and in every case closes the dialog.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.DialogProfileImageBinding;

public class ProfileImageDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogProfileImageBinding binding = DialogProfileImageBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // With no arguments the item is null: the name and picture stay as laid out, and the chat
        // button only dismisses.
        final MessageItemChat messageItem = args != null ? (MessageItemChat) args.getSerializable("MessageItem") : null;
        binding.flVoiceCall.setVisibility(View.GONE);
        binding.flVideoCall.setVisibility(View.GONE);
        binding.flInfo.setVisibility(View.GONE);
        if (messageItem != null) {
            binding.tvName.setText(messageItem.getSenderName());
            // The avatar URL passes through getValidProfilePath before loading, with
            // ic_placeholder_black as the placeholder.
            AppUtils.loadImage(requireContext(), AppUtils.getValidProfilePath(messageItem.getAvatarImageUrl()),
                    binding.ivProfilePic, 0, R.drawable.ic_placeholder_black);
        }
        binding.ibChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageItem != null) {
                    new Getcontactname(requireContext()).navigateToChatViewpagewithmessageitems(messageItem, "single");
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
