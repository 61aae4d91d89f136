/*
 * Binds GuideAuthorBean titles into search result rows, with the current keyword highlighted in
 * color_3880e7 through TextHighlightUtils.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;
import com.lorvizo.onlinehospital.utils.TextHighlightUtils;

import java.util.List;

public class MakersGuideSearchAdapter extends ViewHolderAdapter<GuideAuthorBean> {

    private Context context;

    /**
     * Null until setKeyword is called; it is passed to TextHighlightUtils unchanged.
     */
    private String keyword;

    public MakersGuideSearchAdapter(Context context, List<GuideAuthorBean> list, int itemLayoutRes) {
        super(context, list, itemLayoutRes);
        this.context = context;
    }

    /**
     * Calls notifyDataSetChanged so rows already on screen are rebuilt with the new highlight, not
     * just rows bound later.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, GuideAuthorBean item) {
        TextView titleTv = (TextView) holder.getView(R.id.adapter_makers_guide_search_tv);
        // Highlight the search keyword inside the title
        titleTv.setText(TextHighlightUtils.highlightKeyword(context, R.color.color_3880e7, item.getTitle(), keyword));
    }
}
