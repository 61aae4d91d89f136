/*
 * Gson-mapped page of MedicalGuideItemBean entries, made Parcelable by hand. writeToParcel takes
 * the five properties in declaration order and writes a presence flag before each value. For the
 * list, it writes the size and then each item through the item's own writeToParcel.
 * createFromParcel reads the same sequence in the same order, so adding, removing or reordering a
 * property means changing both sides together.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//学习页面-就诊指南接口返回实体类MedicalGuideBean
data class MedicalGuideBean(
    @SerializedName("currentpage")
    var currentpage: Int? = 0,
    @SerializedName("list")
    var list: List<MedicalGuideItemBean>? = listOf(),
    @SerializedName("pagesize")
    var pagesize: Int? = 0,
    @SerializedName("totalcount")
    var totalcount: Int? = 0,
    @SerializedName("totalpage")
    var totalpage: Int? = 0
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentpage?.let {
            parcel.writeInt(1)
            parcel.writeInt(currentpage!!)
        } ?: let {
            parcel.writeInt(0)
        }

        // Example: a two-item list writes 1, then 2, then item one's fields, then item two's; an
        // empty list writes 1 and 0 and reads back as an empty list, not null.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }
        pagesize?.let {
            parcel.writeInt(1)
            parcel.writeInt(pagesize!!)
        } ?: let {
            parcel.writeInt(0)
        }
        totalcount?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalcount!!)
        } ?: let {
            parcel.writeInt(0)
        }

        totalpage?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalpage!!)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalGuideBean> {
        // each value is preceded by a flag: 0 means null
        override fun createFromParcel(parcel: Parcel): MedicalGuideBean {
            return MedicalGuideBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<MedicalGuideItemBean>().apply {
                    // Relies on MedicalGuideItemBean.CREATOR reading exactly what its
                    // writeToParcel wrote; any mismatch shifts every later read, including the
                    // three counters after the list.
                    repeat(parcel.readInt()) {
                        add(MedicalGuideItemBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MedicalGuideBean?> {
            return arrayOfNulls(size)
        }
    }

}
