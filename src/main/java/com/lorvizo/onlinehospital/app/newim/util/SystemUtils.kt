package com.lorvizo.onlinehospital.app.newim.util

import android.content.Context
import java.io.File

/**
 * Small system helpers of the IM: the folder of its recordings and downloads, and counting a text
 * in another.
 */
object SystemUtils {

    /** the IM's own folder under the app's files (external when there is one), made when missing */
    @JvmStatic
    fun getAudioDir(context: Context?): String {
        val base = context?.getExternalFilesDir(null) ?: context?.filesDir ?: File(System.getProperty("java.io.tmpdir") ?: "/tmp")
        val dir = File(base, "im")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /** how often sub occurs in text, without overlaps; 0 for a null or empty text or sub */
    @JvmStatic
    fun countMatches(text: CharSequence?, sub: String?): Int {
        if (text.isNullOrEmpty() || sub.isNullOrEmpty()) return 0
        var count = 0
        var index = text.indexOf(sub)
        while (index >= 0) {
            count++
            index = text.indexOf(sub, index + sub.length)
        }
        return count
    }
}
