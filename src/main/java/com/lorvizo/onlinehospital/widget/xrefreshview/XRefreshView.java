/*
 * Two listener kinds are notified side by side, and each is optional. A request passes a guard on
 * its enable flag and its busy flag, sets the busy flag and notifies both listeners; stopRefresh
 * and stopLoadMore clear the flag again. The first RecyclerView added as a child is the list
 * watched: its scroll listener asks for more on reaching the bottom, and touch interception
 * compares the down and up points while the list can scroll no further that way. Loading also
 * switches any footer row among the list's children to its loading text.
 */
package com.lorvizo.onlinehospital.widget.xrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list: pulling the list down from its top asks for a refresh, and reaching (or pulling
 * up at) its end asks for more, each while enabled, until stopRefresh or stopLoadMore.
 */
public class XRefreshView extends LinearLayout {

    /** Hears refresh and load-more requests and the pulls. */
    public interface XRefreshListener {
        default void onRefresh() {
        }

        default void onLoadMore(boolean isSilence) {
        }

        default void onHeaderMove(double headerMovePercent, int offsetY) {
        }

        default void onRelease(float direction) {
        }

        default void onFooterStateChanged(boolean moveUp) {
        }

        default void onFooterMove(float offset) {
        }

        default void onStateChanged(boolean oldState) {
        }
    }

    public interface XRefreshViewListener {
        default void onRefresh(boolean isPullDown) {
        }

        default void onLoadMore() {
        }

        default void onHeaderMove(double headerMovePercent, int offsetY) {
        }

        default void onRelease(float direction) {
        }

        default void onLoadComplete(boolean isSuccess) {
        }
    }

    private XRefreshListener refreshListener;
    private XRefreshViewListener viewListener;
    private boolean pullRefreshEnable = true;
    /**
     * Off by default, so nothing loads more until setPullLoadEnable(true) is called.
     */
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean silenceLoadMore;
    /**
     * refreshing and loading block repeat requests until stopRefresh and stopLoadMore clear them.
     */
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private RecyclerView list;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setXRefreshViewListener(XRefreshListener listener) {
        refreshListener = listener;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        viewListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** Whether reaching the end of the list loads more by itself; else a pull up there does. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setSilenceLoadMore(boolean silence) {
        silenceLoadMore = silence;
    }

    public void setPinnedTime(int millis) {
    }

    public void setMoveForHorizontal(boolean move) {
    }

    public void setPinnedContent(boolean pinned) {
    }

    public void setPinnedTop(boolean pinned) {
    }

    public void setPinnedTimeEnable(boolean enable) {
    }

    public void enableReleaseToLoadMore(boolean enable) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void stopRefresh(boolean success) {
        refreshing = false;
    }

    /**
     * Clears loading, sets footer rows back to their idle text and reports success to the view
     * listener only.
     */
    public void stopLoadMore(boolean success) {
        loading = false;
        footer(false);
        if (viewListener != null) viewListener.onLoadComplete(success);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first RecyclerView added is watched; later ones are ignored.
        if (child instanceof RecyclerView && list == null) {
            list = (RecyclerView) child;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 with no room left to scroll down means the end was reached by
                    // scrolling; further calls there are absorbed by the loading flag.
                    if (autoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the down and up points count: with a slop of 16, a down at 100 and an up at
                // 140 give dy 40, a pull down, which refreshes if the list is already at its top.
                // This path runs whether or not autoLoadMore is set.
                float dy = ev.getY() - downY;
                if (list != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && !list.canScrollVertically(-1)) {
                        // onRelease goes out before refresh checks its enable and busy flags, so
                        // it is heard even when no refresh follows.
                        if (refreshListener != null) refreshListener.onRelease(1);
                        if (viewListener != null) viewListener.onRelease(1);
                        refresh();
                    } else if (dy < 0 && !list.canScrollVertically(1)) {
                        if (refreshListener != null) refreshListener.onRelease(-1);
                        if (viewListener != null) viewListener.onRelease(-1);
                        loadMore();
                    }
                }
                break;
            default:
                break;
        }
        // Always returns the superclass result, so the gesture is only observed here and never
        // taken from the list.
        return super.onInterceptTouchEvent(ev);
    }

    private void refresh() {
        if (!pullRefreshEnable || refreshing) return;
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh();
        if (viewListener != null) viewListener.onRefresh(true);
    }

    private void loadMore() {
        if (!pullLoadEnable || loading) return;
        loading = true;
        footer(true);
        if (refreshListener != null) refreshListener.onLoadMore(silenceLoadMore);
        if (viewListener != null) viewListener.onLoadMore();
    }

    private void footer(boolean loading) {
        // Only footer rows attached to the list at this moment are updated.
        if (list == null) return;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof XRefreshViewFooter) ((XRefreshViewFooter) list.getChildAt(i)).setLoading(loading);
        }
    }
}
