/*
 * Holds a medication-check response read from JSON through Gson's SerializedName keys, and lets
 * the whole object tree be passed as an Android Parcelable. The top-level bean carries check
 * details, a result string and recommended diagnoses. Each diagnosis carries diseases, and each
 * disease carries drug items and symptoms. Each writeToParcel walks its fields depth-first, and
 * the matching createFromParcel must read them back in the same order, so any change to one needs
 * the same change to the other. A nullable list is encoded as a presence int, then a size, then a
 * presence int before each element.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameter order is the order createFromParcel reads the values in, so reordering
 * parameters shifts every read after the moved one.
 */
data class AntMedicineCheckBean(
    @SerializedName("check_details")
    val checkDetails: List<CheckDetail?>? = listOf(),
    @SerializedName("check_result")
    val checkResult: String? = "",
    @SerializedName("recommended_diagnosis_list")
    val recommendedDiagnosisList: List<RecommendedDiagnosis?>? = listOf()
) : Parcelable {
    /**
     * A CheckDetail is written as four strings in declaration order. writeString takes null and
     * readString returns it, so a null field comes back as null.
     */
    data class CheckDetail(
        @SerializedName("check_code")
        val checkCode: String? = "",
        @SerializedName("check_content")
        val checkContent: String? = "",
        @SerializedName("check_title")
        val checkTitle: String? = "",
        @SerializedName("solve_level")
        val solveLevel: String? = ""
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(checkCode)
            dest.writeString(checkContent)
            dest.writeString(checkTitle)
            dest.writeString(solveLevel)
        }

        /**
         * Returns 0 because only ints and strings are written and no file descriptors. Each
         * describeContents below returns 0 for the same reason.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it rebuilds the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<CheckDetail> {
            override fun createFromParcel(parcel: Parcel): CheckDetail {
                return CheckDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the requested length, which the framework uses when
             * it reads arrays of this type.
             */
            override fun newArray(size: Int): Array<CheckDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RecommendedDiagnosis(
        @SerializedName("diseases")
        val diseases: List<Disease?>? = listOf()
    ) : Parcelable {
        /**
         * For example, diseases = [d, null] writes 1, 2, 1, then d's own fields, then 0. A null
         * list writes only 0, and an empty list writes 1, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Presence flag, size, then a presence flag before each element
            if (diseases == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(diseases.size)
                for (disease in diseases) {
                    if (disease == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        disease.writeToParcel(dest, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RecommendedDiagnosis> {
            override fun createFromParcel(parcel: Parcel): RecommendedDiagnosis {
                // The size int is read only after a nonzero presence flag. List(size) then runs
                // the lambda once per index in order, and each call reads its own element flag
                // before the element, so the reads consume the parcel in the same sequence it was
                // written.
                return RecommendedDiagnosis(
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        if (parcel.readInt() == 0) null else Disease.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<RecommendedDiagnosis?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A Disease is written as its drug list, icdCode, icdName, then its symptom list. Nested
         * objects are written inline with no length prefix, so each reader must consume exactly
         * what its writer produced.
         */
        data class Disease(
            @SerializedName("drug_item_infos")
            val drugItemInfos: List<DrugItemInfo?>? = listOf(),
            @SerializedName("icd_code")
            val icdCode: String? = "",
            @SerializedName("icd_name")
            val icdName: String? = "",
            @SerializedName("symptoms")
            val symptoms: List<Symptom?>? = listOf()
        ) : Parcelable {
            /**
             * For example, with drugItemInfos null and symptoms empty, this writes 0, icdCode,
             * icdName, 1, 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (drugItemInfos == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(drugItemInfos.size)
                    for (info in drugItemInfos) {
                        if (info == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            info.writeToParcel(dest, flags)
                        }
                    }
                }
                dest.writeString(icdCode)
                dest.writeString(icdName)
                if (symptoms == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(symptoms.size)
                    for (symptom in symptoms) {
                        if (symptom == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            symptom.writeToParcel(dest, flags)
                        }
                    }
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Disease> {
                override fun createFromParcel(parcel: Parcel): Disease {
                    // Kotlin evaluates arguments left to right, so the four reads run in parameter
                    // order and match the write order above.
                    return Disease(
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            if (parcel.readInt() == 0) null else DrugItemInfo.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            if (parcel.readInt() == 0) null else Symptom.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Disease?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * amount is kept as a String both in JSON and in the parcel, so no number parsing
             * happens here.
             */
            data class DrugItemInfo(
                @SerializedName("amount")
                val amount: String? = "",
                @SerializedName("item_id")
                val itemId: String? = ""
            ) : Parcelable {
                /**
                 * Writes amount before itemId, the same order createFromParcel passes them to the
                 * constructor.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(amount)
                    dest.writeString(itemId)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<DrugItemInfo> {
                    override fun createFromParcel(parcel: Parcel): DrugItemInfo {
                        return DrugItemInfo(
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<DrugItemInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class Symptom(
                @SerializedName("symptom_id")
                val symptomId: String? = "",
                @SerializedName("symptom_name")
                val symptomName: String? = ""
            ) : Parcelable {
                /**
                 * Writes symptomId before symptomName, matching the read order below.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(symptomId)
                    dest.writeString(symptomName)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Symptom> {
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

    /**
     * Writes the check-detail list, then checkResult, then the diagnosis list. Each diagnosis
     * recursively writes its diseases and their nested lists in place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (checkDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkDetails.size)
            for (detail in checkDetails) {
                if (detail == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    detail.writeToParcel(dest, flags)
                }
            }
        }
        // checkResult sits between the two list encodings, so its read must come after the whole
        // check-detail list has been consumed.
        dest.writeString(checkResult)
        if (recommendedDiagnosisList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommendedDiagnosisList.size)
            for (diagnosis in recommendedDiagnosisList) {
                if (diagnosis == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    diagnosis.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AntMedicineCheckBean> {
        /**
         * Mirrors writeToParcel. If a presence flag written here did not match what the reader
         * expects, every later read would land on the wrong bytes rather than fail at that field.
         */
        override fun createFromParcel(parcel: Parcel): AntMedicineCheckBean {
            return AntMedicineCheckBean(
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else CheckDetail.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else RecommendedDiagnosis.createFromParcel(parcel)
                }
            )
        }

        /**
         * Gives the framework a null-filled array of the top-level type, used when this bean is
         * read as part of an array.
         */
        override fun newArray(size: Int): Array<AntMedicineCheckBean?> {
            return arrayOfNulls(size)
        }
    }
}
