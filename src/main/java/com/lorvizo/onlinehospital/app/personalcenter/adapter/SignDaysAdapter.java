/*
 * Shows one cell per entry of a sign-in bonus array and marks how many days have already been
 * signed. getCount follows the array size, while getView compares each position with the
 * signed-day count to choose the bonus colour or hide the bonus.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SignListBean;

public class SignDaysAdapter extends BaseAdapter {
	private SignListBean signList;
	private Context mContext;

	public SignDaysAdapter(Context mContext, SignListBean signList) {
		super();
		this.mContext = mContext;
		this.signList = signList;
	}

	@Override
	public int getCount() {
		return signList.getSign_array().size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SignDaysAdapter.SignDaysViewHolder mViewHolder;
		if (null == convertView) {
			mViewHolder = new SignDaysAdapter.SignDaysViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_sign_days_item_layout, null);
			mViewHolder.signLayout = (RelativeLayout) convertView.findViewById(R.id.rl_sign);
			mViewHolder.signNumText = (TextView) convertView.findViewById(R.id.tv_sign_num);
			mViewHolder.numText = (TextView) convertView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
			mViewHolder.dateText = (TextView) convertView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (SignDaysAdapter.SignDaysViewHolder) convertView.getTag();
		}

		// Days before the signed count show their bonus in the highlight colour. Example with
		// sign_day 3 and seven entries: positions 0 to 2 are highlighted, 3 to 5 are grey, and 6
		// is hidden.
		if (position < signList.getSign_day()){
			mViewHolder.signNumText.setVisibility(View.VISIBLE);
			mViewHolder.signNumText.setText("+" + signList.getSign_array().get(position));
			mViewHolder.signNumText.setTextColor(mContext.getResources().getColor(R.color.color_ffa800));
		}else if (2 == position || 6 == position){
			mViewHolder.signNumText.setVisibility(View.GONE);
		}else{
			mViewHolder.signNumText.setText("+" + signList.getSign_array().get(position));
			mViewHolder.signNumText.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
			// Each branch sets visibility itself, so a recycled cell that was hidden at position 2
			// or 6 is shown again here.
			mViewHolder.signNumText.setVisibility(View.VISIBLE);
		}


		return convertView;
	}

	class SignDaysViewHolder {
		RelativeLayout signLayout;
		TextView signNumText;
		TextView numText;
		TextView dateText;
	}
}
