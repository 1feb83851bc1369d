/*
 * Declares a class with no fields or methods; only its type distinguishes it.
 */
package com.chat.android.app.model;

public class MobileUserVerification {
}
