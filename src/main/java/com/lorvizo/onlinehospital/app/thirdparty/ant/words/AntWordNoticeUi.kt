package com.lorvizo.onlinehospital.app.thirdparty.ant.words

//不持有Android资源
data class AntWordNoticeUi(
    val orderId:String, //订单ID
    val type: Int,
    val keyword: String,
    val content: String,
    val isSending: Boolean //是否正在发送
)
