/*
 * Holds one school-care channel record from JSON and serialises it to a Parcel, both on its own
 * and inline inside SchoolCareBean's list. Fields are written and read in declaration order: seven
 * strings, with the nullable Int status between the fifth and sixth.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolCareList(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("channel_name")
    val channelName: String? = "",
    @SerializedName("channel_home_image")
    val channelHomeImage: String? = "",
    @SerializedName("channel_intro")
    val channelIntro: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("channel_hash_id")
    val channelHashId: String? = "",
    @SerializedName("store_hash_id")
    val storeHashId: String? = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(channelName)
        dest.writeString(channelHomeImage)
        dest.writeString(channelIntro)
        // Copying the mutable status into a local lets the null check smart-cast it, because a var
        // property could change between the check and the use.
        val status = this.status
        if (status == null) {
            // Status is preceded by a presence flag: null writes 0 alone, and status 2 writes 1
            // then 2.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(channelHashId)
        dest.writeString(storeHashId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolCareList> = object : Parcelable.Creator<SchoolCareList> {
            override fun createFromParcel(source: Parcel): SchoolCareList {
                // readString returns null for strings written as null, so null text fields survive
                // the round trip without flags.
                return SchoolCareList(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString()

                )
            }

            override fun newArray(size: Int): Array<SchoolCareList?> {
                return arrayOfNulls(size)
            }

        }
    }
}
