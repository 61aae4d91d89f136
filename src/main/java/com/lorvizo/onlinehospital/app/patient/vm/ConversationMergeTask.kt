/*
 * Merges a page of server conversations with locally stored patients and posts the result. run
 * indexes the queried patients by uid, then gives each conversation whose key matches a uid that
 * patient's name, avatar and diagnosis tag, and gives fixed names to a few fixed IDs. Unmatched
 * IDs join the list from getKnownConversationIds, and their conversations receive the fallback
 * name before posting.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import debug.log.Logger

internal class ConversationMergeTask(
    private val viewModel: IMConversationViewModel,
    private val conversations: List<ServerConversationBean>,
    private val hasMore: Boolean,
    private val lastRequest: Long
) {
    fun run() {
        val patientList =
            getDatabase(viewModel).getPatientDao().queryPatientsByTag(getDoctorId(viewModel), LoginInfoHolder.getLoginInfo().doctor_id)
        Logger.d("-----patientList--" + patientList.size)

        // Keyed by uid; patients with a null uid are skipped, and a later patient with the same
        // uid replaces the earlier one.
        val patientMap = HashMap<String, PatientBean>()
        val patientPhoneList = ArrayList<String>()
        patientList.forEach { patient ->
            if (patient?.uid != null) {
                patientMap[patient.uid!!] = patient
                if (!patient.mobile.isNullOrEmpty()) {
                    patientPhoneList.add(patient.mobile!!)
                }
            }
        }

        // IDs added below have "_2" removed, so "123_2" is tracked as "123".
        val lostConversationIdList = getKnownConversationIds(viewModel)
        conversations.forEach { conversation ->
            val convId = conversation.conv_id
            // Conversations whose ID contains "_0" (other than "10000_0") or "_1" are never
            // matched to a patient and go straight to the lost list.
            when {
                (convId.contains("_0") && convId != "10000_0") || convId.contains("_1") ->
                    lostConversationIdList.add(convId.replace("_2", ""))

                else -> {
                    val key = convId.replace("_2", "")
                    if (patientMap.containsKey(key)) {
                        conversation.avatar = patientMap[key]?.avatar ?: ""
                        // Compared before the tag is overwritten, so a null patient tag against an
                        // empty conversation tag still counts as a change.
                        if (patientMap[key]?.diagnosisTag != conversation.diagnosisTag) {
                            conversation.hasChanged = true
                        }
                        conversation.diagnosisTag = patientMap[key]?.diagnosisTag ?: ""
                        val patient = patientMap[key]
                        conversation.patientName =
                            if (patient?.name.isNullOrBlank()) "匿名用户" else patient?.name ?: "匿名用户"
                        // A matched key leaves the lost list; remove drops only its first
                        // occurrence.
                        if (lostConversationIdList.contains(key)) lostConversationIdList.remove(key)
                    } else if (key == "10000_0") {
                        conversation.patientName = "晴川客服小晴"
                    } else if (convId.contains("_999")) {
                        when (convId) {
                            "1_999" -> conversation.patientName = "活动通知"
                            "2_999" -> conversation.patientName = "热点头条"
                            "3_999" -> conversation.patientName = "评论我的"
                            "4_999" -> conversation.patientName = "赞了我的"
                        }
                    } else {
                        // Conversations keyed by a patient's phone number are removed locally
                        for (phone in patientPhoneList) {
                            if (key == phone) {
                                // Deletes the local row once for each phone entry equal to the
                                // key; the key is still added to the lost list afterwards.
                                getDatabase(viewModel).getConversationDao().deleteConversation(getUid(viewModel), phone)
                            }
                        }
                        lostConversationIdList.add(key)
                    }
                }
            }
        }

        if (lostConversationIdList.isNotEmpty() && hasMore) {
            // The page is posted only when getLastRequestTime is not after this task's
            // lastRequest; syncTeamConversations runs either way.
            if (getLastRequestTime(viewModel) <= lastRequest) {
                conversations.forEach { conv ->
                    if (lostConversationIdList.contains(conv.conv_id.replace("_2", ""))) {
                        conv.patientName = "匿名用户"
                    }
                }
                getConversations(viewModel).postValue(conversations)
            }
            syncTeamConversations(viewModel, lastRequest, conversations)
        } else if (lostConversationIdList.isNotEmpty()) {
            conversations.forEach { conv ->
                if (lostConversationIdList.contains(conv.conv_id.replace("_2", ""))) {
                    conv.patientName = "匿名用户"
                }
            }
            // Only this branch empties the lost list before posting.
            lostConversationIdList.clear()
            getConversations(viewModel).postValue(conversations)
        } else {
            getConversations(viewModel).postValue(conversations)
        }
    }
}
