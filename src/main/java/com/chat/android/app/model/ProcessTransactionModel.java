/*
 * Transaction request built through setters and serialized by Gson under the key in each
 * annotation; there are no getters. Its numeric fields are primitives, so an unset amount or ID is
 * still sent, as 0, while an unset string is left out under Gson's default null handling.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class ProcessTransactionModel {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("Token")
    private String token;
    @SerializedName("CustomerMessage")
    private String customerMessage;
    /**
     * Amounts are doubles stored exactly as set; no rounding happens here, so any rounding to a
     * currency's decimals must be done before calling the setter.
     */
    @SerializedName("PayingAmount")
    private double payingAmount;
    @SerializedName("PaymentMethodType")
    private int paymentMethodType;
    @SerializedName("PayingCurrencyCode")
    private String payingCurrencyCode;
    /**
     * IDs are int here while related response types hold IDs as strings such as PM_ID, so a string
     * ID must be converted before setting; AppUtils.parseInt would turn "12a" into 0, which then
     * goes out as ID 0.
     */
    @SerializedName("PaymentMethod_ID")
    private int paymentMethod_ID;
    @SerializedName("PayoutCurrencyCode")
    private String payoutCurrencyCode;
    @SerializedName("PromoCode")
    private String promoCode;
    @SerializedName("TransferReason")
    private String transferReason;
    @SerializedName("PayoutAgentID")
    private int payoutAgentID;
    @SerializedName("PayoutAmount")
    private double payoutAmount;
    @SerializedName("ContactID")
    private int contactID;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCustomerMessage(String customerMessage) {
        this.customerMessage = customerMessage;
    }

    public void setPayingAmount(double payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setPayingCurrencyCode(String payingCurrencyCode) {
        this.payingCurrencyCode = payingCurrencyCode;
    }

    public void setPaymentMethod_ID(int paymentMethod_ID) {
        this.paymentMethod_ID = paymentMethod_ID;
    }

    public void setPayoutCurrencyCode(String payoutCurrencyCode) {
        this.payoutCurrencyCode = payoutCurrencyCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public void setPayoutAgentID(int payoutAgentID) {
        this.payoutAgentID = payoutAgentID;
    }

    public void setPayoutAmount(double payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }
}
