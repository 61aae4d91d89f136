/*
 * Binds the supplement entries of MedicalGuideDetailsBean into rows showing title, publish time
 * and a downloaded marker. convert reads three TextViews from the holder by id and decides the
 * marker from DownloadUtil.isDownloaded on the entry's id.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.MedicalGuideDetailsBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class MedicalGuideDetailsAdapter extends ViewHolderAdapter<MedicalGuideDetailsBean.MedicalGuideDetailsSupplementBean> {
    private Context context;

    public MedicalGuideDetailsAdapter(Context context, List<MedicalGuideDetailsBean.MedicalGuideDetailsSupplementBean> list, int itemLayoutRes) {
        super(context, list, itemLayoutRes);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MedicalGuideDetailsBean.MedicalGuideDetailsSupplementBean item) {
        // The itemLayoutRes passed in must contain views with these three
        // activity_medical_guide_details ids, since each is cast and used directly.
        TextView fyNameTv = (TextView) holder
                .getView(R.id.activity_medical_guide_details_fynameTv);
        TextView fyTimeTv = (TextView) holder.getView(R.id.activity_medical_guide_details_fytimeTv);
        TextView fydownloadTv = (TextView) holder
                .getView(R.id.activity_medical_guide_details_fydownloadTv);
        fyNameTv.setText(item.getTitle());
        fyTimeTv.setText(item.getPublish_time());
        // The marker reflects the download state at the moment the row is bound. The else branch
        // resets it so a reused row does not keep another entry's marker.
        if (DownloadUtil.isDownloaded(item.getId())) {
            fydownloadTv.setVisibility(View.VISIBLE);
        } else {
            fydownloadTv.setVisibility(View.GONE);
        }
    }
}
