/*
 * Response with error fields and a flat list of ID card types, each reduced to a name.
 */
package com.chat.android.app.model;

import java.util.List;

public class GetIDCardTypes {

    private String errorCode;
    private String errorDescription;
    private List<IDCardType> idCardTypeList;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<IDCardType> getIdCardTypeList() {
        return idCardTypeList;
    }

    public static class IDCardType {
        public String name;

        /**
         * Returns the name so the type shows as text in list widgets.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
