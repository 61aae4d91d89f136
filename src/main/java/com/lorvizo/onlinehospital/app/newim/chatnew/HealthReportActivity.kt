/*
 * A form screen that collects a patient's name, sex, birthday, ID card, department, disease
 * description, notes and suggestions, then submits them in one request. onCreate finds the views,
 * reads IDs from the intent, pre-fills the disease text and loads interrogation info that fills
 * most of the other fields. Each watched text change, sex change and birthday update runs
 * validateForm, which copies every field into the String properties and either opens or blocks
 * submission. updMedInfo sends only those copied values, so validateForm must have run after the
 * latest edit for the request to match the screen.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.popup.DateSelectBottomPopup
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.InterrogationRepository
import com.lorvizo.onlinehospital.data.bean.InterrogationInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.KeyboardHeightObserver
import com.lorvizo.onlinehospital.utils.ClickGuard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class HealthReportActivity : BaseActivity() {

    private var layout: RelativeLayout? = null
    private var layout2: LinearLayout? = null
    private var etName: EditText? = null
    private var tvBirthday: TextView? = null
    private var tvIdCard: TextView? = null
    private var evDisease: EditText? = null
    private var tvSubmit: TextView? = null
    private var etDepartment: EditText? = null
    private var etNotice: EditText? = null
    private var evProposal: EditText? = null
    private var rgSex: RadioGroup? = null
    private var rbMan: RadioButton? = null
    private var rbWoman: RadioButton? = null
    private var vMask: View? = null
    private var tvMash: LinearLayout? = null
    private var tvDiseaseDescEdtCount: TextView? = null
    private var tvNoticeEdtCount: TextView? = null
    private var tvProposalEdtCount: TextView? = null
    private var bot: RelativeLayout? = null

    /**
     * Read from the intent; an empty value or "0" skips loading, and the value is sent as
     * patient_id.
     */
    private var interrogationId = ""
    private var consultId = ""
    private var patientId = ""
    private var desc = ""
    private var isSubmitting = false
    private var datePopup: DateSelectBottomPopup? = null
    private var doctorId = ""
    /**
     * "1" when sex_nan is checked, "2" for sex_nv; it stays empty until one is checked, which
     * keeps the form blocked.
     */
    private var sex: String = ""
    /**
     * realName through proposal are snapshots refreshed by validateForm and read by updMedInfo.
     */
    private var realName: String = ""
    private var birthday: String = ""
    private var idCard: String = ""
    private var keshi: String = ""
    private var disease: String = ""
    private var notice: String = ""
    private var proposal: String = ""

    /**
     * Placeholder shown in tvBirthday when no date is set; validateForm treats it the same as a
     * blank birthday.
     */
    private val defaultBirthday = "请选择日期"
    /**
     * ClickGuard drops rapid repeat taps before updMedInfo runs; validateForm attaches or detaches
     * this listener.
     */
    private val clickListener = View.OnClickListener { v ->
        if (!ClickGuard.isFastDoubleClick()) {
            updMedInfo()
        }
    }
    /**
     * The hint colour is used for the placeholder and textColor for a chosen date.
     */
    private val hintColor = Color.parseColor("#999999")
    private val textColor = Color.parseColor("#222222")

    /**
     * initView must run before the extras are applied, because evDisease has to be found before
     * its text can be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_health_report)
        setTitle("图文报告解读")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners(View.OnClickListener { v -> onBackClick(v) })
        initView()

        // 获取传递过来的问诊ID、咨询ID、会员ID
        interrogationId = intent.getStringExtra("chat_interrogation_id").orEmpty()
        consultId = intent.getStringExtra("chat_consult_id").orEmpty()
        patientId = intent.getStringExtra("chat_patient_id").orEmpty()
        desc = intent.getStringExtra("chat_disease_desc").orEmpty()
        doctorId = intent.getStringExtra("chat_chief_id").orEmpty()

        // setText fires the evDisease watcher, which updates the counter and runs validateForm.
        evDisease?.setText(desc)
        loadInterrogation(interrogationId)
    }

    fun onExtraHook() {
    }

    /**
     * setBirthday below runs validateForm before the text watchers exist, so the form starts
     * blocked.
     */
    private fun initView() {
        layout = findViewById(R.id.layout)
        layout2 = findViewById(R.id.layout2)
        etName = findViewById(R.id.name_edt)
        rgSex = findViewById(R.id.sex_radiogroup)
        rbMan = findViewById(R.id.sex_nan)
        rbWoman = findViewById(R.id.sex_nv)
        tvBirthday = findViewById(R.id.birthday_tv)
        tvIdCard = findViewById(R.id.id_card_tv)
        etDepartment = findViewById(R.id.keshi_edt)
        evDisease = findViewById(R.id.disease_desc_edt)
        etNotice = findViewById(R.id.notice_edt)
        evProposal = findViewById(R.id.proposal_edt)
        tvSubmit = findViewById(R.id.submit_tv)
        vMask = findViewById(R.id.submit_mash_view)
        tvMash = findViewById(R.id.mash_tv_lay)
        tvDiseaseDescEdtCount = findViewById(R.id.disease_desc_edt_count)
        tvNoticeEdtCount = findViewById(R.id.notice_edt_count)
        tvProposalEdtCount = findViewById(R.id.proposal_edt_count)
        bot = findViewById(R.id.bottom_lay)
        setBirthday(defaultBirthday)

        // Hides the keyboard on any touch of the two containers; returning false lets the touch
        // continue normally.
        val touchHideKeyboard = View.OnTouchListener { v, event ->
            KeyboardUtils.hideKeyboard(this@HealthReportActivity, v)
            false
        }
        layout?.setOnTouchListener(touchHideKeyboard)
        layout2?.setOnTouchListener(touchHideKeyboard)

        tvBirthday?.setOnClickListener { v ->
            showDatePicker()
        }

        rgSex?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.sex_nan -> sex = "1"
                R.id.sex_nv -> sex = "2"
            }
            validateForm()
        }

        // The bottom bar is hidden while the keyboard is up and shown again when it closes.
        KeyboardHeightObserver.attach(this@HealthReportActivity, object : KeyboardHeightObserver.KeyboardHeightListener {
            override fun onKeyboardShown(height: Int) {
                bot?.visibility = View.GONE
            }

            override fun onKeyboardHidden(height: Int) {
                bot?.visibility = View.VISIBLE
            }
        })

        // 长文本输入放开滑动
        val scrollEdt = View.OnTouchListener { v, event ->
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
                if (event?.action == MotionEvent.ACTION_UP) {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        evDisease?.setOnTouchListener(scrollEdt)
        etNotice?.setOnTouchListener(scrollEdt)
        evProposal?.setOnTouchListener(scrollEdt)

        etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        tvIdCard?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etDepartment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        evDisease?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
                // The counter shows the current length against 200, for example 37 characters
                // gives "37/200"; nothing here caps the length.
                tvDiseaseDescEdtCount?.text = (s?.length ?: 0).toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etNotice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
                tvNoticeEdtCount?.text = (s?.length ?: 0).toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        evProposal?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
                tvProposalEdtCount?.text = (s?.length ?: 0).toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // validateForm, triggered when onCreate sets the disease text, then keeps or clears this
        // listener depending on the form state.
        tvSubmit?.setOnClickListener(clickListener)
    }

    /**
     * Finishes only when the clicked view's id is title_left_tv.
     */
    private fun onBackClick(view: View) {
        if (view.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    /**
     * Each setText fires that field's watcher, so validation reruns per field. The department
     * comes from the login info, not from the bean. A sex value other than "1" or "2" leaves the
     * radio group and the sex field unchanged.
     */
    private fun setInterrogationInfo(bean: InterrogationInfoBean) {
        etName?.setText(bean.getRealname())
        setBirthday(bean.getBirth_time().orEmpty())
        tvIdCard?.setText(bean.getId_card())
        etDepartment?.setText(LoginInfoHolder.getLoginInfo().getKeshi_show())
        if ("1" == bean.getSex()) {
            rbMan?.setChecked(true)
        } else if ("2" == bean.getSex()) {
            rbWoman?.setChecked(true)
        }
    }

    /**
     * tvBirthday has no watcher, so validateForm is called here. A real date has its slashes
     * turned into dashes, for example "1990/5/3" becomes "1990-5-3".
     */
    private fun setBirthday(birthday: String) {
        if (defaultBirthday == birthday || TextUtils.isEmpty(birthday)) {
            tvBirthday?.setTextColor(hintColor)
            tvBirthday?.setText(defaultBirthday)
        } else {
            tvBirthday?.setTextColor(textColor)
            tvBirthday?.setText(birthday.replace("/", "-"))
        }
        validateForm()
    }

    /**
     * The popup is built once and kept after dismissal (isDestroyOnDismiss false), so later calls
     * reuse it and only reset its range before showing.
     */
    private fun showDatePicker() {
        val sdf = SimpleDateFormat("yyyy/M/d")
        if (datePopup == null) {
            val builder = XPopup.Builder(this@HealthReportActivity)
            builder.enableDrag(false)
            builder.isDestroyOnDismiss(false)
            builder.setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    popupView as DateSelectBottomPopup
                    // Only a rangeType of 4 writes the picked start date into the birthday; any
                    // other dismissal leaves it as it was.
                    if (popupView.rangeType == 4) {
                        setBirthday(popupView.startDate.orEmpty().replace("/", "-"))
                    }
                }
            })
            // The constructor receives 2 and a date 200 years before today, formatted as yyyy/M/d.
            datePopup = builder.asCustom(DateSelectBottomPopup(
                this@HealthReportActivity, 2,
                sdf.format(Calendar.getInstance().apply { add(Calendar.YEAR, -200) }.time)
            )) as DateSelectBottomPopup
        }
        val txtBirth = tvBirthday?.text.toString()
        // The shown dash form is turned back into slashes, for example "1990-5-3" becomes
        // "1990/5/3", so the picker opens on the current birthday; with the placeholder it opens
        // on today.
        val selected = if (txtBirth == defaultBirthday) "" else txtBirth.replace("-", "/")
        if (selected.isNotEmpty()) {
            datePopup?.setDateRange(selected, "")
        } else {
            datePopup?.setDateRange(sdf.format(Calendar.getInstance().time), "")
        }
        datePopup?.show()
    }

    /**
     * Submission is open only when all seven text values are non-blank, the birthday is not the
     * placeholder and a sex is chosen. Otherwise the mask is shown and the submit listener
     * removed.
     */
    private fun validateForm() {
        realName = etName?.text?.toString().orEmpty()
        birthday = tvBirthday?.text?.toString().orEmpty()
        idCard = tvIdCard?.text?.toString().orEmpty()
        keshi = etDepartment?.text?.toString().orEmpty()
        disease = evDisease?.text?.toString().orEmpty()
        notice = etNotice?.text?.toString().orEmpty()
        proposal = evProposal?.text?.toString().orEmpty()
        if (!realName.isBlank()
            && !(birthday.isBlank() || birthday == defaultBirthday)
            && !idCard.isBlank()
            && !keshi.isBlank()
            && !disease.isBlank()
            && !notice.isBlank()
            && !proposal.isBlank()
            && !sex.isBlank()
        ) {
            tvMash?.visibility = View.GONE
            vMask?.visibility = View.GONE
            tvSubmit?.setOnClickListener(clickListener)
        } else {
            tvMash?.visibility = View.VISIBLE
            vMask?.visibility = View.VISIBLE
            tvSubmit?.setOnClickListener(null)
        }
    }

    private fun loadInterrogation(interrogationId: String) {
        // An empty ID or "0" means there is nothing to load, so the fields stay as the user or
        // intent left them.
        if (TextUtils.isEmpty(interrogationId) || "0" == interrogationId) {
            return
        }
        showLoading()
        InterrogationRepository().loadInterrogationInfo(interrogationId, object : RxHttpObserver<HttpResponse<InterrogationInfoBean>>() {
            override fun onSuccess(body: HttpResponse<InterrogationInfoBean>?) {
                // A response without data leaves the fields untouched; the loading indicator is
                // dismissed in onRequestEnd.
                if (body?.data != null) {
                    setInterrogationInfo(body.data)
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    private fun updMedInfo() {
        // This flag blocks a second request while one is in flight, beyond the tap filter in
        // clickListener; onRequestEnd clears it.
        if (isSubmitting) {
            return
        }
        isSubmitting = true

        showLoading()
        val map: MutableMap<String, String> = HashMap()
        map["consult_id"] = consultId
        map["doctor_id"] = doctorId
        // user_id carries the patient ID extra, while patient_id carries the interrogation ID.
        map["user_id"] = patientId
        map["patient_id"] = interrogationId
        map["realname"] = realName
        map["sex"] = sex
        // birth_time is sent in the dash form shown on screen, such as "1990-5-3".
        map["birth_time"] = birthday
        map["id_card"] = idCard
        map["keshi"] = keshi
        map["primary_describe"] = disease
        map["note"] = notice
        map["suggest"] = proposal
        HospitalRepository().updateSettings(map, object : RxHttpObserver<HttpResponse<Any>>() {
            override fun onSuccess(body: HttpResponse<Any>?) {
                // On success the screen closes. Otherwise it stays open, and onRequestEnd lets the
                // user submit again.
                finish()
            }

            override fun onRequestEnd() {
                isSubmitting = false
                dismissLoading()
            }
        })
    }
}
