package com.lorvizo.onlinehospital.app.circle.net_post.comments.bean

/**
 * 评论 数据类
 */
data class DoctorCommentsBean(
    var position: Int,
    var isShow: Boolean = false,
    val comment_id: String?, //评论id
    val post_id: String?,
    val doctor_id: String?,//用户id
    val is_hot: String?,
    val is_best: String?,

    //用户信息
    val avatar: String?,//头像
    val doctor_name: String, //用户昵称
    val keshi_text: String?,//科室
    val skeshi_text: String?,//专业
    val hospital: String?,//就职单位
    val title: String?,//职称
    val is_autonym_auth: String?,//是否实名认证
    val content: String?,//评论详情

    val is_landlord: String?,//是否楼主
    val is_oneself: String?,//是否为自己
    val is_moderator: String?,//是否是版主

    val create_time: String?,//创建时间
    var like_num: Int,//点赞数量
    val reply_doctor_name: String?,//子回复中的昵称
    var is_like: String?,//是否点赞
    var child: List<DoctorCommentsBean>?
) {
    /**
     * Adjusts like_num for a like toggle; isLike is the state before the tap, so true means
     * un-liking. Does not change is_like.
     */
    fun likeCommentsText(isLike: Boolean) {
        if (isLike) {
            // Not clamped, so a count of 0 becomes -1.
            like_num -= 1
        } else {
            like_num += 1
        }
    }
}
