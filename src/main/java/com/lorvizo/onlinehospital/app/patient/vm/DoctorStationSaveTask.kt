/*
 * Replaces the stored station conversations inside one database transaction, so the deletions of
 * IDs 1_999 to 4_999 and the inserts of the new rows commit together.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.data.bean.DoctorStationBean
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean

internal class DoctorStationSaveTask(
    private val viewModel: IMConversationViewModel,
    private val stations: List<DoctorStationBean>
) {
    fun run() {
        getDatabase(viewModel).runInTransaction { saveDoctorStations(viewModel, stations) }
    }

    private fun saveDoctorStations(model: IMConversationViewModel, list: List<DoctorStationBean>) {
        // Drop the four station conversations ("1_999" to "4_999") before storing the new ones
        for (index in 1..4) {
            // Deletes with the same getDoctorUidKey value that is stored as uid on the inserted
            // rows.
            getDatabase(model).getConversationDao().deleteConversation(
                getDoctorUidKey(model),
                "${index}_999"
            )
        }
        list.forEach { bean ->
            val item = ServerConversationBean().apply {
                chiefDoctorID = getUid(model)
                uid = getDoctorUidKey(model)
                // A message_type of "2" gives "2_999"; types outside 1 to 4 are inserted but not
                // cleared by the loop above.
                conv_id = bean.message_type + "_999"
                conv_type = "999"
                content = bean.title
                unreadCount = bean.un_read.toIntOrNull() ?: 0
                lastMsgTime = bean.create_time.toLongOrNull() ?: 0L
            }
            getDatabase(model).getConversationDao().insert(item)
        }
    }
}
