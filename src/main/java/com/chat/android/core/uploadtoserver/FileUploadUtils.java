package com.chat.android.core.uploadtoserver;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Cuts the next upload chunk out of a file's bytes.
 */
class FileUploadUtils {

    static final int CHUNK_SIZE = 64 * 1024;

    /**
     * The chunk starts at uploadedSize and is at most CHUNK_SIZE long; isFinalByte is set when it
     * reaches the end of the file.
     */
    static ByteSplit divideArray(byte[] source, JSONObject messageEvent, int uploadedSize) {
        int end = Math.min(uploadedSize + CHUNK_SIZE, source.length);
        ByteSplit byteSplit = new ByteSplit();
        byteSplit.bytes = Arrays.copyOfRange(source, uploadedSize, end);
        byteSplit.isFinalByte = end >= source.length;
        return byteSplit;
    }
}
