/*
 * Callback that hands an ImageView to its implementer through onImageView.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.widget.ImageView;

public interface ImageViewListener {
    void onImageView(ImageView view);
}
