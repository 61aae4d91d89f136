/*
 * Lists questionnaires, each with a title and a select icon, and reports taps to an
 * ItemClickListener with a type code. The icon sends 1 in multi-select mode and 0 in single-select
 * mode; the row body sends 2. The icon is drawn from each bean's select type, and the adapter
 * never changes that value itself. A change therefore shows only after the bean is updated and the
 * list is redrawn, for example through setData.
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
import com.lorvizo.onlinehospital.app.patient.entity.QuestionnaireBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * 问卷列表适配器
 */
public class QuestionnaireListAdapter extends BaseAdapter {

    /**
     * getCount calls size() on this list, so it must not be null.
     */
    private List<QuestionnaireBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    //单选还是多选 false 单选     true  多选
    private boolean multiSelect = false;

    private ItemClickListener itemClickListener;

    public QuestionnaireListAdapter(Context mContext, List<QuestionnaireBean> mList, boolean multiSelect, ItemClickListener itemClickListener) {
        this.mList = mList;
        this.mContext = mContext;
        this.multiSelect = multiSelect;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<QuestionnaireBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QuestionnaireHolder holder;
        // Views are found once per inflated row and reused from the tag afterwards.
        if (convertView == null) {
            holder = new QuestionnaireHolder();
            convertView = mInflater.inflate(R.layout.adapter_questionnaire_list_item_layout, null);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.adapter_questionnaire_list_item_ll_content);
            holder.titleText = (TextView) convertView.findViewById(R.id.adapter_questionnaire_list_item_tv_title);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.adapter_questionnaire_list_item_iv_select);
            convertView.setTag(holder);
        } else {
            holder = (QuestionnaireHolder) convertView.getTag();
        }

        if (mList != null && mList.size() > position) {
            final QuestionnaireBean data = mList.get(position);
            holder.titleText.setText(data.getTitle());
            // Select type 0 shows the normal icon; any other value shows the pressed one.
            if (data.getSelect_type() == 0) {
                holder.selectImage.setImageResource(R.drawable.ic_register_agree_normal);
            } else {
                holder.selectImage.setImageResource(R.drawable.ic_register_agree_press);
            }
            // Listeners are replaced on every bind and capture this bind's position, so a recycled
            // row reports its new position.
            holder.selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is fixed at construction, and the type code 0 or 1 tells the
                    // listener whether the list is single-select or multi-select.
                    if (multiSelect) {
                        itemClickListener.onItemClick(v, position, 1);
                    } else {
                        itemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
            // A tap on the row body reports type 2, which is kept separate from the selection
            // codes.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, 2);
                }
            });
        }

        return convertView;
    }

    class QuestionnaireHolder {

        LinearLayout contentLayout;
        //问卷标题
        TextView titleText;
        //选择图片
        ImageView selectImage;
    }
}
