/*
 * Response shape for banks: a wrapper holds allBanks, and each bank carries identifiers, a service
 * provider and flags saying which extra account details are required.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBankPayoutLocations {

    private Banks banks;

    public Banks getBanks() {
        return banks;
    }

    public static class Banks {
        public List<AvailableBanks> allBanks;
    }

    public static class AvailableBanks implements Serializable {
        /**
         * Only bankName is remapped, to the BankName key; every other field is read under its Java
         * name.
         */
        @SerializedName("BankName")
        public String bankName;
        public String bankCode;
        public String bank_ID;
        public String service_Provider_Code;
        public String service_Provider_Name;
        public boolean routingNoABA_Code_Required;
        public boolean bank_Branch_Required;
        public boolean bIC_or_Swift_Code_Required;
        public boolean sort_Code_Required;
        public boolean iBAN_Required;

        /**
         * Gives the bank name as display text for list widgets that render objects as strings.
         */
        @Override
        public String toString() {
            return bankName;
        }
    }
}
