/*
 * Holds one page of school-care channels with its paging counters and carries it through a Parcel.
 * Every nullable Int is written as a 0/1 presence flag, followed by the value when present. The
 * list is written inline as a flag, a count, then each SchoolCareList's own fields.
 * createFromParcel must therefore read in exactly this order and decode the items with
 * SchoolCareList.CREATOR.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolCareBean(
    @SerializedName("currentpage")
    val currentpage: Int? = 0,
    @SerializedName("list")
    val list: List<SchoolCareList>? = listOf(),
    @SerializedName("pagesize")
    val pagesize: Int? = 0,
    @SerializedName("totalcount")
    val totalcount: Int? = 0,
    @SerializedName("totalpage")
    val totalpage: Int? = 0
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentpage ==  null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(currentpage)
        }
        if (list ==  null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(list.size)
            // Items are flattened without per-item headers, so a list of two writes 1, then 2,
            // then the two items' fields back to back.
            list.forEach {it-> it.writeToParcel(dest,flags)}
        }

        if (pagesize ==  null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(pagesize)
        }

        if (totalcount ==  null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(totalcount)
        }
        if (totalpage ==  null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(totalpage)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolCareBean> = object : Parcelable.Creator<SchoolCareBean> {
            override fun createFromParcel(source: Parcel): SchoolCareBean {
                return SchoolCareBean(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else {
                        var list : MutableList<SchoolCareList> = mutableListOf()
                        // The count read here sets how many item records are consumed. It must
                        // equal what writeToParcel emitted, or every later field is misread.
                        repeat(source.readInt()){
                            list.add(SchoolCareList.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SchoolCareBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
