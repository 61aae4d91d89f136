package com.lorvizo.onlinehospital.widget.photoview;

import android.view.View;

public class PhotoViewListeners {

    /** A tap on the photo, at x and y as fractions of the view's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
