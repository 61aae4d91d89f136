/*
 * Carries the arguments for opening a chat with a doctor as an Android Parcelable, so the whole
 * set can be written to and rebuilt from a Parcel. writeToParcel and createFromParcel must handle
 * the fields in exactly the same order, because a Parcel is read by position rather than by name.
 * Each of the two nested beans is preceded by an int flag and then written by its own Parcelable
 * code, and the booleans are stored as ints.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import android.os.Parcel
import android.os.Parcelable
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2

data class GoNewChatParams(
    var doctorId: String,
    var isBlack: Boolean = false,
    var autoCreateGroupBean: AutoCreateGroupBean? = null,
    val mLastOrderResultV2: LastOrderResultV2? = null,
    var normalFinish: Boolean = false,
    var startVideo: Boolean = false,
    var isAutoStart: Boolean = false,
    var orderId: String? = "",
    var username: String? = "",
    var avatar: String? = "",
    var subTitle: String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<GoNewChatParams> {
        /**
         * Reads fields by position, and doctorId uses !!, so a parcel holding null in that first
         * slot throws instead of producing an object.
         */
        override fun createFromParcel(parcel: Parcel): GoNewChatParams {
            // Nullable beans are preceded by a presence flag (0 = null)
            return GoNewChatParams(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().let {
                    // Any nonzero flag, not just 1, picks the bean branch, and that bean's own
                    // creator then consumes the bytes that follow before the next field is read.
                    if (it == 0)  null
                    else AutoCreateGroupBean.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0)  null
                    else LastOrderResultV2.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoNewChatParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeInt(if(isBlack) 1 else 0)
        // run returns the Unit from writeToParcel, which is never null, so the elvis branch runs
        // only when the bean itself is null.
        autoCreateGroupBean?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        mLastOrderResultV2?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Booleans go out as 1 or 0 and come back as true for any nonzero value.
        parcel.writeInt(if(normalFinish) 1 else 0)
        parcel.writeInt(if(startVideo) 1 else 0)
        parcel.writeInt(if(isAutoStart) 1 else 0)
        parcel.writeString(orderId)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
