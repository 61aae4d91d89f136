package com.lorvizo.onlinehospital.data.bean

import com.lorvizo.onlinehospital.app.circle.bean.Doctor2DoctorConversationBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageBean
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import androidx.room.Entity
import androidx.room.Ignore
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo

/**
 * One conversation of the doctor's lists, as the server sends it and as the conversation_list
 * table keeps it (keyed by uid, conv_id and chiefDoctorID). conv_type tells the kind of chat,
 * top and unread are "1" or "0", lastMsgTime is the last message's time. The fields below the
 * table's columns are filled in for display from the patient and doctor lists.
 */
@Entity(tableName = "conversation_list", primaryKeys = ["uid", "conv_id", "chiefDoctorID"])
data class ServerConversationBean(
    var uid: String = "",
    var conv_id: String = "",
    var content: String? = "",
    var type: String? = "",
    var conv_type: String? = "",
    var top: String? = "0",
    var unread: String? = "0",
    var lastMsgTime: Long = 0,
    var unreadCount: Int = 0,
    var draft: String? = "",
    var chiefDoctorID: String = "",
    var atContent: String? = "",
    var messageSource: String = "1"
) {
    @Ignore
    var patientName: String? = ""

    @Ignore
    var avatar: String? = ""

    @Ignore
    var diagnosisTag: String? = ""

    @Ignore
    var doctorTitle: String? = ""

    /** "1" when the row was deleted from the list, as the patients tab sends it back with top and unread */
    @Ignore
    var del: String? = "0"

    /** set when the diagnosis tag shown for the row changed */
    @Ignore
    var hasChanged: Boolean = false

    /** set while the row waits to be redrawn */
    @Ignore
    var isChanged: Boolean = false

    /** team rooms: the chief doctor's team, the assistant's rights in it, and the sender's role there */
    @Ignore
    var teamName: String? = ""

    @Ignore
    var serviceAuth: String? = ""

    @Ignore
    var receiveSafeguardAuth: String? = ""

    @Ignore
    var patientManageAuth: String? = ""

    @Ignore
    var businessNDataAuth: String? = ""

    @Ignore
    var teamNameDoctorRole: String? = ""

    @Ignore
    var fromUser: String = ""

    companion object {
        /**
         * Copies an IM session into the bean: the peer as conv_id, the unread count, the last
         * message's time and text (an empty text keeps the stored one), the draft and the mention
         * prefix. The keys uid and chiefDoctorID stay as the bean has them.
         */
        @JvmStatic
        fun fromSession(bean: ServerConversationBean, sessionInfo: SessionInfo): ServerConversationBean {
            bean.conv_id = sessionInfo.peerId
            bean.unreadCount = sessionInfo.unRead
            bean.lastMsgTime = sessionInfo.lastMessageTime
            val extra = sessionInfo.getLastMessage()?.extra
            if (!extra.isNullOrEmpty()) {
                bean.content = extra
            }
            bean.draft = sessionInfo.getDraft()
            bean.atContent = sessionInfo.getAtContent()
            if (bean.patientName.isNullOrEmpty()) {
                bean.patientName = sessionInfo.title
            }
            return bean
        }

        /**
         * A doctor-circle notice row ("1_888" to "5_888") of the logged-in doctor: its title as
         * the content, its unread count and its creation time in seconds.
         */
        @JvmStatic
        fun fromSystemMessage(message: DoctorSystemMessageBean): ServerConversationBean =
            ServerConversationBean(
                uid = ChatIdHelper.toChatId(LoginInfoHolder.getLoginInfo().doctor_id),
                conv_id = message.convIdForIm,
                content = message.title,
                type = "888",
                conv_type = "888",
                unread = message.unRead,
                lastMsgTime = message.createTime?.toLongOrNull() ?: 0,
                unreadCount = message.unRead?.toIntOrNull() ?: 0,
                messageSource = "2"
            )

        /**
         * A doctor-friend conversation of the logged-in doctor as the server lists it: the peer is
         * whichever of the two doctors is not this one.
         */
        @JvmStatic
        fun fromDoctorConversation(conversation: Doctor2DoctorConversationBean): ServerConversationBean {
            val self = LoginInfoHolder.getLoginInfo().doctor_id
            val peer = if (conversation.doctorIdFrom == self) conversation.doctorIdTo else conversation.doctorIdFrom
            return ServerConversationBean(
                uid = ChatIdHelper.toChatId(self),
                conv_id = ChatIdHelper.toChatId(peer),
                content = conversation.content,
                type = conversation.convType,
                conv_type = conversation.convType,
                top = conversation.isTop,
                unread = conversation.isUnread,
                lastMsgTime = conversation.updatedAt?.toLongOrNull() ?: 0,
                messageSource = "2"
            )
        }
    }
}
