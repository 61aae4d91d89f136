/* Stand-in for AndroidPdfViewer's OnPageChangeListener: told the shown page (from 0) and the page count. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
