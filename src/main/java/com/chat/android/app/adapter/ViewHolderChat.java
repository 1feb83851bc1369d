/*
 * Keeps references to the views of one list row, looked up by id once when the holder is built, so
 * binding a row does not search its view tree again.
 */
package com.chat.android.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class ViewHolderChat extends RecyclerView.ViewHolder {

    public ImageView ivMsgType, mute_chatlist, storeImage, tick;
    public TextView newMessage, newMessageCount, newMessageDate, storeName, tvTyping;
    public RelativeLayout rlChat;

    /**
     * An id that the inflated layout lacks leaves its field null.
     */
    public ViewHolderChat(View view) {
        super(view);
        ivMsgType = view.findViewById(R.id.ivMsgType);
        mute_chatlist = view.findViewById(R.id.mute_chatlist);
        newMessage = view.findViewById(R.id.newMessage);
        newMessageCount = view.findViewById(R.id.newMessageCount);
        newMessageDate = view.findViewById(R.id.newMessageDate);
        rlChat = view.findViewById(R.id.rlChat);
        storeImage = view.findViewById(R.id.storeImage);
        storeName = view.findViewById(R.id.storeName);
        tick = view.findViewById(R.id.tick);
        tvTyping = view.findViewById(R.id.tvTyping);
    }
}
