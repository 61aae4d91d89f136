/*
 * Turns FlowLayout's line limit into an on and off switch: limited shows LIMITED_LINES lines,
 * unlimited passes Integer.MAX_VALUE. It starts limited. isUnfold and hasFolded return the same
 * values as isLimited and isOverflowing.
 */
package com.lorvizo.onlinehospital.widget.searchtag;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;

/**
 * Search tags in lines; while limited, only the first lines show.
 */
public class SearchFlowLayout extends FlowLayout {

    private static final int LIMITED_LINES = 2;

    private boolean limited = true;

    public SearchFlowLayout(Context context) {
        this(context, null);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLine(LIMITED_LINES);
    }

    public void setLimit(boolean limit) {
        limited = limit;
        // The flag and the line limit are set together so isLimited matches what is shown.
        setMaxLine(limit ? LIMITED_LINES : Integer.MAX_VALUE);
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isUnfold() {
        return isLimited();
    }

    /** True when, limited, some tags are not shown. */
    public boolean isOverflowing() {
        // The answer comes from FlowLayout's own overflow state.
        return isOverflow();
    }

    public boolean hasFolded() {
        return isOverflowing();
    }
}
