/*
 * Collects profile fields through setters only, for Gson to write out under the key named in each
 * SerializedName annotation. With no getters and no constructor, an unset string stays null and
 * idExpires stays false. Gson leaves null fields out of its output by default, so unset strings
 * are absent from the JSON rather than sent as null. Key spelling matters to the receiver: token
 * is lowercase while every other key starts with a capital, and the ID fields use the IDType,
 * IDNumber style.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

/** The Cashplus profile of the signed-in agent, as its update-profile form fills it. */
public class CashplusUpdateUserProfile {

    @SerializedName("UserName")
    private String userName;
    /**
     * Unlike its neighbours this key is lowercase, so renaming the annotation changes what the
     * server receives.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("Occupation")
    private String occupation;
    @SerializedName("Country")
    private String country;
    @SerializedName("City")
    private String city;
    @SerializedName("Address")
    private String address;
    @SerializedName("IDType")
    private String idType;
    @SerializedName("IDNumber")
    private String idNumber;
    @SerializedName("IDIssuePlace")
    private String idIssuePlace;
    @SerializedName("IDIssueDate")
    private String idIssueDate;
    /**
     * A primitive boolean, so it is always serialized, as false when never set, even if
     * idExpiryDate is null and left out.
     */
    @SerializedName("IDExpires")
    private boolean idExpires;
    @SerializedName("IDExpiryDate")
    private String idExpiryDate;
    /**
     * The three image fields are plain strings; whatever text the caller sets is sent as-is, with
     * no encoding done here.
     */
    @SerializedName("PortraitImage")
    private String portraitImage;
    @SerializedName("IDFrontImage")
    private String idFrontImage;
    @SerializedName("IDBackImage")
    private String idBackImage;

    /**
     * Each setter only stores its argument without trimming or validation, so an empty string is
     * sent as empty rather than omitted.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIdExpires(boolean idExpires) {
        this.idExpires = idExpires;
    }

    public void setIdExpiryDate(String idExpiryDate) {
        this.idExpiryDate = idExpiryDate;
    }

    public void setPortraitImage(String portraitImage) {
        this.portraitImage = portraitImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }
}
