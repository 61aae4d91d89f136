/*
 * Shows a drop-down date-range picker: two text fields for the start and end dates, three
 * quick-range buttons and linked year, month and day wheels. Tapping a date field makes it active,
 * sets the earliest allowed date through setLastDate and rebuilds the year wheel; the year
 * listener rebuilds months, the month listener rebuilds days, and each wheel change writes the
 * selection into the active field in yyyy/M/d form. Confirming copies both field texts into
 * startDate and endDate and leaves rangeType nonzero, while cancelling sets it to 0, so a caller
 * reads those public fields after dismissal.
 */
package com.lorvizo.onlinehospital.app.income.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaneto.scrollselect.WheelView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DatePartShadowPopupView extends PartShadowPopupView implements View.OnClickListener {
    private TextView startDateView;
    private TextView endDateView;
    private View lastMonthButton, last3MonthsButton, lastYearButton;
    /**
     * A quick button sets 1 to 3, OK turns a remaining 0 into 4, and cancel or tapping a date
     * field sets 0; a caller-set -1 makes onShow clear the quick-button highlights.
     */
    public int rangeType = 0; //1上个月, 2近三月, 3上一年  其他自定义
    /**
     * Selects which text view updateDateText writes to; with 0 wheel movement changes only year,
     * month and day. Type 2 starts at 1 so the wheels edit the start field without a tap.
     */
    private int activeDateField = 0;//1开始日期, 2结束日期
    /**
     * Must be non-null because setLastDate calls isEmpty on it; empty means the lower bound is one
     * year back plus a day, otherwise it should parse as yyyy/M/d.
     */
    public String lastDate = "";//最早可选日期
    public String startDate;//开始日期
    public String endDate;//结束日期
    private int type = 0;//弹窗类型 1、2: 隐藏月份快捷选择; 2: 同时隐藏日期范围
    private Context context;

    public DatePartShadowPopupView(Context context, int type, String lastDate) {
        super(context);
        this.type = type;
        this.lastDate = lastDate;
        if (this.type == 2) {
            activeDateField = 1;
        }
        this.context = context;
    }

    /**
     * Only stores the values; onShow copies them into the text views, and onCreate replaces any
     * still null with today's date.
     */
    public void setDates(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.date_layout).setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        this.startDateView = findViewById(R.id.start_date_text);
        this.endDateView = findViewById(R.id.end_date_text);
        // Dates not set with setDates before this runs default to today.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy/M/d");
        // Formatted with yyyy/M/d, the same pattern used for parsing, so today's text can feed
        // setLastDate and the wheel listeners.
        String todayText = simple.format(Calendar.getInstance().getTime());
        this.todayText = todayText;
        if (startDate == null) startDate = todayText;
        if (endDate == null) endDate = this.todayText;
        // initView runs after the two text views are found, since the click and wheel listeners it
        // installs read them.
        initView();
    }

    private void initView() {
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

        lastMonthButton = findViewById(R.id.last_month_but);
        lastMonthButton.setOnClickListener(this);
        last3MonthsButton = findViewById(R.id.last_three_months_but);
        last3MonthsButton.setOnClickListener(this);
        lastYearButton = findViewById(R.id.last_year_but);
        lastYearButton.setOnClickListener(this);


        if (type == 1 || type == 2) {
            findViewById(R.id.select_month_layout).setVisibility(View.GONE);
        }
        if (type == 2) {
            findViewById(R.id.range_date).setVisibility(View.GONE);
        }


        findViewById(R.id.cancel_but).setOnClickListener(this);
        findViewById(R.id.ok_but).setOnClickListener(this);
        initWheelListeners();
    }

    @Override
    public void onClick(View view) {
        // All three quick buttons are unhighlighted first, so after a quick-range tap only that
        // button stays selected.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy/M/d");
        lastMonthButton.setSelected(false);
        last3MonthsButton.setSelected(false);
        lastYearButton.setSelected(false);
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.ok_but:
                // OK commits whatever the fields display, including wheel edits, and leaves
                // rangeType between 1 and 4 because a remaining 0 becomes 4.
                if (rangeType == 0) {
                    rangeType = 4;
                }
                startDate = startDateView.getText().toString();
                endDate = endDateView.getText().toString();
                dismiss();
                break;
            case R.id.cancel_but:
                // Cancel only resets rangeType; startDate and endDate keep any value a quick
                // button stored before.
                rangeType = 0;
                dismiss();
                break;
            case R.id.last_month_but:
                rangeType = 1;
                // The start is TimeUtil.formatMonthsAgo with 1, 3 or 12 months and the same
                // yyyy/M/d pattern, the end is today; both are stored and shown at once.
                startDate = TimeUtil.formatMonthsAgo(1, simple);

                endDate = simple.format(calendar.getTime());
                startDateView.setText(startDate);
                endDateView.setText(endDate);
                lastMonthButton.setSelected(true);
                break;
            case R.id.last_three_months_but:
                rangeType = 2;
                startDate = TimeUtil.formatMonthsAgo(3, simple);
                endDate = simple.format(calendar.getTime());
                startDateView.setText(startDate);
                endDateView.setText(endDate);
                last3MonthsButton.setSelected(true);
                break;
            case R.id.last_year_but:
                rangeType = 3;
                startDate = TimeUtil.formatMonthsAgo(12, simple);
                endDate = simple.format(calendar.getTime());
                startDateView.setText(startDate);
                endDateView.setText(endDate);
                lastYearButton.setSelected(true);
                break;
            case R.id.start_date_text:
                // Tapping the field that is already active returns early, so its wheel bounds are
                // not rebuilt.
                if (startDateView.isSelected()) {
                    return;
                }
                // Editing a date by hand clears any quick-range choice; the early return below
                // skips the reset at the end, so the field stays highlighted and active.
                rangeType=0;
                activeDateField = 1;
                startDateView.setSelected(true);
                endDateView.setSelected(false);
//用传进来的日期
                setLastDate(lastDate);
                return;
            case R.id.end_date_text:
                if (endDateView.isSelected()) {
                    return;
                }
                rangeType=0;
                // For the end field the earliest allowed date is the start field's current text,
                // so the year and month wheels cannot go before the start.
                activeDateField = 2;
                startDateView.setSelected(false);
                endDateView.setSelected(true);
//用开始日期
                setLastDate(startDateView.getText().toString());
                return;
        }
        // activeDateField is reset here, except for type 2 whose start field is always active, so
        // later wheel changes write into no unhighlighted field.
        if (type != 2) activeDateField = 0;
        // Both fields lose their highlight after any button other than a date field.
        startDateView.setSelected(false);
        endDateView.setSelected(false);


    }

    // 按传入日期设置可选的最早年月日，未传入或晚于今天时取一年前的次日
    public void setLastDate(String lastDate) {
        // Time fields are zeroed before the comparison, so a lastDate equal to today's date still
        // counts as not later than today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND,0);
        Date tondayDate = calendar.getTime();

        if (!lastDate.isEmpty()) {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy/M/d");
            Date endDate = null;
            try {
                endDate = simple.parse(lastDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(endDate.getTime()<= tondayDate.getTime()){
                calendar.setTime(endDate);
            }else{
                // A lastDate after today is ignored; like the empty case, the bound becomes one
                // year back plus one day, e.g. from the 10th of a month in year Y the bound is the
                // 11th of that month in year Y-1.
                calendar.add(Calendar.YEAR,-1);
                calendar.add(Calendar.DAY_OF_YEAR,1);
            }
        } else {
           //未提供lastDate 往前一年
            calendar.add(Calendar.YEAR,-1);
            calendar.add(Calendar.DAY_OF_YEAR,1);
        }

        minYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to match the month numbers shown on the
        // wheel.
        minMonth = calendar.get(Calendar.MONTH) + 1;
        minDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Only the year list is rebuilt here; months and days are refilled by the year and month
        // listeners.
        populateYears();
    }

    WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Current wheel selection, month 1-based, read by the populate methods and formatted by
     * updateDateText.
     */
    int year, month, day; // 日期信息
    /**
     * Earliest selectable date, set only by setLastDate; populateYears, populateMonths and
     * populateDays clip their ranges to it.
     */
    private int minYear, minMonth, minDay;
    private String todayText;
    /**
     * Each entry is a number followed by a one-character unit suffix; the listeners and
     * setCurrentDate parse it by dropping the last character.
     */
    private ArrayList<String> yearEntries;
    private ArrayList<String> monthEntries;
    private ArrayList<String> dayEntries;

    private void initWheelListeners() {
        yearWheel = (WheelView) findViewById(R.id.wv_year);
        monthWheel = (WheelView) findViewById(R.id.wv_month);
        dayWheel = (WheelView) findViewById(R.id.wv_day);
        yearWheel.setOnWheelChangedListener(new com.quaneto.scrollselect.OnWheelChangedListener() {

            @Override
            public void onValueChanged(WheelView view, int oldValueIndex, int newValueIndex) {
                String date = startDateView.getText().toString();
                if (activeDateField == 2) {
                    date = endDateView.getText().toString();
                }
                String[] dateInfo = null;
                boolean cons = false;
                if (!date.isEmpty()) {
                    dateInfo = date.split("/");
                    if (dateInfo.length > 2) {
                        year = Integer.parseInt(dateInfo[0]);
                        cons = view.selectItem(year + "年");
                    }
                }
                if (!cons) {
                    String item = (String) yearWheel.getItem(0);
                    year = Integer.parseInt(item.substring(0, item.length() - 1));
                    updateDateText();
                }
                populateMonths();

            }

            @Override
            public void onScrolling(WheelView view, int oldValueIndex, int newValueIndex) {
                // Scrolling takes the year from the item under the wheel, refills months for it
                // and rewrites the active field at once.
                String item = (String) yearWheel.getItem(newValueIndex);
                year = Integer.parseInt(item.substring(0, item.length() - 1));
                populateMonths();
                updateDateText();
            }
        });

        //月滚动列表监听
        monthWheel.setOnWheelChangedListener(new com.quaneto.scrollselect.OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView view, int oldValueIndex, int newValueIndex) {
                String date = startDateView.getText().toString();
                if (activeDateField == 2) {
                    date = endDateView.getText().toString();
                }
                // Same pattern as the year listener: month is first set from the field text even
                // when selectItem finds no match, then replaced by the first entry in that case;
                // days are refilled afterwards.
                boolean cons = false;
                if (!date.isEmpty()) {
                    String[] dateInfo = date.split("/");
                    if (dateInfo.length > 2) {
                        cons = view.selectItem(dateInfo[1] + "月");
                        month = Integer.parseInt(dateInfo[1]);
                    }
                }
                if (!cons) {
                    String item = (String) monthWheel.getItem(0);
                    month = Integer.parseInt(item.substring(0, item.length() - 1));
                    updateDateText();
                }

                populateDays();
            }

            @Override
            public void onScrolling(WheelView view, int oldValueIndex, int newValueIndex) {
                String item = (String) monthWheel.getItem(newValueIndex);
                month = Integer.parseInt(item.substring(0, item.length() - 1));
                // Days are refilled before the text is written, keeping the day list in step with
                // the new month.
                populateDays();
                updateDateText();
            }
        });

        //日滚动列表监听
        dayWheel.setOnWheelChangedListener(new com.quaneto.scrollselect.OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView view, int oldValueIndex, int newValueIndex) {
                String date = startDateView.getText().toString();
                if (activeDateField == 2) {
                    date = endDateView.getText().toString();
                }
                // Days are the last level, so this listener only fixes the day and refills
                // nothing.
                boolean cons = false;
                if (!date.isEmpty()) {
                    String[] dateInfo = date.split("/");
                    if (dateInfo.length > 2) {
                        cons = view.selectItem(dateInfo[2] + "日");
                        day = Integer.parseInt(date.split("/")[2]);
                    }
                }
                if (!cons) {
                    String item = (String) dayWheel.getItem(0);
                    day = Integer.parseInt(item.substring(0, item.length() - 1));
                    updateDateText();
                }

            }

            @Override
            public void onScrolling(WheelView view, int oldValueIndex, int newValueIndex) {
                String item = (String) dayWheel.getItem(newValueIndex);
                day = Integer.parseInt(item.substring(0, item.length() - 1));
                updateDateText();

            }
        });
        // With activeDateField 0 this writes nothing; for type 2 it writes the current year, month
        // and day values into the start field, which onShow sets from startDate.
        updateDateText();

    }

    /**
     * Moves each wheel to the entry whose number equals the parsed date's year, month and day; a
     * value with no matching entry leaves that wheel where it was. The entry lists must already be
     * filled by the populate methods.
     */
    private void setCurrentDate(String date) {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy/M/d");
        Date _date = null;
        try {
            _date = simple.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(_date);
        //循环获取年,月,日,并设置当前日期对象显示默认的年月日
        for (int i = 0; i < yearEntries.size(); i++) {
            String item = yearEntries.get(i);
            int itemC = Integer.parseInt(item.substring(0, item.length() - 1));
            if (itemC == calendar.get(Calendar.YEAR)) {
                yearWheel.setCurrentIndex(i);
                break;
            }
        }
        for (int i = 0; i < monthEntries.size(); i++) {
            String item = monthEntries.get(i);
            int itemC = Integer.parseInt(item.substring(0, item.length() - 1));
            if (itemC == calendar.get(Calendar.MONTH) + 1) {
                monthWheel.setCurrentIndex(i);
                break;
            }
        }
        for (int i = 0; i < dayEntries.size(); i++) {
            String item = dayEntries.get(i);
            int itemC = Integer.parseInt(item.substring(0, item.length() - 1));
            if (itemC == calendar.get(Calendar.DAY_OF_MONTH)) {
                dayWheel.setCurrentIndex(i);
                break;
            }
        }


    }

    //生成 年 当年范围
    private void populateYears() {
        // Years run from minYear through the current year; setLastDate never sets minYear after
        // the current year, so the list has at least one entry.
        int currentYear = TimeUtil.getYear();
        yearEntries = new ArrayList<>();
        for (int i = minYear; i <= currentYear; i++) {
            yearEntries.add(i + "年");
        }
        yearWheel.setEntries(yearEntries);
    }

    //生成 月 当月
    private void populateMonths() {
        monthEntries = new ArrayList<>();
        int currentMonth = TimeUtil.getMonth();
        // Four cases: the minimum year when it is also the current year gives minMonth to the
        // current month; an earlier minimum year gives minMonth to 12; the current year gives 1 to
        // the current month; any other year gives all 12.
        if (minYear == year) {
            if (minYear == TimeUtil.getYear()) {
                for (int i = minMonth; i <= currentMonth; i++) {
                    monthEntries.add(i + "月");
                }
            } else {
                for (int i = minMonth; i <= 12; i++) {
                    monthEntries.add(i + "月");
                }
            }
        } else if (year == TimeUtil.getYear()) {

            for (int i = 1; i <= currentMonth; i++) {
                monthEntries.add(i + "月");
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                monthEntries.add(i + "月");
            }
        }
        monthWheel.setEntries(monthEntries);
    }

    //生成 日 当日
    private void populateDays() {
        dayEntries = new ArrayList<>();
        int currnetDay = TimeUtil.getDay();
        // This branch is checked first: when the earliest date lies in the current year and month,
        // days run from minDay to today.
        if (minYear == TimeUtil.getYear() && minMonth == TimeUtil.getMonth()) {
            for (int i = minDay; i <= currnetDay; i++) {
                dayEntries.add(i + "日");
            }
        } else if (year == TimeUtil.getYear() && month == TimeUtil.getMonth()) {
            for (int i = 1; i <= currnetDay; i++) {
                dayEntries.add(i + "日");
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            // 先置为1日，避免切换到天数较少的月份时溢出到下个月
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            // getActualMaximum gives the real length of the selected month, e.g. 29 for month 2 of
            // a leap year.
            int lastDay = calendar.getActualMaximum(Calendar.DATE);

            // In the month of the minimum date the list starts at minDay instead of 1.
            if (minYear == year && minMonth == month) {
                for (int i = minDay; i <= lastDay; i++) {
                    dayEntries.add(i + "日");
                }
            } else {
                for (int i = 1; i <= lastDay; i++) {
                    dayEntries.add(i + "日");
                }
            }

        }
        dayWheel.setEntries(dayEntries);
    }

    //更新 开始 或者 结束日期显示
    private void updateDateText() {
        // Year is zero-padded to four digits and month and day are not, matching the yyyy/M/d
        // pattern other methods parse; with field 0 nothing is written.
        String dateText = String.format("%04d/%d/%d", year, month, day);
        if (activeDateField == 1) {
            startDateView.setText(dateText);
        } else if (activeDateField == 2) {
            endDateView.setText(dateText);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Each show resets both fields from startDate and endDate, so unconfirmed wheel edits from
        // an earlier showing are dropped.
        startDateView.setText(startDate);
        endDateView.setText(endDate);
        startDateView.setSelected(false);
        endDateView.setSelected(false);
        if (rangeType == -1) {
            lastMonthButton.setSelected(false);
            last3MonthsButton.setSelected(false);
            lastYearButton.setSelected(false);
        }
        // rangeType is reset on every show, so a caller must read it after dismissal and before
        // the next show.
        rangeType = 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_date_popup;
    }
}
