/*
 * Groups the app's fixed keys and codes as enums whose constants each carry the string or int that
 * is actually stored or compared, read through a getter.
 */
package com.chat.android.utils;

public class AppConstants {

    /**
     * The stored key is getValue(), not the constant's name, so renaming a constant keeps saved
     * data, while changing its string loses it.
     */
    public enum SPKeys {
        LANGUAGE("is_language_selected"),
        ONLINE_STATUS("online_status"),
        SOUNDS("sounds"),
        PIN_CODE_TIMESTAMP("pin_code_timestamp"),
        BRANCH_MSISDN_ID("branch_msisdn_id"),
        OUT_GOING_LANGUAGE("out_going_language"),
        IS_TUTORIAL_FOR_STATUS_SEEN("is_tutorial_for_status_seen");

        private final String value;

        SPKeys(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Extra names for intents; sender and receiver must both use getValue() to match.
     */
    public enum IntentKeys {
        EXTRA_KEY_LANGUAGE("extra_key_language"),
        EXTRA_KEY_LANGUAGE_CODE("extra_key_language_code"),
        EXTRA_KEY_LANGUAGE_KEY("extra_key_language_key");

        private final String value;

        IntentKeys(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Lower-case strings, unlike the upper-case constant names.
     */
    public enum UserStatus {
        ONLINE("online"),
        OFFLINE("offline"),
        AWAY("away"),
        BUSY("busy");

        private final String value;

        UserStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Two values differ from their names: REQUEST_SENT is "SENT" and REQUEST_RECEIVED is
     * "RECEIVED", so compare against getValue(), never name().
     */
    public enum FriendStatus {
        FRIENDS("FRIENDS"),
        REQUEST_SENT("SENT"),
        REQUEST_RECEIVED("RECEIVED"),
        DELETED("DELETED"),
        DISABLED("DISABLED");

        private final String value;

        FriendStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Distinct codes, 1001 and 1002, let a result handler tell the two requests apart.
     */
    public enum RequestCodes {
        REQUEST_PERMISSION(1001),
        REQUEST_ADD_FRIEND(1002);

        private final int code;

        RequestCodes(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public enum Tab {
        CONVERSATIONS(0);

        private final int value;

        Tab(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Carries no value; only the constant's name identifies it.
     */
    public enum IS_FROM {
        SettingsFragment
    }
}
