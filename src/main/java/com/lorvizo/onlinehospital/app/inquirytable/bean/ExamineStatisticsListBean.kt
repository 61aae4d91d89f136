package com.lorvizo.onlinehospital.app.inquirytable.bean

/**
 * 问卷派单统计
 */
data class ExamineStatisticsListBean(
    val totalpage: String? = "", // 总页数
    val currentpage: String? = "", // 当前所在页
    val pagesize: String? = "", // 当前行数
    val total: String? = "",
    val list: List<ExamineStatisticsDetailBean>? = emptyList()
)
