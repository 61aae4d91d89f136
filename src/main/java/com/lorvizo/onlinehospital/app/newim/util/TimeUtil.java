/*
 * Turns timestamps and durations into Chinese display text for chat and order lists and does small
 * calendar arithmetic. Most formatters take epoch seconds, multiply by 1000 and compare the gap to
 * now against boundaries from startOfToday and startOfYear, which use the default time zone
 * through Calendar.getInstance. The Date-based formatters build their own midnight calendars
 * instead. getConsultTimeMillis picks the first usable time string of a consult bean and returns
 * milliseconds. Every formatter except formatMonthsAgo creates its own SimpleDateFormat per call,
 * so no format state is shared between calls.
 */
package com.lorvizo.onlinehospital.app.newim.util;

import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean;
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Chooses a label by how far back the time is: today gives HH:mm, yesterday gives 昨天, the six
     * days before today give the weekday name, and anything older gives yy/MM/dd. Zero or negative
     * input gives null. Each test compares dValue with current minus a boundary, which is the same
     * as asking whether the time lies after that boundary.
     */
    public static String formatSessionTime(long seconds) {
        if (seconds <= 0) {
            return null;
        }
        String result = "";
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        long time = seconds * 1000;
        long current = System.currentTimeMillis();
        long zero = startOfToday();// 今天零点零分零秒的毫秒数
        // Six days in milliseconds is 518400000, which still fits an int, so the int product does
        // not overflow before it is widened.
        long weekTime = zero - 1000 * 60 * 60 * 24 * 6;// 今天零点往前六天的毫秒数

        long dValue = current - time;

        // At 10:00 with a time of 08:30 today, dValue is 1.5 h and current - zero is 10 h, so the
        // clock branch wins. A future time gives a negative dValue and lands here too.
        if (dValue < current - zero) {
            result = format2.format(time);
        } else if (dValue < current - weekTime) {
            // True when the time is after yesterday's midnight, which means it falls on yesterday.
            if (dValue < current - (zero - 24 * 60 * 60 * 1000)) {
                result = "昨天";
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays
                // starting at 星期日.
                int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (w < 0) {
                    w = 0;
                }
                result = weekDays[w];
            }
        } else {
            result = format1.format(time);
        }
        return result;
    }

    /**
     * 将秒数转换为时长文字
     */
    public static String formatDuration(long seconds) {
        // Negative input gives a fixed 0分0秒, and under a minute gives only seconds, so 45 gives
        // 45秒 and 0 gives 0秒.
        if (seconds < 0) {
            return "0分0秒";
        }
        StringBuilder builder = new StringBuilder();
        if (seconds < 60) {
            builder.append(seconds).append("秒");
            return builder.toString();
        }
        // Hours appear only above 3600, so exactly 3600 becomes 60分. For 3725 the hour branch
        // emits 1时, 125 s remain, and the result is 1时2分5秒.
        if (seconds > 3600) {
            int h = (int) (seconds / 3600);
            builder.append(h);
            builder.append("时");
            seconds = seconds - h * 3600L;
        }
        int fenzhong = (int) (seconds / 60);
        builder.append(fenzhong);
        builder.append("分");
        int miao = (int) (seconds % 60);
        // Whole minutes omit the seconds part, so 120 gives 2分 and 3660 gives 1时1分.
        if (miao != 0) {
            builder.append(miao);
            builder.append("秒");
        }
        return builder.toString();
    }

    /**
     * 获取时-分 05:33
     */
    public static String formatClock(double value) {
        // Negative input gives 00:00, and floor drops any fraction before formatting.
        if (value < 0) {
            return "00:00";
        }
        value = Math.floor(value);
        StringBuilder builder = new StringBuilder();
        if (value < 60) {
            // padZero appends a double, so 5 becomes 05.0; cutting at the first '.' removes that
            // tail and leaves 00:05.
            builder.append("00:").append(padZero(value));
            String time = builder.toString();
            time = time.substring(0, time.indexOf("."));
            return time;
        }
        // Minutes also pass through padZero as a double, so 125 gives 02.0, which is cut to 02.
        // Seconds 5 give 05.0, and the final cut turns 02:05.0 into 02:05. Minutes never wrap into
        // hours, so 3600 gives 60:00.
        String min = padZero((int) (value / 60));
        builder.append(min, 0, min.indexOf(".")).append(":");
        int sec = (int) (value % 60);
        builder.append(padZero(sec));
        String time = builder.toString();
        time = time.substring(0, time.indexOf("."));
        return time;
    }


    /**
     * Adds one leading 0 below 10 and then the double's own text, so 7 gives 07.0; callers rely on
     * that '.' to trim the result.
     */
    private static String padZero(double value) {
        StringBuilder builder = new StringBuilder();
        if (value < 10) {
            builder.append("0");
        }
        builder.append(value);
        return builder.toString();
    }

    /**
     * Returns "" for 0. Times after today's midnight get relative text: 3 minutes gives 刚刚, 42
     * gives 42分钟前, and 150 gives 2小时前 because hours are truncated. Earlier times get the full
     * yyyy-MM-dd HH:mm:ss. A future time has a negative gap and so also reads 刚刚.
     */
    public static String formatRecentTime(long seconds) {
        if (seconds == 0) {
            return "";
        }
        seconds = seconds * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = System.currentTimeMillis();
        long zero = startOfToday();
        long dValue = current - seconds;
        if (dValue < current - zero) {
            // Integer division truncates, so 4 min 59 s counts as 4 and still reads 刚刚.
            int m = (int) (dValue / (60 * 1000));
            if (m < 5) {
                return "刚刚";
            } else if (m < 60) {
                return m + "分钟前";
            } else {
                int h = m / 60;
                return h + "小时前";
            }
        } else {
            return format.format(seconds);
        }
    }

    /**
     * The minute labels are checked before any day boundary. Anything under 3 minutes old, future
     * times included, reads 刚刚, and 3–59 minutes reads N分钟前 even across midnight. After that,
     * today gives HH:mm, yesterday gives 昨天HH:mm, earlier this year gives MM/dd, and older gives
     * yy/MM/dd.
     */
    public static String formatConsultTime(long seconds) {
        if (seconds == 0) {
            return "";
        }
        seconds = seconds * 1000;
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat format3 = new SimpleDateFormat("MM/dd");
        long current = System.currentTimeMillis();
        long zero = startOfToday();
        long dValue = current - seconds;
        long d2Value = current - zero;
        int m = (int) (dValue / (60 * 1000));

        if (m < 3) {
            return "刚刚";
        }

        if (m >= 3 && m < 60) {
            return m + "分钟前";
        }

        if (dValue < d2Value) {
            return format2.format(seconds);
        } else if (dValue < current - (zero - 24 * 60 * 60 * 1000)) {
            return "昨天" + format2.format(seconds);
        } else if (dValue < (current - startOfYear())) {
            return format3.format(seconds);
        } else {
            return format1.format(seconds);
        }
    }

    /**
     * A gap under one minute (m is 0) gives 刚刚 and 1–9 minutes gives N分钟前. Then today gives HH:mm,
     * yesterday 昨天, the day before 前天, and older yy/MM/dd. A time less than a minute in the future
     * also gives m 0, because int division truncates toward zero.
     */
    public static String formatOrderTime(long seconds) {
        if (seconds == 0) {
            return "";
        }
        seconds = seconds * 1000;
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        long current = System.currentTimeMillis();
        long zero = startOfToday();
        long dValue = current - seconds;
        long d2Value = current - zero;
        int m = (int) (dValue / (60 * 1000));

        if (m == 0) {
            return "刚刚";
        }

        if (m > 0 && m < 10) {
            return m + "分钟前";
        }

        if (dValue < d2Value) {
            return format2.format(seconds);
        } else if (dValue < current - (zero - 24 * 60 * 60 * 1000)) {
            return "昨天";
        } else if (dValue < current - (zero - 24 * 60 * 60 * 2000)) {
            return "前天";
        } else {
            return format1.format(seconds);
        }


    }

    /**
     * clear() zeroes every field, so setting only YEAR leaves the first instant of the current
     * year in the default time zone.
     */
    public static long startOfYear() {// 今年零月零时零分零秒的毫秒数
        Calendar current = Calendar.getInstance();
        Calendar currentYearCal = Calendar.getInstance();
        currentYearCal.clear();
        currentYearCal.set(Calendar.YEAR, current.get(Calendar.YEAR));
        return currentYearCal.getTime().getTime();
    }

    /**
     * Keeps today's date and zeroes the time fields, milliseconds included, giving local midnight.
     */
    public static long startOfToday() {// 今天零点零分零秒的毫秒数
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Labels a Date in 12-hour style with a period word: 凌晨 before 6, 上午 before 12, 下午 from 12 to
     * 18, and 晚上 from 19. Today has no prefix, yesterday gets 昨天, earlier days in the last week
     * get the weekday name, and anything else gets the full 年月日 date. Null input returns null.
     */
    public static String formatChatDateTime(Date date) {
        if (date == null) {
            return null;
        }
        String result = "";
        Calendar calendar = Calendar.getInstance();
        Date current = new Date();
        calendar.setTime(current);
        Calendar tarCal = Calendar.getInstance();
        tarCal.setTime(date);
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int w = tarCal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        Calendar calendarRight = Calendar.getInstance();
        // Milliseconds are left as they are on this calendar and the other two boundaries, so each
        // boundary is midnight plus the current millisecond, and after and before compare
        // strictly.
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.YEAR, calendarRight.get(Calendar.YEAR));
        todayCal.set(Calendar.MONTH, calendarRight.get(Calendar.MONTH));
        todayCal.set(Calendar.DAY_OF_MONTH, calendarRight.get(Calendar.DAY_OF_MONTH));
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        Calendar calendarLeft = Calendar.getInstance();
        calendarLeft.setTime(current);
        // Yesterday's midnight; together with todayCal it frames the 昨天 window.
        calendarLeft.add(Calendar.DATE, -1);
        calendarLeft.set(Calendar.HOUR_OF_DAY, 0);
        calendarLeft.set(Calendar.MINUTE, 0);
        calendarLeft.set(Calendar.SECOND, 0);
        Calendar weekCal = Calendar.getInstance();
        weekCal.setTime(current);
        // Midnight seven days back; times between it and yesterday's midnight get the weekday
        // label.
        weekCal.add(Calendar.DATE, -7);
        weekCal.set(Calendar.HOUR_OF_DAY, 0);
        weekCal.set(Calendar.MINUTE, 0);
        weekCal.set(Calendar.SECOND, 0);
        int year = tarCal.get(Calendar.YEAR);
        int month = tarCal.get(Calendar.MONTH);
        int day = tarCal.get(Calendar.DAY_OF_MONTH);
        int hour = tarCal.get(Calendar.HOUR_OF_DAY);
        int min = tarCal.get(Calendar.MINUTE);
        String h = "", mi = "";
        // The hour pad is printed only in the branches for hours under 12, while minutes are
        // always padded.
        if (hour < 10) {
            h = "0";
        }
        if (min < 10) {
            mi = "0";
        }
        // Future dates are also after todayCal, so they get the plain today form.
        if (tarCal.after(todayCal)) {
            if (hour < 6) {
                result = "凌晨 " + h + hour + ":" + mi + min;
            } else if (hour < 12) {
                result = "上午 " + h + hour + ":" + mi + min;
            } else if (hour < 13) {
                // 12:30 stays 下午 12:30, 14:05 becomes 下午 2:05 and 20:07 becomes 晚上 8:07, while
                // morning hours keep their pad, as in 上午 09:07.
                result = "下午 " + hour + ":" + mi + min;
            } else if (hour < 19) {
                result = "下午 " + (hour - 12) + ":" + mi + min;
            } else {
                result = "晚上 " + (hour - 12) + ":" + mi + min;
            }
        } else if (tarCal.before(todayCal) && tarCal.after(calendarLeft)) {
            if (hour < 6) {
                result = "昨天凌晨 " + h + hour + ":" + mi + min;
            } else if (hour < 12) {
                result = "昨天上午 " + h + hour + ":" + mi + min;
            } else if (hour < 13) {
                result = "昨天下午 " + hour + ":" + mi + min;
            } else if (hour < 19) {
                result = "昨天下午 " + (hour - 12) + ":" + mi + min;
            } else {
                result = "昨天晚上 " + (hour - 12) + ":" + mi + min;
            }
        } else if (tarCal.before(calendarLeft) && tarCal.after(weekCal)) {

            // w is the target's own weekday, with 0 for Sunday.
            if (hour < 6) {
                result = weekOfDays[w] + "凌晨 " + h + hour + ":" + mi + min;
            } else if (hour < 12) {
                result = weekOfDays[w] + "上午 " + h + hour + ":" + mi + min;
            } else if (hour < 13) {
                result = weekOfDays[w] + "下午 " + hour + ":" + mi + min;
            } else if (hour < 19) {
                result = weekOfDays[w] + "下午 " + (hour - 12) + ":" + mi + min;
            } else {
                result = weekOfDays[w] + "晚上 " + (hour - 12) + ":" + mi + min;
            }

        } else {

            // Anything older than the week window, and any instant that sits exactly on a
            // boundary, falls through to here; month is zero-based, so month + 1 is printed.
            if (hour < 6) {
                result = year + "年" + (month + 1) + "月" + day + "日凌晨 " + h + hour + ":" + mi + min;
            } else if (hour < 12) {
                result = year + "年" + (month + 1) + "月" + day + "日上午 " + h + hour + ":" + mi + min;
            } else if (hour < 13) {
                result = year + "年" + (month + 1) + "月" + day + "日下午 " + hour + ":" + mi + min;
            } else if (hour < 19) {
                result = year + "年" + (month + 1) + "月" + day + "日下午 " + (hour - 12) + ":" + mi + min;
            } else {
                result = year + "年" + (month + 1) + "月" + day + "日晚上 " + (hour - 12) + ":" + mi + min;
            }
        }
        return result;
    }

    /**
     * Today's times read HH:mm:ss, other times in the current year read M月d日HH:mm:ss, and other
     * years put the year in front. Null returns null. Both today branches give the same padded
     * text, because h is empty once hour is 10 or more.
     */
    public static String formatFullDateTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        Date current = new Date();
        calendar.setTime(current);
        Calendar tarCal = Calendar.getInstance();
        tarCal.setTime(date);
        Calendar calendarRight = Calendar.getInstance();
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.YEAR, calendarRight.get(Calendar.YEAR));
        todayCal.set(Calendar.MONTH, calendarRight.get(Calendar.MONTH));
        todayCal.set(Calendar.DAY_OF_MONTH, calendarRight.get(Calendar.DAY_OF_MONTH));
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        int year = tarCal.get(Calendar.YEAR);
        int month = tarCal.get(Calendar.MONTH);
        int day = tarCal.get(Calendar.DAY_OF_MONTH);
        int hour = tarCal.get(Calendar.HOUR_OF_DAY);
        int min = tarCal.get(Calendar.MINUTE);
        int sec = tarCal.get(Calendar.SECOND);
        String h = "", mi = "", s = "";
        if (hour < 10) {
            h = "0";
        }
        if (min < 10) {
            mi = "0";
        }
        if (sec < 10) {
            s = "0" + sec;
        } else {
            s = "" + sec;
        }
        String sr = "";
        if (tarCal.after(todayCal)) {// 今天的消息
            if (hour < 10) {
                sr = h + hour + ":" + mi + min + ":" + s;
            } else {
                sr = hour + ":" + mi + min + ":" + s;
            }
        } else {
            // Compared with the current year, so dates later this year also take the month and day
            // form.
            if (tarCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                sr = (month + 1) + "月" + day + "日" + h + hour + ":" + mi + min + ":" + s;
            } else {
                sr = year + "年" + (month + 1) + "月" + day + "日" + h + hour + ":" + mi + min + ":" + s;
            }
        }
        return sr;
    }

    /**
     * Negative days move back, and month and year roll over through Calendar.add.
     */
    public static Date addDays(Date date, int days) {
        return addField(date, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * Math.abs ignores the sign, so 3 and -3 both move three days back.
     */
    public static Date subtractDays(Date date, int days) {
        return addField(date, Calendar.DAY_OF_MONTH, -Math.abs(days));
    }

    /**
     * A null date returns null instead of a Calendar result.
     */
    private static Date addField(Date date, int field, int amount) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            return calendar.getTime();
        }
    }

    /**
     * 格式化标准时间戳到日期
     * date 时间戳
     * return
     */
    public static String formatWeekDate(long date) {
        // Builds MM月dd日, two spaces, 【周X】, two spaces, then HH:mm from epoch seconds; zero or
        // negative input gives null.
        String result = null;
        if (date <= 0) return null;
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        long time = date * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        // In yy/MM/dd text, characters 3–4 are the month and 6–7 the day, so substring(3,5) and
        // substring(6,8) take the two-digit month and day.
        result = format1.format(time).substring(3, 5) + "月" + format1.format(time).substring(6, 8) + "日" + "  【" + weekDays[w] + "】" + "  " + format2.format(time);
        return result;
    }

    /**
     * 格式化标准时间戳到秒,小时
     * seconds 时间戳
     * * simpleDateFormat 日期格式 ("yyyy-MM-dd HH:mm:ss")
     * return
     */
    public static String formatWithWeekday(long seconds, String simpleDateFormat) {
        // Formats with the caller's pattern and appends the bracketed weekday from the same
        // weekday table; zero or negative input gives null, and SimpleDateFormat rejects an
        // invalid pattern by throwing.
        String result = null;
        if (seconds <= 0) return null;
        SimpleDateFormat format1 = new SimpleDateFormat(simpleDateFormat);
        long time = seconds * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        result = format1.format(time) + "【" + weekDays[w] + "】";
        return result;
    }

    /**
     * 格式当前月前几个月的时间
     * month 月
     */
    public static String formatMonthsAgo(int month, SimpleDateFormat simpleDateFormat) {
        // Moves back month months and then forward one day, giving the day after the same day
        // month months ago. If the earlier month lacks that day, Calendar clamps it to the month's
        // last day before the extra day is added.
        Calendar calendar = Calendar.getInstance();
        // 往前推移 month 个月
        calendar.add(Calendar.MONTH, month * (-1));
        calendar.add(Calendar.DATE, 1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Shifts now by amount units of the given Calendar field and returns the 1-based month, so
     * MONTH with -1 gives the previous month number and wraps from 1 to 12.
     */
    public static int getMonthAfterAdding(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isToday(int seconds) {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        // The 1000L makes the product long. An int product would overflow for any time more than
        // about 24.8 days after the epoch. Only the local year, month and day are compared.
        calendar.setTime(new Date(seconds * 1000L));
        int y2 = calendar.get(Calendar.YEAR);
        int m2 = calendar.get(Calendar.MONTH);
        int d2 = calendar.get(Calendar.DAY_OF_MONTH);
        return y2 == y && m2 == m && d2 == d;

    }

    /**
     * 获取描述时间 毫秒
     */
    public static long getConsultTimeMillis(ConsultOrderDetailsBean consult) {
        // Uses the first of doc_first_at, finished_at and created_at that is non-null and not "0",
        // "" or 0000-00-00 00:00:00. It is parsed as yyyy-MM-dd HH:mm:ss in the default time zone
        // and returned in milliseconds. If that string fails to parse, the result is 0 and the
        // later fields are not tried; 0 also means no field was usable.
        if (consult.getDoc_first_at() != null && !consult.getDoc_first_at().equals("0") && !consult.getDoc_first_at().equals("") && !consult.getDoc_first_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getDoc_first_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else if (consult.getFinished_at() != null && !consult.getFinished_at().equals("0") && !consult.getFinished_at().equals("") && !consult.getFinished_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getFinished_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else if (consult.getCreated_at() != null && !consult.getCreated_at().equals("0") && !consult.getCreated_at().equals("") && !consult.getCreated_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getCreated_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Same fallback order, placeholder checks and parsing as the ConsultOrderDetailsBean overload,
     * for LastOrderResultV2.Consult.
     */
    public static long getConsultTimeMillis(LastOrderResultV2.Consult consult) {
        if (consult.getDoc_first_at() != null && !consult.getDoc_first_at().equals("0") && !consult.getDoc_first_at().equals("") && !consult.getDoc_first_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getDoc_first_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else if (consult.getFinished_at() != null && !consult.getFinished_at().equals("0") && !consult.getFinished_at().equals("") && !consult.getFinished_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getFinished_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else if (consult.getCreated_at() != null && !consult.getCreated_at().equals("0") && !consult.getCreated_at().equals("") && !consult.getCreated_at().equals("0000-00-00 00:00:00")) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(consult.getCreated_at());
                if (date != null) {
                    return date.getTime();
                } else {
                    return 0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static boolean isGapAtLeastFiveMinutes(int time1, int time2) {
        // True when time2 is at least 300 after time1, which is five minutes for epoch seconds;
        // order matters, so a time2 earlier than time1 gives a negative gap and false.
        return (time2 - time1) >= 5L * 60;
    }
}
