/*
 * Binds a list of patient case beans to list rows, one inflated row per position, with a holder
 * cached on the view's tag. getView reuses a recycled row when one is passed in. It then loads the
 * avatar, builds a bracketed gender-and-age string, picks a name and formats the creation time.
 * The constructor stores the caller's list reference, so the adapter shows whatever that list
 * holds at the next redraw.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 病例适配器
 */

public class PatientCaseAdapter extends BaseAdapter {

    /**
     * Rows are read straight from this list by position; getCount calls size() on it, so it must
     * not be null.
     */
    private List<PatientCaseBean> mList;
    private LayoutInflater mInflater;

    public PatientCaseAdapter(Context mContext, List<PatientCaseBean> mList) {
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Item and id are returned as null and 0; rows are bound only from mList by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PatientCaseHolder holder;
        // A row is inflated only when no recycled view is offered; its child views are found once
        // and kept in the holder set as the tag, which the else branch reads back.
        if (convertView == null) {
            holder = new PatientCaseHolder();
            convertView = mInflater.inflate(R.layout.adapter_report_patient_item_layout, null);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.adapter_report_patient_item_iv_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.adapter_report_patient_item_tv_nickname);
            holder.genderAgeText = (TextView) convertView.findViewById(R.id.adapter_report_patient_item_tv_gender_age);
            holder.timeText = (TextView) convertView.findViewById(R.id.adapter_report_patient_item_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (PatientCaseHolder) convertView.getTag();
        }
        // The bounds check skips binding when position is past the end of the list, so such a row
        // keeps whatever it showed before.
        if (mList != null && mList.size() > position) {
            PatientCaseBean data = mList.get(position);

            ImageLoaderDispatcher.load(parent.getContext(), ImageOptionPresets.eduCenterOptions()
                    .url(data.getAvatar())
                    .imageView(holder.headImage)
                    .build());

            // Gender codes "1" and "2" become 男 and 女 with a trailing space, and any other code
            // gives no gender. Example: gender "1" with age "30" gives "( 男 30岁 )", gender "2"
            // with an empty age gives "( 女 )", and an unknown gender with age "5天" gives "( 5天 )".
            String sex = "";
            if ("1".equals(data.getGender())) {
                sex = "男 ";
            } else if ("2".equals(data.getGender())) {
                sex = "女 ";
            }
            if (TextUtils.isEmpty(sex) && TextUtils.isEmpty(data.getAge())) {
                holder.genderAgeText.setText("");
            } else if (TextUtils.isEmpty(data.getAge())) {
                holder.genderAgeText.setText("( " + sex + ")");
            } else {
                // An age that already contains 岁 or 天 is shown as is; other ages get 岁 appended.
                if (data.getAge().contains("岁") || data.getAge().contains("天")) {
                    holder.genderAgeText.setText("( " + sex + data.getAge() + " )");
                } else {
                    holder.genderAgeText.setText("( " + sex + data.getAge() + "岁 )");
                }
            }

            // The real name takes priority over the remark name; when both are empty the text is
            // cleared so a recycled row does not show the previous name.
            if (!TextUtils.isEmpty(data.getName())) {
                holder.nameText.setText(data.getName());
            } else if (!TextUtils.isEmpty(data.getRemark_name())) {
                holder.nameText.setText(data.getRemark_name());
            } else {
                holder.nameText.setText("");
            }
            // created_at must be numeric text here; Long.parseLong throws NumberFormatException
            // otherwise. When it is empty, the time text is cleared.
            if (!TextUtils.isEmpty(data.getCreated_at())) {
                long time = Long.parseLong(data.getCreated_at());
                holder.timeText.setText(DateTimeUtils.formatRelativeDate(time));
            } else {
                holder.timeText.setText("");
            }
        }
        return convertView;
    }

    /**
     * Caches the four child views of one row so findViewById runs only when the row is inflated.
     */
    class PatientCaseHolder {
        CircleImageView headImage;
        TextView nameText;
        TextView genderAgeText;
        TextView timeText;
    }
}
