/*
 * Binds ContinuationBean records to rows showing the patient's avatar, name, gender and age, the
 * purchase status, the record type, the first one or two medicines with their counts, a formatted
 * time, and a detail button. Rows are inflated once and reused through a holder kept in the view's
 * tag, and every field is set again on each bind. The detail button opens DrugRecordDetailActivity
 * and passes it only the record id.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.DrugRecordDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DrugRecordAdapter extends BaseAdapter { //处方记录&用药记录的适配器

	private Context context;
	/**
	 * Stored by reference, with no copy. getCount needs it to be non-null.
	 */
	private List<ContinuationBean> records;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public DrugRecordAdapter(Context context, List<ContinuationBean> records) {
		this.context = context;
		this.records = records;
		inflater = LayoutInflater.from(this.context);
		imageLoader = ImageLoaderProvider.getImageLoader();
	}

	@Override
	public int getCount() {
		return records.size();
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
		DrugRecordViewHolder holder;
		View view = convertView;
		// Inflates the layout and looks up its views only when there is no recycled row. A
		// recycled row gets its holder back from the tag.
		if (view == null) {
			holder = new DrugRecordViewHolder();
			view = inflater.inflate(R.layout.adapter_drugs_record_item_layout, null);
			holder.avatar = (CircleImageView) view.findViewById(R.id.adapter_drugs_record_iv_head);
			holder.userName = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_name);
			holder.gender = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_gender);
			holder.age = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_age);
			holder.buyState = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_buy_state);
			holder.recordType = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_title);
			holder.drugOneLayout = (LinearLayout) view.findViewById(R.id.adapter_drugs_record_ll_drug_one);
			holder.drugOneName = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_one_name);
			holder.drugOneNum = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_one_num);
			holder.drugTwoLayout = (LinearLayout) view.findViewById(R.id.adapter_drugs_record_ll_drug_two);
			holder.drugTwoName = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_two_name);
			holder.drugTwoNum = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_two_num);
			holder.time = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_time);
			holder.detailButton = (TextView) view.findViewById(R.id.adapter_drugs_record_tv_detail);
			view.setTag(holder);
		} else {
			holder = (DrugRecordViewHolder) convertView.getTag();
		}
		// A position past the end of the list leaves the recycled row's old content and old
		// listener in place.
		if (records != null && records.size() > position) {
			final ContinuationBean record = records.get(position);
			// Loads the avatar asynchronously with the loader's default options.
			imageLoader.displayImage(record.getAvatar(),holder.avatar);
			holder.userName.setText(record.getUser_name());
			// Gender arrives as the string code "1" or "2". Calling equals on the literal keeps a
			// null gender from throwing, and null or any other code shows the unknown label.
			if ("1".equals(record.getGender())) {
				holder.gender.setText("男");
			} else if ("2".equals(record.getGender())) {
				holder.gender.setText("女");
			} else {
				holder.gender.setText("未知");
			}
			// An empty age clears the age text. A bare number gets the
			// years suffix, e.g. "35" shows "35岁", while a value already containing 岁 or 天 is
			// shown as is.
			if (!TextUtils.isEmpty(record.getAge())) {
				if (!record.getAge().contains("岁") && !record.getAge().contains("天")) {
					holder.age.setText(record.getAge() + "岁");
				} else {
					holder.age.setText(record.getAge());
				}
			} else {
				holder.age.setText("");
			}
			//判断药品记录的购买状态
			if (record.getPurchase_status() == 0) {
				holder.buyState.setText("未购买");
				holder.buyState.setTextColor(context.getResources().getColor(R.color.color_5184f7));
				holder.buyState.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
			} else if (1 == record.getPurchase_status()) {
				holder.buyState.setText("已购买");
				holder.buyState.setTextColor(context.getResources().getColor(R.color.color_999));
				holder.buyState.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
			}
			// Type "14" shows the prescription-medication title and "15" shows the
			// medication-advice title. Any other type keeps whatever title the recycled row had.
			if ("14".equals(record.getType())) {
				holder.recordType.setText("处方用药");
			} else if ("15".equals(record.getType())) {
				holder.recordType.setText("用药建议");
			}
			List<MedicinesBean> medicines = record.getMedicines();
			// At most two medicines are shown. For example, with three medicines the first two
			// appear and the third is not shown. A null or empty list hides both lines.
			if (medicines != null && medicines.size() > 0) {
				int size = medicines.size();
				if (size == 1) {
					holder.drugOneLayout.setVisibility(View.VISIBLE);
					holder.drugTwoLayout.setVisibility(View.GONE);
					holder.drugOneName.setText(medicines.get(0).getName());
					holder.drugOneNum.setText("x" + medicines.get(0).getNumber());
				} else if (size > 1) {
					holder.drugOneLayout.setVisibility(View.VISIBLE);
					holder.drugTwoLayout.setVisibility(View.VISIBLE);
					holder.drugOneName.setText(medicines.get(0).getName());
					holder.drugOneNum.setText("x" + medicines.get(0).getNumber());
					holder.drugTwoName.setText(medicines.get(1).getName());
					holder.drugTwoNum.setText("x" + medicines.get(1).getNumber());
				}
			} else {
				holder.drugOneLayout.setVisibility(View.GONE);
				holder.drugTwoLayout.setVisibility(View.GONE);
			}
			// The display format is left entirely to TimeUtils.formatDate.
			holder.time.setText(TimeUtils.formatDate(record.getTime()));

			// The listener is replaced on each bind, and it captures this row's final record.
			holder.detailButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (record != null) {
						Intent intent = new Intent(context, DrugRecordDetailActivity.class);
						// Only the record id is put in the intent, under the detail activity's
						// RECIPE_ID_EXTRA key.
						intent.putExtra(DrugRecordDetailActivity.RECIPE_ID_EXTRA, record.getId());
						context.startActivity(intent);
					}
				}
			});
		}
		return view;
	}

	class DrugRecordViewHolder {
		private CircleImageView avatar;
		private TextView userName;
		private TextView gender;
		private TextView recordType;
		private TextView age;
		private TextView buyState;
		private LinearLayout drugOneLayout;
		private TextView drugOneName;
		private TextView drugOneNum;
		private LinearLayout drugTwoLayout;
		private TextView drugTwoName;
		private TextView drugTwoNum;
		private TextView time;
		private TextView detailButton;
	}

}
