/*
 * Holds one system-message summary read by Gson, with every field defaulting to an empty string,
 * and maps its msgType to an IM conversation ID.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName

data class DoctorSystemMessageBean(
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("msg_type") val msgType: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("un_read") val unRead: String? = ""
) {
    sealed class SealedBase {
    }

    /**
     * TYPE_COUNT equals the five TYPE_ keys below.
     */
    companion object {
        const val TYPE_COUNT = 5
        const val TYPE_THUMBS_UP = "1_888"
        const val TYPE_COMMENT_ME = "2_888"
        const val TYPE_INVITED_ME = "3_888"
        const val TYPE_REWARD_ME = "4_888"
        const val TYPE_ASK_FOR_HELP = "5_888"
    }

    /**
     * Adds "_888" to msgType, so "1" gives "1_888", which equals TYPE_THUMBS_UP. A null msgType
     * gives "null_888".
     */
    val convIdForIm: String
        get() {
            return msgType + "_888"
        }
}
