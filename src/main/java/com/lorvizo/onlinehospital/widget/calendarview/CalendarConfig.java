/*
 * Holds the look and size settings of a calendar view. These cover colors, text sizes and border
 * widths for normal, selected, left-bar and scheme cells, plus cell sizes, mark data, an enabled
 * flag and an intercept listener. The constructor reads the week count and fixed mode from the
 * layout's styled attributes. It then turns fixed dp sizes into pixels with the screen density, so
 * the pixel fields keep their construction values unless a setter replaces them. The other members
 * get or set single fields, and the setters store values as given, with no checks or conversion.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lorvizo.onlinehospital.R;

import java.util.List;
import java.util.Map;

public final class CalendarConfig {

    /**
     * Starts at 11 and is overwritten by the constructor from the styled attributes, which fall
     * back to 11 again when the attribute is absent.
     */
    private int weekCount = 11;
    /**
     * Stays -1 until setCurrentIndex is called; nothing in this class checks its range.
     */
    private int currentIndex = -1;
    private int textColor = Color.parseColor("#333333");
    private int textSize = 12;
    private int borderWidth = 1;
    private int bgColor = Color.parseColor("#eeeeee");
    private int leftBarTextColor = Color.parseColor("#333333");
    private int leftBarTextSize = 12;
    private int leftBarBorderWidth = 1;
    /**
     * The leading 00 is the alpha byte in the ARGB form that Color.parseColor accepts, so the
     * default left-bar border color is fully transparent.
     */
    private int leftBarBorderColor = Color.parseColor("#00333333");
    private int leftBarBgColor = Color.parseColor("#eeeeee");
    private int selectedBgColor = Color.WHITE;
    private int selectedTextColor = Color.parseColor("#ffffff");
    private int selectedTextSize = 12;
    private int selectedBorderWidth = 1;
    private int selectedBorderColor = Color.parseColor("#eeeeee");
    private int schemeBgColor = Color.BLUE;
    private int schemeTextColor = Color.parseColor("#ffffff");
    private int schemeTextSize = 12;
    private int schemeBorderWidth = 1;
    private int schemeBorderColor = Color.parseColor("#eeeeee");

    /**
     * Has a getter and setter like the other colors but is not set by the constructor.
     */
    private int lineColor = Color.parseColor("#e6e6e6");
    /**
     * The plus sign drawn in an empty cell while the calendar is enabled; its sizes are set in the
     * constructor, 16 dp by 2 dp.
     */
    private int plusColor = Color.parseColor("#cccccc");
    private int plusLength;
    private int plusThickness;

    /**
     * Zero only until the constructor sets them to 14 dp and 3 dp converted to pixels.
     */
    private int titleBarHeight = 0;
    private int titleMargin = 0;

    private boolean fixedMode = false;

    /**
     * Sampled once in the constructor from the default display and not refreshed afterwards.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * The day and item sizes both start at 78 by 50 dp but are stored and set independently, so
     * changing one pair does not change the other.
     */
    private int dayWidth, dayHeight;
    private int leftBarWidth, leftBarHeight;
    private int itemWidth, itemHeight;
    /**
     * Keyed by String and stored by reference as passed, so later changes to the caller's map are
     * visible here; null until setMarkData is called.
     */
    private Map<String, List<CalendarDay>> markData;
    /**
     * False by default, since nothing in the constructor sets it.
     */
    private boolean enabled;
    private OnCalendarInterceptListener interceptListener;
    /**
     * Set to true by setOnCalendarInterceptListener and can be switched on its own through
     * setInterceptEnabled.
     */
    private boolean interceptEnabled;

    public CalendarConfig(Context context, AttributeSet attrs) {
        // Both attribute values are read before recycle, because a TypedArray must not be read
        // once it has been returned to the pool.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        // Attributes are read by position in the returned array; if an attribute is absent, the
        // week count falls back to 11 and fixed mode to false.
        weekCount = typedArray.getInt(62, 11);
        fixedMode = typedArray.getBoolean(58, false);
        typedArray.recycle();

        screenWidth = getScreenWidth(context);
        screenHeight = getScreenHeight(context);
        // Every size goes through dpToPx, which rounds to the nearest pixel; for example, 78 dp at
        // density 1.5 gives 117 px.
        dayWidth = dpToPx(context, 78);
        dayHeight = dpToPx(context, 50);
        leftBarWidth = dpToPx(context, 34);
        leftBarHeight = dpToPx(context, 50);
        itemWidth = dpToPx(context, 78);
        itemHeight = dpToPx(context, 50);
        titleBarHeight = dpToPx(context, 14);
        titleMargin = dpToPx(context, 3);
        plusLength = dpToPx(context, 16);
        plusThickness = dpToPx(context, 2);
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setDayWidth(int dayWidth) {
        this.dayWidth = dayWidth;
    }

    public void setDayHeight(int dayHeight) {
        this.dayHeight = dayHeight;
    }

    public void setSelectedBgColor(int selectedBgColor) {
        this.selectedBgColor = selectedBgColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setSelectedBorderWidth(int selectedBorderWidth) {
        this.selectedBorderWidth = selectedBorderWidth;
    }

    public void setSelectedBorderColor(int selectedBorderColor) {
        this.selectedBorderColor = selectedBorderColor;
    }

    public void setLeftBarTextColor(int leftBarTextColor) {
        this.leftBarTextColor = leftBarTextColor;
    }

    public void setLeftBarTextSize(int leftBarTextSize) {
        this.leftBarTextSize = leftBarTextSize;
    }

    public void setLeftBarBoderWidth(int leftBarBorderWidth) {
        this.leftBarBorderWidth = leftBarBorderWidth;
    }

    public void setLeftBarBoderColor(int leftBarBorderColor) {
        this.leftBarBorderColor = leftBarBorderColor;
    }

    public void setLeftBarWidth(int leftBarWidth) {
        this.leftBarWidth = leftBarWidth;
    }

    public void setLeftBarHeight(int leftBarHeight) {
        this.leftBarHeight = leftBarHeight;
    }

    public void setLeftBarBgColor(int leftBarBgColor) {
        this.leftBarBgColor = leftBarBgColor;
    }

    public void setSchemeBgColor(int schemeBgColor) {
        this.schemeBgColor = schemeBgColor;
    }

    public void setSchemeTextColor(int schemeTextColor) {
        this.schemeTextColor = schemeTextColor;
    }

    public void setSchemeTextSize(int schemeTextSize) {
        this.schemeTextSize = schemeTextSize;
    }

    public void setSchemeBorderWidth(int schemeBorderWidth) {
        this.schemeBorderWidth = schemeBorderWidth;
    }

    public void setSchemeBorderColor(int schemeBorderColor) {
        this.schemeBorderColor = schemeBorderColor;
    }

    /**
     * Registering any listener, even null, also sets interceptEnabled to true; call
     * setInterceptEnabled afterwards to change that flag.
     */
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener interceptListener) {
        this.interceptListener = interceptListener;
        this.interceptEnabled = true;
    }

    public void setMarkData(Map<String, List<CalendarDay>> markData) {
        this.markData = markData;
    }

    public void setFixedMode(boolean fixedMode) {
        this.fixedMode = fixedMode;
    }

    public OnCalendarInterceptListener getInterceptListener() {
        return interceptListener;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getBgColor() {
        return bgColor;
    }


    public int getSchemeBgColor() {
        return schemeBgColor;
    }

    public int getSchemeTextColor() {
        return schemeTextColor;
    }

    public int getSchemeTextSize() {
        return schemeTextSize;
    }

    /**
     * Returns the same map instance given to setMarkData, or null if none was set.
     */
    public Map<String, List<CalendarDay>> getMarkData() {
        return markData;
    }

    public int getLeftBarTextColor() {
        return leftBarTextColor;
    }

    public int getLeftBarTextSize() {
        return leftBarTextSize;
    }

    public int getLeftBarBorderWidth() {
        return leftBarBorderWidth;
    }

    public int getLeftBarBorderColor() {
        return leftBarBorderColor;
    }

    public int getDayWidth() {
        return dayWidth;
    }

    public int getDayHeight() {
        return dayHeight;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public int getSelectedBgColor() {
        return selectedBgColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getSelectedTextSize() {
        return selectedTextSize;
    }

    public int getSelectedBorderWidth() {
        return selectedBorderWidth;
    }

    public int getSelectedBorderColor() {
        return selectedBorderColor;
    }

    public int getSchemeBorderWidth() {
        return schemeBorderWidth;
    }

    public int getSchemeBorderColor() {
        return schemeBorderColor;
    }

    public int getLeftBarWidth() {
        return leftBarWidth;
    }

    public int getLeftBarHeight() {
        return leftBarHeight;
    }

    public int getLeftBarBgColor() {
        return leftBarBgColor;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public boolean isFixedMode() {
        return fixedMode;
    }

    public int getPlusColor() {
        return plusColor;
    }

    public int getPlusLength() {
        return plusLength;
    }

    public int getPlusThickness() {
        return plusThickness;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public int getTitleMargin() {
        return titleMargin;
    }

    public void setTitleMargin(int titleMargin) {
        this.titleMargin = titleMargin;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Fills a new DisplayMetrics from the default display on every call; widthPixels follows
        // the display's orientation at the moment of the call.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Same lookup as getScreenWidth but returns heightPixels, so both values come from the
        // same orientation at call time.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds half up for positive values; for example, 3 dp at
     * density 1.5 is 4.5, plus 0.5 gives 5.0, which becomes 5 px.
     */
    static int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Has a single method, so it can be supplied as a lambda.
     */
    public interface OnCalendarInterceptListener {
        void onCalendarIntercept(CalendarDay calendar, boolean isClick);
    }
}
