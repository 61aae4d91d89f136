/*
 * Shows 亮度 followed by the brightness value and a percent sign in the shared tip; with end set,
 * the tip hides shortly afterwards.
 */
package com.lorvizo.onlinehospital.widget.polyvview;

import android.content.Context;
import android.util.AttributeSet;

/** Shows the brightness, 0 to 100, while it is being changed. */
public class PolyvPlayerLightView extends PolyvTipView {

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLightValue(int brightness, boolean end) {
        showTip("亮度 " + brightness + "%", end);
    }
}
