/*
 * Runs saveGroupDoctors on the IO dispatcher inside one database transaction. It skips the
 * database entirely when the team member map is null or empty.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveGroupDoctorsTask(info: GroupMembersInfo, model: ChatViewModel) {
    withContext(Dispatchers.IO) {
        if (!info.teamMember.isNullOrEmpty()) {
            // All lookups and inserts for the members run within this single transaction.
            model.database.runInTransaction {
                saveGroupDoctors(info, model)
            }
        }
    }
}
