/*
 * A centred, single-line text title with 10dp side padding whose colour and text size switch
 * between a normal and a selected pair when the navigator calls onSelected or onDeselected. Only
 * setNormalSize applies its value at once; the other setters store values that take effect at the
 * next selection callback.
 */
package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A tab title in one colour and size when its page is current and another when not. */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    /**
     * Both colours stay 0, which is fully transparent, until set.
     */
    private int normalColor;
    private int selectedColor;
    private float normalSize = 14;
    private float selectedSize = 14;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    /**
     * Applied at once so the title shows its normal size before any selection callback.
     */
    public void setNormalSize(float sp) {
        normalSize = sp;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSelectedSize(float sp) {
        selectedSize = sp;
    }

    /**
     * The index and count are not used; the title only switches its own colour and size.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }
}
