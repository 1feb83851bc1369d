/*
 * Response shape with error code and description plus a wrapper around the list of city names.
 */
package com.chat.android.app.model;

import java.io.Serializable;
import java.util.List;

public class GetCities {

    private String errorCode;
    private String errorDescription;
    private Cities cities;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Cities getCities() {
        return cities;
    }

    public static class Cities {
        public List<AllCity> allCities;
    }

    public static class AllCity implements Serializable {
        public String cityName;

        /**
         * Returning cityName lets text-based adapters show each city directly; a missing name
         * yields null.
         */
        @Override
        public String toString() {
            return cityName;
        }
    }
}
