/*
 * Shows the doctor's patients as a picker list and, when a row is tapped, checks for an active
 * consultation before opening the prescription record screen for that patient. On start it reads a
 * stored sync time, asks the view model to fetch patient data since then, stores the returned time
 * and list, and renders whatever the view model's patient query emits. The list starts grouped by
 * creation date (adapter titleType 1), with a sticky header showing the current group. The first
 * side-bar touch re-sorts it by initial and switches to letter grouping (titleType 2) until a new
 * list arrives. The scroll and side-bar listeners share patients, initialLetters and sideBarBeans,
 * so the positions they hold are valid only for the list's current order.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineAdviceRecordActivity
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.patient.entity.SideBarBean
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityPatientAllBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.imui.widget.IMSideBarView
import debug.log.Logger

class PatientManageAllMedicineSuggestedActivity : BaseActivity() {
    private lateinit var binding: ActivityPatientAllBinding
    private lateinit var childAdapter: PatientManageChildAdapter
    /**
     * Distinct initials in ascending order, filled only when letter grouping is built. The
     * side-bar letters come from an ascending sort of the same initials, so an index here is the
     * side bar's index for that letter.
     */
    private var initialLetters = mutableListOf<String>()
    private val viewModel by viewModels<PatientManageViewModel>()
    /**
     * The list handed to the adapter. It is re-sorted in place, and each re-sort is followed by
     * notifyDataSetChanged so the rows follow the new order.
     */
    private var patients = mutableListOf<PatientBean>()
    /**
     * Sync marker read from preferences and sent with the fetch; it is 0 when nothing was stored.
     */
    private var lastTime: Long = 0
    /**
     * First row position of each initial, used to jump the list when a side-bar letter is touched.
     */
    private var sideBarBeans: MutableList<SideBarBean> = ArrayList()
    private var doctorId: String = ""
    private val imRepository = ImRepository()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientAllBinding.inflate(layoutInflater)
        val view = binding.root
        setContentViewWithBase(view)
        setTitle("请选择患者")
        setLeftButton("", R.drawable.ic_top_left_back)
        setRightIcon(R.drawable.add_patient_new)
        initView()
        observeViewModel()
    }
    fun onReady() {

    }
    private fun initView() {
        setRightClickListener {
            addPatient(it)
        }
        setClickListeners {
            closeOnClick(it)
        }
        // Set before the fetch and the observers below, since the preference key and the patient
        // query both use it.
        doctorId = user().doctor_id// 增加医生id

        // Tapping a row checks the patient's consultation state rather than opening a screen
        // directly.
        childAdapter = PatientManageChildAdapter({
            requestPrescription(it.uid)
        })
        this.childAdapter.setShowSourceTag(true)
        binding.patientList.adapter = this.childAdapter
        binding.sideBarView.setOnTouchCharacterListener(object :
            IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(character: String) {
                // The first touch while date grouping is active converts the list to letter
                // grouping: patients are sorted by initial and the first index of each initial is
                // recorded. Example: initials A, A, B after sorting give sideBarBeans A→0 and B→2,
                // and letter header positions [0, 2].
                if (childAdapter.titleType == 1) {
                    Logger.d("--------touchCharacterListener---first---")
                    val letterSortPositionArray = ArrayList<Int>()
                    initialLetters = ArrayList()
                    patients.sortBy {
                        it.initial
                    }
                    for ((index, item) in patients.withIndex()) {
                        val sideBarBean = SideBarBean()
                        val s = item.initial
                        if (!initialLetters.contains(s)) {
                            sideBarBean.initial = s
                            sideBarBean.position = index
                            sideBarBeans.add(sideBarBean)
                            letterSortPositionArray.add(index)
                            initialLetters.add(s)
                        }
                    }
                    childAdapter.titleType = 2
                    childAdapter.letterSortPositions = letterSortPositionArray
                    childAdapter.notifyDataSetChanged()
                }
                // Puts the touched letter's first patient at the top and sets the sticky header to
                // that letter.
                if (sideBarBeans.size > 0 && childAdapter.titleType == 2) {
                    for (bean in sideBarBeans) {
                        if (bean.initial == character) {
                            Logger.d("--------smoothScrollToPosition---first---" + character)
                            (binding.patientList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(bean.position,0)
                            Logger.d("-----binding.tvStickyHead.text----" + binding.stickyHeadText.text)
                            binding.stickyHeadText.text = character
                        }
                    }
                }
            }
        })
        binding.patientList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.d("Alex-----onScrollStateChanged---" + newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The top visible row decides both the highlighted side-bar letter and the sticky
                // header text.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != -1 && patients.size > 0) {
                    val s1 = patients[firstVisibleItemPosition].initial

                    // Empty until letter grouping has been built, so no letter is highlighted
                    // while the list is grouped by date.
                    if (initialLetters.isNotEmpty()) {
                        for ((index, s) in initialLetters.withIndex()) {
                            if (s == s1) {
                                binding.sideBarView.setSelectIndex(index)
                            }
                        }
                    }
                    if (childAdapter.titleType == 1) {
                        val userCreatedAt = patients[firstVisibleItemPosition].created_at
                        // created_at is numeric text; a value that does not parse is formatted as
                        // timestamp 0.
                        val createTime = DateTimeUtils.formatDateSlash(
                            userCreatedAt.toLongOrNull() ?: 0
                        )

                        // The header changes only when the top row starts a date group, and a
                        // group from today shows the today label instead of the date.
                        if (childAdapter.timeTypePositions.contains(firstVisibleItemPosition)) {
                            binding.stickyHeadText.text = (
                                    if (createTime == DateTimeUtils.formatDateSlash(
                                            DateTimeUtils.startOfTodaySeconds().toLong()
                                        )
                                    ) "今天" else createTime
                                    )
                        }
                    } else {
                        // In letter mode the header changes only on a row that starts an initial
                        // group.
                        if (childAdapter.letterSortPositions.contains(firstVisibleItemPosition)) {
                            binding.stickyHeadText.text = (patients[firstVisibleItemPosition].initial)
                        }
                    }
                }
            }
        })
        binding.searchBarLayout.setOnClickListener {
            openSearch(it)
        }
        // The key joins the logged-in doctor id with doctorId, which holds the same id here. The
        // stored time is passed as the fetch's time parameter and is replaced by the server's
        // lastTime after each successful response.
        lastTime = SharedPrefs.getInstance(MSApplication.mContext)
            .getLongData(user().doctor_id + "_" + doctorId + "_last_time_team_v2", 0L)
        obtainViewModel().fetchPatientListInfo(
            doctorId,
            lastTime.toString(), ""
        )
        observeViewModel()
    }


    private fun obtainViewModel(): PatientManageViewModel {
        return viewModel
    }

    private fun addPatient(v: View) {
        val intent = Intent(this, AddPatientActivity::class.java)
        startActivity(intent)
    }

    private fun closeOnClick(v: View) {
        finish()
    }

    private fun openSearch(v: View) {
        PatientSearchActivity.launch(
            this,
            doctorId,
            1
        )
    }

    /**
     * There are two subscriptions. The fetch result only stores data, while the list on screen
     * comes from the queryPatients stream for this doctor.
     */
    private fun observeViewModel() {
        viewModel.patientListInfoResult.observe(this) { viewStatus ->
            onViewStatusChanged(viewStatus)
        }
        viewModel.queryPatients(doctorId).observe(this) { datas ->
            handlePatientList(datas)
        }

    }

    private fun onViewStatusChanged(viewStatus: Result<PatientListInfoBean>) {
        // Loading is shown while the request runs and dismissed in onFinally. On success the
        // returned lastTime is stored even when the list is empty.
        dispatchResult(viewStatus, {
            showLoading()
        }, onFinally = {
            dismissLoading()
        }, success = { it: PatientListInfoBean ->
            SharedPrefs.getInstance(MSApplication.mContext)
                .setLongData(user().doctor_id + "_" + doctorId + "_last_time_team_v2",
                    it.lastTime
                )
            if (it.patientList.isNotEmpty()) {
                // The screen is not updated here; handlePatientList runs only from the
                // queryPatients observer.
                viewModel.savePatientList(it.patientList)
            }
        })
    }

    /**
     * Rebuilds the view for a new patient list. With no patients it shows the empty state;
     * otherwise it sets the side-bar letters and the date-group headers and resets the adapter to
     * date grouping.
     */
    private fun handlePatientList(datas: List<PatientBean>) {

        if (datas.isNotEmpty()) {
            binding.stickyHeadText.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.sideBarView.visibility = View.VISIBLE
            //处理无效的患者返回
            viewModel.removeInvalidPatients(datas as ArrayList<PatientBean>)
            patients = datas as MutableList<PatientBean>
            childAdapter.submitList(patients)
            // Distinct initials sorted ascending feed the side bar; for example, patients with
            // initials C, A, C give the letters A, C.
            val initialArrays = ArrayList<String>()
            for (item in datas) {
                if (!initialArrays.contains(item.initial)) {
                    initialArrays.add(item.initial)
                }
            }
            // 排序
            initialArrays.sortBy {
                it
            }
            binding.sideBarView.setLetters(initialArrays)
            val timeTypePositionArray = ArrayList<Int>()
            val timeTypeArray = ArrayList<String>()
            // 排序
            patients.sortByDescending {
                it.created_at
            }
            // A group starts at the first row whose formatted date has not been seen before. For
            // example, days X, X, Y give header positions [0, 2].
            for ((index, item) in patients.withIndex()) {
                val userCreatedAt = item.created_at
                val createTime = DateTimeUtils.formatDateSlash(
                    userCreatedAt.toLongOrNull() ?: 0
                )
                if (!timeTypeArray.contains(createTime)) {
                    timeTypePositionArray.add(index)
                    timeTypeArray.add(
                        createTime
                    )
                }
            }
            childAdapter.timeTypePositions = timeTypePositionArray
            // Back to date grouping, so the next side-bar touch rebuilds letter grouping for this
            // list.
            childAdapter.titleType = 1
            childAdapter.submitList(patients)
            // Needed because the list was sorted in place after the first submitList.
            childAdapter.notifyDataSetChanged()
        } else {
            // With no patients, only the empty message is shown; the header and side bar are
            // hidden.
            binding.stickyHeadText.visibility = View.GONE
            binding.sideBarView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.emptyLayout.setEmptyMsg("暂无患者")

        }

    }

    /**
     * Asks the server for the patient's consultation session. If prescription_type is "1", it
     * closes this picker and opens the prescription record screen for emrUid. Any other or missing
     * value shows a dialog saying no consultation is in progress, and a null body does nothing.
     */
    private fun requestPrescription(emrUid: String) {
        showLoading()
        val loginKey: String = UserPrefs.getInstance(this).loginKey
        // 请求用户处于问诊中的处方信息
        imRepository.getConsultSessionInfo(
            loginKey,
            "",
            emrUid,
            "",
            object : RxHttpObserver<HttpResponse<HashMap<String, String>>>() {
                override fun onSuccess(t: HttpResponse<HashMap<String, String>>?) {
                    t?.data?.let {
                        val presTypeStr = it["prescription_type"] ?: ""
                        if (presTypeStr == "1") {
                            finish()
                            MedicineAdviceRecordActivity.start(
                                this@PatientManageAllMedicineSuggestedActivity,
                                emrUid,
                                ""
                            )
                        } else   // 弹出提示框不能开具
                            CommonDialog2.showIconDialog(
                                this@PatientManageAllMedicineSuggestedActivity,
                                content = "当前无进行中的问诊订单，无法开具处方！",
                                confirmText = "我知道了"
                            )
                    }
                }

                // Pairs with the showLoading call made when the request starts.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })

    }
    companion object Starter {

        /**
         * Plain launcher with no extras; doctorId comes from the logged-in user instead.
         */
        @JvmStatic
        fun start(
            context: Context
        ) {
            val starter = Intent(context, PatientManageAllMedicineSuggestedActivity::class.java)
            context.startActivity(starter)
        }
    }
}
