/*
 * Converts timestamps of the form yyyy-MM-dd HH:mm:ss, read in the Asia/Shanghai zone, to epoch
 * seconds. It also turns a start time plus an expiry length in seconds into the milliseconds still
 * left.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.TimeZone

object DateTimeUtils {
    private val shanghaiZone: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    /**
     * If a time string is parsed completely, returns its offset from the epoch in seconds, else null.
     */
    fun parseDateTimeToSeconds(dateTime: String?): Long? {
        if (dateTime.isNullOrBlank()) return null

        val position = ParsePosition(0)
        // A new formatter is built on each call. Non-lenient parsing makes out-of-range fields
        // such as month 13 fail instead of rolling over.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
        format.isLenient = false
        format.timeZone = shanghaiZone

        val parsed = format.parse(dateTime, position) ?: return null

        val seconds = parsed.time / 1_000
        // Trailing text after the pattern leaves the index short of the length and yields null.
        // Times at or before the epoch also yield null.
        return if (position.index == dateTime.length && seconds > 0) seconds else null
    }

    /**
     * Returns the milliseconds left from [now] until [beginSeconds] plus the seconds in [expiryText], at least 0.
     * Returns null if an input is missing or invalid, or the end would overflow in milliseconds.
     */
    fun computeExpiry(beginSeconds: Long?, expiryText: String?, now: Long): Long? {
        val expiry = expiryText?.toLongOrNull()?.takeIf { it >= 0 } ?: return null
        val begin = beginSeconds ?: return null

        // This keeps begin + expiry at or below Long.MAX_VALUE / 1000 so the multiply below stays
        // in range. For example, begin 100 and expiry 50 give 150000 ms.
        if (expiry > Long.MAX_VALUE / 1_000 - begin) return null

        val expiryBoundaryMillis = (begin + expiry) * 1_000
        return (expiryBoundaryMillis - now).coerceAtLeast(0)
    }
}
