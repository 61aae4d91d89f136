/*
 * Rebuilds InquirySettingsBean objects from a Parcel for the Parcelable framework, reading values
 * in the order the bean's writeToParcel wrote them.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

class InquirySettingsBeanCreator : Parcelable.Creator<InquirySettingsBean> {

    override fun createFromParcel(parcel: Parcel): InquirySettingsBean = createBean(parcel)

    override fun newArray(size: Int): Array<InquirySettingsBean?> = createArray(size)

    fun createBean(parcel: Parcel): InquirySettingsBean {
        // Kotlin evaluates arguments left to right, so the 22 readString calls consume the strings
        // in write order, and each !! throws if a null arrives. The int flag then picks null (0)
        // or a ServeDetailBean read inline, and the last two strings stay nullable.
        val bean = InquirySettingsBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else ServeDetailBean.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString()
        )
        return bean
    }

    /**
     * Every slot starts as null, which is why the element type is nullable.
     */
    fun createArray(size: Int): Array<InquirySettingsBean?> = arrayOfNulls(size)
}
