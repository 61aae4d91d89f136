/*
 * Holds one circle post, and optionally a comment on it, as Gson builds it from server JSON, with
 * the is_* keys mapped onto shorter property names. It implements Parcelable by hand so it can be
 * passed between Android components. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR is the entry point the platform uses to rebuild the
 * object. Any field added here must be written and read at the same position in both methods, or
 * every later value will shift.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * @Description: 帖子返回bean
 */
data class PostInfoBean(

    val id: String?,//圈子信息ID
    val title: String?,//圈子标题
    val content: String?,//内容
    val tmp_content: String?,
    val doctor_id: String?,//作者id
    val edition_id: String?,//圈子对应版本号
    val tag: String?,
    @SerializedName("is_top")
    var top: String?,//是否置顶
    @SerializedName("is_classic")
    val classic: String?,//是否精选
    @SerializedName("is_reward")
    val reward: String?,//是否悬赏
    val reward_type: String?,//悬赏类型
    val reward_amount: String?,//奖品信息
    @SerializedName("is_video")
    val video: String?,//是否视频
    val image_data: String?,//图片
    val video_data: List<VideoDataBean>?,//视频
    val views_num: String?,//浏览数
    var like_num: String?,//点赞数
    val comment_num: String?,//评论数
    var share_num: String?,//分享数
    val create_time: String?,//创建时间
    @SerializedName("is_like")
    var like: String?,//是否喜欢（此登录用户是否点赞过）
    @SerializedName("is_oneself")
    val oneself: String?,//是否是自己发的帖子
    @SerializedName("is_moderator")
    val moderator: String?,
    @SerializedName("is_friend")
    val friend: String?,//朋友圈标记
    @SerializedName("is_focus")
    val focus: String?,//关注标记

    val edition_title: String?,
    @SerializedName("is_already_reward")
    val already_reward: String?,
    val detail_url: String?,
    val image_url: String?,
    val image_num: String?,
    val doctor_info: DoctorInfoBean?,
    val comment_id: String?,
    val comment_content: String?,
    val reply_doctor_name: String?,
    val comment_create_time: String?,
    val status: String?,
    val login_is_moderator: String?,//登录用户是不是超级管理员
    val thumb: List<String>?,
    val post_id: String?

) : Parcelable {


    // Reads by position only. It reads 14 strings, then the video list, 15 strings, doctor_info, 6
    // strings, the thumb list and post_id, matching writeToParcel one for one.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each item
        if (parcel.readInt() == 0) {
            // The writer put 0 here because video_data was null, so no size or items follow.
            null
        } else {
            // A flag of 1 with size 0 rebuilds an empty list rather than null, so null and empty
            // stay distinct across the round trip.
            val size = parcel.readInt()
            val list = ArrayList<VideoDataBean>(size)
            repeat(size) {
                // Each item consumes exactly the bytes its own writeToParcel produced, so items
                // must be read in sequence.
                list.add(VideoDataBean.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<DoctorInfoBean>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    // Writes every value in declaration order. flags is passed through unchanged to the nested
    // beans.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(tmp_content)
        parcel.writeString(doctor_id)
        parcel.writeString(edition_id)
        parcel.writeString(tag)
        // top, like_num, share_num and like are var, so the values written are whatever they hold
        // at the moment of parceling.
        parcel.writeString(top)
        parcel.writeString(classic)
        parcel.writeString(reward)
        parcel.writeString(reward_type)
        parcel.writeString(reward_amount)
        parcel.writeString(video)
        parcel.writeString(image_data)
        // For example, a list of 2 videos writes 1, then 2, then the two beans; null writes only
        // 0.
        if (video_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(video_data.size)
            for (bean in video_data) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(views_num)
        parcel.writeString(like_num)
        parcel.writeString(comment_num)
        parcel.writeString(share_num)
        parcel.writeString(create_time)
        parcel.writeString(like)
        parcel.writeString(oneself)
        parcel.writeString(moderator)
        parcel.writeString(friend)
        parcel.writeString(focus)
        parcel.writeString(edition_title)
        parcel.writeString(already_reward)
        parcel.writeString(detail_url)
        parcel.writeString(image_url)
        parcel.writeString(image_num)
        // Uses the same 0/1 presence flag as video_data; the reader checks it before calling the
        // DoctorInfoBean creator.
        if (doctor_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctor_info.writeToParcel(parcel, flags)
        }
        parcel.writeString(comment_id)
        parcel.writeString(comment_content)
        parcel.writeString(reply_doctor_name)
        parcel.writeString(comment_create_time)
        parcel.writeString(status)
        parcel.writeString(login_is_moderator)
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(thumb)
        parcel.writeString(post_id)
    }

    // Returning 0 reports no special contents, such as file descriptors, to the platform.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static CREATOR field by that name; naming the companion object CREATOR
    // provides it.
    companion object CREATOR : Parcelable.Creator<PostInfoBean> {
        override fun createFromParcel(parcel: Parcel): PostInfoBean {
            return PostInfoBean(parcel)
        }

        /**
         * Returns a null-filled array that the platform then fills when unparceling arrays of
         * posts.
         */
        override fun newArray(size: Int): Array<PostInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
