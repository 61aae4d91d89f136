package com.lorvizo.onlinehospital.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a {@link TagFlowLayout} its tags: one view for each item of the list.
 */
public abstract class TagAdapter<T> {

    protected List<T> mTagDatas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setDatas(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    /** Rebuilds the tags of the layout that shows this adapter. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    /** The view of one tag; a subclass makes it here (or in createView or createTagView). */
    public View getView(FlowLayout parent, int position, T t) {
        return createView(parent, position, t);
    }

    public View createView(FlowLayout parent, int position, T t) {
        return createTagView(parent, position, t);
    }

    public View createTagView(FlowLayout parent, int position, T t) {
        throw new UnsupportedOperationException("override getView, createView or createTagView");
    }
}
