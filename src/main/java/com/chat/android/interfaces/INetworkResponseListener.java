package com.chat.android.interfaces;

public interface INetworkResponseListener {

    void onNetworkResponse(boolean success, String message, String requestTag, Object response);
}
