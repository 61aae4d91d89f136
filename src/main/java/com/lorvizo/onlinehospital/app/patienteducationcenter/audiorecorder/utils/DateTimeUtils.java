/*
 * Formats epoch timestamps as display strings and parses strings back into milliseconds. Most
 * methods take seconds and multiply by 1000, while formatWithPattern takes milliseconds. The
 * synchronized methods share one SimpleDateFormat and set its pattern just before each format. The
 * relative formatters compare the timestamp's calendar year, month and day of month with the
 * current clock to choose a wording. formatWeekDateTime and formatScheduleRange build text from
 * Calendar fields and padTwoDigits, and the last three methods create their own SimpleDateFormat
 * on each call.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

	//日期时间表示格式

	public static final String PATTERN_DATE = "yyyy-MM-dd";
	public static final String PATTERN_DOT_DATE = "yyyy.MM.dd";
	public static final String PATTERN_TIME = "HH:mm:ss";
	public static final String PATTERN_HOUR_MINUTE = "HH:mm";
	public static final String PATTERN_MINUTE_SECOND = "mm:ss";
	public static final String PATTERN_DOT_DATE_MINUTE  = "yyyy.MM.dd HH:mm";
	public static final String PATTERN_CN_MONTH_DAY_TIME = "MM月dd日 HH:mm";
  public static final String PATTERN_SHORT_DATE_TIME = "MM.dd HH:mm";
  public static final String PATTERN_CN_FULL_DATE_TIME = "yyyy年MM月dd日 HH:mm:ss";
  
	/**
	 * Used by every synchronized method here. SimpleDateFormat holds mutable state and keeps the
	 * last applied pattern, so each caller locks the class and applies its own pattern before
	 * formatting. A new method that uses this field must do both.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat();
	
	/**
	 * 利用传入Pattern来格式化时间戳
	 *
	 * @param timeWithMillis 以毫秒表示的时间戳
	 * @param pattern        时间戳表示格式
	 * @return 格式化后的时间字符串
	 */
	public static synchronized String formatWithPattern(long timeWithMillis, String pattern) {
		formatter.applyPattern(pattern);
		return formatter.format(new Date(timeWithMillis));
	}

	/**
	 * Takes seconds, unlike formatWithPattern, and keeps only hour and minute in the default time
	 * zone.
	 */
	public static synchronized String formatHourMinute(long timeWithSeconds) {
		formatter.applyPattern(PATTERN_HOUR_MINUTE);
		return formatter.format(new Date(timeWithSeconds * 1000));
	}
  /**
   * 时间戳格式化为 yyyy-MM-dd
   */
  public static synchronized String formatDate(long timeWithSeconds) {
    String rString = "";
    long curTime = timeWithSeconds*1000;
    try {
      formatter.applyPattern(PATTERN_DATE);
      // Format.format accepts a Number as well as a Date and reads it as epoch milliseconds. Any
      // failure is caught, so the empty string is returned.
      rString = formatter.format(curTime);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }
  /**
   * 时间戳按照是否为当前时刻进行相对年月日 例如今天、昨天、前天、年月日
   */
  public static synchronized String formatRelativeDay(long unixSSE) {
    String rString = "";
    try {
      String rawTime = unixSSE + "";
      long curTime = unixSSE * 1000L;
      long curTime0 = System.currentTimeMillis();
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(curTime);
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH);
      Calendar cal0 = Calendar.getInstance();
      cal0.setTimeInMillis(curTime0);
      int year0 = cal0.get(Calendar.YEAR);
      int month0 = cal0.get(Calendar.MONTH);

      // A timestamp from an earlier year, or from an earlier month of the same year, gets the full
      // date. Only the case where now is greater is tested, so a later year or month falls through
      // to the day comparison.
      if (year0 > year) {
        formatter.applyPattern(PATTERN_DATE);
        rString = formatter.format(curTime);
      } else {
        if (month0 > month) {
          formatter.applyPattern(PATTERN_DATE);
          rString = formatter.format(curTime);
        } else {
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int day0 = cal0.get(Calendar.DAY_OF_MONTH);
          // Day-of-month difference, reached once the year and month gates pass. With now on day
          // 10 and the timestamp on day 8 the result is 2, giving 前天 plus HH:mm. Day 9 gives 昨天,
          // day 10 or any later day gives 今天, and day 7 or earlier gives yyyy-MM-dd.
          int diffDay = day0 -day;
          if (diffDay <= 0) {
            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            rString = "今天 " + formatter.format(curTime);
          } else if (diffDay > 0 && diffDay <= 1) {
            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            rString = "昨天 " + formatter.format(curTime);
          } else if (diffDay > 1 && diffDay <= 2) {
            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            rString = "前天 " + formatter.format(curTime);
          } else if (diffDay > 2) {
            formatter.applyPattern(PATTERN_DATE);
            rString = formatter.format(curTime);
          } else {
            rString = rawTime;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }
  /**
   * 时间戳格式化为 MM月dd日 HH:mm
   */
  public static synchronized String formatMonthDayTime(long timeWithSeconds) {
    String rString = "";
    long curTime = timeWithSeconds*1000;
    try {
      System.currentTimeMillis();
      formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
      rString = formatter.format(curTime);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }
  /**
   * 时间戳格式化为 yyyy-MM-dd HH:mm
   */
  public static synchronized String formatYearMinuteTime(long timeWithSeconds) {
    String rString = "";
    long curTime = timeWithSeconds*1000;
    try {
      System.currentTimeMillis();
      formatter.applyPattern("yyyy-MM-dd HH:mm");
      rString = formatter.format(curTime);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }
  /**
   * 最近在线时间描述：同一天内显示N分钟前在线/N小时前在线，否则显示 MM-dd HH:mm
   */
  public static synchronized String formatOnlineStatus(long unixSSE) {
    String rString = "";
    try {
      long curTime = unixSSE * 1000L;
      long curTime0 = System.currentTimeMillis();
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(curTime);
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH);
      Calendar cal0 = Calendar.getInstance();
      cal0.setTimeInMillis(curTime0);
      int year0 = cal0.get(Calendar.YEAR);
      int month0 = cal0.get(Calendar.MONTH);

      // Uses the same year and month gate as formatRelativeDay, but older timestamps show month,
      // day and time without the year.
      if (year0 > year) {
        formatter.applyPattern("MM-dd HH:mm");
        rString = formatter.format(curTime);
      } else {
        if (month0 > month) {
          formatter.applyPattern("MM-dd HH:mm");
          rString = formatter.format(curTime);
        } else {
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int day0 = cal0.get(Calendar.DAY_OF_MONTH);
          int diffDay = day0 -day;
          // Only an equal day of month gets the elapsed wording. Any other day, earlier or later,
          // shows MM-dd HH:mm.
          if(diffDay == 0){
          
            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            // Whole hours elapsed, truncated. A timestamp 150 minutes ago gives 2 and reads
            // 2小时前在线. One 45 minutes ago gives 0 and falls through to the minute count, 45分钟前在线.
            // Because division truncates toward zero, a timestamp less than an hour in the future
            // also gets 0 and takes the minute branch.
            long diffMinus = (curTime0-curTime)/3600000L;
            int hour = (int)diffMinus;
            if(hour==0){
              hour = (int)((curTime0-curTime)/60000L);
              rString = hour + "分钟前在线";
            }else if(hour > 0){
              rString = hour + "小时前在线";
            }else{
              // A negative hour count means the timestamp is at least an hour after now, so the
              // clock form is shown instead.
              formatter.applyPattern("MM-dd HH:mm");
              rString = formatter.format(curTime);
            }
          }else{
            formatter.applyPattern("MM-dd HH:mm");
            rString = formatter.format(curTime);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }



  /**
   * 时间戳按照是否为当天进行相对显示：
   * 同一天内显示 N分钟前、N小时前，其余显示 MM月dd日 HH:mm
   */
  public static synchronized String formatRelativeMonthDayTime(long unixSSE) {
    String rString = "";
    try {
      long curTime = unixSSE * 1000L;
      long curTime0 = System.currentTimeMillis();
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(curTime);
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH);
      Calendar cal0 = Calendar.getInstance();
      cal0.setTimeInMillis(curTime0);
      int year0 = cal0.get(Calendar.YEAR);
      int month0 = cal0.get(Calendar.MONTH);

      // Branches the same way as formatOnlineStatus, but uses the 分钟前 and 小时前 wording and shows
      // MM月dd日 HH:mm in every other case.
      if (year0 > year) {
        formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
        rString = formatter.format(curTime);
      } else {
        if (month0 > month) {
          formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
          rString = formatter.format(curTime);
        } else {
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int day0 = cal0.get(Calendar.DAY_OF_MONTH);
          int diffDay = day0 -day;
          if(diffDay == 0){

            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            long diffMinus = (curTime0-curTime)/3600000L;
            int hour = (int)diffMinus;
            if(hour==0){
              hour = (int)((curTime0-curTime)/60000L);
              rString = hour + "分钟前";
            }else if(hour > 0){
              rString = hour + "小时前";
            }else{
              formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
              rString = formatter.format(curTime);
            }
          }else{
            formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
            rString = formatter.format(curTime);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }


  /**
   * 时间戳按照是否为当天进行相对显示：
   * 跨年显示 yyyy年MM月dd日，同一天内显示 N分钟前、N小时前，其余显示 MM月dd日 HH:mm
   */
  public static synchronized String formatRelativeYearDayTime(long unixSSE) {
    String rString = "";
    try {
      long curTime = unixSSE * 1000L;
      long curTime0 = System.currentTimeMillis();
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(curTime);
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH);
      Calendar cal0 = Calendar.getInstance();
      cal0.setTimeInMillis(curTime0);
      int year0 = cal0.get(Calendar.YEAR);
      int month0 = cal0.get(Calendar.MONTH);

      // This is the only difference from formatRelativeMonthDayTime: a timestamp from an earlier
      // year shows the full Chinese date with no time.
      if (year0 > year) {
        formatter.applyPattern("yyyy年MM月dd日");
        rString = formatter.format(curTime);
      } else {
        if (month0 > month) {
          formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
          rString = formatter.format(curTime);
        } else {
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int day0 = cal0.get(Calendar.DAY_OF_MONTH);
          int diffDay = day0 -day;
          if(diffDay == 0){

            formatter.applyPattern(PATTERN_HOUR_MINUTE);
            long diffMinus = (curTime0-curTime)/3600000L;
            int hour = (int)diffMinus;
            if(hour==0){
              hour = (int)((curTime0-curTime)/60000L);
              rString = hour + "分钟前";
            }else if(hour > 0){
              rString = hour + "小时前";
            }else{
              formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
              rString = formatter.format(curTime);
            }
          }else{
            formatter.applyPattern(PATTERN_CN_MONTH_DAY_TIME);
            rString = formatter.format(curTime);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }




  /**
   * 带星期的年月日时间
   * @return   格式： yyyy-MM-dd 星期X HH:mm
   */
  public static String formatWeekDateTime(long timeWithSeconds) {
    String rString = "";
    long curTime = timeWithSeconds*1000;
    try {
			System.currentTimeMillis();
			
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(curTime);
			int year = cal.get(Calendar.YEAR);
			// Calendar months run from 0 to 11, hence the +1 before padding.
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hour24 = cal.get(Calendar.HOUR_OF_DAY);
      int min = cal.get(Calendar.MINUTE);
      
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the chain maps these to 日
			// and then 一 through 六.
			String week =cal.get(Calendar.DAY_OF_WEEK)+"";
			
			if("1".equals(week)){
				week="日";
			}else if("2".equals(week)){
				week="一";
			}else if("3".equals(week)){
				week="二";
			}else if("4".equals(week)){
				week="三";
			}else if("5".equals(week)){
				week="四";
			}else if("6".equals(week)){
				week="五";
			}else if("7".equals(week)){
				week="六";
			}
			
			// Assembled by hand from Calendar fields, so this method does not touch the shared
			// formatter and needs no lock. Hour 9 and minute 5 become 09:05.
			rString = year + "-" + padTwoDigits(month) + "-"  + padTwoDigits(day) +" 星期" + week + " " + padTwoDigits(hour24)+":"+padTwoDigits(min);
		} catch (Exception e) {
			e.printStackTrace();
    }
    return rString;
  }


  /**
   * 预约排班时间段
   *
   * @return   格式： 预约排班时间MM月dd日星期X HH:mm-HH:mm
   */
  public static String formatScheduleRange(long startTimeWithSeconds, long endTimeWithSeconds) {
    String rString = "";
    long curTime = startTimeWithSeconds*1000;
    long curTimeEnd=endTimeWithSeconds*1000;
    try {
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(curTime);
      cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH) + 1;
      int day = cal.get(Calendar.DAY_OF_MONTH);
      int hour24 = cal.get(Calendar.HOUR_OF_DAY);
      int min = cal.get(Calendar.MINUTE);


      // Only the end's hour and minute are read, so a range that ends on another day still shows
      // the start's date and weekday.
      Calendar calEnd = Calendar.getInstance();
      calEnd.setTimeInMillis(curTimeEnd);
      int hour24End = calEnd.get(Calendar.HOUR_OF_DAY);
      int minEnd = calEnd.get(Calendar.MINUTE);



      // Maps the weekday the same way as formatWeekDateTime.
      String week =cal.get(Calendar.DAY_OF_WEEK)+"";

      if("1".equals(week)){
        week="日";
      }else if("2".equals(week)){
        week="一";
      }else if("3".equals(week)){
        week="二";
      }else if("4".equals(week)){
        week="三";
      }else if("5".equals(week)){
        week="四";
      }else if("6".equals(week)){
        week="五";
      }else if("7".equals(week)){
        week="六";
      }

      rString = "预约排班时间"
        + padTwoDigits(month) + "月"  + padTwoDigits(day) +"日" + "星期" + week + " "
        + padTwoDigits(hour24)+":"+padTwoDigits(min)
        + "-" + padTwoDigits(hour24End)+":"+padTwoDigits(minEnd)
        ;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rString;
  }

  /**
   * 不足两位时前补0   比如 1 --> "01" , 10 --> "10"
   */
   public  static String padTwoDigits(int value ){
    // Pads by string length, not by value. 7 gives 07, while 10 and 123 stay as they are. -5
    // already has two characters, so it stays -5.
    String rString = "0";
    String vStr = value + "";
    if( vStr.length() < 2 ){
      rString =  rString + vStr;
    }else{
      rString = vStr;
    }
    return rString;
  }
	

	public static String formatDuration(long timeWithSeconds) {
		// The seconds are formatted as an epoch instant in the default time zone. With a
		// whole-hour zone offset, 125 gives 02:05. Hours are dropped, so 3725 also gives 02:05.
		return new SimpleDateFormat(PATTERN_MINUTE_SECOND).format(new Date(timeWithSeconds * 1000));
	}

	public static String formatDateTime(Date date) {
		// Uses a local formatter on each call, so it shares no state and needs no lock.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(date);
	}

  /** 按格式解析为毫秒时间戳，解析失败返回0
   * @param dateTime
   * @param pattern
   * @return
   */
	public static long parseTime(String dateTime, String pattern) {
		// The constructor throws IllegalArgumentException for an invalid pattern, and that
		// exception is not caught; only ParseException maps to 0. A result of 0 cannot be told
		// apart from a parsed value at the epoch itself.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		long rst = 0L;
		try {
			rst = format.parse(dateTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return rst;
	}
}
