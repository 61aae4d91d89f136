/*
 * Lists hospitals in a RecyclerView, with one row per HospitalInfo that shows its name, and
 * tapping the name hands that HospitalInfo to the listener. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder. setHospitals swaps the backing list
 * and redraws every row, and a null list shows no rows.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;

import java.util.List;

public class AddOrganizationalAdapter extends RecyclerView.Adapter<AddOrganizationalAdapter.HospitalViewHolder> {
    private Context mContext;
    private List<HospitalInfo> list;
    /**
     * This may be null, in which case taps are ignored.
     */
    private AddOrganizationalAdapter.OnHospitalClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull HospitalViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnHospitalClickListener {
        void onHospitalClick(HospitalInfo hospitalName);
    }

    public AddOrganizationalAdapter(Context mContext, List<HospitalInfo> list, OnHospitalClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
    }

    public HospitalViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new HospitalViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.add_hospital_adapter, parent, false));
    }

    public void bindHolder(@NonNull HospitalViewHolder holder, int position) {
        // Each bind sets a new click listener that captures this row's HospitalInfo, so a recycled
        // holder reports the item it currently shows rather than an earlier one.
        HospitalInfo hospital = list.get(position);
        holder.hospitalNameView.setText(hospital.getName());
        holder.hospitalNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHospitalClick(hospital);
                }
            }
        });
    }

    class HospitalViewHolder extends RecyclerView.ViewHolder {
        private TextView hospitalNameView;

        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused across binds.
            hospitalNameView = itemView.findViewById(R.id.add_hospital_adpter_hospital_name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any search result
        // arrives.
        return (list == null ? 0 : list.size());
    }

    public void setHospitals(List<HospitalInfo> hospitals) {
        this.list = hospitals;
        // The whole list is redrawn, because no per-item change is computed.
        notifyDataSetChanged();
    }
}
