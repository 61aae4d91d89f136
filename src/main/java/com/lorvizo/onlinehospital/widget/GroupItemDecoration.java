/*
 * A RecyclerView decoration that gives each item starting a new group a header gap and paints the
 * group title there, with the header of the topmost visible item pinned to the top and pushed up
 * by the next group's header. Groups come only from GroupTitleProvider titles compared with the
 * previous position by equals, so items with the same title must be adjacent to form one group.
 * Both callbacks call the provider, so setTitleProvider has to be called before the list lays out.
 */
package com.lorvizo.onlinehospital.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * All sizes here are raw pixels, passed to the canvas without conversion.
     */
    private int mDividerHeight = 64;// 分组标题的高度
    private int textPaddingLeft = 32;// 分组标题的值距离左侧的距离。
    private int mTextSize = 28;// 标题字体大小
    private int mTextColor = Color.parseColor("#666666"); // 标题字体颜色
    private int mBackgroundColor = Color.parseColor("#F5F5F5"); // 标题背景色
    private Paint mPaint = new Paint();
    private Rect mBounds = new Rect();
    private GroupTitleProvider titleProvider;

    // 设置标题的高度
    public GroupItemDecoration setDividerHeight(int dividerHeight) {
        this.mDividerHeight = dividerHeight;
        return this;
    }

    public GroupItemDecoration setTextPaddingLeft(int textPaddingLeft) {
        this.textPaddingLeft = textPaddingLeft;
        return this;
    }

    public GroupItemDecoration setTextSize(int textSize) {
        this.mTextSize = textSize;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 always gets the header gap; a negative position (RecyclerView.NO_POSITION, as
        // for a view being removed) gets none.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.set(0, mDividerHeight, 0, 0);
        } else if (pos > 0) {
            //非第一个Item，和他上一个比较，不同则设置top偏移量。
            String titleA = titleProvider.getGroupTitle(pos);
            String titleB = titleProvider.getGroupTitle(pos - 1);
            if (titleA.equals(titleB)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, mDividerHeight, 0, 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }

        c.save();

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());


        // Only attached children are visited; the first visible child gets a header even in the
        // middle of a group, which forms the pinned header.
        final int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                //重新绘制一个顶部指示器
                drawGroupHeader(c, parent, view, position);
            } else if (position > 0) {
                // 第一个可见项或与上一项分组不同时绘制分组标题
                if (i == 0 || !titleProvider.getGroupTitle(position).equals(titleProvider.getGroupTitle(position - 1))) {
                    drawGroupHeader(c, parent, view, position);
                }
            }

        }

        c.restore();
    }


    private void drawGroupHeader(Canvas canvas, RecyclerView parent, final View child, int position) {
        parent.getDecoratedBoundsWithMargins(child, mBounds);

        // Starts from the item's decorated top including its translation, so the header follows
        // item animations.
        int top = mBounds.top + Math.round(ViewCompat.getTranslationY(child));
        // 如果顶部超出顶部，则将它放到顶部。
        top = Math.max(top, parent.getPaddingTop());
        // 底部为顶部加上分组标题的高度。
        int bottom = top + mDividerHeight;

        // 给下一个分组移动分组的位置
        int count = parent.getAdapter().getItemCount();
        // When the clamped header would run past this item and the next item starts another group,
        // the header is pushed up to end at this item's bottom, e.g. height 64 and mBounds.bottom
        // 40 give top -24 and bottom 40.
        if (bottom > mBounds.bottom && (position + 1) < count) {
            if (!titleProvider.getGroupTitle(position + 1).equals(titleProvider.getGroupTitle(position))) {
                bottom = mBounds.bottom;
                top = bottom - mDividerHeight;
            }
        }


        mPaint.setColor(mBackgroundColor);
        canvas.drawRect(mBounds.left, top, mBounds.right, bottom, mPaint);


        String text = titleProvider.getGroupTitle(position);
        // mBounds is reused for the title's text bounds, which is why the background rect is drawn
        // before this.
        mPaint.getTextBounds(text, 0, text.length(), mBounds);

        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);

        // Centers the text in the header band, e.g. header 64 and text height 20 put the baseline
        // 22px above the bottom.
        int yPos = bottom - (mDividerHeight - mBounds.height()) / 2;
        canvas.drawText(text, textPaddingLeft, yPos, mPaint);
    }

    public interface GroupTitleProvider {
        String getGroupTitle(int position);
    }

    /**
     * Required before the decoration is used; returns this for chaining.
     */
    public GroupItemDecoration setTitleProvider(GroupTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
        return this;
    }
}
