/*
 * Empty class; instances carry only their type and no data.
 */
package com.chat.android.app.model.meetup;

public class GetNearByMeetupsResponse {
}
