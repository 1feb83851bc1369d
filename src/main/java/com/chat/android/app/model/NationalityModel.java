/*
 * Immutable nationality entry with city and country code, mapped by Gson to the Nationalty, City
 * and CountryCode keys.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class NationalityModel {

    @SerializedName("Nationalty")
    private String nationalty;
    @SerializedName("City")
    private String city;
    @SerializedName("CountryCode")
    private String countryCode;

    public NationalityModel(String nationalty, String city, String countryCode) {
        this.nationalty = nationalty;
        this.city = city;
        this.countryCode = countryCode;
    }

    public String getNationalty() {
        return nationalty;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the nationality so lists rendering objects as text show it; city has no getter.
     */
    @Override
    public String toString() {
        return nationalty;
    }
}
