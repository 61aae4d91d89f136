/*
 * Picks a start year and an end year on two wheels whose entries are a year number plus the 年
 * suffix, covering the 100 years before the current one and the current year itself. onCreate
 * fills both wheels with that range, and scrolling the start wheel rebuilds the end wheel from the
 * chosen start year. onShow defaults any empty selection to the current year and positions the
 * wheels, so it needs the views and lists that onCreate sets up. Results stay in the public fields
 * startDate, endDate and confirmed.
 */
package com.lorvizo.onlinehospital.app.mydata.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaneto.scrollselect.WheelView;
import com.quaneto.scrollselect.OnWheelChangedListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择
 */
public class DateBottomPopupView extends BottomPopupView implements View.OnClickListener {
    WheelView startYearWheel;
    WheelView endYearWheel;
    private List<String> startYears;
    private List<String> endYears;
    private int startYear = 1980;

    public String startDate;
    public String endDate;
    public boolean confirmed = false;
    private int type = 0;//1==入职-离职

    public DateBottomPopupView(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With current year Y, both wheels get 101 entries, Y-100 through Y.
        startYear = TimeUtil.getYear() - 100;
        initViews();
    }

    private void initViews() {
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.ok_but).setOnClickListener(this);

        if (type == 1) {
            TextView kStartDate = findViewById(R.id.start_date);
            TextView kEndDate = findViewById(R.id.end_date);
            kStartDate.setText("入职时间");
            kEndDate.setText("离职时间");
        }


        startYearWheel = findViewById(R.id.wv_start_year);
        endYearWheel = findViewById(R.id.wv_end_year);

        startYears = buildYearList(startYear);
        startYearWheel.setEntries(startYears);

        startYearWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onScrolling(WheelView wheel, int oldValue, int newValue) {
                String startYear = (String) startYearWheel.getItem(newValue);
                // Drops the one-character suffix that buildYearList appends, leaving only the year
                // number to parse.
                int mStartYear = Integer.parseInt(startYear.substring(0, startYear.length() - 1));

                // 结束年份从所选开始年份起
                endYears = buildYearList(mStartYear);
                endYearWheel.setEntries(endYears);
                // An old end year earlier than the new start year is not in the rebuilt list, so
                // index 0 is used: start Y-5 with end Y-10 gives the list Y-5..Y, and endDate
                // becomes Y-5.
                int endIndex = findYearIndex(endYears, endDate);
                endYearWheel.setCurrentIndex(endIndex);
                endDate = endYears.get(endIndex);

                startDate = startYear;
            }

            @Override
            public void onValueChanged(WheelView wheel, int oldValue, int newValue) {


            }
        });

        endYearWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onValueChanged(WheelView wheel, int oldValue, int newValue) {
                String year = (String) endYearWheel.getItem(newValue);
                endDate = year;

            }

            @Override
            public void onScrolling(WheelView wheel, int oldValue, int newValue) {
                String year = (String) endYearWheel.getItem(newValue);
                endDate = year;
            }
        });

        // Until the start wheel moves, the end wheel offers the same full range as the start
        // wheel.
        endYears = buildYearList(startYear);
        endYearWheel.setEntries(endYears);

    }

    /**
     * Returns the index whose year matches dateText, or 0 for null, empty or unmatched text. Both
     * sides drop their last character before parsing, so dateText needs the same one-character
     * suffix.
     */
    private int findYearIndex(List<String> years, String dateText) {
        if (dateText == null || dateText.isEmpty()) {
            return 0;
        }
        int targetYear = Integer.parseInt(dateText.substring(0, dateText.length() - 1));
        for (int i = 0; i < years.size(); i++) {
            String item = years.get(i);
            int year = Integer.parseInt(item.substring(0, item.length() - 1));
            if (year == targetYear) {
                return i;
            }
        }
        return 0;
    }

    private List<String> buildYearList(int startYear) {
        int endYear = TimeUtil.getYear();
        List<String> list = new ArrayList<>();
        // The range is inclusive at both ends, so a start year equal to the current year yields
        // exactly one entry.
        for (int i = startYear; i <= endYear; i++) {
            list.add(i + "年");
        }
        return list;
    }

    @Override
    protected void onShow() {
        super.onShow();
        String selectYear = TimeUtil.getYear() + "年";
        // Values set during an earlier showing are kept, so reopening the same instance restores
        // the previous selection. Only empty fields fall back to the current year, which is at
        // first the last entry in both lists.
        if (startDate == null || startDate.isEmpty()) {
            startDate = selectYear;
        }
        if (endDate == null || endDate.isEmpty()) {
            endDate = selectYear;
        }

        startYearWheel.setCurrentIndex(findYearIndex(startYears, startDate));
        endYearWheel.setCurrentIndex(findYearIndex(endYears, endDate));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edu_date;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_button) {
            confirmed = false;
            dismiss();
        } else if (id == R.id.ok_but) {
            confirmed = true;
            dismiss();
        }
    }
}
