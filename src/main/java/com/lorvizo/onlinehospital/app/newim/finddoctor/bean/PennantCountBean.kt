package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/** 礼物数量数据类 */
data class PennantCountBean(
    val list: List<PennantBean>,
    val title: String       // 标题
)
