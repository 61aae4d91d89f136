/*
 * Filter settings for a team's business or dynamic listing, with defaults for every field so a
 * no-argument instance is a starting filter.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.lorvizo.onlinehospital.utils.DateUtils

import java.io.Serializable

/**
 * Both time defaults call DateUtils.defaultDate() each time an instance is built, so they are not
 * fixed values.
 */
data class MyTeamBusinessDynamicFilterBean(
    var filterStatus: Boolean = false,
    var index: Int = 2,//业务类别
    var orderType: Int = 0,//订单状态
    var startTime: String = DateUtils.defaultDate(),//开始时间
    var endTime: String = DateUtils.defaultDate(),//结束时间
    var serviceName: String = "",//服务团队
    var selectType: Int = 1  // 动态 1 ,业务0
) : Serializable
