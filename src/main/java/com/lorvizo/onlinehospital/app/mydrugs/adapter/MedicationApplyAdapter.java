/*
 * Shows patients' medication requests through the generic ViewHolderAdapter, which supplies the
 * holder and one MedicationApplyBeanList item to convert. Each row sets the patient's name, a
 * fixed message, the formatted creation time, the avatar and an indicator image driven by the read
 * status.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicationApplyBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class MedicationApplyAdapter extends ViewHolderAdapter<MedicationApplyBean.MedicationApplyBeanList> {
    private Context context;

    public MedicationApplyAdapter(Context context, List<MedicationApplyBean.MedicationApplyBeanList> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MedicationApplyBean.MedicationApplyBeanList item) {
        ImageView head = (ImageView) holder.getView(R.id.adapter_medication_head);
        ImageView stateIv = (ImageView) holder.getView(R.id.adapter_medication_stateIv);
        TextView nameTv = (TextView) holder.getView(R.id.adapter_medication_nameTv);
        TextView contentTv = (TextView) holder.getView(R.id.adapter_medication_contentTv);
        TextView timeTv = (TextView) holder.getView(R.id.adapter_medication_timeTv);
        nameTv.setText(item.getName());
        contentTv.setText("患者向您提交用药申请");
        // create_time is parsed with Long.valueOf, so it must be a numeric string; a null or
        // non-numeric value throws NumberFormatException while the row is being bound.
        timeTv.setText(DateTimeUtils.formatRelativeDateShort(Long.valueOf(item.getCreate_time())));
        ImageLoaderDispatcher.load(context, ImageOptionPresets.patientHeadOptions()
                .url(item.getAvatar())
                .into(head)
                .build());
        // The indicator image shows only when read_status is the string "1" and is hidden for any
        // other value, null included.
        if ("1".equals(item.getRead_status())) {
            stateIv.setVisibility(View.VISIBLE);
        } else {
            stateIv.setVisibility(View.GONE);
        }
    }
}
