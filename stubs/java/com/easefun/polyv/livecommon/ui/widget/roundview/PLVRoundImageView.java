/*
 * Stand-in for Polyv live-scenes' PLVRoundImageView (com.easefun.polyv.livecommon.ui.widget.roundview):
 * an ImageView clipped to a rounded rectangle. The corner radius is the layout's android:radius, 4dp when absent.
 */
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

public class PLVRoundImageView extends AppCompatImageView {

    public PLVRoundImageView(Context context) {
        this(context, null);
    }

    public PLVRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        final float radius = a.getDimension(0, 4 * context.getResources().getDisplayMetrics().density);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
