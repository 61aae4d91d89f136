/*
 * Bundles diagnoses, medicines and symptoms so they can be read from JSON by Gson and passed
 * between Android components as a Parcelable. fromRecipeDiagnose builds one from a RecipeDiagnose:
 * it copies the diagnosis and symptom entries and rebuilds each medicine as a Medicine. Parcelling
 * writes each list as a count followed by its elements, and CREATOR reads them back in the same
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 诊断结果：诊断、药品与症状
 */
data class RecipeDiagnoseDTO(
    @SerializedName("diagnosis")
    val diagnosis: MutableList<RecipeDiagnose.Diagnosis> = mutableListOf(),
    @SerializedName("medicines")
    val medicines: MutableList<Medicine> = mutableListOf(),
    @SerializedName("symptom")
    val symptom: MutableList<RecipeDiagnose.Symptom> = mutableListOf()
) : Parcelable {

    /**
     * The parcel holds a count and then the elements for diagnosis, then medicines, then symptom.
     * An empty list writes only a count of 0, which createFromParcel turns back into an empty
     * list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(diagnosis.size)
        diagnosis.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(medicines.size)
        medicines.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(symptom.size)
        symptom.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0


    /**
     * These properties have no SerializedName, so Gson uses the property names as they stand, and
     * the snake_case names double as the JSON keys.
     */
    data class Medicine(
        val cn_comm_name: String? = "",
        val dosage: String? = "",
        val dosage_unit: String? = "",
        val drug_form: String? = "",
        val drug_type: Int? = 0,
        val head_pic_url: String? = "",
        val medicine_freq_name: String? = "",
        val medicine_id: String? = "",
        val name: String? = "",
        val number: String? = "",
        val price: String? = "",
        val product_code: String? = "",
        val remark: String? = "",
        val specification: String? = "",
        val usage_day: String? = "",
        val product_quantity: String? = "",
        val chufang_type: String? = ""
    ) : Parcelable {

        /**
         * Fields are read in exactly the order writeToParcel writes them. drug_type has a presence
         * int before it: a 0 yields null, and any other value means the next int is the drug_type.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(this@Medicine.cn_comm_name)
                writeString(this@Medicine.dosage)
                writeString(this@Medicine.dosage_unit)
                writeString(this@Medicine.drug_form)
                // A non-null drug_type such as 2 writes 1 and then 2. A null drug_type skips run,
                // but apply still runs and writes drug_type ?: 0, so only a single 0 is written,
                // which the reader turns back into null.
                this@Medicine.drug_type?.run { writeInt(1) }.apply { writeInt(this@Medicine.drug_type ?: 0) }
                writeString(this@Medicine.head_pic_url)
                writeString(this@Medicine.medicine_freq_name)
                writeString(this@Medicine.medicine_id)
                writeString(this@Medicine.name)
                writeString(this@Medicine.number)
                writeString(this@Medicine.price)
                writeString(this@Medicine.product_code)
                writeString(this@Medicine.remark)
                writeString(this@Medicine.specification)
                writeString(this@Medicine.usage_day)
                writeString(this@Medicine.product_quantity)
                writeString(this@Medicine.chufang_type)
            }
        }

        /**
         * The name CREATOR is what lets the Parcelable machinery find this factory.
         */
        companion object CREATOR : Parcelable.Creator<Medicine> {
            override fun createFromParcel(parcel: Parcel) = Medicine(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Medicine>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecipeDiagnoseDTO> {

        /**
         * Diagnosis and symptom entries are added by reference into fresh lists. For each
         * medicine, productType "3" gives drug_type 1 and any other value gives 0, while
         * chufang_type keeps the raw productType. createRecipeOrderName fills both cn_comm_name
         * and name, productId fills both medicine_id and product_code, and remark is always empty.
         */
        fun fromRecipeDiagnose(recipeDiagnose: RecipeDiagnose): RecipeDiagnoseDTO {
            val result = RecipeDiagnoseDTO()
            result.diagnosis.addAll(recipeDiagnose.diagnosis)//诊断
            result.symptom.addAll(recipeDiagnose.symptom)//症状
            recipeDiagnose.medicines.forEach {
                result.medicines.add(
                    Medicine(
                        it.createRecipeOrderName,//cnCommName
                        it.usageDosage,// dosage
                        it.usageUnit,// dosageUnit
                        it.usageWay,// drugForm
                        if ("3" == it.productType) 1 else 0,// drugType
                        it.productHeadPic,// headPicUrl
                        it.usageFrequency,// medicineFreqName
                        it.productId,// medicineId
                        it.createRecipeOrderName,// name
                        it.sellNum.toString(),// number
                        it.productMarketPrice,// price
                        it.productId,// productCode
                        "",// remark
                        it.productIntroFormat,// specification
                        it.usageDay,// usageDay
                        it.productQuantityStoreQuantity,// productQuantity
                        it.productType //chufang_type
                    )
                )
            }
            return  result
        }

        /**
         * Each repeat loop uses the count it has just read, so the three blocks must keep the
         * diagnosis, medicine, symptom order that writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): RecipeDiagnoseDTO {
            val diagnoses = mutableListOf<RecipeDiagnose.Diagnosis>()
            repeat(parcel.readInt()) {
                diagnoses.add(RecipeDiagnose.Diagnosis.CREATOR.createFromParcel(parcel))
            }
            val medicines = mutableListOf<Medicine>()
            repeat(parcel.readInt()) {
                medicines.add(Medicine.CREATOR.createFromParcel(parcel))
            }
            val symptoms = mutableListOf<RecipeDiagnose.Symptom>()
            repeat(parcel.readInt()) {
                symptoms.add(RecipeDiagnose.Symptom.CREATOR.createFromParcel(parcel))
            }
            return RecipeDiagnoseDTO(diagnoses, medicines, symptoms)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<RecipeDiagnoseDTO>(size)
    }

}
