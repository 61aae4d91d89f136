/*
 * Stand-in for PdfiumAndroid's PdfiumCore (com.shockwave.pdfium), whose native Pdfium engine can't
 * load here: a document's pages are the file's "/Type /Page" objects, opening a page does nothing
 * and a rendered page is a white sheet.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            data.write(buffer, 0, n);
        }
        PdfDocument document = new PdfDocument();
        Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(data.toString("ISO-8859-1"));
        while (m.find()) {
            document.pageCount++;
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
    }
}
