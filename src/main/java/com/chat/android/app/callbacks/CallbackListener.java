/*
 * One-method callback that passes a single string value to its receiver.
 */
package com.chat.android.app.callbacks;

public interface CallbackListener {

    void callback(String value);
}
