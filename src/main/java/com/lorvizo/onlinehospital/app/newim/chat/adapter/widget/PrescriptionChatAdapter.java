/*
 * Renders a prescription card. Binding rebuilds a list of drug name and dosage rows, fills the
 * diagnosis line, and wires two buttons that pass the prescription id to the send callback taken
 * from the owning adapter. The open button calls onSelect and the renew button calls onCancel,
 * both with getRecipe_id, so a receiver tells the actions apart by the method called. Row views
 * are built in code by createDrugNameView and createDosageView, not inflated, and use the
 * application context.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.StringCallback;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;

import java.util.List;

public class PrescriptionChatAdapter extends MessageRenderer {
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(IMManager.getAppContext());
        return new PrescriptionViewHolder(inflater.inflate(R.layout.chat_adapter_rx_message_item, parent, false));
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo info, int position) {
        PrescriptionViewHolder viewHolder = (PrescriptionViewHolder) holder;
        // getCustomInfo must be non-null, since its fields are read without a check.
        CustomInfo customInfo = info.getCustomInfo();
        List<CustomInfo.Drugs> medicines = customInfo.getMedicines();
        // Holders are recycled, so the previous message's rows are removed before adding new ones;
        // without this, rows would pile up on each rebind. A null medicine list leaves the list
        // empty.
        viewHolder.medicineLayout.removeAllViews();
        if (medicines != null) {
            // Each drug adds two children, its name and then its dosage, so two drugs give four
            // views in the layout.
            for (int i = 0; i < medicines.size(); i++) {
                CustomInfo.Drugs drugs = medicines.get(i);

                TextView testView = createDrugNameView();
                testView.setText(drugs.getName());
                viewHolder.medicineLayout.addView(testView);

                testView = createDosageView();
                testView.setText(drugs.getDosage());
                viewHolder.medicineLayout.addView(testView);
            }
        }
        // String.format prints a null diagnosis as null after the fixed label, which means
        // clinical diagnosis.
        viewHolder.diagnosisView.setText(String.format("临床诊断：%s", customInfo.getDiagnosis()));

        // The callback is read once per bind and captured by both listeners; if it is null, both
        // buttons still get listeners but do nothing when tapped.
        final StringCallback callback = adapter.getSendCallback();
        viewHolder.openPrescriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(customInfo.getRecipe_id());
                }
            }
        });

        viewHolder.renewPrescriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel(customInfo.getRecipe_id());
                }
            }
        });
        return false;
    }

    public TextView createDrugNameView() {
        TextView testView = new TextView(IMManager.getAppContext());
        testView.setTextColor(IMManager.getAppContext().getResources().getColor(R.color.color_333));
        // getDimension already returns pixels, so the unit is given as PX to avoid scaling the
        // size a second time.
        testView.setTextSize(TypedValue.COMPLEX_UNIT_PX, IMManager.getAppContext().getResources().getDimension(R.dimen.dp_14));
        return testView;
    }

    /**
     * Built the same way as the drug name view, but with color_888 and the dp_12 dimension, so
     * dosage text is smaller than the name.
     */
    public TextView createDosageView() {
        TextView testView = new TextView(IMManager.getAppContext());
        testView.setTextColor(IMManager.getAppContext().getResources().getColor(R.color.color_888));
        testView.setTextSize(TypedValue.COMPLEX_UNIT_PX, IMManager.getAppContext().getResources().getDimension(R.dimen.dp_12));
        return testView;
    }


    public static class PrescriptionViewHolder extends ChatAdapter.ChatViewHolder {
        public TextView diagnosisView, messageView;
        public LinearLayout medicineLayout;
        public View openPrescriptionButton, renewPrescriptionButton;

        public PrescriptionViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.tv_user_msg);
            diagnosisView = (TextView) itemView.findViewById(R.id.diagnosis);
            medicineLayout = (LinearLayout) itemView.findViewById(R.id.medicine_list_layout);
            openPrescriptionButton = itemView.findViewById(R.id.open_prescription_btn);
            renewPrescriptionButton = itemView.findViewById(R.id.renew_prescription_btn);
        }
    }
}
