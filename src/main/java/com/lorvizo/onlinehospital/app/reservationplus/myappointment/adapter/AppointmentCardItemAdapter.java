/*
 * ListView adapter that draws one summary row per ReservationListBean: the patient, sex and age,
 * the visit badge, the hospital, the order status, the fee with a refund label, and the chief
 * complaint. Rows are recycled, with an ItemViewHolder stored in each view's tag so the child
 * views are looked up only once per inflated row. Because recycled rows keep their old contents,
 * each branch that writes a view also has to decide what that view shows in the other cases.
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

import java.util.List;

public class AppointmentCardItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReservationListBean> mList;
    private LayoutInflater mInflater;

    public AppointmentCardItemAdapter(Context mContext, List<ReservationListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // mList must not be null; unlike the position check in getView, there is no guard here.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // The adapter gives no item lookup: getItem returns null and getItemId returns 0, so
        // clicks must resolve beans from the caller's own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A holder is built only when a new row is inflated, and a recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_appointment_card_item_layout, null);
            holder.patientName = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_name);
            holder.sexAge = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_sex_age);
            holder.diagnoseState = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_diagnose_state);
            holder.hospitalName = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_hospital);
            holder.orderState = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_order_state);
            holder.describe = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_describe);
            holder.orderMoney = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_order_money);
            holder.orderMoneyType = (TextView) convertView.findViewById(R.id.adapter_appointment_card_tv_order_moneyType);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // An out-of-range position returns the row unchanged, keeping whatever a recycled view
        // last showed.
        if (mList != null && mList.size() > position) {
            ReservationListBean itemBean = mList.get(position);
            holder.patientName.setText(itemBean.getPatient_name());

            // "1" means male and any other value shows female; for example age "45" with sex "2"
            // gives "(女,45)".
            if ("1".equals(itemBean.getSex())) {
                if (!TextUtils.isEmpty(itemBean.getAge())) {
                    holder.sexAge.setText("(男," + itemBean.getAge() + ")");
                } else {
                    holder.sexAge.setText("(男)");
                }
            } else {
                if (!TextUtils.isEmpty(itemBean.getAge())) {
                    holder.sexAge.setText("(女," + itemBean.getAge() + ")");
                } else {
                    holder.sexAge.setText("(女)");
                }
            }

            // "2" is first visit and "1" is return visit. Other values clear the label.
            if ("2".equals(itemBean.getHave_seen())) {
                holder.diagnoseState.setText("初诊患者");
                holder.diagnoseState.setTextColor(mContext.getResources().getColor(R.color.color_9a9a9a));
                holder.diagnoseState.setBackgroundResource(R.drawable.shape_text_circle_9a9a9a_bg);
            } else if ("1".equals(itemBean.getHave_seen())) {
                holder.diagnoseState.setText("复诊患者");
                holder.diagnoseState.setTextColor(mContext.getResources().getColor(R.color.color_5182fd));
                holder.diagnoseState.setBackgroundResource(R.drawable.shape_text_circle_5182fd_bg);
            } else {
                holder.diagnoseState.setText("");
                holder.diagnoseState.setBackgroundResource(0);
            }

            holder.hospitalName.setText(itemBean.getHospital_name());

            // A null status is switched on as "", because switching on a null String throws;
            // unknown codes fall to default without changes.
            switch (itemBean.getStatus() == null ? "" : itemBean.getStatus()) {
                case "0":// 审核中
                    holder.orderState.setText("审核中");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_0ba29a));
                    break;
                case "1":// 已预约成功
                    holder.orderState.setText("预约成功");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_3880e7));
                    break;
                // Codes 2, 3 and 4 all show the same failure text.
                case "2":// 预约失败
                case "3":
                case "4":
                    holder.orderState.setText("预约失败");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "5":// 取消预约
                    holder.orderState.setText("患者取消预约");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "6":// 取消预约
                    holder.orderState.setText("预约已取消");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "7":// 取消预约
                    holder.orderState.setText("医生停诊取消预约");
                    holder.orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                default:
                    break;
            }

            // The fee is concatenated as returned, between the label and the 元 unit.
            holder.orderMoney.setText("门诊费用：" + itemBean.getVisit_cost() + "元");
            // Setting GONE in the else branch also hides a refund label left over from a recycled
            // row.
            if ("2".equals(itemBean.getPay_status())) { //支付状态 2已退费
                holder.orderMoneyType.setText("已退费");
                holder.orderMoneyType.setVisibility(View.VISIBLE);
            } else if ("3".equals(itemBean.getPay_status())) { //支付状态 3退费失败
                holder.orderMoneyType.setText("退费失败");
                holder.orderMoneyType.setVisibility(View.VISIBLE);
            } else {
                holder.orderMoneyType.setVisibility(View.GONE);
            }

            // The label is padded with spaces before the description text.
            holder.describe.setText("主        诉：" + itemBean.getDisease_description());
        }
        return convertView;
    }

    /**
     * Caches the child views of one row, stored in that row's tag.
     */
    class ItemViewHolder {
        TextView patientName;
        TextView sexAge;
        TextView diagnoseState;
        TextView hospitalName;
        TextView orderState;
        TextView describe;
        TextView orderMoney;
        TextView orderMoneyType;
    }


}
