package com.lorvizo.onlinehospital.widget.dragselectrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once a drag selection is started at an item, follows the finger over the list and reports the
 * range from that item to the one under the finger, until the finger lifts.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    /** Hears a drag selection start, change its range and finish. */
    public interface OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectChange(int start, int end, boolean isSelected);

        void onSelectionFinished(int end);
    }

    private OnDragSelectListener listener;
    private boolean active;
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;

    public DragSelectTouchListener withSelectListener(OnDragSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts selecting at the item, as after a long press on it. */
    public void startDragSelection(int position) {
        active = true;
        start = position;
        end = position;
        if (listener != null) listener.onSelectionStarted(position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!active || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) reset();
        return active;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!active) return;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != end) {
                    end = position;
                    if (listener != null) {
                        listener.onSelectChange(Math.min(start, end), Math.max(start, end), true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void reset() {
        if (active && listener != null) listener.onSelectionFinished(end);
        active = false;
        start = RecyclerView.NO_POSITION;
        end = RecyclerView.NO_POSITION;
    }
}
