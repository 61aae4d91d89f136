/*
 * Carries one group record that Gson fills from snake_case JSON keys, with every field a nullable
 * String that defaults to "" when the key is absent from the constructor call. The class is
 * Parcelable, so it can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoCreateGroupBean(
    @SerializedName("apply_join_option")
    val applyJoinOption: String? = "",
    @SerializedName("created")
    val created: String? = "",
    @SerializedName("faceUrl")
    val faceUrl: String? = "",
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("introduction")
    val introduction: String? = "",
    @SerializedName("lob_id")
    val lobId: String? = "",
    @SerializedName("max_member_count")
    val maxMemberCount: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("notification")
    val notification: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("updated")
    val updated: String? = ""
) : Parcelable {

    /**
     * Writes all thirteen fields in constructor order. createFromParcel reads them back by
     * position, so any added, removed or reordered field must change in both places the same way.
     * A null field is written as null and comes back as null, not as "".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyJoinOption)
        parcel.writeString(created)
        parcel.writeString(faceUrl)
        parcel.writeString(groupId)
        parcel.writeString(id)
        parcel.writeString(introduction)
        parcel.writeString(lobId)
        parcel.writeString(maxMemberCount)
        parcel.writeString(name)
        parcel.writeString(notification)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(updated)
    }

    /**
     * 0 says the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<AutoCreateGroupBean> {
        override fun createFromParcel(parcel: Parcel): AutoCreateGroupBean {
            // Each readString fills the next constructor parameter, in the same order that
            // writeToParcel used.
            return AutoCreateGroupBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
        }

        /**
         * Gives a null-filled array of the requested size for unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<AutoCreateGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
