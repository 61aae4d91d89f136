/*
 * Fills the line-limited layout with one view per adapter item and wires each view to the tap and
 * long-press listeners. setAdapter registers rebuild as the adapter's change callback and builds
 * at once. Each rebuild removes every child and asks the adapter for new views. Listeners are read
 * only when a tag is touched, so they can be set before or after the adapter.
 */
package com.lorvizo.onlinehospital.widget.searchtag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Search tags from a {@link SearchTagAdapter}, reporting taps and long presses.
 */
public class SearchTagFlowLayout extends SearchFlowLayout {

    public interface TagClickListener {
        void onTagClick(View view, int position, SearchFlowLayout parent);
    }

    public interface TagLongClickListener {
        void onTagLongClick(View view, int position);
    }

    private SearchTagAdapter<?> adapter;
    private TagClickListener clickListener;
    private TagLongClickListener longClickListener;

    public SearchTagFlowLayout(Context context) {
        super(context);
    }

    public SearchTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(TagClickListener listener) {
        clickListener = listener;
    }

    public void setOnLongClickListener(TagLongClickListener listener) {
        longClickListener = listener;
    }

    public void setAdapter(SearchTagAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        // A raw type lets getItem's result be passed back to getView, whatever the adapter's
        // element type.
        SearchTagAdapter a = adapter;
        if (a == null) return;
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            // A null view is skipped, but positions stay adapter indices, so a tap still reports
            // the item's own index.
            if (tag == null) continue;
            // A final copy of the index for the lambdas below.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onTagClick(v, position, this);
            });
            tag.setOnLongClickListener(v -> {
                // Returning false when no listener is set leaves the long press unhandled.
                if (longClickListener == null) return false;
                longClickListener.onTagLongClick(v, position);
                return true;
            });
            addView(tag);
        }
    }
}
