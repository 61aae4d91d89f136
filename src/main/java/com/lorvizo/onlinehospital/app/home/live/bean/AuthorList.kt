package com.lorvizo.onlinehospital.app.home.live.bean

import java.io.Serializable

/**
 * 专家列表数据实体Bean类
 */
data class AuthorList(
        val doctor_name: String = "",
        val hospital: String = "",
        val title: String = "",
        val keshi_name: String = ""
): Serializable
