/*
 * Shows a scrolling seven-column calendar from the current month through the month five months
 * ahead and lets the user pick a start and an end day. buildDays fills the adapter's items once at
 * construction with a header per month, leading and trailing blank cells and one cell per day.
 * Taps go from the adapter's click listener to selectDay, which keeps startDay and endDay,
 * rewrites selection states in the shared items list, refreshes all rows and, once a range is
 * complete, reports both dates as yyyy-MM-dd strings.
 */
package com.lorvizo.onlinehospital.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarList extends FrameLayout {


    private static final String TAG = "_LOG";

    RecyclerView recyclerView;
    /**
     * Owns the items list read by both selectDay and the adapter; markInRange and clearRange walk
     * positions in it.
     */
    CalendarAdapter adapter;

    OnDateSelectedListener dateSelectedListener;
    /**
     * Formats only the dates passed to OnDateSelectedListener; buildDays uses its own local
     * formatters.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        GridLayoutManager lm = new GridLayoutManager(context, 7);
        // Month headers take all 7 spans so each month starts on its own row; every other cell,
        // placeholders included, takes 1, so the blanks buildDays adds put the 1st under its
        // weekday column.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //如果当前是月份标题
                if (adapter.items.get(position).getItemType() == CalendarDay.getMonthViewType()) {
                    return 7;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);

        // buildDays overwrites both arguments, so the range always comes from the current date.
        adapter.items.addAll(buildDays("", ""));

        adapter.setOnItemClickListener(new CalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Clicks on month headers arrive here too; selectDay ignores them.
                selectDay(adapter.items.get(position));
            }
        });

    }

    /**
     * Both null before any pick; endDay is only set while startDay is set, and startDay is never
     * cleared back to null.
     */
    private CalendarDay startDay;
    private CalendarDay endDay;

    /**
     * 选择日期
     *
     * @param day 被选择的日期
     */
    private void selectDay(CalendarDay day) {
        //如果不是月份查看器
        if (day.getItemType() != CalendarDay.getMonthViewType() && !TextUtils.isEmpty(day.getDay())) {
            //如果开始日期为空，则选择开始日期
            if (startDay == null) {
                // Only cells with day text get here, since headers and placeholders have none; the
                // first such tap becomes the start.
                startDay = day;
                startDay.setSelectionState(CalendarDay.SELECTED_START);
            } else {
                // With only a start chosen: tapping the start again does nothing, an earlier day
                // moves the start, and any later day closes the range.
                if (endDay == null) {
                    //如果在同一天点击了两次，则认为这一天是开始日期，跳过
                    if (startDay == day) {

                    } else {
                        //如果选择的日期比开始日期小，则更新开始日期
                        if (day.getDate().getTime() < startDay.getDate().getTime()) {
                            // An earlier day replaces the start rather than forming a backwards
                            // range: start on the 20th, then tap the 12th, and the 20th reverts to
                            // unselected while the 12th becomes the start, end still null.
                            startDay.setSelectionState(CalendarDay.UNSELECTED);//清除开始日期的状态
                            startDay = day;
                            startDay.setSelectionState(CalendarDay.SELECTED_START);
                        } else {
                            //否则，更新结束日期
                            endDay = day;
                            // Dates are compared by timestamp and each date has one cell, so an
                            // equal time would be the start cell itself, already excluded above;
                            // this branch gets only later days.
                            endDay.setSelectionState(CalendarDay.SELECTED_END);
                            //将开始日期与结束日期之间的所有日期标记为范围之中
                            markInRange();
                            //回调
                            if (dateSelectedListener != null) {
                                // The callback fires only here, when an end is chosen; moving the
                                // start or restarting a range reports nothing.
                                dateSelectedListener.onDateSelected(dateFormat.format(startDay.getDate()), dateFormat.format(endDay.getDate()));
                            }
                        }
                    }
                } else {
                    //已经有开始日期与结束日期之时，重新选择
                    if (startDay != null && endDay != null) {
                        // With a full range any tap starts over; the days between are cleared
                        // first, because clearRange finds the range through startDay and endDay,
                        // which are reassigned next.
                        clearRange();
                        //清除开始日期
                        startDay.setSelectionState(CalendarDay.UNSELECTED);
                        //清除结束日期
                        endDay.setSelectionState(CalendarDay.UNSELECTED);
                        //选择开始日期
                        startDay = day;
                        startDay.setSelectionState(CalendarDay.SELECTED_START);
                        // Leaves the same state as after a first tap, so the next later tap closes
                        // a new range.
                        endDay = null;
                    }
                }
            }
            //刷新界面
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 标记范围内的日期
     */
    private void markInRange() {
        // Marks the positions strictly between start and end, e.g. start at index 10 and end at 14
        // marks 11, 12 and 13; headers and blanks lying between months have no day text and stay
        // unmarked.
        if (endDay != null && startDay != null) {
            int startPos = adapter.items.indexOf(startDay) + 1;
            int endPos = adapter.items.indexOf(endDay);
            for (int i = startPos; i < endPos; i++) {
                CalendarDay day = adapter.items.get(i);
                if (!TextUtils.isEmpty(day.getDay())) {
                    day.setSelectionState(CalendarDay.IN_RANGE);
                }
            }
        }
    }

    /**
     * 清除标记的日期
     */
    private void clearRange() {
        // Resets every cell between the ends, blanks and headers included, which markInRange never
        // marked; the two ends are reset by the caller.
        if (endDay != null && startDay != null) {
            int startPos = adapter.items.indexOf(startDay) + 1;
            int endPos = adapter.items.indexOf(endDay);
            for (int i = startPos; i < endPos; i++) {
                adapter.items.get(i).setSelectionState(CalendarDay.UNSELECTED);
            }
        }
    }


    /**
     * Builds the flat item list: per month a header, blanks so the 1st sits in its column of a
     * Sunday-first week, the days, then blanks to fill the last row. Both parameters are
     * overwritten, and any exception ends the build keeping the items added so far.
     */
    private List<CalendarDay> buildDays(String startDate, String endDate) {
        List<CalendarDay> days = new ArrayList<>();
        try {
            //获取日历实例
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式化
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");//月份格式化
            //保存当前日期
            Date current = new Date();
            calendar.setTime(current);
            // Starting on the 15th of month M, the end is the 15th of M+5, so the month loop
            // produces M through M+5, six months.
            calendar.add(Calendar.MONTH, 5);//结束日期加5个月
            //开始日期为当前日期,结束日期为开始日期+5个月
            Date endTime = new Date(calendar.getTimeInMillis());
            Log.d(TAG, "startDate:" + dateFormat.format(current) + "----------endDate:" + dateFormat.format(endTime));
            endDate = dateFormat.format(endTime);
            // Formatting then parsing drops the time of day, leaving midnight of the end day for
            // the month loop's comparison.
            Date endDate1 = dateFormat.parse(endDate);
            startDate = dateFormat.format(current);//当前日期
            // The cursor likewise starts at midnight today and is then moved to the 1st, so dates
            // derived from it carry no time of day and the equality test against the month's last
            // day can match.
            calendar.setTime(dateFormat.parse(startDate));//设置日历开始日期
            Log.d(TAG, "startDateStr:" + startDate + "---------endDate:" + dateFormat.format(endDate1));
            Log.d(TAG, "endDateStr:" + endDate + "---------endDate:" + dateFormat.format(endDate1));
            //默认从每个月的1号开始
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            //临时变量，保存各种日历操作的实例
            Calendar temp = Calendar.getInstance();
            //1、首先计算月份,当开始日期时间戳小于等于结束日期时间戳
            while (calendar.getTimeInMillis() <= endDate1.getTime()) {
                //添加一项月份查看器
                CalendarDay monthDay = new CalendarDay();
                // The header keeps the 1st of its month as its date; its yyyy-MM title is copied
                // onto every cell of that month.
                monthDay.setDate(calendar.getTime());
                monthDay.setMonthTitle(monthFormat.format(monthDay.getDate()));
                monthDay.setItemType(CalendarDay.getMonthViewType());
                days.add(monthDay);
                //保存当前月份日期
                temp.setTime(calendar.getTime());
                temp.set(Calendar.DAY_OF_MONTH, 1);//日期设置为1号
                // Only logged.
                Date startMonthDate = calendar.getTime();//保存当前月份的开始日期
                //设置月份
                temp.add(Calendar.MONTH, 1);
                // One month forward then one day back gives the month's last day, 28 or 29 for
                // February; temp is then put back on the 1st to start the day loop.
                temp.add(Calendar.DAY_OF_MONTH, -1);
                Date endMonthDate = temp.getTime();//保存当前月份的结束日期
                //重置日期
                temp.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(TAG, "月份的开始日期:" + dateFormat.format(startMonthDate) + "---------结束日期:" + dateFormat.format(endMonthDate));
                //2、计算日期，当被设置的日期时间戳小于等于结束日期时间戳
                while (temp.getTimeInMillis() <= endMonthDate.getTime()) {
                    //如果当前是1号才计算星期
                    if (temp.get(Calendar.DAY_OF_MONTH) == 1) {
                        //获取当前星期
                        int week = temp.get(Calendar.DAY_OF_WEEK);
                        // Leading blanks equal the weekday's offset from Sunday: a month starting
                        // on Wednesday gets 3 blanks before the 1st, one starting on Sunday gets
                        // none.
                        switch (week) {
                            case Calendar.MONDAY: {
                                addPlaceholders(days, 1, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.TUESDAY: {
                                addPlaceholders(days, 2, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.WEDNESDAY: {
                                addPlaceholders(days, 3, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.THURSDAY: {
                                addPlaceholders(days, 4, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.FRIDAY: {
                                addPlaceholders(days, 5, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.SATURDAY: {
                                addPlaceholders(days, 6, monthDay.getMonthTitle());
                                break;
                            }
                            //星期天无需补占位符
                            default:break;
                        }
                    }
                    //添加一项一天
                    CalendarDay day = new CalendarDay();
                    // The date drives range comparison and the day number as text is what makes
                    // the cell selectable.
                    day.setDate(temp.getTime());
                    day.setDay(temp.get(Calendar.DAY_OF_MONTH) + "");
                    day.setMonthTitle(monthDay.getMonthTitle());
                    days.add(day);
                    //结束补齐式
                    if (temp.getTimeInMillis() == endMonthDate.getTime()) {
                        //结束日期是星期六，无需补齐
                        int endWeek = temp.get(Calendar.DAY_OF_WEEK);
                        // Trailing blanks fill the row out to Saturday: a month ending on Tuesday
                        // gets 4, one ending on Saturday none, so each month's last row is full.
                        switch (endWeek) {
                            case Calendar.SUNDAY: {
                                addPlaceholders(days, 6, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.MONDAY: {
                                addPlaceholders(days, 5, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.TUESDAY: {
                                addPlaceholders(days, 4, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.WEDNESDAY: {
                                addPlaceholders(days, 3, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.THURSDAY: {
                                addPlaceholders(days, 2, monthDay.getMonthTitle());
                                break;
                            }
                            case Calendar.FRIDAY: {
                                addPlaceholders(days, 1, monthDay.getMonthTitle());
                                break;
                            }
                            default:break;
                        }
                    }
                    //添加一天
                    temp.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Logs the month's 1st with its weekday in Chinese; the text is not used
                // otherwise.
                Log.d(TAG, "日期" + dateFormat.format(calendar.getTime()) + "----周几" + toChineseWeekday(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                //设置一月份
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }

        return days;
    }

    /**
     * Placeholders get only the month title, so their type stays the day type and their day stays
     * null: they draw as empty day cells that ignore taps.
     */
    private void addPlaceholders(List<CalendarDay> days, int count, String monthTitle) {
        for (int i = 0; i < count; i++) {
            CalendarDay placeholder = new CalendarDay();
            placeholder.setMonthTitle(monthTitle);
            days.add(placeholder);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values given as text, 1 for Sunday through 7 for Saturday, to
     * Chinese weekday names; any other text comes back unchanged.
     */
    private String toChineseWeekday(String weekday) {
        if ("1".equals(weekday)) {
            weekday = "天";
        } else if ("2".equals(weekday)) {
            weekday = "一";
        } else if ("3".equals(weekday)) {
            weekday = "二";
        } else if ("4".equals(weekday)) {
            weekday = "三";
        } else if ("5".equals(weekday)) {
            weekday = "四";
        } else if ("6".equals(weekday)) {
            weekday = "五";
        } else if ("7".equals(weekday)) {
            weekday = "六";
        }
        return weekday;
    }

    /**
     * One listener is kept; a later call replaces it, and null stops the callbacks.
     */
    public void setOnDateSelected(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    /**
     * Renders items as month headers or day cells by each item's type and forwards taps on either
     * kind to one listener with the holder's layout position.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<CalendarDay> items = new ArrayList<>();


        public OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        private OnItemClickListener onItemClickListener;

        public interface OnItemClickListener {
            void onItemClick(View itemView, int position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the item's itemType from getItemViewType, compared with the current
            // static type codes; any other value returns null.
            if (viewType == CalendarDay.getDayViewType()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                final DayViewHolder dayHolder = new DayViewHolder(view);
                //设置点击回调
                dayHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // The position is read at click time, so it matches the item this
                            // recycled holder now shows.
                            onItemClickListener.onItemClick(view, dayHolder.getLayoutPosition());
                        }
                    }
                });
                return dayHolder;
            } else if (viewType == CalendarDay.getMonthViewType()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
                final MonthViewHolder monthHolder = new MonthViewHolder(view);
                //设置点击回调
                monthHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, monthHolder.getLayoutPosition());
                        }
                    }
                });
                return monthHolder;
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).monthText.setText(items.get(position).getMonthTitle());
            } else {
                DayViewHolder dayHolder = (DayViewHolder) holder;
                dayHolder.dayText.setText(items.get(position).getDay());
                CalendarDay day = items.get(position);

                // Holders are recycled, so all four corners are squared on every bind before the
                // state applies its own rounding; the cast requires item_day's root to be an
                // RLinearLayout.
                RLinearLayout view = (RLinearLayout) dayHolder.itemView;
                view.getHelper().setCornerRadiusTopLeft(0);
                view.getHelper().setCornerRadiusBottomLeft(0);
                view.getHelper().setCornerRadiusTopRight(0);
                view.getHelper().setCornerRadiusBottomRight(0);
                // The start rounds its left corners and the end its right ones, so a range reads
                // as one bar with rounded ends; in-range days stay square, and other cells get a
                // white background and dark text.
                if (day.getSelectionState() == CalendarDay.SELECTED_START) {
                    view.getHelper().setBackgroundColorNormal(Color.parseColor("#661E6FFF"));
                    view.getHelper().setCornerRadiusTopLeft(8);
                    view.getHelper().setCornerRadiusBottomLeft(8);
                    dayHolder.dayText.setTextColor(Color.WHITE);
                } else if (day.getSelectionState() == CalendarDay.SELECTED_END) {
                    view.getHelper().setBackgroundColorNormal(Color.parseColor("#661E6FFF"));
                    view.getHelper().setCornerRadiusTopRight(8);
                    view.getHelper().setCornerRadiusBottomRight(8);
                    dayHolder.dayText.setTextColor(Color.WHITE);
                } else if (day.getSelectionState() == CalendarDay.IN_RANGE) {
                    view.getHelper().setBackgroundColorNormal(Color.parseColor("#661E6FFF"));
                    dayHolder.dayText.setTextColor(Color.WHITE);
                } else {
                    view.getHelper().setBackgroundColorNormal(Color.WHITE);
                    dayHolder.dayText.setTextColor(Color.parseColor("#222222"));
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Chooses which holder onCreateViewHolder builds; placeholders report the day type.
            CalendarDay day = items.get(position);
            return day.getItemType();
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public MonthViewHolder(View itemView) {
                super(itemView);
                monthText = itemView.findViewById(R.id.tv_month);
            }

            public TextView monthText;
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public DayViewHolder(View itemView) {
                super(itemView);
                dayText = itemView.findViewById(R.id.tv_day);
            }

            public TextView dayText;
        }

    }

    public interface OnDateSelectedListener {
        /**
         * 当开始日期和结束日期被选择
         */
        void onDateSelected(String startDate, String endDate);
    }
}
