package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Tags in lines, given as views; tells how many lines they take and how many fit in two.
 */
public class ZFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener listener;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setChildren(List<View> children) {
        removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            final int position = i;
            child.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(v, position);
            });
            addView(child);
        }
    }

    /** The lines the tags took in the last layout. */
    public int getLineCount() {
        return lineCounts.size();
    }

    public int getTwoLineViewCount() {
        return getChildCountInLines(2);
    }

    /** The tags shown when all lines are open. */
    public int getExpandLineViewCount() {
        return getChildCountInLines(lineCounts.size());
    }
}
