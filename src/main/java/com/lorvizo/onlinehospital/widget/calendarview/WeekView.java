/*
 * Draws a horizontal schedule grid with one column per day, from today through the coming Sunday
 * plus a configured number of further weeks. Each column has a header with date and weekday, and
 * three period cells below it. setUp must run first: from the CalendarConfig it derives the day
 * count and plus-sign insets, builds the day list with three default items per day, and creates
 * the paints. updateScheme copies marks from the config's mark data into those items and redraws.
 * onDraw then paints a marked block, or when enabled a plus sign, in each cell, and a tap's
 * release point is mapped to a cell item and handed to the config's intercept listener.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 周视图
 */
public class WeekView extends View implements View.OnClickListener {

    /**
     * 一天毫秒数
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * Source of every size, color and flag read here; it stays null until setUp, so measuring,
     * drawing or touching before then fails.
     */
    private CalendarConfig attributes;
    /**
     * One entry per column, with index 0 being today; its date string has no zero padding and is
     * the key into itemsByDate.
     */
    private List<CalendarDay> days;
    private Map<String, List<CalendarDay>> itemsByDate;//以日期为key，每个日期有三个格子的数据
    private int dayCount;//天数
    private TextPaint dayTextPaint;
    private Paint weekTextPaint;
    private Paint backgroundPaint;
    private Paint borderPaint;
    private Paint cellPaint;
    private Paint cellBorderPaint;
    private Paint highlightPaint;
    private Paint schemeBgPaint;//标记背景paint
    private Paint schemeTextPaint;//标记paint
    private float textBaselineY;//文字默认基线
    private float textCenterOffset;//文字上下偏移

    /**
     * Offsets of the plus sign's bars from a cell's edges: insetLeft and insetTop place the
     * horizontal bar, insetRight and insetBottom the vertical one.
     */
    private float insetLeft;
    private float insetTop;
    private float insetRight;
    private float insetBottom;
    private RectF cellRect;
    private RectF schemeRect;
    private int weekStart;
    /**
     * Last down or up position in view pixels; getIndex reads the up position to find the tapped
     * cell.
     */
    private float touchX;
    private float touchY;
    /**
     * True from a down event until the finger drifts more than 50 px vertically; onClick ignores
     * taps where it was cleared.
     */
    private boolean pressed;
    /**
     * Milliseconds that must pass between two handled clicks.
     */
    private final int minClickInterval = 1000;
    private long lastClickTime;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since Sunday is 1 and Saturday 7.
     */
    private String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        schemeRect = new RectF();
        cellRect = new RectF();
    }

    /**
     * 设置参数, 在创建该类后调用
     *
     */
    public void setUp(CalendarConfig attrs) {
        // Everything init builds depends on the config, so calling setUp again rebuilds the days,
        // items and paints from scratch.
        attributes = attrs;
        init();

    }

    /**
     * 初始化
     */
    private void init() {

        //获取总天数
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        //若干整周 + 本周剩余 的天数
        dayCount = attributes.getWeekCount() * 7 + (7 - (weekDay - 1) + 1);

        // Bars are centred using item sizes but drawn from day column edges, so the horizontal bar
        // is exactly plusLength wide only when item width equals day width; width 100 and length
        // 40 give an inset of 30 and a 40 px bar.
        insetLeft = (attributes.getItemWidth() - attributes.getPlusLength()) / 2f;
        insetTop = (attributes.getItemHeight() - attributes.getPlusThickness()) / 2f;
        // The vertical bar swaps the roles: thickness across, length down.
        insetRight = (attributes.getItemWidth() - attributes.getPlusThickness()) / 2f;
        insetBottom = (attributes.getItemHeight() - attributes.getPlusLength()) / 2f;

        // loadItems needs dayCount, which is set just above.
        loadItems();
        initPaint();

        // The view is its own click listener; the click comes from the superclass touch handling
        // after onTouchEvent has stored the release point.
        setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void loadItems() {

        days = new ArrayList<>();//日期list
        itemsByDate = new HashMap<>();//数据map

        //当前日期
        Calendar calendar = Calendar.getInstance();
        //获取当前时间的毫秒数
        long millis = calendar.getTimeInMillis();
        for (int i = 0; i < dayCount; i++) {
            // Steps forward i calendar days from the current instant each time, so every entry
            // keeps the current time of day.
            long l = millis;
            calendar.setTimeInMillis(l);
            // add rolls over month and year ends, so columns continue correctly into the next
            // month or year.
            calendar.add(Calendar.DATE, i);
            int year = calendar.get(Calendar.YEAR);
            // MONTH is zero based, hence the + 1.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int week = calendar.get(Calendar.DAY_OF_WEEK);

            CalendarDay day1 = new CalendarDay();
            // The key has no zero padding, while the items below pad month and day to two digits:
            // month 3 day 5 gives a key ending -3-5, an item date ending -03-05 and time 03-05.
            day1.setDate(year + "-" + month + "-" + day);
            day1.setTime(month + "-" + day);
            day1.setWeekday(week);
            days.add(day1);

            for (int j = 0; j < 3; j++) {//遍历每个日历格子的数据
                CalendarDay data = new CalendarDay();
                data.setDate(year + "-" + (month >= 10 ? month : "0" + month) + "-" + (day >= 10 ? day : "0" + day));
                data.setTime((month >= 10 ? month : "0" + month) + "-" + (day >= 10 ? day : "0" + day));
                data.setWeekday(week);
                // periodIndex records the item's row; onDraw and updateScheme compare against it.
                data.setPeriodIndex(j);
                // Each day's list gets exactly three items in row order, so list index j equals
                // the row.
                List<CalendarDay> dayList = itemsByDate.get(days.get(i).getDate());
                if (dayList == null) dayList = new ArrayList<>();
                dayList.add(data);
                //默认填充数据到格子
                itemsByDate.put(days.get(i).getDate(), dayList);

            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four rows of dayHeight, for the header plus three period rows; this fits exactly only
        // when item height equals day height.
        int height = attributes.getDayHeight() * 4;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Both sizes are forced to EXACTLY, ignoring the parent's spec, so the view is always as
        // wide as all its columns.
        int width = attributes.getDayWidth() * dayCount;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        dayTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        weekTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        schemeBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dayTextPaint.setTextSize(dpToPx(getContext(), attributes.getTextSize()));
        dayTextPaint.setColor(attributes.getTextColor());
        dayTextPaint.setTextAlign(Paint.Align.CENTER);

        weekTextPaint.setTextSize(dpToPx(getContext(), attributes.getTextSize()));
        weekTextPaint.setColor(attributes.getTextColor());
        weekTextPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(attributes.getBgColor());

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(attributes.getBorderWidth());
        borderPaint.setColor(attributes.getLineColor());

        cellBorderPaint.setStyle(Paint.Style.STROKE);
        cellBorderPaint.setStrokeWidth(attributes.getSelectedBorderWidth());
        cellBorderPaint.setColor(attributes.getSelectedBorderColor());

        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(attributes.getPlusColor());

        cellPaint.setColor(attributes.getSelectedBgColor());
        cellPaint.setStyle(Paint.Style.FILL);

        //文字居中
        Paint.FontMetrics fontMetrics = weekTextPaint.getFontMetrics();
        // dayHeight / 2 is integer division. Adding half the top-to-bottom span and subtracting
        // bottom puts the text's middle on the header's middle, so a height of 120 centres it at
        // 60.
        textBaselineY = (attributes.getDayHeight() / 2) + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // Half the ascent-to-descent height: the date is drawn this far above the centre and the
        // weekday this far below, stacking two lines.
        textCenterOffset = (fontMetrics.descent - fontMetrics.ascent) / 2;

    }


    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < dayCount; i++) {
            // Fill, then stroke the same rectangle, so the border sits above the background.
            canvas.drawRect(attributes.getDayWidth() * i, 0, attributes.getDayWidth() * (i + 1), attributes.getDayHeight(), backgroundPaint);
            canvas.drawRect(attributes.getDayWidth() * i, 0, attributes.getDayWidth() * (i + 1), attributes.getDayHeight(), borderPaint);
            //绘制天
            canvas.drawText(itemsByDate.get(days.get(i).getDate()).get(0).getTime(), attributes.getDayWidth() * i + attributes.getDayWidth() / 2, textBaselineY - textCenterOffset, dayTextPaint);
            //绘制周
            if (i == 0) {
                // Column 0 is today, so it shows a fixed label instead of a weekday name.
                canvas.drawText("今日", i * attributes.getDayWidth() + attributes.getDayWidth() / 2, textBaselineY + textCenterOffset, weekTextPaint);
            } else {
                // Weekday 1 (Sunday) maps to index 0.
                canvas.drawText(weekNames[itemsByDate.get(days.get(i).getDate()).get(0).getWeekday() - 1], i * attributes.getDayWidth() + attributes.getDayWidth() / 2, textBaselineY + textCenterOffset, weekTextPaint);

            }
        }

        // Row j spans dayHeight + itemHeight * j to dayHeight + itemHeight * (j + 1).
        for (int i = 0; i < dayCount; i++) {
            for (int j = 0; j < 3; j++) {//每天绘制三个格子

                //绘制格子
                canvas.drawRect(attributes.getDayWidth() * i, attributes.getItemHeight() * j + attributes.getDayHeight(), attributes.getDayWidth() * (i + 1), attributes.getItemHeight() * (j + 1) + attributes.getDayHeight(), cellPaint);
                //绘制边界
                canvas.drawRect(attributes.getDayWidth() * i, attributes.getItemHeight() * j + attributes.getDayHeight(), attributes.getDayWidth() * (i + 1), attributes.getItemHeight() * (j + 1) + attributes.getDayHeight(), cellBorderPaint);

                List<CalendarDay> dayItems = itemsByDate.get(days.get(i).getDate());
                if (dayItems != null) {
                    // Index j is in range because loadItems gives every day three items in row
                    // order.
                    CalendarDay item = dayItems.get(j);

                    // 如果当前item标记了文本，那么绘制标记的文本和背景
                    if (item.isCurrentDay() && j == item.getPeriodIndex()) {

                        // Mark styling is read from the item at draw time, so one shared pair of
                        // paints serves every marked cell.
                        schemeBgPaint.setStyle(Paint.Style.FILL);
                        schemeBgPaint.setColor(item.getSchemeBgColor());
                        schemeTextPaint.setTextSize(dpToPx(getContext(), item.getSchemeTextSize()));
                        schemeTextPaint.setColor(item.getSchemeTextColor());
                        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

                        // The mark block is inset 10dp from the column sides and 11dp from the row
                        // edges, with 14 px corner radii.
                        Paint.FontMetrics fontMetrics = schemeTextPaint.getFontMetrics();

                        //背景框的位置
                        schemeRect.set(attributes.getDayWidth() * i + dpToPx(getContext(), 10), attributes.getItemHeight() * j + attributes.getDayHeight() + dpToPx(getContext(), 11),
                                attributes.getDayWidth() * (i + 1) - dpToPx(getContext(), 10), attributes.getItemHeight() * (j + 1) + attributes.getDayHeight() - dpToPx(getContext(), 11));

                        //绘制圆角背景框
                        canvas.drawRoundRect(schemeRect, 14, 14, schemeBgPaint);

                        // Same centring formula as the header, applied to the middle of row j, so
                        // the lunar text sits vertically centred in the block.
                        float baseline = attributes.getItemHeight() * j + attributes.getDayHeight() + attributes.getItemHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                        canvas.drawText(item.getLunar(), attributes.getDayWidth() * i + attributes.getDayWidth() / 2, baseline, schemeTextPaint);
                    }else if (attributes.isEnabled()){
                        //绘制加号：横竖两条圆角矩形

                        cellRect.set(attributes.getDayWidth() * i + insetLeft,
                                attributes.getItemHeight() * j + attributes.getDayHeight() + insetTop,
                                attributes.getDayWidth() * (i + 1) - insetLeft,
                                attributes.getItemHeight() * (j + 1) + attributes.getDayHeight() - insetTop);

                        // Horizontal bar, from insetLeft and insetTop.
                        canvas.drawRoundRect(cellRect, 14, 14, highlightPaint);
                        // Vertical bar, from insetRight and insetBottom; it crosses the first bar
                        // in the middle.
                        cellRect.set(attributes.getDayWidth() * i + insetRight,
                                attributes.getItemHeight() * j + attributes.getDayHeight() + insetBottom,
                                attributes.getDayWidth() * (i + 1) - insetRight,
                                attributes.getItemHeight() * (j + 1) + attributes.getDayHeight() - insetBottom);

                        canvas.drawRoundRect(cellRect, 14, 14, highlightPaint);

                    }
                } else if (attributes.isEnabled()) {

                    cellRect.set(
                            attributes.getDayWidth() * i + insetLeft,
                            attributes.getItemHeight() * j + attributes.getDayHeight() + insetTop,
                            attributes.getDayWidth() * (i + 1) - insetLeft,
                            attributes.getItemHeight() * (j + 1) + attributes.getDayHeight() - insetTop);

                    canvas.drawRoundRect(cellRect, 14, 14, highlightPaint);
                    cellRect.set(attributes.getDayWidth() * i + insetRight,
                            attributes.getItemHeight() * j + attributes.getDayHeight() + insetBottom,
                            attributes.getDayWidth() * (i + 1) - insetRight,
                            attributes.getItemHeight() * (j + 1) + attributes.getDayHeight() - insetBottom);

                    canvas.drawRoundRect(cellRect, 14, 14, highlightPaint);

                }

            }
        }
    }

    public void updateScheme() {
        // Mark data is looked up by the zero-padded item date, not by this view's unpadded key,
        // and each matching list must hold at least three entries in row order.
        Map<String, List<CalendarDay>> schemesMap = attributes.getMarkData();
        for (int i = 0; i < days.size(); i++) {
            if (schemesMap.containsKey(itemsByDate.get(days.get(i).getDate()).get(0).getDate())) {//当前日期是否有数据

                //遍历某一天的数据
                for (int j = 0; j < 3; j++) {
                    CalendarDay newItem = itemsByDate.get(days.get(i).getDate()).get(j);
                    CalendarDay oldItem = schemesMap.get(newItem.getDate()).get(j);
                    // Marks are copied only when the entry at position j claims the same row;
                    // otherwise the cell is cleared, so a mark in the wrong position is dropped.
                    if (oldItem.getPeriodIndex() == newItem.getPeriodIndex()) {
                        newItem.setPeriodIndex(oldItem.getPeriodIndex());
                        newItem.setSchemeBgColor(oldItem.getSchemeBgColor());
                        // currentDay is the flag onDraw treats as marked.
                        newItem.setCurrentDay(oldItem.isCurrentDay());
                        newItem.setSchemeTextColor(oldItem.getSchemeTextColor());
                        newItem.setSchemeTextSize(oldItem.getSchemeTextSize());
                        newItem.setLunar(oldItem.getLunar());
                    } else {
                        newItem.setSchemeBgColor(0);
                        newItem.setCurrentDay(false);
                        newItem.setSchemeTextColor(0);
                        newItem.setSchemeTextSize(0);
                        newItem.setLunar("");
                    }
                }
            } else {
                // Days missing from the mark data are cleared, so marks removed from the config
                // disappear on the next call.
                for (int j = 0; j < 3; j++) {
                    CalendarDay item = itemsByDate.get(days.get(i).getDate()).get(j);
                    item.setSchemeBgColor(0);
                    item.setCurrentDay(false);
                    item.setSchemeTextColor(0);
                    item.setSchemeTextSize(0);
                    item.setLunar("");
                }
            }
        }
        // One redraw after all items are updated.
        invalidate();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不可用 或 只能滑动一根手指 直接返回
        if (!attributes.isInterceptEnabled() || event.getPointerCount() > 1) return false;
        // When the check above returns false on a down event, the rest of that gesture skips this
        // view, so no click follows.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                pressed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    // Only vertical drift is checked: more than 50 px cancels the tap, while
                    // horizontal movement keeps it.
                    pressed = Math.abs(event.getY() - touchY) <= 50;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release point replaces the down point and is what getIndex uses when the
                // click fires.
                touchX = event.getX();
                touchY = event.getY();
                break;
        }

        // super still runs, so the normal press and click handling can reach onClick.
        return super.onTouchEvent(event);
    }

    public void setWeekStart(int weekStart) {
        this.weekStart = weekStart;
    }

    /**
     * 通过手指位置获取当前点击的格子数据
     */
    protected CalendarDay getIndex() {

        // Taps in the header row give null.
        if (touchY < attributes.getDayHeight()) return null;
        // This holds the column index, touchX / dayWidth truncated: 250 / 100 gives column 2.
        int dayWidth = (int) (touchX / attributes.getDayWidth());
        // Row is (touchY - dayHeight) / itemHeight truncated; with both at 80, touchY 200 gives 1,
        // the second period. The point must fall inside the columns and rows built by loadItems.
        CalendarDay data = itemsByDate.get(days.get(dayWidth).getDate()).get((int) ((touchY - attributes.getDayHeight()) / attributes.getItemHeight()));


        return data;

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 11dp at density 1.5 is 16.5,
     * giving 17.
     */
    static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when interception is on, the tap was not cancelled by vertical
        // drift, and minClickInterval has passed.
        if (!attributes.isInterceptEnabled()) return;
        if (!pressed) return;
        long currentTime = System.currentTimeMillis();
        // Clicks 600 ms apart drop the second, 1000 ms apart pass, and only handled clicks reset
        // lastClickTime.
        if (currentTime - lastClickTime < minClickInterval) return;
        lastClickTime = currentTime;
        CalendarDay info = getIndex();
        if (info == null) return;
        // pressed is always true here, because the checks above return otherwise.
        if (attributes.getInterceptListener() != null)
            attributes.getInterceptListener().onCalendarIntercept(info, pressed);
    }
}
