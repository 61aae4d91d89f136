/*
 * Carries one channel entry read from JSON by Gson key names and makes it Parcelable so it can
 * pass through Android Parcels. writeToParcel and CREATOR share one fixed layout: six strings,
 * then a presence flag and, only when the flag is 1, the follow status.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolList(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("channel_hash_id")
    val channelHashId: String? = "",
    @SerializedName("channel_name")
    val channelName: String? = "",
    @SerializedName("channel_home_image")
    val channelHomeImage: String? = "",
    @SerializedName("channel_intro")
    val channelIntro: String? = "",
    @SerializedName("is_follow")
    var status: Int? = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field must change both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(channelHashId)
        dest.writeString(channelName)
        dest.writeString(channelHomeImage)
        dest.writeString(channelIntro)
        // A leading 0 marks a null status; otherwise 1 followed by the value
        val value = status
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
    companion object{
        @JvmField
        val CREATOR=object :Parcelable.Creator<SchoolList>{
            override fun createFromParcel(parcel: Parcel): SchoolList {
                // Kotlin evaluates arguments left to right, so the flag is read before the value,
                // and the value is read only when the flag is nonzero; for example, a status of 1
                // is stored as 1, 1.
                return SchoolList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SchoolList?> {
                return arrayOfNulls(size)
            }

        }
    }
}
