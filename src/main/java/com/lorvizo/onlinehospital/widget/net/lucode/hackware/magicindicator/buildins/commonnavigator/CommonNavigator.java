/*
 * A horizontal scroll view holds a frame, where a row of titles from a CommonNavigatorAdapter lies
 * under the adapter's indicator view. onPageSelected marks each title selected or deselected and
 * smooth-scrolls so the chosen title's centre sits at scrollPivotX of the visible width. onLayout
 * repeats that scroll without animation, gives the indicator every title's bounds and replays the
 * last reported scroll. current, lastPosition and lastOffset carry the pager's state into later
 * layout passes.
 */
package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles with an indicator under them, scrolling sideways so that the current title
 * stays at the scroll pivot.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scroll;
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * Fraction of the visible width where the current title's centre should land: 0.5 centres it,
     * and 0 puts it at the left edge.
     */
    private float scrollPivotX = 0.5f;
    private int current;
    private int lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) {
        super(context);
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the content to the full width when the titles together are
        // narrower.
        scroll.setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        content.addView(titles, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        // The old indicator is removed along with the titles, so setAdapter can be called again.
        if (indicator instanceof View) content.removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are left out. Only adapter titles enter this row, so the
            // cast in onPageSelected holds.
            if (title instanceof View) {
                titles.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // Added after the titles, so it is drawn over them. It fills the frame so it can draw
            // anywhere along the row.
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Re-marks the kept page on the new titles. Before the first layout the widths are still
        // zero, and onLayout later corrects the scroll.
        onPageSelected(current);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (current < titles.getChildCount()) {
            View c = titles.getChildAt(current);
            // Title left 300, width 100, scroll width 400 and pivot 0.5 give 300 + 50 - 200 = 150.
            // Titles near the start go negative and are clamped to 0.
            int target = (int) (c.getLeft() + c.getWidth() / 2f - scroll.getWidth() * scrollPivotX);
            scroll.scrollTo(Math.max(0, target), 0);
        }
        if (indicator == null) return;
        // Bounds are in content coordinates, indexed like the pages, and are rebuilt on each
        // layout so the indicator follows size changes.
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View t = titles.getChildAt(i);
            bounds.add(new Rect(t.getLeft(), t.getTop(), t.getRight(), t.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
        // Replays the last reported position with no pixel offset, so the indicator is drawn in
        // place right after its bounds change.
        indicator.onPageScrolled(lastPosition, lastOffset, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Kept so that onLayout can replay this position later.
        lastPosition = position;
        lastOffset = positionOffset;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        current = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, titles.getChildCount());
            else title.onDeselected(i, titles.getChildCount());
        }
        // When the position is past the last title, all titles stay deselected and nothing
        // scrolls.
        if (position < titles.getChildCount()) {
            View t = titles.getChildAt(position);
            int target = (int) (t.getLeft() + t.getWidth() / 2f - scroll.getWidth() * scrollPivotX);
            scroll.smoothScrollTo(Math.max(0, target), 0);
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
