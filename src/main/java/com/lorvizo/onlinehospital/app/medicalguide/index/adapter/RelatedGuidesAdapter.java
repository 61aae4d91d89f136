/*
 * Binds RelatedGuidesBean entries into rows that use the same view ids as the guide list adapters:
 * title, publish time, author and a downloaded marker. The type tag view is looked up too, but
 * convert always hides it.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.RelatedGuidesBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class RelatedGuidesAdapter extends ViewHolderAdapter<RelatedGuidesBean> {

    private Context context;

    public RelatedGuidesAdapter(Context context, List<RelatedGuidesBean> list, int itemLayoutRes) {
        super(context, list, itemLayoutRes);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, RelatedGuidesBean item) {
        TextView nameTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_nameTv);
        TextView institutionsTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_institutionsTv);
        TextView timeTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_timeTv);
        TextView downloadTv = (TextView) holder.getView(R.id.adapter_department_search_list_item_downloadTv);
        TextView translationTv = (TextView) holder.getView(R
                .id.adapter_department_search_list_item_translationTv);

        nameTv.setText(item.getTitle());
        timeTv.setText(item.getPublish_time());
        institutionsTv.setText(item.getAuthor());
        // The marker comes from DownloadUtil.isDownloaded on the item id. It is reset in the else
        // branch so reused rows stay correct.
        if (DownloadUtil.isDownloaded(item.getId())) {
            downloadTv.setVisibility(View.VISIBLE);
        } else {
            downloadTv.setVisibility(View.GONE);
        }
        // Set on every bind rather than left to the layout, so the tag stays hidden even if the
        // layout's default makes it visible.
        translationTv.setVisibility(View.GONE);
    }
}
