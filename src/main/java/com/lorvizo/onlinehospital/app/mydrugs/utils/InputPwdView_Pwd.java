/*
 * Draws a six-cell code box and fills one dot per entered digit. The digits are kept on a stack,
 * so input pushes and deletion pops. inputDigit accepts at most six digits; on the sixth it passes
 * the joined code to the PasswordFinishedListener before redrawing. Further digits are ignored
 * until deleteLastDigit, clear or reset shrinks the stack. onDraw derives every position from the
 * current width and height, so the box stretches with the view.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Stack;

public class InputPwdView_Pwd extends AppCompatTextView {

    private Stack<String> digits = new Stack<>();  // 用于存放数字
    private Paint borderPaint, dotPaint;
    /**
     * Mirrors digits.size(); onDraw reads it to decide how many dots to draw.
     */
    private int digitCount;  // 输入数字的个数
    private int segmentCount = 6;  // 分割数
    private int borderWidth = 8;
    private int cornerRadius = 6;
    private int borderColor = 0xffcecece; // 边框颜色
    private int innerColor = 0xfffafafa; // 边框内侧颜色
    /**
     * These sizes are raw pixels that onDraw uses directly.
     */
    private int dotRadius = 12, dotColor = Color.BLACK; // 圆点半径和颜色
    private int dividerWidth = 3;  // 中间分割线的宽度
    private int innerInset = 2;  // 内圈相对于外框的收缩宽度
    private PasswordFinishedListener finishListener;

    public InputPwdView_Pwd(Context context) {
        super(context);
        init(context, null);
    }

    public InputPwdView_Pwd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.FILL);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStrokeWidth(dotRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int w = getWidth();
        RectF outerRectF = new RectF(0, 0, w, h); // 外框
        borderPaint.setColor(borderColor);
        // Painted as two filled rounded rectangles: the border colour over the whole view, then
        // the inner colour inset by innerInset on each side. This leaves a 2-pixel border ring.
        canvas.drawRoundRect(outerRectF, cornerRadius, cornerRadius, borderPaint);
        RectF innerRectF = new RectF(outerRectF.left + innerInset, outerRectF.top + innerInset,
                outerRectF.right - innerInset, outerRectF.bottom - innerInset); // 边框内侧区域
        borderPaint.setColor(innerColor);
        canvas.drawRoundRect(innerRectF, cornerRadius, cornerRadius, borderPaint);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(dividerWidth);
        for (int i = 1; i < segmentCount; i++) {
            // Uses integer arithmetic: with w = 600, the five dividers fall at x = 100, 200, 300,
            // 400 and 500.
            float linePosition = w * i / segmentCount;
            canvas.drawLine(linePosition, 0, linePosition, h, borderPaint); // 边框内部分割线
        }
        float rowCenter = h / 2;
        // Half a cell width, also computed in integers: with w = 600 it is 600 / 6 / 2 = 50, so
        // dots sit at x = 50, 150, 250 and so on, centred in their cells.
        float columnCenter = w / segmentCount / 2;

        for (int i = 0; i < digitCount; i++) {
            float cx = w * i / segmentCount + columnCenter;
            canvas.drawCircle(cx, rowCenter, dotRadius, dotPaint); // 绘制输入密码
        }
    }

    public void inputDigit(String digit) {
        digitCount = digits.size();
        // Digits beyond six are dropped: a seventh call leaves the stack and the display
        // unchanged.
        if (digitCount < 6) {
            digits.add(digit);    // 用stack模拟输入和删除
            digitCount = digits.size();
            if (digitCount == 6) {   // 输入完成
                StringBuffer pwd = new StringBuffer();
                // Iterating a Stack runs from bottom to top, so the code comes out in typing
                // order; 1, 2, 3, 4, 5, 6 gives "123456".
                for (String str : digits) {
                    pwd.append(str);
                }

                // The listener fires inside the sixth call, before the redraw is posted.
                if (finishListener != null) {
                    finishListener.setOnPasswordFinished(pwd.toString());
                }
            }
            postInvalidate();
        }
    }

     public void clear(){
        if(digits != null){
            digits.clear();
        }
        digitCount = 0;
        // invalidate must run on the UI thread, unlike the postInvalidate used by inputDigit and
        // reset.
        invalidate();
     }

    public void deleteLastDigit() {
        // Popping an empty stack would throw EmptyStackException, so the emptiness check is
        // needed.
        if (!digits.isEmpty()) {
            digits.pop();
            digitCount = digits.size();
            if (digitCount < 7) {
                invalidate();
            }
        }
    }
    public void reset() {
        if (!digits.isEmpty()) {
            digits.clear();
        }
        digitCount = 0;
        postInvalidate();
    }
    public void setOnFinishListener(PasswordFinishedListener finishListener){
        this.finishListener = finishListener;
    }
    public interface PasswordFinishedListener {
        void setOnPasswordFinished(String pwd);
    }
}
