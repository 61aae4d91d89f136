/*
 * Carries consultation counts, which Gson maps from snake_case JSON keys, and makes them
 * Parcelable. The two non-null counts are written as plain ints, and the nullable unlimitNum goes
 * after a presence flag. The private creator, exposed as the static CREATOR field, reads the
 * values back in exactly that order.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageCountBean(
    @SerializedName("consult_num")
    var consultNum:Int = 0,
    @SerializedName("no_consult_num")
    var noConsultNum:Int = 0,
    @SerializedName("unlimit_num")
    val unlimitNum:Int? = 0
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consultNum)
        parcel.writeInt(noConsultNum)
        // a 0/1 flag tells whether unlimitNum follows
        if (unlimitNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unlimitNum)
        }
    }

    private class MessageCountCreator : Parcelable.Creator<MessageCountBean> {
        override fun createFromParcel(parcel: Parcel): MessageCountBean {
            return MessageCountBean(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageCountBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MessageCountBean> = MessageCountCreator()
    }
}
