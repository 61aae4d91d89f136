/*
 * Holds a doctor's inquiry settings for three services: consult, telephone and video. It loads the
 * settings, the questionnaire lists and the time-slot lists from ConsultServiceApi, and it sends
 * each service's settings back to the server. Each request is handed to launchWithSaveData
 * together with the MutableLiveData that should receive its Result, and the screen observes these
 * through read-only LiveData getters. doctorToken must be set before any request is made.
 * inquirySettingsBean must be set before the questionnaire loaders run, and before any save call
 * that relies on its default arguments.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsBean
import com.lorvizo.onlinehospital.app.personalcenter.model.ConsultServiceApi
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class InquirySettingsDetailVideModel : ViewModel() {

    /**
     * Read when a questionnaire loader checks its service switch and when a save method fills in
     * its default arguments. Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inquirySettingsBean: InquirySettingsBean
    /**
     * Sent with each load and save request that takes a token. It is not sent with the
     * questionnaire-list or time-slot requests.
     */
    lateinit var doctorToken: String
    /**
     * Filled by loadInquirySettings. This class never copies the loaded value into
     * inquirySettingsBean, so the observer has to assign it.
     */
    private val inquirySettingsBeanResult = MutableLiveData<Result<InquirySettingsBean>>()
    private val consultQuestionnaires = MutableLiveData<Result<List<String>>>()
    private val telephoneQuestionnaires = MutableLiveData<Result<List<String>>>()
    private val videoQuestionnaires = MutableLiveData<Result<List<String>>>()
    private val message = MutableLiveData<String>()
    private val consultSaveResult = MutableLiveData<Result<Any>>()
    private val telephoneSaveResult = MutableLiveData<Result<Any>>()
    private val videoSaveResult = MutableLiveData<Result<Any>>()
    /**
     * price, maxOrder and timeSlot are written only through their setters and are not read
     * anywhere in this class. They only relay values from one part of the screen to another.
     */
    private val price = MutableLiveData<String>()
    private val maxOrder = MutableLiveData<String>()
    private val timeSlot = MutableLiveData<String>()
    private val consultTimeSlots = MutableLiveData<Result<List<String>>>()
    private val videoTimeSlots = MutableLiveData<Result<List<String>>>()

    fun getInquirySettingsBeanResult(): LiveData<Result<InquirySettingsBean>> {
        return inquirySettingsBeanResult
    }

    fun getConsultQuestionnaires(): LiveData<Result<List<String>>> {
        return consultQuestionnaires
    }

    fun getTelephoneQuestionnaires(): LiveData<Result<List<String>>> {
        return telephoneQuestionnaires
    }

    fun getVideoQuestionnaires(): LiveData<Result<List<String>>> {
        return videoQuestionnaires
    }

    fun getMessage(): LiveData<String> {
        return message
    }

    fun getConsultSaveResult(): LiveData<Result<Any>> {
        return consultSaveResult
    }

    fun getTelephoneSaveResult(): LiveData<Result<Any>> {
        return telephoneSaveResult
    }

    fun getVideoSaveResult(): LiveData<Result<Any>> {
        return videoSaveResult
    }

    fun getPrice(): LiveData<String> {
        return price
    }

    fun getMaxOrder(): LiveData<String> {
        return maxOrder
    }

    fun getTimeSlot(): LiveData<String> {
        return timeSlot
    }

    fun getConsultTimeSlots(): LiveData<Result<List<String>>> {
        return consultTimeSlots
    }

    fun getVideoTimeSlots(): LiveData<Result<List<String>>> {
        return videoTimeSlots
    }

    fun loadInquirySettings(chiefDoctorId: String) {
        // createService() is called again for every request, here and in every other loader and
        // save method.
        launchWithSaveData(inquirySettingsBeanResult) {
            ConsultServiceApi.createService()
                .getInquirySettings(doctorToken, chiefDoctorId)
        }
    }

    fun loadConsultQuestionnaires() {
        // The service switch is stored as a string, and only "1" counts as on. Any other value,
        // such as "0" or an empty string, posts a prompt to message and skips the request.
        if (inquirySettingsBean.is_consult_fee != "1") {
            message.value = "请打开顶部服务开关后操作"
            return
        }

        // A list that has already loaded successfully is assigned to itself again. LiveData's
        // setValue then sends it to observers once more without a new request. Any other earlier
        // Result, such as a failure, triggers a fresh fetch.
        if (consultQuestionnaires.value != null && consultQuestionnaires.value is Result.Success) {
            consultQuestionnaires.value = consultQuestionnaires.value
            return
        }

        launchWithSaveData(consultQuestionnaires) {
            ConsultServiceApi.createService()
                .getConsultPrice()
        }
    }

    /**
     * The defaults are read from inquirySettingsBean when the call is made, so a caller can change
     * one field and keep the rest. chiefDoctorId is the last parameter and has no default. Any
     * caller that leaves out an earlier argument must therefore name it, for example
     * saveConsultSettings(fee = "20", chiefDoctorId = id).
     */
    fun saveConsultSettings(isOpen: String = inquirySettingsBean.is_consult_fee,
                            fee: String = inquirySettingsBean.consult_fee,
                            questionnaireId: String = inquirySettingsBean.consult_questionnaire_id,
                            questionnaireTitle: String = inquirySettingsBean.consult_questionnaire_title,
                            chiefDoctorId: String) {
        // Each save call sends the result to consultSaveResult. This replaces the previous result,
        // and the bean is not updated here.
        launchWithSaveData(consultSaveResult) {
            ConsultServiceApi.createService().setConsult(doctorToken, isOpen, fee,
                    questionnaireId, questionnaireTitle, chiefDoctorId)
        }
    }

    /**
     * Works the same way as the consult loader but checks is_telephone_diagnosis. Both paths still
     * post the same prompt text.
     */
    fun loadTelephoneQuestionnaires() {
        if (inquirySettingsBean.is_telephone_diagnosis != "1") {
            message.value = "请打开顶部服务开关后操作"
            return
        }

        if (telephoneQuestionnaires.value != null && telephoneQuestionnaires.value is Result.Success) {
            telephoneQuestionnaires.value = telephoneQuestionnaires.value
            return
        }

        launchWithSaveData(telephoneQuestionnaires) {
            ConsultServiceApi.createService()
                .getTelephonePrice()
        }
    }

    /**
     * This works like saveConsultSettings, but it also sends the maximum order count and the start
     * and end times. Each of these defaults to the telephone_ fields of the bean. As before,
     * chiefDoctorId must be passed by name whenever a default is used.
     */
    fun saveTelephoneSettings(isOpen: String = inquirySettingsBean.is_telephone_diagnosis,
                              fee: String = inquirySettingsBean.telephone_fee,
                              questionnaireId: String = inquirySettingsBean.telephone_questionnaire_id,
                              questionnaireTitle: String = inquirySettingsBean.telephone_questionnaire_title,
                              maxOrder: String = inquirySettingsBean.telephone_order_number,
                              startAt: String = inquirySettingsBean.telephone_started_at,
                              endAt: String = inquirySettingsBean.telephone_ended_at,
                              chiefDoctorId: String) {
        launchWithSaveData(telephoneSaveResult) {
            ConsultServiceApi.createService().setTelephone(doctorToken, isOpen, fee,
                    questionnaireId, questionnaireTitle, maxOrder, startAt, endAt, chiefDoctorId)
        }
    }

    fun loadVideoQuestionnaires() {
        if (inquirySettingsBean.is_video_power != "1") {
            message.value = "请打开顶部服务开关后操作"
            return
        }

        if (videoQuestionnaires.value != null && videoQuestionnaires.value is Result.Success) {
            videoQuestionnaires.value = videoQuestionnaires.value
            return
        }

        launchWithSaveData(videoQuestionnaires) {
            ConsultServiceApi.createService()
                .getVideoPrice()
        }
    }

    /**
     * The defaults come from the video_ fields of the bean, and the result is posted to
     * videoSaveResult.
     */
    fun saveVideoSettings(isOpen: String = inquirySettingsBean.is_video_power,
                          fee: String = inquirySettingsBean.video_fee,
                          questionnaireId: String = inquirySettingsBean.video_questionnaire_id,
                          questionnaireTitle: String = inquirySettingsBean.video_questionnaire_title,
                          maxOrder: String = inquirySettingsBean.video_order_number,
                          startAt: String = inquirySettingsBean.video_started_at,
                          endAt: String = inquirySettingsBean.video_ended_at,
                          chiefDoctorId: String) {
        launchWithSaveData(videoSaveResult) {
            ConsultServiceApi.createService().setVideo(doctorToken, isOpen, fee,
                    questionnaireId, questionnaireTitle, maxOrder, startAt, endAt, chiefDoctorId)
        }
    }

    /**
     * Unlike the questionnaire loaders, this one does not check a service switch, and it does not
     * read inquirySettingsBean. It reuses a cached success in the same way.
     */
    fun loadConsultTimeSlots() {
        if (consultTimeSlots.value != null && consultTimeSlots.value is Result.Success) {
            consultTimeSlots.value = consultTimeSlots.value
            return
        }

        launchWithSaveData(consultTimeSlots) {
            ConsultServiceApi.createService()
                .getConsultOrderNum()
        }
    }

    /**
     * Caches its result the same way as loadConsultTimeSlots but calls getConsultTimeSlice and
     * fills videoTimeSlots.
     */
    fun loadVideoTimeSlots() {
        if (videoTimeSlots.value != null && videoTimeSlots.value is Result.Success) {
            videoTimeSlots.value = videoTimeSlots.value
            return
        }

        launchWithSaveData(videoTimeSlots) {
            ConsultServiceApi.createService()
                .getConsultTimeSlice()
        }
    }

    /**
     * Lets the screen post its own text to the same message stream that the switch checks use.
     */
    fun setMessage(msg: String) {
        message.value = msg
    }

    fun setPrice(price: String) {
        this.price.value = price
    }

    fun setMaxOrder(maxOrder: String) {
        this.maxOrder.value = maxOrder
    }

    fun setTimeSlot(timeSlot: String) {
        this.timeSlot.value = timeSlot
    }
}
