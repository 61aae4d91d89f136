package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

/** 礼物数据类 */
data class PennantBean(
    val img_url: String,    // 礼物图片地址
    val title: String,      // 礼物名称
    val total: Int,         // 总数量
    val type: Int,          // 礼物类型
    val price: String,      // 礼物价格
    var checked: Boolean = false    // 是否选中
): Serializable
