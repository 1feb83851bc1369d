/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.chat.android.core.model;

public class PictureModel {
}
