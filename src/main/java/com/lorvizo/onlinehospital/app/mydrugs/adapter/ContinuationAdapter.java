/*
 * Shows a list of patient records that can be continued, one row per ContinuationBean. Each row
 * gives the patient's name, gender, age and diagnosis, plus up to three medicines with their count
 * and usage text. getView reuses recycled rows through a ContinuationViewHolder kept in the view's
 * tag. It binds the bean at the given position, and it rewires the row's continue button so that a
 * tap reaches the ItemClickListener with that position.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class ContinuationAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContinuationBean> mList;
    private LayoutInflater mInflater;
    /**
     * Gets taps on a row's continue button as onItemClick(view, position, 1); 1 is the only code
     * this adapter ever passes.
     */
    private ItemClickListener listener;

    public ContinuationAdapter(Context context, List<ContinuationBean> lists, ItemClickListener listener) {
        this.mContext = context;
        this.mList = lists;
        this.listener = listener;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list given to the constructor. The list is kept by
        // reference, not copied, so changes the caller makes show up after notifyDataSetChanged.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContinuationViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. Its seventeen child views are
        // looked up once and stored in a holder set as the view's tag, so later calls with a
        // recycled view skip findViewById.
        if (convertView == null) {
            holder = new ContinuationViewHolder();
            // With a null parent, the layout_ attributes on the item layout's root are not applied
            // against the list.
            convertView = mInflater.inflate(R.layout.adapter_continuation_item_layout, null);
            holder.nameTv = convertView.findViewById(R.id.adapter_continuation_tv_name);
            holder.genderTv = convertView.findViewById(R.id.adapter_continuation_tv_gender);
            holder.ageTv = convertView.findViewById(R.id.adapter_continuation_tv_age);
            holder.diagnoseTv = convertView.findViewById(R.id.adapter_continuation_tv_diagnose);
            holder.drugLayoutOne = convertView.findViewById(R.id.adapter_continuation_ll_drug_one);
            holder.drugNameOne = convertView.findViewById(R.id.adapter_continuation_tv_drug_name_one);
            holder.drugNumOne = convertView.findViewById(R.id.adapter_continuation_tv_drug_num_one);
            holder.usageOne = convertView.findViewById(R.id.adapter_continuation_tv_usage_one);
            holder.drugLayoutTwo = convertView.findViewById(R.id.adapter_continuation_ll_drug_two);
            holder.drugNameTwo = convertView.findViewById(R.id.adapter_continuation_tv_drug_name_two);
            holder.drugNumTwo = convertView.findViewById(R.id.adapter_continuation_tv_drug_num_two);
            holder.usageTwo = convertView.findViewById(R.id.adapter_continuation_tv_usage_two);
            holder.drugLayoutThree = convertView.findViewById(R.id.adapter_continuation_ll_drug_three);
            holder.drugNameThree = convertView.findViewById(R.id.adapter_continuation_tv_drug_name_three);
            holder.drugNumThree = convertView.findViewById(R.id.adapter_continuation_tv_drug_num_three);
            holder.usageThree = convertView.findViewById(R.id.adapter_continuation_tv_usage_three);
            holder.continueBtn = convertView.findViewById(R.id.adapter_continuation_tv_continuation);
            convertView.setTag(holder);
        } else {
            holder = (ContinuationViewHolder) convertView.getTag();
        }
        // Binding runs only for a position inside the list. For any other position the recycled
        // row keeps the text it showed before, but the click listener below is still rebound.
        if (mList != null && mList.size() > position) {
            final ContinuationBean bean = mList.get(position);
            holder.nameTv.setText("姓名：" + bean.getUser_name());
            // The gender code is compared as a string: "1" is male, "2" is female, and any other
            // value, null included, shows 未知 (unknown); the constant comes first so a null gender
            // cannot throw.
            if ("1".equals(bean.getGender())) {
                holder.genderTv.setText("性别：男");
            } else if ("2".equals(bean.getGender())) {
                holder.genderTv.setText("性别：女");
            } else {
                holder.genderTv.setText("性别：未知");
            }
            // "岁" is appended only when the age has no unit yet. For example, "35" becomes
            // "年龄：35岁", while "3天" and "35岁" are shown as they are. An empty age shows only the
            // label.
            if (!TextUtils.isEmpty(bean.getAge())) {
                if (bean.getAge().contains("岁")||bean.getAge().contains("天")){
                    holder.ageTv.setText("年龄：" + bean.getAge());
                }else {
                    holder.ageTv.setText("年龄：" + bean.getAge() + "岁");
                }
            } else {
                holder.ageTv.setText("年龄：");
            }
            // An empty or null diagnosis still sets the label alone, so a recycled row never keeps
            // the previous patient's diagnosis text.
            if (TextUtils.isEmpty(bean.getInitial_diagnosis())) {
                holder.diagnoseTv.setText("临床诊断:");
            } else {
                holder.diagnoseTv.setText("临床诊断:" + bean.getInitial_diagnosis());
            }
            // The row has three fixed medicine slots filled from medicines 0, 1 and 2, and any
            // medicines after the third are not shown. Every branch sets the visibility of all
            // three slots, because a recycled view may come from a row with a different medicine
            // count.
            int size = bean.getMedicines().size();
            if (size == 1) {
                holder.drugLayoutOne.setVisibility(View.VISIBLE);
                holder.drugLayoutTwo.setVisibility(View.GONE);
                holder.drugLayoutThree.setVisibility(View.GONE);
                holder.drugNameOne.setText(bean.getMedicines().get(0).getName());
                holder.drugNumOne.setText("x" + bean.getMedicines().get(0).getNumber());
                // The usage line joins frequency, ",每次", dosage and unit, a comma, then time and
                // form. For example, freq "每日三次", dosage "2", unit "片", time "饭后" and form "口服"
                // give "用法用量：每日三次,每次2片,饭后口服".
                holder.usageOne.setText("用法用量：" + bean.getMedicines().get(0).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(0).getDosage() +
                        bean.getMedicines().get(0).getDosage_unit() + "," + bean.getMedicines().get(0).getDrug_time() + bean.getMedicines().get(0).getDrug_form());
            } else if (size == 2) {
                holder.drugLayoutOne.setVisibility(View.VISIBLE);
                holder.drugLayoutTwo.setVisibility(View.VISIBLE);
                holder.drugLayoutThree.setVisibility(View.GONE);
                holder.drugNameOne.setText(bean.getMedicines().get(0).getName());
                holder.drugNumOne.setText("x" + bean.getMedicines().get(0).getNumber());
                holder.usageOne.setText("用法用量：" + bean.getMedicines().get(0).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(0).getDosage() +
                        bean.getMedicines().get(0).getDosage_unit() + "," + bean.getMedicines().get(0).getDrug_time() + bean.getMedicines().get(0).getDrug_form());

                holder.drugNameTwo.setText(bean.getMedicines().get(1).getName());
                holder.drugNumTwo.setText("x" + bean.getMedicines().get(1).getNumber());
                holder.usageTwo.setText("用法用量：" + bean.getMedicines().get(1).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(1).getDosage() +
                        bean.getMedicines().get(1).getDosage_unit() + "," + bean.getMedicines().get(1).getDrug_time() + bean.getMedicines().get(1).getDrug_form());
            } else if (size > 2) {
                holder.drugLayoutOne.setVisibility(View.VISIBLE);
                holder.drugLayoutTwo.setVisibility(View.VISIBLE);
                holder.drugLayoutThree.setVisibility(View.VISIBLE);
                holder.drugNameOne.setText(bean.getMedicines().get(0).getName());
                holder.drugNumOne.setText("x" + bean.getMedicines().get(0).getNumber());
                holder.usageOne.setText("用法用量：" + bean.getMedicines().get(0).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(0).getDosage() +
                        bean.getMedicines().get(0).getDosage_unit() + "," + bean.getMedicines().get(0).getDrug_time() + bean.getMedicines().get(0).getDrug_form());

                holder.drugNameTwo.setText(bean.getMedicines().get(1).getName());
                holder.drugNumTwo.setText("x" + bean.getMedicines().get(1).getNumber());
                holder.usageTwo.setText("用法用量：" + bean.getMedicines().get(1).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(1).getDosage() +
                        bean.getMedicines().get(1).getDosage_unit() + "," + bean.getMedicines().get(1).getDrug_time() + bean.getMedicines().get(1).getDrug_form());

                holder.drugNameThree.setText(bean.getMedicines().get(2).getName());
                holder.drugNumThree.setText("x" + bean.getMedicines().get(2).getNumber());
                holder.usageThree.setText("用法用量：" + bean.getMedicines().get(2).getMedicine_freq_name()
                        + ",每次" + bean.getMedicines().get(2).getDosage() +
                        bean.getMedicines().get(2).getDosage_unit() + "," + bean.getMedicines().get(2).getDrug_time() + bean.getMedicines().get(2).getDrug_form());
            } else {
                // With zero medicines, all three slots are hidden.
                holder.drugLayoutOne.setVisibility(View.GONE);
                holder.drugLayoutTwo.setVisibility(View.GONE);
                holder.drugLayoutThree.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every call so that it captures this call's position. A
        // recycled view would otherwise report the position it was first bound with.
        holder.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position,1);
            }
        });
        return convertView;
    }

    /**
     * Holds one inflated row's child views; the One, Two and Three groups show the medicines at
     * index 0, 1 and 2.
     */
    class ContinuationViewHolder {
        TextView nameTv;
        TextView genderTv;
        TextView ageTv;
        TextView diagnoseTv;

        private LinearLayout drugLayoutOne;
        private TextView drugNameOne;
        private TextView drugNumOne;
        private TextView usageOne;

        private LinearLayout drugLayoutTwo;
        private TextView drugNameTwo;
        private TextView drugNumTwo;
        private TextView usageTwo;

        private LinearLayout drugLayoutThree;
        private TextView drugNameThree;
        private TextView drugNumThree;
        private TextView usageThree;
        private TextView continueBtn;
    }
}
