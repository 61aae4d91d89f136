/*
 * Builds and sends Sentry events for IM login failures, request failures, prescription request
 * failures, expired IM signatures, ImageView exceptions and free-form errors. Each report sets a
 * Message with a label and, in most cases, the current time formatted by
 * DateTimeUtils.formatDateDash and the uid. It then attaches context as event extras before
 * calling Sentry.captureEvent. reportImLoginSuccess instead sets the Sentry user from the stored
 * login info, so later events carry that doctor's id and name.
 */
package com.lorvizo.onlinehospital.utils

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.protocol.User
import debug.log.Logger

object SentryReporter {
    fun reportImLoginFailure(uid:String,error:String){
        val message = Message()
        // Seconds are passed to the formatter, since the millisecond clock is divided by 1000.
        message.setMessage("IM登录失败 ${DateTimeUtils.formatDateDash(System.currentTimeMillis() / 1000)} $uid")
        val sentryEvent = SentryEvent()
        sentryEvent.setExtra("uid", uid)
        sentryEvent.setExtra("error", error)
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }
    /**
     * Sends no event; it only sets the user on the Sentry scope and writes a log line.
     */
    fun reportImLoginSuccess(){
        val user = User().apply {
            setId(LoginInfoHolder.getLoginInfo().doctor_id)
            setUsername(LoginInfoHolder.getLoginInfo().realname)
        }
        Sentry.setUser(user)
        Logger.d("vTag captureIMSuccessEvent App登录成功 ${LoginInfoHolder.getLoginInfo().realname}")
    }
    fun reportRequestFailure(uid:String,error:String,url :String,params:String? = null){

        val message = Message()
        message.setMessage(
            if (error.contains("code")) "接口请求失败 ${DateTimeUtils.formatDateDash(System.currentTimeMillis() / 1000)} $uid" else "网络请求失败$uid")
        val sentryEvent = SentryEvent()
        sentryEvent.setExtra("uid", uid)
        sentryEvent.setExtra("error", error)
        // Only an exact "{}" params string records the url. Any other value records params and no
        // url, and a null params is stored as "".
        if (params == "{}"){
            // The url is cut before its first "?": "a/b?x=1" gives "a/b", while "a/b" with no "?"
            // stays whole.
            sentryEvent.setExtra("url", url.substringBefore("?",url))
        }else{
            sentryEvent.setExtra("params", params ?: "")
        }
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }
    fun reportPrescriptionFailure(uid:String,data:String,url :String){

        val message = Message()
        message.setMessage(
            if (data.contains("code")) "创建开药门诊处方请求 ${DateTimeUtils.formatDateDash(System.currentTimeMillis() / 1000)} $uid" else "网络请求失败$uid")
        val sentryEvent = SentryEvent()
        sentryEvent.setExtra("uid", uid)
        sentryEvent.setExtra("data", data)
        sentryEvent.setExtra("url", url.substringBefore("?",url))
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }

    fun report(uid: String, error: String) {
        val message = Message()
        message.setMessage("$error ${DateTimeUtils.formatDateDash(System.currentTimeMillis() / 1000)} $uid")
        val sentryEvent = SentryEvent()
        sentryEvent.setExtra("uid", uid)
        sentryEvent.setExtra("error", error)
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }

    fun reportUserSigExpired(uid:String){
        val message = Message()
        message.setMessage("IMUserSig过期 ${DateTimeUtils.formatDateDash(System.currentTimeMillis() / 1000)} $uid")
        val sentryEvent = SentryEvent()
        sentryEvent.setExtra("uid", uid)
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }
    fun reportImageViewError(id:String,e: Exception){
        val message = Message()
        message.setMessage("ImageView异常 控件ID = $id")
        val sentryEvent = SentryEvent()
        // A null exception message is stored as the text "null".
        sentryEvent.setExtra("Exception", e.message.toString())
        val stack = StringBuilder()
        // Each stack frame becomes one line of class, file, method and line number, joined by
        // "--".
        e.stackTrace.forEach {
            stack.append(it.className + "--" + it.fileName
                    + "--" + it.methodName + "--" + it.lineNumber + " \n")
        }
        sentryEvent.setExtra("stack",stack.toString())
        sentryEvent.setExtra("userId",LoginInfoHolder.getLoginInfo().doctor_id)
        sentryEvent.setMessage(message)
        Sentry.captureEvent(sentryEvent)
    }
}
