/*
 * Pairs a mutable time with three nullable SchedulingDetail values, any of which may be absent.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class SchedulingDetailBean(
    val afternoon: SchedulingDetail?,
    val morning: SchedulingDetail?,
    val night: SchedulingDetail?,
    var time: Int
)
