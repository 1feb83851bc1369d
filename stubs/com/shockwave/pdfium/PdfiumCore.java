// Stand-in for PdfiumAndroid (com.github.barteksc:pdfium-android), whose native libraries load only on a device: only the members this app calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the document and the first MediaBox of the file; a page renders as a blank white page of
 * that size.
 */
public class PdfiumCore {
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    public PdfiumCore(Context ctx) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        if (fd == null)
            throw new NullPointerException("fd");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
        byte[] bytes = out.toByteArray();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Matcher box = MEDIA_BOX.matcher(text);
        if (!text.startsWith("%PDF-") || !text.contains("%%EOF") || !box.find())
            throw new IOException("file not in PDF format or corrupted");
        PdfDocument document = new PdfDocument();
        document.bytes = bytes;
        document.pageWidthPoint = (int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)));
        document.pageHeightPoint = (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)));
        return document;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Only page 0 opens here, and the returned number is not a native page pointer. The
        // library opens any page index within the document's page count.
        if (pageIndex != 0)
            throw new IllegalArgumentException("page " + pageIndex);
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex + 1);
        return pageIndex + 1;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return doc.hasPage(index) ? doc.pageWidthPoint : 0;
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return doc.hasPage(index) ? doc.pageHeightPoint : 0;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY) {
        // The whole bitmap is filled white, whatever startX, startY and the draw size are, and no
        // page content is drawn. The library renders the page's content into that area only.
        if (doc.hasPage(pageIndex))
            bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        doc.mNativePagesPtr.clear();
        doc.bytes = null;
    }
}
