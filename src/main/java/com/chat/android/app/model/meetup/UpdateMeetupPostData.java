/*
 * Immutable meetup update payload: IDs, latitude and longitude as doubles, title, description and
 * the date as a string, all set once by the constructor with no getters.
 */
package com.chat.android.app.model.meetup;

public class UpdateMeetupPostData {

    private String meetupId;
    private String userId;
    private double lat;
    private double lng;
    private String title;
    private String description;
    private String meetupDate;

    public UpdateMeetupPostData(String meetupId, String userId, double lat, double lng, String title, String description, String meetupDate) {
        this.meetupId = meetupId;
        this.userId = userId;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.description = description;
        this.meetupDate = meetupDate;
    }
}
