/*
 * Pins a header view over an expandable list. After each layout and each scroll, updateHeader
 * reads the group and child at the first visible row, asks the adapter's provider for a state,
 * then fills the header and places it at the top or shifted upward. dispatchDraw paints the header
 * over the rows, and dispatchTouchEvent takes the touches that land on it. The header is never
 * added as a child, so this list measures, lays it out and draws it itself.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose current group's header stays pinned at the top while its children
 * scroll under it, and is pushed up by the next group. A tap on the pinned header folds its group.
 */
public class CustomExpandListview extends ExpandableListView implements AbsListView.OnScrollListener {

    /** Tells the list how to pin and fill the header. */
    public interface ExpandItemProvider {
        /** 0: no pinned header, 1: pinned at the top, 2: being pushed up by the next group. */
        int getPinnedHeaderState(int groupPosition, int childPosition);

        /**
         * Called each time the header is placed, with the group and child of the first visible
         * row. The child is -1 when that row is a group header, and the list always passes 255 as
         * alpha.
         */
        void configureGroupView(View header, int groupPosition, int childPosition, int alpha);
    }

    private View headerView;
    private boolean headerVisible;
    /**
     * Group shown in the pinned header, which is the one a tap collapses; -1 until the first
     * update.
     */
    private int headerGroup = -1;
    private ExpandItemProvider provider;

    public CustomExpandListview(Context context) {
        this(context, null);
    }

    public CustomExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list listens to its own scrolling. Setting another scroll listener replaces this
        // one, and the header then stops following the scroll.
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (view != null) {
            // measureChild reads these params, so the header fills the list's width and takes its
            // own height.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that does not implement ExpandItemProvider leaves provider null, so
        // updateHeader keeps the header hidden.
        provider = adapter instanceof ExpandItemProvider ? (ExpandItemProvider) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            // Laying the list out again can change the first visible row, so the header state is
            // worked out anew here as well as on scroll.
            updateHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) drawChild(canvas, headerView, getDrawingTime());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the header shows, every event at or above its bottom edge is consumed, so the rows
        // under it get none. Only the lift collapses the group and moves the selection to its
        // header.
        if (headerVisible && ev.getY() <= headerView.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_UP && headerGroup >= 0) {
                collapseGroup(headerGroup);
                setSelectedGroup(headerGroup);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateHeader() {
        // With no header, provider or rows there is nothing to pin.
        if (headerView == null || provider == null || getChildCount() == 0) {
            headerVisible = false;
            return;
        }
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        int state = provider.getPinnedHeaderState(group, child);
        headerGroup = group;
        int height = headerView.getMeasuredHeight();
        switch (state) {
            case 1:
                provider.configureGroupView(headerView, group, child, 255);
                headerView.layout(0, 0, headerView.getMeasuredWidth(), height);
                headerVisible = true;
                break;
            case 2:
                View first = getChildAt(0);
                int bottom = first.getBottom();
                // Slides the header up so its bottom meets the first row's bottom. With a header
                // height of 60 and a row bottom of 40, y is -20 and the header spans -20 to 40.
                int y = bottom < height ? bottom - height : 0;
                provider.configureGroupView(headerView, group, child, 255);
                headerView.layout(0, y, headerView.getMeasuredWidth(), height + y);
                headerVisible = true;
                break;
            default:
                headerVisible = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updateHeader();
        // Redraws so dispatchDraw paints the header in its new place.
        invalidate();
    }
}
