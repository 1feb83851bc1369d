package com.chat.android.app.activity;

import com.chat.android.core.CoreActivity;

public class NewHomeScreenActivty extends CoreActivity {

    public String imageUri = "";

    public void setUnreadCountOnTab(int tab, int count) {
    }

    public void changeTabTextCount() {
    }
}
