/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.chat.android.core;

public class ChatInfoManager {

}
