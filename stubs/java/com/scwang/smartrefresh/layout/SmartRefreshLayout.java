/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
 * a layout holding one content view and an optional RefreshHeader child. Pulling down past the
 * header height, or autoRefresh(), starts a refresh; pulling up, scrolling the content to its
 * end, or autoLoadMore() starts loading more. The finish calls end them and keep the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultThreshold;

    private View contentView;
    private RefreshHeader refreshHeader;
    private boolean headerInitialized;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByCaller = false;
    private boolean noMoreData = false;
    private boolean enableAutoLoadMore = true;
    private RefreshState state = RefreshState.None;

    private float downX;
    private float downY;
    private boolean dragging;
    private float spinner;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultThreshold = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        setClipChildren(true);
    }

    // ---- listeners and switches ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Whether scrolling the content to its end starts loading more. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- starting ----

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        moveState(RefreshState.PullDownToRefresh);
        moveState(RefreshState.ReleaseToRefresh);
        beginRefresh(true);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        beginLoadMore(true);
        return true;
    }

    private boolean canLoadMore() {
        return state == RefreshState.None && enableLoadMore && !noMoreData;
    }

    private void beginRefresh(boolean later) {
        moveState(RefreshState.Refreshing);
        int height = refreshThreshold();
        animateSpinner(height);
        if (refreshHeader != null) {
            refreshHeader.onReleased(this, height, maxDragHeight());
            refreshHeader.onStartAnimator(this, height, maxDragHeight());
        }
        Runnable call = () -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        };
        if (later) {
            handler.post(call);
        } else {
            call.run();
        }
    }

    private void beginLoadMore(boolean later) {
        moveState(RefreshState.Loading);
        animateSpinner(0);
        Runnable call = () -> {
            if (state != RefreshState.Loading) {
                return;
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore();
            }
        };
        if (later) {
            handler.post(call);
        } else {
            call.run();
        }
    }

    // ---- finishing ----

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        int stay = refreshHeader != null ? refreshHeader.onFinish(this, success) : 0;
        moveState(RefreshState.None);
        if (stay > 0) {
            handler.postDelayed(() -> {
                if (state == RefreshState.None) {
                    animateSpinner(0);
                }
            }, stay);
        } else {
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            moveState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    // ---- children and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        refreshHeader = null;
        contentView = null;
        // Children past the first header and the first content view are kept but never measured or
        // placed, whereas the library throws when it is given more than three children and also
        // recognises a footer child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        findChildren();
    }

    private View headerView() {
        return refreshHeader == null ? null : refreshHeader.getView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        if (contentView != null && contentView.getVisibility() != GONE) {
            LayoutParams lp = contentView.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            int childHeight = getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height);
            contentView.measure(childWidth, childHeight);
            contentWidth = contentView.getMeasuredWidth() + horizontalPadding;
            contentHeight = contentView.getMeasuredHeight() + verticalPadding;
        }
        int width = resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec);
        View header = headerView();
        if (header != null && header.getVisibility() != GONE) {
            LayoutParams lp = header.getLayoutParams();
            int headerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
            int headerHeight = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(headerWidth, headerHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (contentView != null && contentView.getVisibility() != GONE) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null && header.getVisibility() != GONE) {
            // getSpinnerStyle is never consulted: the header always sits above the content and
            // slides with it, whereas the library also lays out fixed-behind, fixed-front and
            // scaling headers according to their spinner style.
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
            if (!headerInitialized) {
                headerInitialized = true;
                refreshHeader.onInitialized(new Kernel(), header.getMeasuredHeight(), maxDragHeight());
            }
        }
        applySpinner();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private int refreshThreshold() {
        View header = headerView();
        if (header != null && header.getMeasuredHeight() > 0) {
            return header.getMeasuredHeight();
        }
        return defaultThreshold;
    }

    private int maxDragHeight() {
        return refreshThreshold() * 2;
    }

    // ---- gestures ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && state == RefreshState.None) {
                    if (dy > 0 && enableRefresh && !canScroll(contentView, -1, ev.getX(), ev.getY())) {
                        dragging = true;
                    } else if (dy < 0 && enableLoadMore && !noMoreData
                            && !canScroll(contentView, 1, ev.getX(), ev.getY())) {
                        dragging = true;
                    }
                    if (dragging) {
                        downY = ev.getY() + (dy > 0 ? -touchSlop : touchSlop);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                onDrag((ev.getY() - downY) * DRAG_RATE, ev.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void onDrag(float offset, float x) {
        int threshold = refreshThreshold();
        if (offset > 0 && enableRefresh) {
            // The pull grows linearly and stops hard at twice the threshold, whereas the library
            // damps the pull progressively and by default lets it reach 2.5 times the header
            // height.
            spinner = Math.min(offset, maxDragHeight());
            moveState(spinner >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (refreshHeader != null) {
                refreshHeader.onMoving(true, spinner / threshold, (int) spinner, threshold, maxDragHeight());
                if (refreshHeader.isSupportHorizontalDrag() && getWidth() > 0) {
                    refreshHeader.onHorizontalDrag(x / getWidth(), (int) x, getWidth());
                }
            }
        } else if (offset < 0 && enableLoadMore && !noMoreData) {
            spinner = Math.max(offset, -maxDragHeight());
            moveState(-spinner >= defaultThreshold ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            spinner = 0;
            moveState(RefreshState.None);
        }
        applySpinner();
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            beginRefresh(false);
        } else if (state == RefreshState.ReleaseToLoad) {
            beginLoadMore(false);
        } else {
            moveState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void onContentScrolled() {
        if (dragging || !enableAutoLoadMore || !canLoadMore() || loadMoreListener == null) {
            return;
        }
        View target = scrolledTarget(contentView);
        if (target != null && !target.canScrollVertically(1)) {
            beginLoadMore(true);
        }
    }

    /** The first shown view under content that has been scrolled away from its top. */
    private static View scrolledTarget(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrolledTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view, or a shown descendant under the point (x, y in its parent), can scroll. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX() - view.getTranslationX();
            float localY = y - view.getTop() + view.getScrollY() - view.getTranslationY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()
                        && canScroll(child, direction, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- moving ----

    private void moveState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, old, newState);
        }
    }

    private void animateSpinner(float target) {
        if (contentView != null) {
            contentView.animate().cancel();
        }
        View header = headerView();
        if (header != null) {
            header.animate().cancel();
        }
        spinner = target;
        if (contentView != null) {
            contentView.animate().translationY(target).setDuration(ANIMATION_MS).start();
        }
        if (header != null) {
            header.animate().translationY(Math.max(0, target)).setDuration(ANIMATION_MS).start();
        }
    }

    private void applySpinner() {
        if (contentView != null) {
            contentView.setTranslationY(spinner);
        }
        View header = headerView();
        if (header != null) {
            header.setTranslationY(Math.max(0, spinner));
        }
    }

    /**
     * Has an empty body, so a header gets nothing from the kernel, whereas the library's
     * RefreshKernel lets a header reach the layout, move the spinner and change the state.
     */
    private static final class Kernel implements RefreshKernel {
    }
}
