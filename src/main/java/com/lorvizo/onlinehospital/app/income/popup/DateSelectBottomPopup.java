/*
 * Bottom popup for choosing a date range, either from three preset buttons (one, three or twelve
 * months back, ending today) or by tapping the start or end field and spinning year, month and day
 * wheels. Tapping a field sets activeDateField and calls setLastDate, which fixes the earliest
 * selectable day and rebuilds the year wheel. The year wheel's listener refills the months and the
 * month wheel's listener refills the days, so the choices cascade from year to day. Wheel changes
 * write "yyyy/M/d" text into the active field. Callers read rangeType, startDate and endDate after
 * dismissal: cancel sets rangeType 0, and OK sets 4 and copies both field texts.
 */
package com.lorvizo.onlinehospital.app.income.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaneto.scrollselect.OnWheelChangedListener;
import com.quaneto.scrollselect.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 从底部弹的弹窗类
 */
public class DateSelectBottomPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * setDateRange sets -1 so that onShow clears the preset highlights, and each onShow then
     * resets the value to 0.
     */
    public int rangeType = 0;  //0 取消，1 最近一月，2 最近3月，3 最近一年，4 自定义区间

    private TextView startDateText;

    private TextView endDateText;

    /**
     * Which text field the wheels write into: 0 none, 1 start, 2 end; updateDateText and every
     * wheel listener read it.
     */
    private int activeDateField = 0;

    private View lastMonthButton;

    private View lastThreeMonthsButton;

    private View lastYearButton;

    /**
     * A yyyy/M/d string that bounds the earliest start date when the start field is picked; an
     * empty value falls back to one year back plus a day.
     */
    public String lastDate = "";

    /**
     * Layout mode: 1 and 2 hide the preset row, and 2 also hides the range row and opens straight
     * onto start-date picking in onShow.
     */
    private int type = 0;

    public DateSelectBottomPopup(Context context, int type, String lastDate) {
        super(context);
        this.type = type;
        this.lastDate = lastDate;
    }

    public String startDate;

    public String endDate;

    /**
     * Presets the range shown on the next onShow; rangeType -1 tells onShow to clear the preset
     * button highlights.
     */
    public void setDateRange(String start, String end) {
        this.startDate = start;
        this.endDate = end;
        rangeType = -1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        startDateText = (TextView) findViewById(R.id.start_date_text);
        endDateText = (TextView) findViewById(R.id.end_date_text);

        initView();
    }

    private void initView() {
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        lastMonthButton = findViewById(R.id.last_month_but);
        lastMonthButton.setOnClickListener(this);
        lastThreeMonthsButton = findViewById(R.id.last_three_months_but);
        lastThreeMonthsButton.setOnClickListener(this);
        lastYearButton = findViewById(R.id.last_year_but);
        lastYearButton.setOnClickListener(this);
        if (this.type == 1 || this.type == 2) {
            findViewById(R.id.select_month_layout).setVisibility(View.GONE);
        }
        if (this.type == 2) {
            findViewById(R.id.range_date).setVisibility(View.GONE);
        }
        findViewById(R.id.cancel_but).setOnClickListener(this);
        findViewById(R.id.ok_but).setOnClickListener(this);
        this.setupWheelListeners();

    }

    @Override
    public void onClick(View view) {

        // Month and day are not zero-padded, so the wheel listeners can split on '/' and add 年/月/日
        // to match the wheel labels exactly.
        SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy/M/d");
        // Every click clears all preset highlights first; only the preset branch handling this
        // click re-selects its own button.
        lastMonthButton.setSelected(false);
        lastThreeMonthsButton.setSelected(false);
        lastYearButton.setSelected(false);

        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.cancel_but:
                rangeType = 0;
                dismiss();
                break;
            case R.id.last_month_but:
                rangeType = 1;
                // Start is one month before today and end is today, both in the same unpadded
                // format.
                startDate = TimeUtil.formatMonthsAgo(1, yearMonthFormat);
                endDate = yearMonthFormat.format(calendar.getTime());
                startDateText.setText(startDate);
                endDateText.setText(endDate);
                lastMonthButton.setSelected(true);
                break;
            case R.id.last_three_months_but:
                rangeType = 2;
                startDate = TimeUtil.formatMonthsAgo(3, yearMonthFormat);
                endDate = yearMonthFormat.format(calendar.getTime());
                startDateText.setText(startDate);
                endDateText.setText(endDate);
                lastThreeMonthsButton.setSelected(true);
                break;
            case R.id.last_year_but:
                rangeType = 3;
                startDate = TimeUtil.formatMonthsAgo(12, yearMonthFormat);
                endDate = yearMonthFormat.format(calendar.getTime());
                startDateText.setText(startDate);
                endDateText.setText(endDate);
                lastYearButton.setSelected(true);
                break;
            case R.id.ok_but:
                // OK takes whatever the two fields show, whether a preset or the wheels filled
                // them.
                rangeType = 4;
                startDate = startDateText.getText().toString();
                endDate = endDateText.getText().toString();
                dismiss();
                break;
            case R.id.start_date_text:
                // Tapping the already active field does nothing; returning here also skips the
                // deselect at the end, so the field stays active.
                if (startDateText.isSelected()) {
                    return;
                } else {
                    activeDateField = 1;
                    startDateText.setSelected(true);
                    endDateText.setSelected(false);
                    // The start date's lower bound comes from lastDate.
                    setLastDate(lastDate);
                    return;
                }
            case R.id.end_date_text:
                if (endDateText.isSelected()) {
                    return;
                } else {
                    activeDateField = 2;
                    startDateText.setSelected(false);
                    endDateText.setSelected(true);
                    // The end date's lower bound is the current start text, so the end wheels
                    // cannot go before the start; an empty or future start falls back to one year
                    // back.
                    setLastDate(startDateText.getText().toString());
                    return;
                }
        }
        // Only cancel, OK and the presets reach this, so both fields lose their active look.
        startDateText.setSelected(false);
        endDateText.setSelected(false);
    }

    /**
     * Sets minYear/minMonth/minDay, the earliest day the wheels offer, then rebuilds the year
     * wheel. A parsable date not after today becomes the minimum. An empty, unparsable or future
     * date gives today one year ago plus one day, so at most a year of days is offered.
     */
    public void setLastDate(String date) {
        Calendar calendar = Calendar.getInstance();
        // Clearing the time lets a parsed date for today, which is at midnight, pass the
        // not-later-than-today check below.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        if (!date.isEmpty()) {
            SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy/M/d");
            Date lastDay = null;
            try {
                lastDay = yearMonthFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (lastDay != null && lastDay.getTime() <= today.getTime()) {
                // 不晚于今天
                calendar.setTime(lastDay);
            } else {
                calendar.add(Calendar.YEAR, -1);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        } else {
            calendar.add(Calendar.YEAR, -1);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        minYear = calendar.get(Calendar.YEAR);
        //月初从0开始，所以我们自己加1
        minMonth = calendar.get(Calendar.MONTH) + 1;
        minDay = calendar.get(Calendar.DAY_OF_MONTH);
        populateYears();
    }

    /**
     * Earliest selectable date, set by setLastDate; the month is 1-based.
     */
    private int minYear;
    private int minMonth;
    private int minDay;

    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    /**
     * Current wheel picks as plain numbers, with a 1-based month; updateDateText formats them.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;

    /**
     * Labels now on each wheel: numbers with a one-character 年/月/日 suffix, which the parsers strip
     * by dropping the last character.
     */
    private ArrayList<String> yearEntries;
    private ArrayList<String> monthEntries;
    private ArrayList<String> dayEntries;

    /**
     * Binds the three wheels. In each one, onValueChanged tries to select the value already shown
     * in the active field and otherwise takes the wheel's first entry; onScrolling takes the item
     * at the new index. Ends by writing the initial selection into the active field.
     */
    private void setupWheelListeners() {
        yearWheel = findViewById(R.id.wv_year);
        monthWheel = findViewById(R.id.wv_month);
        dayWheel = findViewById(R.id.wv_day);
        yearWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView wv, int oldValue, int newValue) {
                // Reads the start field unless the end field is active.
                String text = startDateText.getText().toString();
                if (activeDateField == 2) {
                    text = endDateText.getText().toString();
                }
                boolean selected = false;
                // Only text with at least three '/'-separated parts is used, and the year part
                // plus 年 must match a wheel label exactly.
                if (!text.isEmpty() && text.split("/").length > 2) {
                    selected = wv.selectItem(text.split("/")[0] + "年");
                    selectedYear = Integer.parseInt(text.split("/")[0]);
                }
                // If the shown year is not on the wheel, for example earlier than minYear, the
                // earliest year is taken and the active field is rewritten.
                if (!selected) {
                    String str = (String) yearWheel.getItem(0);
                    selectedYear = Integer.parseInt(str.substring(0, str.length() - 1));
                    updateDateText();
                }
                // The month range depends on the selected year, so the months are refilled.
                populateMonths();
            }

            @Override
            public void onScrolling(WheelView wv, int oldValue, int newValue) {
                // newValue is used as the index of the item now under the wheel.
                String str = (String) yearWheel.getItem(newValue);
                selectedYear = Integer.parseInt(str.substring(0, str.length() - 1));
                populateMonths();
                updateDateText();
            }
        });

        monthWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView wv, int oldValue, int newValue) {

                String text = startDateText.getText().toString();
                if (activeDateField == 2) {
                    text = endDateText.getText().toString();
                }
                boolean selected = false;
                if (!text.isEmpty() && text.split("/").length > 2) {
                    String m = text.split("/")[1];
                    // Unpadded text such as "3" plus 月 gives "3月", the same form populateMonths
                    // builds.
                    selected = wv.selectItem(m + "月");
                    selectedMonth = Integer.parseInt(m);
                }
                if (!selected) {
                    String str = (String) monthWheel.getItem(0);
                    selectedMonth = Integer.parseInt(str.substring(0, str.length() - 1));
                    updateDateText();
                }
                // The day range depends on year and month, so the days are refilled once the month
                // is resolved.
                populateDays();
            }

            @Override
            public void onScrolling(WheelView wv, int oldValue, int newValue) {
                String str = (String) monthWheel.getItem(newValue);
                selectedMonth = Integer.parseInt(str.substring(0, str.length() - 1));
                populateDays();
                updateDateText();
            }
        });

        dayWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView wv, int oldValue, int newValue) {
                String text = startDateText.getText().toString();
                if (activeDateField == 2) {
                    text = endDateText.getText().toString();
                }
                boolean selected = false;
                if (!text.isEmpty() && text.split("/").length > 2) {
                    // The third part of the text is the day, matched as day plus 日.
                    selected = wv.selectItem(text.split("/")[2] + "日");
                    selectedDay = Integer.parseInt(text.split("/")[2]);
                }
                if (!selected) {
                    String str = (String) dayWheel.getItem(0);
                    selectedDay = Integer.parseInt(str.substring(0, str.length() - 1));
                    updateDateText();
                }
            }

            @Override
            public void onScrolling(WheelView wv, int oldValue, int newValue) {
                String str = (String) dayWheel.getItem(newValue);
                selectedDay = Integer.parseInt(str.substring(0, str.length() - 1));
                updateDateText();
            }
        });

        // Set initial text
        updateDateText();
    }

    /**
     * Moves each wheel to the given yyyy/M/d date, or to today if it does not parse. Each wheel is
     * searched by label. A value that is not on a wheel leaves that wheel where it was, while
     * selectedYear/Month/Day still hold the parsed value. It needs yearEntries, monthEntries and
     * dayEntries, which the populate methods build.
     */
    public void setCurrentDate(String date) {
        SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy/M/d");
        Date lastDay = null;
        try {
            lastDay = yearMonthFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (lastDay == null) {
            calendar.setTime(new Date());
        } else {
            calendar.setTime(lastDay);
        }
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < yearEntries.size(); i++) {
            String str = yearEntries.get(i);
            if (Integer.parseInt(str.substring(0, str.length() - 1)) == selectedYear) {
                yearWheel.setCurrentIndex(i);
                break;
            }
        }
        for (int i = 0; i < monthEntries.size(); i++) {
            String str = monthEntries.get(i);
            if (Integer.parseInt(str.substring(0, str.length() - 1)) == selectedMonth) {
                monthWheel.setCurrentIndex(i);
                break;
            }
        }

        for (int i = 0; i < dayEntries.size(); i++) {
            String str = dayEntries.get(i);
            if (Integer.parseInt(str.substring(0, str.length() - 1)) == selectedDay) {
                dayWheel.setCurrentIndex(i);
                break;
            }
        }
    }

    /**
     * One label per year from minYear to the current year inclusive; for example, minYear one
     * below the current year gives two entries.
     */
    private void populateYears() {
        int currentYear = TimeUtil.getYear();

        yearEntries = new ArrayList<>();
        for (int i = minYear; i <= currentYear; i++) {
            yearEntries.add(i + "年");
        }

        yearWheel.setEntries(yearEntries);
    }


    /**
     * Months for selectedYear: in minYear they start at minMonth, and in the current year they end
     * at the current month; when both hold they run from minMonth to the current month, and any
     * other year gets 1 to 12.
     */
    private void populateMonths() {
        monthEntries = new ArrayList<>();
        // 获取当前月的下标
        int currentMonth = TimeUtil.getMonth();
        if (minYear == selectedYear) {
            if (minYear != TimeUtil.getYear()) {
                for (int i = minMonth; i <= 12; i++) {
                    monthEntries.add(i + "月");
                }
            } else {
                for (int i = minMonth; i <= currentMonth; i++) {
                    monthEntries.add(i + "月");
                }
            }
        } else if (selectedYear == TimeUtil.getYear()) {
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

    /**
     * Days offered: if the minimum date lies in the current month, minDay to today whatever is
     * selected. Otherwise the current month gives 1 to today, the minimum month gives minDay to
     * month end, and other months give 1 to month end.
     */
    private void populateDays() {
        dayEntries = new ArrayList<>();
        int currentDay = TimeUtil.getDay();
        if (minYear == TimeUtil.getYear() && minMonth == TimeUtil.getMonth()) {
            for (int i = minDay; i <= currentDay; i++) {
                dayEntries.add(i + "日");
            }
        } else {
            if (selectedYear == TimeUtil.getYear() && selectedMonth == TimeUtil.getMonth()) {
                for (int i = 1; i <= currentDay; i++) {
                    dayEntries.add(i + "日");
                }
            } else {
                Calendar target = Calendar.getInstance();
                // The day is set to 1 before year and month change, so a day of 31 cannot roll the
                // calendar into the next month when the target month is shorter.
                target.set(Calendar.DAY_OF_MONTH, 1);
                target.set(Calendar.YEAR, selectedYear);
                target.set(Calendar.MONTH, selectedMonth - 1);
                // The real length of the selected month, for example 29 for February in a leap
                // year.
                int dear = target.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (minYear == selectedYear && minMonth == selectedMonth) {
                    for (int i = minDay; i <= dear; i++) {
                        dayEntries.add(i + "日");
                    }
                } else {
                    for (int i = 1; i <= dear; i++) {
                        dayEntries.add(i + "日");
                    }
                }
            }
        }
        dayWheel.setEntries(dayEntries);
    }

    private void updateDateText() {
        // %04d pads only the year; month and day stay unpadded, matching yyyy/M/d.
        String text = String.format("%04d/%d/%d", selectedYear, selectedMonth, selectedDay);
        // With no active field (0) nothing is written.
        if (activeDateField == 1) {
            startDateText.setText(text);
        } else if (activeDateField == 2) {
            endDateText.setText(text);
        }

    }

    /**
     * Runs each time the popup appears and resets rangeType to 0, so a result reflects only clicks
     * made during this showing. In type 2 the start field is active and the wheels are bounded by
     * lastDate; otherwise both fields show the stored range with neither active.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (rangeType == -1) {
            lastMonthButton.setSelected(false);
            lastThreeMonthsButton.setSelected(false);
            lastYearButton.setSelected(false);
        }
        rangeType = 0;
        if (this.type == 2) {
            startDateText.setText(startDate);
            startDateText.setSelected(true);
            setLastDate(lastDate);
            activeDateField = 1;
            // 点开才初始化时间
        } else {
            startDateText.setText(startDate);
            endDateText.setText(endDate);
            startDateText.setSelected(false);
            endDateText.setSelected(false);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_date_popup;
    }
}
