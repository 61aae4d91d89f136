/*
 * Holds a job and organization pairing as four nullable strings and moves it through an Android
 * Parcel, writing the fields in one fixed order that the creator reads back by position.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

data class SelectJobBean(
        var job_id:String? = "",
        var job_name:String? = "",
        var org_id:String? = "",
        var org_name:String? = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the constructor argument order in createFromParcel; a null
     * passes through writeString and comes back as null, not as the empty default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(job_id)
            writeString(job_name)
            writeString(org_id)
            writeString(org_name)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectJobBean> = object : Parcelable.Creator<SelectJobBean> {
            override fun createFromParcel(source: Parcel): SelectJobBean {
                return SelectJobBean(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<SelectJobBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
