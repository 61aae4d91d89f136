/*
 * Binds telephone reservation records to RecyclerView rows, turning each record's coded string
 * fields into Chinese labels and colors. RecyclerView's create and bind callbacks forward to
 * createItemHolder and bindViewHolder, which inflate a row and fill the seven text views of a
 * ReservationViewHolder from the record at that position. The list reference is shared state:
 * setReservations swaps it and appendReservations grows it, and both then refresh every row. A row
 * click passes the bound record to the ItemClickListener given to the constructor, when one was
 * given.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean.TelephoneReservationBean;

import java.util.List;

public class ReservationListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TelephoneReservationBean> reservations;
    private ItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns what createItemHolder
        // builds, which is always a ReservationViewHolder.
        bindViewHolder((ReservationViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ReservationListAdapter(Context context, List<TelephoneReservationBean> reservations, ItemClickListener itemClickListener) {
        this.reservations = reservations;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    public ReservationViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReservationViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_telephone_reservation_list_item, parent, false));
    }

    public void bindViewHolder(@NonNull ReservationViewHolder holder, int position) {
        final TelephoneReservationBean reservation = reservations.get(position);

        // A null entry sets nothing, so a recycled holder keeps its previous texts and click
        // listener.
        if (reservation != null) {
            holder.nameView.setText(reservation.getName());

            String sex = "";
            // Code "1" shows 男 (male), "2" shows 女 (female), and any other code gives an empty
            // label; e.g. sex "2" and age "30" render as （女，30岁）.
            switch (reservation.getSex()) {
                case "1":
                    sex = "男";
                    break;
                case "2":
                    sex = "女";
                    break;
            }
            holder.sexView.setText("（" + sex + "，" + reservation.getAge() + "岁）");

            String callStatus = "";
            // Null statuses are switched as an empty string, because switching on a null String
            // throws; null and unknown codes both give an empty label.
            switch (reservation.getCall_status() == null ? "" : reservation.getCall_status()) {
                case "0":
                    callStatus = "未通话";
                    break;
                case "1":
                    callStatus = "患者已接听";
                    break;
                case "2":
                    callStatus = "患者接听失败";
                    break;
                case "3":
                    callStatus = "医生接听失败";
                    break;
                case "4":
                    callStatus = "通话结束";
                    break;
            }
            holder.callStateView.setText(callStatus);
            holder.callStateView.setTextColor(Color.parseColor("#333333"));

            String resStatus = "";
            // This starting color stays in effect only for codes outside 0–2, whose label is
            // empty.
            String resStatusColor = "#5184f7";
            switch (reservation.getRes_status() == null ? "" : reservation.getRes_status()) {
                case "0":
                    resStatus = "预约中";
                    resStatusColor = "#333333";
                    break;
                case "1":
                    resStatus = "预约成功";
                    resStatusColor = "#4b77f7";
                    break;
                case "2":
                    resStatus = "预约失败";
                    resStatusColor = "#e97940";
                    break;
            }
            holder.stateView.setText(resStatus);
            holder.stateView.setTextColor(Color.parseColor(resStatusColor));

            String payStatus = "";
            // Only refund success (4) and refund failure (5) change the color; every other code
            // keeps the starting color.
            String payStateColor = "#333333";
            switch (reservation.getPay_status() == null ? "" : reservation.getPay_status()) {
                case "0":
                    payStatus = "未支付";
                    payStateColor = "#333333";
                    break;
                case "1":
                    payStatus = "支付中";
                    payStateColor = "#333333";
                    break;
                case "2":
                    payStatus = "已支付";
                    payStateColor = "#333333";
                    break;
                case "3":
                    payStatus = "退款中";
                    payStateColor = "#333333";
                    break;
                case "4":
                    payStatus = "退款成功";
                    payStateColor = "#5eb936";
                    break;
                case "5":
                    payStatus = "退款失败";
                    payStateColor = "#e97940";
                    break;
            }
            holder.payStateView.setText(payStatus);
            holder.payStateView.setTextColor(Color.parseColor(payStateColor));

            String duration = reservation.getDuration();
            String cost = reservation.getCost();
            if (duration == null || "".equals(duration)) {
                // The placeholder carries the slash itself, so the later join needs no separator
                // logic.
                duration = "暂无/";
            } else {
                // A slash always follows the duration or its placeholder. Examples: "5分钟/12元", or "5分钟/暂无"
                // when the cost is missing.
                duration += "分钟/";
            }
            if (cost == null || "".equals(cost)) {
                cost = "暂无";
            } else {
                cost += "元";
            }
            // When both values are missing, a single 暂无 replaces 暂无/暂无; a duration of "8" with a
            // cost of "30" gives 8分钟/30元.
            if ("暂无/".equals(duration) && "暂无".equals(cost)) {
                holder.durationCostView.setText("暂无");
            } else {
                holder.durationCostView.setText(duration + cost);
            }

            String time = reservation.getReserve_at();
            // A non-empty reservation date gets a trailing space so it reads apart from the open
            // time; either part may be missing on its own.
            if (time == null || "".equals(time)) {
                time = "";
            } else {
                time += " ";
            }
            String openTime = reservation.getOpen_time();
            if (openTime == null || "".equals(openTime)) {
                openTime = "";
            }
            // The row shows 暂无 only when both the date and the open time are missing; an open time
            // on its own is shown without the leading space.
            if ("".equals(time) && "".equals(openTime)) {
                holder.timeView.setText("暂无");
            } else {
                holder.timeView.setText(time + openTime);
            }

            // The listener captures this position's record, so a click reports the record bound at
            // bind time rather than looking the position up again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(reservation);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return reservations == null ? 0 : reservations.size();
    }

    public void setReservations(List<TelephoneReservationBean> reservations) {
        // The adapter holds the given list itself, so later outside changes to that list appear
        // after the next refresh.
        this.reservations = reservations;
        notifyDataSetChanged();
    }

    public void appendReservations(List<TelephoneReservationBean> moreData) {
        // Adds to the current list in place; notifyDataSetChanged then redraws every row, not only
        // the new ones.
        reservations.addAll(moreData);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(TelephoneReservationBean reservation);
    }

    /**
     * Looks up the seven row views once per inflated row, so each bind only sets text and color.
     */
    class ReservationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView sexView;
        TextView stateView;
        TextView durationCostView;
        TextView timeView;
        TextView callStateView;
        TextView payStateView;

        public ReservationViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.adapter_telephone_reservation_list_name);
            sexView = itemView.findViewById(R.id.adapter_telephone_reservation_list_sex);
            stateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_state);
            durationCostView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_duration_cost);
            timeView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_time);
            callStateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_call_state);
            payStateView = itemView.findViewById(R.id.adapter_telephone_reservation_list_item_pay_state);
        }
    }
}
