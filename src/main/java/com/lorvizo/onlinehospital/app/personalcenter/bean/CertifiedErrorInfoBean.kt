/*
 * Carries a failed certification result as six nullable strings and moves it through a Parcel
 * between Android components. A Parcel holds only positional values, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

/**doctor_id 用户id，
 * doctor_name 用户真实姓名，
 * failure_reason 认证不通过理由，
 * failure_reason_img 认证不通过失败示例图,
 * checked_at 最后审核时间,
 * status 认证状态
 * */
data class CertifiedErrorInfoBean(
    var doctor_id: String? = "",
    var doctor_name: String? = "",
    var failure_reason: String? = "",

    var failure_reason_img: String? = "",
    var checked_at: String? = "",
    var status: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and reads back as null, not as the empty
        // default.
        parcel.writeString(doctor_id)
        parcel.writeString(doctor_name)
        parcel.writeString(failure_reason)
        parcel.writeString(failure_reason_img)
        parcel.writeString(checked_at)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CertifiedErrorInfoBean> {
        override fun createFromParcel(parcel: Parcel): CertifiedErrorInfoBean {
            return CertifiedErrorInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CertifiedErrorInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
