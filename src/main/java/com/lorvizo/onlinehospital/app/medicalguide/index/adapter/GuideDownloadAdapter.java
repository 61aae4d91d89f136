/*
 * Binds GuideDownLoadBean items into list rows that show title, publish time and author title,
 * plus a download tag and a type tag. convert looks up five TextViews by id from the holder and
 * fills the text fields. It then sets the download tag from DownloadUtil.isDownloaded on the
 * item's id, and picks the type tag's text, colour and background from the item's type string.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class GuideDownloadAdapter extends ViewHolderAdapter<GuideDownLoadBean> {

    /**
     * Kept for resource lookups in convert; the base adapter is given the same Context.
     */
    private Context context;

    public GuideDownloadAdapter(Context context, List<GuideDownLoadBean> list, int itemLayoutRes) {
        super(context, list, itemLayoutRes);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, GuideDownLoadBean item) {
        TextView nameTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_nameTv);
        TextView institutionsTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_institutionsTv);
        TextView timeTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_timeTv);
        TextView downloadTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_downloadTv);
        TextView translationTv = (TextView) holder.getView(R
                .id.adapter_department_search_list_item_translationTv);
        nameTv.setText(item.getTitle());
        timeTv.setText(item.getPublish_time());
        institutionsTv.setText(item.getAuthor_title());
        // Both branches set visibility explicitly, so a row view reused for another item never
        // keeps the tag of the previous one.
        if (DownloadUtil.isDownloaded(item.getId())) {
            downloadTv.setVisibility(View.VISIBLE);
        } else {
            downloadTv.setVisibility(View.GONE);
        }
        // Uses the same type codes and styling as MedicalGuideListAdapter, so keep the two in step. A
        // null or unknown type hides the tag.
        if ("2".equals(item.getType())) {
            // Type "2" gives a green tag on a light green shape, and type "3" an orange tag on a
            // light orange shape.
            translationTv.setText("解读");
            translationTv.setVisibility(View.VISIBLE);
            translationTv.setTextColor(context.getResources().getColor(R.color.color_2eae00));
            translationTv.
                    setBackground(context.getResources().getDrawable(R.drawable.bg_shape_color_eaf7e5));


        } else if ("3".equals(item.getType())) {
            translationTv.setText("译文");
            translationTv.setVisibility(View.VISIBLE);
            translationTv.setTextColor(context.getResources().getColor(R.color.color_ff8700));
            translationTv.
                    setBackground(context.getResources().getDrawable(R.drawable.bg_shape_color_fff3e5));
        } else {
            translationTv.setVisibility(View.GONE);
        }
    }
}
