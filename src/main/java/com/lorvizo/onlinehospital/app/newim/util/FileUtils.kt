package com.lorvizo.onlinehospital.app.newim.util

import android.content.Context

/**
 * Files the IM pages read: an asset of the app as text.
 */
object FileUtils {

    /** the asset's text in UTF-8, or "" when it can't be read */
    @JvmStatic
    fun getAssetsFile(fileName: String, context: Context): String = try {
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
