/*
 * Firebase Messaging service base class that adds no behavior of its own.
 */
package com.chat.android.core.socket;

import com.google.firebase.messaging.FirebaseMessagingService;

public class BaseService extends FirebaseMessagingService {
}
