/*
 * Holds one page of SchoolList results from a paged JSON response, along with the paging counters,
 * and carries them through an Android Parcel. Gson fills the fields by their serialized names.
 * Every field is nullable, so writeToParcel puts a 0/1 presence flag before each one, and
 * createFromParcel reads the flags and values back in exactly the same order.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolDataBean(
    @SerializedName("currentpage")
    val currentpage: Int? = 0,
    @SerializedName("list")
    val list: List<SchoolList>? = listOf(),
    @SerializedName("pagesize")
    val pagesize: Int? = 0,
    @SerializedName("totalcount")
    val totalcount: Int? = 0,
    @SerializedName("totalpage")
    val totalpage: Int? = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Because the fields are vals, these null checks smart-cast them to non-null, so no !!
            // is needed; for example, currentpage 3 is written as 1, 3, and null is written as 0.
            if (currentpage == null) writeInt(0) else {
                writeInt(1);writeInt(currentpage)
            }
            if (list == null) writeInt(0) else {
                // The list gets its flag, then its size, and then each SchoolList writes itself,
                // in the same order the reader expects.
                writeInt(1);writeInt(list.size);list.forEach { it.writeToParcel(parcel, flags) }
            }
            if (pagesize == null) writeInt(0) else {
                writeInt(1);writeInt(pagesize)
            }
            if (totalcount == null) writeInt(0) else {
                writeInt(1);writeInt(totalcount)
            }
            if (totalpage == null) writeInt(0) else {
                writeInt(1);writeInt(totalpage)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SchoolDataBean> {
        /**
         * The five reads follow the writer's field order; any change to the order on either side
         * shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): SchoolDataBean {
            return SchoolDataBean(
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
                parcel.readInt().let { if (it==0) null else List(parcel.readInt()) { SchoolList.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<SchoolDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
