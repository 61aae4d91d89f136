package com.lorvizo.onlinehospital.data.bean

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
    }
}
