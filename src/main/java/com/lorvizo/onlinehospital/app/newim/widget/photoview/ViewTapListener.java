package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.view.View;

/**
 * Receives the tapped view and the tap coordinates x and y.
 */
public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
