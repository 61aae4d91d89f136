/*
 * Hands the like_count from a like response to an optional callback, substituting "0" when the
 * response or its data is missing.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.app.mydata.bean.NewsLikeBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback

class InforDetailLikeCountCallback(
    private val callback: ((String) -> Unit)?
) : RetrofitCallback<HttpResponse<NewsLikeBean>>() {
    override fun onSuccess(result: HttpResponse<NewsLikeBean>?) {
        // When callback is null, a successful response has no effect.
        callback?.invoke(result?.data?.like_count ?: "0")
    }

    override fun onRequestEnd() = Unit
}
