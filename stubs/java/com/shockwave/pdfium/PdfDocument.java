/*
 * Stand-in for PdfiumAndroid's PdfDocument (com.shockwave.pdfium): a document opened by the
 * PdfiumCore stand-in, holding its page count; its outline entries (Bookmark) carry a title, a page
 * and children.
 */
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    int pageCount;

    PdfDocument() {
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }
}
