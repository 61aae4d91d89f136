/*
 * Shows a selectable list of patients, each row with a select icon, avatar, name with gender and
 * age, and phone. getView reuses a recycled row's holder, draws the icon from the bean's select
 * type and forwards row taps to the ItemClickListener with the row position. The adapter never
 * changes the selection itself. setData swaps in a new list and redraws.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientListName;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 患者列表
 */
public class PatientListAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount calls size() on it, so it must not be null.
     */
    private List<PatientListName> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public PatientListAdapter(Context mContext, List<PatientListName> mList, ItemClickListener itemClickListener) {
        this.mList = mList;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and redraws; passing null makes the next getCount throw.
     */
    public void setData(List<PatientListName> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final PatientListHolder holder;
        // Child views are found once per inflated row and cached as the view's tag.
        if (convertView == null) {
            holder = new PatientListHolder();
            convertView = mInflater.inflate(R.layout.adapter_questionnaire_patient_item_layout, null);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.adapter_questionnaire_patient_item_ll_content);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.adapter_questionnaire_patient_item_iv_select);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.adapter_questionnaire_patient_item_iv_head);
            holder.infoText = (TextView) convertView.findViewById(R.id.adapter_questionnaire_patient_item_tv_info);
            holder.phoneText = (TextView) convertView.findViewById(R.id.adapter_questionnaire_patient_item_tv_phone);
            convertView.setTag(holder);
        } else {
            holder = (PatientListHolder) convertView.getTag();
        }
        if (mList != null && mList.size() > position) {
            final PatientListName data = mList.get(position);
            // Any gender other than "1", null included, is shown as 女.
            String sex = "女";
            if ("1".equals(data.getGender())) {
                sex = "男";
            }
            String age;
            // getAge must not be null here. An age that contains 岁, 月 or 天 is used as is;
            // otherwise 岁 is appended, so "30" becomes "30岁" and "3月" stays "3月".
            if (data.getAge().contains("岁") || data.getAge().contains("月") || data.getAge().contains("天")){
                age = data.getAge();
            } else {
                age = data.getAge() + "岁";
            }

            ImageLoaderDispatcher.load(viewGroup.getContext(), ImageOptionPresets.patientHeadOptions()
                    .url(data.getAvatar())
                    .imageView(holder.headImage)
                    .build());
            // Example: name "A", gender "1" and age "30" give "A 男 30岁".
            holder.infoText.setText(data.getName() + " " + sex + " " + age);
            // Concatenating with "" turns the mobile value into text; a null mobile is shown as
            // "null".
            holder.phoneText.setText("" + data.getMobile());
            // Select type 0 shows the normal icon; any other value shows the pressed icon.
            if (data.getSelectType() == 0) {
                holder.selectImage.setImageResource(R.drawable.ic_register_agree_normal);
            } else {
                holder.selectImage.setImageResource(R.drawable.ic_register_agree_press);
            }
            // The listener is replaced on every bind and reports this bind's position with type 0.
            // The icon changes only after the bean's select type changes and the list is redrawn.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
        }
        return convertView;
    }

    class PatientListHolder {
        LinearLayout contentLayout;
        ImageView selectImage;
        CircleImageView headImage;
        TextView infoText;
        TextView phoneText;
    }
}
