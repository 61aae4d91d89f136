package com.lorvizo.onlinehospital.app.thirdparty.ant.words

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the keyword checks of one chat room: it gathers the patient's text messages of the open
 * chat, and once the ongoing consult order is known, scans them with the doctor's keyword config
 * (AntWordMatcher) into the order's AntOrderWordState, stores it, and sends the next unsent
 * notice through AntWordManager. Results of updateConsult older than the latest applied sequence
 * are dropped.
 */
class AntWordCoordinator(
    private val scope: CoroutineScope,
    private val doctorId: String,
    private val historyRepository: ImRepository,
) {
    private var patientId = ""
    private var enabled = false
    private var consult: LastOrderResultV2.Consult? = null
    private var sequence = 0L
    private var appliedSequence = -1L
    private val messages = mutableListOf<AntWordMessage>()

    fun nextSequence(): Long = ++sequence

    fun switchPatient(patientId: String, enabled: Boolean) {
        this.patientId = patientId
        this.enabled = enabled
        consult = null
        appliedSequence = -1L
        messages.clear()
        AntWordManager.prefetchConfig(doctorId)
    }

    fun appendMessages(msgs: List<MessageInfo>) {
        if (!enabled) return
        // Only the patient's text messages are checked
        msgs.filter { !it.isSelf && it.msgType == 0 && !it.content.isNullOrEmpty() }.forEach {
            messages.add(AntWordMessage(patientId, it.msgTime, it.seq, it.content!!))
        }
        check()
    }

    fun updateConsult(consult: LastOrderResultV2.Consult?, sequence: Long) {
        if (sequence < appliedSequence) return
        appliedSequence = sequence
        this.consult = consult
        check()
    }

    fun enterForeground() {
        check()
    }

    /**
     * 敏感词替换为**
     */
    fun replaceKeywords(source: String): String =
        AntWordManager.getConfig(doctorId)?.sensitiveMatcher?.maskKeywords(source) ?: source

    fun clear() {
        enabled = false
        consult = null
        messages.clear()
    }

    private fun check() {
        if (!enabled) return
        val order = consult ?: return
        val orderId = order.consult_id ?: return
        val matcher = AntWordManager.getConfig(doctorId) ?: return
        val begin = DateTimeUtils.parseDateTimeToSeconds(order.created_at) ?: return
        val closeTime = matcher.config.closeTime?.toLongOrNull() ?: return
        val list = messages.toList()
        scope.launch {
            val state = AntWordManager.getOrderState(doctorId, orderId)
            val from = matcher.resumeFrom(state, begin)
            val checked = matcher.applyMessages(state, list.filter { it.time >= from }, patientId, begin, begin + closeTime)
            val newState = checked.copy(
                checkedThrough = maxOf(state.checkedThrough, list.maxOfOrNull { it.time } ?: 0L),
                rulesFingerprint = matcher.fingerprint
            )
            AntWordManager.saveOrderState(doctorId, orderId, newState)
            newState.nextNoticeType(false)?.let { AntWordManager.sendNotice(doctorId, orderId, it) }
        }
    }
}
