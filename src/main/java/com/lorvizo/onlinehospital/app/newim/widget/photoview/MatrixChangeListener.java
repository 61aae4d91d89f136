/*
 * Callback passed a RectF when onMatrixChanged is called on it.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rect);
}
