/*
 * Holds the looks that MNCalendarVertical reads while building and painting. The fields are
 * package-private and set through CalendarConfigBuilder, which fills one instance and returns that
 * same instance from build. Colour strings are stored as given and parsed by Color.parseColor on
 * every getter call. A colour it cannot parse therefore throws IllegalArgumentException when the
 * calendar builds or paints, not when the colour is set.
 */
package com.lorvizo.onlinehospital.widget.mncalendar.config;

import android.graphics.Color;

/**
 * The looks of the month list: colours as "#rrggbb" strings, the title format and how many
 * months from the present one it shows.
 */
public class CalendarConfig {

    boolean showWeek = true;
    String weekColor = "#222222";
    /**
     * SimpleDateFormat pattern for month titles. An invalid pattern throws when the calendar
     * builds.
     */
    String titleFormat = "yyyy-MM";
    String titleColor = "#222222";
    String dayColor = "#222222";
    String beforeTodayColor = "#cccccc";
    String rangeBgColor = "#1e6fff";
    String rangeTextColor = "#ffffff";
    String startEndBgColor = "#1e6fff";
    /**
     * Months built, counting the current one. With zero or less, no months are shown.
     */
    int monthCount = 12;

    public boolean isShowWeek() {
        return showWeek;
    }

    public int getWeekColor() {
        // Parsed on every call, so each build or paint pays for the parse again.
        return Color.parseColor(weekColor);
    }

    public String getTitleFormat() {
        return titleFormat;
    }

    public int getTitleColor() {
        return Color.parseColor(titleColor);
    }

    public int getDayColor() {
        return Color.parseColor(dayColor);
    }

    public int getBeforeTodayColor() {
        return Color.parseColor(beforeTodayColor);
    }

    public int getRangeBgColor() {
        return Color.parseColor(rangeBgColor);
    }

    public int getRangeTextColor() {
        return Color.parseColor(rangeTextColor);
    }

    public int getStartEndBgColor() {
        return Color.parseColor(startEndBgColor);
    }

    public int getMonthCount() {
        return monthCount;
    }

    public static class CalendarConfigBuilder {
        /**
         * build returns this very object, so setters called after build change a config that is
         * already in use.
         */
        private final CalendarConfig config = new CalendarConfig();

        public CalendarConfigBuilder setShowWeek(boolean show) {
            config.showWeek = show;
            return this;
        }

        /** Lunar dates are not shown. */
        public CalendarConfigBuilder setShowLunar(boolean show) {
            return this;
        }

        /**
         * Like setShowLunar, it stores nothing and returns the builder so chained calls still
         * work.
         */
        public CalendarConfigBuilder setLunarColor(String color) {
            return this;
        }

        public CalendarConfigBuilder setWeekColor(String color) {
            config.weekColor = color;
            return this;
        }

        public CalendarConfigBuilder setTitleFormat(String format) {
            config.titleFormat = format;
            return this;
        }

        public CalendarConfigBuilder setTitleColor(String color) {
            config.titleColor = color;
            return this;
        }

        public CalendarConfigBuilder setDayColor(String color) {
            config.dayColor = color;
            return this;
        }

        public CalendarConfigBuilder setBeforeTodayColor(String color) {
            config.beforeTodayColor = color;
            return this;
        }

        public CalendarConfigBuilder setRangeBgColor(String color) {
            config.rangeBgColor = color;
            return this;
        }

        public CalendarConfigBuilder setRangeTextColor(String color) {
            config.rangeTextColor = color;
            return this;
        }

        public CalendarConfigBuilder setStartEndBgColor(String color) {
            config.startEndBgColor = color;
            return this;
        }

        public CalendarConfigBuilder setMonthCount(int count) {
            config.monthCount = count;
            return this;
        }

        public CalendarConfig build() {
            return config;
        }
    }
}
