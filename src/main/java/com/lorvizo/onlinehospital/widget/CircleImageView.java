package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round head image: the circle clipping, border and fill come from the served CircleImageView library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
