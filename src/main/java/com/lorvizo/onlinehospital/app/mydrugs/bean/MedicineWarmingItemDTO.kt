/*
 * Holds one medicine's code, name and two level strings, and parcels them as four strings in
 * declaration order. CREATOR reads them back in that same order, and any null it reads throws
 * through the !! assertions.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

class MedicineWarmingItemDTO(
        var medicine_code: String,
        var medicine_name: String,
        var high_warning_level: String,
        var antibacterial_level: String) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicineWarmingItemDTO> {
      override fun createFromParcel(source: Parcel) = MedicineWarmingItemDTO(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<MedicineWarmingItemDTO>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(medicine_code)
    dest.writeString(medicine_name)
    dest.writeString(high_warning_level)
    dest.writeString(antibacterial_level)
  }
}
