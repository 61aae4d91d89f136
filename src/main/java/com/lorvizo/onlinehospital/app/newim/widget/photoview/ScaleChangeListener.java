/*
 * Callback that receives a scale factor and the focus point of that scale.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

public interface ScaleChangeListener {
    void onScale(final float scaleFactor, final float focusX, final float focusY);
}
