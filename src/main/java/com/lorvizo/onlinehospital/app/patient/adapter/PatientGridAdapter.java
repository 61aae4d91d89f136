/*
 * Shows selected patients in a grid, one cell per Patient with a name and an avatar. getView
 * reuses cells through a ViewHolder2 in the view tag and rebinds both fields from mList, while
 * setData replaces the list and triggers a redraw.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 患者Grid适配器
 */
public class PatientGridAdapter extends BaseAdapter {

    private List<Patient> mList;
    private LayoutInflater mInflater;

    public PatientGridAdapter(Context context, List<Patient> mList) {
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the new list by reference rather than copying it. It must be non-null because getCount
     * reads its size.
     */
    public void setData(List<Patient> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Patient itself and uses its position as the id.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder2 = null;
        // A new cell is inflated and its views cached in the tag; a recycled cell reuses them.
        if (convertView == null) {
            viewHolder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.adapter_mass_message_edit_grid, null);
            viewHolder2.tvName = convertView.findViewById(R.id.adapter_mass_message_edit_grid_nameTv);
            viewHolder2.ivHead = convertView.findViewById(R.id.img_head_portrait);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }
        // Positions past the list's end return the cell unbound.
        if (mList != null && mList.size() > position) {
            Patient patient = mList.get(position);
            viewHolder2.tvName.setText(patient.getName());

            // The avatar is loaded with the patient head preset on every bind, so a recycled cell
            // gets the new patient's image.
            ImageLoaderDispatcher.load(parent.getContext(),
                    ImageOptionPresets.patientHeadOptions()
                            .url(patient.getAvatar())
                            .into(viewHolder2.ivHead)
                            .build());
        }
        return convertView;
    }


    class ViewHolder2 {
        TextView tvName;
        ImageView ivHead;
    }
}
