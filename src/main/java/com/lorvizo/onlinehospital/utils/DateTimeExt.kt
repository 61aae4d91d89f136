package com.lorvizo.onlinehospital.utils

/**
 * DateTimeUtils as the Kotlin callers call it: top-level and on the timestamp (Unix seconds).
 */
fun formatDateSlash(time: Number): String = DateTimeUtils.formatDateSlash(time.toLong())

fun getWeekdayCnFull(time: Number): String = DateTimeUtils.getWeekdayCnFull(time.toLong())

fun formatTimeHourMinute(time: Number): String = DateTimeUtils.formatTimeHourMinute(time.toLong())

fun formatDateWithWeekdayCn(time: Number): String = DateTimeUtils.formatDateWithWeekdayCn(time.toLong())

fun getAgeFromBirthDate(birthDate: String): Int = DateTimeUtils.getAgeFromBirthDate(birthDate)

fun formatTime(time: Long, format: String): String = DateTimeUtils.formatWithPattern(time, format)

@JvmName("formatWithPatternOf")
fun formatWithPattern(time: Long, pattern: String): String = DateTimeUtils.formatWithPattern(time, pattern)

fun Long.formatWithPattern(pattern: String): String = DateTimeUtils.formatWithPattern(this, pattern)

fun Long.formatDateTimeSecondSlash(): String = DateTimeUtils.formatDateTimeSecondSlash(this)

fun Long.formatDateTimeSecondSlashAlt(): String = DateTimeUtils.formatDateTimeSecondSlashAlt(this)

/** A seconds timestamp given as text; "" when it is empty or not a number. */
fun String?.toDateString(pattern: String): String = DateTimeUtils.formatTimestampString(this, pattern)

/** A "yyyy-MM-dd" date as seconds. */
fun getTime(date: String): Long = DateTimeUtils.parseDashDate(date)

/** e.g. 3700 seconds with "小时", "分钟" gives "1小时1分钟". */
fun formatElapsedTime(seconds: Long, hourUnit: String, minuteUnit: String, secondUnit: String,
                      needZero: Boolean, showSeconds: Boolean): String =
    DateTimeUtil.formatDuration(seconds, hourUnit, minuteUnit, secondUnit, needZero, showSeconds)
