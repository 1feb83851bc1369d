// Stand-in for PdfiumAndroid (com.github.barteksc:pdfium-android), whose native libraries load only on a device: only the members this app calls.
package com.shockwave.pdfium;

import java.util.HashMap;
import java.util.Map;

public class PdfDocument {
    byte[] bytes;
    int pageWidthPoint;
    int pageHeightPoint;
    final Map<Integer, Long> mNativePagesPtr = new HashMap<>();

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return mNativePagesPtr.containsKey(index);
    }
}
