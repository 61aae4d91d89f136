/*
 * Supplies item views for an XMarqueeView scrolling strip of HomeServiceUserLogBean entries:
 * createItemView inflates one row and bindItemView fills it from mDatas at the given position.
 * Each row shows the entry's content text and a circular avatar loaded from its url. A click opens
 * a screen chosen by the entry's type string. The Context given to the constructor is kept and
 * used for resources, image loading and as the start context for those screens.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.order.activity.PatientMessageActivity;
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorBannerListActivity;
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorCommentListActivity;
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterListActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean;
import com.lorvizo.onlinehospital.widget.loopermessage.LooperMessageAdapter;
import com.lorvizo.onlinehospital.widget.loopermessage.XMarqueeView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 用户操作日志滚动条数据适配
 */
public class HomeServiceMarqueeAdapter extends LooperMessageAdapter<HomeServiceUserLogBean> {
    /**
     * Kept from the constructor and used only in bindItemView, for resources, image loading and
     * starting activities from the click listener.
     */
    private Context mContext;

    public HomeServiceMarqueeAdapter(List<HomeServiceUserLogBean> mDatas, Context context) {
        super(mDatas);

        mContext = context;
    }

    @Override
    public View createItemView(XMarqueeView parent) {
        // With a null root, the layout's own root layout_ attributes are not turned into
        // LayoutParams.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }

    @Override
    public void bindItemView(View parent, View itemView, int position) {
        TextView tvTitle = (TextView) itemView.findViewById(R.id.marqueeview_item_tv);
        ImageView ivImg = (ImageView) itemView.findViewById(R.id.marqueeview_item_iv);
        LinearLayout llContent = (LinearLayout) itemView.findViewById(R.id.marqueeview_item_ll);

        // Declared final so the anonymous click listener can capture it; position must lie within
        // mDatas or get throws.
        final HomeServiceUserLogBean bean = mDatas.get(position);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1" to "3" open a list screen for the logged-in doctor's id, and "4" opens
                // the patient message screen. Any other value, including null, does nothing
                // because equals is called on the literal.
                if ("1".equals(bean.type)) {

                    DoctorBannerListActivity.start(mContext, LoginInfoHolder.getLoginInfo().getDoctor_id());

                } else if ("2".equals(bean.type)) {

                    DoctorCommentListActivity.start(mContext, LoginInfoHolder.getLoginInfo().getDoctor_id());

                } else if ("3".equals(bean.type)) {

                    DoctorLetterListActivity.start(mContext, LoginInfoHolder.getLoginInfo().getDoctor_id());

                } else if ("4".equals(bean.type)) {

                    PatientMessageActivity.start(mContext);
                }
            }
        });

        tvTitle.setText(bean.content);

        llContent.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_angle_20_79a9ff));

        // The avatar is cropped to a circle, with options built from the drugsMiddleAltOptions
        // preset.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleAltOptions().imageView(ivImg).setCircle(true).url(bean.avatar).build());
    }
}
