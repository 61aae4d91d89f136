/*
 * Defines a last-order result for the IM data layer and makes it, and every type nested in it,
 * transferable through an Android Parcel. The outer result holds up to three Consult records
 * (video, consult and call) plus a status string. Each Consult may carry an Interrogation, a
 * CallInfo and a VideoInfo. Every type writes its fields in a fixed order in writeToParcel and
 * reads them back in that same order in a private Parcel constructor, which its CREATOR companion
 * calls. A nested object is written as an int presence flag, followed by its fields only when the
 * flag is 1.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All four properties are nullable, so an instance can be built with no arguments; a parceled copy
 * keeps each null as null.
 */
data class LastOrderResultV2(
    var video: LastOrderResultV2.Consult? = null,
    var consult: LastOrderResultV2.Consult? = null,
    var call: Consult? = null,
    var followup_certificate_status: String? = "",
) : Parcelable {
    /**
     * Most properties have no default, so code outside the Parcel constructor must pass them all.
     * In the Parcel constructor, every value read from the stream replaces any default; a null
     * written for finished_at comes back as null, not "".
     */
    data class Consult(
        var consult_id: String?,
        var channel_show_name: String?,
        var source_type: String?,
        var order_sn: String?,
        var fee: String?,
        var real_pay_fee: String?,
        var doctor_id: String?,
        var user_id: String?,
        var status: String?,
        var source: String?,
        var new_source: String?,
        var title: String?,
        var interrogation_id: String?,
        var name: String?,
        var sex: String?,
        var age: String?,
        var is_directional: String?,
        var created_at: String?, //订单创建时间
        var updated_at: String?,
        var channel_id: String?,
        var user_level_tag: String?,
        var risk_tag: String?,
        var healthInform_risk: String?,
        var mobile: String?,
        var birth_date: String?,
        var finished_at: String? = "", //问诊结束时间
        var doc_first_at: String?,
        var id_card: String? = "",
        var order_indate: String? = "",
        var consume_duration: String? = "",
        var interrogation: Interrogation? = null,
        var call_info: CallInfo? = null,
        var video_info: VideoInfo? = null,


        val only_accident_symptoms: String? = null,
        val only_accident_symptoms_text: String? = null,
        val drug_menu_type_text: String? = null,


        val patient_name: String? = "",
        val patient_sex: String? = "",
        val patient_birthday: String? = "",
        val patient_age: String? = "",
        val patient_mobile: String? = "",


        ) : Parcelable {

        // Reads must match writeToParcel field for field: 30 strings, then three flag-and-object
        // groups, then 8 strings. Changing the order, or adding a field on one side only, shifts
        // every later read onto the wrong value. Each nested object is read only when its flag int
        // is not 0.
        private constructor(input: Parcel) : this(
            consult_id = input.readString(),
            channel_show_name = input.readString(),
            source_type = input.readString(),
            order_sn = input.readString(),
            fee = input.readString(),
            real_pay_fee = input.readString(),
            doctor_id = input.readString(),
            user_id = input.readString(),
            status = input.readString(),
            source = input.readString(),
            new_source = input.readString(),
            title = input.readString(),
            interrogation_id = input.readString(),
            name = input.readString(),
            sex = input.readString(),
            age = input.readString(),
            is_directional = input.readString(),
            created_at = input.readString(),
            updated_at = input.readString(),
            channel_id = input.readString(),
            user_level_tag = input.readString(),
            risk_tag = input.readString(),
            healthInform_risk = input.readString(),
            mobile = input.readString(),
            birth_date = input.readString(),
            finished_at = input.readString(), //问诊结束时间
            doc_first_at = input.readString(),
            id_card = input.readString(),
            order_indate = input.readString(),
            consume_duration = input.readString(),
            interrogation = if (input.readInt() == 0) null else Interrogation.CREATOR
                .createFromParcel(input),
            call_info = if (input.readInt() == 0) null else CallInfo.CREATOR
                .createFromParcel(input),
            video_info = if (input.readInt() == 0) null else VideoInfo.CREATOR
                .createFromParcel(input),
            only_accident_symptoms = input.readString(),
            only_accident_symptoms_text = input.readString(),
            drug_menu_type_text = input.readString(),
            patient_name = input.readString(),
            patient_sex = input.readString(),
            patient_birthday = input.readString(),
            patient_age = input.readString(),
            patient_mobile = input.readString(),

        )

        // Returns 0 because only strings and ints are written here, with no file descriptors.
        override fun describeContents() = 0
        // Writes 30 strings, then interrogation, call_info and video_info, then the 8 trailing
        // strings. The Parcel constructor relies on this exact order.
        override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
            writeString(consult_id)
            writeString(channel_show_name)
            writeString(source_type)
            writeString(order_sn)
            writeString(fee)
            writeString(real_pay_fee)
            writeString(doctor_id)
            writeString(user_id)
            writeString(status)
            writeString(source)
            writeString(new_source)
            writeString(title)
            writeString(interrogation_id)
            writeString(name)
            writeString(sex)
            writeString(age)
            writeString(is_directional)
            writeString(created_at)
            writeString(updated_at)
            writeString(channel_id)
            writeString(user_level_tag)

            writeString(risk_tag)
            writeString(healthInform_risk)
            writeString(mobile)
            writeString(birth_date)
            writeString((finished_at)) //问诊结束时间
            writeString(doc_first_at)
            writeString(id_card)
            writeString(order_indate)
            writeString(consume_duration)
            // The flag tells the reader whether object fields follow. With interrogation null,
            // only a 0 is written and the reader skips straight to the call_info flag. With it
            // present, a 1 is written, then its 11 strings.
            writeInt(if (interrogation == null) 0 else 1)
            interrogation?.writeToParcel(output, flags)
            writeInt(if (call_info == null) 0 else 1)
            call_info?.writeToParcel(output, flags)
            writeInt(if (video_info == null) 0 else 1)
            video_info?.writeToParcel(output, flags)

            // These strings come after the three nested objects in the stream, so the reader
            // reaches them only after it has consumed every flag and every present object.
            writeString(only_accident_symptoms)
            writeString(only_accident_symptoms_text)
            writeString(drug_menu_type_text)
            writeString(patient_name)
            writeString(patient_sex)
            writeString(patient_birthday)
            writeString(patient_age)
            writeString(patient_mobile)
        }

        // Patient identity data for a consultation. Every property defaults to "", but the Parcel
        // constructor passes whatever was read, including null.
        data class Interrogation(
            var interrogation_id: String? = "",//问诊单ID
            var user_id: String? = "", //患者账号ID
            var realname: String? = "",// 真实名
            var id_card: String? = "", // 身份证号
            var birth_time: String? = "", // 出生日期
            var sex: String? = "",// 性别
            var age: String? = "",
            var create_time: String? = "",
            var is_auth_guarder_card: String? = "",
            var is_auth_card: String? = "",

            var tel: String? = ""
        ) : Parcelable {

            /**
             * Reads the 11 strings in the order writeToParcel writes them, from interrogation_id
             * to tel.
             */
            private constructor(input: Parcel) : this(
                interrogation_id = input.readString(),
                user_id = input.readString(),
                realname = input.readString(),
                id_card = input.readString(),
                birth_time = input.readString(),
                sex = input.readString(),
                age = input.readString(),
                create_time = input.readString(),
                is_auth_guarder_card = input.readString(),
                is_auth_card = input.readString(),
                tel = input.readString()
            )

            override fun describeContents() = 0
            /**
             * Writes the 11 properties in the order the Parcel constructor expects them.
             */
            override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
                writeString(interrogation_id)
                writeString(user_id)
                writeString(realname)
                writeString(id_card)
                writeString(birth_time)
                writeString((sex))
                writeString(age)
                writeString(create_time)
                writeString(is_auth_guarder_card)
                writeString(is_auth_card)
                writeString(tel)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android
             * uses to rebuild the object from a Parcel; Consult also calls it directly when the
             * flag is 1.
             */
            companion object CREATOR : Parcelable.Creator<Interrogation> {
                override fun createFromParcel(input: Parcel): Interrogation =
                    Interrogation(input)

                override fun newArray(size: Int): Array<Interrogation?> =
                    arrayOfNulls(size)
            }
        }

        // The outer result calls this for each present Consult, and Android uses it when a Consult
        // is read from a Parcel on its own.
        companion object CREATOR : Parcelable.Creator<Consult> {
            override fun createFromParcel(source: Parcel): Consult {
                return Consult(source)
            }

            override fun newArray(size: Int): Array<Consult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Call details attached to a Consult as call_info. Its 8 properties are strings that default
     * to "".
     */
    data class CallInfo(
        var id: String? = "",
        var consult_id: String? = "",
        var time_balance: String? = "",
        var created_at: String? = "",
        var update_at: String? = "",
        var duration: String? = "",
        var consume: String? = "",
        var call_number: String? = "",
    ) : Parcelable {

        /**
         * Reads the 8 strings in write order, id first and call_number last.
         */
        private constructor(input: Parcel) : this(
            id = input.readString(),
            consult_id = input.readString(),
            time_balance = input.readString(),
            created_at = input.readString(),
            update_at = input.readString(),
            duration = input.readString(),
            consume = input.readString(),
            call_number = input.readString()
        )

        override fun describeContents() = 0
        /**
         * Writes the 8 strings in the order the Parcel constructor reads them.
         */
        override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
            writeString(id)
            writeString(consult_id)
            writeString(time_balance)
            writeString(created_at)
            writeString(update_at)
            writeString((duration))
            writeString(consume)
            writeString(call_number)
        }

        /**
         * Consult uses this creator to rebuild call_info when its presence flag is 1.
         */
        companion object CREATOR : Parcelable.Creator<CallInfo> {
            override fun createFromParcel(input: Parcel): CallInfo =
                CallInfo(input)

            override fun newArray(size: Int): Array<CallInfo?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Video details attached to a Consult as video_info. Its 10 properties are strings that
     * default to "".
     */
    data class VideoInfo(
        var reservation_id: String? = "",
        var consult_id: String? = "",
        var scheduling_id: String? = "",
        var start_time: String? = "",
        var end_time: String? = "",
        var time_balance: String? = "",
        var create_at: String? = "",
        var update_at: String? = "",
        var total_time: String? = "",
        var consume: String? = "",
    ) : Parcelable {

        /**
         * Reads the 10 strings in write order, reservation_id first and consume last.
         */
        private constructor(input: Parcel) : this(
            reservation_id = input.readString(),
            consult_id = input.readString(),
            scheduling_id = input.readString(),
            start_time = input.readString(),
            end_time = input.readString(),
            time_balance = input.readString(),
            create_at = input.readString(),
            update_at = input.readString(),
            total_time = input.readString(),
            consume = input.readString(),
        )

        override fun describeContents() = 0
        /**
         * Writes the 10 strings in the order the Parcel constructor reads them.
         */
        override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
            writeString(reservation_id)
            writeString(consult_id)
            writeString(scheduling_id)
            writeString(start_time)
            writeString(end_time)
            writeString(time_balance)
            writeString(create_at)
            writeString(update_at)
            writeString(total_time)
            writeString(consume)
        }

        /**
         * Consult uses this creator to rebuild video_info when its presence flag is 1.
         */
        companion object CREATOR : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(input: Parcel): VideoInfo =
                VideoInfo(input)

            override fun newArray(size: Int): Array<VideoInfo?> =
                arrayOfNulls(size)
        }
    }


    /**
     * Arguments run in order, so each flag is read before its object. For example, with only
     * consult present the stream holds 0, then 1 and a full Consult, then 0, then
     * followup_certificate_status. This yields video = null, consult set and call = null.
     */
    private constructor(input: Parcel) : this(
        video = if (input.readInt() == 0) null else Consult.CREATOR.createFromParcel(input),
        consult = if (input.readInt() == 0) null else Consult.CREATOR.createFromParcel(input),
        call = if (input.readInt() == 0) null else Consult.CREATOR.createFromParcel(input),
        followup_certificate_status = input.readString()
    )

    /**
     * Returns 0 because no file descriptors are written, here or in any nested type.
     */
    override fun describeContents() = 0

    /**
     * Writes video, consult and call as flag-and-object groups, then the status string last,
     * matching the read order in the Parcel constructor.
     */
    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {


        // A 0 alone marks a missing video. Otherwise a 1 is followed by the whole Consult,
        // including its own nested flags.
        writeInt(if (video == null) 0 else 1)
        video?.writeToParcel(output, flags)

        writeInt(if (consult == null) 0 else 1)
        consult?.writeToParcel(output, flags)

        writeInt(if (call == null) 0 else 1)
        call?.writeToParcel(output, flags)

        // Written last, so the reader takes it only after all three Consult groups have been
        // consumed.
        writeString((followup_certificate_status))
    }

    /**
     * Android finds this static CREATOR when it reads the result from a Parcel, such as from an
     * Intent extra or a Bundle. newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<LastOrderResultV2> {
        override fun createFromParcel(input: Parcel): LastOrderResultV2 =
            LastOrderResultV2(input)

        override fun newArray(size: Int): Array<LastOrderResultV2?> =
            arrayOfNulls(size)
    }
}
