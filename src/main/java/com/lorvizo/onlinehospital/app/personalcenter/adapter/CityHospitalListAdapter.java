/*
 * Binds a list of CityAndHospitalBean items to single-line rows for a list picker. Each row shows
 * the item's name and, when the constructor flag is true, also the name of its parent department
 * in parentheses. Rows are inflated once and then reused through a holder stored in the view tag.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;

import java.util.List;

public class CityHospitalListAdapter extends BaseAdapter {
	private List<CityAndHospitalBean> mList;
	private LayoutInflater mInflater;
	/**
	 * Set once from the constructor. When true, every row with a non-empty name reads the parent
	 * department, so each such bean must carry parent data.
	 */
	private boolean showParentDept = false;//是否展示所属科室信息

	public CityHospitalListAdapter(Context context,
			List<CityAndHospitalBean> mList,Boolean flag) {
		this.mList = mList;
		this.showParentDept = flag;
		this.mInflater = LayoutInflater.from(context);

	}

	/** 列表项总数 */
	public int getCount() {
		return mList.size();
	}

	
	/**
	 * Returns null, and getItemId returns 0, so callers must read beans from their own list by
	 * position.
	 */
	public Object getItem(int position) {
		return null;
	}

	
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CityHospitalViewHolder holder;
		if (convertView == null) {
			holder = new CityHospitalViewHolder();
			convertView = mInflater
					.inflate(R.layout.adapter_select_list_item_layout, null);
			holder.contentText=(TextView) convertView.findViewById(R.id.adapter_select_list_item_tv_content);
			convertView.setTag(holder);
		} else {
			holder = (CityHospitalViewHolder) convertView.getTag();
		}
		// An empty name sets empty text instead of skipping the row, so a recycled row never keeps
		// an earlier item's label.
		if (mList != null && mList.size() > position) {
			if(showParentDept){
				if(TextUtils.isEmpty(mList.get(position).getName())){
					holder.contentText.setText("");
				}else{
					// Example: name A with parent B gives "A（归属一级科室B）".
					holder.contentText.setText(mList.get(position).getName()+"（归属一级科室"+mList.get(position).getParent_data().getName()+"）");
				}
			}else{
				if(TextUtils.isEmpty(mList.get(position).getName())){
					holder.contentText.setText("");
				}else{
					holder.contentText.setText(mList.get(position).getName());
				}
			}
		}

		return convertView;
	}

	
	class CityHospitalViewHolder {
		TextView contentText;

	}
}
