/*
 * Holds consultation settings for text, telephone and video consultations, plus an optional
 * ServeDetailBean and two live-agreement fields, and flattens them into a Parcel so they can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR, an InquirySettingsBeanCreator, reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing both sides together. Gson maps the two annotated
 * properties from their snake_case JSON keys, and the other properties match JSON keys by their
 * own names.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 问诊设置
 */
data class InquirySettingsBean(var consult_fee: String,//图文问诊价格
                               var consult_first_set: String,//图文问诊是否首复诊设置
                               var consult_questionnaire_id: String,//图文问诊，问卷模板 id
                               var consult_questionnaire_title: String,//图文问诊，问卷模板标题

                               var is_consult_fee: String,//是否开通图文问诊
                               var is_telephone_diagnosis: String,//是否开通电话问诊
                               var is_video_power: String,//是否开通视频问诊
                               var premium_consult_fee: String,//极速问诊收费标准
                               var premium_telephone_fee: String,//极速电话问诊收费标准
                               var telephone_ended_at: String,//电话问诊接诊结束时间
                               var telephone_fee: String,//电话问诊价格
                               var telephone_first_set: String,//电话问诊是否首复诊设置
                               var telephone_order_number: String,//电话问诊接诊数量
                               var telephone_questionnaire_id: String,//电话问诊，问卷模板 id
                               var telephone_questionnaire_title: String,//电话问诊，问卷模板标题

                               var telephone_started_at: String,//电话问诊接诊开始时间
                               var video_ended_at: String,//视频问诊接诊结束时间
                               var video_fee: String,//视频问诊价格
                               var video_order_number: String,//视频问诊接诊数量
                               var video_questionnaire_id: String,//视频问诊，问卷模板 id
                               var video_questionnaire_title: String,//视频问诊，问卷模板标题
                               var video_started_at: String,//视频问诊接诊开始时间
                               var serve_detail: ServeDetailBean?,
                               @SerializedName("is_live_agreement")
                               var isLiveAgreement: String? = "",
                               @SerializedName("live_agreement_settime")
                               var liveAgreementSetTime: String? = ""// 设置顾问约定时间
) : Parcelable {
    // Returns 0 because none of the fields is a file descriptor.
    override fun describeContents() = 0

    // Writes 22 non-null strings first (text, then telephone, then video settings), then the
    // optional detail block, then the two nullable strings. The creator depends on exactly this
    // sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consult_fee)
        parcel.writeString(consult_first_set)
        parcel.writeString(consult_questionnaire_id)
        parcel.writeString(consult_questionnaire_title)

        parcel.writeString(is_consult_fee)
        parcel.writeString(is_telephone_diagnosis)
        parcel.writeString(is_video_power)
        parcel.writeString(premium_consult_fee)
        parcel.writeString(premium_telephone_fee)
        parcel.writeString(telephone_ended_at)
        parcel.writeString(telephone_fee)
        parcel.writeString(telephone_first_set)
        parcel.writeString(telephone_order_number)
        parcel.writeString(telephone_questionnaire_id)
        parcel.writeString(telephone_questionnaire_title)
        parcel.writeString(telephone_started_at)

        parcel.writeString(video_ended_at)
        parcel.writeString(video_fee)
        parcel.writeString(video_order_number)
        parcel.writeString(video_questionnaire_id)
        parcel.writeString(video_questionnaire_title)
        parcel.writeString(video_started_at)
        // a flag marks whether serve_detail follows
        if (serve_detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean writes its own fields inline in the same parcel, so its reader must
            // consume exactly what it writes, or every later read shifts. For example, a non-null
            // detail produces int 1 followed by its fields, while a null one produces only 0.
            serve_detail!!.writeToParcel(parcel, flags)
        }
        // These two may be null, and writeString records the null. The creator reads them without
        // a non-null assertion.
        parcel.writeString(isLiveAgreement)
        parcel.writeString(liveAgreementSetTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquirySettingsBean> = InquirySettingsBeanCreator()
    }
}
