/*
 * Lists saved prescription templates, one row per CommonPrescribeBean. Each row shows the template
 * name, its medicine names joined by two spaces, the initial diagnosis, the creation time, and
 * edit, delete and select controls. The mode given at construction decides whether the select
 * control is visible. Every control reports through one ItemClickListener with the row position
 * and an action code: 0 for edit, 1 for delete, 2 for select.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * Has a single row type, so every holder it binds is a MedicationTemplateHolder.
 */
public class MedicationTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list reference; row count and bound data always come straight from it.
     */
    private List<CommonPrescribeBean> mList;
    //0显示选择按钮，1不显示选择按钮
    private int mode;
    private ItemClickListener itemClickListener;//点击接口
    
    /**
     * The mode is fixed for the adapter's life; only 0 and 1 change how the select control is
     * shown.
     */
    public MedicationTemplateAdapter(Context mContext, List<CommonPrescribeBean> mList, int mode, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mode = mode;
        this.itemClickListener = itemClickListener;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while taking its
        // layout params from the parent.
        return new MedicationTemplateHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_yl_medication_template_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MedicationTemplateHolder.
        MedicationTemplateHolder myHolder = (MedicationTemplateHolder) holder;
        // When the list is null or empty nothing is bound and the row keeps its old content.
        if (mList != null && mList.size() > 0) {
            CommonPrescribeBean bean = mList.get(position);
            //标题设置模板名
            myHolder.titleText.setText(bean.getTemplate_name());
            List<MedicinesBean> temp = bean.getMedicines();
            if (temp != null && temp.size() > 0) {
                int size = temp.size();
                // Names are joined with two spaces: medicines A, B and C give "A  B  C". While
                // names is still empty or null, the next name replaces it, so the joined text
                // never starts with a separator.
                String names = "";
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(names))
                        names = temp.get(i).getName();
                    else
                        names += "  " + temp.get(i).getName();
                }
                // A template with no medicines, or a null medicine list, gets an empty name line.
                myHolder.nameText.setText(names);
            } else
                myHolder.nameText.setText("");
            //初步诊断
            myHolder.diagnosisText.setText(bean.getInitial_diagnosis());
            
            //日期
            myHolder.dateText.setText("" + bean.getCreate_time());
            
            //选择
            if (mode == 0) {
                // Any mode other than 0 or 1 leaves the select control's visibility as it already
                // was.
                myHolder.selectButton.setVisibility(View.VISIBLE);
            } else if (1 == mode) {
                myHolder.selectButton.setVisibility(View.GONE);
            }
            
            //编辑事件
            myHolder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 0 for edit, with the position captured at bind time.
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
            
            //删除事件
            myHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 1 for delete; the listener must tell the codes apart, since the
                    // same listener gets all three.
                    itemClickListener.onItemClick(v, position, 1);
                }
            });
            
            //选择事件
            myHolder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 2 for select. The listener is attached even when mode 1 hides
                    // the control.
                    itemClickListener.onItemClick(v, position, 2);
                }
            });
            
            
        }
    }
    
    @Override
    public int getItemCount() {
        // Reports the size of the caller's list at the moment of the call.
        return mList.size();
    }
    
    /**
     * Caches the seven child views of one template row, found once when the row is inflated.
     */
    public static class MedicationTemplateHolder extends RecyclerView.ViewHolder {
        //标题
        private TextView titleText;
        //初始化诊断
        private TextView diagnosisText;
        //通用名
        private TextView nameText;
        //日期
        private TextView dateText;
        //编辑
        private TextView editButton;
        //删除
        private TextView deleteButton;
        //选择
        private TextView selectButton;
        
        /**
         * Each findViewById runs once per inflated row; binding then reuses these references.
         */
        public MedicationTemplateHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_title);
            diagnosisText = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_diagnosis);
            nameText = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_name);
            dateText = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_date);
            editButton = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_edit);
            deleteButton = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_delete);
            selectButton = itemView.findViewById(R.id.adapter_yl_medication_template_item_tv_select);
        }
    }
}
