/*
 * Shows a home-screen row with three service counts, as one row delegate. setNumBean stores the
 * counts, and bindViewHolder writes them, each shortened by formatCount, into the patient, visit
 * and service views. With no bean set, the views are left unchanged.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ServiceNumBean;

import java.text.DecimalFormat;

public class ServiceMsgAdapter implements AdapterContract.ItemDelegate<RecyclerView.ViewHolder> {
    private Context context;
    private ServiceNumBean numBean;

    public ServiceMsgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        ServiceMsgViewHolder holder = new ServiceMsgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_service_msg_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceMsgViewHolder msgViewHolder = (ServiceMsgViewHolder) holder;
        if (numBean != null) {
            String string = "";
            int patientNum = numBean.getPatientNum();
            string = formatCount(patientNum);
            msgViewHolder.patientNumView.setText(string + "");
            // The visit view shows the bean's yesNum value.
            int visitNum = numBean.getYesNum();
            string = formatCount(visitNum);
            msgViewHolder.visitNumView.setText(string + "");
            int serviceNum = numBean.getServiceNum();
            string = formatCount(serviceNum);
            msgViewHolder.serviceNumView.setText(string + "");
        }
    }

    /**
     * Counts below 10000 are shown as they are, negatives included. Counts up to 100000 become
     * tens of thousands with one decimal and a "W" suffix, and larger counts read "10W+". For
     * example, 9999 gives "9999", 12345 gives 1.2345 and so "1.2W", 100000 gives "10.0W", and
     * 100001 gives "10W+".
     */
    private String formatCount(int count) {
        String string = "";
        if (count < 10000) {
            string = count + "";
        } else {
            if (count <= 100000) {
                String format = new DecimalFormat("0.0").format((float) count / 10000);
                string = format + "W";
            } else if (count > 100000) {
                string = "10W+";
            }
        }
        return string;
    }

    /**
     * Only stores the bean; the row shows the new counts on its next bind.
     */
    public void setNumBean(ServiceNumBean numBean) {
        this.numBean = numBean;
    }

    public static class ServiceMsgViewHolder extends RecyclerView.ViewHolder {
        private TextView patientNumView;
        private TextView visitNumView;
        private TextView serviceNumView;

        public ServiceMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            patientNumView = itemView.findViewById(R.id.tv_patient_num);
            visitNumView = itemView.findViewById(R.id.tv_visit_num);
            serviceNumView = itemView.findViewById(R.id.tv_service_num);
        }
    }
}
