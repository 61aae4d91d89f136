/*
 * Binds telephone reservation records to RecyclerView rows and reports row taps through
 * OnReservationClickListener. onCreateViewHolder and onBindViewHolder hand off to
 * createItemViewHolder and bindReservationItem. These inflate the row layout and map each bean's
 * fields onto seven TextViews, turning status codes into labels and colors and joining duration,
 * cost and times into single strings. The owning screen swaps the whole list with setReservations
 * or grows it with appendReservations, and both redraw every row through notifyDataSetChanged.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean.TelephoneReservationBean;

import java.util.List;

public class TelephoneReservationAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<TelephoneReservationBean> mList;

    /**
     * Receives the tapped row's bean. If it is null, taps are ignored.
     */
    private OnReservationClickListener mOnReservationClickListener;

    public TelephoneReservationAdapter(Context context, List<TelephoneReservationBean> list, OnReservationClickListener clickListener){
        this.mList = list;
        this.mContext = context;
        this.mOnReservationClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. The list screen passes null before its first response
        // arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReservationViewHolder instances.
        bindReservationItem((ReservationViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ReservationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row layout's parameters without
        // attaching the row twice.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_telephone_reservation_list_item,
                parent, false);
        return new ReservationViewHolder(v);
    }

    public void bindReservationItem(ReservationViewHolder holder, int position) {
        // The bean is final so the click listener below can capture it. A null entry leaves the
        // row with whatever a previous bind put there.
        final TelephoneReservationBean bean = mList.get(position);
        if (bean != null) {
            try {
                if (!TextUtils.isEmpty(bean.getName())) {
                    holder.nameView.setText(bean.getName());
                } else {
                    holder.nameView.setText("");
                }

                // Sex codes "1" and "2" pick their labels. Any other value, empty or null, keeps
                // the default label.
                String sex = "未知";
                if (!TextUtils.isEmpty(bean.getSex())) {
                    switch (bean.getSex()) {
                        case "1":
                            sex = "男";
                            break;
                        case "2":
                            sex = "女";
                            break;
                    }
                }

                String age = bean.getAge();
                if (!TextUtils.isEmpty(age)) {
                    // A bare number gains the year suffix, so "3" shows as "3岁". A value that
                    // already has one of the four unit characters, such as "6月", is left as it is.
                    if (!age.contains("岁") && !age.contains("月") && !age.contains("天") && !age.contains("日")) {
                        age += "岁";
                    }
                } else {
                    age = "";
                }

                // Example: sex "2" and age "3" produce the full-width parenthesized "（女，3岁）".
                holder.sexAgeView.setText("（" + sex + "，" + age + "）");

                String callStateStr = "";
                String callStateCode = bean.getCall_status();
                // A null code is mapped to the empty string because switching on a null String
                // throws. Codes outside 0 to 4 leave the label empty.
                switch (callStateCode == null ? "" : callStateCode) {
                    case "0":
                        callStateStr = "未通话";
                        break;
                    case "1":
                        callStateStr = "患者已接听";
                        break;
                    case "2":
                        callStateStr = "患者接听失败";
                        break;
                    case "3":
                        callStateStr = "医生接听失败";
                        break;
                    case "4":
                        callStateStr = "通话结束";
                        break;
                }
                holder.callStateView.setText(callStateStr);
                // The call state always uses the same dark color; only its text varies.
                holder.callStateView.setTextColor(Color.parseColor("#333333"));

                String reserveStateStr = "";
                String reserveStateColor = "#333333";
                String reserveStateCode = bean.getRes_status();
                switch (reserveStateCode == null ? "" : reserveStateCode) {
                    case "0":
                        reserveStateStr = "预约中";
                        reserveStateColor = "#333333";
                        break;
                    case "1":
                        reserveStateStr = "预约成功";
                        reserveStateColor = "#4b77f7";
                        break;
                    case "2":
                        reserveStateStr = "预约失败";
                        reserveStateColor = "#e97940";
                        break;
                    // Unknown or missing reservation codes show no text but still get a color of
                    // their own, different from the three known ones.
                    default:
                        reserveStateColor = "#5184f7";
                        break;
                }
                holder.reserveStateView.setText(reserveStateStr);
                holder.reserveStateView.setTextColor(Color.parseColor(reserveStateColor));

                String payStateStr = "";
                String payStateColor = "#333333";
                String payStateCode = bean.getPay_status();
                // This uses the same null guard as above. Pay codes outside 0 to 5 keep the empty
                // label and the default color, and only the codes "4" and "5" change the color.
                switch (payStateCode == null ? "" : payStateCode) {
                    case "0":
                        payStateStr = "未支付";
                        payStateColor = "#333333";
                        break;
                    case "1":
                        payStateStr = "支付中";
                        payStateColor = "#333333";
                        break;
                    case "2":
                        payStateStr = "已支付";
                        payStateColor = "#333333";
                        break;
                    case "3":
                        payStateStr = "退款中";
                        payStateColor = "#333333";
                        break;
                    case "4":
                        payStateStr = "退款成功";
                        payStateColor = "#5eb936";
                        break;
                    case "5":
                        payStateStr = "退款失败";
                        payStateColor = "#e97940";
                        break;
                }
                holder.payStateView.setText(payStateStr);
                holder.payStateView.setTextColor(Color.parseColor(payStateColor));

                String duration = bean.getDuration();
                String cost = bean.getCost();
                // Examples: duration "30" and cost "20" give "30分钟/20元". Duration only gives
                // "30分钟/暂无". Cost only gives "暂无/20元". Both missing gives a single "暂无".
                if (duration == null || "".equals(duration)) {
                    duration = "暂无/";
                } else {
                    duration += "分钟/";
                }
                if (cost == null || "".equals(cost)) {
                    cost = "暂无";
                } else {
                    cost += "元";
                }

                // This test compares against the exact placeholder strings written above, so a
                // change to either placeholder must be matched here.
                if ("暂无/".equals(duration) && "暂无".equals(cost)) {
                    holder.durationCostView.setText("暂无");
                } else {
                    holder.durationCostView.setText(duration + cost);
                }

                // The list screen has already rewritten reserve_at into a month-and-day form. A
                // non-empty date gets a trailing space so it stays apart from open_time when the
                // two are joined.
                String reserveTime = bean.getReserve_at();
                if (reserveTime == null || "".equals(reserveTime)) {
                    reserveTime = "";
                } else {
                    reserveTime += " ";
                }
                String openTime = bean.getOpen_time();
                if (openTime == null || "".equals(openTime)) {
                    openTime = "";
                }
                // The placeholder shows only when both parts are missing. If one part is present,
                // it is shown alone.
                if ("".equals(reserveTime) && "".equals(openTime)) {
                    holder.timeView.setText("暂无");
                } else {
                    holder.timeView.setText(reserveTime + openTime);
                }

                // The listener is set again on every bind so a recycled row reports the bean at
                // its current position, not the one it first showed.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnReservationClickListener != null) {
                            mOnReservationClickListener.onReservationClick(bean);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception while binding is only logged. Fields set so far keep their new
                // values, and the rest keep what the previous bind left.
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches the seven TextViews, looked up once per inflated row, so binds avoid repeated
     * lookups.
     */
    class ReservationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView sexAgeView;
        TextView durationCostView;
        TextView timeView;
        TextView reserveStateView;
        TextView callStateView;
        TextView payStateView;

        public ReservationViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.adapter_telephone_reservation_list_name);
            sexAgeView = itemView.findViewById(R.id.adapter_telephone_reservation_list_sex);
            reserveStateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_state);
            durationCostView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_duration_cost);
            timeView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_time);
            callStateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_call_state);
            payStateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_pay_state);
        }
    }

    /**
     * Keeps the given list object itself, so later appends add to this very list.
     */
    public void setReservations(List<TelephoneReservationBean> list){
        this.mList = list;
        this.notifyDataSetChanged();
    }

    public void appendReservations(List<TelephoneReservationBean> list){
        // Needs a non-null current list. The list screen calls this only for pages after the
        // first, and it turns load-more off when the first page is empty.
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Implemented by the list screen to open the detail page for the tapped reservation.
     */
    public interface OnReservationClickListener {
        void onReservationClick(TelephoneReservationBean reservationBean);
    }
}
