/*
 * Fills one questionnaire-history row per bean: title, the counts of patients sent to and patients
 * who submitted, the send number and the send time. convert looks up five text views through the
 * holder and sets their text from the bean. Both counts are drawn as SpannableStrings in which
 * only the number after the label is bold and colored.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.QuePatientHistoryBean;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class QuePatientHistoryAdapter extends ViewHolderAdapter<QuePatientHistoryBean> {

    private Context context;

    public QuePatientHistoryAdapter(Context context, List<QuePatientHistoryBean> beanList, int layoutId) {
        super(context, beanList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, QuePatientHistoryBean data) {
        TextView titleText = (TextView) holder.getView(R.id.adapter_que_patient_history_tv_name);
        TextView sendUserNumText = (TextView) holder.getView(R.id.adapter_que_patient_history_tv_sendUserNum);
        TextView commitUserNumText = (TextView) holder.getView(R.id.adapter_que_patient_history_tv_commitUserNum);
        TextView sendCountText = (TextView)holder.getView(R.id.adapter_que_patient_history_tv_sendCount);
        TextView timeText = (TextView) holder.getView(R.id.adapter_que_patient_history_tv_time);
        titleText.setText(data.getTitle());

        // The span starts at 6, the length of the label 发送患者数：, so bold and color cover only the
        // number. For 12 patients the text is "发送患者数：12" and the span covers indices 6 to 8.
        SpannableString ss = new SpannableString("发送患者数：" + data.getPatient_nums());
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#212121"));
        ss.setSpan(span, 6, ("发送患者数：" + data.getPatient_nums()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 6, ("发送患者数：" + data.getPatient_nums()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendUserNumText.setText(ss);

        // Same layout as above with its own color; the 6-character label 提交患者数： keeps the span on
        // the count alone.
        SpannableString ssCommit = new SpannableString("提交患者数：" + data.getIs_submited());
        StyleSpan spanCommit = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpanCommit = new ForegroundColorSpan(Color.parseColor("#FF5F00"));
        ssCommit.setSpan(spanCommit, 6, ("提交患者数：" + data.getIs_submited()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssCommit.setSpan(colorSpanCommit, 6, ("提交患者数：" + data.getIs_submited()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commitUserNumText.setText(ssCommit);
        // Example: send number 3 shows as "第3次".
        sendCountText.setText("第"+data.getSend_number()+"次");
        timeText.setText("发送时间：" + data.getCreate_at());
    }
}
