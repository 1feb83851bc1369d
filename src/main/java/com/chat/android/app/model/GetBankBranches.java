/*
 * Response shape for bank branches: error fields plus a wrapper holding a list of branches, each
 * with name, ID and code.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class GetBankBranches {

    private String errorCode;
    private String errorDescription;
    private BankBranches bankBranches;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public BankBranches getBankBranches() {
        return bankBranches;
    }

    public static class BankBranches {
        public List<AllBranches> allBankBranches;
    }

    public static class AllBranches implements Serializable {
        public String BranchName;
        public String Branch_ID;
        public String BranchCode;

        /**
         * Returns the branch name so text-based list views show it; a missing name returns null.
         */
        @Override
        public String toString() {
            return BranchName;
        }
    }
}
