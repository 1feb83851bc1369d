/*
 * Nested response shape: countries, each with transfer methods, each method with paying details
 * giving minimum and maximum sending amounts and the paying currency.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class GetDestinations {

    private Countries countries;

    public Countries getCountries() {
        return countries;
    }

    public static class Countries {
        public List<Country> countries;
    }

    /**
     * Country and every type it holds implement Serializable, so a whole country with its methods
     * and details serializes together; any new field of another type must be serializable too.
     */
    public static class Country implements Serializable {
        public String countryName;
        public String countryCode;
        public TransferMethods transferMethods;

        @Override
        public String toString() {
            return countryName;
        }
    }

    public static class TransferMethods implements Serializable {
        public List<AvailableTransferMethod> availableTransferMethods;
    }

    public static class AvailableTransferMethod implements Serializable {
        public String transferMethodName;
        public List<AvailablePayingDetail> availablePayingDetails;

        @Override
        public String toString() {
            return transferMethodName;
        }
    }

    public static class AvailablePayingDetail implements Serializable {
        public double minimum_Sending_Amount;
        public double maximum_Sending_Amount;
        public String paying_Currency;
    }
}
