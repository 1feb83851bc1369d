/*
 * Tests whether trimmed, non-null, non-empty text is made of four-character base64 blocks, with
 * only the last padded by = or ==.
 */
package com.chat.android.core.scimbohelperclass;

import java.util.regex.Pattern;

public class ScimboRegularExp {

    private static final Pattern BASE64_PATTERN =
            Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");

    public static boolean isEncodedBase64String(String text) {
        return text != null && !text.isEmpty() && BASE64_PATTERN.matcher(text.trim()).matches();
    }
}
