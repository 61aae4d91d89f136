/*
 * Drives a grid of day cells for the scheduling screen, with morning, afternoon and night slots in
 * each cell. The list and the selected month arrive through updateData, which triggers a rebind.
 * In getView, a cell only shows its three slots if its day is today or later and falls in the
 * selected month. For today's cell, each slot is hidden once the current time passes that slot's
 * deadline. The deadlines and the start-of-today timestamp are read once, when the adapter is
 * built. Each slot paints the same form/status states, and taps go to OnSchedulingClickListener
 * with the bound item.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingGvBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OfflineOutpatientSchedulingGvAdapter extends BaseAdapter {

    private Context context;
    private List<OfflineOutpatientSchedulingGvBean.SchedulingList> list;
    private String doctorName;
    private String userName;
    /**
     * Reset to -1 by updateData and set to the position of the is_day cell when that cell is
     * bound.
     */
    private int todayPosition = -1;//日期是今天的位置
    /**
     * Start of today in seconds, read once at construction; cells earlier than this are treated as
     * past. It is an int, so the cell time is parsed with Integer.parseInt for this comparison.
     */
    private int todayTimestamp = DateTimeUtils.startOfTodaySeconds();//获取当前日期的零点时间戳
    /**
     * Compared for equality with formatYearMonthCn of each cell's time. It must use exactly that
     * format, or every cell falls into the hidden branch. It stays empty until updateData is
     * called.
     */
    private String selectedDate = "";
    private OnSchedulingClickListener listener = null;
    //获取当前日期上午 12 点的时间戳
    private long morningDeadline = DateTimeUtils.timeAtHourSeconds(12);

    //获取当前日期下午 5 点的时间戳
    private long afternoonDeadline = DateTimeUtils.timeAtHourSeconds(17);

    //获取当前日期晚上 10 点的时间戳
    private long nightDeadline = DateTimeUtils.timeAtHourSeconds(22);


    /**
     * The three hour deadlines and todayTimestamp are field initialisers, so they reflect the
     * moment of construction and are not refreshed by updateData. The list starts empty, so
     * getCount is 0 until updateData runs.
     */
    public OfflineOutpatientSchedulingGvAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Replaces the backing list and the month filter together and resets todayPosition.
     * notifyDataSetChanged then makes the grid call getView again for the visible cells.
     */
    public void updateData(List<OfflineOutpatientSchedulingGvBean.SchedulingList> finalList,String selectedDate) {
        todayPosition = -1;
        this.list = finalList;
        this.selectedDate = selectedDate;
        notifyDataSetChanged();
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
     * Shared field reassigned on every getView call; it only refers to the current cell while that
     * call runs.
     */
    private ViewHolder holder;

    @Override
    public View getView(int position, View vTag, ViewGroup parent) {
        if (vTag == null) {
            vTag = View.inflate(context, R.layout.adapter_offline_outpatient_scheduling_gv, null);
            holder = new ViewHolder(vTag);
            vTag.setTag(holder);
        } else {
            holder = (ViewHolder) vTag.getTag();
        }
        OfflineOutpatientSchedulingGvBean.SchedulingList item = list.get(position);

        // Debug log of each bound position and its weekday label.
        Timber.d("vTag position = " + position+ "---" + getWeekName(position));
        // Unlike the manage grid, every cell shows its weekday, and getWeekName takes the position
        // modulo 7 so each row repeats the labels.
        holder.weekText.setText(getWeekName(position)+"");
        holder.weekText.setVisibility(View.VISIBLE);


        // The item's time is a string of seconds; it is parsed as a long for formatting, and
        // slashes become dots.
        String weekDate = DateTimeUtils.formatMonthDaySlash(Long.valueOf(item.getTime())).replace("/",".");
        // The cell flagged with is_day 1 shows 今日 in the highlight colour instead of its date.
        if (1 == item.getIs_day()){
            todayPosition = position;
            holder.weekDateText.setText("今日");
            holder.weekDateText.setTextColor(context.getResources().getColor(R.color.color_F85636));
        }else {
            holder.weekDateText.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.weekDateText.setText(weekDate);
        }

        //排班情况
        if (Integer.parseInt(item.getTime()) >= todayTimestamp && DateTimeUtils.formatYearMonthCn(Long.parseLong(item.getTime())).equals(selectedDate)) {
            // Reached only when the cell's time is at or after todayTimestamp and its
            // formatYearMonthCn text equals selectedDate. For today's cell, each slot is hidden
            // once the current time passes its deadline, e.g. at 13:00 the morning slot is
            // INVISIBLE while afternoon and night stay visible.
            if (1 == item.getIs_day()) {//选择的是当前时间的
                //获取当前时间戳
                long currentTimestamp = DateTimeUtils.currentUnixSeconds();
                // INVISIBLE rather than GONE keeps the slot's space, so the three slots stay in
                // the same place in every cell.
                if (currentTimestamp > morningDeadline){//超过上午12点
                    holder.morningLayout.setVisibility(View.INVISIBLE);
                }else {
                    holder.morningLayout.setVisibility(View.VISIBLE);
                }


                if (currentTimestamp > afternoonDeadline){//超过下午五点
                    holder.afternoonLayout.setVisibility(View.INVISIBLE);
                }else {
                    holder.afternoonLayout.setVisibility(View.VISIBLE);
                }

                if (currentTimestamp > nightDeadline){//超过晚上十点
                    holder.nightLayout.setVisibility(View.INVISIBLE);
                }else {
                    holder.nightLayout.setVisibility(View.VISIBLE);
                }
            } else {//选择的是未来的某天
                // Future days make all three slots visible again. This is needed because a
                // recycled view may still carry INVISIBLE from an earlier cell.
                holder.morningLayout.setVisibility(View.VISIBLE);
                holder.afternoonLayout.setVisibility(View.VISIBLE);
                holder.nightLayout.setVisibility(View.VISIBLE);
            }
            // A null slot and form 0 look the same: a white background with grey 设置\n排班 text and
            // no count.
            if (item.getScheduling().getMorning() == null) {//没有排班
                holder.morningLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                holder.morningText.setText("设置\n排班");
                holder.morningText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                holder.morningNumText.setVisibility(View.GONE);
            } else {
                if (item.getScheduling().getMorning().getForm() == 0) {//未排班
                    holder.morningLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.morningText.setText("设置\n排班");
                    holder.morningText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                    holder.morningNumText.setVisibility(View.GONE);
                } else if (1 == item.getScheduling().getMorning().getForm()) {
                    // Form 1 is green with white text, showing 停诊 for status 2 and 坐诊 for any
                    // other status, with no count.
                    holder.morningLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    holder.morningText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.morningNumText.setVisibility(View.GONE);
                    if (2 == item.getScheduling().getMorning().getStatus()) {//停诊
                        holder.morningText.setText("停诊");
                    } else {//坐诊
                        holder.morningText.setText("坐诊");
                    }
                } else {
                    // Any other form is green: status 1 shows 可约 with a count, status 2 shows 停诊,
                    // and every other status shows 约满.
                    holder.morningLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    if (1 == item.getScheduling().getMorning().getStatus()) {//可约
                        holder.morningText.setText("可约");
                        holder.morningText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.morningNumText.setVisibility(View.VISIBLE);
                        // Remaining slots equal count minus pay_count, e.g. count 30 and pay_count
                        // 12 shows "12"; the same formula is used for afternoon and night.
                        int remainingCount = item.getScheduling().getMorning().getCount() - item.getScheduling().getMorning().getPay_count();
                        holder.morningNumText.setText("" + remainingCount);
                    } else if (2 == item.getScheduling().getMorning().getStatus()) {//停诊
                        holder.morningText.setText("停诊");
                        holder.morningText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.morningNumText.setVisibility(View.GONE);
                    } else {//约满
                        holder.morningText.setText("约满");
                        holder.morningText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.morningNumText.setVisibility(View.GONE);
                    }
                }
            }
            // The afternoon slot follows the same null, form and status rules as the morning slot.
            if (item.getScheduling().getAfternoon() == null) {
                holder.afternoonLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                holder.afternoonText.setText("设置\n排班");
                holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                holder.afternoonNumText.setVisibility(View.GONE);
            } else {
                if (item.getScheduling().getAfternoon().getForm() == 0) {//未排班
                    holder.afternoonLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.afternoonText.setText("设置\n排班");
                    holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                    holder.afternoonNumText.setVisibility(View.GONE);
                } else if (1 == item.getScheduling().getAfternoon().getForm()) {
                    holder.afternoonLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.afternoonNumText.setVisibility(View.GONE);
                    if (2 == item.getScheduling().getAfternoon().getStatus()) {//停诊
                        holder.afternoonText.setText("停诊");
                    } else {//坐诊
                        holder.afternoonText.setText("坐诊");
                    }
                } else {
                    holder.afternoonLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    if (1 == item.getScheduling().getAfternoon().getStatus()) {//可约
                        holder.afternoonText.setText("可约");
                        holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.afternoonNumText.setVisibility(View.VISIBLE);
                        int remainingCount = item.getScheduling().getAfternoon().getCount() - item.getScheduling().getAfternoon().getPay_count();
                        holder.afternoonNumText.setText("" + remainingCount);
                    } else if (2 == item.getScheduling().getAfternoon().getStatus()) {//停诊
                        holder.afternoonText.setText("停诊");
                        holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.afternoonNumText.setVisibility(View.GONE);
                    } else {//约满
                        holder.afternoonText.setText("约满");
                        holder.afternoonText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.afternoonNumText.setVisibility(View.GONE);
                    }
                }
            }
            // The night slot follows the same null, form and status rules as the morning slot.
            if (item.getScheduling().getNight() == null) {
                holder.nightLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                holder.nightText.setText("设置\n排班");
                holder.nightText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                holder.nightNumText.setVisibility(View.GONE);
            } else {
                if (item.getScheduling().getNight().getForm() == 0) {//未排班
                    holder.nightLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.nightText.setText("设置\n排班");
                    holder.nightText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                    holder.nightNumText.setVisibility(View.GONE);
                } else if (1 == item.getScheduling().getNight().getForm()) {
                    holder.nightLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    holder.nightText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.nightNumText.setVisibility(View.GONE);
                    if (2 == item.getScheduling().getNight().getStatus()) {//停诊
                        holder.nightText.setText("停诊");
                    } else {//坐诊
                        holder.nightText.setText("坐诊");
                    }
                } else {
                    holder.nightLayout.setBackgroundColor(context.getResources().getColor(R.color.color_01B488));
                    if (1 == item.getScheduling().getNight().getStatus()) {//可约
                        holder.nightText.setText("可约");
                        holder.nightText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.nightNumText.setVisibility(View.VISIBLE);
                        int remainingCount = item.getScheduling().getNight().getCount() - item.getScheduling().getNight().getPay_count();
                        holder.nightNumText.setText("" + remainingCount);
                    } else if (2 == item.getScheduling().getNight().getStatus()) {//停诊
                        holder.nightText.setText("停诊");
                        holder.nightText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.nightNumText.setVisibility(View.GONE);
                    } else {//约满
                        holder.nightText.setText("约满");
                        holder.nightText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        holder.nightNumText.setVisibility(View.GONE);
                    }
                }
            }


            //上午
            OfflineOutpatientSchedulingGvBean.SchedulingList finalItem = item;
            // finalItem is captured by the anonymous listeners. Listeners are set again on every
            // in-range bind, so a recycled view reports the item it currently shows.
            holder.morningLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onMorningClick(finalItem);
                    }
                }
            });

            //下午
            holder.afternoonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onAfternoonClick(finalItem);
                    }
                }
            });

            //晚上
            holder.nightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onNightClick(finalItem);
                    }
                }
            });
        } else {//过去的时间不能进行排班设置
            // Past days and days outside selectedDate hide all three slots; click listeners set
            // during an earlier bind of this view are not replaced here.
            holder.morningLayout.setVisibility(View.INVISIBLE);
            holder.afternoonLayout.setVisibility(View.INVISIBLE);
            holder.nightLayout.setVisibility(View.INVISIBLE);
        }
        return vTag;
    }

    /**
     * Uses the index modulo 7, e.g. position 9 gives remainder 2 and the label 三; negative indexes
     * would give an empty string.
     */
    private String getWeekName(int monthNum) {
        int remainder = monthNum % 7;
        return remainder == 0 ? "一" : remainder == 1 ? "二" : remainder == 2 ?
                "三" : remainder == 3 ? "四" : remainder == 4 ? "五" : remainder == 5 ? "六" : remainder == 6 ? "日" : "";
    }


    /**
     * Until this is called, the slot listeners check for null and ignore taps.
     */
    public void setOnSchedulingClickListener(OnSchedulingClickListener listener) {
        this.listener = listener;
    }


    /**
     * Each callback receives the item of the tapped cell, and they fire only from cells that
     * passed the in-range check.
     */
    public interface OnSchedulingClickListener{
        void onMorningClick(OfflineOutpatientSchedulingGvBean.SchedulingList item);
        void onAfternoonClick(OfflineOutpatientSchedulingGvBean.SchedulingList item);
        void onNightClick(OfflineOutpatientSchedulingGvBean.SchedulingList item);
    }

    /**
     * Caches the eleven view lookups for the week labels and the three slots, and is stored as the
     * view's tag for reuse.
     */
    private static class ViewHolder {
        TextView weekText;
        TextView weekDateText;
        TextView morningText;
        TextView morningNumText;
        LinearLayout morningLayout;

        TextView afternoonText;
        TextView afternoonNumText;
        LinearLayout afternoonLayout;

        TextView nightText;
        TextView nightNumText;
        LinearLayout nightLayout;

        public ViewHolder(View v) {
            weekText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_week);
            weekDateText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_week_date);
            morningText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_morning);
            morningNumText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_num_morning);
            morningLayout = v.findViewById(R.id.offline_outpatient_scheduling_gv_ll_visit_morning);

            afternoonText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_after);
            afternoonNumText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_num_after);
            afternoonLayout = v.findViewById(R.id.offline_outpatient_scheduling_gv_ll_visit_after);


            nightText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_night);
            nightNumText = v.findViewById(R.id.offline_outpatient_scheduling_gv_tv_visit_num_night);
            nightLayout = v.findViewById(R.id.offline_outpatient_scheduling_gv_ll_visit_night);
        }
    }
}
