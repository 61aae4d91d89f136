/*
 * Binds a list of medicine records to list-view rows, one row per record. The constructor fetches
 * the shared image loader and an inflater once. getView reuses recycled rows through a holder kept
 * as the view tag, then loads the record's image and fills five text fields.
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
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DrugRecordDetailAdapter extends BaseAdapter {

    private Context context ;
    private List<MedicinesBean> medicines ;
    private ImageLoader imageLoader ;
    private LayoutInflater inflater ;

    /**
     * Keeps the caller's list itself, so getCount and getView read its current size and contents
     * on each call.
     */
    public DrugRecordDetailAdapter(Context context, List<MedicinesBean> medicines) {
        this.context = context;
        this.medicines = medicines;
        imageLoader = ImageLoaderProvider.getImageLoader();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return medicines.size();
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
        DrugRecordDetailViewHolder holder ;
        // A new row is inflated and its six child views are looked up once; storing the holder as
        // the tag lets recycled rows skip findViewById.
        if(convertView == null){
            holder = new DrugRecordDetailViewHolder();
            convertView = inflater.inflate(R.layout.adapter_drug_record_detail_item_layout,null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.adapter_drug_record_detail_iv_image);
            holder.titleText = (TextView) convertView.findViewById(R.id.adapter_drug_record_detail_tv_title);
            holder.numText = (TextView) convertView.findViewById(R.id.adapter_drug_record_detail_tv_num);
            holder.specificationText = (TextView) convertView.findViewById(R.id.adapter_drug_record_detail_tv_specification);
            holder.addressText = (TextView) convertView.findViewById(R.id.adapter_drug_record_detail_tv_address);
            holder.usageText = (TextView) convertView.findViewById(R.id.adapter_drug_record_detail_tv_use);
            convertView.setTag(holder);
        }else {
            holder = (DrugRecordDetailViewHolder) convertView.getTag();
        }
        // Fields are set only when the list is non-null and has an entry at this position.
        if(medicines != null && medicines.size() > position){
            MedicinesBean bean = medicines.get(position);
            // The image loads through the shared loader with the options from
            // ImageUtils.drugsMiddleOptions().
            imageLoader.displayImage(bean.getM_image(),holder.imageView, ImageUtils.drugsMiddleOptions());
            holder.titleText.setText(bean.getName());
            // Quantity gets an x prefix, so a number of 3 reads x3.
            holder.numText.setText("x" +bean.getNumber());
            holder.specificationText.setText(bean.getSpecification());
            holder.addressText.setText(bean.getBusiness_name());
            // Joins a fixed label, the frequency name, a per-dose part and the drug time followed
            // directly by the form, with commas between them; dosage 2 with unit mg gives 2mg,
            // with no space.
            holder.usageText.setText("用法用量："
                    + bean.getMedicine_freq_name() + ","
                    + "每次" + bean.getDosage() + bean.getDosage_unit() + ","
                    + bean.getDrug_time()  + bean.getDrug_form()
            );
        }

        return convertView;
    }

    /**
     * Holds one row's six child views and stays attached as that row's tag while the row is
     * recycled.
     */
    class DrugRecordDetailViewHolder {
        ImageView imageView ;
        TextView titleText ;
        TextView numText ;
        TextView specificationText ;
        TextView addressText ;
        TextView usageText ;
    }
}
