package com.chat.android.app.activity;

import com.chat.android.core.CoreActivity;

public class NewgroupListActivity extends CoreActivity {
}
