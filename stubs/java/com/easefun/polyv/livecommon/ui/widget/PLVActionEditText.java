/* Stand-in for Polyv live-scenes' PLVActionEditText (com.easefun.polyv.livecommon.ui.widget): a plain text input. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PLVActionEditText extends AppCompatEditText {

    public PLVActionEditText(Context context) {
        super(context);
    }

    public PLVActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
