/*
 * Shows 音量 followed by the volume value and a percent sign in the shared tip; with end set, the
 * tip hides shortly afterwards.
 */
package com.lorvizo.onlinehospital.widget.polyvview;

import android.content.Context;
import android.util.AttributeSet;

/** Shows the volume, 0 to 100, while it is being changed. */
public class PolyvPlayerVolumeView extends PolyvTipView {

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVolumeValue(int volume, boolean end) {
        showTip("音量 " + volume + "%", end);
    }
}
