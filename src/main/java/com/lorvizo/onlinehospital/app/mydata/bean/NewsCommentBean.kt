package com.lorvizo.onlinehospital.app.mydata.bean

//实体类

/**
 * comment_id 评论id
 * content_type 资讯类型
 * content_id  资讯id
 * comment_content 评论内容
 * comment_reply_content 评论被回复的时候的内容
 * user_id 用户/医生id
 * user_type 用户类型
 * user_title  用户title
 * user_ip 用户ip
 * user_location 用户定位
 * user_keshi_info  医生科室信息
 * comment_reply_count 该评论的回复条数
 * like_count 获得的点赞次数
 * is_top 是否置顶
 * create_time 创建评论时间
 * publish_time_text  创建评论格式时间
 * check_status_text 审核状态文案
 * check_status 审核状态
 */
data class NewsCommentBean(
    val comment_id: String,
    val content_type: String,
    val content_id: String,
    val comment_content: String?,
    val comment_reply_content: String?,
    val user_id: String,
    val user_type: String,
    val user_name: String,
    val user_avatar: String,
    val user_title: String,
    val user_ip: String,
    val user_location: String,
    val user_keshi_info: String,
    val comment_reply_count: String,
    val like_count: String,
    val status: String,
    val is_top: String,
    val create_time: String,
    val publish_time_text: String,
    val is_show: String,
    var is_like: String,
    val check_status_text: String,
    val check_status: String,
    val check_type: String,
    val comment_reply_id: String,
    val reply_list: NewsCommentListBean?,
    val to_user_name: String?
)
