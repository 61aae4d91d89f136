/*
 * Holds optional morning, afternoon and night SchedulingDetail slots, plus a time that can be
 * reassigned.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class SchedulingDetailBean(val afternoon: SchedulingDetail?,
                 val morning: SchedulingDetail?,
                 val night: SchedulingDetail?,
                                var time:Int)
