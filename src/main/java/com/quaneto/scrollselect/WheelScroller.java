/*
 * Drives a WheelView's scrolling from touch events and from its own Scroller animation.
 * scrollOffset is the one position, in pixels from row 0. getItemIndex rounds it to a row, and
 * getItemOffset is what remains, within half a row either way. A drag changes the offset directly;
 * a release either flings or snaps. computeScroll copies the running animation into scrollOffset
 * and snaps when it ends. Apart from reset, currentIndex changes only in settle, which also fires
 * onValueChanged.
 */
package com.quaneto.scrollselect;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Scrolling of a WheelView: a drag moves the rows, a fling keeps them moving, and every stop
 * settles on the nearest row. The scroll position is kept in pixels from row 0; getItemIndex and
 * getItemOffset split it into the row drawn in the middle and the remaining offset. Cyclic wheels
 * scroll without bounds and wrap the index.
 */
class WheelScroller extends Scroller {

    final WheelView wheelView;
    OnWheelChangedListener onWheelChangedListener;

    private int scrollOffset;
    private int currentIndex;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private final int minimumVelocity;
    private final int maximumVelocity;

    WheelScroller(Context context, WheelView wheelView) {
        super(context);
        this.wheelView = wheelView;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    int getItemIndex() {
        int h = wheelView.itemHeight;
        // Rounds to the nearest row: with itemHeight 40, offset 59 gives row 1, and offset 61
        // gives row 2 because 1.525 rounds up. A zero height gives row 0 instead of dividing by
        // zero.
        return h == 0 ? 0 : Math.round((float) scrollOffset / h);
    }

    /**
     * With offset 61 and height 40 the index is 2, so this returns -19 and snap scrolls 19 px
     * forward to 80.
     */
    int getItemOffset() {
        return scrollOffset - getItemIndex() * wheelView.itemHeight;
    }

    int getCurrentIndex() {
        return currentIndex;
    }

    void setCurrentIndex(int index, boolean animate) {
        int size = wheelView.getItemSize();
        if (size == 0) return;
        if (!wheelView.isCyclic()) {
            // Only non-cyclic wheels are clamped; a cyclic index may lie past the rows, and
            // getValidIndex wraps it on settle.
            index = Math.max(0, Math.min(index, size - 1));
        }
        forceFinished(true);
        int target = index * wheelView.itemHeight;
        if (animate) {
            // The animated path leaves currentIndex as it was until the animation ends in
            // computeScroll and snap settles it.
            startScroll(0, scrollOffset, 0, target - scrollOffset);
        } else {
            scrollOffset = target;
            settle();
        }
        wheelView.invalidate();
    }

    void reset() {
        forceFinished(true);
        scrollOffset = 0;
        currentIndex = 0;
    }

    boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                forceFinished(true);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int oldIndex = getValidIndex(getItemIndex());
                // A finger moving up lowers y and so raises the offset: dragging up 10 px adds 10.
                scrollOffset = clamp(scrollOffset + (int) (lastTouchY - event.getY()));
                lastTouchY = event.getY();
                int newIndex = getValidIndex(getItemIndex());
                // Fires on each change of the middle row during a drag, with wrapped indexes.
                if (oldIndex != newIndex && onWheelChangedListener != null) {
                    onWheelChangedListener.onScrolling(wheelView, oldIndex, newIndex);
                }
                wheelView.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumVelocity) {
                    int size = wheelView.getItemSize();
                    // Cyclic flings get bounds of half the int range, which leaves them in effect
                    // unbounded.
                    int min = wheelView.isCyclic() ? Integer.MIN_VALUE / 2 : 0;
                    int max = wheelView.isCyclic() ? Integer.MAX_VALUE / 2 : Math.max(0, size - 1) * wheelView.itemHeight;
                    // Negated for the same reason as the drag: an upward fling has negative y
                    // velocity but must raise the offset.
                    fling(0, scrollOffset, 0, -velocity, 0, 0, min, max);
                } else {
                    snap();
                }
                wheelView.invalidate();
                break;
        }
        return true;
    }

    void computeScroll() {
        if (computeScrollOffset()) {
            scrollOffset = getCurrY();
            wheelView.invalidate();
            // When an animation ends, snap either starts a short correction or, already on a row,
            // settles.
            if (isFinished()) {
                snap();
            }
        }
    }

    /** Moves to the nearest row, or reports the row when already there. */
    private void snap() {
        int offset = getItemOffset();
        if (offset != 0) {
            startScroll(0, scrollOffset, 0, -offset);
            wheelView.invalidate();
        } else {
            settle();
        }
    }

    private void settle() {
        int oldIndex = currentIndex;
        currentIndex = getValidIndex(getItemIndex());
        if (oldIndex != currentIndex && onWheelChangedListener != null) {
            onWheelChangedListener.onValueChanged(wheelView, oldIndex, currentIndex);
        }
    }

    /**
     * Non-cyclic offsets stay between 0 and the last row's offset; 10 rows of 40 px allow 0 to
     * 360.
     */
    private int clamp(int offset) {
        if (wheelView.isCyclic()) return offset;
        int max = Math.max(0, wheelView.getItemSize() - 1) * wheelView.itemHeight;
        return Math.max(0, Math.min(offset, max));
    }

    private int getValidIndex(int index) {
        int size = wheelView.getItemSize();
        if (size == 0) return 0;
        if (wheelView.isCyclic()) {
            // Java's % keeps the sign, so with 10 rows, -1 stays -1 here and becomes 9.
            index %= size;
            return index < 0 ? index + size : index;
        }
        return Math.max(0, Math.min(index, size - 1));
    }
}
