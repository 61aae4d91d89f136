/*
 * Shows the patients who were sent a form, each row with an avatar, name, send time and fill-in
 * time, and reports taps on the row's content area to the supplied ItemClickListener. The inflater
 * is created once in the constructor; onBindViewHolder loads the avatar through
 * ImageLoaderDispatcher and fills the text views cached by WriteTablePatientViewHolder from the
 * caller's list.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.bean.PatientListBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 问诊模板  填写表单患者列表适配器
 */
public class WriteTablePatientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so the owner changes it and then notifies the adapter.
     */
    private List<PatientListBean> mList;
    private ItemClickListener listener;
    private LayoutInflater mInflater;

    public WriteTablePatientAdapter(Context mContext, List<PatientListBean> mList, ItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        // Created once and reused for every inflated row.
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WriteTablePatientViewHolder(mInflater.inflate(R.layout.adapter_write_table_patient_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        WriteTablePatientViewHolder holder = (WriteTablePatientViewHolder) viewHolder;
        // Positions past the list end skip binding, leaving the row as it was.
        if (mList != null&&mList.size()>position){
            // The request starts from the doctorHeadOptions preset, takes the patient's avatar URL
            // and the row's head image as target, and is dispatched with mContext.
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions()
                    .url(mList.get(position).getPatient_avatar()).into(holder.headImage)
                    .build());
            holder.nameView.setText(mList.get(position).getPatient_name());
            // The send time is joined without a check, so whatever getSend_time returns follows
            // "发送时间：".
            holder.sendTimeView.setText("发送时间："+mList.get(position).getSend_time());
            // An empty or null submit time means the form was not filled in, so only the label is
            // shown.
            if (!TextUtils.isEmpty(mList.get(position).getSubmit_time())){
                holder.writeTimeView.setText("填写时间："+mList.get(position).getSubmit_time());
            }else {
                // Setting the bare label also clears a fill-in time left over from a recycled row.
                holder.writeTimeView.setText("填写时间：");
            }
            // Only the content layout reports taps, with the bound position and 0 as the third
            // argument.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,position,0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }
    /**
     * Finds the content layout, avatar and three text views once when the row is inflated.
     */
    private class WriteTablePatientViewHolder extends RecyclerView.ViewHolder{

        LinearLayout contentLayout;
        ImageView headImage;
        TextView nameView;
        TextView sendTimeView;
        TextView writeTimeView;


        public WriteTablePatientViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.write_table_patient_item_ll_content);
            headImage = itemView.findViewById(R.id.write_table_patient_item_iv_head);
            nameView = itemView.findViewById(R.id.write_table_patient_item_tv_name);
            sendTimeView = itemView.findViewById(R.id.write_table_patient_item_tv_send_time);
            writeTimeView = itemView.findViewById(R.id.write_table_patient_item_tv_write_time);

        }
    }


}
