/*
 * Describes one inquiry service setting and passes it through a Parcel: whether it is open, its
 * duration, count, start rule, earnings ratio, price and the minimum message count for a
 * prescription request. writeToParcel writes the fields in constructor order and createFromParcel
 * rebuilds them by position, so adding or moving a field means changing both.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

data class InquirySettingsItem(
    var isOpen:Boolean=false,//是否开诊
    var image:Int=0,
    var type:String="",
    var title:String="",
    var serviceDuration:String="",//服务时长
    var serviceTime:String="",//服务次数
    var serviceStart:String="患者只能等待医生发起",//发起设定
    var serviceEarnings : String="实付金额*80%",//服务收益比
    var price : String="",//单次服务费
    var applyRecipeMsgNum : String="5" //可申请处方最小消息条数
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The open flag is stored as an int, 1 or 0, and the creator treats any nonzero value as
        // open.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(image)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(serviceDuration)
        parcel.writeString(serviceTime)
        parcel.writeString(serviceStart)
        parcel.writeString(serviceEarnings)
        parcel.writeString(price)
        parcel.writeString(applyRecipeMsgNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquirySettingsItem> {
        override fun createFromParcel(parcel: Parcel): InquirySettingsItem {
            return InquirySettingsItem(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InquirySettingsItem?> {
            return arrayOfNulls(size)
        }
    }
}
