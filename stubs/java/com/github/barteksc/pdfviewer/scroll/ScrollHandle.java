/* Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc.pdfviewer.scroll): the optional page-scroll handle; the code only passes none. */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
