package com.lorvizo.onlinehospital.app.newim.conversation.model

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.patient.entity.Patient
import java.io.Serializable

/**
 * One IM conversation as the conversation list keeps it: the peer (a user or group id), its title,
 * unread count, last message with its time in seconds, draft and the "@" prefix shown before the
 * last message. sessionId keeps the SDK's id when peerId is rewritten for the local table.
 */
class SessionInfo : Serializable {
    var sessionId: String = ""
    var peerId: String = ""
    var isGroup: Boolean = false
    var title: String? = null
    var unRead: Int = 0
    var lastMessageTime: Long = 0

    /** The patient of the peer, when the patient list knows it (PatientRepository fills it in). */
    var patient: Patient? = null

    private var lastMessage: MessageInfo? = null
    private var draft: String = ""
    private var atContent: String = ""

    fun getLastMessage(): MessageInfo? = lastMessage

    fun setLastMessage(lastMessage: MessageInfo?) {
        this.lastMessage = lastMessage
    }

    fun getDraft(): String = draft

    fun setDraft(draft: String?) {
        this.draft = draft ?: ""
    }

    fun getAtContent(): String = atContent

    fun setAtContent(atContent: String?) {
        this.atContent = atContent ?: ""
    }

    override fun toString(): String =
        "SessionInfo(peerId=$peerId, sessionId=$sessionId, isGroup=$isGroup, title=$title, unRead=$unRead, " +
                "lastMessageTime=$lastMessageTime, draft=$draft, atContent=$atContent)"
}
