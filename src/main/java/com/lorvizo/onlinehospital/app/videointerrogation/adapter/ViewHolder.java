package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder that caches child views by id, so each child is looked up once per row rather than on
 * every bind.
 */
public class ViewHolder {
    // 一个view中存在多个子View的位置index及其引用
    private SparseArray<View> views;
    private int position;//adapter的position
    private View convertView;//adapter的convertView

    public ViewHolder(Context context, View convertView, int layoutRes, ViewGroup parent, int position) {
        this.position = position;
        this.views = new SparseArray<View>();
        this.convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        this.convertView.setTag(this);
    }

    /**
     * 获取ViewHolder对象
     *
     * @param context
     * @param convertView
     * @param layoutRes   layout布局
     * @param parent
     * @param position
     * @return
     */
    public static ViewHolder get(Context context, View convertView, int layoutRes, ViewGroup parent, int position) {
        if (convertView == null) {
            return new ViewHolder(context, convertView, layoutRes, parent, position);
        } else {
            // The tag must be a ViewHolder set by the constructor; a view tagged with anything
            // else throws ClassCastException here.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // The position is refreshed because a recycled row now shows a different item.
            holder.position = position;
            return holder;
        }
    }

    /**
     * 获取子View对象
     *
     * @param viewId
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A stored null reads as a miss, so an id absent from the layout is searched for again on
        // every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 获取实例化对象
     *
     * @return
     */
    public View getConvertView() {
        return convertView;
    }
}
