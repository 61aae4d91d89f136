/*
 * Holds one medicine's code, name and risk level for parceling. getRiskLabel maps an audit result
 * code plus a level code to a Chinese display label.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

class MedicineReasonableItemDTO(
        var medicine_code: String,
        var medicine_name: String,
        var risk_level: String) : Parcelable {
  companion object {
    /**
     * 风险分级
     */
    fun getRiskLabel(auditResultCode: String, medicineLevelCode: String): String {
      var result: String
      when (auditResultCode) {
        "unReasonable" -> {
          // The level code matters only for "unReasonable". For example, "2" gives 中风险, while an
          // unknown level such as "4" gives an empty string.
          result = when (medicineLevelCode) {
            "1" -> "低风险"
            "2" -> "中风险"
            "3" -> "高风险"
            else -> ""
          }
        }
        "unableConfirm" -> result = "无法确认"
        "reasonable" -> {
          result = "合理"
        }
        else -> result = ""
      }
      return result
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicineReasonableItemDTO> {
      // The three strings are read in the order writeToParcel writes them: code, name, then risk
      // level.
      override fun createFromParcel(source: Parcel) = MedicineReasonableItemDTO(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<MedicineReasonableItemDTO>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(medicine_code)
    dest.writeString(medicine_name)
    dest.writeString(risk_level)
  }
}
