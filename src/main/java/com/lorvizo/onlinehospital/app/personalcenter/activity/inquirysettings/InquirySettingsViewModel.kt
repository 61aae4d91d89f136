/*
 * Builds the rows of a doctor's inquiry-settings screen from one settings response.
 * loadInquirySettings sends the request through launchWithSaveData into a private Result holder. A
 * mapped LiveData turns each Success into a fixed list of six rows. Any other Result keeps the
 * previously built list. The screen can observe both the raw Result and the row list.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsItem
import com.lorvizo.onlinehospital.app.personalcenter.bean.ServeDetailBean
import com.lorvizo.onlinehospital.app.personalcenter.model.ConsultServiceApi
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.request.orDefault

class InquirySettingsViewModel : ViewModel() {

    /**
     * This raw response holder is the only source of the row list, so anything posted here
     * rebuilds or keeps the rows.
     */
    private val inquirySettingsInput = MutableLiveData<Result<InquirySettingsBean>>()
    /**
     * Rows are always built in the same order, each with its own type code ("1", "2", "4", "5",
     * "6", "7"). Every read under serve_detail is null-safe, so a partial response still yields
     * all six rows.
     */
    private val inquirySettingsData: LiveData<List<InquirySettingsItem>> = inquirySettingsInput.map {
        if (it is Result.Success) {
            val data = it.data
            val dataList = mutableListOf<InquirySettingsItem>()
            dataList.add(InquirySettingsItem().apply {
                // Only the exact string "1" opens a service; "0", any other value or null leaves
                // it closed.
                isOpen = data.is_consult_fee == "1"
                type = "1"
                title = "图文咨询"
                image = R.drawable.ic_inquiry_settings_image_text
                // If the count is null, the duration is left empty rather than showing a
                // placeholder.
                serviceDuration = data.serve_detail?.pic_text?.message_number?.let { "${it}条消息" }.orEmpty()
                serviceTime = data.serve_detail?.pic_text?.format_order_text.orDefault("24小时")
                price = data.consult_fee
                serviceStart = "患者和医生均可发起聊天"
            })
            dataList.add(InquirySettingsItem().apply {
                isOpen = data.is_telephone_diagnosis == "1"
                type = "2"
                title = "电话咨询"
                image = R.drawable.ic_inquiry_settings_phone
                serviceDuration = data.serve_detail?.call?.service_time_number?.let { "${it}分钟" }.orEmpty()
                serviceTime = data.serve_detail?.call?.format_order_text.orDefault("24小时")
                price = data.telephone_fee
            })
            dataList.add(InquirySettingsItem().apply {
                isOpen = data.is_video_power == "1"
                type = "4"
                title = "视频咨询"
                image = R.drawable.ic_inquiry_settings_video
                serviceDuration = data.serve_detail?.video?.service_time_number?.let { "${it}分钟" }.orEmpty()
                serviceTime = data.serve_detail?.video?.format_order_text.orDefault("24小时")
                price = data.video_fee
            })
            dataList.add(InquirySettingsItem().apply {
                // Unlike the three consult rows, this flag and its message count come from
                // serve_detail, and the count falls back to "0" when absent.
                isOpen = data.serve_detail?.isVisitPrescribe?.isVisitPrescribe == "1"
                type = "5"
                title = "复诊开方"
                image = R.drawable.ic_inquiry_visit_prescribe
                applyRecipeMsgNum = data.serve_detail?.isVisitPrescribe?.applyRecipeMsgNum ?: "0"
            })
            // The last two rows carry only a type, title and icon, with no open flag, price or
            // duration.
            dataList.add(InquirySettingsItem().apply {
                type = "6"
                title = "快捷回复"
                image = R.drawable.ic_inquiry_quick_replay
            })
            dataList.add(InquirySettingsItem().apply {
                type = "7"
                title = "问诊小结模版管理"
                image = R.drawable.ic_inquiry_summary_template
            })


            dataList
        } else {
            // keep the last shown list while loading or on failure
            inquirySettingsData.value ?: emptyList()
        }
    }

    val inquirySettingsLiveData: LiveData<Result<InquirySettingsBean>>
        get() = inquirySettingsInput
    val inquirySettingsListLiveData: LiveData<List<InquirySettingsItem>>
        get() = inquirySettingsData

    /**
     * Each call starts a new request, and its Result replaces whatever the holder had before.
     */
    fun loadInquirySettings(token: String, chiefDoctorId: String) {
        launchWithSaveData(inquirySettingsInput) {
            ConsultServiceApi.createService().getInquirySettings(token, chiefDoctorId)
        }
    }
}
