/*
 * Draws a password box split into count cells, with a rounded border, an inner fill, divider lines
 * and one dot per entered digit. Digits live on a stack. addDigit, deleteLast, clearPassword and
 * reset change that stack, copy its size into dotCount and ask for a redraw, and onDraw then
 * paints dotCount dots. Adding the count-th digit joins the digits in entry order and hands the
 * result to the finish listener.
 */
package com.lorvizo.onlinehospital.app.income.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Stack;

public class InputPwdView_Pwd extends AppCompatTextView {
    private Paint borderPaint;
    private Paint dotPaint;
    //密码个数
    private int count = 4;
    //边框宽度
    private int borderWidth = 8;
    //边框圆角大小
    private int borderRadius = 6;
    //边框颜色
    private int borderColor = 0xffCECECE;
    //内部背景颜色
    private int innerColor = 0xffFAFAFA;
    //黑点半径
    private int dotRadius = 12;
    //黑点颜色
    private int dotColor = 0xff000000;
    //分割线宽度
    private int lineWidth = 3;
    //内部背景矩形向内缩进距离
    private int innerRectPadding = 2;
    //用户输入的数字字符串
    private Stack<String> mContents = new Stack<>();
    //当前已输入密码的个数
    private int dotCount;
    //输入完毕的时候调用的接口
    private OnPasswordFinishedListener finishListener;

    public InputPwdView_Pwd(Context context) {
        super(context);
        init(context, null);
    }

    public InputPwdView_Pwd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    //初始化画笔属性
    private void init(Context context, AttributeSet attrs) {
        //边框画笔属性
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.FILL);
        //黑点画笔属性
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStrokeWidth(dotRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //边框的宽和高
        int height = getHeight();
        int width = getWidth();
        //绘制边框
        RectF rectF = new RectF(0, 0, width, height);
        // The shared paint is switched to innerColor below, so the border color has to be restored
        // at the start of every draw.
        borderPaint.setColor(borderColor);
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, borderPaint);
        //绘制边框内部圆角矩形的偏移量
        RectF innerRectF = new RectF(rectF.left + innerRectPadding,
                rectF.top + innerRectPadding,
                rectF.right - innerRectPadding,
                rectF.bottom - innerRectPadding);
        borderPaint.setColor(innerColor);
        canvas.drawRoundRect(innerRectF, borderRadius, borderRadius, borderPaint);

        //绘制内部的竖线
        borderPaint.setColor(borderColor);
        // Both rects are fills, so stroke width only affects these lines, and borderPaint keeps
        // lineWidth from here on.
        borderPaint.setStrokeWidth(lineWidth);
        for (int i = 1; i < count; i++) {
            // The math is done in integers before widening, so width 301 with count 4 puts lines
            // at 75, 150 and 225.
            float x = width * i / count;
            canvas.drawLine(x, 0, x, height, borderPaint);
        }

        //绘制内部的黑点
        float y = height / 2;
        // This is also integer math: width 300 gives cells of 75 and an offset of 37, so the dots
        // sit at x 37, 112, 187 and 262.
        float x_offset = width / count / 2;
        for (int i = 0; i < dotCount; i++) {
            float x = width * i / count + x_offset;
            canvas.drawCircle(x, y, dotRadius, dotPaint);
        }

    }

    public interface OnPasswordFinishedListener{
        void setOnPasswordFinished(String psw);
    }

    /**
     * 添加每个数字
     */
    public void addDigit(String digit) {
        //判断长度，且还没有输满
        if ((dotCount = mContents.size()) < count) {
            //压栈
            mContents.add(digit);
            //拼接数字
            if ((dotCount = mContents.size()) == count) {
                StringBuffer contentsBuffer = new StringBuffer();
                // Iterating a Stack runs from bottom to top, so digits pushed as 1, 2, 3, 4 give
                // "1234".
                for (String digitStr : mContents) {
                    contentsBuffer.append(digitStr);
                }
                //调用接口
                if (finishListener != null) {
                    // The listener runs synchronously on the caller's thread, before the redraw is
                    // posted.
                    finishListener.setOnPasswordFinished(contentsBuffer.toString());
                }
            }
            // postInvalidate may be called from any thread, while clearPassword and deleteLast use
            // invalidate, which must run on the UI thread.
            postInvalidate();
        }
    }
    public void clearPassword(){
        if (mContents != null){
            mContents.clear();
        }
        dotCount = 0;
        //刷新
        invalidate();
    }
    /**
     * 删除最后一个数字
     */
    public void deleteLast() {
        // Deleting from an empty stack does nothing, a pop never calls the listener, and dotCount
        // is re-read so that one fewer dot is drawn.
        if (!mContents.isEmpty()){
            //栈顶删除
            mContents.pop();
            if ((dotCount = mContents.size()) < 7) {
                invalidate();
            }
        }
    }

    /**
     * 重置所有输入
     */
    public void reset() {
        if (!mContents.isEmpty()){
            mContents.clear();
        }
        dotCount = 0;
        //刷新
        postInvalidate();
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns the callback off.
     */
    public void setOnFinishListener(OnPasswordFinishedListener finishListener) {
        this.finishListener = finishListener;
    }
}
