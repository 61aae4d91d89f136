/* Stand-in for Polyv live-scenes' PLVMarqueeTextView (com.easefun.polyv.livecommon.ui.widget): a one-line TextView whose text scrolls as a marquee without needing focus. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PLVMarqueeTextView extends AppCompatTextView {

    public PLVMarqueeTextView(Context context) {
        this(context, null);
    }

    public PLVMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PLVMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** The marquee runs only in a focused view, so this one always reports focus. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
