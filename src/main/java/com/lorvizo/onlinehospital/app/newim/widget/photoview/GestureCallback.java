/*
 * Receives the drag, fling and scale gestures that ScaleDragDetector recognises from touches.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

interface GestureCallback {
    void onDrag(final float dx, final float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
