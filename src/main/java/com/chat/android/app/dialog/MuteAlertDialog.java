/*
 * Asks how long to mute one or more chats and sends the choice as "sc_mute_chat" events on
 * EventBus. The users to mute come from the "MuteUserList" argument. OK turns the radio choice and
 * the notify checkbox into one event per user, then closes the dialog and tells the optional
 * listener whether the action was taken.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MuteUserPojo;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.DialogMuteChatBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MuteAlertDialog extends DialogFragment {

    private static final String TAG = "MuteAlertDialog";
    private static final String EVENT_MUTE = "sc_mute_chat";

    public interface MuteAlertCloseListener {
        void onMuteDialogClosed(boolean isActionDone);
    }

    private MuteAlertCloseListener listener;

    public void setMuteAlertCloseListener(MuteAlertCloseListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogMuteChatBinding binding = DialogMuteChatBinding.inflate(inflater, container, false);
        // The first option is checked by default, so OK always has a duration to send.
        binding.rb1.setChecked(true);
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String duration;
                // rb2 maps to "1 Week", rb3 to "1 Year", and anything else, including rb1, to "8
                // Hours".
                int checkedId = binding.radiogroupmain.getCheckedRadioButtonId();
                if (checkedId == binding.rb2.getId()) {
                    duration = "1 Week";
                } else if (checkedId == binding.rb3.getId()) {
                    duration = "1 Year";
                } else {
                    duration = "8 Hours";
                }
                // The checkbox becomes notify_status "1" when ticked and "0" otherwise.
                sendMute(duration, binding.check1.isChecked() ? "1" : "0");
                dismiss();
                if (listener != null) {
                    // true is reported after OK even when sendMute found no arguments or no list
                    // and sent nothing.
                    listener.onMuteDialogClosed(true);
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Cancel sends nothing and reports false.
                    listener.onMuteDialogClosed(false);
                }
            }
        });
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private void sendMute(String duration, String notifyStatus) {
        // Missing arguments or a missing list end the method silently, with no events posted.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        List<MuteUserPojo> muteUsers = (ArrayList<MuteUserPojo>) args.getSerializable("MuteUserList");
        if (muteUsers == null) {
            return;
        }
        String currentUserId = SessionManager.getInstance(requireContext()).getCurrentUserID();
        for (MuteUserPojo muteUser : muteUsers) {
            try {
                JSONObject object = new JSONObject();
                object.put("from", currentUserId);
                object.put("to", muteUser.getReceiverId());
                object.put("type", muteUser.getChatType());
                // status is fixed at 1 for every event from this dialog, while each user's own
                // chat type and secret type go with that user's event.
                object.put("status", 1);
                object.put("option", duration);
                object.put("notify_status", notifyStatus);
                object.put("secret_type", muteUser.getSecretType());
                SendMessageEvent event = new SendMessageEvent();
                event.setEventName(EVENT_MUTE);
                event.setMessageObject(object);
                EventBus.getDefault().post(event);
            } catch (JSONException e) {
                // A JSON failure is logged and the loop moves on to the next user.
                MyLog.e(TAG, "sendMute: ", e);
            }
        }
    }
}
