/*
 * Serializable, setter-only record of one bank account attached to a contact: bank identity and
 * service provider, three required-detail flags, and the account, routing, SWIFT or BIC, sort code
 * and branch values. Nothing here checks that a field flagged as required has been set, so a flag
 * can be true while the matching value is still null. With no getters, the values are read back
 * only reflectively. Because Contact_Info is Serializable and holds a list of these, any new field
 * must be serializable too.
 */
package com.chat.android.app.model;

import java.io.Serializable;

public class Save_Contact_Bank implements Serializable {

    private String bank_Code;
    private String bank_ID;
    private String bank_Service_Provider_Code;
    private String bank_Name;
    private String bank_Service_Provider_Name;
    /**
     * The three flags default to false when their setters are never called.
     */
    private boolean bank_Branch_Required;
    private boolean bank_SORT_CODE_Required;
    private boolean bank_IBAN_Required;
    private String bank_Swift_BIC;
    private String bank_Routing_ABA;
    private String bank_Account_Number_IBAN;
    private String bank_SortCode;
    private String bank_BranchID;
    private String bank_Branch_Name;
    private String bank_Branch_Code;

    /**
     * Each setter only stores its argument, without trimming or validation, so an empty string
     * stays empty rather than null.
     */
    public void setBank_Code(String bank_Code) {
        this.bank_Code = bank_Code;
    }

    public void setBank_ID(String bank_ID) {
        this.bank_ID = bank_ID;
    }

    public void setBank_Service_Provider_Code(String bank_Service_Provider_Code) {
        this.bank_Service_Provider_Code = bank_Service_Provider_Code;
    }

    public void setBank_Name(String bank_Name) {
        this.bank_Name = bank_Name;
    }

    public void setBank_Service_Provider_Name(String bank_Service_Provider_Name) {
        this.bank_Service_Provider_Name = bank_Service_Provider_Name;
    }

    public void setBank_Branch_Required(boolean bank_Branch_Required) {
        this.bank_Branch_Required = bank_Branch_Required;
    }

    public void setBank_SORT_CODE_Required(boolean bank_SORT_CODE_Required) {
        this.bank_SORT_CODE_Required = bank_SORT_CODE_Required;
    }

    public void setBank_IBAN_Required(boolean bank_IBAN_Required) {
        this.bank_IBAN_Required = bank_IBAN_Required;
    }

    public void setBank_Swift_BIC(String bank_Swift_BIC) {
        this.bank_Swift_BIC = bank_Swift_BIC;
    }

    public void setBank_Routing_ABA(String bank_Routing_ABA) {
        this.bank_Routing_ABA = bank_Routing_ABA;
    }

    public void setBank_Account_Number_IBAN(String bank_Account_Number_IBAN) {
        this.bank_Account_Number_IBAN = bank_Account_Number_IBAN;
    }

    public void setBank_SortCode(String bank_SortCode) {
        this.bank_SortCode = bank_SortCode;
    }

    public void setBank_BranchID(String bank_BranchID) {
        this.bank_BranchID = bank_BranchID;
    }

    public void setBank_Branch_Name(String bank_Branch_Name) {
        this.bank_Branch_Name = bank_Branch_Name;
    }

    public void setBank_Branch_Code(String bank_Branch_Code) {
        this.bank_Branch_Code = bank_Branch_Code;
    }
}
