/*
 * Pairs a mail id string with a selected flag. The flag starts false, and the address is stored as
 * given.
 */
package com.chat.android.core.model;

public class GmailAccountPojo {

    private String mailId;
    private boolean selected;

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
