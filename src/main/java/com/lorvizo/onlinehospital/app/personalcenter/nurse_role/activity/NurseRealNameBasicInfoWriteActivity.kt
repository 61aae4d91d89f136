/*
 * Collects a nurse's real-name profile (name, hospital, department, title, phone, introduction and
 * specialties), filling the form first from a locally stored RealNameBasicInfoBean draft or, when
 * there is none, from user(). Hospital, department and title are chosen in SelectSortActivity, and
 * the choices come back through onActivityResult, which also records the hospital and department
 * ids. Save writes the current form to the local database through dbUtils. Next runs
 * validateAndSubmit, which checks the fields in a fixed order and then posts them with
 * updateDoctorInfo. The request callback stores the draft on success, and when the request ends it
 * opens RealNameCertifiedActivity and closes this screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.nurse_role.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.SelectSortActivity
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameBasicInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.request.findViewLazily
class NurseRealNameBasicInfoWriteActivity : BaseActivity() {

    /**
     * The request codes tell onActivityResult which picker returned. Each is paired in
     * setupClickListeners with the input type sent to SelectSortActivity: 1 for hospital, 2 for
     * department, 3 for title.
     */
    companion object Launcher {
        const val REQUEST_CODE_CLASS = 101
        const val REQUEST_CODE_TITLE = 102
        const val REQUEST_CODE_HOSPITAL = 103

        fun start(context: Activity) {
            context.startActivity(Intent(context, NurseRealNameBasicInfoWriteActivity::class.java))
        }
    }

    private val edRealName by findViewLazily<EditText>(R.id.ed_real_name)
    private val edDoctorPhone by findViewLazily<EditText>(R.id.ed_doctor_phone)
    private val tvWorkPlace by findViewLazily<TextView>(R.id.tv_work_place)
    private val tvDoctorClass by findViewLazily<TextView>(R.id.tv_doctor_class)
    private val tvProfessionalTitle by findViewLazily<TextView>(R.id.tv_professional_title)
    private val tvTitle by findViewLazily<TextView>(R.id.tv_professional_title_value)
    private val etIntro by findViewLazily<EditText>(R.id.activity_real_name_basic_info_et_intro)
    private val etGood by findViewLazily<EditText>(R.id.activity_real_name_basic_info_et_good)
    private val tvSave by findViewLazily<TextView>(R.id.activity_real_name_basic_info_tv_save)
    private val tvNext by findViewLazily<TextView>(R.id.activity_real_name_basic_info_tv_next)

    /**
     * hospitalId and classId hold the ids behind the hospital and department texts. They stay
     * empty until a picker or loadBasicInfo sets them, and submitBasicInfo leaves an empty id out
     * of the request.
     */
    private var hospitalId = ""
    private var classId = ""
    /**
     * This is assigned in onCreate before initView, because initView calls loadBasicInfo, which
     * reads it at once. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var dbUtils: DbUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_nurse_real_name_basic_info_write_layout)
        dbUtils = DbUtils.create(this)
        initView()
    }

    private fun initView() {
        setTitle("实名认证")
        setLeftIcon(R.drawable.ic_top_left_back)
        // The right button opens the customer-service chat, and the lambda passed to
        // setClickListeners closes the screen.
        setRightClickListener { ChatHelper.openServiceChat(this) }
        setClickListeners { finish() }
        setRightButton("联系小妙", 0)

        setupClickListeners()
        loadBasicInfo()
    }

    private fun setupClickListeners() {
        setNoFastClickListener(tvWorkPlace) { openSortPicker(REQUEST_CODE_HOSPITAL, 1) }
        setNoFastClickListener(tvDoctorClass) { openSortPicker(REQUEST_CODE_CLASS, 2) }
        setNoFastClickListener(tvTitle) { openSortPicker(REQUEST_CODE_TITLE, 3) }
        // saveData handles DbException itself, so the "saved" toast appears whether or not the
        // write succeeded.
        setNoFastClickListener(tvSave) {
            // Taps are ignored while isLoading is true.
            if (!isLoading) {
                saveData()
                ToastUtils.showToastInfo("已保存")
            }
        }
        setNoFastClickListener(tvNext) {
            if (!isLoading) {
                validateAndSubmit()
            }
        }
    }

    private fun openSortPicker(requestCode: Int, inputType: Int) {
        if (isLoading) return Unit
        intent = Intent(this, SelectSortActivity::class.java)
        intent.putExtra(SelectSortActivity.INPUT_TYPE, inputType)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a null Intent or a result without SELECT_NAME leaves both the texts
        // and the ids unchanged. When a name does come back without SELECT_ID, the matching id
        // becomes "".
        if (resultCode != RESULT_OK || data == null) return
        val name = data.getStringExtra(SelectSortActivity.SELECT_NAME) ?: return
        when (requestCode) {
            REQUEST_CODE_HOSPITAL -> {
                hospitalId = data.getStringExtra(SelectSortActivity.SELECT_ID) ?: ""
                tvWorkPlace.text = name
            }
            // The title is kept only as text; no id is stored for it.
            REQUEST_CODE_TITLE -> tvTitle.text = name
            REQUEST_CODE_CLASS -> {
                classId = data.getStringExtra(SelectSortActivity.SELECT_ID) ?: ""
                tvDoctorClass.text = name
            }
        }
    }

    /**
     * The bean is built from the trimmed text currently on screen plus the two stored ids, so it
     * holds whatever was last picked or typed.
     */
    private fun saveData() {
        val realName = edRealName.text.toString().trim()
        val hospital = tvWorkPlace.text.toString().trim()
        val docClass = tvDoctorClass.text.toString().trim()
        val position = tvTitle.text.toString().trim()
        val phone = edDoctorPhone.text.toString().trim()
        val profile = etIntro.text.toString().trim()
        val good = etGood.text.toString().trim()
        try {
            val bean = RealNameBasicInfoBean()
            bean.name = realName
            bean.hospital = hospital
            bean.docClass = docClass
            bean.title = position
            bean.phone = phone
            bean.profile = profile
            bean.good = good
            bean.hospitalId = hospitalId
            bean.classId = classId
            dbUtils.saveOrUpdate(bean)
        } catch (e: DbException) {
            // A database failure is only printed; the caller gets no signal.
            e.printStackTrace()
        }
    }

    // Prefers the locally saved draft and falls back to the logged-in user's profile.
    private fun loadBasicInfo() = try {
        val name: String
        val hospital: String
        val docClass: String
        val good: String
        val profile: String
        val title: String
        val phone: String
        val email: String
        // If the table is missing, or it exists but holds no row, every value comes from the
        // logged-in user's profile.
        val exists = dbUtils.tableIsExist(RealNameBasicInfoBean::class.java)
        if (exists) {
            val bean = dbUtils.findFirst(RealNameBasicInfoBean::class.java)
            if (bean != null) {
                name = if (!TextUtils.isEmpty(bean.name)) bean.name else ""
                hospital = if (!TextUtils.isEmpty(bean.hospital)) bean.hospital else ""
                docClass = if (!TextUtils.isEmpty(bean.docClass)) bean.docClass else ""
                good = if (!TextUtils.isEmpty(bean.good)) bean.good else ""
                profile = if (!TextUtils.isEmpty(bean.profile)) bean.profile else ""
                // For the two ids, an empty draft value keeps the field's current value (initially
                // "") instead of forcing "". Example: a draft with an empty hospitalId leaves
                // hospitalId as "".
                hospitalId = if (!TextUtils.isEmpty(bean.hospitalId)) bean.hospitalId else hospitalId
                title = if (!TextUtils.isEmpty(bean.title)) bean.title else ""
                classId = if (!TextUtils.isEmpty(bean.classId)) bean.classId else classId
                phone = if (!TextUtils.isEmpty(bean.phone)) bean.phone else ""
                email = if (!TextUtils.isEmpty(bean.email)) bean.email else ""
            } else {
                name = user().realname
                hospital = user().hospital
                docClass = user().keshi_show
                good = user().good
                profile = user().profile
                // The fallback also takes the ids from the profile, so a later submit sends the
                // ids that match the profile's hospital and department texts.
                hospitalId = user().hospital_id
                title = user().title
                classId = user().skid
                phone = user().mobile
                email = user().email
            }
        } else {
            name = user().realname
            hospital = user().hospital
            docClass = user().keshi_show
            good = user().good
            profile = user().profile
            hospitalId = user().hospital_id
            title = user().title
            classId = user().skid
            phone = user().mobile
            email = user().email
        }
        edRealName.setText(name)
        // Places the cursor at the end of a prefilled name.
        if (!TextUtils.isEmpty(name)) {
            edRealName.setSelection(name.length)
        }
        tvWorkPlace.text = hospital
        tvDoctorClass.text = docClass
        etGood.setText(good)
        etIntro.setText(profile)
        tvTitle.text = title
        edDoctorPhone.setText(phone)
    } catch (t: Throwable) {
        t.printStackTrace()
        ToastUtils.showToastMessage("资料读取失败，请手动填写")
    }

    private fun validateAndSubmit() {
        val realName = edRealName.text.toString().trim()
        val hospital = tvWorkPlace.text.toString().trim()
        val docClass = tvDoctorClass.text.toString().trim()
        val position = tvTitle.text.toString().trim()
        val profile = etIntro.text.toString().trim()
        val good = etGood.text.toString().trim()
        // Only the first failing check is reported. For example, if the name is filled but the
        // hospital is empty, only the "select hospital" toast shows, and nothing is sent.
        when {
            TextUtils.isEmpty(realName) -> ToastUtils.showToastMessage("请输入真实姓名")
            TextUtils.isEmpty(hospital) -> ToastUtils.showToastMessage("请选择所在医院")
            TextUtils.isEmpty(docClass) -> ToastUtils.showToastMessage("请选择所在科室")
            TextUtils.isEmpty(position) -> ToastUtils.showToastMessage("请选择职称")
            TextUtils.isEmpty(edDoctorPhone.text.toString().trim()) ->
                ToastUtils.showToastMessage("请输入手机号码")
            TextUtils.isEmpty(profile) -> ToastUtils.showToastMessage("请输入个人简介")
            // An introduction of two characters, such as "ab", passes the empty check but stops
            // here, since at least 3 characters are required.
            !TextUtils.isEmpty(profile) && profile.length < 3 ->
                ToastUtils.showToastMessage("个人简介不得低于3字")
            TextUtils.isEmpty(good) -> ToastUtils.showToastMessage("请输入擅长疾病")
            // The specialties text follows the same rule: a value of one or two characters is
            // rejected with its own toast.
            !TextUtils.isEmpty(good) && good.length < 3 ->
                ToastUtils.showToastMessage("擅长疾病不得低于3字")
            else -> submitBasicInfo()
        }
    }

    /**
     * Passes input_type 5 to the certification screen, then finishes, so going back does not
     * return to this form.
     */
    private fun next() {
        val intent = Intent(this, RealNameCertifiedActivity::class.java)
        intent.putExtra("input_type", 5)
        startActivity(intent)
        finish()
    }

    private fun submitBasicInfo() {
        val realName = edRealName.text.toString().trim()
        val hospital = tvWorkPlace.text.toString().trim()
        val docClass = tvDoctorClass.text.toString().trim()
        val good = etGood.text.toString().trim()
        val profile = etIntro.text.toString().trim()
        val title = tvTitle.text.toString().trim()
        edDoctorPhone.text.toString().trim()
        // The loading state started here is ended in onRequestEnd, and the save, next and picker
        // handlers check isLoading while it is active.
        showLoading()
        val personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val params = HashMap<String, String>()
        // doctor_id and realname are always sent. Each other field is added only when it is
        // non-empty, so an empty value is omitted rather than sent as "".
        params["doctor_id"] = user().doctor_id
        params["realname"] = realName
        if (!TextUtils.isEmpty(hospital)) params["hospital"] = hospital
        if (!TextUtils.isEmpty(hospitalId)) params["hospital_id"] = hospitalId
        if (!TextUtils.isEmpty(docClass)) params["keshi_text"] = docClass
        if (!TextUtils.isEmpty(classId)) params["kid"] = classId
        if (!TextUtils.isEmpty(good)) params["good"] = good
        if (!TextUtils.isEmpty(profile)) params["profile"] = profile
        if (!TextUtils.isEmpty(getTitle())) params["title"] = title
        personalCenterApi.updateDoctorInfo(params).enqueue(object : RetrofitCallback<HttpResponse<Any?>>() {
            // On success the submitted form is also stored as the local draft, so the next
            // loadBasicInfo fills the form from it.
            override fun onSuccess(response: HttpResponse<Any?>) {
                saveData()
            }

            override fun onRequestEnd() {
                // Navigation happens in onRequestEnd, where next() runs before dismissLoading.
                next()
                dismissLoading()
            }
        })
    }
}
