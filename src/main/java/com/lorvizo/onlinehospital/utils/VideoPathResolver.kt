/*
 * Looks up the local file path of a video Uri by querying its MediaStore DATA column through the
 * given ContentResolver.
 */
package com.lorvizo.onlinehospital.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

object VideoPathResolver {
    /**
     * 返回所选视频的文件路径
     *
     * @param selectedVideoUri 所选视频的Uri
     * @return 所选视频的本地路径，如果无法查询则返回空字符串
     */
    fun getVideoPath(selectedVideoUri: Uri, contentResolver: ContentResolver): String {
        val columnName = MediaStore.Video.Media.DATA
        // A null cursor returns "" right away.
        val cursor = contentResolver.query(selectedVideoUri, arrayOf(columnName), null, null, null)
            ?: return ""

        return cursor.use {
            val index = it.getColumnIndex(columnName)
            // An empty result, a missing column or a null value each give ""; use closes the
            // cursor on every path.
            if (it.moveToFirst() && index >= 0) it.getString(index) ?: "" else ""
        }
    }
}
