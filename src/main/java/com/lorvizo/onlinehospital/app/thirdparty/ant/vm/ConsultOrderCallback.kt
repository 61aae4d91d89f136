package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean

/** Forwards a consult order to the given callback. */
private class ConsultOrderCallback(private val callback: (ConsultOrderBean) -> Unit) : (ConsultOrderBean) -> Unit {
    override fun invoke(consultOrder: ConsultOrderBean) {
        // The same order instance passes through; callback exceptions propagate to the caller.
        callback(consultOrder)
    }
}
