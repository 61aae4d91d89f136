/*
 * An ImageView the user drags vertically by changing its top margin inside a RelativeLayout, while
 * a touch that never moves more than 2 pixels vertically from where it went down counts as a
 * click. Movement is tracked as deltas between consecutive raw screen positions, so the view's own
 * shifting does not skew the tracking.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrero.emojifaceview.utils.DisplayUtils;

public class FloatView extends ImageView {
    private Context mContext;
    // 触摸事件坐标
    private float startX;
    private float startY;

    /**
     * Cleared once vertical travel from downY exceeds 2px; the up event calls performClick only
     * while this is still set.
     */
    private boolean isTapCandidate;
    private float downY;

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTapCandidate = true;
                startX = event.getRawX();
                startY = event.getRawY();
                downY = startY;
                break;
            case MotionEvent.ACTION_MOVE:
                float nowX = event.getRawX();
                float nowY = event.getRawY();
                int movedY = (int) (nowY - startY);
                if (Math.abs(nowY - downY) > 2) {
                    isTapCandidate = false;
                }
                //   计算移动后的顶部位置
                int left = getTop() + movedY;
                //   设置不能出界
                if (left > DisplayUtils.dip2px(50.0F)
                        && left < DisplayUtils.getScreenHeight(mContext) - DisplayUtils.dip2px(260.0F)) {
                    // A position outside the band from 50dp below the screen top to 260dp above
                    // the screen bottom is ignored, so the view stays at its last valid place; the
                    // cast requires a RelativeLayout parent.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
                    params.topMargin = left;
                    this.setLayoutParams(params);
                }
                // Updated even when the move was ignored, so the next delta starts from the
                // current finger position.
                startX = nowX;
                startY = nowY;
                break;

            case MotionEvent.ACTION_UP:
                if (isTapCandidate) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

}
