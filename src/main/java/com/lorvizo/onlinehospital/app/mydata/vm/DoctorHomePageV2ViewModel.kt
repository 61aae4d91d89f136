/*
 * Fetches a doctor's home-page data, share info, popular-science articles and patient cases
 * through ApiRepository. It also turns a loaded DoctorInfoV2Bean into rows for display. Each load
 * method builds a string parameter map and passes a repository call, together with its own
 * LiveData, to launchWithSaveData. The three build methods read only their bean argument and touch
 * no ViewModel state, so they can run whenever a DoctorInfoV2Bean is available.
 */
package com.lorvizo.onlinehospital.app.mydata.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.mydata.bean.ShareXiaoBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseOutsideBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.ApiRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 行医主页 ViewModel
 * 包含：主页面数据、分享小程序、科普文章、患者病例、药房服务
 */
class DoctorHomePageV2ViewModel : ViewModel() {

    /**
     * Created on first access by a repository call; the build methods never touch it.
     */
    private val repository: ApiRepository by lazy { ApiRepository() }

    // ==================== 主页面数据 ====================
    private var _doctorInfo = MutableLiveData<Result<DoctorInfoV2Bean>>()
    /**
     * Read-only view of _doctorInfo, so outside code can observe it but not set it.
     */
    val doctorInfo: LiveData<Result<DoctorInfoV2Bean>>
        get() = _doctorInfo

    // ==================== 分享小程序数据 ====================
    private var _shareInfo = MutableLiveData<Result<ShareXiaoBean>>()
    val shareInfo: LiveData<Result<ShareXiaoBean>>
        get() = _shareInfo

    // ==================== 患者病例数据 ====================
    val patientCasesOutside = MutableLiveData<Result<PatientCaseOutsideBean>>()
    val patientCaseDetail = MutableLiveData<Result<PatientCaseDetailBean>>()

    // ==================== 科普文章数据 ====================
    private var _popularScience = MutableLiveData<Result<PopularScienceListBean>>()
    val popularScience: LiveData<Result<PopularScienceListBean>>
        get() = _popularScience

    /**
     * 加载主页面数据
     */
    fun loadDoctorInfo(doctorId: String) {
        // user_id is always sent as an empty string; only doctor_id varies.
        launchWithSaveData(
            saveData = _doctorInfo,
            executeBlock = {
                repository.getDoctorInfo(hashMapOf(
                    "doctor_id" to doctorId,
                    "user_id" to ""
                ))
            }
        )
    }

    /**
     * 加载分享小程序数据
     */
    fun loadShareInfo(doctorId: String) {
        launchWithSaveData(
            saveData = _shareInfo,
            executeBlock = {
                val params = mapOf("doctor_id" to doctorId)
                repository.getShareInfo(params)
            }
        )
    }

    /**
     * 加载科普文章列表
     */
    fun loadPopularScience(hashDoctorId: String, page: Int = 1, pageSize: Int = 20) {
        // Paging values travel as strings; with the defaults the request carries page "1" and
        // pagesize "20".
        launchWithSaveData(
            saveData = _popularScience,
            executeBlock = {
                val params = hashMapOf(
                    "hash_doctor_id" to hashDoctorId,
                    "page" to page.toString(),
                    "pagesize" to pageSize.toString()
                )
                repository.getPopularScienceList(params)
            }
        )
    }

    /**
     * 构建图文/电话/视频 服务列表
     */
    fun buildConsultServices(bean: DoctorInfoV2Bean): List<DoctorServiceBean> {
        // Rows are added in the fixed order image-text, phone, video, so the result has three
        // entries whatever the flags say.
        val list = ArrayList<DoctorServiceBean>()
        // 图文
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeOne
            // Only a flag equal to 1 enables a service; any other value, including 0, gives the
            // disabled icon and status false.
            image = if (bean.is_consult_fee == 1) R.drawable.ic_clinic_image_text
                    else R.drawable.ic_clinic_image_text_disable
            title = "图文咨询"
            content = "和医生发文字、图片聊天"
            // The fee string is parsed as a float. "0" or "0.00" give 0f and show the free-clinic
            // label, and "30" shows "¥30/次". An unparsable value such as "" gives null, which is
            // not 0f, so it shows "¥/次".
            price = if (bean.consult_fee.toFloatOrNull() == 0f) "免费义诊" else "¥${bean.consult_fee}/次"
            status = bean.is_consult_fee == 1
            explain = bean.consult_duration
            // Only this row is pre-checked when enabled. When disabled, it instead gets the value
            // under key "1" of service_type_count, which is null if that key is absent.
            if (bean.is_consult_fee == 1) checked = true else leaveCount = bean.service_type_count["1"]
            list.add(this)
        }
        // 电话
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeTwo
            image = if (bean.is_telephone_diagnosis == 1) R.drawable.ic_clinic_phone
                    else R.drawable.ic_clinic_phone_disable
            title = "电话咨询"
            content = "直接和医生电话沟通"
            price = if (bean.telephone_fee.toFloatOrNull() == 0f) "免费义诊" else "¥${bean.telephone_fee}/次"
            status = bean.is_telephone_diagnosis == 1
            explain = bean.call_duration
            // Phone and video never set checked; they take a count only when disabled, from keys
            // "2" and "4" respectively.
            if (bean.is_telephone_diagnosis != 1) leaveCount = bean.service_type_count["2"]
            list.add(this)
        }
        // 视频
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeThree
            image = if (bean.is_live_power == 1) R.drawable.ic_clinic_video
                    else R.drawable.ic_clinic_video_disable
            title = "视频咨询"
            content = "直接和医生视频通话沟通"
            price = if (bean.video_fee.toFloatOrNull() == 0f) "免费义诊" else "¥${bean.video_fee}/次"
            status = bean.is_live_power == 1
            explain = bean.video_duration
            if (bean.is_live_power != 1) leaveCount = bean.service_type_count["4"]
            list.add(this)
        }
        return list
    }

    /**
     * 构建复诊开方 + 优选药房 服务列表
     */
    fun buildPrescriptionServices(bean: DoctorInfoV2Bean): List<DoctorServiceBean> {
        // Returns two rows, prescription first and pharmacy second.
        val list = ArrayList<DoctorServiceBean>()
        // 复诊开方
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeSeven
            image = if (bean.is_visit_prescribe == 1) R.drawable.ic_clinic_write_prescription
                    else R.drawable.ic_clinic_write_prescription_disable
            title = "复诊开方"
            content = "填写病情描述，医生开方"
            price = "免费"
            status = bean.is_visit_prescribe == 1
            list.add(this)
        }
        // 优选药房
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeFive
            image = if (bean.is_lorvizo_shop == 1) R.drawable.ic_clinic_optimization
                    else R.drawable.ic_clinic_optimization_disable
            title = "优选药房"
            content = "用心优选，只为您的健康"
            // Here price carries the product count as text, not a money amount.
            price = bean.lorvizo_shop_product_count.toString()
            url = ApiUrls.buildYouxuanUrl(bean.doctor_id.toString())
            status = bean.is_lorvizo_shop == 1
            list.add(this)
        }
        return list
    }

    /**
     * 构建门诊预约 服务列表
     */
    fun buildAppointmentServices(bean: DoctorInfoV2Bean): List<DoctorServiceBean> {
        val list = ArrayList<DoctorServiceBean>()
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.TypeFour
            image = if (bean.is_registration == 1) R.drawable.ic_clinic_appointment
                    else R.drawable.ic_clinic_appointment_disable
            title = "门诊预约"
            content = "医生个人加班号，线上约线下就诊"
            // Shows registration_cost as a starting price; for example, 50 becomes "¥50起".
            price = "¥${bean.registration_cost}起"
            status = bean.is_registration == 1
            // A disabled appointment row takes its count from key "3".
            if (bean.is_registration != 1) leaveCount = bean.service_type_count["3"]
            list.add(this)
        }
        return list
    }
    /**
     * 加载患者病例列表
     * @param userId 非空时作为 user_id 参数
     */
    fun loadPatientCases(userId: String) {
        // Asks for only the first page of three cases, ordered by real_virtual_view_num
        // descending, for the doctor returned by user().
        val params = hashMapOf<String, String>().apply {
            put("order", "real_virtual_view_num-desc")
            put("over_view_num_type", "1")
            put("login_user_id", user().doctor_id)
            // An empty userId leaves user_id out of the map entirely instead of sending an empty
            // value.
            if (!TextUtils.isEmpty(userId)) put("user_id", userId)
            put("version", "v1")
            put("app_type", "app")
            put("page", "1")
            put("pagesize", "3")
        }
        // The map is built before the launch, so user() is read when this method is called.
        launchWithSaveData(
            saveData = patientCasesOutside,
            executeBlock = { repository.getPatientCaseOutside(params) }
        )
    }
    /**
     * 加载病例详情
     */
    fun loadPatientCaseDetail(id: String) {
        // Identifies the viewer through user() and requests the case with the given id, which is
        // passed unchecked, even when empty.
        val params = hashMapOf<String, String>().apply {
            put("login_user_id", user().doctor_id)
            put("login_user_type", "1")
            put("id", id)
            put("app_type", "app_doctor")
            put("user_type", "2")
            put("case_version", "v1.2")
        }
        launchWithSaveData(
            saveData = patientCaseDetail,
            executeBlock = { repository.getPatientCaseDetail(params) }
        )
    }

}
