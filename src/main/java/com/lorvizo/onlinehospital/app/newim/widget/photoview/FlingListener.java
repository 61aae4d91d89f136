/*
 * Callback for a fling, given its two motion events and velocities.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
