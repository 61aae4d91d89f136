/*
 * Carries a mobile verification response that Gson fills from JSON, with each SerializedName
 * mapping a key to a nullable string, and lets it travel in a Parcel as four strings in a fixed
 * order.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyMobileBean(
    @SerializedName(value = "activeScore")
    val activeScore:String?="",
    @SerializedName(value = "aesEncryptKey")
    val aesEncryptKey:String?="",
    @SerializedName(value = "score")
    val score:String?="",
    @SerializedName(value = "verifyResult")
    val verifyResult:String?=""
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position, so swapping two writes would silently swap two values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(activeScore)
            writeString(aesEncryptKey)
            writeString(score)
            writeString(verifyResult)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyMobileBean> = object : Parcelable.Creator<VerifyMobileBean> {
            override fun createFromParcel(source: Parcel): VerifyMobileBean {
                // A field written as null is read back as null rather than the empty default.
                return VerifyMobileBean(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<VerifyMobileBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
