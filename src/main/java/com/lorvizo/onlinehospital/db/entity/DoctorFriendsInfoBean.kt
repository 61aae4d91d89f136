/*
 * Holds one friend doctor's record, read from JSON by Gson names, plus four UI-only fields for
 * selection, letter index, change and clickability. Parcelable is written by hand: writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, and CREATOR sends
 * unparceling to that constructor. Two helpers build display text for the department and the date.
 */
package com.lorvizo.onlinehospital.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.utils.CommonUtils
import java.io.Serializable

/**
 * 好友信息
 */
data class DoctorFriendsInfoBean(
    @SerializedName("avatar") var avatar: String? = "",
    @SerializedName("create_time") var createTime: String? = "0",
    @SerializedName("doctor_id") var doctorId: String = "",
    @SerializedName("doctor_name") var doctorName: String? = "",
    @SerializedName("friend_id") var friendId: String = "",
    @SerializedName("hospital") var hospital: String? = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("initials") var initials: String? = "",
    @SerializedName("is_autonym_auth") var autonymAuth: String? = "0",
    @SerializedName("keshi_text") var keshiText: String? = "",
    @SerializedName("skeshi_text") var skeshiText: String? = "",
    @SerializedName("status") var status: String? = "1",
    @SerializedName("title") var title: String? = "",
    @SerializedName("update_time") var updateTime: String? = "0",
    /*** ui 是否选中  */
    var isChecked: Boolean = false,
    /*** ui 字母索引  */
    var controlUIInitials: String = "",
    /*** ui 数据是否发生改变  */
    var hasChanged: Boolean = false,
    /*** ui 是否可点击  */
    var isClickable: Boolean = true
) : Parcelable, Serializable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so a new field must go at the
     * same position in both. The !! reads assume doctorId, friendId and controlUIInitials were
     * written non-null, which their non-null types keep true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        // 先读是否为空的标记，再读值
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(createTime)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(friendId)
        parcel.writeString(hospital)
        // Copying into a local lets the null check smart-cast, since the var property could change
        // between check and use.
        val id = this.id
        // A presence flag comes before the value. For example, id 5 writes 1 then 5, while null
        // writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(initials)
        parcel.writeString(autonymAuth)
        parcel.writeString(keshiText)
        parcel.writeString(skeshiText)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(updateTime)
        // Booleans travel as 1 or 0 and are read back with != 0.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(controlUIInitials)
        parcel.writeInt(if (hasChanged) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DoctorFriendsInfoBean> {
        override fun createFromParcel(parcel: Parcel): DoctorFriendsInfoBean {
            return DoctorFriendsInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<DoctorFriendsInfoBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * 获取科室
     */
    fun getKeShi(): String {
        // Prefers skeshiText when it is non-empty. For example, skeshiText "" with keshiText "A"
        // gives "A", and both null gives "".
        return if (!skeshiText.isNullOrEmpty()) {
            skeshiText!!
        } else keshiText ?: ""
    }

    fun getUITime(): String {
        // A null createTime becomes 0 before formatting; the value is parsed with toLong, so it
        // must hold digits only.
        return CommonUtils.formatTime((createTime?.toLong() ?: 0), "yyyy/MM/dd")
    }


}
