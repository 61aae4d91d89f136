package com.lorvizo.onlinehospital.widget.loopermessage;

import android.view.View;

import java.util.List;

/**
 * Hands an {@link XMarqueeView} its rows: one view for each item, bound by position.
 */
public abstract class LooperMessageAdapter<T> {

    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public LooperMessageAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataChanged();
    }

    /** Rebuilds the rows of the marquee that shows this adapter. */
    public void notifyDataChanged() {
        if (marqueeView != null) marqueeView.refresh();
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
