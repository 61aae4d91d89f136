/*
 * Acts as a factory function, building a new CircleApi on every invocation.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.circle.api.CircleApi

private object CircleApiProvider : () -> CircleApi {
    override fun invoke(): CircleApi = newCircleApi()

    fun newCircleApi(): CircleApi = CircleApi()
}
