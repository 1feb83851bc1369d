package com.chat.android.app.activity;

/** EventBus event: the contacts must be read again and sent to the server. */
public class ContactRefresh {
}
