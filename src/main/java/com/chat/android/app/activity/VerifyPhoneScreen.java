/*
 * Reuses PhoneInputScreen unchanged, adding one static phone number field.
 */
package com.chat.android.app.activity;

public class VerifyPhoneScreen extends PhoneInputScreen {

    public static String phoneNumberCh;
}
