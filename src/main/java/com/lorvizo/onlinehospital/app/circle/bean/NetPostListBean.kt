/*
 * Holds one post from the network post list and builds its display labels: getTagTextList puts
 * edition_title first, then each entry of the JSON-array text in tag, and keeps only the first
 * three.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import android.text.TextUtils
import org.json.JSONArray

/**
 * 网络帖子列表数据
 */
data class NetPostListBean(
    val id: String?,
    val post_id: String?,//帖子id
    val title: String?,//标题
    val content: String,//内容
    var is_top: String?,//是否置顶
    val doctor_id: String?,//发帖人id
    val tag: String?,//帖子标签
    val is_classic: String?,//是否经典
    val is_reward: String?,//是否打赏
    val reward_type: String?,//打赏方式
    val reward_amount: String?,//打赏金额
    val views_num: String?,//浏览量
    var like_num: String?,//点赞量
    val comment_num: String?,//评论量
    var share_num: String?,//分享量
    val create_time: String?,//创建时间
    val image_url: String?,//帖子图片
    val is_video: String?,//是否视频
    var is_like: String?,//是否点赞
    val is_oneself: String?,//是否是自己发帖
    val is_moderator: String?,//是否是版主
    val is_friend: String?,//与当前登陆人是否是好友
    val doctor_info: PostDoctorInfoBean?,//医生个人信息
    val image_data: String?,//头像
    val login_is_moderator: String?,
    val video_data: List<VideoData>?,
    val edition_title: String?,//内容tag
) {
    //帖子标签列表，最多取前3个
    fun getTagTextList(): List<String> {
        var tagData: MutableList<String> = mutableListOf()
        val mutableList = mutableListOf<String>()
        try {
            if (!edition_title.isNullOrEmpty()) {
                tagData.add(edition_title)
            }
            if (!TextUtils.isEmpty(tag)) {
                // tag must be JSON array text; if it cannot be parsed, the catch below runs before
                // anything is copied into mutableList.
                val temArray = JSONArray(tag)
                val size = temArray.length()
                for (i in 0 until size) {
                    // toString turns entries that are not strings, such as numbers, into their
                    // plain text.
                    tagData.add(temArray[i].toString())
                }
            }
            if (tagData.isNotEmpty()) {
                for (str in tagData) {
                    // This caps the result at three. For example, edition_title "A" with tag
                    // ["B","C","D"] gives [A, B, C]. Later items are looped over but not added.
                    if (mutableList.size < 3) {
                        mutableList.add(str)
                    }
                }
            }
        } catch (e: Throwable) {
            //解析失败时忽略，返回已取到的标签
        }
        return mutableList
    }

}
