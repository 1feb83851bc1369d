// Stand-in for country-picker-android (com.mukesh.countrypicker), which no registry here serves: only the members this app calls.
package com.mukesh.countrypicker;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The countries with their calling codes come from libphonenumber's region table, and their
 * English names from java.util.Locale. There are no flag drawables here, so getFlag() is 0.
 */
public class Country {

    private static List<Country> countries;

    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    static synchronized List<Country> all() {
        if (countries == null) {
            // The region table is compiled in; no metadata file is read for it.
            PhoneNumberUtil util = PhoneNumberUtil.createInstance(new io.michaelrocks.libphonenumber.android.MetadataLoader() {
                @Override
                public InputStream loadMetadata(String metadataFileName) {
                    return null;
                }
            });
            List<Country> list = new ArrayList<>();
            for (int callingCode : util.getSupportedCallingCodes()) {
                for (String region : util.getRegionCodesForCountryCode(callingCode)) {
                    if (util.getSupportedRegions().contains(region)) {
                        String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
                        list.add(new Country(region, name, "+" + callingCode, 0));
                    }
                }
            }
            Collections.sort(list, new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return a.name.compareToIgnoreCase(b.name);
                }
            });
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    public static Country getCountryByISO(String countryIsoCode) {
        for (Country country : all()) {
            if (country.code.equalsIgnoreCase(countryIsoCode)) {
                return country;
            }
        }
        return null;
    }

    public static Country getCountryByName(String countryName) {
        for (Country country : all()) {
            if (country.name.equalsIgnoreCase(countryName)) {
                return country;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
