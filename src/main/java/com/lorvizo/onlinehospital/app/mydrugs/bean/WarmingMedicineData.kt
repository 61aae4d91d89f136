/*
 * Carries a medicine safety check result and its medicine list through a Parcel. writeToParcel
 * writes the result, then the entry count, then each entry. The creator reads them back in that
 * same order and rebuilds each entry through WarmingMedicineInfo.CREATOR.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 药品安全监测预警
 */
class WarmingMedicineData(var check_result: String, var medicines: List<WarmingMedicineInfo> = ArrayList()): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(check_result)
        // count first, then each entry without a null marker
        dest.writeInt(medicines.size)
        for (info in medicines) {
            info.writeToParcel(dest, flags)
        }
    }

    private class WarmingMedicineCreator: Parcelable.Creator<WarmingMedicineData> {

        override fun createFromParcel(source: Parcel): WarmingMedicineData {
            val checkResult = source.readString()!!
            // With two medicines, this reads 2 and then two entry blocks; any mismatch with the
            // writer misaligns every later read.
            val count = source.readInt()
            val medicineList = ArrayList<WarmingMedicineInfo>(count)
            for (index in 0 until count) {
                medicineList.add(WarmingMedicineInfo.CREATOR.createFromParcel(source))
            }
            return WarmingMedicineData(checkResult, medicineList)
        }

        override fun newArray(size: Int): Array<WarmingMedicineData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WarmingMedicineData> = WarmingMedicineCreator()
    }

}
