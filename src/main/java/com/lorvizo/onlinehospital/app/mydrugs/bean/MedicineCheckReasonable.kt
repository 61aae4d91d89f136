/*
 * Models the response of a prescription medicine audit, read by Gson from JSON and passed between
 * Android components as a Parcelable. The root holds a list of per-medicine audit entries, patient
 * and prescription details, and the overall result and level codes. Each medicine entry holds
 * Result groups, whose Item and ItemsDetail entries carry rule-level findings, and ItemsDetail
 * nests UnreasonableDetail pairs. In each class, writeToParcel writes the fields in declaration
 * order and the Parcel constructor reads them back in that same order, handing nested objects to
 * their own write and read code, so both sides must change together. Nullable lists and objects
 * are preceded by an int flag, 0 for null and 1 for present, and lists also by their size. Nested
 * list elements carry their own flag, but the root's medicineAuditInfos elements do not.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the audit response. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor, and Gson uses it so that keys missing from the JSON keep these
 * defaults. Every type is nullable, so an explicit JSON null, or a null read from a Parcel, still
 * gives null.
 */
data class MedicineCheckReasonable(
    @SerializedName("medicine_audit_infos")
    val medicineAuditInfos: List<MedicineAuditInfo>? = listOf(),
    @SerializedName("patient_info")
    val patientInfo: PatientInfo? = PatientInfo(),
    @SerializedName("recipel_info")
    val recipelInfo: RecipelInfo? = RecipelInfo(),
    @SerializedName("recipel_level")
    val recipelLevel: String? = "",
    @SerializedName("recipel_level_code")
    val recipelLevelCode: String? = "",
    @SerializedName("recipel_log_id")
    val recipelLogId: String? = "",
    @SerializedName("result")
    val result: String? = "",
    @SerializedName("result_advice")
    val resultAdvice: String? = "",
    @SerializedName("result_code")
    val resultCode: String? = "",
    @SerializedName("max_process_mode")
    val maxProcessMode: String? = "",    //建议处方处置级别
) : Parcelable {

    data class MedicineAuditInfo(
        @SerializedName("audit_result")
        val auditResult: String? = "",
        @SerializedName("audit_result_advice")
        val auditResultAdvice: String? = "",
        @SerializedName("audit_result_code")
        val auditResultCode: String? = "",
        @SerializedName("common_name")
        val commonName: String? = "",
        @SerializedName("dosing_frequency_name")
        val dosingFrequencyName: String? = "",
        @SerializedName("dosing_way_name")
        val dosingWayName: String? = "",
        @SerializedName("medicine_approval_number")
        val medicineApprovalNumber: String? = "",
        @SerializedName("medicine_code")
        val medicineCode: String? = "",
        @SerializedName("medicine_dosage_form")
        val medicineDosageForm: String? = "",
        @SerializedName("medicine_id")
        val medicineId: String? = "",
        @SerializedName("medicine_level")
        val medicineLevel: String? = "",
        @SerializedName("medicine_level_code")
        val medicineLevelCode: String? = "",
        @SerializedName("medicine_manufacturer")
        val medicineManufacturer: String? = "",
        val medicine_name: String? = "",
        @SerializedName("medicine_number")
        val medicineNumber: String? = "",
        val medicine_packaging: String? = "",
        @SerializedName("medicine_specifications")
        val medicineSpecifications: String? = "",
        @SerializedName("recipel_medicine_dosage_day")
        val recipelMedicineDosageDay: String? = "",
        @SerializedName("recipel_medicine_dosage_dose")
        val recipelMedicineDosageDose: String? = "",
        @SerializedName("recipel_medicine_dosage_dose_unit_name")
        val recipelMedicineDosageDoseUnitName: String? = "",
        val recipel_medicine_prescribe_dose: String? = "",
        @SerializedName("recipel_medicine_prescribe_dose_unit_name")
        val recipelMedicinePrescribeDoseUnitName: String? = "",
        @SerializedName("recipel_medicine_whether_shibie")
        val recipelMedicineWhetherShibie: String? = "",
        @SerializedName("results")
        val results: List<Result?>? = listOf(),
        @SerializedName("sort")
        val sort: String? = "",
        @SerializedName("unit_converse_dosage_day")
        val unitConverseDosageDay: String? = ""
    ) : Parcelable {
        // A named group of findings for one medicine, split into items and itemsDetail entries;
        // only the itemsDetail entries carry unreasonable_detail lists.
        data class Result(
            @SerializedName("items")
            val items: List<Item?>? = listOf(),
            @SerializedName("items_detail")
            val itemsDetail: List<ItemsDetail?>? = listOf(),
            @SerializedName("name")
            val name: String? = ""
        ) : Parcelable {
            /**
             * One rule finding. is_expand is the only var in the file and has no default, so Item
             * has no generated no-argument constructor, unlike the other classes here. It is still
             * parcelled as an int, so its current value survives parcelling.
             */
            data class Item(
                @SerializedName("basis_of")
                val basisOf: String? = "",
                @SerializedName("color")
                val color: String? = "",
                @SerializedName("level")
                val level: String? = "",
                @SerializedName("level_code")
                val levelCode: String? = "",
                @SerializedName("reason")
                val reason: String? = "",
                @SerializedName("result")
                val result: String? = "",
                @SerializedName("result_advice")
                val resultAdvice: String? = "",
                @SerializedName("result_code")
                val resultCode: String? = "",
                @SerializedName("rule_id")
                val ruleId: String? = "",
                val process_mode: String? = "",
                var is_expand: Boolean,
            ) : Parcelable {
                /**
                 * Reads the ten strings in the order writeToParcel writes them, then turns the
                 * trailing int back into is_expand; any nonzero value gives true.
                 */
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
                    parcel.readInt() != 0,
                ) {
                }

                /**
                 * Writes basisOf through process_mode as strings, then is_expand as 1 or 0. The
                 * order must match the Parcel constructor field for field.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(basisOf)
                    parcel.writeString(color)
                    parcel.writeString(level)
                    parcel.writeString(levelCode)
                    parcel.writeString(reason)
                    parcel.writeString(result)
                    parcel.writeString(resultAdvice)
                    parcel.writeString(resultCode)
                    parcel.writeString(ruleId)
                    parcel.writeString(process_mode)
                    parcel.writeInt(if (is_expand) 1 else 0)
                }

                /**
                 * A value of 0 means the parcelled data holds no file descriptors or other special
                 * objects. The same holds for every describeContents in this file.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Kotlin exposes a companion object named CREATOR as a static CREATOR field on
                 * Item, which is where Android looks when unparcelling. Result's constructor calls
                 * Item(parcel) directly instead.
                 */
                companion object CREATOR : Parcelable.Creator<Item> {
                    /**
                     * Delegates to the Parcel constructor, which reads from the parcel's current
                     * position onward.
                     */
                    override fun createFromParcel(parcel: Parcel): Item {
                        return Item(parcel)
                    }

                    /**
                     * Returns an array of the requested size filled with nulls, for the Parcel to
                     * fill.
                     */
                    override fun newArray(size: Int): Array<Item?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Shaped like Item, but without process_mode and is_expand, and with a nested list of
             * UnreasonableDetail entries.
             */
            data class ItemsDetail(
                @SerializedName("basis_of")
                val basisOf: String? = "",
                @SerializedName("color")
                val color: String? = "",
                @SerializedName("level")
                val level: String? = "",
                @SerializedName("level_code")
                val levelCode: String? = "",
                @SerializedName("reason")
                val reason: String? = "",
                @SerializedName("result")
                val result: String? = "",
                @SerializedName("result_advice")
                val resultAdvice: String? = "",
                @SerializedName("result_code")
                val resultCode: String? = "",
                @SerializedName("rule_id")
                val ruleId: String? = "",
                @SerializedName("unreasonable_detail")
                val unreasonableDetail: List<UnreasonableDetail?>? = listOf()
            ) : Parcelable {
                /**
                 * A name paired with its infos text, the innermost level of the finding data.
                 */
                data class UnreasonableDetail(
                    @SerializedName("infos")
                    val infos: String? = "",
                    @SerializedName("name")
                    val name: String? = ""
                ) : Parcelable {
                    /**
                     * Reads infos and then name, matching writeToParcel below.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                    ) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(infos)
                        parcel.writeString(name)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<UnreasonableDetail> {
                        override fun createFromParcel(parcel: Parcel): UnreasonableDetail {
                            return UnreasonableDetail(parcel)
                        }

                        override fun newArray(size: Int): Array<UnreasonableDetail?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Reads the nine strings, then the list. A leading 0 gives null; otherwise a size
                 * follows, and for each element a 0 flag gives a null entry while a 1 flag is
                 * followed by that entry's fields. For example, the ints 1, 2, 0, 1 followed by
                 * two strings rebuild the list [null, UnreasonableDetail].
                 */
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
                    if (parcel.readInt() == 0) null else mutableListOf<UnreasonableDetail?>().apply {
                        // The size sits between the presence flag and the elements. An empty list
                        // is therefore written as 1, 0 and reads back as an empty list, not as
                        // null.
                        var size=parcel.readInt()
                        repeat(size) {
                            // UnreasonableDetail(parcel) consumes exactly its two strings, so the
                            // next element's flag is read right after them.
                            add(if (parcel.readInt() == 0) null else UnreasonableDetail(parcel))
                        }
                    }
                ) {
                }

                /**
                 * Mirrors the Parcel constructor: nine strings, then the list as a presence flag,
                 * a size and a flag per element. Each element's own writeToParcel writes into the
                 * same parcel, so its fields follow its flag inline.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(basisOf)
                    parcel.writeString(color)
                    parcel.writeString(level)
                    parcel.writeString(levelCode)
                    parcel.writeString(reason)
                    parcel.writeString(result)
                    parcel.writeString(resultAdvice)
                    parcel.writeString(resultCode)
                    parcel.writeString(ruleId)
                    // A null list writes only the 0 flag, with no size after it.
                    if(unreasonableDetail==null) {
                        parcel.writeInt(0)
                    }else{
                        parcel.writeInt(1)
                        parcel.writeInt(unreasonableDetail.size)
                        unreasonableDetail.forEach {
                            // A null entry inside the list is kept as a 0 flag, so entry positions
                            // are preserved on reading.
                            if(it==null){
                                parcel.writeInt(0)
                            }else{
                                parcel.writeInt(1)
                                it.writeToParcel(parcel,flags)
                            }
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ItemsDetail> {
                    override fun createFromParcel(parcel: Parcel): ItemsDetail {
                        return ItemsDetail(parcel)
                    }

                    override fun newArray(size: Int): Array<ItemsDetail?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Kotlin evaluates named arguments in the order they are written, so the reads run
             * items, then itemsDetail, then name, matching writeToParcel. Each list uses the same
             * flag, size and per-element flag layout. Item(parcel) and ItemsDetail(parcel) consume
             * exactly the fields their own writeToParcel produced, so the next element starts
             * right after.
             */
            constructor(parcel: Parcel) : this(items= if (parcel.readInt() == 0) null else mutableListOf<Item?>().apply {
                var size=parcel.readInt()
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else Item(parcel))
                }
            },itemsDetail= if (parcel.readInt() == 0) null else mutableListOf<ItemsDetail?>().apply {
                var size=parcel.readInt()
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else ItemsDetail(parcel))
                }
            }, name=parcel.readString()) {
            }

            /**
             * Inside parcel.apply, the bare writeInt and writeString calls go to parcel. Within
             * forEach, "it" names the list element, so the nested writeToParcel calls pass parcel
             * explicitly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    if(items==null) writeInt(0) else{
                        writeInt(1)
                        writeInt(items.size)
                        items.forEach {
                            if(it==null) writeInt(0) else{
                                writeInt(1)
                                it.writeToParcel(parcel,flags)
                            }
                        }
                    }
                    // itemsDetail follows items directly, so a change to either list's layout
                    // moves the start of the other and of name.
                    if(itemsDetail==null) writeInt(0) else{
                        writeInt(1)
                        writeInt(itemsDetail.size)
                        itemsDetail.forEach {
                            if(it==null) writeInt(0) else{
                                writeInt(1)
                                it.writeToParcel(parcel,flags)
                            }
                        }
                    }
                    // name is written last, after both lists, in line with the order of the
                    // constructor's named arguments.
                    writeString(name)
                }
            }


            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    return Result(parcel)
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Reads the 23 strings from auditResult to recipelMedicineWhetherShibie, then the results
        // list, then sort and unitConverseDosageDay. The arguments are positional, so they must
        // stay in the primary constructor's order.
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
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<Result?>().apply {
                // The size read here goes straight to repeat. Each iteration still reads a flag,
                // so null Result entries come back as null.
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else Result(parcel))
                }
            },
            parcel.readString(),
            parcel.readString()

        ) {

        }

        // Writes the same sequence the Parcel constructor reads. Each Result is written inline
        // after its 1 flag by Result.writeToParcel, which in turn writes its Item and ItemsDetail
        // entries.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(auditResult)
            parcel.writeString(auditResultAdvice)
            parcel.writeString(auditResultCode)
            parcel.writeString(commonName)
            parcel.writeString(dosingFrequencyName)
            parcel.writeString(dosingWayName)
            parcel.writeString(medicineApprovalNumber)
            parcel.writeString(medicineCode)
            parcel.writeString(medicineDosageForm)
            parcel.writeString(medicineId)
            parcel.writeString(medicineLevel)
            parcel.writeString(medicineLevelCode)
            parcel.writeString(medicineManufacturer)
            parcel.writeString(medicine_name)
            parcel.writeString(medicineNumber)
            parcel.writeString(medicine_packaging)
            parcel.writeString(medicineSpecifications)
            parcel.writeString(recipelMedicineDosageDay)
            parcel.writeString(recipelMedicineDosageDose)
            parcel.writeString(recipelMedicineDosageDoseUnitName)
            parcel.writeString(recipel_medicine_prescribe_dose)
            parcel.writeString(recipelMedicinePrescribeDoseUnitName)
            parcel.writeString(recipelMedicineWhetherShibie)
            if(results==null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(results.size)
                results.forEach {
                    if(it==null){
                        parcel.writeInt(0)
                    }else{
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,flags)
                    }
                }
            }
            // sort and unitConverseDosageDay come after the list, so reading them back depends on
            // the whole results tree having been read to its end.
            parcel.writeString(sort)
            parcel.writeString(unitConverseDosageDay)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MedicineAuditInfo> {
            override fun createFromParcel(parcel: Parcel): MedicineAuditInfo {
                return MedicineAuditInfo(parcel)
            }

            override fun newArray(size: Int): Array<MedicineAuditInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Patient details from the prescription. All values are kept as strings as sent, including
     * age, height and weight; no parsing happens in this class.
     */
    data class PatientInfo(
        @SerializedName("recipel_allergy_history")
        val recipelAllergyHistory: String? = "",
        @SerializedName("recipel_history_disease")
        val recipelHistoryDisease: String? = "",
        @SerializedName("recipel_special_people")
        val recipelSpecialPeople: String? = "",
        @SerializedName("recipel_user_age")
        val recipelUserAge: String? = "",
        @SerializedName("recipel_user_age_day")
        val recipelUserAgeDay: String? = "",
        @SerializedName("recipel_user_birthday")
        val recipelUserBirthday: String? = "",
        @SerializedName("recipel_user_code")
        val recipelUserCode: String? = "",
        @SerializedName("recipel_user_height")
        val recipelUserHeight: String? = "",
        @SerializedName("recipel_user_name")
        val recipelUserName: String? = "",
        @SerializedName("recipel_user_sex")
        val recipelUserSex: String? = "",
        @SerializedName("recipel_user_volume")
        val recipelUserVolume: String? = "",
        @SerializedName("recipel_user_weight")
        val recipelUserWeight: String? = ""
    ) : Parcelable {
        /**
         * Reads twelve strings in declaration order, matching writeToParcel.
         */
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
            parcel.readString()

        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recipelAllergyHistory)
            parcel.writeString(recipelHistoryDisease)
            parcel.writeString(recipelSpecialPeople)
            parcel.writeString(recipelUserAge)
            parcel.writeString(recipelUserAgeDay)
            parcel.writeString(recipelUserBirthday)
            parcel.writeString(recipelUserCode)
            parcel.writeString(recipelUserHeight)
            parcel.writeString(recipelUserName)
            parcel.writeString(recipelUserSex)
            parcel.writeString(recipelUserVolume)
            parcel.writeString(recipelUserWeight)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PatientInfo> {
            override fun createFromParcel(parcel: Parcel): PatientInfo {
                return PatientInfo(parcel)
            }

            override fun newArray(size: Int): Array<PatientInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prescription header details. Like PatientInfo, it holds only strings and parcels them in
     * declaration order.
     */
    data class RecipelInfo(
        @SerializedName("recipel_code")
        val recipelCode: String? = "",
        @SerializedName("recipel_created_at")
        val recipelCreatedAt: String? = "",
        @SerializedName("recipel_department")
        val recipelDepartment: String? = "",
        @SerializedName("recipel_diseases")
        val recipelDiseases: String? = "",
        @SerializedName("recipel_doctor_name")
        val recipelDoctorName: String? = "",
        @SerializedName("recipel_doctor_title")
        val recipelDoctorTitle: String? = ""
    ) : Parcelable {
        /**
         * Reads six strings in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()

        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recipelCode)
            parcel.writeString(recipelCreatedAt)
            parcel.writeString(recipelDepartment)
            parcel.writeString(recipelDiseases)
            parcel.writeString(recipelDoctorName)
            parcel.writeString(recipelDoctorTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecipelInfo> {
            override fun createFromParcel(parcel: Parcel): RecipelInfo {
                return RecipelInfo(parcel)
            }

            override fun newArray(size: Int): Array<RecipelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Picks a display label by checking resultCode first, then recipelLevelCode. A resultCode of
     * "unableConfirm" gives 无法确认 (unable to confirm) and "reasonable" gives 合理 (reasonable),
     * whatever the level. Otherwise, level "1" gives 低风险 (low risk), "2" gives 中风险 (medium risk),
     * and any other value, including null, gives 高风险 (high risk). For example, resultCode "x" with
     * level "2" gives 中风险. The label is computed on each read, is not part of equals or copy, and
     * is not parcelled.
     */
    val riskStr:String
    get() = if (resultCode=="unableConfirm") "无法确认"
    else  if (resultCode=="reasonable") "合理"
    else  if (recipelLevelCode=="1") "低风险"
    else  if (recipelLevelCode=="2")
        "中风险"
    else
        "高风险"

    /**
     * Reads the root in writeToParcel's order: the medicine list, then patientInfo and recipelInfo
     * each behind a 0 or 1 presence flag, then seven strings ending with maxProcessMode.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else mutableListOf<MedicineAuditInfo>().apply {
            // After the presence flag comes the count, then that many MedicineAuditInfo bodies
            // back to back, with no per-element flag.
            var size=parcel.readInt()
            repeat(size) {
                add(MedicineAuditInfo(parcel))
            }
        },
        if(parcel.readInt()==0) null else PatientInfo(parcel),
        if(parcel.readInt()==0) null else RecipelInfo(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()


    ) {}

    /**
     * Writes the root: the medicine list as a presence flag, a size and each entry's fields, then
     * the two nested objects each behind a presence flag, then the seven strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(medicineAuditInfos==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(medicineAuditInfos.size)
            // Elements here carry no null flag, and the list's element type is non-null. Each
            // entry writes its own fields inline.
            medicineAuditInfos.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // patientInfo and recipelInfo each write only a 0 when null. Otherwise they write a 1
        // followed by their fields, which the Parcel constructor reads with PatientInfo(parcel)
        // and RecipelInfo(parcel).
        if(patientInfo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            patientInfo.writeToParcel(parcel,flags)
        }
        if (recipelInfo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            recipelInfo.writeToParcel(parcel,flags)
        }
        // These seven strings, ending with maxProcessMode, must keep this order to match the last
        // seven readString calls in the Parcel constructor.
        parcel.writeString(recipelLevel)
        parcel.writeString(recipelLevelCode)
        parcel.writeString(recipelLogId)
        parcel.writeString(result)
        parcel.writeString(resultAdvice)
        parcel.writeString(resultCode)
        parcel.writeString(maxProcessMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for unparcelling the root. It rebuilds the whole nested tree in one pass through
     * the Parcel constructors.
     */
    companion object CREATOR : Parcelable.Creator<MedicineCheckReasonable> {
        override fun createFromParcel(parcel: Parcel): MedicineCheckReasonable {
            return MedicineCheckReasonable(parcel)
        }

        override fun newArray(size: Int): Array<MedicineCheckReasonable?> {
            return arrayOfNulls(size)
        }
    }

}
