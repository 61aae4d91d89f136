/*
 * Stateless helpers for live-stream screens. One joins two bitmaps side by side into a new
 * ARGB_8888 bitmap. One flattens an ARGB_8888 bitmap into four bytes per pixel in R, G, B, A
 * order. One turns a count of seconds into a clock-style string.
 */
package com.lorvizo.onlinehospital.app.live.v2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import com.lorvizo.onlinehospital.utils.request.padZeroLong

object LiveUtils {
    /**
     * 将两张Bitmap左右合并成一张
     * @param leftBitmap 左侧Bitmap
     * @param rightBitmap 右侧Bitmap
     * @return 合并后的Bitmap，采用ARGB_8888格式
     */
    fun mergeHorizontally(leftBitmap: Bitmap, rightBitmap: Bitmap): Bitmap {
        // Output width is the sum of both widths: a 100-wide left bitmap and an 80-wide right
        // bitmap give 180.
        val width = leftBitmap.width + rightBitmap.width
        // Height comes from the left bitmap only, so any right-bitmap rows below that height are
        // not drawn.
        val height = leftBitmap.height // 假设两张Bitmap高度相同

        // 创建一个新的Bitmap，宽度是两张Bitmap的和
        val mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mergedBitmap)

        // 绘制左侧Bitmap
        canvas.drawBitmap(leftBitmap, Rect(0, 0, leftBitmap.width, leftBitmap.height), Rect(0, 0, leftBitmap.width, leftBitmap.height), null)
        // 绘制右侧Bitmap
        canvas.drawBitmap(rightBitmap, Rect(0, 0, rightBitmap.width, rightBitmap.height), Rect(leftBitmap.width, 0, width, height), null)

        return mergedBitmap
    }

    /**
     * 将ARGB_8888格式的Bitmap转换为按R、G、B、A顺序排列的字节数组
     */
    fun toArgbBytes(bitmap: Bitmap): ByteArray? {
        // 检查Bitmap是否为ARGB_8888格式
        if (bitmap.config != Bitmap.Config.ARGB_8888) {
            // Any other config, such as RGB_565, yields null instead of an array.
            return null
        }

        val size = bitmap.width * bitmap.height;
        val pixels = IntArray(size)
        // 从Bitmap获取像素数据
        val byteArray = ByteArray(size * 4)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        var offset = 0
        // 每 4 个字节代表一个像素点。
        pixels.forEach {
            // it 为 int 型数据，数据宽度是 32bit
            // & 的作用就是：01 & 01 = 01 / 01 & 00 = 00
            val r = it shr 16 and 0xFF
            val g = it shr 8 and 0xFF
            val b = it and 0xFF
            // Alpha comes from the top byte but is written last, so a pixel 0x80FF0000 becomes the
            // bytes FF, 00, 00, 80.
            val a = it shr 24 and 0xFF

            // 填写第一个字节
            byteArray[offset++] = r.toByte()
            byteArray[offset++] = g.toByte()
            byteArray[offset++] = b.toByte()
            // Alpha 值，控制不透明度
            byteArray[offset++] = a.toByte()
        }

        return byteArray;
    }


    /**
     * 格式化时间
     * @param second 秒数
     * @return 格式化后的时间
     */
    fun formatDuration(second: Long, showHour: Boolean = false): String {
        val hour = 3600L
        val minute = 60L

        // 计算小时数
        val hours = second / hour
        // 计算剩余的分钟数
        val minutes = (second % hour) / minute
        // 计算剩余的秒数
        val secondsLeft = second % minute

        return if (showHour) {
            // 输出为 HH:mm:ss 格式
            "${padZeroLong(hours)}:${padZeroLong(minutes)}:${padZeroLong(secondsLeft)}"
        } else {
            // Without showHour, the hour field is dropped only when it is zero, so 125 gives two
            // fields and 3725 still gives three.
            if (hours == 0L) {
                // 输出为 mm:ss 格式
                "${padZeroLong(minutes)}:${padZeroLong(secondsLeft)}"

            } else {
                // 输出为 HH:mm:ss 格式
                "${padZeroLong(hours)}:${padZeroLong(minutes)}:${padZeroLong(secondsLeft)}"
            }

        }
    }
}
