/*
 * Holds a medicine suggestion record that Gson builds from snake_case JSON keys and that Android
 * passes between components as a Parcelable. The outer bean nests a diagnosis list, a medicine
 * list and one patient, and each nested type has its own parcel constructor, writeToParcel and
 * CREATOR. Writing starts at the outer writeToParcel, which frames the lists and the patient with
 * presence flags and counts, then hands each item to its own writeToParcel. Reading goes through
 * CREATOR to the parcel constructor, which must consume values in exactly the order they were
 * written.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON null or a null string read from a parcel replaces the "" or
 * empty default, and callers must still null-check.
 */
data class PCMedicineSuggestBean(
    @SerializedName("channel_id")
    val channelId: String? = "",
    @SerializedName("consult_order_id")
    val consultOrderId: String? = "",
    @SerializedName("consult_order_sn")
    val consultOrderSn: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("diagnose_json")
    val diagnoseJson: List<DiagnoseJson?>? = emptyList(),
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("medicine_json")
    val medicineJson: List<MedicineJson?>? = emptyList(),
    @SerializedName("patient_json")
    val patientJson: PatientJson? = PatientJson(),
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("store_id")
    val storeId: String? = "",
    @SerializedName("store_name")
    val storeName: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("update_time")
    val updateTime: String? = ""
) : Parcelable {
    /**
     * Declared in the body rather than the primary constructor, so the data class equals,
     * hashCode, toString and copy ignore it, and a copy() comes back with advise reset to "".
     */
    @SerializedName("advise")
    var advise: String? = ""

    // Lists and the patient are each preceded by a presence flag; list items carry their own flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each diagnosis slot has its own flag. For example, the list [A, null] is written as
            // 1, 2, 1, A's three strings, 0, and read back as List(2) holding A and null. A null
            // list is a lone 0 with no count, which the outer readInt check handles before any
            // count is read.
            if (parcel.readInt() == 0) null else DiagnoseJson.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Same framing as the diagnosis list, but each present item reads twenty-two strings
            // through MedicineJson's parcel constructor.
            if (parcel.readInt() == 0) null else MedicineJson.createFromParcel(parcel)
        },
        if (parcel.readInt() != 0) PatientJson.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // This read runs after the primary constructor returns, which matches advise being written
        // last.
        advise = parcel.readString()
    }

    /**
     * The five usage fields are var, so they can be edited in place on an existing item. All other
     * fields are val and need copy() to change.
     */
    data class MedicineJson(
        @SerializedName("business_name")
        val businessName: String? = "",
        @SerializedName("chufang_type")
        val chufangType: String? = "",
        @SerializedName("cn_comm_name")
        val cnCommName: String? = "",
        @SerializedName("cover")
        val cover: String? = "",
        @SerializedName("drug_type")
        val drugType: String? = "",
        @SerializedName("head_pic")
        val headPic: String? = "",
        @SerializedName("head_pic_url")
        val headPicUrl: String? = "",
        @SerializedName("medicine_id")
        val medicineId: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("number")
        val number: String? = "",
        @SerializedName("price")
        val price: String? = "",
        @SerializedName("product_code")
        val productCode: String? = "",
        @SerializedName("product_format")
        val productFormat: String? = "",
        @SerializedName("remark")
        val remark: String? = "",
        @SerializedName("usage_day")
        var usageDay: String? = "",
        @SerializedName("usage_dosage")
        var usageDosage: String? = "",
        @SerializedName("usage_time")
        val usageTime: String? = "",
        @SerializedName("usage_frequency")
        var usageFrequency: String? = "",
        @SerializedName("usage_unit")
        var usageUnit: String? = "",
        @SerializedName("usage_way")
        var usageWay: String? = "",
        @SerializedName("quantity")
        val quantity: String? = "",
        @SerializedName("indication")
        val indication: String? = ""
    ) : Parcelable {
        // 检查是否已填写完整用法
        fun hasCompleteUsage(): Boolean {
            // All five usage fields must be non-null and non-empty, and usageDay must also differ
            // from the exact string "0". For example, usageDay "0" fails even with everything else
            // filled, while "00" passes because no number parsing is done. usageTime is not
            // checked.
            return !usageFrequency.isNullOrEmpty() &&
                    !usageDosage.isNullOrEmpty() &&
                    !usageUnit.isNullOrEmpty() &&
                    !usageWay.isNullOrEmpty() &&
                    !usageDay.isNullOrEmpty() &&
                    usageDay != "0"
        }

        // Twenty-two strings in declaration order. Position alone decides which field each value
        // lands in, so this list must stay aligned with writeToParcel below.
        constructor(parcel: Parcel) : this(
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

        // No presence flags are needed here because Parcel.writeString records null itself and
        // readString returns it as null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(businessName)
            parcel.writeString(chufangType)
            parcel.writeString(cnCommName)
            parcel.writeString(cover)
            parcel.writeString(drugType)
            parcel.writeString(headPic)
            parcel.writeString(headPicUrl)
            parcel.writeString(medicineId)
            parcel.writeString(name)
            parcel.writeString(number)
            parcel.writeString(price)
            parcel.writeString(productCode)
            parcel.writeString(productFormat)
            parcel.writeString(remark)
            parcel.writeString(usageDay)
            parcel.writeString(usageDosage)
            parcel.writeString(usageTime)
            parcel.writeString(usageFrequency)
            parcel.writeString(usageUnit)
            parcel.writeString(usageWay)
            parcel.writeString(quantity)
            parcel.writeString(indication)
        }

        // Zero means the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds this creator by the field name CREATOR, and the outer bean's parcel
        // constructor also calls createFromParcel on it directly.
        companion object CREATOR : Parcelable.Creator<MedicineJson> {
            override fun createFromParcel(parcel: Parcel): MedicineJson {
                return MedicineJson(parcel)
            }

            /**
             * Returns an array of nulls for the framework to fill, not built items.
             */
            override fun newArray(size: Int): Array<MedicineJson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same string-only framing as MedicineJson, with three fields in declaration order.
     */
    data class DiagnoseJson(
        @SerializedName("disease_name")
        val diseaseName: String? = "",
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("main_code")
        val mainCode: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Order matches the parcel constructor: name, id, then code.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(diseaseName)
            parcel.writeString(id)
            parcel.writeString(mainCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DiagnoseJson> {
            override fun createFromParcel(parcel: Parcel): DiagnoseJson {
                return DiagnoseJson(parcel)
            }

            override fun newArray(size: Int): Array<DiagnoseJson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses six strings with no nested framing. The outer bean defaults its patient to an all-empty
     * instance rather than null.
     */
    data class PatientJson(
        @SerializedName("patient_age")
        val patientAge: String? = "",
        @SerializedName("patient_gender")
        val patientGender: String? = "",
        @SerializedName("patient_id")
        val patientId: String? = "",
        @SerializedName("patient_id_card")
        val patientIdCard: String? = "",
        @SerializedName("patient_name")
        val patientName: String? = "",
        @SerializedName("patient_mobile")
        val patientMobile: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        // 获取性别显示文字
        fun getGender(): String {
            // Compares raw strings: "1" gives 男 and "2" gives 女. Null, the "" default and any
            // other value fall to 未知.
            return when (patientGender) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
        }

        /**
         * Order matches the six reads in the parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(patientAge)
            parcel.writeString(patientGender)
            parcel.writeString(patientId)
            parcel.writeString(patientIdCard)
            parcel.writeString(patientName)
            parcel.writeString(patientMobile)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PatientJson> {
            override fun createFromParcel(parcel: Parcel): PatientJson {
                return PatientJson(parcel)
            }

            override fun newArray(size: Int): Array<PatientJson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The write order here is the read order of the parcel constructor: four strings, the
     * diagnosis list, id, the medicine list, the patient, then five strings and finally advise. Any change to one
     * side must be made to the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(consultOrderId)
        parcel.writeString(consultOrderSn)
        parcel.writeString(createTime)
        // The local copy lets the null check smart-cast the list for the size and loop below.
        val diagnoseJson = this.diagnoseJson
        // A null list writes only the flag, so the reader must not expect a count after a 0.
        if (diagnoseJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written even for an empty list, so an empty list reads back as empty
            // rather than null.
            parcel.writeInt(diagnoseJson.size)
            for (json in diagnoseJson) {
                // Null elements still take a slot, which keeps the reader's element index aligned
                // with the count.
                if (json == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item writes its strings straight into the same parcel with no length
                    // prefix, so the reader relies on the item's parcel constructor consuming
                    // exactly as many values.
                    json.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(id)
        // Uses the same flag, count and per-item flag layout as the diagnosis list, so a reader
        // can treat both lists the same way.
        val medicineJson = this.medicineJson
        if (medicineJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicineJson.size)
            for (json in medicineJson) {
                if (json == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    json.writeToParcel(parcel, flags)
                }
            }
        }
        // The patient gets a single flag and no count. When the flag is 1, its six strings follow
        // directly.
        val patientJson = this.patientJson
        if (patientJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            patientJson.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(uid)
        parcel.writeString(updateTime)
        // Written after every constructor field because the parcel constructor reads it in its
        // body, after the primary constructor has run.
        parcel.writeString(advise)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for reading a bean back. It delegates to the parcel constructor, which in turn
     * calls the nested creators.
     */
    companion object CREATOR : Parcelable.Creator<PCMedicineSuggestBean> {
        override fun createFromParcel(parcel: Parcel): PCMedicineSuggestBean {
            return PCMedicineSuggestBean(parcel)
        }

        override fun newArray(size: Int): Array<PCMedicineSuggestBean?> {
            return arrayOfNulls(size)
        }
    }
}
