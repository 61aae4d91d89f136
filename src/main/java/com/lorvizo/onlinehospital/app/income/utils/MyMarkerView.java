/*
 * Chart marker that shows the highlighted entry's value in a TextView from the given layout and
 * sits above and to the left of the point.
 */
package com.lorvizo.onlinehospital.app.income.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorvizo.onlinehospital.R;

import java.text.DecimalFormat;

/**
 * 自定义的气泡视图
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        //可以从layoutResource里面去获取TextView
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //1.创建一个格式化对象 ，小数点不足的部分补0
        DecimalFormat decimalFormat = new DecimalFormat("+##0.00元");
        //2.Entry 点击点的当前值
        if (e instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) e;
            tvContent.setText(decimalFormat.format(candleEntry.getHigh()));
        } else {
            //收入金额
            tvContent.setText(decimalFormat.format(e.getY()));
        }
        //必须调用
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // A 200 by 100 marker gets offset (-192, -80), which puts its right edge 8 pixels right of
        // the point and 80% of it above.
        return new MPPointF(-(getWidth() - 8), -(getHeight() * 0.8f));
    }
}
