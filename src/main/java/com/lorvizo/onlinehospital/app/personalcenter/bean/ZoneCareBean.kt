/*
 * Models one page of the personal center follow list as Gson fills it, with paging counts and a
 * list of ZoneCareList entries, and carries it through a Parcel. Each nullable field is written as
 * a presence flag and then its value, and the creator reads the same flags in the same order to
 * restore nulls.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 个人中心-关注
 */
data class ZoneCareBean(
    @SerializedName(value = "currentpage")
    val currentpage:Int? = 0,
    @SerializedName(value = "list")
    val list:List<ZoneCareList>?=emptyList(),
    @SerializedName(value = "pagesize")
    val pagesize:Int?=0,
    @SerializedName(value = "totalcount")
    val totalcount:Int?=0,
    @SerializedName(value = "totalpage")
    val totalpage:Int?=0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // run returns the Unit from writeInt, so the elvis branch runs only when the field is
            // null; for example, 3 is written as 1 then 3, and null as a single 0.
            currentpage?.run {
                writeInt(1)
                writeInt(currentpage)
            }?:writeInt(0)
            // A list of two entries is written as 1, then 2, then the two entry records; an empty
            // list is written as 1, 0.
            list?.run {
                writeInt(1)
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(dest, flags)
                }
            }?:writeInt(0)
            pagesize?.run {
                writeInt(1)
                writeInt(pagesize)
            }?:writeInt(0)
            totalcount?.run {
                writeInt(1)
                writeInt(totalcount)
            }?:writeInt(0)
            totalpage?.run {
                writeInt(1)
                writeInt(totalpage)
            }?:writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneCareBean> = object : Parcelable.Creator<ZoneCareBean> {
            override fun createFromParcel(source: Parcel): ZoneCareBean {
                return source.run {
                    ZoneCareBean(
                        currentpage = if(readInt()==0) null else readInt(),
                        list = if(readInt()==0) null else {
                            val size = readInt()
                            val data = ArrayList<ZoneCareList>(size)
                            for(i in 0 until size){
                                data.add(kotlinx.parcelize.parcelableCreator<ZoneCareList>().createFromParcel(this))
                            }
                            data
                        },
                        pagesize = if(readInt()==0) null else readInt(),
                        totalcount = if(readInt()==0) null else readInt(),
                        totalpage = if(readInt()==0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ZoneCareBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
