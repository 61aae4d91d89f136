/*
 * The swipe-menu list (the app's copy of the com.ms one): a ListView whose rows each carry the
 * menu that the creator makes, laid out to the right of the row. Dragging a row left reveals the
 * menu (it opens or closes on release by how far it was dragged), smoothOpenMenu opens a row's
 * menu, and a tap on a menu button goes to the menu-item listener; the menu closes unless the
 * listener returns true.
 */
package com.lorvizo.onlinehospital.widget.swipemenulistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {

    /**
     * position is the adapter position the row was last bound to, with headers not counted, and
     * index is the button's place in the order the creator added it.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Read only when a Row is constructed, so rows built before setMenuCreator keep the buttons
     * they were given.
     */
    private MenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMenuCreator(MenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every non-null adapter is wrapped so that each row comes back as a Row holding the
        // content and its buttons; null still clears the list.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Opens the menu of the row at the adapter position, if that row is on screen. */
    public void smoothOpenMenu(int position) {
        // Maps the adapter position to a child index: with one header and first visible position
        // 3, adapter position 5 is child 5+1-3=3. An off-screen row gives a null child, which
        // fails the instanceof check, so nothing happens.
        View child = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        if (child instanceof Row) {
            ((Row) child).slideTo(((Row) child).menuWidth());
        }
    }

    /** Closes the menu of the row at the adapter position, if that row is on screen. */
    public void closeMenu(int position) {
        View child = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        if (child instanceof Row) {
            ((Row) child).slideTo(0);
        }
    }

    /**
     * Forwards counts, ids, view types and enabled flags to the wrapped adapter unchanged, so only
     * getView differs.
     */
    private final class MenuAdapter extends BaseAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            // Registering the observer on the wrapped adapter as well lets its
            // notifyDataSetChanged reach the list directly, since the wrapper itself never
            // notifies.
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are and keep the buttons built at construction;
            // only a null or non-Row convert view leads to a new Row.
            Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
            // A content view exists only when there are more children than buttons: a recycled row
            // with 2 buttons and 3 children passes child 0 to the inner adapter for reuse, while a
            // new row passes null.
            View old = row.getChildCount() > row.menu.items.size() ? row.getChildAt(0) : null;
            View content = inner.getView(position, old, row);
            // A different view from the inner adapter replaces the old one at index 0. This keeps
            // the content first and the buttons after it, which measuring, layout and menuWidth
            // all assume.
            if (content != old) {
                if (old != null) {
                    row.removeViewAt(0);
                }
                row.addView(content, 0);
            }
            // Binding resets the scroll, so a reused row never shows the menu it had open at its
            // old position.
            row.bind(position);
            return row;
        }
    }

    /** One list row: the adapter's view, then the menu buttons to its right. */
    private final class Row extends ViewGroup {
        private final SwipeMenu menu = new SwipeMenu();
        private final int touchSlop;
        /**
         * Set on each bind and read when a button is clicked, so clicks report the row's current
         * position rather than the one it was built for.
         */
        private int position;
        private float downX;
        private float lastX;
        private boolean dragging;
        private ValueAnimator animator;

        Row(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // With no creator the menu stays empty, and an empty menu turns off swiping in both
            // touch methods.
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            for (int i = 0; i < menu.items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.items.get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.background);
                button.setText(item.title);
                if (item.titleSize > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.titleSize);
                }
                button.setTextColor(item.titleColor);
                button.setOnClickListener(v -> {
                    boolean keepOpen = menuItemClickListener != null
                            && menuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        slideTo(0);
                    }
                });
                // The item width becomes the button's layout width; measuring clamps negative
                // widths to 0.
                addView(button, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
            }
        }

        void bind(int position) {
            this.position = position;
            if (animator != null) {
                animator.cancel();
            }
            scrollTo(0, 0);
        }

        /**
         * Sums the measured widths of the buttons, so the result only means something after a
         * measure pass: buttons of 180 and 200 px give 380.
         */
        int menuWidth() {
            int width = 0;
            for (int i = 1; i < getChildCount(); i++) {
                width += getChildAt(i).getMeasuredWidth();
            }
            return width;
        }

        /**
         * Cancelling first stops an earlier animation from fighting this one; the new animation
         * runs from the current scroll to x over 200 ms.
         */
        void slideTo(int x) {
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofInt(getScrollX(), x);
            animator.setDuration(200);
            animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
            animator.start();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (getChildCount() > 0) {
                View content = getChildAt(0);
                LayoutParams lp = content.getLayoutParams();
                // A content view with a fixed positive height gets exactly that height; any other
                // gets an unconstrained spec and sets the row's height by its own measure.
                int h = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
                height = content.getMeasuredHeight();
            }
            for (int i = 1; i < getChildCount(); i++) {
                View button = getChildAt(i);
                // Each button gets its item width and the content's height, so every button is as
                // tall as the row.
                button.measure(MeasureSpec.makeMeasureSpec(Math.max(0, button.getLayoutParams().width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Children sit edge to edge from x=0, so in a row W wide the buttons start at W and
            // stay off screen until scrollX moves right.
            int x = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // A row without buttons never intercepts, leaving every touch to its children.
            if (menu.items.isEmpty()) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = lastX = ev.getX();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
                dragging = true;
                // Stops the ListView from taking the gesture for vertical scrolling once a
                // horizontal drag has started.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Returning true sends the rest of the gesture to this row's onTouchEvent.
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (menu.items.isEmpty()) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getX();
                    // Claiming the down lets the row get the later moves when no child took the
                    // down.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging left scrolls right by the same distance, clamped to 0..menuWidth:
                    // scrollX 0, last x 300 and new x 260 give scrollX 40.
                    scrollTo(Math.max(0, Math.min(menuWidth(), (int) (getScrollX() + lastX - ev.getX()))), 0);
                    lastX = ev.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Snaps by the halfway point: with a 380 px menu, releasing at 200 opens to
                    // 380 and releasing at 150 closes to 0.
                    slideTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                    return true;
                default:
                    return super.onTouchEvent(ev);
            }
        }
    }
}
