package com.lorvizo.imagepicker.widget.photoview;

import com.lorvizo.onlinehospital.widget.photoview.PhotoViewListeners;

public class PhotoViewAttacher {

    /** A tap on the photo, at x and y as fractions of the view's width and height. */
    public interface OnPhotoTapListener extends PhotoViewListeners.OnPhotoTapListener {
    }
}
