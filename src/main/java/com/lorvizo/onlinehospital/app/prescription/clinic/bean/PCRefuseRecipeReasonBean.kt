/*
 * Holds one refusal reason, its content text and type from the JSON fields "content" and "type",
 * made Parcelable by writing both strings in turn.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 拒绝处方原因
 *
 */
data class PCRefuseRecipeReasonBean(
    //原因内容
    @SerializedName("content") val content: String? = "",
    //类型
    @SerializedName("type") val type: String? = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCRefuseRecipeReasonBean> {
        override fun createFromParcel(parcel: Parcel): PCRefuseRecipeReasonBean {
            // Kotlin evaluates arguments left to right, reading content then type, the same order
            // writeToParcel writes them; changing either order swaps the two fields.
            return PCRefuseRecipeReasonBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PCRefuseRecipeReasonBean?> {
            return arrayOfNulls(size)
        }
    }
}
