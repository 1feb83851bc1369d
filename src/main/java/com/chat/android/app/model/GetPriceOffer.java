/*
 * Serializable price quote response: error fields plus an offer with an error flag, totals,
 * charges, exchange rate, paying amount and the paying and payout currencies.
 */
package com.chat.android.app.model;

import java.io.Serializable;

public class GetPriceOffer implements Serializable {

    private String errorCode;
    private String errorDescription;
    private Price_Offer price_Offer;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Price_Offer getPrice_Offer() {
        return price_Offer;
    }

    /**
     * Amounts are doubles and carry binary rounding, so display code has to round them to the
     * currency's decimals.
     */
    public static class Price_Offer implements Serializable {
        public boolean has_Errors;
        public double total_Paying;
        public double total_Charges;
        public double exchange_Rate;
        public double paying_Amount;
        public String paying_Currency;
        public String payout_Currency;
    }
}
