/*
 * Carries the per-service settings of an inquiry and writes them into a Parcel by hand, because
 * the nested beans are not Parcelable themselves. writeToParcel writes each of the three service
 * items, then the follow-up-prescribing part, as an int flag followed by its strings. CREATOR
 * reads them back in exactly that order, so the two must change together.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What each inquiry service includes: messages of the picture-text service, minutes of the call
 * and video services, how long an order stays valid, and whether follow-up prescribing is open
 * with the messages it takes.
 */
data class ServeDetailBean(
    var pic_text: ServeItemBean?,
    var call: ServeItemBean?,
    var video: ServeItemBean?,
    @SerializedName("is_visit_prescribe")
    var isVisitPrescribe: VisitPrescribeBean? = null
) : Parcelable {

    data class VisitPrescribeBean(
        @SerializedName("is_visit_prescribe")
        var isVisitPrescribe: String?,
        @SerializedName("apply_recipe_msg_num")
        var applyRecipeMsgNum: String?
    )

    data class ServeItemBean(
        var message_number: String?,
        var service_time_number: String?,
        var format_order_text: String?
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is fixed as pic_text, call, video, and readItem runs in that same order in
        // createFromParcel.
        for (item in arrayOf(pic_text, call, video)) {
            // The flag is 1 for a present item and 0 for a null one, and a null item has no
            // strings after it. For example, with call null the parcel holds 1,s,s,s,0,1,s,s,s.
            parcel.writeInt(if (item == null) 0 else 1)
            if (item != null) {
                parcel.writeString(item.message_number)
                parcel.writeString(item.service_time_number)
                parcel.writeString(item.format_order_text)
            }
        }
        parcel.writeInt(if (isVisitPrescribe == null) 0 else 1)
        isVisitPrescribe?.let {
            parcel.writeString(it.isVisitPrescribe)
            parcel.writeString(it.applyRecipeMsgNum)
        }
    }

    companion object {
        private fun readItem(parcel: Parcel): ServeItemBean? =
            if (parcel.readInt() == 0) null
            else ServeItemBean(parcel.readString(), parcel.readString(), parcel.readString())

        @JvmField
        val CREATOR: Parcelable.Creator<ServeDetailBean> = object : Parcelable.Creator<ServeDetailBean> {
            // Kotlin evaluates the constructor arguments left to right, which keeps the reads in
            // the order they were written.
            override fun createFromParcel(parcel: Parcel) =
                ServeDetailBean(readItem(parcel), readItem(parcel), readItem(parcel),
                    if (parcel.readInt() == 0) null else VisitPrescribeBean(parcel.readString(), parcel.readString()))

            override fun newArray(size: Int): Array<ServeDetailBean?> = arrayOfNulls(size)
        }
    }
}
