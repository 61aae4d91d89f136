/*
 * Carries six values (a data type, start and end time strings, a realname type, a dynamic type and
 * an order type) so they can be put into a Parcel and rebuilt from it. writeToParcel writes the
 * fields one after another, and CREATOR reads them back in that same order through the
 * constructor. Both sides must keep that shared order.
 */
package com.lorvizo.onlinehospital.app.broker.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvizo.onlinehospital.utils.DateUtils

data class BusinessDynamicTitle(var dataType:Int=3,
                                var startTime:String= DateUtils.defaultStartTime(),
                                var endTime:String= DateUtils.defaultEndTime(),
                                var realnameType:String="",
                                var dynamicType:Int=0,
                                var orderType:Int=0):Parcelable {
    /**
     * Writes in constructor-parameter order. Reordering or adding a field here needs the same
     * change in createFromParcel, or Int and String reads will misalign.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(dataType)
            it.writeString(startTime)
            it.writeString(endTime)
            it.writeString(realnameType)
            it.writeInt(dynamicType)
            it.writeInt(orderType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<BusinessDynamicTitle> = object : Parcelable.Creator<BusinessDynamicTitle> {
            override fun createFromParcel(parcel: Parcel): BusinessDynamicTitle {
                return parcel.let {
                    BusinessDynamicTitle(
                        it.readInt(),it.readString()!!,it.readString()!!
                    ,it.readString()!!,it.readInt(),it.readInt())
                }
            }

            override fun newArray(size: Int): Array<BusinessDynamicTitle?> {
                return arrayOfNulls<BusinessDynamicTitle>(size)
            }

        }
    }
}
