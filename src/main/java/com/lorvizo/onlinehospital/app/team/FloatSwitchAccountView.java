/*
 * An ImageView that the user can drag up and down by changing its top margin inside a
 * RelativeLayout, while a tap still counts as a click. ACTION_DOWN records the raw touch point and
 * marks the gesture as a click. Each ACTION_MOVE shifts topMargin by the vertical delta since the
 * previous event, then resets the start point to the current one, so deltas are applied step by
 * step. ACTION_UP calls performClick only if the finger stayed within the movement threshold.
 */
package com.lorvizo.onlinehospital.app.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrero.emojifaceview.utils.DisplayUtils;

/**
 * 支持拖动的View，当移动手指时，屏幕上的ImageView就会跟随上下移动
 */
public class FloatSwitchAccountView extends ImageView {

    /**
     * 按下点的x值
     */
    private float startX;
    /**
     * 按下点的y值
     */
    private float startY;
    /**
     * True from ACTION_DOWN until the finger strays more than 2 px vertically from downY.
     */
    private boolean isClick;
    /**
     * 按下点的y值（整个手势期间不变）
     */
    private float downY;
    private Context mContext;

    public FloatSwitchAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatSwitchAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClick = true;
                // 获取按下时的X，Y坐标
                startX = event.getRawX();
                startY = event.getRawY();
                downY = startY;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                float moveY = event.getRawY();
                // Delta from the previous event, not from the DOWN point: startY 300 and moveY 310
                // give 10.
                int offsetY = (int) (moveY - startY);
                // Moving more than 2 px away from the DOWN point cancels the click for the rest of
                // this gesture.
                if (Math.abs(moveY - downY) > 2) {
                    //移动阈值小于2，则认为是点击事件
                    isClick = false;
                }
                //需要设置父布局相对布局
                int l = getTop() + offsetY;
                //可根据UI需要设定上下左右限制
                if (l > DisplayUtils.dip2px(50.0F) && l < DisplayUtils.getScreenHeight(mContext) - DisplayUtils.dip2px(80.0F)) {
                    //只移动上下位置
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
                    params.topMargin = l;
                    this.setLayoutParams(params);
                }
                // 重新初始化手指按下的坐标
                startX = moveX;
                startY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                if (isClick) {
                    // Fires the click listener only if the finger never moved past the threshold.
                    performClick();
                }
                break;
        }
        // 返回true，证明此控件可以移动，否则，不能移动
        return true;
    }
    
}
