/*
 * Fills a ListView-style list of saved prescription entries, one row per CommonPrescribeBean,
 * showing the total drug count, the clinical diagnosis and at most the first three medicines.
 * getView inflates a row only once and caches its views in a CommonPrescribeHolder kept as the
 * view's tag. It then rebinds every field on each call, so a recycled row does not keep data from
 * its previous item. The type flag given to the constructor decides whether each row's use button
 * is shown. Taps on that button go to the supplied ItemClickListener with the row position and
 * action code 1.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class CommonPrescribeAdapter extends BaseAdapter {
    private List<CommonPrescribeBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Display mode: 0 hides each row's use button and 1 shows it; any other value leaves the
     * button as the recycled row last had it.
     */
    private int mType;

    public CommonPrescribeAdapter(Context mContext, List<CommonPrescribeBean> mList, int type, ItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mType = type;
        this.mClickListener = onItemClickListener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list passed in, so the caller must supply a
        // non-null list and call notifyDataSetChanged after changing it.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers get no bean from here; getView reads rows from mList by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommonPrescribeHolder holder;
        // Inflation and the findViewById lookups run only for a fresh row, because a recycled
        // convertView already carries its holder in the tag.
        if (convertView == null) {
            holder = new CommonPrescribeHolder();
            convertView = mInflater.inflate(R.layout.adapter_common_prescribe_item_layout, null);
            holder.tvNum = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_num);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_title);
            holder.llDrugOne = (LinearLayout) convertView.findViewById(R.id.adapter_common_prescribe_ll_drug_one);
            holder.tvDrugNameOne = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_one);
            holder.tvDrugNumOne = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_one);
            holder.llDrugTwo = (LinearLayout) convertView.findViewById(R.id.adapter_common_prescribe_ll_drug_two);
            holder.tvDrugNameTwo = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_two);
            holder.tvDrugNumTwo = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_two);
            holder.llDrugThree = (LinearLayout) convertView.findViewById(R.id.adapter_common_prescribe_ll_drug_three);
            holder.tvDrugNameThree = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_three);
            holder.tvDrugNumThree = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_three);
            holder.tvUse = (TextView) convertView.findViewById(R.id.adapter_common_prescribe_tv_use);
            convertView.setTag(holder);
        } else {
            holder = (CommonPrescribeHolder) convertView.getTag();
        }
        CommonPrescribeBean commonPrescribeBean = mList.get(position);
        // The header shows the bean's medicines_num, which is read separately from the medicines
        // list. For example it can read "共5种药品" while only three drug lines are listed.
        holder.tvNum.setText("共" + commonPrescribeBean.getMedicines_num() + "种药品");
        holder.tvTitle.setText("临床诊断:" + commonPrescribeBean.getInitial_diagnosis());
        // There are only three drug slots. Size 0 hides all of them, 1 or 2 show that many, and
        // any size above 2 fills the first three, so with 5 medicines the fourth and fifth are not
        // listed. Each branch sets the visibility of all three slots because a recycled row may
        // have shown a different count.
        int size = commonPrescribeBean.getMedicines().size();
        if (size == 0) {
            holder.llDrugOne.setVisibility(View.GONE);
            holder.llDrugTwo.setVisibility(View.GONE);
            holder.llDrugThree.setVisibility(View.GONE);
        } else if (size == 1) {
            holder.llDrugOne.setVisibility(View.VISIBLE);
            holder.llDrugTwo.setVisibility(View.GONE);
            holder.llDrugThree.setVisibility(View.GONE);
            holder.tvDrugNameOne.setText(commonPrescribeBean.getMedicines().get(0).getName());
            holder.tvDrugNumOne.setText("x" + commonPrescribeBean.getMedicines().get(0).getNumber());
        } else if (size == 2) {
            holder.llDrugOne.setVisibility(View.VISIBLE);
            holder.llDrugTwo.setVisibility(View.VISIBLE);
            holder.llDrugThree.setVisibility(View.GONE);
            holder.tvDrugNameOne.setText(commonPrescribeBean.getMedicines().get(0).getName());
            holder.tvDrugNumOne.setText("x" + commonPrescribeBean.getMedicines().get(0).getNumber());
            holder.tvDrugNameTwo.setText(commonPrescribeBean.getMedicines().get(1).getName());
            holder.tvDrugNumTwo.setText("x" + commonPrescribeBean.getMedicines().get(1).getNumber());
        } else if (size > 2) {
            holder.llDrugOne.setVisibility(View.VISIBLE);
            holder.llDrugTwo.setVisibility(View.VISIBLE);
            holder.llDrugThree.setVisibility(View.VISIBLE);
            holder.tvDrugNameOne.setText(commonPrescribeBean.getMedicines().get(0).getName());
            holder.tvDrugNumOne.setText("x" + commonPrescribeBean.getMedicines().get(0).getNumber());
            holder.tvDrugNameTwo.setText(commonPrescribeBean.getMedicines().get(1).getName());
            holder.tvDrugNumTwo.setText("x" + commonPrescribeBean.getMedicines().get(1).getNumber());
            holder.tvDrugNameThree.setText(commonPrescribeBean.getMedicines().get(2).getName());
            holder.tvDrugNumThree.setText("x" + commonPrescribeBean.getMedicines().get(2).getNumber());
        }

        if (0 == mType) {
            holder.tvUse.setVisibility(View.GONE);
        } else if (1 == mType) {
            holder.tvUse.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so that a recycled row reports its current
        // position rather than the one it had when first shown.
        holder.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position, 1);
            }
        });

        return convertView;
    }

    /**
     * Caches one row's views so that scrolling does not repeat findViewById; each of the three
     * LinearLayouts wraps one name/quantity pair.
     */
    class CommonPrescribeHolder {
        private TextView tvNum, tvTitle, tvDrugNameOne, tvDrugNumOne, tvDrugNameTwo, tvDrugNumTwo, tvDrugNameThree, tvDrugNumThree, tvUse;
        private LinearLayout llDrugOne, llDrugTwo, llDrugThree;
    }
}
