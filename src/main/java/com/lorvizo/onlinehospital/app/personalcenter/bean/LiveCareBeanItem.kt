/*
 * Holds one live-care entry parsed from JSON by Gson's field names and carries it across Android
 * Parcel boundaries. writeToParcel and CREATOR.createFromParcel must walk the six fields in the
 * same order, because a Parcel stores no field names. Strings are written as they are, and each
 * nullable Int is preceded by a presence flag.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveCareBeanItem(
    @SerializedName("cover_url")
    val coverUrl: String? = "",
    @SerializedName("h5_url")
    val h5Url: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_living")
    val isLiving: Int? = 0,
    @SerializedName("special_name")
    val specialName: String? = "",
    var status: String? = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverUrl)
        dest.writeString(h5Url)
        // A flag of 0 marks a null id. Otherwise 1 is followed by the value, so id 7 writes 1 then
        // 7.
        if (id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (isLiving == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(isLiving)
        }
        dest.writeString(specialName)
        dest.writeString(status)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCareBeanItem> = object : Parcelable.Creator<LiveCareBeanItem> {
            override fun createFromParcel(source: Parcel): LiveCareBeanItem {
                // Kotlin evaluates arguments left to right, so each conditional reads its flag
                // before its value, matching the write order exactly.
                return LiveCareBeanItem(source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString())

            }

            override fun newArray(size: Int): Array<LiveCareBeanItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
