/*
 * Shows the products of one bought order as list rows, one row per DrugProductsBean. getView
 * inflates the row layout only when the list offers no recycled view. It caches the row's six
 * child views in a DrugRecordDetailViewHolder kept as the view's tag, and on reuse takes that
 * holder back from the tag before binding the bean at the given position. The list is held by
 * reference, so rows change only when the caller edits that same list and tells the adapter.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OwnBuyDetailAdapter extends BaseAdapter {
	private Context context;
	private List<DrugProductsBean> products ;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;

	public OwnBuyDetailAdapter(Context context,List<DrugProductsBean> products ) {
		this.context = context;
		this.products = products;
		// Loader and inflater are fetched once here, so getView does not look them up for every
		// row.
		imageLoader = ImageLoaderProvider.getImageLoader();
		inflater =LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// products must be non-null; the null check in getView does not protect this call.
		return products.size();
	}

	/**
	 * Always null, so a row's bean is only reachable through the list given to the constructor.
	 */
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
		DrugRecordDetailViewHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new DrugRecordDetailViewHolder();
			// A null parent means the root element's layout params are not resolved against the
			// list, and the list gives the row default params instead.
			view = inflater.inflate(R.layout.adapter_drug_record_detail_item_layout, null);
			holder.image = (ImageView) view.findViewById(R.id.adapter_drug_record_detail_iv_image);
			holder.title = (TextView) view.findViewById(R.id.adapter_drug_record_detail_tv_title);
			holder.num = (TextView) view.findViewById(R.id.adapter_drug_record_detail_tv_num);
			holder.specification = (TextView) view.findViewById(R.id.adapter_drug_record_detail_tv_specification);
			holder.address = (TextView) view.findViewById(R.id.adapter_drug_record_detail_tv_address);
			holder.usage = (TextView) view.findViewById(R.id.adapter_drug_record_detail_tv_use);
			// The else branch relies on this: every view the list recycles was tagged here.
			view.setTag(holder);
		} else {
			holder = (DrugRecordDetailViewHolder) view.getTag();
		}
		// With a null list or a position past its end, the row is still returned, showing what a
		// recycled view last held or the layout defaults.
		if (products != null && products.size() > position) {
			DrugProductsBean bean = products.get(position);
			// Uses the drug image display options from ImageUtils.
			imageLoader.displayImage(bean.getHead_pic_url(),holder.image,ImageUtils.getDrugImageOptions());
			holder.title.setText(bean.getProduct_name());
			// A product_sum of 3 shows as x3.
			holder.num.setText("x"+bean.getProduct_sum());
			holder.specification.setText(bean.getProduct_format());
			holder.address.setText(bean.getBusiness_name());
			// Fields are joined in order: time, way, dosage, unit, frequency. For example "饭后",
			// "口服", "2", "片", "每日三次" gives "用法用量：饭后口服，每次2片，每日三次"; a null field prints as "null".
			String s = String.format("用法用量：%s%s，每次%s%s，%s",
					bean.getUsage_time(), bean.getUsage_way(), bean.getUsage_dosage(), bean.getUsage_unit(),
					bean.getUsage_frequency());
			holder.usage.setText(s);
		}

		return view;
	}

	/**
	 * Inner, not static, so each holder also points at its adapter; its fields are set once at
	 * inflation and reused for later positions.
	 */
	class DrugRecordDetailViewHolder {
		ImageView image;
		TextView title;
		TextView num;
		TextView specification;
		TextView address;
		TextView usage;
	}
}
