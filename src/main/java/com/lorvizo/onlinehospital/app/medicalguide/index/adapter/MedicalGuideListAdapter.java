/*
 * Binds MedicalGuideItemBean entries into guide list rows: title, publish time, authors, a
 * downloaded marker and a type tag. convert fetches five TextViews by id, fills the text, asks
 * DownloadUtil whether the item's id is downloaded, and maps the type string to a tag. The view
 * ids and tag styling match GuideDownloadAdapter, so both adapters bind the same set of row views.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class MedicalGuideListAdapter extends ViewHolderAdapter<MedicalGuideItemBean> {

    private Context context;

    /**
     * itemLayoutRes must contain the five adapter_department_search_list_item views read in
     * convert.
     */
    public MedicalGuideListAdapter(Context context, List<MedicalGuideItemBean> list, int itemLayoutRes) {
        super(context, list, itemLayoutRes);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MedicalGuideItemBean item) {
        TextView nameTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_nameTv);
        TextView institutionsTv = (TextView) holder
                .getView(R.id.adapter_department_search_list_item_institutionsTv);
        TextView timeTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_timeTv);
        TextView downloadTv = (TextView) holder
                .getView(R.id.adapter_department_search_list_item_downloadTv);
        TextView translationTv = (TextView) holder.getView(R
                .id.adapter_department_search_list_item_translationTv);
        nameTv.setText(item.getTitle());
        timeTv.setText(item.getPublishTime());
        institutionsTv.setText(item.getAuthors());
        // Both branches set the marker's visibility, so a reused row shows the state of its own
        // item.
        if (DownloadUtil.isDownloaded(item.getId())) {
            downloadTv.setVisibility(View.VISIBLE);
        } else {
            downloadTv.setVisibility(View.GONE);
        }
        // Type "2" shows a green tag and "3" an orange one, each with its own light background
        // shape. Any other value hides the tag, including null, because the literal is the
        // receiver of equals.
        if ("2".equals(item.getType())) {
            translationTv.setText("解读");
            translationTv.setVisibility(View.VISIBLE);
            translationTv.setTextColor(context.getResources().getColor(R.color.color_2eae00));
            translationTv.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_color_eaf7e5));
        } else if ("3".equals(item.getType())) {
            translationTv.setText("译文");
            translationTv.setVisibility(View.VISIBLE);
            translationTv.setTextColor(context.getResources().getColor(R.color.color_ff8700));
            translationTv.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_color_fff3e5));
        } else {
            translationTv.setVisibility(View.GONE);
        }
    }
}
