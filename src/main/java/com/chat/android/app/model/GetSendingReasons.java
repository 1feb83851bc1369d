/*
 * Response with a wrapped list of sending-reason names; errorDescription is public with no getter,
 * unlike errorCode.
 */
package com.chat.android.app.model;

import java.util.List;

public class GetSendingReasons {

    private String errorCode;
    public String errorDescription;
    private SendingReasons sendingReasons;

    public String getErrorCode() {
        return errorCode;
    }

    public SendingReasons getSendingReasons() {
        return sendingReasons;
    }

    public static class SendingReasons {
        public List<AvailableOption> availableOptions;
    }

    public static class AvailableOption {
        public String name;

        /**
         * Shows the reason name as display text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
