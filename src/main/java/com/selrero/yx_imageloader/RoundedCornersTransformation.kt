/*
 * Crops a Glide bitmap to the output aspect ratio, keeping the crop centred, and draws it with
 * rounded corners into a bitmap taken from Glide's pool. transform first picks the largest centred
 * crop of the source that matches outWidth:outHeight. It then scales the radius to that crop's
 * pixels, paints the crop through a clamped shader as a round rect, and finally repaints any
 * corner whose flag is false as a square. The pool is fetched once in init; it supplies the output
 * bitmap and is handed to the returned resource. equals, hashCode and updateDiskCacheKey all
 * depend on the radius and the four corner flags, so differing settings produce different cache
 * keys.
 */
package com.selrero.yx_imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransformation(
    context: Context,
    /**
     * Sets the corner radius.
     *
     * @param radius corners radius (pixels)
     */
    var radius: Float,
    /**
     * Sets the positive value of the top left corner.
     *
     * @param cornerTopLeft true is rounded, false is square
     */
    private var cornerTopLeft: Boolean = true,

    /**
     * Sets the positive value of the top right corner.
     *
     * @param cornerTopRight true is rounded, false is square
     */
    private var cornerTopRight: Boolean = true,

    /**
     * Sets the positive value of the lower left corner.
     *
     * @param cornerBottomLeft true is rounded, false is square
     */
    private var cornerBottomLeft: Boolean = true,

    /**
     * Sets the positive value of the lower right corner.
     *
     * @param cornerBottomRight true is rounded, false is square
     */
    private var cornerBottomRight: Boolean = true
) : Transformation<Bitmap> {
    /**
     * Taken from the Glide singleton at construction; it supplies the output bitmap and receives
     * that bitmap back when the returned resource is recycled.
     */
    private val mBitmapPool: BitmapPool

    /**
     * Runtime class name, written first into the disk cache key and mixed into hashCode.
     */
    private val id: String = javaClass.name
    private val idBytes: ByteArray = id.toByteArray(Charsets.UTF_8)


    init {
        mBitmapPool = Glide.get(context).bitmapPool
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val source = resource.get()
        var sourceBitmapWidth: Int
        var sourceBitmapHeight: Int

        // A landscape output keeps the full source width and derives the height; for example, out
        // 200x100 with a 400x300 source gives ratio 0.5 and a 400x200 crop.
        if (outWidth > outHeight) {
            val outRatio = outHeight.toFloat() / outWidth.toFloat()
            sourceBitmapWidth = source.width
            sourceBitmapHeight = (sourceBitmapWidth * outRatio).toInt()
            // When the derived height exceeds the source height, the height is capped and the
            // width is recomputed from the output ratio instead.
            if (sourceBitmapHeight > source.height) {
                sourceBitmapHeight = source.height
                sourceBitmapWidth = (sourceBitmapHeight * (outWidth.toFloat() / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) {
            // Portrait mirror of the branch above; for example, out 100x200 with a 150x400 source
            // first gives width 200, which exceeds 150, so the crop becomes 150x300.
            val outRatio = outWidth.toFloat() / outHeight.toFloat()
            sourceBitmapHeight = source.height
            sourceBitmapWidth = (sourceBitmapHeight * outRatio).toInt()
            if (sourceBitmapWidth > source.width) {
                sourceBitmapWidth = source.width
                sourceBitmapHeight = (sourceBitmapWidth * (outHeight.toFloat() / outWidth.toFloat())).toInt()
            }
        } else {
            // A square output takes its side from the shorter source edge.
            sourceBitmapWidth = minOf(source.width, source.height)
            sourceBitmapHeight = sourceBitmapWidth
        }

        // Converts the radius from output pixels to crop pixels; for a 400x200 crop and a 100-high
        // output, a radius of 10 becomes 20.
        val radius = this.radius * (sourceBitmapHeight / outHeight.toFloat())

        val bitmap = mBitmapPool[sourceBitmapWidth, sourceBitmapHeight, Bitmap.Config.ARGB_8888]
        val paint = Paint()
        var canvas: Canvas? = null
        try {
            canvas = Canvas(bitmap)
            val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Integer offsets that centre the crop in the source; a 400x300 source with a 400x200
            // crop gives dx 0 and dy 50, so the shader is shifted up by 50.
            val dx = (source.width - sourceBitmapWidth) / 2
            val dy = (source.height - sourceBitmapHeight) / 2
            if (dx != 0 || dy != 0) {
                val matrix = Matrix()
                matrix.setTranslate(-dx.toFloat(), -dy.toFloat())
                shader.setLocalMatrix(matrix)
            }
            paint.shader = shader
            paint.isAntiAlias = true
            // The rect covers the whole pooled bitmap, which has the crop's size, so the rounding
            // applies at the crop's edges.
            val rectF = RectF(0f, 0f, canvas!!.width.toFloat(), canvas.height.toFloat())
            canvas.drawRoundRect(rectF, radius, radius, paint)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Drawing a radius-sized square with the same shader paint refills that corner with image
        // pixels, undoing its rounding; the null check skips this when creating the Canvas failed.
        if (!cornerTopLeft && canvas != null) {
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }

        if (!cornerTopRight && canvas != null) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }

        if (!cornerBottomLeft && canvas != null) {
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }

        if (!cornerBottomRight && canvas != null) {
            canvas.drawRect(
                canvas.width - radius,
                canvas.height - radius,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }


        // Wrapping the bitmap with the pool lets Glide return it there when the resource is
        // released.
        return BitmapResource.obtain(bitmap, mBitmapPool)!!
    }

    /**
     * Instances with the same radius and corners are equal and share one disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation &&
            other.radius == radius &&
            other.cornerTopLeft == cornerTopLeft &&
            other.cornerTopRight == cornerTopRight &&
            other.cornerBottomLeft == cornerBottomLeft &&
            other.cornerBottomRight == cornerBottomRight
    }

    override fun hashCode(): Int {
        return listOf(id, radius, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight).hashCode()
    }

    /**
     * The class-name bytes are followed by comma-separated text of the radius and the four flags,
     * the same values equals compares.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update(
            "$radius,$cornerTopLeft,$cornerTopRight,$cornerBottomLeft,$cornerBottomRight".toByteArray(Charsets.UTF_8)
        )
    }
}
