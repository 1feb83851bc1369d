/*
 * Response shape listing cash payout locations inside a wrapper; each location has only a name.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class GetCashPayoutLocations {

    private PayoutLocations payoutLocations;

    public PayoutLocations getPayoutLocations() {
        return payoutLocations;
    }

    public static class PayoutLocations {
        public List<AvailableLocation> availableLocations;
    }

    public static class AvailableLocation implements Serializable {
        public String payout_Location_Name;

        /**
         * Returns the name, so list widgets that render objects as text show it directly.
         */
        @Override
        public String toString() {
            return payout_Location_Name;
        }
    }
}
