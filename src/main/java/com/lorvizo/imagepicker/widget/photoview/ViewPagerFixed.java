/*
 * Gives the picker package its own name for the app's photo pager. Both constructors only forward
 * to it and nothing is overridden, so it behaves the same.
 */
package com.lorvizo.imagepicker.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker's photo pager: the app's {@link com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed}.
 */
public class ViewPagerFixed extends com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
