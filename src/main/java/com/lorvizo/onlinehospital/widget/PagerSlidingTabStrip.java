/*
 * Builds one TextView per page of the pager inside a LinearLayout held by this scroll view, and
 * keeps their styling and a drawn underline in step with the pager. setViewPager must be called
 * before any titles appear: it registers a page-change listener and fills the row from the
 * adapter. While the pager scrolls, current and offset slide the underline between two tabs in
 * onDraw; on selection the tabs are restyled and the row scrolls to centre the chosen tab. Each
 * styling setter stores its value and reapplies every style to all tabs through updateTabs.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The titles of a pager's pages in a sideways row, the current one larger and underlined; a tap
 * on a title shows its page. Expanded, the titles share the whole width.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final Paint underline = new Paint();
    private ViewPager pager;
    /**
     * The page being shown or scrolled from, and the fraction (0 up to but not including 1) of the
     * way to the next page; onDraw reads both to place the underline.
     */
    private int current;
    private float offset;
    private boolean shouldExpand;
    private int tabPadding;
    private int textColor = 0xFF333333;
    private int textSize;
    private int selectedTextSize;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the row to at least the strip's width, which expanded tabs need to share it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Makes sure onDraw runs, since the underline is drawn there rather than by a child.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults converted to pixels: 12 dp padding and 14 sp text; at a density of 2 that is 24
        // px and 28 px. Later sizes are applied as pixels too.
        tabPadding = (int) (12 * density);
        textSize = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity);
        selectedTextSize = textSize;
        underline.setStrokeWidth(2 * density);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the underline follows the scroll; text sizes change on selection. Halfway
                // from page 1 to page 2 gives current 1 and offset 0.5.
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                offset = 0;
                updateTabs();
                View tab = tabs.getChildAt(position);
                // Centres the tab: with a 400 px wide strip and a tab at left 500 and width 100,
                // the target is 500 − 150 = 350, putting the tab at 150 to 250 on screen.
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set before the row is built so the right tab gets the selected text size at once.
        current = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabs.removeAllViews();
        // With no pager or adapter, the row is left empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // A copy of the index per tab, so each click goes to its own page.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabs.addView(tab);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // Expanded, each tab gets width 0 with weight 1 so all share the width evenly;
            // otherwise each is as wide as its title plus padding.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextColor(textColor);
            tab.setTypeface(typeface, typefaceStyle);
            // Sizes are pixels, so they are applied with the pixel unit, not sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == current ? selectedTextSize : textSize);
        }
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabs();
    }

    public void setTabPaddingLeftRight(int padding) {
        tabPadding = padding;
        updateTabs();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setTextColorResource(int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** The title sizes in pixels, of the other pages and of the current one. */
    public void setTextSizes(int size, int selectedSize) {
        textSize = size;
        selectedTextSize = selectedSize;
        updateTabs();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        typefaceStyle = style;
        updateTabs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        // Moves both ends toward the next tab by offset: tab 0 at 0 to 100, tab 1 at 100 to 180
        // and offset 0.25 give 25 to 120.
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        underline.setColor(textColor);
        // Half the stroke width above the bottom edge keeps the whole thickness of the line inside
        // the view.
        float y = getHeight() - underline.getStrokeWidth() / 2;
        // The line is inset by the tab padding on each side, so it spans the title rather than the
        // whole tab.
        canvas.drawLine(left + tabPadding, y, right - tabPadding, y, underline);
    }
}
