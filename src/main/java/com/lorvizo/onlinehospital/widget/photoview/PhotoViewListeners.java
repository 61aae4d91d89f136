package com.lorvizo.onlinehospital.widget.photoview;

import android.graphics.RectF;
import android.view.View;

public class PhotoViewListeners {

    /** A tap on the photo, at x and y as fractions of the view's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /** A tap on the view, at x and y in pixels. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /** The photo was zoomed or moved; rect is where it is now shown. */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }
}
