/*
 * Small static text helpers for blank checks, repeated-digit pins and lenient integer parsing.
 */
package com.chat.android.utils;

public class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        // Null and whitespace-only text both count as empty.
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * True when every character equals the first: "7777" and "7" give true, "7778" gives false.
     */
    public static boolean isGoldPin(String pin) {
        if (isEmpty(pin)) {
            return false;
        }
        char first = pin.charAt(0);
        for (int i = 1; i < pin.length(); i++) {
            if (pin.charAt(i) != first) {
                return false;
            }
        }
        return true;
    }

    public static int getIntValue(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Also reached for null, so -1 cannot be told apart from a real "-1".
            return -1;
        }
    }
}
