package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/** 直播实体类 */
data class LiveViewsListBean(
   val banned: Boolean = false,
   val channelId: String = "",
   val clientIp: String = "",
   val nick: String = "",
   val param4: String = "",
   val param5: String = "",
   val pic: String = "",
   val roomId: String = "",
   val uid: String = "",
   val userId: String = "",
   val userType: String = "",
)
