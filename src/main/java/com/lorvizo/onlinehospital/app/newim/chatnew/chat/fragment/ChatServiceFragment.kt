/*
 * Shows a patient's profile card, counts of their appointment, medicine and image-text service
 * orders, and their medical record count. onCreate reads the phone number argument and gets the
 * ChatViewModel shared with the host activity. initViews binds the views, takes the patient ID
 * from that view model, observes its patient info and calls init. init resets the UI to defaults,
 * then requests the service counts through HospitalRepository and the record count through
 * PatientReportViewModel LiveData. onFollowUpEvent swaps in a new patient ID and phone number and
 * runs init again.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.vm.PatientReportViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.MedicalRecordActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.data.bean.PatientServiceBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.disposables.Disposable

/**
 * 患者-服务内容
 */
class ChatServiceFragment : BaseFragment(), FollowUpResultListener {

    /**
     * Activity-scoped view model set in onCreate; it stays null if the fragment has no activity
     * then. It supplies the patient ID, the chief doctor ID and the patient info stream.
     */
    private var chatViewModel: ChatViewModel? = null
    private var patientNameTv: TextView? = null
    private var patientSexTv: TextView? = null
    private var patientAgeTv: TextView? = null
    private var patientHeadImg: ImageView? = null
    private var createTimeTv: TextView? = null
    private var yyCountTv: TextView? = null
    private var ypCountTv: TextView? = null
    private var twCountTv: TextView? = null
    private var medicalRecordNumTv: TextView? = null
    private var appointmentOrderListLay: RelativeLayout? = null
    private var medicinalOrderListLay: RelativeLayout? = null
    private var imagetextOrderListLay: RelativeLayout? = null
    private var medicalRecordLay: RelativeLayout? = null
    /**
     * An empty value means no patient, and fetchServiceData then sends no request. initViews and
     * onFollowUpEvent overwrite it.
     */
    private var patientId = "" 
    private val serviceRepository = HospitalRepository()
    /**
     * Shown as the patient name when no patient info is available.
     */
    private var mobile = ""

    // 用于获取电子病历数量的 ViewModel
    private val reportViewModel by viewModels<PatientReportViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(mobile: String): ChatServiceFragment {
            return ChatServiceFragment().apply {
                arguments = Bundle().apply {
                    putString("mobile", mobile)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mobile = it.getString("mobile") ?: ""
        }
        activity?.let {
            // Using the activity as owner makes this the same ChatViewModel instance the activity
            // holds.
            chatViewModel = ViewModelProvider(it).get(ChatViewModel::class.java)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_chat_service, container, false)
    }

    override fun initViews(view: View?) {
        patientHeadImg = view?.findViewById(R.id.patient_head_img)
        patientNameTv = view?.findViewById(R.id.patient_name_tv)
        patientSexTv = view?.findViewById(R.id.patient_sex_tv)
        patientAgeTv = view?.findViewById(R.id.patient_age_tv)
        createTimeTv = view?.findViewById(R.id.create_time_tv)
        yyCountTv = view?.findViewById(R.id.yy_count_tv)
        ypCountTv = view?.findViewById(R.id.yp_count_tv)
        twCountTv = view?.findViewById(R.id.tw_count_tv)
        medicalRecordNumTv = view?.findViewById(R.id.tv_medical_record_num)
        
        appointmentOrderListLay = view?.findViewById(R.id.appointment_order_list_lay)
        medicinalOrderListLay =view?.findViewById(R.id.medicinal_order_list_lay)
        imagetextOrderListLay = view?.findViewById(R.id.imagetext_order_list_lay)
        medicalRecordLay = view?.findViewById(R.id.medical_record_lay)

        
        // 发消息去对话详情页面
        view?.findViewById<TextView>(R.id.send_msg_tv)?.setNoFastClickListener {
            // Switches the host activity's pager to page index 1; nothing happens if the activity
            // has no viewPager2.
            activity?.findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(1)
        }  

        // Read only once here; a later patient change reaches this fragment only through
        // onFollowUpEvent.
        patientId = chatViewModel?.getPatientId() ?: ""
        // A null data value goes to showPatientInfo(null), which shows the phone-number fallback.
        chatViewModel?.patientInfoLive?.observe(this, Observer { showPatientInfo(it.data as PatientInfoV2?) })

        init()
    }

    private fun init() {
        // Resetting first keeps values from an earlier patient off screen when onFollowUpEvent
        // reruns init.
        showPatientInfo(null)
        showServiceCounts(null)  
        // 发请求，获取服务内容数量
        fetchServiceData()
        // 获取病历数量并设置点击事件
        setupMedicalRecordEntry()
    }

    private fun setupMedicalRecordEntry() {
        // 发起病历数量请求
        reportViewModel.loadMedicalRecordNum(patientId)   
        // 监听数据返回，更新病历数量
        reportViewModel.medicalRecordNumData.removeObservers(this)
        reportViewModel.medicalRecordNumData.observe(this) { result ->
            dispatchResult(result) {
                medicalRecordNumTv?.text = it.total
            }
        }

        // 数量为 0 时病历入口不可点击
        if (medicalRecordNumTv?.text == "0") {
            medicalRecordLay?.setOnClickListener(null)
        } else {
            // 仅在有数据时设置点击跳转
            medicalRecordLay?.setNoFastClickListener {
                // patientId is read when the click happens, so it opens the records of the current
                // patient.
                MedicalRecordActivity.start(requireContext(), patientId)
            }
        }     
    }  

    // 展示患者资料 UI
    private fun showPatientInfo(patientInfo: PatientInfoV2?) {
        if (patientInfo != null) {
            ImageLoaderDispatcher.load(
                context,
                ImageOptionPresets.patientHeadOptions().url(patientInfo.avatar).circle(true).into(patientHeadImg).build())
            // Falls back from name to nickname to "匿名用户"; for example, an empty name with nickname
            // "Tom" shows "Tom".
            val name = if (TextUtils.isEmpty(patientInfo.name)) {
                if (TextUtils.isEmpty(patientInfo.nickname)) "匿名用户" else patientInfo.nickname
            } else {
                patientInfo.name
            }
            patientNameTv?.text = name
            // Only the codes "1" and "2" map to a sex; any other value, null included, shows "未知".
            patientSexTv?.text = when (patientInfo.gender) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
            patientAgeTv?.text = patientInfo.age ?: ""
            val createTime = patientInfo.created_at
            // An empty value or "0" leaves the text already there, which after init is "手机号添加患者".
            // Otherwise each hyphen becomes a slash.
            if (!TextUtils.isEmpty(createTime) && createTime != "0") {
                createTimeTv?.text = "添加于" + createTime?.replace("-", "/")
            }
        } else {
            // Fallback when no info has arrived: default avatar, phone number as name, and blank
            // sex and age.
            patientHeadImg?.setImageResource(R.drawable.ic_patient_head_default)
            patientNameTv?.text = mobile
            patientSexTv?.text = ""
            patientAgeTv?.text = ""
            createTimeTv?.text = "手机号添加患者"
        }
    }

    // 展示服务内容 UI
    private fun showServiceCounts(serviceBean: PatientServiceBean?) {
        // Each of the three counts works the same way. The count "0" shows "0" and the row stays
        // clickable, while null or "" also shows "0" but removes the row's click listener. The
        // second argument of OrderListActivity.start is 1 for appointments, 2 for medicine and 3
        // for image-text.
        serviceBean?.let { bean ->
            // 处理预约内容：请求接口返回null时文本显示0，不可点击；返回0时正常显示0且可点击;返回数值正常显示数值且能点击
            if (!bean.new_yy_count.isNullOrBlank()) {
                yyCountTv?.text = bean.new_yy_count
                appointmentOrderListLay?.setOnClickListener { 
                    // The chief doctor ID is read at click time and becomes "" when chatViewModel
                    // is null.
                    OrderListActivity.start(requireContext(), 1, 0, patientId, chatViewModel?.getChiefDoctorID() ?: "")
                }
            } else {
                yyCountTv?.text = "0"
                appointmentOrderListLay?.setOnClickListener(null)
            }
            // 处理开药内容 
            if (!bean.new_yp_count.isNullOrBlank()) {
                ypCountTv?.text = bean.new_yp_count
                medicinalOrderListLay?.setOnClickListener { 
                    OrderListActivity.start(requireContext(), 2, 0, patientId, chatViewModel?.getChiefDoctorID() ?: "")
                }
            } else {
                ypCountTv?.text = "0"
                medicinalOrderListLay?.setOnClickListener(null)
            }
            // 处理图文内容 
            if (!bean.new_wz_count.isNullOrBlank()) {
                twCountTv?.text = bean.new_wz_count
                imagetextOrderListLay?.setOnClickListener { 
                    OrderListActivity.start(requireContext(), 3, 0, patientId, chatViewModel?.getChiefDoctorID() ?: "")
                }
            } else {
                twCountTv?.text = "0"
                imagetextOrderListLay?.setOnClickListener(null)
            }
        } ?: run {
            // 处理传入为空的情况，设置默认值
            yyCountTv?.text = "0"
            appointmentOrderListLay?.setOnClickListener(null)
            
            ypCountTv?.text = "0"
            medicinalOrderListLay?.setOnClickListener(null)
            
            twCountTv?.text = "0"
            imagetextOrderListLay?.setOnClickListener(null)
            
        }
    }


    // http 请求发起
    private fun fetchServiceData() {
        // With no patient there is no request and no loading indicator, so the counts keep the
        // zeros set by init.
        if (patientId.isEmpty()) {
            return
        }
        // Paired with the dismissLoading call in onRequestEnd.
        showLoading()
        serviceRepository.loadPatientService(
            chatViewModel?.getChiefDoctorID() ?: "",
            patientId,
            object : RxHttpObserver<HttpResponse<PatientServiceBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Hands the subscription to BaseFragment's addDisposable so the fragment keeps
                    // track of it.
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<PatientServiceBean>) {
                    // A null data value goes to the all-zero, non-clickable defaults.
                    showServiceCounts(response.data)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    // 刷新UI 
    override fun onFollowUpEvent(patientId: String, mobile: String, type: Int) {  
        // The type argument is unused. Only this fragment's fields change, not the ChatViewModel,
        // and init then resets and reloads for the new patient.
        this.patientId = patientId
        this.mobile = mobile
        init()
    }
    /**
     * Empty body; calling it changes nothing.
     */
    fun onRefresh() {
       
    } 
}
