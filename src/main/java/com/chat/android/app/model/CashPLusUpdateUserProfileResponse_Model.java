package com.chat.android.app.model;

public class CashPLusUpdateUserProfileResponse_Model {
}
