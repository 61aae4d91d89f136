/*
 * Rebuilds a LecturerBean from a Parcel by reading its 26 values in the same order that
 * LecturerBean.writeToParcel wrote them, then passing them to the constructor by name. newArray
 * supplies the typed array Android needs when it unparcels several beans at once.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable

internal class LecturerBeanParcelCreator : Parcelable.Creator<LecturerBean> {
    override fun createFromParcel(input: Parcel): LecturerBean {
        // Reads are positional because a Parcel stores no field names. If a readInt and a
        // readString were swapped here, every later value would shift; for example, the bytes
        // written for doctorName would be read as doctorId.
        var avatar: String? = input.readString()
        var createTime: Int = input.readInt()
        var doctorId: Int = input.readInt()
        var doctorName: String? = input.readString()
        var doctorTitle: String? = input.readString()
        var doctorTitleId: Int = input.readInt()
        var firstDepartmentId: Int = input.readInt()
        var firstDepartmentName: String? = input.readString()
        var hospitalId: Int = input.readInt()
        var hospitalName: String? = input.readString()
        var id: Int = input.readInt()
        var intro: String? = input.readString()
        var isDelete: Int = input.readInt()
        var laborAgreementId: Int = input.readInt()
        var lecturerUserType: Int = input.readInt()
        var letter: String? = input.readString()
        var liveId: Int = input.readInt()
        var mobile: String? = input.readString()
        var nickname: String? = input.readString()
        var roleType: Int = input.readInt()
        var secondDepartmentId: Int = input.readInt()
        var secondDepartmentName: String? = input.readString()
        var specialId: Int = input.readInt()
        var type: Int = input.readInt()
        var updateTime: Int = input.readInt()
        var username: String? = input.readString()

        // Named arguments keep this call independent of the constructor's parameter order, so only
        // the read sequence above has to match the write sequence.
        return LecturerBean(
            avatar = avatar,
            createTime = createTime,
            doctorId = doctorId,
            doctorName = doctorName,
            doctorTitle = doctorTitle,
            doctorTitleId = doctorTitleId,
            firstDepartmentId = firstDepartmentId,
            firstDepartmentName = firstDepartmentName,
            hospitalId = hospitalId,
            hospitalName = hospitalName,
            id = id,
            intro = intro,
            isDelete = isDelete,
            laborAgreementId = laborAgreementId,
            lecturerUserType = lecturerUserType,
            letter = letter,
            liveId = liveId,
            mobile = mobile,
            nickname = nickname,
            roleType = roleType,
            secondDepartmentId = secondDepartmentId,
            secondDepartmentName = secondDepartmentName,
            specialId = specialId,
            type = type,
            updateTime = updateTime,
            username = username
        )
    }

    /**
     * Every slot of the returned array starts as null, and the caller fills it with beans built by
     * createFromParcel.
     */
    override fun newArray(size: Int): Array<LecturerBean?> = arrayOfNulls(size)
}
