package com.chat.android.app.viewholder;

import android.view.View;

/**
 * The sent starred video row has the same views as the received one.
 */
public class VHStarredVideoSent extends VHStarredVideoReceived {

    public VHStarredVideoSent(View view) {
        super(view);
    }
}
