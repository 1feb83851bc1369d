// Stand-in for the Branch deep-link SDK (an attribution service, not rebuilt here): only the members this app calls.
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_INIT_FAILED = -104;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
