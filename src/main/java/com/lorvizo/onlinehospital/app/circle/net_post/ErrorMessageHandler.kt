/*
 * Parses the string form of any value as a JSON object and shows its msg entry as a toast.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import com.google.gson.Gson
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 将 JSON 文本解析为 Map，取出其中的 "msg" 字段并以 Toast 展示。
 */
object ErrorMessageHandler {

    fun showServerMessage(code: Any) {
        val map: MutableMap<String, Any> =
            Gson().fromJson<MutableMap<String, Any>>(code.toString(), MutableMap::class.java)
        // A missing msg key passes null to the toast; a non-string msg makes the cast throw.
        ToastUtils.showToastMessage(map["msg"] as String?)
    }
}
