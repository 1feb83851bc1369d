// Stand-in for country-picker-android (com.mukesh.countrypicker), which no registry here serves: only the members this app calls.
package com.mukesh.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
