/*
 * MessageInfo holds one chat message for the IM layer: its local fields, display metadata, an
 * optional custom card payload, and a transient link to the Tencent IM SDK V2TIMMessage. Messages
 * sort by msgTime first and then by seq. addMessageSource writes a Gson-built source marker into
 * the linked SDK message, so it only has an effect once that message is set. The companion holds
 * the type and status codes, the display placeholders and a single GroupMembersInfo that every
 * instance shares through its setter and getter.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import android.net.Uri
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.Serializable
import java.util.UUID

data class MessageInfo @JvmOverloads constructor(
        var id: Long? = null,
        var content: String? = null, //存提示类消息的显示内容或者文字消息的文字内容
        var created: Long = 0,
        var status: Int = MSG_STATUS_NORMAL,
        var isRead: Boolean = false,
        var isGroup: Boolean = false,
        var updated: Long = 0,
        var isGIfEmo: Boolean = false,
        var peer: String? = null,
        var msgId: String = UUID.randomUUID().toString(),
        var fromUser: String? = null,
        var msgType: Int = 0,
        var isSelf: Boolean = false,
        @Transient var dataUri: Uri? = null,
        var dataPath: String = "",
        var extra: String = "",
        var msgTime: Long = 0,
        var imgWithd: Int = 0,
        var imgHeight: Int = 0,
        var userIcon: String? = null,
        var reservationStartTime: String = "",
        var reservationEndTime: String = "",
        var customInfo: CustomInfo? = null,
        @Transient var tIMMessageV2: V2TIMMessage? = null,
        var senderName: String? = "", // 消息发送者名字，用于SDK推过来透传内容
        var doctorName: String? = "", // 群消息发送者的名字 每个患者都有自己的专属医生
        var doctorTitle: String? = "", // 医生头衔
        var doctorAvatar: String? = "", // 医生头像
        var groupName: String? = "", // 群名
        var roleId: String? = "", // 如果是医生发的消息，传医生身份 如果是患者发的消息，传groupNumber

        var seq: Long = 0, //针对同一秒的消息序号，用于排序
) : Serializable, Comparable<MessageInfo> {

    /** the SDK message under the other name its callers use */
    var timMessageV2: V2TIMMessage?
        get() = tIMMessageV2
        set(value) {
            // Both properties share the one backing field of tIMMessageV2, so a write through
            // either name is seen through the other.
            tIMMessageV2 = value
        }

    /**
     * Returns text only when peer is exactly "10000_0" and customInfo carries a content_list;
     * every other case returns an empty string. The result is all item titles joined with no
     * separator: titles "A", null and "B" give "AB". An empty list also gives "".
     */
    fun getKefuMsgContent(): String {
        if (peer == "10000_0") {
            val customInfo = this.customInfo
            if (customInfo != null) {
                val content_list = customInfo.content_list
                if (content_list != null) {
                    var subTitle = ""
                    for (item in content_list) {
                        // A null title adds nothing, so it cannot put the text "null" into the
                        // result.
                        subTitle += item.title ?: ""
                    }
                    return subTitle
                }
            }
        }
        return ""
    }

    /**
     * Wraps the source in CloudCustomData and MessageSource and serializes it, which gives JSON
     * shaped as {"cloudCustomData":{"messageSource":"2"}} with the default value. If no SDK
     * message is attached, nothing is written. It returns this in every case, so calls can be
     * chained.
     */
    fun addMessageSource(messageSource: String = "2"): MessageInfo {
        val cloudCustomData = CloudCustomData(MessageSource(messageSource))
        val mString = Gson().toJson(cloudCustomData)
        tIMMessageV2?.setCloudCustomData(mString)
        return this
    }

    /**
     * 对比2个消息的大小 判断消息的顺序
     *
     * @param other 对比的消息
     * @return 排序结果
     */
    override fun compareTo(other: MessageInfo): Int {
        // Two messages count as equal only when both msgTime and seq match. This order can report
        // 0 for messages that the data class equals treats as different.
        if (this.msgTime == other.msgTime && this.seq == other.seq) {
            return 0
        } else if (this.msgTime > other.msgTime) {
            return 1
        } else if (this.msgTime >= other.msgTime && this.seq > other.seq) {
            return 1
        }
        return -1
    }

    companion object {

        /**
         * Held once for the whole process rather than per message. It stays null until
         * setGroupMembersInfo is called.
         */
        private var groupMembersInfo: GroupMembersInfo? = null

        const val MSG_TYPE_IMAGE = 2
        const val MSG_TYPE_AUDIO = 4  //音频消息
        const val MSG_TYPE_LOCATION = 8
        const val MSG_TYPE_PRESCRIPTION_CLINIC = 208 //诊所开处方 文字自定义消息
        const val MSG_TYPE_TIPS = 100

        const val MSG_TYPE_WAIT_CHAT_NOTIFY = 304 //提示等待对方并不能对方接受聊天的请求
        const val MSG_TYPE_TIPS_NATIVE = 101 // 用于标示自定义消息



        const val MSG_TYPE_KEFU = 64 // 客服卡片消息

        //医生患者可能的护士
        const val MSG_TYPE_DOCTOR_PATIENT_MESSAGE = 92
        const val MSG_TYPE_DOCTOR_SHARE_CASE = 82
        //我的服务套餐卡片
        const val MSG_TYPE_SERVICE_PACK_MESSAGE = 94
        //opinion上次消息
        const val MSG_TYPE_OP_FURTHER_CONSULTATION = 96
        //opinion上次提示文案
        const val MSG_TYPE_OP_FURTHER_CONSULTATION_TIP = 98

        //群聊类型追加1000
        const val MSG_TYPE_GROUP_PATIENT = 1000 + 3

        const val MSG_TYPE_WAIT_AUDIT = 204 // 等待结果
        const val MSG_TYPE_IMAGE_TEXT_CONSULTATION = 14


        const val MSG_TYPE_CUSTOM_FACE = 10 //自定义emoji消息，可携带文字信息
        const val MSG_TYPE_RX = 12 //电子处方
        const val MSG_TYPE_PATIENT_EDUCATION = 16 //患者教育
        const val MSG_TYPE_OUTPATIENT_APPOINTMENT = 54 //门诊预约
        const val MSG_TYPE_EVALUATE = 58
        const val MSG_TYPE_CASE = 60 //电子病历
        const val MSG_TYPE_RECOMMEND_DOCTOR = 62 //转接医生消息
        const val MSG_TYPE_FOLLOW_UP_20 = 66 //患者端点击结束聊天，诊所端聊天列表中医生隐藏，此时患者再次发送消息
        const val MSG_TYPE_FOLLOW_UP_21 = 68 //诊所端添加随访后，患者端收到的消息
        const val MSG_TYPE_PATIENT_CASE_END = 70 //患者端使用完"电子病历"功能后推送到诊所端的消息
        const val MSG_TYPE_HEALTH_REPORT = 74 //检测报告
        const val MSG_TYPE_YOUXUAN = 78
        const val MSG_TYPE_XIAOJIE = 80
        const val MSG_TYPE_DOCTOR_SHARE_BOARD = 84 //医生分享到群(小白板)
        const val MSG_TYPE_IMAGE_TEXT_MESSAGE = 86 //会诊——等待医生回复
        const val MSG_TYPE_HEALTH_MANAGE_RECOMMEND_MESSAGE = 88 //管理后台发送商品推荐给用户消息
        const val MSG_TYPE_HEALTH_MANAGE_TEXT_LINK_MESSAGE = 90 //管理后台发送纯文本消息或 text+link(web）混合消息给用户

        const val MSG_TYPE_BROCADE_FLAG = 72
        const val MSG_TYPE_RX_NO_ORDER = 76 //药师说电子处方已取消消息，屏蔽点击跳转订单详情
        /**
         * Group event types use even codes from 102 to 116.
         */
        const val MSG_TYPE_GROUP_TIP = 116
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 114
        const val MSG_TYPE_GROUP_MODIFY_NAME = 112
        const val MSG_TYPE_GROUP_KICK = 110
        const val MSG_TYPE_GROUP_QUITE = 108
        const val MSG_TYPE_GROUP_JOIN = 106
        const val MSG_TYPE_GROUP_DELETE = 104
        const val MSG_TYPE_GROUP_CREATE = 102
        const val MSG_TYPE_RX_REQUEST_REMIND = 128 //诊所的信息提示用户等待协商
        const val MSG_TYPE_CHAT_END = 200 //客服结束聊天

        const val MSG_TYPE_HEALTH_NOTIFICATION = 206 //市民提醒 标签区分
        const val MSG_TYPE_HEALTH_NOTIFICATION_FILLED = 210 //市民提醒 模板填充
        const val MSG_TYPE_PATIENT_REPORT = 202//用于区分末次检测报告消息

        const val MSG_TYPE_FILE = 6

        /**
         * These image loading states are separate from the MSG_TYPE codes, although some values,
         * such as 2, appear in both sets.
         */
        const val IMAGE_LOADING = 2
        const val IMAGE_LOADED_SUCCESS = 3
        const val IMAGE_LOADED_FAILURE = 4
        /**
         * Send and file states use 2000 to 2007. The revoke, delete and read states below use 120
         * to 127, and all of them go in the same status field.
         */
        const val MSG_STATUS_NORMAL = 2000 //普通消息状态
        const val MSG_STATUS_SENDING = 2001 //消息发送中状态 消息点击可显示消息状态
        const val MSG_STATUS_SEND_FAIL = 2002 //消息发送失败状态
        const val MSG_STATUS_SEND_SUCCESS = 2003//消息发送成功状态
        const val MSG_STATUS_FILE_UPLOAD_FAIL = 2004 // 文件上传失败
        const val MSG_STATUS_DOWNLOADING = 2005  // 文件下载中
        const val MSG_STATUS_UN_DOWNLOAD = 2006 // 点击下载文件
        const val MSG_STATUS_DOWNLOADED = 2007 // 文件下载成功已存入本地
        //消息已撤回
        const val MSG_STATUS_REVOKE = 126
        const val MSG_STATUS_REVOKE2 = 127
        //消息删除
        const val MSG_STATUS_DELETE = 124

        //消息是否已读
        const val MSG_STATUS_READED = 122

        const val MSG_STATUS_READ = 120
        const val IMAGE_UNLOAD = 1 //图片未加载状态

        /**
         * Request codes for the album crop result and the camera capture result.
         */
        const val ALBUM_BACK_DATA = 5 // 相册回调请求码 图片裁剪返回
        const val CAMERA_WITH_DATA = 3023 // 拍照回调请求码
        /**
         * 0x12 equals 18.
         */
        const val SHOW_WITHDRAW_MSG_TYPE = 0x12//显示<你撤回了一条消息>的类型type

        //撤回消息
        const val MSG_TYPE_REVOKE = 48

        //视频消息取消
        const val MSG_TYPE_VIDEO_CANCEL_OR_HANG_UP = 41

        const val MSG_TYPE_VIDEO = 40

        const val MSG_TYPE_VIDEO_MSG = 42

        //视频消息的各种提示语
        const val MSG_TYPE_VIDEO_TIPS = 44

        //对方已取消
        const val MSG_TYPE_VIDEO_CANCEL = 46

        // 通知(结束问诊通知)
        const val MSG_TYPE_NOTIFY = 503

        const val MSG_TYPE_UNKNOWN = -1

        // 文字消息
        const val MSG_TYPE_TEXT = 0

        const val MSG_TYPE_SUMMARY_TIPS = 1001

        const val MSG_TYPE_CLOSE = 20
        const val MSG_TYPE_SIMPLE_TIPS = 22
        const val MSG_TYPE_SEE_ORDER = 24


        // 刷新当前的聊天会话
        const val MSG_TYPE_REFRESH_MESSAGE = 502

        //监管用：协商建议买药，未购药，未协商 他方看到的提示
        const val MSG_TYPE_REFUSE_RX_REQUEST = 210

        //协商买药，未购药（带处方） 本方看到的提示
        const val MSG_TYPE_RX_REQUEST = 56

        //药品订单 文字自定义消息
        const val DISPLAY_FOR_ADVISE: String = "[药品订单]"

        //未知消息
        const val DISPLAY_FOR_ERROR = "[未知消息]"

        //语音消息
        const val DISPLAY_FOR_AUDIO = "[语音]"

        //图片消息
        const val DISPLAY_FOR_IMAGE = "[图片]"

        //混合消息（图片+文件）
        const val DISPLAY_FOR_MIX = "[图文消息]"

        //电子处方
        const val DISPLAY_FOR_PRESCRIPTION = "[电子处方]"

        //门诊预约
        const val DISPLAY_FOR_APPOINTMENT = "[门诊预约]"

        const val MSG_TYPE_CONSULATION_FORM = 50

        //版本过低时显示的提示
        const val DISPLAY_FOR_UNKNOW_TYPE = "您的版本太低，请升级版本后再查看消息"

        const val MSG_TYPE_CONSULATION_FORM_WRITED = 52


        const val CUSTOM_MSG_START = "&$#~@&@[{:"
        const val CUSTOM_MSG_END = ":}]#$&~@\$@"

        const val IMAGE_MSG_START = "&\$#@~^@[{:"
        const val IMAGE_MSG_END = ":}]&\$~@#@"

        /**
         * Replaces the shared value for all messages; passing null clears it.
         */
        fun setGroupMembersInfo(groupMembersInfo: GroupMembersInfo?) {
            Companion.groupMembersInfo = groupMembersInfo
        }

        fun getGroupMembersInfo(): GroupMembersInfo? {
            return groupMembersInfo
        }
    }

    /**
     * Gson uses these property names as the JSON keys, so renaming cloudCustomData or
     * messageSource changes the data written into the SDK message.
     */
    class CloudCustomData(private val cloudCustomData: MessageSource) {
        fun getCloudCustomData(): MessageSource {
            return cloudCustomData
        }
    }

    class MessageSource(val messageSource: String)
}
