/*
 * Holds one questionnaire's send and submission state as six nullable strings, so Android can pass
 * it between components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so adding or reordering a field means
 * changing both together.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ConsultFormStateBean(
    // sendlog_id
    var sendlog_id: String? = "",
    // 主键Id
    var sendlog_detail_id: String? = "",
    // 问卷Id
    var questionnaire_id: String? = "",
    // 问卷名称
    var questionnaire_title: String? = "",
    // 是否提交  0(未提交) 1(提交)
    var submit_status: String? = "",
    // 提交时间
    var submit_time: String? = ""
) : Parcelable {

    /**
     * Each readString may yield null, which the nullable properties accept as is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendlog_id)
        parcel.writeString(sendlog_detail_id)
        parcel.writeString(questionnaire_id)
        parcel.writeString(questionnaire_title)
        parcel.writeString(submit_status)
        parcel.writeString(submit_time)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultFormStateBean> {
        override fun createFromParcel(parcel: Parcel): ConsultFormStateBean {
            return ConsultFormStateBean(parcel)
        }

        override fun newArray(size: Int): Array<ConsultFormStateBean?> {
            return arrayOfNulls(size)
        }
    }
}
