/*
 * Response listing payment methods; each method has an ID, label and numeric type plus paying
 * currencies, and each paying currency lists the payout currencies it can go to.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class GetPaymentMethods {

    private String errorCode;
    private String errorDescription;
    private List<PaymentMethods> paymentMethods;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<PaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public static class PaymentMethods implements Serializable {
        public String PM_ID;
        public String PM_LABEL;
        public int PM_TYPE;
        private List<PayingCurrency> payingCurrency;

        public int getPM_TYPE() {
            return PM_TYPE;
        }

        public List<PayingCurrency> getPayingCurrency() {
            return payingCurrency;
        }

        /**
         * The label is the display text for a method, while PayingCurrency.toString shows the
         * currency code, so both levels can feed text-based pickers.
         */
        @Override
        public String toString() {
            return PM_LABEL;
        }
    }

    public static class PayingCurrency implements Serializable {
        /**
         * Shares its name with the enclosing class; in toString the simple name resolves to this
         * field, not the type.
         */
        public String PayingCurrency;
        private List<String> payoutCurrencies;

        public List<String> getPayoutCurrencies() {
            return payoutCurrencies;
        }

        @Override
        public String toString() {
            return PayingCurrency;
        }
    }
}
