/*
 * Shows a one-field password prompt and, when the entered text equals the "pwd" argument, opens
 * the chat described by the fragment arguments. The setters store texts that onCreateView copies
 * into the layout, so they must be called before the view is created. The confirm-password row is
 * always hidden. The button sends the field's text to unlock, which either keeps the dialog open
 * after a mismatch or navigates and dismisses.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.android.app.utils.Getcontactname;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.ChatLockPwdDialogBinding;

public class ChatLockPwdDialog extends DialogFragment {

    private String textLabel1;
    private String editTextData;
    private String forgotPwdLabel;
    private String header;
    private String buttonText;

    public void setTextLabel1(String textLabel1) {
        this.textLabel1 = textLabel1;
    }

    public void setEditTextdata(String editTextData) {
        this.editTextData = editTextData;
    }

    public void setforgotpwdlabel(String forgotPwdLabel) {
        this.forgotPwdLabel = forgotPwdLabel;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ChatLockPwdDialogBinding binding = ChatLockPwdDialogBinding.inflate(inflater, container, false);
        binding.header.setText(header);
        binding.newPasswordLabel.setText(textLabel1);
        binding.newPasswordEt.setHint(editTextData);
        binding.forgotChatpwd.setText(forgotPwdLabel);
        binding.buttonSetPwd.setText(buttonText);
        binding.confirmPAsswordRL.setVisibility(View.GONE);
        binding.buttonSetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlock(binding.newPasswordEt.getText().toString());
            }
        });
        return binding.getRoot();
    }

    /**
     * Arguments are read at click time; with no arguments the dialog just closes.
     */
    private void unlock(String enteredPwd) {
        Bundle args = getArguments();
        if (args == null) {
            dismiss();
            return;
        }
        // A mismatch, including a missing "pwd" argument, shows the hint text from setEditTextdata
        // as the toast and leaves the dialog open for another try.
        if (!enteredPwd.equals(args.getString("pwd"))) {
            Toast.makeText(getActivity(), editTextData, Toast.LENGTH_SHORT).show();
            return;
        }
        Getcontactname getcontactname = new Getcontactname(getActivity());
        Object messageItem = args.getSerializable("MessageItem");
        Object socketItem = args.getSerializable("socketitems");
        // A "MessageItem" argument takes precedence over "socketitems", and the chat type defaults
        // to "single"; if neither object has the expected type, the dialog still closes without
        // navigating.
        if (messageItem instanceof MessageItemChat) {
            getcontactname.navigateToChatViewpagewithmessageitems((MessageItemChat) messageItem, args.getString("type", "single"));
        } else if (socketItem instanceof FriendModel) {
            getcontactname.navigateToChatviewPageforScimboModel((FriendModel) socketItem);
        }
        dismiss();
    }
}
