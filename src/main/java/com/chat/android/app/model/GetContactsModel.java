/*
 * Response carrying an error code, description and the list of saved contacts, all null unless
 * filled reflectively.
 */
package com.chat.android.app.model;

import java.util.List;

public class GetContactsModel {

    private String errorCode;
    private String errorDescription;
    private List<Contact_Info> saveContactModels;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<Contact_Info> getSaveContactModels() {
        return saveContactModels;
    }
}
