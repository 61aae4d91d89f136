package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

/**
 * 扩展信息
 */
data class OtherMsg(
    var content: String? = ""
) : Serializable
