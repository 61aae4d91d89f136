/*
 * Share payload for a post: title, content, link and mini program fields, all nullable.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class ShareDataBean(
        val post_id:String?,
        val title:String?,  //分享标题
        val content:String?,  //分享内容
        val url:String?, //分享连接
        val mini_url:String?,
        val userName:String?,// 小程序id
        val hdImage:String?
)
