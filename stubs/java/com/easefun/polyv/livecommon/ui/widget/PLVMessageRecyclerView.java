/* Stand-in for Polyv live-scenes' PLVMessageRecyclerView (com.easefun.polyv.livecommon.ui.widget): a RecyclerView for chat messages, laid out as a vertical list unless given another layout manager. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PLVMessageRecyclerView extends RecyclerView {

    public PLVMessageRecyclerView(Context context) {
        this(context, null);
    }

    public PLVMessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVMessageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
