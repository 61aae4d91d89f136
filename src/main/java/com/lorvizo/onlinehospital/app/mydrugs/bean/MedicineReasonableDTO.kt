/*
 * Holds two strings and two lists of item objects and flattens them into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, and each list
 * item is written and read by its own class.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

class MedicineReasonableDTO(
        var recipe_risk: String = "",
        var medicine_risk: List<MedicineReasonableItemDTO> = arrayListOf(),
        var pharmacy_check_result: String = "",
        var pharmacy_medicine_risk: List<MedicineWarmingItemDTO> = arrayListOf()) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicineReasonableDTO> {
      override fun createFromParcel(source: Parcel): MedicineReasonableDTO {
        // The !! throws if the parcel holds a null string at this position.
        val recipeRisk = source.readString()!!
        // This count tells how many items follow; a count of 0 gives an empty list and reads no
        // item bytes.
        val medicineRiskCount = source.readInt()
        val medicineRisk = ArrayList<MedicineReasonableItemDTO>(medicineRiskCount)
        repeat(medicineRiskCount) {
          medicineRisk.add(MedicineReasonableItemDTO.CREATOR.createFromParcel(source))
        }
        // This is read only after all medicine_risk items, to match the write order. For example,
        // with 2 items it comes after their six strings.
        val pharmacyCheckResult = source.readString()!!
        val pharmacyMedicineRiskCount = source.readInt()
        val pharmacyMedicineRisk = ArrayList<MedicineWarmingItemDTO>(pharmacyMedicineRiskCount)
        repeat(pharmacyMedicineRiskCount) {
          pharmacyMedicineRisk.add(MedicineWarmingItemDTO.CREATOR.createFromParcel(source))
        }
        return MedicineReasonableDTO(recipeRisk, medicineRisk, pharmacyCheckResult, pharmacyMedicineRisk)
      }

      override fun newArray(size: Int) = arrayOfNulls<MedicineReasonableDTO>(size)
    }
  }

  override fun describeContents() = 0

  // Each list is written as its size followed by the items themselves.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(recipe_risk)
    dest.writeInt(medicine_risk.size)
    for (item in medicine_risk) {
      item.writeToParcel(dest, flags)
    }
    dest.writeString(pharmacy_check_result)
    dest.writeInt(pharmacy_medicine_risk.size)
    for (item in pharmacy_medicine_risk) {
      item.writeToParcel(dest, flags)
    }
  }
}
