/*
 * Shows each VisitHospitalListBean as a RecyclerView row with only its hospital name. A tap on a
 * row reports that hospital's id, name and visit id through ItemClickListener. setHospitalList
 * swaps in a new list and redraws every row.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;

import java.util.List;

public class StopVisitHospitalListAdapter extends RecyclerView.Adapter<StopVisitHospitalListAdapter.HospitalViewHolder>{


    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<VisitHospitalListBean> mList;
    private LayoutInflater mInflater;
    /**
     * May be null, in which case row taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public StopVisitHospitalListAdapter(Context context, List<VisitHospitalListBean> list, ItemClickListener itemClickListener){
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row proper layout params.
        return new HospitalViewHolder(mInflater.inflate(R.layout.adapter_stop_visit_hospital_list_item_layout,parent,false));
    }

    class HospitalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the inherited itemView and is used to attach the row's click
         * listener.
         */
        private View itemView;
        private TextView hospitalName;

        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            hospitalName = itemView.findViewById(R.id.adapter_hospital_list_item_tv_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HospitalViewHolder holder, int position) {
        VisitHospitalListBean hospital = mList.get(position);
        // A null entry clears the name text.
        if(hospital!=null){
            holder.hospitalName.setText(hospital.getHospital_name());
        }else {
            holder.hospitalName.setText("");
        }

        // The listener is set again on every bind so that a recycled row reports the bean for its
        // current position, captured in the closure.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null && hospital!=null){
                    itemClickListener.onItemClick(hospital.getHospital_id(),hospital.getHospital_name(),hospital.getVisit_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    public void setHospitalList(List<VisitHospitalListBean> list){
        this.mList = list;
        // The list is kept by reference and every row is rebound, since no item-level change is
        // signalled.
        notifyDataSetChanged();
    }

    public interface ItemClickListener{
        /**
         * Arguments arrive in the order hospital id, hospital name, visit id.
         */
        void onItemClick(String hospital_id,String hospital_name,String visit_id);
    }
}
