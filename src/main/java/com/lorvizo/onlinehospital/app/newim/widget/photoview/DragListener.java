/*
 * Callback that receives a drag's horizontal and vertical deltas.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

public interface DragListener {
    void onDrag(final float dx, final float dy);
}
