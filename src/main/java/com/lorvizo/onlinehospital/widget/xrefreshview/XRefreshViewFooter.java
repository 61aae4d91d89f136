/*
 * A centred text row padded 12 dp on every side; it shows its idle text until XRefreshView
 * switches it to the loading text and back through setLoading.
 */
package com.lorvizo.onlinehospital.widget.xrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The load-more row at the end of a list.
 */
public class XRefreshViewFooter extends TextView {

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("上拉加载更多");
    }

    /**
     * Package-private, so only this package can switch it.
     */
    void setLoading(boolean loading) {
        setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
