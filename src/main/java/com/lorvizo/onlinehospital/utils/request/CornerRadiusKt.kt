/*
 * Exposes an 8dp corner radius in pixels, computed once from the application context on first
 * read.
 */
package com.lorvizo.onlinehospital.utils.request

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * UI 相关扩展函数
 */
private val cornerRadiusLazy by lazy {
    CommonUtils.dp2px(
        MSApplication.mContext, 8F
    ).toFloat()
}

/**
 * 获取圆角半径（单位：像素）
 */
val cornerRadius: Float get() = cornerRadiusLazy
