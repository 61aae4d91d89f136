/* Stand-in for Polyv live-scenes' GifSpanTextView (com.easefun.polyv.livecommon.ui.widget.gif): a TextView that shows the spans (emoji images) set in its text. */
package com.easefun.polyv.livecommon.ui.widget.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GifSpanTextView extends AppCompatTextView {

    public GifSpanTextView(Context context) {
        super(context);
    }

    public GifSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
