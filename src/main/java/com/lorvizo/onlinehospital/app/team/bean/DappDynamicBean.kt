/*
 * One page of date-grouped report records together with its paging counters.
 */
package com.lorvizo.onlinehospital.app.team.bean

import java.io.Serializable

data class DappDynamicBean(
    val currentpage: Int,
    val list: List<DappBeanListBean>,
    val pagesize: Int,
    val totalcount: Int,
    val totalpage: Int
):Serializable
