/*
 * Shows filled-in form templates as rows with a title and a patient count, and reports row taps to
 * the supplied ItemClickListener. The inflater is created once in the constructor and reused by
 * onCreateViewHolder; onBindViewHolder fills WriteTableViewHolder from the caller's list at each
 * position.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * 问诊模板  填写表单列表适配器
 */
public class WriteTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WriteTableBean> mList;
    private ItemClickListener listener;
    /**
     * Built once from mContext so each new row does not look up the inflater again.
     */
    private LayoutInflater mInflater;

    public WriteTableAdapter(Context mContext, List<WriteTableBean> mList, ItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WriteTableViewHolder(mInflater.inflate(R.layout.adapter_write_table_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        WriteTableViewHolder holder = (WriteTableViewHolder) viewHolder;
        // Text is only set when the position is inside the list.
        if (mList != null&&mList.size()>position){
            holder.titleView.setText(mList.get(position).getTitle());
            // The total is joined with "个患者"; a total of 3 shows "3个患者".
            holder.patientCountView.setText(mList.get(position).getTotal()+"个患者");
        }
        // Attached outside the size check, so the row is clickable even when its text was not set;
        // it reports the position and 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position,0);
            }
        });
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
     * Holds the title and patient count views, found once per inflated row.
     */
    private class WriteTableViewHolder extends RecyclerView.ViewHolder{

        TextView titleView;
        TextView patientCountView;

        public WriteTableViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.write_table_item_tv_title);
            patientCountView = itemView.findViewById(R.id.write_table_item_tv_patient);

        }
    }


}
