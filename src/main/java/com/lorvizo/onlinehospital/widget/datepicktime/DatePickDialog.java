/*
 * Settings from the setters are read only in onCreate, so they must be made before the dialog is
 * first shown. onCreate builds a title, a preview line, a row of wheels taken out of the inflated
 * binding, and two buttons. Every wheel change runs onWheelChanged, which fits the day range to
 * the chosen month, writes the date and weekday to the preview line and tells the preview
 * listener. 确定 dismisses and then hands the date to the change listener; 取消 only dismisses.
 */
package com.lorvizo.onlinehospital.widget.datepicktime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.databinding.CbkWheelPickerBinding;
import com.lorvizo.onlinehospital.widget.NumberPickerView;
import com.lorvizo.onlinehospital.widget.datepicktime.bean.DatePickType;
import com.lorvizo.onlinehospital.widget.datepicktime.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog of date wheels (year, month, day and, for {@link DatePickType#TYPE_ALL}, hour and
 * minute). Turning a wheel previews the date; 确定 hands it to the change listener.
 */
public class DatePickDialog extends Dialog {

    /**
     * Indexed by DAY_OF_WEEK − 1; Calendar counts Sunday as 1, so index 0 is Sunday.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * With the default of 10 the year wheel spans 21 years.
     */
    private int yearLimit = 10;
    private CharSequence title = "";
    private DatePickType type = DatePickType.TYPE_ALL;
    private String format = "yyyy-MM-dd HH:mm";
    private OnDateChangedListener changedListener;
    private OnDatePreviewListener previewListener;
    private CbkWheelPickerBinding wheels;
    /**
     * Taken when the dialog is constructed; it gives the wheels their starting values.
     */
    private final Calendar start = Calendar.getInstance();

    public DatePickDialog(Context context) {
        super(context);
    }

    /** The years offered: this many before and after the present one. */
    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        super.setTitle(title);
    }

    public void setDateType(DatePickType type) {
        this.type = type;
    }

    public void setType(DatePickType type) {
        setDateType(type);
    }

    /** The format of the date shown above the wheels. */
    public void setDateFormat(String format) {
        this.format = format;
    }

    public void setMessageFormat(String format) {
        setDateFormat(format);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        changedListener = listener;
    }

    public void setOnDatePreviewListener(OnDatePreviewListener listener) {
        previewListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        root.addView(titleView);

        wheels = CbkWheelPickerBinding.inflate(LayoutInflater.from(context));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // A view that has a parent cannot be added to another, so the binding's root is emptied
        // before the wheels go into the row with equal widths.
        View[] columns = {wheels.year, wheels.month, wheels.day, wheels.hour, wheels.minute};
        ((ViewGroup) wheels.getRoot()).removeAllViews();
        for (View column : columns) {
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels.week.setGravity(Gravity.CENTER);
        root.addView(wheels.week);
        root.addView(row);

        int year = start.get(Calendar.YEAR);
        setUp(wheels.year, year - yearLimit, year + yearLimit, year);
        setUp(wheels.month, 1, 12, start.get(Calendar.MONTH) + 1);
        // The day range starts from the current month's length.
        setUp(wheels.day, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        setUp(wheels.hour, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        setUp(wheels.minute, 0, 59, start.get(Calendar.MINUTE));
        // Without the time, hour and minute are hidden but still set up; getSelectedDate then uses
        // 0 for both.
        boolean time = type == DatePickType.TYPE_ALL;
        wheels.hour.setVisibility(time ? View.VISIBLE : View.GONE);
        wheels.minute.setVisibility(time ? View.VISIBLE : View.GONE);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first, then the listener gets the date the wheels show.
            if (changedListener != null) changedListener.onDateChanged(getSelectedDate());
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // Fills the preview line and tells the preview listener the starting date before any wheel
        // is turned.
        onWheelChanged();
    }

    private void setUp(WheelView wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        // Both listener types fit this lambda, so the cast picks this picker's own listener.
        wheel.setOnValueChangedListener((NumberPickerView.OnValueChangedListener) (picker, oldVal, newVal) -> onWheelChanged());
    }

    private void onWheelChanged() {
        Calendar month = Calendar.getInstance();
        // Clearing first leaves no fields of the current time in the calculation.
        month.clear();
        month.set(wheels.year.getValue(), wheels.month.getValue() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels.day.getMaxValue() != days) {
            // The day is pulled into the new month: from 31 January to February 2023, with 28
            // days, it becomes 28. The platform setValue does not notify, so this does not run the
            // change again.
            int day = Math.min(wheels.day.getValue(), days);
            wheels.day.setMaxValue(days);
            wheels.day.setValue(day);
        }
        Date date = getSelectedDate();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        wheels.week.setText(new SimpleDateFormat(format, Locale.getDefault()).format(date) + " "
                + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
        if (previewListener != null) previewListener.onDatePreview(date);
    }

    /** The date the wheels show; without the time wheels, its start of day. */
    private Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds; without time, 5 March 2024 becomes 5 March
        // 2024 at 00:00:00.000 local time.
        c.clear();
        boolean time = type == DatePickType.TYPE_ALL;
        c.set(wheels.year.getValue(), wheels.month.getValue() - 1, wheels.day.getValue(),
                time ? wheels.hour.getValue() : 0, time ? wheels.minute.getValue() : 0);
        return c.getTime();
    }
}
