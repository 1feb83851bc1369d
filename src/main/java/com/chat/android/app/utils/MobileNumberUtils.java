/*
 * Finds a country name from the leading characters of a phone number, using a list of
 * "prefix,name" entries. getCountry checks each entry in order against the number's first four,
 * three and then two characters. The first entry that matches any of these wins, even if a later
 * entry would match a longer prefix.
 */
package com.chat.android.app.utils;

public final class MobileNumberUtils {

    private static MobileNumberUtils instance;

    private MobileNumberUtils() {
    }

    /**
     * Getting the single instance for the mobile number
     * */
    public static MobileNumberUtils getInstance() {
        // Created on the first call and reused after that.
        if (instance == null) {
            instance = new MobileNumberUtils();
        }
        return instance;
    }

    /**
     * Getting the country from the mobile number prefix
     * */
    public String getCountry(String[] countries, String phoneNumber) {
        String countryName = "";
        // Numbers shorter than four characters return an empty string without a search, which also
        // keeps the substring calls below in range.
        if (phoneNumber.length() >= 4) {
            for (int i = 0; i < countries.length; i++) {
                // Field 0 of each entry is the prefix and field 1 is the name. For example, with
                // the entry "+91,India" and the number "+919876", the first four characters "+919"
                // fail, then "+91" matches and India is returned.
                String[] countrystring = countries[i].split(",");
                if (countrystring[0].equals(getFirstFourChar(phoneNumber))) {
                    countryName = countrystring[1];
                    break;
                } else if (countrystring[0].equals(getFirstThreeChar(phoneNumber))) {
                    countryName = countrystring[1];
                    break;
                } else if (countrystring[0].equals(getFirstTwoChar(phoneNumber))) {
                    countryName = countrystring[1];
                    break;
                }
            }
        }
        return countryName;
    }

    /**
     * Throws for strings shorter than four characters; getCountry checks the length before calling
     * it.
     */
    public String getFirstFourChar(String phoneNumber) {
        String firstFourChar = phoneNumber.substring(0, 4);
        return firstFourChar;
    }

    public String getFirstThreeChar(String phoneNumber) {
        String firstThreeChar = phoneNumber.substring(0, 3);
        return firstThreeChar;
    }

    public String getFirstTwoChar(String phoneNumber) {
        String firstTwoChar = phoneNumber.substring(0, 2);
        return firstTwoChar;
    }
}
