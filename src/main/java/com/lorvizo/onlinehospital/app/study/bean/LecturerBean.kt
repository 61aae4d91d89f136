/*
 * Holds one lecturer record that Gson fills from the JSON keys named in each SerializedName
 * annotation, and lets that record pass between Android components as a Parcelable. writeToParcel
 * flattens all 26 properties into a Parcel in one fixed order. CREATOR hands the reading side to
 * LecturerBeanParcelCreator, which must read the values back in exactly that order. Strings are
 * written as nullable values and ints as plain 32-bit values.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * None of the Int properties has a default, so Kotlin callers must pass every one of them; the
 * String defaults of "" only apply when an argument is left out, so a String property can still be
 * null, for example after reading back a null from a parcel.
 */
data class LecturerBean(
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("create_time")
    var createTime: Int,
    @SerializedName("doctor_id")
    var doctorId: Int,
    @SerializedName("doctor_name")
    var doctorName: String? = "",
    @SerializedName("doctor_title")
    var doctorTitle: String? = "",
    @SerializedName("doctor_title_id")
    var doctorTitleId: Int,
    @SerializedName("first_department_id")
    var firstDepartmentId: Int,
    @SerializedName("first_department_name")
    var firstDepartmentName: String? = "",
    @SerializedName("hospital_id")
    var hospitalId: Int,
    @SerializedName("hospital_name")
    var hospitalName: String? = "",
    @SerializedName("id")
    var id: Int,
    @SerializedName("intro")
    var intro: String? = "",
    @SerializedName("is_delete")
    var isDelete: Int,
    @SerializedName("labor_agreement_id")
    var laborAgreementId: Int,
    @SerializedName("lecturer_user_type")
    var lecturerUserType: Int,
    @SerializedName("letter")
    var letter: String? = "",
    @SerializedName("live_id")
    var liveId: Int,
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("role_type")
    var roleType: Int,
    @SerializedName("second_department_id")
    var secondDepartmentId: Int,
    @SerializedName("second_department_name")
    var secondDepartmentName: String? = "",
    @SerializedName("special_id")
    var specialId: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("update_time")
    var updateTime: Int,
    @SerializedName("username")
    var username: String? = ""
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LecturerBean> = LecturerBeanParcelCreator()
    }

    // Returns 0 because no property holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the parcel layout: each writeString or writeInt must match
    // the read at the same position in LecturerBeanParcelCreator, so adding, removing or
    // reordering a property means changing both files together. The flag argument is not used.
    override fun writeToParcel(output: Parcel, flag: Int) {
        // writeString accepts null, so a null avatar, like any other null String here, comes back
        // as null rather than as "".
        output.writeString(this.avatar)
        output.writeInt(this.createTime)
        output.writeInt(this.doctorId)
        output.writeString(this.doctorName)
        output.writeString(this.doctorTitle)
        output.writeInt(this.doctorTitleId)
        output.writeInt(this.firstDepartmentId)
        output.writeString(this.firstDepartmentName)
        output.writeInt(this.hospitalId)
        output.writeString(this.hospitalName)
        output.writeInt(this.id)
        output.writeString(this.intro)
        output.writeInt(this.isDelete)
        output.writeInt(this.laborAgreementId)
        output.writeInt(this.lecturerUserType)
        output.writeString(this.letter)
        output.writeInt(this.liveId)
        output.writeString(this.mobile)
        output.writeString(this.nickname)
        output.writeInt(this.roleType)
        output.writeInt(this.secondDepartmentId)
        output.writeString(this.secondDepartmentName)
        output.writeInt(this.specialId)
        output.writeInt(this.type)
        output.writeInt(this.updateTime)
        output.writeString(this.username)
    }
}
