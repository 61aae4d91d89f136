/*
 * Binds one VideoInterrogationBean per row of the video interrogation list through the
 * ViewHolderAdapter base, filling name, sex, age, case description, duration, a status label and a
 * formatted start time.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoInterrogationBean;

import java.util.List;

public class VideoInterrogationAdapter extends ViewHolderAdapter<VideoInterrogationBean> {
    private Context context;

    public VideoInterrogationAdapter(Context context, List<VideoInterrogationBean> data, int layoutRes) {
        super(context, data, layoutRes);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder holder, VideoInterrogationBean mItem) {

        TextView name = holder.getView(R.id.adapter_video_interrogation_list_item_nameTv);
        TextView sex = holder.getView(R.id.adapter_video_interrogation_list_item_sexTv);
        TextView age = holder.getView(R.id.adapter_video_interrogation_list_item_ageTv);
        TextView goodTv = holder.getView(R.id.adapter_video_interrogation_list_item_goodTv);
        TextView money = holder.getView(R.id.adapter_video_interrogation_list_item_moneyTv);
        TextView type = holder.getView(R.id.adapter_video_interrogation_list_item_typeTv);
        TextView number = holder.getView(R.id.adapter_video_interrogation_list_item_timeTv);
        name.setText(mItem.getName());
        String sexText = mItem.getSex();

        // Sex arrives as a code: "1" and "2" are replaced by their labels, any other non-empty
        // code is shown unchanged, and a null or empty value shows nothing.
        if (!TextUtils.isEmpty(sexText)) {
            if ("1".equals(sexText)) {
                sexText = "\u7537";
            } else if ("2".equals(sexText)) {
                sexText = "\u5973";
            }
        }else {
            sexText="";
        }

        sex.setText(sexText);
        age.setText(mItem.getAge());
        goodTv.setText(mItem.getCase_description());
        // Duration is shown with a minutes suffix, so a value of 15 reads as 15分钟.
        money.setText(mItem.getDuration() + "分钟");

        // Only statuses 0, 1 and 6 set a label; any other value clears the type text.
        if ("0".equals(mItem.getVideo_status())) {
            type.setText("等待接通");
        } else if ("1".equals(mItem.getVideo_status())) {
            type.setText("进行中");
        }else if ("6".equals(mItem.getVideo_status())) {
            type.setText("已退诊");
        } else {
            type.setText("");
        }

        // start_time must be a numeric string; Long.parseLong throws NumberFormatException on null
        // or non-digit text, and the exception leaves this call before the row is returned.
        number.setText(TimeUtil.formatWeekDate(Long.parseLong(mItem.getStart_time())));

    }
}
