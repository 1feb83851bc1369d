/*
 * Serializable contact record with setters for every detail and getters only for mobile, contact
 * ID and country code. Because it implements Serializable, the Save_Contact_Bank elements of its
 * banks list must stay serializable too, or serializing a contact fails.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class Contact_Info implements Serializable {

    private String address;
    private String city;
    private String first;
    private String last;
    private String middle;
    private String nationality_Code;
    private String mobile;
    private String label;
    private String country_Code;
    private String contact_ID;
    private List<Save_Contact_Bank> banks;

    public String getMobile() {
        return mobile;
    }

    public String getContact_ID() {
        return contact_ID;
    }

    public String getCountry_Code() {
        return country_Code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setNationality_Code(String nationality_Code) {
        this.nationality_Code = nationality_Code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCountry_Code(String country_Code) {
        this.country_Code = country_Code;
    }

    public void setContact_ID(String contact_ID) {
        this.contact_ID = contact_ID;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through; banks
     * stays null if this is never called.
     */
    public void setBanks(List<Save_Contact_Bank> banks) {
        this.banks = banks;
    }
}
