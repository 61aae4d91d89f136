/*
 * Holds one page of drug search results, with paging counters and store details, named to match
 * JSON keys through Gson, and passes it between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the same fields in the same order, or every value after a
 * mismatch is read into the wrong field.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean

data class HBNewSearchBean (
       @SerializedName("currentpage") val currentpage: String? = "",
       @SerializedName("list") val list: MutableList<DrugInfoBean> = mutableListOf(),
       @SerializedName("pagesize") val pagesize: String? = "",
       @SerializedName("totalcount") val totalcount: String? = "",
       @SerializedName("totalpage") val totalpage: String? = "",
       @SerializedName("store_id") val storeId: String? = "",
       @SerializedName("store_name") val storeName: String? = "",
       @SerializedName("all_out_of_stock") val allOutOfStock: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentpage)
        // The count goes before the drugs so the reader knows how many records follow. For
        // example, three drugs are written as the int 3 and then three serialized records.
        parcel.writeInt(list.size)
        list.forEach { bean ->
            parcel.writeSerializable(bean)
        }
        parcel.writeString(pagesize)
        parcel.writeString(totalcount)
        parcel.writeString(totalpage)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(allOutOfStock)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<HBNewSearchBean> {
        override fun createFromParcel(parcel: Parcel): HBNewSearchBean {
            val currentpage = parcel.readString()
            val size = parcel.readInt()
            val list = mutableListOf<DrugInfoBean>()
            // A count of zero runs no reads and leaves the list empty.
            repeat(size) {
                val readSerializable = parcel.readSerializable() as DrugInfoBean
                list.add(readSerializable)
            }
            // The remaining strings are read in the order writeToParcel wrote them.
            val pagesize = parcel.readString()
            val totalcount = parcel.readString()
            val totalpage = parcel.readString()
            val storeId = parcel.readString()
            val storeName = parcel.readString()
            val allOutOfStock = parcel.readString()
            return HBNewSearchBean(currentpage, list, pagesize, totalcount, totalpage, storeId, storeName, allOutOfStock)
        }

        override fun newArray(size: Int): Array<HBNewSearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
