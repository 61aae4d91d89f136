/*
 * Lists hospitals in a RecyclerView, one row per HospitalInfo showing its name, and reports a tap
 * on that name to an ItemClickListener. onCreateViewHolder inflates every row as a
 * HospitalViewHolder, which lets onBindViewHolder cast without checking the view type.
 * setHospitals swaps the backing list and redraws all rows.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;

import java.util.List;

public class HospitalListAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<HospitalInfo> hospitals;
    private ItemClickListener itemClickListener;

    public HospitalListAdapter(Context context,List<HospitalInfo> hospitals,ItemClickListener itemClickListener){
        this.context = context;
        this.hospitals = hospitals;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHospitalViewHolder((HospitalViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHospitalViewHolder(parent,viewType);
    }

    @NonNull
    public HospitalViewHolder createHospitalViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.add_hospital_adapter,parent,false);
        return new HospitalViewHolder(view);
    }

    public void bindHospitalViewHolder(@NonNull HospitalViewHolder holder, int position) {
        // Captured as final so the click listener set below reports the hospital bound at this
        // position. The listener is reattached on each bind, so a recycled row reports its newest
        // hospital.
        final HospitalInfo hospital = hospitals.get(position);
        holder.nameText.setText(hospital.getName());

        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if(itemClickListener != null){
                    itemClickListener.onHospitalClick(hospital);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any search results
        // arrive.
        return hospitals == null ? 0:hospitals.size();
    }

    public void setHospitals(List<HospitalInfo> hospitals){
        // Replaces the reference rather than copying the list, and notifyDataSetChanged rebinds
        // every row instead of computing item-level changes.
        this.hospitals = hospitals;
        notifyDataSetChanged();
    }


    class HospitalViewHolder extends RecyclerView.ViewHolder{
        private TextView nameText;

        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.add_hospital_adpter_hospital_name);
        }
    }

    public interface ItemClickListener{
        /**
         * 点击列表中条目时回调
         * @param hospitalInfo
         */
        void onHospitalClick(HospitalInfo hospitalInfo);
    }
}
