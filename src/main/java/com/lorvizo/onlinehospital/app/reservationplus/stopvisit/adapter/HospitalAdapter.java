/*
 * Shows a list of visit hospitals in a RecyclerView, one row per item showing the hospital name.
 * onCreateViewHolder inflates the row layout, and the holder looks up the name view once per row.
 * onBindViewHolder then fills that view for each position and wires a tap on the row to the
 * listener given at construction, which receives the item's hospital id, name and visit id.
 * setHospitals swaps in a new list and redraws every row.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;

import java.util.List;

public class HospitalAdapter extends RecyclerView.Adapter {

    /**
     * May be null: getItemCount then returns 0, so onBindViewHolder is never asked to read from
     * it.
     */
    private List<VisitHospitalListBean> hospitals;
    /**
     * May be null, in which case row taps are ignored rather than failing.
     */
    private OnHospitalClickListener listener;
    private LayoutInflater inflater;

    public HospitalAdapter(Context context, List<VisitHospitalListBean> hospitals, OnHospitalClickListener listener) {
        this.hospitals = hospitals;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.adapter_stop_visit_hospital_list_item_layout, parent, false);
        return new HospitalViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The list may hold null items. A null item clears the name, so a recycled row does not keep
        // its old text.
        VisitHospitalListBean hospital = hospitals.get(position);
        // The cast holds because onCreateViewHolder creates only HospitalViewHolder rows.
        HospitalViewHolder viewHolder = (HospitalViewHolder) holder;
        if (hospital != null) {
            viewHolder.nameText.setText(hospital.getHospital_name());
        } else {
            viewHolder.nameText.setText("");
        }
        // The listener is attached even for a null item. Clicking such a row does nothing.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && hospital != null) {
                    listener.onHospitalSelected(hospital.getHospital_id(), hospital.getHospital_name(), hospital.getVisit_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (hospitals == null) ? 0 : hospitals.size();
    }

    class HospitalViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView nameText;

        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.adapter_hospital_list_item_tv_name);
        }
    }

    /**
     * Keeps the given list reference and rebinds every row, since any item may have changed;
     * passing null empties the list.
     */
    public void setHospitals(List<VisitHospitalListBean> hospitals) {
        this.hospitals = hospitals;
        notifyDataSetChanged();
    }

    public interface OnHospitalClickListener {
        /**
         * Arguments arrive in the order hospital id, hospital name, visit id, taken from the
         * tapped item.
         */
        void onHospitalSelected(String id, String name, String visitId);
    }
}
