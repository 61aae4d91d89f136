/*
 * On success, records the current epoch second in ChatTimeCache.revokeTimeMap under the returned
 * string, and errors store nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/**
 * 解决问题： 将自己撤回消息的时间 存入缓存
 */
class RevokeTimeCallback : ResultCallback<String> {
    override fun onSuccess(data: String) {
        ChatTimeCache.revokeTimeMap[data] = System.currentTimeMillis() / 1000
    }

    override fun onError(errCode: Int, errMsg: String, module: String) {
        //错误不保存 会话缓存
    }
}
