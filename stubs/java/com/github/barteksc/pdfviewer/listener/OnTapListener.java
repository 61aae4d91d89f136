/* Stand-in for AndroidPdfViewer's OnTapListener: told of a single tap on the document. */
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
