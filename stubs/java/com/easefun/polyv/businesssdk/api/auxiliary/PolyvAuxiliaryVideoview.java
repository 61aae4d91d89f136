/*
 * Stand-in for Polyv live-scenes' PolyvAuxiliaryVideoview (com.easefun.polyv.businesssdk.api.auxiliary), the auxiliary (sub) video player. The live video
 * service and its renderer are not available here: this is a plain black video area that lets the
 * screens around it run.
 */
package com.easefun.polyv.businesssdk.api.auxiliary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoview extends FrameLayout {

    public PolyvAuxiliaryVideoview(Context context) {
        this(context, null);
    }

    public PolyvAuxiliaryVideoview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvAuxiliaryVideoview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
