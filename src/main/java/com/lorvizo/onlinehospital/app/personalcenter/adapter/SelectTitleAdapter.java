/*
 * Renders CityAndHospitalBean items as title rows whose look depends on a mode fixed at
 * construction. In mode 0, each row's select type switches it between a plain style and a
 * highlighted style with a visible divider. Mode 1 gives every row the plain style with the
 * selected state set. Rows are reused through a holder kept in the view tag, so each bind
 * reapplies the whole style.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;

import java.util.List;

public class SelectTitleAdapter extends BaseAdapter {
	private List<CityAndHospitalBean> mList;
	private LayoutInflater mInflater;
	private Context mContext;
	private int  mType = 0; //  0 : 带有check的  1 ：操作textview样式

	public SelectTitleAdapter(Context context,int type,
			List<CityAndHospitalBean> mList) {
		this.mContext=context;
		this.mType=type;
		this.mList = mList;
		this.mInflater = LayoutInflater.from(context);

	}

	/** 列表项总数 */
	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SelectTitleViewHolder holder;
		if (convertView == null) {
			holder = new SelectTitleViewHolder();
			convertView = mInflater
					.inflate(R.layout.adapter_select_title_item_layout, null);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.adapter_select_title_item_tv_content);
			holder.divider = convertView.findViewById(R.id.adapter_select_title_item_view);
			convertView.setTag(holder);
		} else {
			holder = (SelectTitleViewHolder) convertView.getTag();
		}
		// A position past the end of the list leaves the recycled row as it was.
		if (mList != null && mList.size() > position) {
			CityAndHospitalBean bean = mList.get(position);
			holder.contentText.setText(bean.getName());
			// A select type other than 0 or 1 changes only the text, so the row keeps the style it
			// was last bound with.
			if(mType == 0){//select模式
				if(bean.getSelectType() == 0){
					//selected = false
					holder.contentText.setSelected(false);
					holder.divider.setVisibility(View.GONE);
					holder.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					holder.contentText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
					// Sizes come from pixel dimension resources and are applied with
					// COMPLEX_UNIT_PX so they are not scaled a second time. A selected row grows
					// from the 32px dimension to the 36px one.
					holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.text_size_32px));
				}else if(1 == bean.getSelectType()){
					holder.contentText.setSelected(true);
					holder.divider.setVisibility(View.VISIBLE);
					holder.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					holder.contentText.setTextColor(mContext.getResources().getColor(R.color.color_0078fd));
					holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.text_size_36px));
				}
			}else if( 1==  mType){ //操作模式
				holder.contentText.setSelected(true);
				holder.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				holder.contentText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
				holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.text_size_32px));
			}

		}

		return convertView;
	}

	class SelectTitleViewHolder {
		TextView contentText;
		View divider;

	}
}
