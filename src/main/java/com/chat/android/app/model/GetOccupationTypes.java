/*
 * Response with error fields and a flat list of occupation types whose single field is read from
 * the Name key.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOccupationTypes {

    private String errorCode;
    private String errorDescription;
    private List<OccupationType> occupationTypes;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<OccupationType> getOccupationTypes() {
        return occupationTypes;
    }

    public static class OccupationType {
        @SerializedName("Name")
        public String name;

        /**
         * Returns the name as display text; a missing Name key leaves both the field and this
         * result null.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
