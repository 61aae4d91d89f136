/*
 * Describes one pushed message with its text, image, link, timing and status fields.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * is_read is the only var, so the read flag can change after parsing; only content, url and
 * content_aliase may be null.
 */
data class NewsMessageBean(
    val id: String,
    val push_id: String,//推送id
    var is_read: String,
    val title: String,//推送标题
    val message_type: String,
    val content_type: String,
    val create_time: String,// 创建时间
    val business_id: String,// 关联业务id

    val thumb: String,//图片地址
    val start_time: String,
    val end_time: String,
    val status: String,
    val describe: String,//文本摘要
    val avatar: String,// 头像
    val sub_title: String,//子标题
    val content: String?,//文本内容
    val url: String?,//  外链地址
    val content_aliase: MutableList<String>?//内容关键字

)
