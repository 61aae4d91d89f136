/*
 * Stateless display helpers: masking names and phone numbers, null and blank fallbacks, gender and
 * age text, and fixed-decimal money strings. Others handle zero padding, underscore-segment
 * extraction, circled numerals, second-based timestamp formatting and HTML parsing. Null inputs
 * yield a fallback (empty text, a default or a zero amount) instead of throwing.
 */
package com.lorvizo.onlinehospital.utils.request

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 格式化与转换工具类
 */

/**
 * 姓名脱敏工具
 */
fun maskName(name: String?): String {
    // Keeps only the first character and appends two asterisks; a one-character or empty name gets
    // the asterisks appended to itself.
    return if (name == null) "" else if (name.length > 1) name.subSequence(
        0, 1
    ).toString() + "**" else name + "**"
}

/**
 * 手机号脱敏工具
 */
fun maskPhone(phone: String?): String? {
    // Only 11-character input is masked: the first 3 and last 4 are kept, e.g. 12345678901 becomes
    // 123****8901; other lengths are returned unchanged.
    return if (phone == null) "" else if (phone.length == 11) phone.subSequence(0, 3)
        .toString() + "****" + phone.subSequence(7, 11).toString() else phone
}

/**
 * 为空时返回默认值
 */
fun String?.orDefault(defaultValue: String): String =
    if (TextUtils.isEmpty(this)) defaultValue else this!!

/**
 * 替换特定城市名称
 */
fun String.normalizeCity(): String {
    return if (this == "北京市") "北京" else this
}

/**
 * 自动补全年龄单位
 */
fun String?.appendAgeUnit(): String? {
    val self = this
    return when {
        self == null || self.isEmpty() -> ""
        // Text already ending in one of the three unit characters is returned as is; otherwise the
        // first of them is appended.
        self[self.length - 1] == '岁' || self[self.length - 1] == '天' || self[self.length - 1] == '月' -> self
        else -> "${self}岁"
    }
}

/**
 * 根据性别码转文字
 */
fun genderText(gender: String?): String {
    return when (gender) {
        "1" -> "男"
        "2" -> "女"
        else -> "未知"
    }
}

/**
 * 格式化价格/金额类型的浮点数为两位小数
 */
fun formatTwoDecimals(value: Double?): String {
    // String.format uses the default locale, so the decimal separator follows the device; e.g.
    // 3.456 gives 3.46.
    return if (value == null) "0.00" else String.format("%.2f", value)
}

/**
 * 格式化整数为两位小数货币显示
 */
fun formatIntAsMoney(value: Int?): String {
    return if (value == null) {
        "0.00"
    } else formatTwoDecimals(value.toDouble())
}

/**
 * 格式化字符串为两位小数货币显示
 */
fun formatStringAsMoney(value: String?): String {
    return if (value == null) {
        "0.00"
    } else formatTwoDecimals(value.toDouble())
}

/**
 * 格式化数字为一位小数
 */
fun formatOneDecimal(value: Double?): String {
    return if (value == null) "0.0" else String.format("%.1f", value)
}

/**
 * 将时间数字补零对齐
 */
fun padZero(number: Int): String {
    // e.g. 7 gives "07" and 12 gives "12".
    return if (number > 9) "$number" else "0$number"
}

/**
 * 将长整型时间数字补零对齐
 */
fun padZeroLong(number: Long): String {
    return if (number > 9) "$number" else "0$number"
}

/**
 * 从下划线分隔的字符串中取下标为 2 的片段，不足三段时返回空串
 */
fun String.getSecondPart(): String {
    // Needs at least three segments: "a_b_c" gives "c", "a_b" gives empty text.
    val parts = split("_")
    return if (parts.size < 3) "" else parts[2]
}

/**
 * 从下划线分隔的字符串中取下标为 1 的片段，不足三段时返回空串
 */
fun String.getFirstPart(): String {
    // Also requires three segments even though index 1 exists with two: "a_b" gives empty text,
    // "a_b_c" gives "b".
    val parts = split("_")
    return if (parts.size < 3) "" else parts[1]
}

/**
 * 如果字符串为空白，提供默认替代值的惰性扩展方法
 */
inline fun String?.ifBlankOr(block: () -> String = { "" }): String {
    // block is evaluated only for null or blank input; the default block yields empty text.
    return if (this.isNullOrBlank()) block() else this
}

/**
 * 将数字转换为带圆圈的字符（1-10 展示为 ①②③ 等，其余直接展示数字）
 */
fun Int.toCircledNumber(): String {
    // 1 to 10 map to circled digits; 0, negatives and 11 or more return plain decimal text.
    return when (this) {
        1 -> "①"
        2 -> "②"
        3 -> "③"
        4 -> "④"
        5 -> "⑤"
        6 -> "⑥"
        7 -> "⑦"
        8 -> "⑧"
        9 -> "⑨"
        10 -> "⑩"
        else -> "$this"
    }
}

/**
 * 将时间戳（秒）字符串转换为 "yyyy/MM/dd HH:mm:ss" 日期时间格式
 */
fun String.formatTimestamp(): String {
    val date: String
    try {
        // Input is in seconds, so it is multiplied by 1000 for milliseconds; non-numeric text
        // makes toLong throw, which is caught and yields empty text.
        val millis = this.toLong() * 1000
        date =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(millis)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }

    return date
}

/**
 * 将包含 HTML 格式的字符串解析为原生的 Spanned
 */
fun parseHtml(content: String, flag: Int = Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV): Spanned {
    // API 24 and up use flag; older versions fall back to the single-argument overload, which
    // ignores it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, flag)
    } else {
        Html.fromHtml(content)
    }
}

/**
 * 空值（Null）安全防护：如果字符串为 Null，直接返回空字符串
 */
fun String?.nullToEmpty(): String {
    return this ?: ""
}

/**
 * A distinct JVM name avoids a clash with the extension above, which compiles to a static method
 * with the same name and signature.
 */
@JvmName("nullToEmptyOf")
fun nullToEmpty(value: String?): String = value.nullToEmpty()
