/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a bottom sheet
 * over the activity with one wheel per chosen field (year, month, day, hours, minutes, seconds),
 * starting at the current time. returnData() hands the wheels' date to the OnTimeSelectListener.
 * A custom layout gets the wheels in its view with id "timepicker", or below its content.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerOptions options;
    private final Calendar start = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    private final FrameLayout overlay;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xffffffff);
        sheet.setClickable(true);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, sheet, false);
            sheet.addView(custom);
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = holderId != 0 ? custom.findViewById(holderId) : null;
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).addView(wheelRow);
            } else {
                sheet.addView(wheelRow);
            }
        } else {
            // Without a custom layout, only a title and the wheels show. There is no cancel or
            // confirm button, so nothing on this sheet calls returnData. This is unlike the
            // library, whose default layout has a confirm button that returns the date and
            // dismisses the picker.
            if (options.titleText != null) {
                TextView title = new TextView(context);
                title.setText(options.titleText);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 24, 0, 24);
                sheet.addView(title);
            }
            sheet.addView(wheelRow);
        }
        buildWheels(wheelRow);
        overlay.addView(sheet, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    private void buildWheels(LinearLayout row) {
        int[] firsts = {START_YEAR, 1, 1, 0, 0, 0};
        int[] lasts = {END_YEAR, 12, start.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] now = {start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(options.context);
            wheel.setAdapter(new NumberAdapter(firsts[i], lasts[i]));
            wheel.setCurrentItem(now[i] - firsts[i]);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setCyclic(options.cyclic);
            wheel.setLabel(LABELS[i], false);
            if (i < 2) {
                wheel.setOnItemSelectedListener(index -> fitDays());
            }
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
    }

    /** Keeps the day wheel to the days of the chosen month. */
    private void fitDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2), days);
        wheels[2].setAdapter(new NumberAdapter(1, days));
        wheels[2].setCurrentItem(day - 1);
    }

    /** The value a field's wheel shows, or the start time's value when the wheel is off. */
    private int value(int field) {
        WheelView wheel = wheels[field];
        if (wheel == null) {
            int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
                    Calendar.MINUTE, Calendar.SECOND};
            return start.get(fields[field]) + (field == 1 ? 1 : 0);
        }
        return ((NumberAdapter) wheel.getAdapter()).getItem(wheel.getCurrentItem());
    }

    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        Date date = chosen.getTime();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date, null);
        }
    }

    public void show() {
        if (overlay.getParent() != null) {
            return;
        }
        Activity activity = findActivity(options.context);
        if (activity != null && activity.getWindow() != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        NumberAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - first;
        }
    }
}
