/*
 * Holds one chunk of bytes and flags whether it is the last.
 */
package com.chat.android.core.uploadtoserver;

public class ByteSplit {
    public byte [] bytes;
    public boolean isFinalByte;
}
