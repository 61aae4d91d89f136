/*
 * Draws a six-row by seven-column month grid starting on Sunday, marks today and the days that
 * have orders, and turns taps into a selected date for a listener. Most state is static and shared
 * by every instance: computeDayGrid fills dayNumbers and the grid bounds from displayDate,
 * setOrderData turns order dates into cell indexes, and onDraw rebuilds the grid on every draw
 * before painting. A touch-down maps a pixel to a cell and a date, and a touch-up commits that
 * date and calls the listener. A view must be constructed before the static setOrderData is
 * called, since init creates the shared Calendar. A layout pass must run before drawing, since it
 * creates the paints.
 */
package com.selrero.perfectdoctor.app.order.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selrero.perfectdoctor.app.order.bean.OrderHasFull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自适应大小的日历表格
 */
public class CalendarView extends View implements View.OnTouchListener {

    private static final String TAG = "anCalendar";
    /**
     * Shared by every instance; init, computeDayGrid, handleDown and the month methods all move
     * it, so each user sets its time before reading it.
     */
    private static Calendar calendar = null;
    /**
     * Only its year and month matter to the grid; computeDayGrid overwrites the day.
     */
    private static Date displayDate;
    /**
     * Ranges from 1 to 7, so a month starting on Sunday gets a whole leading row of previous-month
     * days.
     */
    private static int firstWeekOffset; // 空格数
    /**
     * At most 7 + 31 = 38, so at least four trailing next-month cells are always shown.
     */
    private static int monthEndIndex; // 本月最后一个日期之后的编号

    private CalendarStyle style;

    /** store the date number for each grid */
    private static int[] dayNumbers = new int[7 * 6];
    /**
     * Date of cell 0, keeping displayDate's time of day; setOrderData counts order indexes from
     * it.
     */
    private static Date gridStartDate; // 当前month显示的开始日期
    private static Date gridEndDate; // 当前monht显示的结束日期
    /**
     * init sets it to now, but setOrderData replaces it with its sDate argument; onDraw marks its
     * cell as today only when its month is the one shown.
     */
    private static Date startDate; // 今天的日期

    /**
     * Null until the first touch below the header; it keeps its value between gestures.
     */
    private Date touchedDate;
    private Date tempDate;

    private Context context;

    /**
     * Parallel to orders by position, rebuilt by setOrderData.
     */
    private static List<Integer> selectedIndexes = new ArrayList<Integer>();
    private static List<OrderHasFull> orders = new ArrayList<OrderHasFull>();
    /**
     * Cell of startDate, or -1 once onDraw finds another month on screen; isPastCell and the
     * future-cell helpers compare against it.
     */
    private static int todayIndex; // today's index
    private boolean pendingSelection = false;
    private Date selectedStartDate; // start of the selected date range
    private Date selectedEndDate; // end of the selected date range

    private boolean selectMore = false;

    /**
     * onTouch calls it without a null check, so it must be set through setOnItemClickListener
     * before the first tap ends.
     */
    private OnDateSelectListener listener;

    /**
     * Starts true for each new instance, so the two-argument constructor registers refreshReceiver
     * once for that instance.
     */
    private boolean firstAttach = true;// 控制日历表格第一次绑定时注册广播的
    /**
     * A broadcast with action intent_refresh_date_draw triggers a redraw, and the redraw also
     * rebuilds the grid in onDraw.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            invalidate();
        }
    };

    /**
     * After a single tap all three arguments are the same Date.
     */
    public interface OnDateSelectListener {
        void onDateSelected(Date startDate, Date endDate, Date touchedDate);
    }

    /**
     * Leaves context unset and registers no receiver, so unregisterRefreshReceiver needs an
     * instance built with the two-argument constructor.
     */
    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context aContext, AttributeSet attrs) {
        super(aContext, attrs);
        context = aContext;
        if (firstAttach) {
            context.registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_date_draw"));
            firstAttach = false;
        }
        init();
    }

    /**
     * Resets the shared startDate, displayDate and calendar to the present, so building a second
     * view moves every instance back to the current month.
     */
    private void init() {
        Date date = new Date();
        selectedEndDate = selectedStartDate = startDate = date;
        displayDate = date;

        calendar = Calendar.getInstance();
        calendar.setTime(displayDate);

        style = new CalendarStyle();

        style.density = getResources().getDisplayMetrics().density;
        setBackgroundColor(style.backgroundColor);
        // onTouch returns true, so this view takes the whole gesture.
        this.setOnTouchListener(this);
    }

    /**
     * Indexes are relative to the grid of displayDate, not of sDate: an order lands at its day
     * count from the first visible cell, which can be negative or reach 42 or more and is then
     * skipped when drawing.
     * Entries are kept in the same order as datas so onDraw can pair selectedIndexes.get(i) with
     * orders.get(i); a date that fails to parse is skipped, which breaks that pairing for later
     * entries.
     */
    public static void setOrderData(List<OrderHasFull> datas, java.util.Date sDate) {
        // The list is kept by reference; prevMonth, nextMonth and setCalendarData pass it back in
        // to re-index it against a new grid.
        orders = datas;
        startDate = sDate;
        // Must run first so that gridStartDate and firstWeekOffset match displayDate.
        computeDayGrid();
        calendar.setTime(startDate);
        // Example: sDate on the 15th with firstWeekOffset 3 gives cell 17; onDraw resets this to
        // -1 if sDate's month is not on screen.
        todayIndex = calendar.get(Calendar.DAY_OF_MONTH) + firstWeekOffset - 1;
        selectedIndexes = new ArrayList<Integer>();
        for (int i = 0; i < datas.size(); i++) {
            int j;
            try {
                // Example: an order two days after cell 0's date gets index 2.
                j = daysBetween(gridStartDate, datas.get(i).getOrderDate());
                selectedIndexes.add(j);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Both dates are cut to day precision through a yyyy-MM-dd round trip before subtracting, so
     * time of day does not matter. The result is rounded to whole 24-hour spans, so a
     * daylight-saving day of 23 or 25 hours between the two does not change the count.
     */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
        // Parsing and formatting use the default time zone, so both dates become local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = Math.round((time2 - time1) / (double) (1000 * 3600 * 24));
        return Integer.parseInt(String.valueOf(between_days));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored: the width is the full screen width and the height is
        // half the screen height, so a 1080 x 1920 screen gives 1080 x 960.
        style.screenWidth = getResources().getDisplayMetrics().widthPixels;
        style.viewHeight = (int) (getResources().getDisplayMetrics().heightPixels * 2.5 / 5);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(style.screenWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(style.viewHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // View's default onMeasure resolves EXACTLY specs to their sizes, so the final measured
        // size is screenWidth by viewHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e(TAG, "[onLayout] changed:" + (changed ? "new size" : "not change") + " left:" + l + " top:"
                + t + " right:" + r + " bottom:" + b);

        // Paints and cell sizes exist only after initLayout, and the first layout always reports
        // changed, so they are ready before the first draw.
        if (changed) {
            style.initLayout();
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e(TAG, "onDraw");
        // draw weeks
        float x = 0, y = 0;
        // Each weekday baseline sits at three quarters of the header height, and each name is
        // centred in its column.
        y = style.topOffset + style.headerHeight * 3 / 4;
        for (int i = 0; i < style.weekdayNames.length; i++) {
            x = i * style.cellWidth + (style.cellWidth - style.weekdayPaint.measureText(style.weekdayNames[i])) / 2;
            canvas.drawText(style.weekdayNames[i], x, y, style.weekdayPaint);
        }

        // draw cells
        computeDayGrid();

        // Uses downIndex and the todayIndex left by setOrderData or the previous draw, because
        // todayIndex is recomputed only below.
        drawToday(canvas);
        todayIndex = -1;
        calendar.setTime(displayDate);
        // Calendar months are zero-based here; the two strings only test whether year and month
        // are equal.
        String displaymonth = calendar.get(Calendar.YEAR) + "" + calendar.get(Calendar.MONTH);
        calendar.setTime(startDate);
        String todaymonth = calendar.get(Calendar.YEAR) + "" + calendar.get(Calendar.MONTH);
        // If displayDate and startDate differ in month, todayIndex stays -1 and no cell counts as
        // past, so other months draw entirely in textColor.
        if (displaymonth.equals(todaymonth)) {
            todayIndex = calendar.get(Calendar.DAY_OF_MONTH) + firstWeekOffset - 1;
        }
        int index;
        int color = style.textColor;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                index = row * 7 + col;
                // Today's cell gets a filled selectedColor disc, with its number and the 今 label
                // in the background colour.
                if (todayIndex != -1 && index == todayIndex) {
                    drawCellCircle(canvas, index, "今", style.selectedColor);
                    drawCellLabel(canvas, index, "今", style.backgroundColor);
                    drawCellText(canvas, index, dayNumbers[index] + "", style.backgroundColor);
                } else if (isPastCell(index)) {
                    color = style.gridColor;
                    drawCellText(canvas, index, dayNumbers[index] + "", color);
                } else {
                    color = style.textColor;
                    drawCellText(canvas, index, dayNumbers[index] + "", color);
                }

            }
        }
        // Order marks are drawn after the day numbers so they paint over them: 满 in fullColor for
        // a full order, otherwise 约 in orderColor, each with an outline circle.
        String sub = "约";
        for (int i = 0; i < selectedIndexes.size(); i++) {
            // orders.get(i) is paired with selectedIndexes.get(i) by position.
            if (orders.get(i).isFull()) {
                color = style.fullColor;
                sub = "满";
            } else {
                color = style.orderColor;
                sub = "约";
            }
            Log.e("selectIndex.get(i)", "" + selectedIndexes.get(i));
            // Only indexes inside the 42-cell grid are drawn; negative indexes, for orders before
            // the visible grid, are skipped too.
            if (selectedIndexes.get(i) >= 0 && selectedIndexes.get(i) < 42) {
                drawCellText(canvas, selectedIndexes.get(i), dayNumbers[selectedIndexes.get(i)] + "",
                        color);
                drawCellLabel(canvas, selectedIndexes.get(i), sub, color);
                drawCellCircle(canvas, selectedIndexes.get(i), "", color);
            }

        }
        super.onDraw(canvas);
    }

    /**
     * 计算日历表格中日期信息
     */
    private static void computeDayGrid() {
        // Example: a 30-day month whose 1st is a Wednesday gives DAY_OF_WEEK 4 and firstWeekOffset
        // 3. Cells 0 to 2 hold the previous month's last three days, the 1st is at cell 3,
        // monthEndIndex is 33, and cells 33 to 41 are numbered 1 to 9.
        int day;
        calendar.setTime(displayDate);
        calendar.set(Calendar.DATE, 1);
        day = calendar.get(Calendar.DAY_OF_WEEK);
        // 一天是星期天, ^_^
        Log.d(TAG, "day in week:" + day);
        // Calendar.SUNDAY is 1; turning it into 8 puts a Sunday 1st at cell 7 instead of cell 0.
        if (day == 1) {
            day = 8;
        }
        firstWeekOffset = day - 1;

        dayNumbers[firstWeekOffset] = 1;

        if (firstWeekOffset > 0) {
            // DATE 0 rolls back to the previous month's last day, whose number seeds the backward
            // fill.
            calendar.set(Calendar.DATE, 0);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            int currIndex = firstWeekOffset - 1;
            while (currIndex >= 0) {
                dayNumbers[currIndex] = day;
                day--;
                currIndex--;
            }
            // The calendar is still in the previous month, so this makes gridStartDate the date of
            // cell 0.
            calendar.set(Calendar.DATE, dayNumbers[0]);
        }
        gridStartDate = calendar.getTime();

        calendar.setTime(displayDate);
        // Adding a month and then setting DATE 0 lands on the last day of the displayed month,
        // whose day number is the month's length.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 0);
        int daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Starts at 1 because the 1st was already stored at firstWeekOffset.
        for (int i = 1; i < daysInMonth; i++) {
            dayNumbers[firstWeekOffset + i] = i + 1;
        }

        monthEndIndex = firstWeekOffset + daysInMonth;

        for (int i = firstWeekOffset + daysInMonth; i < 7 * 6; i++) {
            dayNumbers[i] = i - (firstWeekOffset + daysInMonth) + 1;
        }

        if (monthEndIndex < 42) {
            // From the displayed month's last day, one more day reaches the next month, where
            // dayNumbers[41] names the last visible date.
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.DATE, dayNumbers[41]);
        gridEndDate = calendar.getTime();
    }

    private void drawCellText(Canvas canvas, int cellIndex, String text, int color) {
        int xCell = getColumn(cellIndex);
        int yCell = getRow(cellIndex);

        style.dayPaint.setColor(color);
        style.dayPaint.setStyle(Style.FILL);

        float x = 0, y = 0;
        // Row and column are 1-based, hence the minus one; the baseline sits at three quarters of
        // the cell height and the text is centred across the cell.
        y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight * 3
                / 4;
        x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) / 2;
        canvas.drawText(text, x, y, style.dayPaint);
    }

    private void drawCellSubText(Canvas canvas, int cellIndex, String text, int color) {
        int xCell = getColumn(cellIndex);
        int yCell = getRow(cellIndex);

        style.dayPaint.setColor(color);

        float x = 0, y = 0;
        // Baseline at the cell's vertical middle, with x at nine tenths of the free width so the
        // text sits near the right edge.
        y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight / 2;
        x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) * 9 / 10;
        canvas.drawText(text, x, y, style.dayPaint);
    }

    private void drawCellLabel(Canvas canvas, int cellIndex, String text, int color) {
        int xCell = getColumn(cellIndex);
        int yCell = getRow(cellIndex);

        style.labelPaint.setColor(color);

        float x = 0, y = 0;
        // The baseline at 21/20 of the cell height lies just below the cell; the 0.4 cell of room
        // left by initLayout under row six holds the last row's labels. The horizontal offset is
        // measured with dayPaint.
        y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight * 21
                / 20;
        x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) * 5 / 9;
        canvas.drawText(text, x, y, style.labelPaint);
    }

    private void drawCellCircle(Canvas canvas, int cellIndex, String text, int color) {
        int xCell = getColumn(cellIndex);
        int yCell = getRow(cellIndex);

        style.dayPaint.setColor(color);
        // The text 今 only selects a filled disc, and other callers get an outline. The text is
        // emptied so measureText gives 0 and x is the cell centre.
        if ("今".equals(text)) {
            text = "";
            style.dayPaint.setStyle(Style.FILL);
        } else {
            style.dayPaint.setStyle(Style.STROKE);
        }

        float x = 0, y = 0;
        y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight * 3
                / 4;
        x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) / 2;
        // Centred on the number's baseline with a radius of 9/22 of the cell height, about 53 px
        // for a 130 px cell.
        canvas.drawCircle(x, y, style.cellHeight * 9 / 22, style.dayPaint);
    }

    /**
     * 绘制特殊格子，如有约会的天
     */
    private void drawCellDot(Canvas canvas, int cellIndex, String text, int color) {
        int xCell = getColumn(cellIndex);
        int yCell = getRow(cellIndex);

        style.dayPaint.setColor(color);
        style.dayPaint.setStyle(Style.FILL);

        float x = 0, y = 0;
        // A filled disc at 4/7 of the cell height and three quarters across the free width.
        y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight * 4 / 7;
        x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) * 3 / 4;
        canvas.drawCircle(x, y, style.cellHeight * 9 / 22, style.dayPaint);
    }

    /**
     * Draw the background color of the given cell, only if it lies after today's cell
     */
    private void drawCellBackground(Canvas canvas, int cellIndex, int color) {
        // Cells at or before todayIndex are skipped; the rectangle is inset by strokeWidth on its
        // left and top.
        if (cellIndex > todayIndex) {
            int xCell = getColumn(cellIndex);
            int yCell = getRow(cellIndex);

            style.rangePaint.setColor(color);

            float left = (xCell - 1) * style.cellWidth + style.strokeWidth;
            float top = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight
                    + style.strokeWidth;
            canvas.drawRect(left, top, left + style.cellWidth - style.strokeWidth, top + style.cellHeight
                    - style.strokeWidth, style.rangePaint);
        }
    }

    /**
     * 绘制点击的格子
     */
    private void drawFutureDot(Canvas canvas, int cellIndex, String text, int color) {
        if (cellIndex > todayIndex) {
            int xCell = getColumn(cellIndex);
            int yCell = getRow(cellIndex);
            style.dayPaint.setColor(color);
            style.dayPaint.setStyle(Style.FILL);
            float x = 0, y = 0;
            y = style.topOffset + style.headerHeight + (yCell - 1) * style.cellHeight + style.cellHeight
                    * 3 / 4;
            x = (xCell - 1) * style.cellWidth + (style.cellWidth - style.dayPaint.measureText(text)) / 2;
            // A filled disc of half the cell height, centred on the number's baseline.
            canvas.drawCircle(x, y, style.cellHeight / 2, style.dayPaint);
        }
    }

    private void drawToday(Canvas canvas) {
        if (touchedDate != null) {
            // The disc for the touched cell is painted before the cell text, so the day number
            // drawn later stays on top.
            if (downIndex > todayIndex) {
                drawFutureDot(canvas, downIndex, "", style.backgroundColor);
            }
        }
    }

    /**
     * Sets each cell's day number on the given calendar, keeping its year, month and time.
     * selection[0] gets the cell equal to selectedStartDate and selection[1] the one equal to
     * selectedEndDate, where the loop stops. compareTo matches to the millisecond, and entries
     * with no match keep their values.
     */
    private void findSelectedIndexes(int start, int end, Calendar calendar, int[] selection) {
        for (int i = start; i < end; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[i]);
            Date date = calendar.getTime();

            if (date.compareTo(selectedStartDate) == 0) {
                selection[0] = i;
            }

            if (date.compareTo(selectedEndDate) == 0) {
                selection[1] = i;
                break;
            }
        }
    }

    public Date getSelectedStartDate() {
        return selectedStartDate;
    }

    public Date getSelectedEndDate() {
        return selectedEndDate;
    }

    private boolean isPastCell(int cellIndex) {
        // With todayIndex at -1, no cell is past.
        return cellIndex < todayIndex;
    }

    private boolean isNextMonthCell(int cellIndex) {
        return cellIndex >= monthEndIndex;
    }

    private int getColumn(int cellIndex) {
        return (cellIndex % 7) + 1;
    }

    private int getRow(int cellIndex) {
        return (cellIndex / 7) + 1;
    }

    /**
     * MONTH is zero-based, hence +1, and there is no zero padding: March 2024 gives 2024-3.
     */
    public String getYearAndmonth() {
        calendar.setTime(displayDate);
        String tv = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        return tv;
    }

    /**
     * 到上个月
     */
    public String prevMonth() {
        // add clamps the day, so 31 March minus one month gives the last day of February; the
        // month stays correct, and setOrderData then rebuilds the grid and the order indexes.
        calendar.setTime(displayDate);
        calendar.add(Calendar.MONTH, -1);
        displayDate = calendar.getTime();
        setOrderData(orders, startDate);
        invalidate();
        return getYearAndmonth();
    }

    /**
     * 到下个月
     */
    public String nextMonth() {
        calendar.setTime(displayDate);
        calendar.add(Calendar.MONTH, 1);
        displayDate = calendar.getTime();
        setOrderData(orders, startDate);
        invalidate();
        return getYearAndmonth();
    }

    /**
     * default calendar grid
     */
    private class CalendarStyle {

        // body style
        public float topOffset;
        public float headerHeight;

        public int backgroundColor = Color.parseColor("#FFFFFF");
        public int fullColor = Color.parseColor("#FF4444");

        // grid style
        public float strokeWidth;
        private int gridColor = Color.parseColor("#CCCCCC");

        // text style
        private int textColor = Color.BLACK;
        public Paint textPaint;

        // weekday style
        private int weekdayColor = Color.parseColor("#999999");
        public Paint weekdayPaint;

        // day style
        public Paint dayPaint;

        // label style
        private int orderColor = Color.parseColor("#2087fb");
        public Paint labelPaint;

        // circle style
        private int circleColor = Color.parseColor("#666666");
        public Paint circlePaint;

        // cell style
        public int selectedColor = Color.parseColor("#99CCFF");
        public int rangeColor = Color.parseColor("#CCFFFF");
        public int todayColor = Color.parseColor("#99CCFF");
        public Paint rangePaint;

        // cell size
        public float cellWidth;
        public float cellHeight;

        // size
        public int screenWidth;
        public int viewHeight;
        public float density;

        // week day name
        public String[] weekdayNames = { "日", "一", "二", "三", "四", "五", "六" };

        // grid
        public Paint gridPaint;

        // frame
        public Path gridPath;

        public void initLayout() {
            // header bar height
            float headerUnitHeight = viewHeight / 7f;
            topOffset = 0;
            headerHeight = (float) ((headerUnitHeight + 0.3f * headerUnitHeight) * 0.7);

            // cell height
            cellHeight = (viewHeight - topOffset - headerHeight) / 6.4f;
            cellWidth = screenWidth / 7f;

            // grid
            gridPaint = new Paint();
            gridPaint.setColor(gridColor);
            gridPaint.setStyle(Style.STROKE);
            // Half a density-independent pixel with a floor of 1 px: density 1.5 gives 0.75,
            // raised to 1, and density 3 gives 1.5.
            strokeWidth = (float) (0.5 * density);
            strokeWidth = strokeWidth < 1 ? 1 : strokeWidth;
            gridPaint.setStrokeWidth(strokeWidth);

            // day number
            textPaint = new Paint();
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);
            // Day numbers are 40% of the cell height, labels 28% of it, and weekday names 40% of
            // the header height.
            float textSize = cellHeight * 0.4f;
            Log.d(TAG, "text size:" + textSize);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT);

            // day name
            weekdayPaint = new Paint();
            weekdayPaint.setColor(weekdayColor);
            weekdayPaint.setAntiAlias(true);
            textSize = headerHeight * 0.4f;
            weekdayPaint.setTextSize(textSize);
            weekdayPaint.setTypeface(Typeface.DEFAULT);

            // day number
            dayPaint = new Paint();
            dayPaint.setColor(textColor);
            dayPaint.setAntiAlias(true);
            textSize = cellHeight * 0.4f;
            dayPaint.setTextSize(textSize);
            dayPaint.setTypeface(Typeface.DEFAULT);

            // label
            labelPaint = new Paint();
            labelPaint.setColor(textColor);
            labelPaint.setAntiAlias(true);
            textSize = cellHeight * 0.28f;
            labelPaint.setTextSize(textSize);
            labelPaint.setTypeface(Typeface.DEFAULT);

            // calendar frame
            gridPath = new Path();

            // top line
            gridPath.rLineTo(screenWidth, 0);

            // middle line
            gridPath.moveTo(0, topOffset + headerHeight);
            // With no earlier moveTo, the path starts at (0, 0), so the first rLineTo draws the
            // top edge.
            gridPath.rLineTo(screenWidth, 0);
            // Adds the five row separators and the column lines at one to five cell widths; the
            // sixth column line is added after the loop.
            for (int i = 1; i < 6; i++) {
                gridPath.moveTo(0, topOffset + headerHeight + i * cellHeight);
                gridPath.rLineTo(screenWidth, 0);

                gridPath.moveTo(i * cellWidth, topOffset);
                gridPath.rLineTo(0, viewHeight - topOffset);
            }

            // last vertical line
            gridPath.moveTo(6 * cellWidth, topOffset);
            gridPath.rLineTo(0, viewHeight - topOffset);

            // circle style
            circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Style.FILL_AND_STROKE);
            circlePaint.setColor(circleColor);

            // range style
            rangePaint = new Paint();
            rangePaint.setAntiAlias(true);
            rangePaint.setStyle(Style.FILL);
            rangePaint.setColor(todayColor);
        }
    }

    /** index of the touched cell */
    private int downIndex;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // ACTION_DOWN picks the cell and the date, and ACTION_UP commits that date as both ends of
        // the selection and notifies the listener. Other actions do nothing, and true is returned
        // for each event so the rest of the gesture keeps arriving.
        switch (e.getAction()) {
        case MotionEvent.ACTION_DOWN:
            handleDown(e.getX(), e.getY());
            break;
        case MotionEvent.ACTION_UP:
            // A press in the header leaves the earlier touchedDate, so lifting there reports the
            // previous date again.
            if (touchedDate != null) {
                selectedStartDate = selectedEndDate = touchedDate;
                listener.onDateSelected(selectedStartDate, selectedEndDate, touchedDate);
                invalidate();
            }
            break;
        }
        return true;
    }

    public void setOnItemClickListener(OnDateSelectListener l) {
        listener = l;
    }

    /**
     * 设置日历数据
     */
    public void setCalendarData(Date date) {
        // Only the year and month of date affect the grid; the stored order list is re-indexed
        // against it.
        displayDate = date;
        setOrderData(orders, startDate);

        invalidate();
    }

    public void getCalendatData() {
        calendar.getTime();
    }

    public boolean isSelectMore() {
        return selectMore;
    }

    public void setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
    }

    // 解注册刷新表格广播
    public void unregisterRefreshReceiver() {
        // Needs context, which only the two-argument constructor sets; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, as on a second call.
        context.unregisterReceiver(refreshReceiver);
    }

    private void handleDown(float x, float y) {
        // Presses in the weekday header change nothing but still trigger a redraw.
        if (y > style.topOffset + style.headerHeight) {
            // Example: x at 2.3 cell widths and y 1.5 cell heights below the header give column 3,
            // row 2 and index 9.
            int xIndex = (int) (Math.floor((x) / style.cellWidth + 1));
            int yIndex = (int) (Math.floor((y - (style.topOffset + style.headerHeight))
                    / Float.valueOf(style.cellHeight) + 1));
            int startIndex = 7 * (yIndex - 1) + xIndex - 1;
            downIndex = startIndex;
            Log.e(TAG, "downIndex:" + downIndex);
            calendar.setTime(displayDate);

            // Leading cells before the first of the month are treated as the previous month;
            // firstWeekOffset is the value from the last grid computation.
            if (startIndex < firstWeekOffset) {
                calendar.add(Calendar.MONTH, -1);
            } else if (isNextMonthCell(startIndex)) {
                calendar.add(Calendar.MONTH, 1);
            }

            // The spare strip under row six gives indexes 42 to 48; those cells keep displayDate's
            // day of month, moved a month ahead because isNextMonthCell holds for them.
            if (startIndex < 42) {
                calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[startIndex]);
            }
            touchedDate = calendar.getTime();
        }
        invalidate();
    }
}
