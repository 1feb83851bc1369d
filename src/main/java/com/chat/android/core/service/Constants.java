/*
 * Holds the server endpoints and a few process-wide flags shared across the app. Every URL is
 * concatenated from BASE_IP once, when the class is initialised, and getAppStoreLink builds an
 * invitation text from the app name and package name.
 */
package com.chat.android.core.service;

import android.content.Context;

import com.chat.android.R;

public class Constants {

    /*Server Url*/


    public static final String BASE_IP = System.getProperty("chat.server.url", "http://127.0.0.1:3000");
    /**
     * BASE_IP comes from the chat.server.url system property, read once at class load, so setting
     * the property later changes none of these URLs.
     */
    public static final String FAQ = BASE_IP + "/faq";
    public static final String pricvacy_policy = BASE_IP + "/privacy-policy";
    /**
     * BASE_URL ends with a slash, so endpoint names are appended directly; VERIFY_NUMBER_REQUEST
     * becomes BASE_IP + "/api/Login".
     */
    public static final String BASE_URL = BASE_IP + "/api/";
    /**
     * SETTINGSS and GET_SETTINGS resolve to the same URL.
     */
    public static final String SETTINGSS = BASE_URL + "settings";
    public static final String GET_SETTINGS = BASE_URL + "settings";
    public static final String VERIFY_NUMBER_REQUEST = BASE_URL + "Login";
    public static final String VERIFY_SMS_CODE = BASE_URL + "VerifyMsisdn";
    public static final String REQUESTINVITE = BASE_URL + "requestinvite";
    public static final String RESEND_INVITE_CODE_REQUEST = BASE_URL + "ResendInvitecode";
    public static final String UPDATE_DATA = BASE_URL + "UpdateData";
    public static final String UPLOAD_IMAGE = BASE_URL + "UploadImage";
    public static final String UPDATE_STATUS = BASE_URL + "UpdateStatus";
    public static final String RESEND_SMS_OTP = BASE_URL + "ResendSms";
    public static final String RESEND_EMAIL_OTP = BASE_URL + "ResendEmailOtp";
    public static final String USER_PROFILE_URL = BASE_IP + "/uploads/users/";
    public static final String IMAGE_BASE_URL = BASE_IP;
    public static final String SOCKET_IP = BASE_IP + "/";
    public static final String SOCKET_URL_ = BASE_IP+ "/user";
    public static final String DEVICE = "android";
    public static final int STATUS_DELETE_REQUEST = 17;
    public static String callername;
    public static final String UNREAD_MSG = "unread_msg";
    /**
     * These public mutable flags are shared by the whole process and start false again after a
     * restart.
     */
    public static boolean IS_FROM_PASSWORD_PAGE = false;
    public static final String NUDGE_TIMESTAMP = "nudgeTimestamp";
    public static boolean IS_FROM_SHARING_PAGE = false;
    public static boolean IS_FROM_THIRD_PARTY_APP = false;
    public static boolean HIDE_FILE = false;
    public static final String SOCKET_URL_CALL_ = BASE_IP + "/message";
    public static final String Contact_image_load = BASE_IP;
    public static final String PIN_CODE= BASE_URL + "getPinCodes";
    public static long recentAppsClickTime;

      public static boolean isUserLeave = false;
      public static boolean isRecentClicked = false;
      public static boolean otherAppClicked = false;


    /**
     * Uses the same /api prefix as BASE_URL but is built from BASE_IP directly.
     */
    public static final String GET_AGORA_CALLING_KEY = BASE_IP + "/api/agora/key";


    /**
     * Needs a context to read the app name resource and the package name, both placed into the
     * returned text.
     */
    public static String getAppStoreLink(Context context) {
        return "Hey, check out " + context.getResources().getString(R.string.app_name) + " messenger to connect instantly. \nDownload: https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }



}
