/*
 * Generic base for list adapters that bind each element of a data list to a row built from one
 * layout resource; subclasses only implement convert. Count, item and id come straight from the
 * list, the id being the position, so data must not be null.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ViewHolderAdapter<T> extends BaseAdapter{
	protected int layoutRes;
	protected List<T> data;
	protected Context context;
	protected LayoutInflater layoutInflater;
	public ViewHolderAdapter(Context context, List<T> data, int layoutRes) {
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.data = data;
		this.layoutRes = layoutRes;
	}
 
	@Override
	public int getCount() {
		return data.size();
	}
 
	@Override
	public Object getItem(int position) {
		return data.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		return position;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call builds a new ViewHolder, which inflates layoutRes afresh into parent, before
		// convert fills it with the item at this position.
		ViewHolder viewHolder = new ViewHolder(context, convertView, layoutRes, parent, position);
		convert(viewHolder, data.get(position));
		return viewHolder.getConvertView();
	}
 
	public abstract void convert(ViewHolder holder, T item);
}
