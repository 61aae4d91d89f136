/*
 * Carries one doctor's profile as nullable strings and makes it Parcelable. writeToParcel writes
 * the nine fields in declaration order, and the Parcel constructor reads them back in that same
 * order. Gson maps the invited field to the JSON key is_invite.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *  知醫圈的 @好友 的 好友信息
 */
data class InviteDoctorFriendsBean(

    /*** 医生id*/
    val doctor_id: String?,

    /*** 头像*/
    val avatar: String?,

    /*** 昵称*/
    val realname: String?,

    /*** 职称*/
    val title: String?,

    /*** 医院*/
    val hospital: String?,

    /*** 学科*/
    val skeshi_text: String?,

    /*** 科室*/
    val keshi_text: String?,

    /*** 是否邀请 0否 1是*/
    @SerializedName("is_invite")
    var invited: String?,

    /*** 是否认证 0否 1是*/
    val is_autonym_auth: String?,

    ) : Parcelable {

    /**
     * Reads the nine strings by position, since each readString call takes the next value. Adding
     * or reordering a field needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctor_id)
        parcel.writeString(avatar)
        parcel.writeString(realname)
        parcel.writeString(title)
        parcel.writeString(hospital)
        parcel.writeString(skeshi_text)
        parcel.writeString(keshi_text)
        parcel.writeString(invited)
        parcel.writeString(is_autonym_auth)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InviteDoctorFriendsBean> {
        override fun createFromParcel(parcel: Parcel): InviteDoctorFriendsBean {
            return InviteDoctorFriendsBean(parcel)
        }

        override fun newArray(size: Int): Array<InviteDoctorFriendsBean?> {
            return arrayOfNulls(size)
        }
    }
}
