package com.lorvizo.onlinehospital.widget.dragselectrecyclerview;

import java.util.Set;

/**
 * Turns a drag selection into selection changes of the list: in {@link DragMode#Simple} the items
 * from the first one to the one under the finger are selected, and those the finger left again
 * are unselected.
 */
public class DragSelectHelper implements DragSelectTouchListener.OnDragSelectListener {

    public enum DragMode {
        Simple
    }

    /** The list's selection, as the helper reads and changes it. */
    public interface DragSelectCallbacks {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    private final DragSelectCallbacks callbacks;
    private DragMode mode = DragMode.Simple;
    private int lastStart = -1;
    private int lastEnd = -1;

    public DragSelectHelper(DragSelectCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public DragSelectHelper withMode(DragMode mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        lastStart = start;
        lastEnd = start;
        callbacks.updateSelection(start, start, true, true);
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        if (lastStart >= 0) {
            if (lastStart < start) callbacks.updateSelection(lastStart, start - 1, false, false);
            if (lastEnd > end) callbacks.updateSelection(end + 1, lastEnd, false, false);
        }
        callbacks.updateSelection(start, end, isSelected, false);
        lastStart = start;
        lastEnd = end;
    }

    @Override
    public void onSelectionFinished(int end) {
        lastStart = -1;
        lastEnd = -1;
    }
}
