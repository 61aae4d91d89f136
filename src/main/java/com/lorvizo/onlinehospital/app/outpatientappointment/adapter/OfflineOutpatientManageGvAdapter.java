/*
 * Fills a grid of day cells from a list of OfflineOutpatientManageBean.Day items, one cell per
 * day. Each cell can show a weekday header, a date label and a visit-status block. The date label
 * depends on state carried from one getView call to the next in previousYearPart and
 * todayPosition, so the output relies on cells being bound in ascending position order. Every
 * status block forwards taps to a single OnVisitClickListener, and the listener receives no
 * argument.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientManageBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.util.List;

public class OfflineOutpatientManageGvAdapter extends BaseAdapter {

    private Context context;
    private List<OfflineOutpatientManageBean.Day> list;
    /**
     * First dot-separated segment of the date text bound in the previous getView call; it is
     * compared with the current cell's segment to choose between the full and the short date.
     */
    private String previousYearPart;
    private String yearPart;
    /**
     * Set when the cell with is_day 1 is bound and never reset in this adapter; cells bound after
     * it read it to decide which non-today cell shows the full date.
     */
    private int todayPosition = -1;//日期是今天的位置
    private OnVisitClickListener visitListener = null;

    public OfflineOutpatientManageGvAdapter(Context context,List<OfflineOutpatientManageBean.Day> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared field reassigned on every getView call, so it only refers to the current cell while
     * that call runs.
     */
    private ViewHolder holder;

    @Override
    public View getView(int position, View vTag, ViewGroup parent) {
        if (vTag == null) {
            vTag = View.inflate(context, R.layout.adapter_offline_outpatient_manage_gv, null);
            holder = new ViewHolder(vTag);
            vTag.setTag(holder);
        } else {
            holder = (ViewHolder) vTag.getTag();
        }
        OfflineOutpatientManageBean.Day item = list.get(position);
        // Only the first row (positions 0–6) gets a weekday header; later rows use GONE so the
        // header takes no space.
        if (position < 7) {
            holder.weekText.setText(getWeekName(position)+"");
            holder.weekText.setVisibility(View.VISIBLE);
        }else {
            holder.weekText.setVisibility(View.GONE);
        }

        // Slashes become dots so the text can be split on an escaped dot; segment 0 is compared
        // between neighbouring cells and segment 1 is the short form shown.
        String weekDate = DateTimeUtils.formatMonthDaySlash(item.getTime()).replace("/",".");
        yearPart = weekDate.split("\\.")[0];
        if (1 == item.getIs_day()){
            todayPosition = position;
            holder.weekDateText.setText("今日");
            holder.weekDateText.setTextColor(context.getResources().getColor(R.color.color_F85636));
        }else {
            holder.weekDateText.setTextColor(context.getResources().getColor(R.color.color_222222));

            // When today is the first cell, position 1 is the first cell with a real date and
            // shows the full text; otherwise position 0 does. After that, the full text appears
            // only when segment 0 differs from the previous cell's, e.g. previous "A" and current
            // "B" gives the full date, while "A" and "A" gives segment 1 only.
            if (todayPosition == 0){//今天在第一个位置
                if (position == 1){//第二个位置时要显示完整年月日
                    holder.weekDateText.setText(weekDate);
                }else {
                    if (!previousYearPart.equals(yearPart)){//前后年份不同时要显示完整年月日
                        holder.weekDateText.setText(weekDate);
                    }else {//前后年份相同时只显示月和日
                        holder.weekDateText.setText(weekDate.split("\\.")[1]);
                    }
                }
            }else {//今天不在第一个位置
                if (position == 0){
                    holder.weekDateText.setText(weekDate);
                }else {
                    if (!previousYearPart.equals(yearPart)){//前后年份不同时要显示完整年月日
                        holder.weekDateText.setText(weekDate);
                    }else {//前后年份相同时只显示月和日
                        holder.weekDateText.setText(weekDate.split("\\.")[1]);
                    }
                }
            }
        }
        // Updated after every cell, including today's, so the next position compares against this
        // one.
        previousYearPart = weekDate.split("\\.")[0];

        // Days before the start of today always get a blank white block, whatever their scheduling
        // says.
        if (item.getTime() >= DateTimeUtils.startOfTodaySeconds()){//大于等于当前日期

            // Form 0 leaves the block white and empty; form 1 is green with 停诊 for status 2 and 坐诊
            // for any other status, and shows no count.
            if (item.getScheduling().getForm() == 0) {//未排班
                holder.visitLayout.setBackground(context.getResources().getDrawable(R.color.white));
                holder.visitText.setText("");
                holder.visitNumText.setVisibility(View.GONE);
            } else if (1 == item.getScheduling().getForm()) {
                holder.visitLayout.setBackground(context.getResources().getDrawable(R.color.color_01B488));
                holder.visitNumText.setVisibility(View.GONE);
                if (2 == item.getScheduling().getStatus()) {//停诊
                    holder.visitText.setText("停诊");
                } else {//坐诊
                    holder.visitText.setText("坐诊");
                }
            } else{
                // Any other form is green: status 1 shows 可约 plus a count, status 2 shows 停诊, and
                // every other status shows 约满.
                holder.visitLayout.setBackground(context.getResources().getDrawable(R.color.color_01B488));
                if (1 == item.getScheduling().getStatus()) {//可约
                    holder.visitText.setText("可约");
                    holder.visitNumText.setVisibility(View.VISIBLE);
                    // Remaining slots equal count minus pay_count, e.g. count 20 and pay_count 7
                    // shows "13".
                    int surplus = item.getScheduling().getCount() - item.getScheduling().getPay_count();
                    holder.visitNumText.setText("" + surplus);
                } else if (2 == item.getScheduling().getStatus()) {//停诊
                    holder.visitText.setText("停诊");
                    holder.visitNumText.setVisibility(View.GONE);
                } else {//约满
                    holder.visitText.setText("约满");
                    holder.visitNumText.setVisibility(View.GONE);
                }
            }
        } else {
            holder.visitLayout.setBackground(context.getResources().getDrawable(R.color.white));
            holder.visitText.setText("");
            holder.visitNumText.setVisibility(View.GONE);
        }

        //坐诊
        holder.visitLayout.setOnClickListener(this::onVisitClicked);


        return vTag;
    }

    /**
     * Bound to every cell's block, whether or not the day is past. It passes no position or item,
     * and it does nothing until setOnVisitClickListener has been called.
     */
    private void onVisitClicked(View v) {
        if (visitListener != null){
            visitListener.onVisitClick();
        }
    }

    public void setOnVisitClickListener(OnVisitClickListener visitListener) {
        this.visitListener = visitListener;
    }

    /**
     * Maps indexes 0 to 6 to the column header characters 一 to 六 and then 日; any other index gives
     * an empty string.
     */
    private String getWeekName(int monthNum) {
        return monthNum == 0 ? "一" : monthNum == 1 ? "二" : monthNum == 2 ?
                "三" : monthNum == 3 ? "四" : monthNum == 4 ? "五" : monthNum == 5 ? "六" : monthNum == 6 ? "日" : "";
    }

    public interface OnVisitClickListener{
        void onVisitClick();
    }


    /**
     * Caches the five view lookups and is stored as the inflated view's tag, so recycled views
     * skip findViewById.
     */
    private static class ViewHolder {
        TextView weekText;
        TextView weekDateText;
        TextView visitText;
        TextView visitNumText;
        LinearLayout visitLayout;

        public ViewHolder(View v) {
            weekText = v.findViewById(R.id.offline_outpatient_manage_gv_tv_week);
            weekDateText = v.findViewById(R.id.offline_outpatient_manage_gv_tv_week_date);
            visitText = v.findViewById(R.id.offline_outpatient_manage_gv_tv_visit);
            visitNumText = v.findViewById(R.id.offline_outpatient_manage_gv_tv_visit_num);
            visitLayout = v.findViewById(R.id.offline_outpatient_manage_gv_ll_visit);
        }
    }
}
