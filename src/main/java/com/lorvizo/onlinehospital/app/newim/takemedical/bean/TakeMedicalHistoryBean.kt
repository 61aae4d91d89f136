/*
 * Holds one page of take-medical history as Gson maps it from JSON: paging fields kept as strings,
 * plus a nullable list of item beans. writeToParcel and CREATOR.createFromParcel must agree on one
 * layout: currentpage, a presence flag, the item count with the items, then pagesize, totalcount
 * and totalpage.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TakeMedicalHistoryBean(
    @SerializedName("currentpage")
    var currentpage: String? = "",
    @SerializedName("list")
    var list: List<TakeMedicalHistoryItemBean>? = emptyList(),
    @SerializedName("pagesize")
    var pagesize: String? = "",
    @SerializedName("totalcount")
    var totalcount: String? = "",
    @SerializedName("totalpage")
    var totalpage: String? = ""
) : Parcelable {

    /**
     * Items are written inline through their own writeToParcel, with no class name, so reading
     * relies on every entry being a TakeMedicalHistoryItemBean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentpage)
        // A leading 0/1 flag marks whether the list is present, followed by its size and items
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pagesize)
        parcel.writeString(totalcount)
        parcel.writeString(totalpage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakeMedicalHistoryBean> {
        /**
         * The reads mirror writeToParcel step for step. A flag of 0 restores a null list. An empty
         * list has flag 1 and size 0, so it comes back as an empty list, not null.
         */
        override fun createFromParcel(parcel: Parcel): TakeMedicalHistoryBean {
            val currentpage = parcel.readString()
            val list: ArrayList<TakeMedicalHistoryItemBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The stored count sets the initial capacity. The loop below then reads exactly
                // that many items, each through the item bean's CREATOR.
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(TakeMedicalHistoryItemBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // These three strings come after the list, so they can only be read once every item
            // has been consumed.
            val pagesize = parcel.readString()
            val totalcount = parcel.readString()
            val totalpage = parcel.readString()
            return TakeMedicalHistoryBean(currentpage, list, pagesize, totalcount, totalpage)
        }

        override fun newArray(size: Int): Array<TakeMedicalHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
