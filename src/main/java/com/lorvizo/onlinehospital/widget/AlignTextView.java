package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvizo.onlinehospital.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可调整行间距的两端对齐TextView。
 * Justify and align TextView with set space between lines.
 * 每段最后一行支持左对齐、居中对齐和右对齐。
 * The last line of each paragraph can be aligned left, center or right.
 */

public class AlignTextView extends AppCompatTextView {

    //额外的间隔空间
    //Extra line space
    private float extraLineSpacing = 0f;

    //文本行集合列表
    //Text lines list
    private List<String> lines = new ArrayList<String>();

    //每段的最后一行，不做两端对齐
    //The last line of each paragraph, not justified.
    private List<Integer> justifiedLines = new ArrayList<Integer>();

    //是否需要布局
    //Whether we need to calculate the view layout properties.
    private boolean needsLayout = true;

    //定义的行间距加成。
    //Extra line spacing multiplier defined by xml.
    private float lineSpacingMultiplier = 1f;

    //定义的行间距。
    //Extra line spacing defined by xml.
    private float lineSpacingAdd = 0f;

    //测量的文本的高度
    //View height measured
    private int measuredTextHeight = 0;

    //指定行数
    //line count of text
    private int lineCount = 0;

    //行高度
    //single line height
    private float lineHeight;

    //底部内边距
    //Default bottom padding
    private int bottomPadding = 0;

    //判断setPadding是外部调用还是内部调用
    private boolean paddingInternal = false;

    /**
     * 对齐属性描述
     * left,center,right available
     */
    public enum TextAlign {
        /**
         * align left
         */
        ALIGN_LEFT,
        /**
         * align center
         */
        ALIGN_CENTER,
        /**
         * align right
         */
        ALIGN_RIGHT
    }

    /**
     * 默认对齐到左边
     * Default align LEFT.
     */
    private TextAlign align = TextAlign.ALIGN_LEFT;

    /**
     * 默认的TextView对象
     *
     * @param context
     */
    public AlignTextView(Context context) {
        super(context);
        setTextIsSelectable(false);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);
        // obtainStyledAttributes expects this array in ascending attribute id order. The indexes 0
        // and 1 below are positions in this array.
        int[] textSize = new int[]{
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier
        };

        TypedArray ta = context.obtainStyledAttributes(attrs, textSize);
        lineSpacingAdd = ta.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = ta.getFloat(1, 1.0f);
        // The padding from XML is kept as the base, because onLayout adds extra bottom padding on
        // top of it.
        bottomPadding = getPaddingBottom();
        ta.recycle();

        ta = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        // 1 selects center, 2 selects right, and any other value selects left.
        int a = ta.getInt(0, 0);
        switch (a) {
            case 2:
                align = TextAlign.ALIGN_RIGHT;
                break;

            case 1:
                align = TextAlign.ALIGN_CENTER;
                break;

            default:
                align = TextAlign.ALIGN_LEFT;
        }
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        // Wrapping runs once per text change. setText sets needsLayout again.
        if (!needsLayout) return;

        // wrapParagraph reads this field, so it has to be assigned before the loop.
        this.width = this.getMeasuredWidth();
        String text = this.getText().toString();
        TextPaint mTextPaint = this.getPaint();

        //文本行存放容器
        //Initialize text lines list.
        this.lines.clear();
        this.justifiedLines.clear();

        // An empty paragraph still gets an entry, so a blank line keeps its height.
        String[] pars = text.split("\\n");


        //对文本分段拆分行, 填入到文本行集合
        //Inserting text lines from split text.
        for (String par : pars) {
            this.wrapParagraph(mTextPaint, par);

        }

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        this.measureLines(text, mTextPaint.getTextSize(), width);
        this.lineHeight = this.measuredTextHeight * 1.0f / this.lineCount;
        // Example: multiplier 1.5, line height 60 and extra 4 give 0.5 * 60 + 4 = 34 px.
        this.extraLineSpacing = (this.lineSpacingMultiplier - 1) * this.lineHeight + this.lineSpacingAdd;
        // Our own wrapping can yield more lines than the platform layout measured. This reserves
        // room for the surplus: 7 lines against 5 with 60 + 34 per line add 2 * 94 = 188 px to the
        // base.
        int bootomPadding = this.bottomPadding + (int) ((this.lineHeight + this.extraLineSpacing) * (this.lines.size() - this.lineCount));
        // Tells the setPadding override not to overwrite the stored base padding.
        this.paddingInternal = true;
        this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), bootomPadding);


        // Cleared after setPadding, so the layout pass it triggers returns early.
        this.needsLayout = false;

    }

    private int width = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        //父类TextView绘制无效，要重新写入
        //Complete redrawing is required.

        TextPaint tp = this.getPaint();
        tp.setColor(this.getCurrentTextColor());
        tp.drawableState = this.getDrawableState();
        this.width = this.getMeasuredWidth();

        Paint.FontMetrics fm = tp.getFontMetrics();
        float baseline = getTextSize() - (fm.bottom - fm.descent + fm.ascent - fm.top);
        if ((getGravity() & 0x1000) == 0) {
            baseline = baseline + (this.lineHeight - baseline) / 2;
        }

        int paddingTop = this.getPaddingTop();
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        this.width = this.width - paddingLeft - paddingRight;
        //逐行绘制文字（在中间对齐和右对齐分两种情况）

        for (int w = 0; w < lines.size(); w++) {
            float h = baseline + this.lineHeight * w;
            String str = lines.get(w);

            float left = paddingLeft;

            float charWidth = tp.measureText(str);
            float rest = width - charWidth;
            // Space added after each character. Example: width 300, text 280 and 11 characters
            // give 20 / 10 = 2 px.
            float d = rest / (str.length() - 1);//每个字符要叠加的宽度

            //除当前段最后一行外所有行需要两端对齐，avoid the last line of the paragraph
            if (this.justifiedLines.contains(w)) {
                d = 0;
                if (align == TextAlign.ALIGN_CENTER) left += rest / 2;
                else if (align == TextAlign.ALIGN_RIGHT) left += rest;
            }

            // Each character is drawn alone at its prefix width plus i gaps, so the gaps add up
            // across the line.
            for (int i = 0; i < str.length(); i++) {

                String b = str.substring(0, i);
                float length = tp.measureText(b);
                float l = left + length + d * i;
                String c = str.substring(i, i + 1);
                // Every earlier line shifts this one down by extraLineSpacing.
                canvas.drawText(c, l, h + paddingTop + this.extraLineSpacing * w, tp);

            }
        }
    }

    /**
     * 设置对齐方式
     *
     * @param align Text alignment
     */
    public void setAlign(TextAlign align) {
        this.align = align;
        this.invalidate();
    }

    /**
     * 按TextView的画面宽度，分行的逻辑
     *
     * @param tp  Paint in use.
     * @param str One of the lines which are separated by "\n" exactly.
     */
    private void wrapParagraph(Paint tp, String str) {
        // Returns before the last-line index is recorded.
        if (str.length() == 0) {
            lines.add("\n");
            return;
        }
        // The width of one CJK character is used to guess how many characters fit. Example: width
        // 300 and 20 px per character give 15.
        float textWidth = tp.measureText("中");

        //按一个汉字的宽度估算每行的字数
        //Estimated characters per line.
        String cur = "";
        int scrollWidth = Math.max(1, (int) (width / textWidth));
        cur = str.substring(0, Math.min(scrollWidth + 1, str.length()));

        int start = 0;
        // Grows the candidate one character at a time past the estimate. When it overflows, the
        // line so far is emitted and the next one starts at i.
        for (int i = scrollWidth + 1; i < str.length(); i++) {
            String w = str.substring(start, i + 1);
            float ww = tp.measureText(w);
            //检查是否会超过TextView宽度
            if (ww > width) {
                lines.add(cur);
                cur = "";
                start = i;
                // The remainder fits the estimate, so it becomes the last line without measuring.
                if (str.length() - i <= scrollWidth) {
                    lines.add(str.substring(i));
                    break;
                }
                cur = str.substring(i, i + scrollWidth);
                // Together with the loop's i++, this lands on the first character after the chunk
                // just taken.
                i = i + scrollWidth - 1;
                continue;
            }
            cur += str.charAt(i);
        }

        if (cur.length() > 0) lines.add(cur);

        //Skip justifing the last line.
        justifiedLines.add(lines.size() - 1);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Forces a rewrap on the next layout.
        this.needsLayout = true;
        super.setText(text, type);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Only external calls change the stored base bottom padding.
        if (!this.paddingInternal) this.bottomPadding = bottom;
        this.paddingInternal = false;
        super.setPadding(left, top, right, bottom);
    }

    /**
     * 计算TEXT高度，行数
     * Calculate TextView line count and paragraph height.
     *
     * @param text               Text to measure
     * @param textSize           Text font size
     * @param availableTextWidth Set to TextView current width
     */
    private void measureLines(String text, float textSize, int availableTextWidth) {
        // An off-screen plain TextView at the same width and text size gives the platform line
        // count and height.
        TextView t = new TextView(this.getContext());
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableTextWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        t.measure(widthMeasureSpec, heightMeasureSpec);
        lineCount = t.getLineCount();
        measuredTextHeight = t.getMeasuredHeight();
    }

}
