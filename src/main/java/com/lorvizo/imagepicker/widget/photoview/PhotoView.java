/*
 * Gives the picker package its own name for the app's photo view. Both constructors only forward
 * to it and nothing is overridden, so it behaves the same.
 */
package com.lorvizo.imagepicker.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker's zoomable photo: the app's {@link com.lorvizo.onlinehospital.widget.photoview.PhotoView}.
 */
public class PhotoView extends com.lorvizo.onlinehospital.widget.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
