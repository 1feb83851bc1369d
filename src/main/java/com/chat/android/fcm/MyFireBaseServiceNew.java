/*
 * Declares a Firebase messaging service that adds nothing to its base class.
 */
package com.chat.android.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFireBaseServiceNew extends FirebaseMessagingService {
}
