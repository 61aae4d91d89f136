/*
 * Displays a chief doctor's profile and opens that doctor's team service screens. The start
 * function puts a ChiefDoctorBean into the intent under EXTRA_CHIEF_DOCTOR. onCreate inflates the
 * binding, and initView reads the bean back, fills in the header and doctor details, and attaches
 * this activity as the click listener. onClick uses the stored doctorId to open inquiry settings,
 * report assignment, the doctor pharmacy or a materials-print web page, or it closes the screen.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.PatientReportActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.databinding.ActivityTeamJoinServiceManageBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 我的团队 -> 服务管理页面
 */
class MyTeamServiceManageActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initView runs. Any view access before that throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityTeamJoinServiceManageBinding

    /** 首席医生ID */
    private var doctorId: String = ""

    /**
     * The layout must be inflated and set as the content view before initView reads from or writes
     * to binding's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamJoinServiceManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 状态栏设置
        StatusBarUtil.setStatusBarColor(this, R.color.color_1e6fff)
        // 初始化ui
        initView()
    }

    /**
     * 初始化ui
     */
    private fun initView() {
        // 获取intent里带的bean
        val chiefDoctorBean = intent.getSerializableExtra(EXTRA_CHIEF_DOCTOR) as? ChiefDoctorBean
        // If the extra is missing or is not a ChiefDoctorBean, the safe cast gives null. Then no
        // text is filled in, doctorId stays empty, and no click listener is attached, including
        // the one on the back icon.
        if (chiefDoctorBean != null) {
            // 获取首席医生ID
            doctorId = chiefDoctorBean.doctorId
            // 医生姓名
            binding.tvTeamPatientTitle.text = chiefDoctorBean.doctorName
            // 医生头像
            ImageLoaderDispatcher.load(
                binding.ivTeamDoctorHead.context,
                ImageOptionPresets.doctorHeadOptions().url(chiefDoctorBean.avatar).into(binding.ivTeamDoctorHead).build()
            )
            // 医生信息
            binding.tvTeamDoctorName.text = chiefDoctorBean.doctorName
            binding.tvTeamTitleName.text = chiefDoctorBean.title
            binding.tvTeamHospitalName.text = chiefDoctorBean.hospital
            binding.tvTeamDepartmentName.text = chiefDoctorBean.skeshiText
            // 问诊设置
            binding.llTeamInquirySetting.setOnClickListener(this)
            // 报告布置
            binding.llTeamReportSet.setOnClickListener(this)
            // 医生药房
            binding.llTeamDoctorPharmacy.setOnClickListener(this)
            // 资料打印
            binding.llTeamMaterialsPrint.setOnClickListener(this)
            // 返回按钮
            binding.ivTeamBack.setOnClickListener(this)
        }
    }

    /**
     * BaseActivity's handler runs first, then the branch is chosen by view id. A null view matches
     * no branch.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // Listeners are attached only when the bean was present, so every branch here uses the
        // doctorId taken from that bean.
        when (v?.id) {
            // 问诊设置
            R.id.ll_team_inquiry_setting -> {
                InquirySettingsActivity.start(this, doctorId)
            }
            // 报告布置
            R.id.ll_team_report_set -> {
                // The report screen opens only when RealNameAuthHelper.checkCertificationPrompt
                // returns true. Otherwise this click does nothing more.
                if(RealNameAuthHelper.checkCertificationPrompt(this)) {
                    PatientReportActivity.start(this, doctorId)
                }
            }
            // 医生药房
            R.id.ll_team_doctor_pharmacy -> {
                MyPharmacyActivity.launcher.start(this, "", doctorId, true, true)
            }
            // 资料打印
            R.id.ll_team_materials_print -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", ApiUrls.MATERIALS_PRINT_URL + "")
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            // 返回按钮
            R.id.iv_team_back -> finish()
        }
    }

    companion object {
        /** 首席医生 */
        const val EXTRA_CHIEF_DOCTOR = "chief_doctor"

        /**
         * 启动页面
         */
        fun start(context: Context, chiefDoctorBean: ChiefDoctorBean) {
            // initView reads this same key back with getSerializableExtra, so the key and the bean
            // type must stay in step on both sides.
            val intent = Intent(context, MyTeamServiceManageActivity::class.java)
            intent.putExtra(EXTRA_CHIEF_DOCTOR, chiefDoctorBean)
            context.startActivity(intent)
        }
    }

}
