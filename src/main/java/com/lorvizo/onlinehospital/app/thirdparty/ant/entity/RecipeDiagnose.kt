/*
 * Models a prescription detail record that Gson fills from JSON keys and that Android can pass
 * through a Parcel. The outer record holds diagnosis, medicine and symptom lists plus store id,
 * store name and advice strings. Writing goes from the outer writeToParcel into each item's own
 * writeToParcel, and reading mirrors it through each nested CREATOR. Every reader must consume
 * values in exactly the order its writer produced them, or later fields get read from the wrong
 * position.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 处方明细
 *
 */
data class RecipeDiagnose(
        @SerializedName("diagnosis")//诊断
        val diagnosis: MutableList<Diagnosis> = arrayListOf(),
        @SerializedName("medicines")//药品
        val medicines: MutableList<AntMedicineBean> = arrayListOf(),
        @SerializedName("symptom")//症状描述
        val symptom: MutableList<Symptom> = arrayListOf(),
        @SerializedName("store_id")//商家归属标识
        var storeId: String? = "",
        @SerializedName("store_name")//商家名称
        var storeName: String? = "",
        @SerializedName("advise")//医嘱
        var advise: String? = ""
) : Parcelable {
    /**
     * The layout is each list as a count followed by its items, in the order diagnosis, medicines,
     * symptom. The store id, store name and advice come last. createFromParcel relies on this exact
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many items to read back; an empty list writes 0 and
        // no items.
        parcel.writeInt(diagnosis.size)
        diagnosis.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(medicines.size)
        medicines.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(symptom.size)
        symptom.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These strings may be null; Parcel.writeString accepts null and readString returns it, so
        // a null store id comes back as null rather than the empty-string default.
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(advise)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeDiagnose> {
            override fun createFromParcel(parcel: Parcel): RecipeDiagnose {
                val diagnosis = mutableListOf<Diagnosis>()
                val medicines = mutableListOf<AntMedicineBean>()
                val symptom = mutableListOf<Symptom>()
                // Each repeat consumes one count, then that many items. For example, two diagnoses
                // read 2, then two Diagnosis string triples, then the medicine count. A count of
                // zero or less runs no iterations.
                repeat(parcel.readInt()) {
                    diagnosis.add(Diagnosis.CREATOR.createFromParcel(parcel))
                }
                repeat(parcel.readInt()) {
                    medicines.add(AntMedicineBean.CREATOR.createFromParcel(parcel))
                }
                repeat(parcel.readInt()) {
                    symptom.add(Symptom.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates arguments left to right, so the three readString calls fill
                // storeId, storeName and advise in their written order.
                return RecipeDiagnose(
                        diagnosis,
                        medicines,
                        symptom,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<RecipeDiagnose?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each diagnosis is flattened to three strings: name, id, then code.
     */
    data class Diagnosis(
            @SerializedName("disease_name")//疾病名称
            var diseaseName: String? = "",
            @SerializedName("id")//疾病id
            var id: String? = "",
            @SerializedName("main_code")//疾病编码
            var mainCode: String? = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(diseaseName)
            parcel.writeString(id)
            parcel.writeString(mainCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Diagnosis> {
                override fun createFromParcel(parcel: Parcel): Diagnosis {
                    // Arguments are matched by position, so reordering constructor parameters
                    // would silently swap fields read from older parcels.
                    return Diagnosis(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Diagnosis?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each symptom is flattened to two strings: id, then name, and read back in that order.
     */
    data class Symptom(
            @SerializedName("symptom_id")
            var symptomId: String? = "",
            @SerializedName("symptom_name")
            var symptomName: String? = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(symptomId)
            parcel.writeString(symptomName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Symptom> {
                override fun createFromParcel(parcel: Parcel): Symptom {
                    return Symptom(
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Symptom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
