/*
 * Backs a ListView of appointment cards, one row per ReservationListBean. getView inflates a row
 * only when there is none to recycle, caches its six TextViews in a ViewHolder stored as the
 * view's tag, and reads that holder back on reuse. It then fills the row from the bean at that
 * position: patient name, a sex/age label, a first-visit or return-visit badge, hospital, a status
 * label mapped from status codes, and the complaint text. The list given to the constructor is
 * kept by reference, so later changes to it appear on the next getView.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.utils.TimeUtils;

import java.util.List;

/**
 * 卡牌预约界面，我的预约列表适配器
 */

public class AppointmentCardAdapter extends BaseAdapter {

    /**
     * Kept for the inflater and for resolving text colors each time a row is bound.
     */
    private Context context;
    /**
     * Must be non-null, because getCount reads its size without a check.
     */
    private List<ReservationListBean> reservations;

    private LayoutInflater inflater;

    public AppointmentCardAdapter(Context context, List<ReservationListBean> reservations) {
        this.context = context;
        this.reservations = reservations;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return reservations.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is built with its
        // holder attached as the tag. Otherwise that tag is read back, which only works because
        // every row is created in this branch.
        if (convertView == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.adapter_appointment_card_item_layout, null);

            holder.nameView = view.findViewById(R.id.adapter_appointment_card_tv_name);
            holder.sexAgeView = view.findViewById(R.id.adapter_appointment_card_tv_sex_age);
            holder.diagnoseView = view.findViewById(R.id.adapter_appointment_card_tv_diagnose_state);
            holder.hospitalView = view.findViewById(R.id.adapter_appointment_card_tv_hospital);
            holder.statusView = view.findViewById(R.id.adapter_appointment_card_tv_order_state);
            holder.describeView = view.findViewById(R.id.adapter_appointment_card_tv_describe);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A position outside the list leaves the returned view as it is, still showing whatever a
        // recycled row last held.
        if (reservations != null && reservations.size() > position) {
            ReservationListBean bean = reservations.get(position);

            holder.nameView.setText(bean.getPatient_name());

            // Sex "1" gives 男 and any other value, null included, gives 女. An empty or null birth
            // drops the age, so sex "1" with no birth shows (男).
            if ("1".equals(bean.getSex())) {
                if (!TextUtils.isEmpty(bean.getBirth())) {
                    holder.sexAgeView.setText("(男," + TimeUtils.getAgeText(bean.getScheduling_timestamp(), bean.getBirth()) + "岁)");
                } else {
                    holder.sexAgeView.setText("(男)");
                }
            } else {
                if (!TextUtils.isEmpty(bean.getBirth())) {
                    holder.sexAgeView.setText("(女," + TimeUtils.getAgeText(bean.getScheduling_timestamp(), bean.getBirth()) + "岁)");
                } else {
                    holder.sexAgeView.setText("(女)");
                }
            }

            // Unknown have_seen values clear the badge.
            if ("2".equals(bean.getHave_seen())) {
                holder.diagnoseView.setText("初诊患者");
                holder.diagnoseView.setTextColor(context.getResources().getColor(R.color.color_9a9a9a));
                holder.diagnoseView.setBackgroundResource(R.drawable.shape_text_circle_9a9a9a_bg);
            } else if ("1".equals(bean.getHave_seen())) {
                holder.diagnoseView.setText("复诊患者");
                holder.diagnoseView.setTextColor(context.getResources().getColor(R.color.color_5182fd));
                holder.diagnoseView.setBackgroundResource(R.drawable.shape_text_circle_5182fd_bg);
            } else {
                holder.diagnoseView.setText("");
                holder.diagnoseView.setBackgroundResource(0);
            }

            holder.hospitalView.setText(bean.getHospital_name());
            // A null status is treated as an unknown value. Unknown values hit default and, on
            // recycled rows, keep the previous status text and color.
            switch (bean.getStatus() == null ? "" : bean.getStatus()) {
                case "0":
                    holder.statusView.setText("审核中");
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.color_5182fd));
                    break;
                case "1":
                    holder.statusView.setText("预约成功");
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.color_0ba29a));
                    break;
                case "2":
                case "3":
                case "4":
                    holder.statusView.setText("预约失败");
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    break;
                case "5":
                case "6":
                case "7":
                    holder.statusView.setText("预约已取消");
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    break;
                default:
                    break;
            }
            // The 主诉： prefix is written on every bind, even when the description is empty.
            holder.describeView.setText("主诉：" + bean.getDisease_description());
        }

        return view;
    }

    /**
     * Per-row cache of view lookups, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView nameView;
        TextView sexAgeView;
        TextView diagnoseView;
        TextView hospitalView;
        TextView statusView;
        TextView describeView;
    }

}
