/*
 * Groups small stateless helpers: dp and sp conversion from display metrics, screen size,
 * timestamp formatting passed on to DateTimeUtils, md5, keyboard and connectivity checks, url and
 * size formatting, package and storage queries, and text checks for input fields. Several methods
 * take a nullable Context and fall back to the system resources or MSApplication.mContext. This
 * lets them be called where no Activity is at hand. Parse and lookup failures come back as 0, ""
 * or false instead of exceptions.
 */
package com.lorvizo.onlinehospital.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.lorvizo.onlinehospital.MSApplication
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 通用工具: 尺寸换算, 屏幕, 时间格式, md5, 键盘与网络状态.
 * Times are Unix seconds, as in DateTimeUtils, which does the formatting.
 */
object CommonUtils {

    /**
     * With a null context the system resources are used, so the conversions below still get a
     * density.
     */
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dp * resources(context).displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    /**
     * scaledDensity includes the user's font scale, so the same number in sp can give more pixels
     * than in dp.
     */
    @JvmStatic
    fun sp2px(context: Context?, sp: Float): Int = (sp * resources(context).displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * With a null context the system display metrics are used instead of ScreenSizeUtil; in its
     * result, index 0 is the width and index 1 the height.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        if (context != null) ScreenSizeUtil.getScreenSize(context)[0] else resources(null).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        if (context != null) ScreenSizeUtil.getScreenSize(context)[1] else resources(null).displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int = ZXStatusBarCompat.getStatusBarHeight()

    /** A seconds timestamp given as text; "" when it is empty or not a number. */
    @JvmStatic
    fun formatTimestamp(time: String?, format: String): String = DateTimeUtils.formatTimestampString(time, format)

    @JvmStatic
    fun formatTimestamp(time: Long, format: String): String = DateTimeUtils.formatWithPattern(time, format)

    @JvmStatic
    fun formatTime(time: Long, format: String): String = DateTimeUtils.formatWithPattern(time, format)

    /** Parses a date in the given pattern; seconds when [inSeconds], else milliseconds; 0 when it does not parse. */
    @JvmStatic
    fun parseDateToTime(date: String?, pattern: String, inSeconds: Boolean): Long {
        return try {
            // A null date is parsed as "", which throws and so gives 0; a null parse result also
            // gives 0.
            val millis = SimpleDateFormat(pattern, Locale.getDefault()).parse(date ?: "")?.time ?: 0L
            // Integer division truncates: 1500 ms gives 1 second.
            if (inSeconds) millis / 1000 else millis
        } catch (e: Exception) {
            0L
        }
    }

    /** Lower-case hex md5 of the UTF-8 bytes. */
    @JvmStatic
    fun md5(text: String?): String {
        // A null text is hashed as the empty string.
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            // Masking with 0xff maps the signed byte into 0..255, so a byte of -1 prints as "ff".
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    @JvmStatic
    fun toggleKeyboard(context: Context) = KeyboardUtils.toggleKeyboard(context)

    @JvmStatic
    fun hideKeyboard(view: View?) {
        // A null view does nothing.
        if (view != null) KeyboardUtils.hideKeyboard(view.context, view)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) = hideKeyboard(view)

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        // Always uses the application context. activeNetworkInfo is null when no network is
        // active, and that gives false.
        val cm = MSApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * The context is not used; the default argument lets Java callers leave it out.
     */
    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context? = null): Boolean = isNetworkConnected()

    @JvmStatic
    fun isWifi(context: Context?): Boolean {
        // The network type is compared with TYPE_WIFI, so a connected mobile network gives false.
        val cm = (context ?: MSApplication.mContext).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** The value of one query parameter of a url; "" when it is absent. */
    @JvmStatic
    fun getUrlParam(url: String?, name: String): String {
        if (TextUtils.isEmpty(url)) return ""
        return try {
            // getQueryParameter returns the decoded value. A non-hierarchical url such as a mailto
            // one throws, and that gives "".
            Uri.parse(url).getQueryParameter(name) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** For example 1258291 bytes gives "1.2M". */
    @JvmStatic
    fun formatFileSize(size: Long): String = when {
        // Each branch divides by its own unit, and Locale.US keeps "." as the decimal point: 2048
        // gives "2.0K".
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1fK", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1fM", size / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.1fG", size / (1024.0 * 1024 * 1024))
    }

    /** Counts of ten thousand and more read "1w+"; others stay as given. */
    @JvmStatic
    fun formatCount(count: String?): String? {
        // Null or text that is not a whole number comes back as given. Below 10000 the original
        // text is returned, not the trimmed one.
        val n = count?.trim()?.toLongOrNull() ?: return count
        return if (n >= 10000) "1w+" else count
    }

    @JvmStatic
    fun join(separator: String, items: Iterable<*>): String = TextUtils.join(separator, items)

    @JvmStatic
    fun isTopActivity(context: Context, className: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
        // Only the front task is requested, and its top activity is compared by its full class
        // name.
        val tasks = am.getRunningTasks(1)
        return !tasks.isNullOrEmpty() && tasks[0].topActivity?.className == className
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only whether the lookup throws matters; the package info itself is discarded.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun getVersionName(packageName: String, context: Context): String {
        return try {
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** Free bytes on the external storage, 0 when it is not mounted. */
    @JvmStatic
    fun getAvailableExternalMemorySize(): Long {
        // Only the primary external storage is measured.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return 0
        return StatFs(Environment.getExternalStorageDirectory().path).availableBytes
    }

    /** True when the text holds a character that XML 1.0 does not allow, emoji among them. */
    @JvmStatic
    fun hasInvalidXmlChar(text: String?): Boolean {
        if (text == null) return false
        for (c in text) {
            // Each UTF-16 char is tested alone, so both halves of a surrogate pair fall outside
            // the allowed ranges; that is why an emoji counts as invalid.
            val ok = c == '\t' || c == '\n' || c == '\r' ||
                    (c in '\u0020'..'\uD7FF') || (c in '\uE000'..'\uFFFD')
            if (!ok) return true
        }
        return false
    }

    /** Keeps an amount typed into a field to two decimals; a leading "." becomes "0.". */
    @JvmStatic
    fun filterDecimalInput(s: Editable?) {
        if (s == null) return
        val text = s.toString()
        // Inserting changes the Editable, and this call then returns without checking the
        // decimals.
        if (text.startsWith(".")) {
            s.insert(0, "0")
            return
        }
        val dot = text.indexOf('.')
        // Counts the digits after the first dot: "1.2345" has four, so deleting from index 4
        // leaves "1.23".
        if (dot >= 0 && text.length - dot - 1 > 2) {
            s.delete(dot + 3, text.length)
        }
    }
}
