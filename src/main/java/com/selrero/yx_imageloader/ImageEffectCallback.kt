/*
 * Declares six hooks, one per lifecycle stage named in each method, that each receive a Context
 * and an ImageConfig subtype.
 */
package com.selrero.yx_imageloader

import android.content.Context

/**
 * @Desc: 效果回调
 */
interface ImageEffectCallback<T : ImageConfig> {
    fun onStart(context: Context, image: T)
    fun onStop(context: Context, image: T)
    fun onDestroy(context: Context, image: T)
    fun onPause(context: Context, image: T)
    fun onResume(context: Context, image: T)
    fun onRecycle(context: Context, image: T)
}
