/*
 * Formats playback times for display. formatRelativeTime turns a "yyyy-MM-dd HH:mm:ss" string into
 * a relative phrase: minutes or hours ago, yesterday, days ago, or a plain date. generateTime
 * turns a millisecond duration into mm:ss or HH:mm:ss. Parsing and date comparison both go through
 * the two static formatters, which use the device's default locale and time zone.
 */
package com.lorvizo.onlinehospital.app.live.playback.settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PlaybackTimeUtils {

    // 日期格式：yyyy-MM-dd
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // 日期格式：yyyy-MM-dd HH:mm:ss
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns null instead of throwing when the text does not match the date-time pattern;
     * formatRelativeTime relies on that null to return "Unknown".
     */
    private static Date parseDateTime(String time){
        Date date = null;
        try {
            date = dateTimeFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间格式化为相对时间描述
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 相对时间描述，无法解析时返回 "Unknown"
     */
    public static String formatRelativeTime(String time){
        String relativeTime = "";

        Date date = parseDateTime(time);
        if(date == null){
            return "Unknown";
        }
        Calendar now = Calendar.getInstance();
        String currentDate = dateFormat.format(now.getTime());
        String targetDate = dateFormat.format(date);

        // Calendar days are compared as formatted local date strings, so 23:50 yesterday and 00:10
        // today take the day branch even though they are only 20 minutes apart.
        if(currentDate.equals(targetDate)){
            // 同一天
            long currentTime = now.getTimeInMillis();
            long targetTime = date.getTime();

            // Hours are whole and truncated: a gap of 2 h 20 min gives 2, so "2小时前". A gap under
            // an hour gives 0 and falls back to minutes, floored at 1, so a 10-second gap reads
            // "1分钟前".
            int hour = (int) ((currentTime - targetTime) / (1000 * 60 * 60));
            if(hour == 0){
                hour = (int) Math.max(((currentTime - targetTime) / (1000 * 60)), 1);
                relativeTime = hour + "分钟前";
            }else{
                relativeTime = hour + "小时前";
            }

        }else{
            // 不同的天数
            long currentDayUnix = (now.getTimeInMillis() + now.getTimeZone().getOffset(now.getTimeInMillis())) / (1000 * 60 * 60 * 24);
            // These are local day numbers: epoch millis shifted by the device zone offset, so they
            // follow the local dates compared above.
            long targetDayUnit = (date.getTime() + now.getTimeZone().getOffset(date.getTime())) / (1000 * 60 * 60 * 24);
            long unixDays = currentDayUnix - targetDayUnit;
            // Different local date strings but the same day number; with the offsets above this
            // is rare.
            if(unixDays == 0){
                // 最近24小时内的，考虑极端情况下是同一天，只不过天数进制不同
                long currentTime = now.getTimeInMillis();
                long targetTimeInMillis = date.getTime();

                int hour = (int) ((currentTime - targetTimeInMillis) / (1000 * 60 * 60));
                if(hour == 0){
                    long minutes = (currentTime - targetTimeInMillis) / (1000 * 60);
                    hour = (int) Math.max(minutes,1);
                    relativeTime = hour + "分钟前";
                }else {
                    relativeTime = hour + "小时前";
                }

            }else{

                // The day gap picks the label: 1 gives yesterday, 2 the day before, 3 to 5 "N天前",
                // and above 5 the bare yyyy-MM-dd date. A negative gap matches no branch, and the
                // empty string is returned.
                if(unixDays == 1){
                    relativeTime = "昨天";
                }else if(unixDays == 2){
                    relativeTime = "前天";
                }else if(unixDays > 2 && unixDays <= 5){
                    relativeTime = unixDays + "天前";
                }else if(unixDays > 5){
                    relativeTime = dateFormat.format(date);
                }
            }
        }

        return relativeTime;
    }

    /**
     * 格式化时间显示08:08
     * @param time
     * @return
     */
    public static String generateTime(long time) {
        return generateTime(time, false);
    }

    /**
     * 格式化时间显示08:08   hh：mm：ss
     * @param time
     * @param forceHour
     * @return
     */
    public static String generateTime(long time, boolean forceHour) {
        // Negative input is clamped to zero, which gives "00:00". Example: 3725000 ms gives h=1,
        // m=2, s=5, so "01:02:05"; 65000 ms gives "01:05", or "00:01:05" with forceHour.
        time = Math.max(0, time);
        // 秒
        int s = (int) (time / 1000 % 60);
        // 分钟
        int m = (int) (time / 1000 / 60 % 60);
        // 小时
        int h = (int) (time / 1000 / 60 / 60);
        // Hours are not taken modulo 24, so 90000000 ms prints as "25:00:00".
        if (forceHour || h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", m, s);
        }
    }
}
