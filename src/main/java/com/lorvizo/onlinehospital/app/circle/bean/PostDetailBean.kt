package com.lorvizo.onlinehospital.app.circle.bean

import com.lorvizo.onlinehospital.app.circle.net_post.bean.RewardListBean

/**
 * Every field is a nullable String, flags and counts included, so callers must handle null and
 * parse numbers themselves. Only is_top and is_already_reward are var and can change in place.
 * They count in equals and hashCode, so changing one alters an instance already held as a hash
 * key. like_list reuses RewardListBean.
 */
data class PostDetailBean(
    //帖子id
    val id: String?,
    //标题
    val title: String?,
    //文章内容
    val content: String?,
    //是否置顶
    var is_top: String?,
    //发布者--医生id
    val doctor_id: String?,
    //是否经典
    val is_classic: String?,
    //是否草稿
    val is_draft: String?,
    //状态
    val status: String?,
    //是否悬赏
    val is_reward: String?,
    //悬赏类型
    val reward_type: String?,
    //悬赏值
    val reward_amount: String?,
    //悬赏ID
    val reward_id: String?,
    //是否发布投票
    val is_vote: String?,
    //投票json串
    val vote_data: String?,
    //是否发布交流
    val is_talk: String?,
    //交流話題
    val talk_question: String?,
    //	交流是否收费
    val talk_is_free: String?,
    //交流收费多少
    val talk_fee: String?,
    //交流回复Json串数据
    val talk_answer: String?,
    //浏览数
    val views_num: String?,
    //点赞数
    val like_num: String?,
    //评论数
    val comment_num: String?,
    //转发数
    val share_num: String?,
    //是否被关注
    val is_focus: String?,
    //是否被点赞
    val is_like: String?,
    //是否被收藏
    val is_collect: String?,
    //是否被投票
    val is_voted: String?,
    //	是否本人
    val is_oneself: String?,
    //	是否购买
    val is_someone_buy: String?,
    //	是否 版主
    val is_moderator: String?,
    //	是否 好友
    val is_friend: String?,
    //	是否 购买该贴
    val is_buy: String?,
    //是否已打赏
    var is_already_reward: String?,
    //创建时间
    val create_time: String?,
    //追加标签
    val append_sort: String?,
    //	是否为视频贴
    val is_video: String?,
    //视频显示信息
    val video_data: String?,
    //版标题
    val edition_title: String?,
    //标签
    val tag: String?,
    //用户资料
    val doctor_info: PostDoctorInfoBean?,
    //打赏列表
    val reward_list: RewardListBean?,
    //点赞列表
    val like_list: RewardListBean?
)
