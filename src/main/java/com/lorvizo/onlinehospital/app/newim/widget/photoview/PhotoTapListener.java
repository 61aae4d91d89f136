/*
 * Callback for a tap on a photo, with the ImageView and its coordinates.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.widget.ImageView;

public interface PhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
