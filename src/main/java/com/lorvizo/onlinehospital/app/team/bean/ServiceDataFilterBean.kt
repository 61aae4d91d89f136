/*
 * Holds a filter's current choices in mutable properties, so callers can change it in place.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.lorvizo.onlinehospital.utils.DateUtils
import java.io.Serializable

/**
 * The defaults mean nothing has been filtered yet; both times are read from
 * DateUtils.getCurrentDate() when the object is built, and the service name is empty.
 */
class ServiceDataFilterBean(
    var filterStatus: Boolean = false, // 是否有过筛选
    var dateType: Int = 0,
    var index:Int = 0,
    var startTime:String = DateUtils.getCurrentDate(),//开始时间
    var endTime:String = DateUtils.getCurrentDate(),//结束时间
    var serviceName:String = "",//服务名
): Serializable{
}
