/*
 * Holds the tag list and a single change callback that SearchTagFlowLayout installs in setAdapter;
 * notifyDataChanged runs that callback so the layout rebuilds its views. setData only swaps the
 * list, so notifyDataChanged is needed after it to show the new tags.
 */
package com.lorvizo.onlinehospital.widget.searchtag;

import android.view.View;

import java.util.List;

/**
 * Hands a {@link SearchTagFlowLayout} its tags; a subclass makes each tag's view in getView (or
 * createView).
 */
public abstract class SearchTagAdapter<T> {

    protected List<T> mTagDatas;
    private Runnable onDataChanged;

    public SearchTagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setData(List<T> datas) {
        mTagDatas = datas;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    /**
     * Package-private: only the layout sets it, and a second layout replaces the first one's
     * callback.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public View getView(SearchFlowLayout parent, int position, T t) {
        return createView(parent, position, t);
    }

    public View createView(SearchFlowLayout parent, int position, T t) {
        // Reached when a subclass overrides neither getView nor createView.
        throw new UnsupportedOperationException("override getView or createView");
    }
}
