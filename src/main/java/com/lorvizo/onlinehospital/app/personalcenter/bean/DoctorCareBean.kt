/*
 * Holds one page of doctor care results mapped from JSON by Gson: page number, page size, total
 * count and total pages around a list of DoctorCareList entries. It can be passed through a
 * Parcel. writeToParcel writes each nullable field as a presence flag, 0 for null or 1 followed by
 * the value, and createFromParcel reads them back in the same order, so the two must change
 * together.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorCareBean(
    @SerializedName("currentpage") val currentpage: Int? = 0,
    @SerializedName("list") val list: List<DoctorCareList>? = emptyList(),
    @SerializedName("pagesize") val pagesize: Int? = 0,
    @SerializedName("totalcount") val totalcount: Int? = 0,
    @SerializedName("totalpage") val totalpage: Int? = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Currentpage 3 writes 1 then 3, while null writes only 0, which the creator reads back as
        // null.
        if (currentpage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(currentpage)
        }
        if (list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size goes before the items so the creator knows how many entries to read. An
            // empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(list.size)
            list.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (pagesize == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pagesize!!)
        }
        if (totalcount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalcount)
        }
        if (totalpage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalpage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<DoctorCareBean> {
        override fun createFromParcel(parcel: Parcel) = DoctorCareBean(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<DoctorCareList>(size)
                for (i in 0 until size) {
                    // Each entry is read by DoctorCareList's own creator, which must consume
                    // exactly what its writeToParcel wrote, or every later field shifts.
                    arrayList.add(DoctorCareList.CREATOR.createFromParcel(parcel))
                }
                arrayList
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<DoctorCareBean?> {
            return arrayOfNulls(size)
        }
    }
}
