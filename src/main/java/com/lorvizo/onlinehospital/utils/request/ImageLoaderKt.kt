/*
 * Loads a URL into an ImageView with Glide, using the same error drawable as both the loading
 * placeholder and the failure image.
 */
@file:JvmName("ImageLoaderKt")

package com.lorvizo.onlinehospital.utils.request

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R

/**
 * 图片加载相关扩展函数
 */

/**
 * 加载图片，加载中及失败时显示错误占位图
 */
fun loadImage(url: String, imageView: ImageView) {
    Glide.with(imageView.context)
        .load(url)
        .error(R.drawable.ic_image_error)
        .placeholder(R.drawable.ic_image_error)
        .into(imageView)
}
