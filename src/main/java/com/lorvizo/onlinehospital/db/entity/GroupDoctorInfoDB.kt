/*
 * Turns a GroupDoctorInfo into a record whose fields are never null, changing each missing value
 * to "". The chief ID always goes through ChatIdHelper.mp, and the doctor ID goes through it
 * unless the role is "7".
 */
package com.lorvizo.onlinehospital.db.entity

import com.lorvizo.onlinehospital.app.newim.bean.GroupDoctorInfo
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper

//doctorid有小mp的
data class GroupDoctorInfoDB(
    val chiefID: String,
    val doctorID: String,
    val doctorName: String,
    val doctorTitle: String,
    val doctorAvatar: String,
    val groupName: String,
    val roleId: String
) {
    companion object {
        fun fromGroupDoctorInfo(
            chiefID: String,
            groupDoctorInfo: GroupDoctorInfo,
            groupName: String
        ): GroupDoctorInfoDB {
            // A null groupRoleId fails this equals check and takes the mp branch. With role "7", a
            // null doctorId becomes "" through the trailing elvis.
            val doctorId = (if (groupDoctorInfo.groupRoleId.equals("7")) {
                groupDoctorInfo.doctorId
            } else {
                ChatIdHelper.mp(groupDoctorInfo.doctorId ?: "")
            }) ?: ""
            val doctorName = groupDoctorInfo.doctorName ?: ""
            val doctorTitle = groupDoctorInfo.doctorTitle ?: ""
            val doctorAvatar = groupDoctorInfo.doctorAvatar ?: ""
            val roleId = groupDoctorInfo.groupRoleId ?: ""
            // chiefID is passed through mp whatever the role.
            return GroupDoctorInfoDB(
                ChatIdHelper.mp(chiefID),
                doctorId,
                doctorName,
                doctorTitle,
                doctorAvatar,
                groupName,
                roleId
            )
        }
    }
}
