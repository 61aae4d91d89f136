/*
 * Stores each team member of a GroupMembersInfo as a group doctor row. Each row is built from the
 * chief doctor ID, the member entry and the group name, or an empty name when the group is null. A
 * row is inserted only when no stored row exists or the stored one differs.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.db.entity.GroupDoctorInfoDB
import com.lorvizo.onlinehospital.utils.request.ignoreBlock
import debug.log.Logger

/**
 * des: 保存群成员，只写入与库中记录不同的成员
 */
internal fun saveGroupDoctors(info: GroupMembersInfo, model: ChatViewModel) {
    // Set when any member is inserted; it is only logged at the end and does not affect the
    // result.
    var vTag = false
    // A null teamMember map saves nothing.
    info.teamMember?.forEach { entry ->
        val groupDoctorInfoDB = GroupDoctorInfoDB.fromGroupDoctorInfo(model.getChiefDoctorID(), entry.value, info.group?.name ?: "")
        // Looks up the stored row by the new row's chief and doctor IDs, both passed through
        // ChatIdHelper.formatId.
        val bean = model.database.getGroupDoctorInfoDao().queryRecord(ChatIdHelper.formatId(groupDoctorInfoDB.chiefID), ChatIdHelper.formatId(groupDoctorInfoDB.doctorID))
        ignoreBlock {
            Logger.d("vTag bean =>>>> $bean")
            Logger.d("vTag groupDoctorInfoDB =>>>> $groupDoctorInfoDB")
            Logger.d("vTag bean != groupDoctorInfoDB =>>>> ${bean != groupDoctorInfoDB}")
        }

        // Rows equal to the stored record are skipped, so saving the same members again writes
        // nothing.
        if (bean == null || bean != groupDoctorInfoDB) {
            vTag = true
            model.database.getGroupDoctorInfoDao().insert(groupDoctorInfoDB)
        }
    }
    Logger.d("vTag index =>>>> $vTag")
}
