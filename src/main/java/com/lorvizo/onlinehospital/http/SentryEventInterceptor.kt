/*
 * Inspects each HTTP response and reports failures through SentryReporter, tagged with the
 * logged-in doctor_id, the URL and, for POST form bodies, the form fields. The body is read once
 * into a string and parsed as JSON for code, msg and data. Because reading consumes the body, a
 * fresh body built from that string goes on the response handed back to the chain. Exceptions
 * reach the catch block, which only logs cancellations and JSON parse errors and reports all
 * others.
 */
package com.lorvizo.onlinehospital.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.SentryReporter
import timber.log.Timber
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.SocketException

/**
 * http 请求错误上报
 */
class SentryEventInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var string = ""
        var readResponse: Response? = null
        try {
            val response = chain.proceed(request)
            string = response.body!!.string()
            // readResponse is set only after the body text is read, so a failure in proceed or in
            // string() leaves it null.
            readResponse = response
            val parseObject = JSON.parseObject(string)
            //接口状态码
            val code = parseObject.getString("code")
            //接口durt - 消息说明
            val msg = parseObject.getString("msg")
            //接口返回数据
            val data = parseObject.getString("data")
            // The two prescription endpoints are reported on every response whatever its code,
            // including 200.
            if (request.url.toString().contains("/kymz/kymz/create-kymz-recipe") || request.url.toString().contains("/kymz/kymz/sign-auto")) {
                var doctorId = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
                SentryReporter.reportPrescriptionFailure(
                    doctorId, "code:$code,data:$data", request.url.toString()
                )
            }
            // code is compared as a string, so a missing code field gives null, counts as a
            // failure and is reported.
            if (code != "200") {
                if (request.url.toString().contains("/consult/doctor-order/lock-order") || request.url.toString().contains("/consult/doctor-order/mayi-recive")) {
                    // For the two order endpoints code "438" is not reported, and every other
                    // non-200 code is reported as in the general branch below.
                    if (code != "438") {
                        val paramMap = mutableMapOf<String, String>()
                        //将form中的参数保存到map中
                        val method = request.method.uppercase()
                        // Fields are collected only for POST requests with a FormBody, and any
                        // other body leaves the map empty, so "{}" is reported.
                        if (method == "POST") {
                            if (request.body is FormBody) {
                                val formBody = request.body as FormBody
                                val formNum = formBody.size
                                var i = 0
                                if (formNum > 0) {
                                    while (i < formNum) {
                                        // A repeated field name keeps only its last value, so
                                        // a=1&a=2 is reported as {a=2}.
                                        paramMap[formBody.name(i)] = formBody.value(i)
                                        ++i
                                    }
                                }
                            }
                        }
                        var doctorId = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
                        SentryReporter.reportRequestFailure(
                            doctorId, "code:$code,msg:$msg", request.url.toString(),
                            paramMap.toString()
                        )
                        Timber.d("vTag SentryEventInterceptor  ${request.url} --- $code --- $msg")
                    }
                } else {
                    val paramMap = mutableMapOf<String, String>()
                    //将form中的参数保存到map中
                    val method = request.method.uppercase()
                    if (method == "POST") {
                        if (request.body is FormBody) {
                            val formBody = request.body as FormBody
                            val formNum = formBody.size
                            var i = 0
                            if (formNum > 0) {
                                while (i < formNum) {
                                    paramMap[formBody.name(i)] = formBody.value(i)
                                    ++i
                                }
                            }
                        }
                    }
                    var doctorId = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
                    SentryReporter.reportRequestFailure(
                        doctorId, "code:$code,msg:$msg", request.url.toString(),
                        paramMap.toString()
                    )
                    Timber.d("vTag SentryEventInterceptor  ${request.url} --- $code --- $msg")
                }
            }

            val responseBody = response.body!!
            // The original body cannot be read again, so it is replaced by one built from the kept
            // text with the same content type.
            val body = string.toResponseBody(responseBody.contentType())
            return response.newBuilder().body(body).build()
        } catch (e: Exception) {
            // && binds tighter than ||, so three cases are only logged: an IOException whose
            // message is "Canceled", a SocketException with "Socket closed", and any
            // JSONException.
            if (e is IOException && e.message.toString().trim() == "Canceled" || e is SocketException && e.message.toString().trim() == "Socket closed" || e is JSONException) {
                Timber.d("vTag SentryEventInterceptor 网络取消")
            } else {
                val paramMap = mutableMapOf<String, String>()
                //将form中的参数保存到map中
                val method = request.method.uppercase()
                if (method == "POST") {
                    if (request.body is FormBody) {
                        val formBody = request.body as FormBody
                        val formNum = formBody.size
                        var i = 0
                        if (formNum > 0) {
                            while (i < formNum) {
                                paramMap[formBody.name(i)] = formBody.value(i)
                                ++i
                            }
                        }
                    }
                }

                var doctorId = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
                // Any other exception, including one thrown by the reporting calls inside the try,
                // is reported with its toString as the message.
                SentryReporter.reportRequestFailure(
                    doctorId, "error: $e", request.url.toString(), paramMap.toString()
                )

                Timber.d(
                    "vTag SentryEventInterceptor " +
                            "error: $e , ${request.url} , " +
                            "${e is java.util.concurrent.CancellationException}  $string"
                )
            }

            // After an exception the response already read is returned with its kept text, or the
            // exception propagates to the caller if no response was read.
            val kept = readResponse ?: throw e
            return kept.newBuilder().body(string.toResponseBody(kept.body!!.contentType())).build()
        }
    }

}
