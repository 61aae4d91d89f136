/*
 * Carries an order's evaluation record, including an optional nested questionnaire comment,
 * between Android components as a Parcelable. The Parcel constructor reads two strings, an int and
 * a nested parcelable in exactly the order writeToParcel writes them.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluateDetailV2(
    // - 评价表唯一主键
    var id: String? = "",
    // 需要评价的订单号
    var orderSn: String? = "",
    // 是否参加调查问卷 0 表示否 1表示是
    var status: Int = 0,
    // 调查问卷
    var comment: EvalusteDetailCommentV2? = null
) : Parcelable {

    /**
     * The nested type's class loader is passed so its creator can be found while unparcelling. A
     * comment written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(EvalusteDetailCommentV2::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeInt(status)
        parcel.writeParcelable(comment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateDetailV2> {
        override fun createFromParcel(parcel: Parcel): EvaluateDetailV2 {
            return EvaluateDetailV2(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateDetailV2?> {
            return arrayOfNulls(size)
        }
    }
}
