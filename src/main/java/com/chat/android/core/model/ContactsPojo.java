/*
 * Carries a contact's number, name and type as three independent Strings. It does not implement
 * Serializable, so it cannot be placed in a Bundle as a Serializable extra.
 */
package com.chat.android.core.model;

public class ContactsPojo {

    private String number;
    private String name;
    private String type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
