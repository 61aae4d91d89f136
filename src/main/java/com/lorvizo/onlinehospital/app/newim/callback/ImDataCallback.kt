package com.lorvizo.onlinehospital.app.newim.callback

import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/**
 * ResultCallback under the name the chat screens use, whose progress reports arrive as
 * onProgress.
 */
interface ImDataCallback<T> : ResultCallback<T> {
    fun onProgress(data: Any) {}

    override fun onResponse(data: Any) = onProgress(data)
}
