/*
 * Turns each row that has exactly two children into a swipe row: dragging it sideways scrolls its
 * second child, the menu, into view. Nothing changes until setMove(true); while moveEnabled is
 * false every touch goes straight to RecyclerView. onInterceptTouchEvent records the down point
 * and the row under it, and claims the gesture once a mostly horizontal drag or fling starts.
 * onTouchEvent then scrolls that row with the finger and, on release, animates it fully open or
 * shut. One shared Scroller drives openedChild, the single tracked open row, and computeScroll
 * applies it frame by frame.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    /**
     * Length in milliseconds of closeMenu and openMenu animations; snaps after a drag instead take
     * one millisecond per pixel travelled.
     */
    private static final int MENU_ANIM_DURATION = 500;
    private int mTouchSlop;

    private int downX;
    private int downY;
    private int lastTouchX;
    /**
     * Row under the current gesture's down point, or null over a gap; openedChild is the row whose
     * menu is open or animating, and it is the only row computeScroll moves.
     */
    private ViewGroup touchedChild;
    private ViewGroup openedChild;
    /**
     * Width of the touched row's menu, or -1 when the row lacks exactly two children; no drag
     * starts unless this is above zero.
     */
    private int maxMenuOffset;

    private boolean moveEnabled;

    private boolean isDragging;

    private VelocityTracker velocityTracker;
    private Scroller mScroller;

    public SlideRecyclerView(Context context) {
        super(context);
        init();
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mScroller = new Scroller(getContext());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(!moveEnabled)
            return super.onInterceptTouchEvent(event);

        int x = (int) event.getX();
        int y = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stop an unfinished open or close, so the row stays where it is and closeMenu
                // below starts from that offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastTouchX = x;
                // Each item view must be a ViewGroup for this cast.
                ViewGroup childUnderView = (ViewGroup) findChildViewUnder(x, y);
                touchedChild = childUnderView;
                if (openedChild != null
                        && openedChild != childUnderView
                        && openedChild.getScrollX() != 0) {
                    closeMenu();
                }

                // A row whose second child is a 240 px button panel can scroll from 0 to 240.
                if (touchedChild != null && touchedChild.getChildCount() == 2) {
                    maxMenuOffset = touchedChild.getChildAt(1).getWidth();
                } else {
                    maxMenuOffset = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                int dx = Math.abs(x - downX);
                int dy = Math.abs(y - downY);
                // && binds tighter than ||, so either a fling of at least 500 px/s that is faster
                // sideways than vertically, or a drag farther sideways than down and past the slop
                // (dx 20, dy 5, slop 16), claims the gesture; both also need a menu and an idle
                // list.
                boolean isSlideMenu = (Math.abs(xVelocity) >= 500
                        && xVelocity > yVelocity
                        || dx > dy
                        && dx > mTouchSlop)
                        && maxMenuOffset > 0
                        && getScrollState() == SCROLL_STATE_IDLE;
                if (isSlideMenu) {
                    isDragging = true;
                    // Returning true takes the rest of the gesture from the children, so later
                    // moves go to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release seen here means no row drag was claimed, as for a tap, so the open row
                // jumps shut without animation.
                recycleVelocityTracker();
                resetOpenedScroll();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setMove(boolean move) {
        moveEnabled=move;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!moveEnabled)
            return super.onTouchEvent(event);

        int x = (int) event.getX();
        int y = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    // Moving the finger left gives a positive delta and exposes the menu; a step
                    // that would leave 0 to maxMenuOffset is skipped whole (scrollX 230, max 240,
                    // delta 15), while lastTouchX still advances.
                    int delta = lastTouchX - x;
                    int scrollX = touchedChild.getScrollX();
                    if (scrollX + delta >= 0 && scrollX + delta <= maxMenuOffset) {
                        touchedChild.scrollBy(delta, 0);
                    }
                    lastTouchX = x;
                    return true;
                } else {
                    // Runs when moves reach this view without the intercept claiming them, as when
                    // no child took the down; the same test applies and the first step scrolls at
                    // once.
                    velocityTracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(y - downY);
                    boolean isSlideMenu =
                            (Math.abs(xVelocity) >= 500
                                    && xVelocity > yVelocity
                                    || dx > dy
                                    && dx > mTouchSlop)
                                    && maxMenuOffset > 0
                                    && getScrollState() == SCROLL_STATE_IDLE;
                    if (isSlideMenu) {
                        int delta = lastTouchX - x;
                        int scrollX = touchedChild.getScrollX();
                        if (scrollX + delta >= 0 && scrollX + delta <= maxMenuOffset) {
                            touchedChild.scrollBy(delta, 0);
                        }
                        lastTouchX = x;
                        isDragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // An animation still running belongs to the previous openedChild, so that row
                    // jumps to its end before the dragged row takes over.
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation();
                        openedChild.scrollTo(mScroller.getFinalX(), 0);
                    }
                    isDragging = false;
                    openedChild = touchedChild;
                    velocityTracker.computeCurrentVelocity(1000);
                    int startX = openedChild.getScrollX();
                    // A rightward fling closes, a leftward fling opens, and otherwise the row
                    // snaps to the nearer end: with a 240 menu, startX 130 is past 120, so it
                    // opens by 110 over 110 ms.
                    if (velocityTracker.getXVelocity() >= 500.0F) {
                        mScroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                    } else if (velocityTracker.getXVelocity() <= -500.0F) {
                        int deltaX = maxMenuOffset - startX;
                        mScroller.startScroll(startX, 0, deltaX, 0, Math.abs(deltaX));
                    } else {
                        if (startX > maxMenuOffset / 2) {
                            int deltaX = maxMenuOffset - startX;
                            mScroller.startScroll(startX, 0, deltaX, 0, Math.abs(deltaX));
                        } else {
                            mScroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                        }
                    }
                    invalidate();
                }else {
                    if (openedChild != null && openedChild.getScrollX() != 0) {
                        closeMenu();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // While the row is on screen it follows the Scroller and invalidate asks for the next
            // frame; once it leaves the visible range it jumps to the final offset and the
            // animation stops.
            if (isViewVisible(openedChild)) {
                openedChild.scrollTo(mScroller.getCurrX(), 0);
                invalidate();
            }else{
                mScroller.abortAnimation();
                openedChild.scrollTo(mScroller.getFinalX(), 0);
            }
        }
    }

    public void closeMenu() {
        if (openedChild == null) return;
        mScroller.startScroll(openedChild.getScrollX(), 0, -openedChild.getScrollX(), 0, MENU_ANIM_DURATION);
        invalidate();
    }

    /**
     * Shuts the previous row at once, then animates the given row from its current offset by its
     * menu width over 500 ms; a null row, or a row without a laid-out two-child menu, only stops
     * the running animation.
     */
    public void openMenu(ViewGroup newlyOpenedChild) {
        if (openedChild != null) {
            openedChild.setScrollX(0);
        }
        openedChild = newlyOpenedChild;
        if (openedChild != null && openedChild.getChildCount() == 2) {
            maxMenuOffset = openedChild.getChildAt(1).getWidth();
        } else {
            maxMenuOffset = -1;
        }
        if (maxMenuOffset > 0) {
            mScroller.startScroll(openedChild.getScrollX(), 0 , maxMenuOffset, 0, MENU_ANIM_DURATION);
        } else {
            mScroller.forceFinished(true);
        }
        invalidate();
    }

    /**
     * Jumps to zero with no animation and keeps the row as openedChild.
     */
    public void resetOpenedScroll() {
        if(openedChild != null &&
                openedChild.getScrollX() != 0){
            openedChild.scrollTo(0, 0);
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * The null check lets the intercept and touch paths both call this on one release.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Only a LinearLayoutManager is checked, by comparing the view's position with the visible
     * range; under any other layout manager the view counts as visible.
     */
    private boolean isViewVisible(View view) {
        boolean isVisible = true;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int touchedViewPostion = layoutManager.getPosition(view);
            if (touchedViewPostion < firstPosition || touchedViewPostion > lastPosition) {
                isVisible = false;
            }
        }
        return isVisible;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        super.setOnLongClickListener(l);
    }
}
