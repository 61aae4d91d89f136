/*
 * Binds a list of consultation-history records to RecyclerView rows, one inflated layout per
 * record. setData replaces the list and triggers a full rebind, and both getItemCount and
 * onBindViewHolder tolerate a list that is still null. Each bind fills name, sex and age,
 * description, status and post time. It builds a price label from the initiator, consultation type
 * and performance fields, and shows or hides the failure-reason view by audit state. Clicks go to
 * the ItemClickListener given to the constructor with a code: 0 or 1 for the row body, 2 for the
 * failure reason.
 */
package com.lorvizo.onlinehospital.app.interrogation.history.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.AskHistoryBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class MyAskHistoryAdapter extends RecyclerView.Adapter<MyAskHistoryAdapter.MyAskHistoryViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * setData stores the caller's list itself; until it is called the field is null and the
     * adapter reports no items.
     */
    private List<AskHistoryBean> mDatas;
    /**
     * Every click from a bound row is sent here without a null check, so it has to be non-null by
     * the time a row is tapped.
     */
    private ItemClickListener itemClickListener;

    public MyAskHistoryAdapter(Context context, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyAskHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        return new MyAskHistoryViewHolder(
                mLayoutInflater.inflate(R.layout.adapter_my_ask_history_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyAskHistoryViewHolder holder, final int position) {
        // Binding is skipped when the position falls outside the current list.
        if (mDatas != null && mDatas.size() > position){
            final AskHistoryBean askHistoryBean = mDatas.get(position);
            // INVISIBLE rather than GONE keeps the red point's space, so row layout stays the same
            // on every bind.
            holder.redPointView.setVisibility(View.INVISIBLE);
            holder.contextText.setText(askHistoryBean.getCase_description());
            // An empty or null name falls back to a fixed anonymous-user label.
            holder.nameText.setText(TextUtils.isEmpty(askHistoryBean.getName()) ? "匿名用户":askHistoryBean.getName());
            // Age is appended only when present. A value that already carries a day, month or year
            // unit is shown as is, and a bare number gets the year unit, so "5" is shown as "5岁".
            if (TextUtils.isEmpty(askHistoryBean.getAge())){
                holder.sexAgeText.setText( "  " + askHistoryBean.getSex());
            }else {
                if (askHistoryBean.getAge().contains("天") || askHistoryBean.getAge().contains("月") || askHistoryBean.getAge().contains("岁")){
                    holder.sexAgeText.setText( "  " + askHistoryBean.getSex() + "  " + askHistoryBean.getAge());
                }else {
                    holder.sexAgeText.setText( "  " + askHistoryBean.getSex() + "  " + askHistoryBean.getAge() + "岁");
                }
            }

            //赋值价格逻辑
            boolean defaultPrice = false;
            String price = "0";
            //  为 -1 时，部分类型不显示金额
            if ("-1".equals(askHistoryBean.getPerformance())){
                defaultPrice = true;
                price = "0";
            }else {
                try{
                    // Any other value is used as the amount text as it stands, so "30" later shows
                    // as "：30元". Both "0" and "-1" end with price "0".
                    if (!"0".equals(askHistoryBean.getPerformance())){
                        price = "" + askHistoryBean.getPerformance();
                    }else{
                        price = "0";
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                    price = "0";
                }
            }

            String resultPrice = "";

            // Initiator "2" takes priority over the consultation type and always shows a zero
            // amount, or no amount when defaultPrice is set. Otherwise the is_directional code
            // picks the label, and an unrecognised code leaves the label empty. For example, type
            // "1" with performance "25" gives the quick text label followed by "：25元".
            if ("2".equals(askHistoryBean.getInitiator())){
                resultPrice = "我发起" + (defaultPrice ? "" : "：0元");
            }
            else {
                if ("0".equals(askHistoryBean.getIs_directional())){
                    resultPrice = "患者指定" + (defaultPrice ? "" : ("：" + price + "元"));
                }
                //  极速图文
                else if ("1".equals(askHistoryBean.getIs_directional())){
                    resultPrice = "极速图文" + (defaultPrice ? "" : ("：" + price + "元"));
                }
                //  视频问诊
                else if ("2".equals(askHistoryBean.getIs_directional())){
                    resultPrice = "视频问诊：" + price + "元";
                }
                //  极速视频
                else if ("3".equals(askHistoryBean.getIs_directional())){
                    resultPrice = "极速视频：" + price + "元";
                }
            }

            holder.priceText.setText(resultPrice);
            holder.replyStateText.setText(askHistoryBean.getStatus_text());
            // Only audit state "3" reveals the failure-reason view. Every other state removes it
            // from layout.
            if("3".equals(askHistoryBean.getAudit_state())){
                holder.failReasonText.setVisibility(View.VISIBLE);
            }else {
                holder.failReasonText.setVisibility(View.GONE);
            }
            holder.postTimeText.setText(DateTimeUtils.formatYearMinuteTime(askHistoryBean.getCreated_at()));
            // Listeners are set again on every bind, so a recycled holder runs the current
            // record's handler and not the previous one's.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Question type "1" or consultation type "3" reports code 1, and everything
                    // else reports 0, so the listener can tell the two kinds of record apart.
                    if ("1".equals(askHistoryBean.getQuestion_type()) || "3".equals(askHistoryBean.getIs_directional())){
                        itemClickListener.onItemClick(v, position, 1);
                    }
                    else{
                        itemClickListener.onItemClick(v, position, 0);
                    }
                }
            });

            holder.failReasonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 separates a tap on the failure-reason view from a tap on the row
                    // body.
                    itemClickListener.onItemClick(v, position, 2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<AskHistoryBean> datas) {
        this.mDatas = datas;
        // notifyDataSetChanged rebinds every visible row without item-level change animations.
        notifyDataSetChanged();
    }


    /**
     * Looks up each child view once per inflated row. The enclosing adapter reads the private
     * fields directly.
     */
    public static class MyAskHistoryViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout contentLayout;
        private TextView nameText;
        private TextView sexAgeText;
        private TextView replyStateText;
        private View redPointView;
        private TextView contextText;
        private TextView priceText;
        private TextView postTimeText;
        private TextView failReasonText;

        public MyAskHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentLayout = (RelativeLayout)itemView.findViewById(R.id.rv_ask_history_content);
            this.nameText = (TextView)itemView.findViewById(R.id.tv_name);
            this.sexAgeText = (TextView)itemView.findViewById(R.id.tv_sex_age);
            this.replyStateText = (TextView)itemView.findViewById(R.id.tv_reply_state);
            this.redPointView = itemView.findViewById(R.id.view_red_point);
            this.contextText = (TextView)itemView.findViewById(R.id.tv_context);
            this.priceText = (TextView)itemView.findViewById(R.id.tv_price);
            this.postTimeText = (TextView)itemView.findViewById(R.id.tv_posttime);
            this.failReasonText = (TextView)itemView.findViewById(R.id.tv_fail_reason);
        }
    }

}
