/*
 * Draws a rounded line near the bottom of the view that slides between tab titles as the pager
 * scrolls. The navigator first hands over each title's bounds through onPositionDataProvide. Each
 * later onPageScrolled call blends the current title with the next by the scroll fraction, stores
 * the result in line and invalidates; onDraw paints that stored rectangle. Until bounds arrive,
 * line stays empty and nothing shows.
 */
package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line under the current tab that slides to the next one as the pager scrolls. In
 * {@link #MODE_EXACTLY} it has a fixed width, centred under the title; otherwise it spans it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    /**
     * Distance in pixels that lifts the line above the view's bottom edge.
     */
    private float yOffset;
    private final float lineHeight;
    private final float lineWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titles = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 20);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * Only the first colour is used; with no arguments the paint keeps its current colour.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) return;
        // Both indices are clamped to the last title, so on the last page current and next are the
        // same rectangle and the line does not move.
        Rect current = titles.get(Math.min(position, titles.size() - 1));
        Rect next = titles.get(Math.min(position + 1, titles.size() - 1));
        float left, right;
        if (mode == MODE_EXACTLY) {
            float c1 = current.exactCenterX(), c2 = next.exactCenterX();
            // Example: centres 100 and 200 with positionOffset 0.25 give a centre of 125, and the
            // line runs from 125 minus half of lineWidth to 125 plus half.
            float center = c1 + (c2 - c1) * positionOffset;
            left = center - lineWidth / 2;
            right = center + lineWidth / 2;
        } else {
            left = current.left + (next.left - current.left) * positionOffset;
            right = current.right + (next.right - current.right) * positionOffset;
        }
        // Height is read at scroll time, so a scroll reported before layout places the line
        // against a height of 0.
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives the line round ends.
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}
