/*
 * Lists a doctor's patients across three ViewPager2 pages and, in selection modes, lets the user
 * tick patients and either return their uids to the caller or bind them to a service pack. All
 * intent extras are read lazily, and patient loading starts during creation. The patientsLiveData
 * observer filters the list, applies any preselected uids and republishes it through
 * updatePatients. The patientsData observer then copies it into patients and refreshes the
 * select-all icon and submit label. Select flags are changed in place on the shared PatientBean
 * objects and always pushed back through updatePatients. EventBus registration is made in onCreate
 * and released in onDestroy.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import com.lorvizo.onlinehospital.app.newim.ChatHelper
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.events.EmptyEvent as SwitchTabEvent
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.databinding.ActivityPatientManageAllBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import debug.log.Logger as AppLogger
import de.greenrobot.event.EventBus
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Expects its extras to be set through newIntent; any missing extra falls back to the default in
 * its lazy reader.
 */
class PatientManageAllOrSelectActivity : BaseActivity() {
    private lateinit var binding: ActivityPatientManageAllBinding

    /**
     * Defaults to false. When true, select-all ignores the maxGroupSendCount cap.
     */
    private val isWhiteListDoctor by lazy {
        intent.getBooleanExtra(WHITE_LIST_DOCTOR_KEY, false)
    }
    /**
     * Defaults to 1, which shows the management entry. Values 2 and 3 show the selection bar, and
     * 3 also binds the chosen patients to servicePackId on submit.
     */
    private val sourceType by lazy {
        intent.getIntExtra(SOURCE_TYPE, 1)
    }
    /**
     * An empty string when absent; it is passed to loading, every page fragment, the search screen
     * and the bind calls.
     */
    private val chiefDoctorId by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }
    private val servicePackId by lazy {
        intent.getStringExtra(SERVICE_PACK_ID_KEY) ?: ""
    }
    /**
     * Uids that start ticked; they are matched against each non-empty list delivered by
     * patientsLiveData.
     */
    private val selectPatientIds by lazy {
        intent.getStringArrayListExtra(SELECT_PATIENT_IDS_KEY) ?: arrayListOf()
    }

    private val patientManageViewModel by viewModels<PatientManageViewModel>()
    private val servicePackViewModel by viewModels<ServicePackViewModel>()

    /**
     * Only the size matters for paging: three entries give three pages and three tabs.
     */
    private val tabTitles = arrayListOf(
        "",
        "",
        "",
    )

    /**
     * Holds the same PatientBean objects the view model publishes, so toggling select here changes
     * shared state until updatePatients republishes it.
     */
    private var patients: List<PatientBean> = arrayListOf() // 这个是展示的数据

    /**
     * Applies only to the select-all button for doctors who are not whitelisted.
     */
    private val maxGroupSendCount = 100 // 群发 患者的最大人数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientManageAllBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle(if (sourceType == 1) "" else "")
        setLeftButton("", R.drawable.ic_top_left_back)
        // Needed for onEventMainThread to receive SwitchTabEvent; it is balanced by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        setLeftClickListener {
            finish()
        }
        // Called before the observers are attached at the end of initView; LiveData still delivers
        // the latest value once observe runs, so the result is not lost.
        patientManageViewModel.loadPatients(chiefDoctorId)

        if (sourceType == 3) {
            binding.tvGroupMsgTips.text = "若选择患者过多，部分患者将延迟5-10分钟不等"
        }
        // Modes 2 and 3 show the tips and selection bar, and mode 1 shows only the management
        // entry.
        binding.tvGroupMsgTips.isVisible = (sourceType == 2) || (sourceType == 3)
        binding.llTeamGroupBottom.isVisible = (sourceType == 2) || (sourceType== 3)
        binding.llPatientManage.isVisible = sourceType == 1

        // Pages 0 and 2 use the same fragment class and differ only by the index passed in; page 1
        // uses the group fragment.
        binding.viewPagerPatient.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        PatientManageSortTimeAndLetterFragment.newInstance(0, sourceType, isWhiteListDoctor, chiefDoctorId)
                    }

                    1 -> {
                        PatientManageSortGroupFragment.newInstance(1, sourceType, isWhiteListDoctor, chiefDoctorId)
                    }

                    else -> {
                        PatientManageSortTimeAndLetterFragment.newInstance(2, sourceType, isWhiteListDoctor, chiefDoctorId)
                    }
                }

            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }

        }

        TabLayoutMediator(binding.tabLayout, binding.viewPagerPatient) { tab, position ->
            tab.customView = createTabView(position, tabTitles)
        }.attach()
        // Swiping is disabled, so pages change only through a tab tap or SwitchTabEvent.
        binding.viewPagerPatient.isUserInputEnabled = false

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // Only onTabSelected restyles. The first tab's selected look comes from createTabView
        // because this listener is added after attach has already selected it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 当标签被选中时，更新样式
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        binding.llPatientManage.setNoFastClickListener {
            PatientGroupSettingActivity.start(
                this, user().doctor_id,
                "",
                "",
            )
        }
        // In modes 2 and 3, the search screen receives the uids already ticked, and its result is
        // merged back by launcher.
        binding.rlTeamPatientSearch.setNoFastClickListener {
            if (sourceType != 2 && sourceType != 3) {
                PatientSearchActivity.launch(
                    this,
                    user().doctor_id,
                )
            } else {
                // Copied into an ArrayList because createIntent takes that type.
                val uids = ArrayList(patients.filter { it.select }.map { it.uid })
                launcher.launch(
                    PatientGroupSendSearchActivity.createIntent(
                        context = this,
                        chiefDoctorId = chiefDoctorId,
                        uids = uids,
                        isWhitelistDoctor = isWhiteListDoctor
                    )
                )
            }
        }

        // Toggles selection against the icon's current state. For example, with 80 patients and
        // the icon off, all 80 become selected. With 150 patients, 40 ticked and the icon off,
        // only the first 100 by list order are set.
        binding.llTeamGroupSelectAll.setOnClickListener {
            if (isWhiteListDoctor) {
                // 白名单医生 没有人数限制
                patients.forEach {
                    it.select = !binding.ivTeamGroupSelectAll.isSelected
                }
            } else {
                if (patients.size > maxGroupSendCount) {
                    // The cap check counts ticks already made. When 100 or more are ticked,
                    // nothing changes and a toast reports the limit.
                    if (patients.count { it.select } < maxGroupSendCount) {
                        patients.forEachIndexed { index, patientBean ->
                            if (index < maxGroupSendCount) {
                                patientBean.select = !binding.ivTeamGroupSelectAll.isSelected
                            }
                        }
                    } else {
                        ToastHelper.show("群发最多选择${maxGroupSendCount}")
                    }
                } else {
                    patients.forEach {
                        it.select = !binding.ivTeamGroupSelectAll.isSelected
                    }
                }
            }

            // The icon is recomputed from the data rather than flipped. In the 150-patient
            // example, patients 101 to 150 stay unticked, so the icon stays off.
            val nonNullObject = patients.firstOrNull { !it.select }
            binding.ivTeamGroupSelectAll.isSelected = (nonNullObject == null)
            AppLogger.d("${patients.size}")

            // Republishing makes the patientsData observer refresh the count and labels.
            patientManageViewModel.updatePatients(patients)
        }
        // Collects ticked uids in list order. With none ticked, it only shows a toast.
        binding.tvTeamGroupSelectAllSubmit.setOnClickListener {
            val uids = arrayListOf<String>()
            patients.forEach {
                if (it.select) {
                    uids.add(it.uid)
                }
            }
            if (uids.isNotEmpty()) {
                // Modes other than 3 hand the uids back under "select_patient_uids" with RESULT_OK
                // and close.
                if (sourceType != 3) {
                    val intent = Intent()
                    intent.putStringArrayListExtra("select_patient_uids", uids)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // One uid uses bindUser. Several are joined as "a,b,c" for bindUsers, and each
                    // success is handled in observeViewModels.
                    if (uids.size == 1) {
                        servicePackViewModel.bindUser(
                            servicePackId = servicePackId,
                            userId = uids[0],
                            chiefDoctorId = chiefDoctorId
                        )
                    } else {
                        servicePackViewModel.bindUsers(
                            servicePackId = servicePackId,
                            userIds = uids.joinToString(separator = ","),
                            chiefDoctorId = chiefDoctorId
                        )
                    }
                }
            } else {
                ToastUtils.show("请选择发送患者")
            }

        }

        observeViewModels()
    }

    //-------------------event-----start----------

    fun onEventMainThread(event: SwitchTabEvent) {
        // Jumps straight to the third page, whose fragment was built with index 2.
        binding.viewPagerPatient.currentItem = 2

    }

//------------------event-------end-------------

    private fun observeViewModels() {
        patientManageViewModel.patientsLiveData.observe(this) { patients ->
            if (patients.isNotEmpty()) {
                // The observer's patients and this.patients are the same object after this line,
                // so the filter below also affects the check at 255.
                this.patients = patients as MutableList<PatientBean>
                // Removes entries in place from the list the view model delivered.
                filterPatients(this.patients as ArrayList<PatientBean>)
                // Every preselected uid is compared with every patient; a uid with no matching
                // patient is ignored.
                if (selectPatientIds.isNotEmpty() && (selectPatientIds.size) > 0) {
                    this.patients.forEach { patientBean ->
                        selectPatientIds.forEach {
                            if (it == patientBean.uid) {
                                patientBean.select = true
                            }
                        }
                    }
                }
                val nonNullObject = patients.firstOrNull { !it.select }
                binding.ivTeamGroupSelectAll.isSelected = (nonNullObject == null)
                // Republishing here is what triggers the patientsData observer to set labels for
                // the first time.
                patientManageViewModel.updatePatients(this.patients)
            }
        }
        // Runs after every updatePatients call and is the single place where the icon and submit
        // label follow the data.
        patientManageViewModel.patientsData.observe(this) { it ->
            if (it.isNotEmpty()) {
                AppLogger.d("---Mu---对共享值进行观察 ----$it")
                patients = it as MutableList<PatientBean>
                // The icon is on only when no patient is unticked.
                val nonNullObject = patients.firstOrNull { !it.select }
                binding.ivTeamGroupSelectAll.isSelected = (nonNullObject == null)

                // Both branches format the submit label the same way, showing the ticked count
                // once at least one patient is ticked.
                if (sourceType == 3) {
                    (patients.count { it.select }).apply {
                        binding.tvTeamGroupSelectAllSubmit.text = if (this > 0) {
                            "$this"
                        } else {
                            ""
                        }
                    }
                } else {
                    patients.count { it.select }.apply {
                        binding.tvTeamGroupSelectAllSubmit.text = if (this > 0) {
                            "$this"
                        } else {
                            ""
                        }
                    }
                }

                binding.tvTeamGroupSelectAll.text = if (binding.ivTeamGroupSelectAll.isSelected) "" else ""
            }
        }

        // After a single bind succeeds, it opens a chat between chiefDoctorId and the first ticked
        // uid, then closes.
        servicePackViewModel.bindUserLiveData.observe(this) { viewState ->
            showActivityResult(
                data = viewState,
                success = {
                    val list = patients.filter { it.select }.map {
                        it.uid
                    }
                    ChatHelper.startChatWithUi(
                        this,
                        chiefDoctorId,
                        list[0],
                        this,
                    )
                    ToastHelper.show("")
                    finish()
                }
            )
        }

        // After a multi-bind succeeds, it opens MainActivity with page_type "switch_patient_tab"
        // and closes.
        servicePackViewModel.bindUsersLiveData.observe(this) { viewState ->
            showActivityResult(
                data = viewState,
                success = {
                    ToastHelper.show("")
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "page_type",
                            "switch_patient_tab"
                        )
                    )
                    finish()
                }
            )
        }
    }


    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the result API requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // Reads the list returned by the search screen under "search_send_patient_data"; a
            // null or empty list changes nothing.
            val data = result.data!!.getStringArrayListExtra("search_send_patient_data")
            if (!data.isNullOrEmpty()) {
                // 返回的列表按 PatientBean 使用
                (data as ArrayList<PatientBean>).forEach {
                    // Copies each returned select flag onto the patient with the same uid.
                    // Returned uids missing from patients are skipped.
                    patients.firstOrNull { it2 ->
                        it.uid == it2.uid
                    }?.select = it.select
                }
                AppLogger.d("${patients.size}")
                patientManageViewModel.updatePatients(patients)
            }
        }
    }

    /**
     * Only in modes 2 and 3, it drops patients whose patientSource is "1" and whose source is "0"
     * or "6".
     */
    private fun filterPatients(patients: ArrayList<PatientBean>) {
        if ((sourceType == 2) || (sourceType == 3)) {
            // Removal goes through the iterator, so the loop can delete while it walks the list.
            val iterator = patients.iterator()
            while (iterator.hasNext()) {
                val patient = iterator.next()
                // 群发和服务包场景下剔除这些来源的患者
                if (patient.patientSource == "1" && (patient.source == "0" || patient.source == "6")) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Restyles every tab on each selection. Both states use bold 15sp text, and only the colour
     * and indicator visibility differ.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Null-safe lookups let a tab without the custom layout be skipped quietly.
            val tabTitle = tab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicator = tab?.view?.findViewById<View>(R.id.view_indicator)

            if (binding.tabLayout.getTabAt(i) == selectedTab) {
                // 选中状态样式
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                indicator?.visibility = View.VISIBLE
                // 给选中的TextView添加加粗样式
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else {
                // 未选中状态样式
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                indicator?.visibility = View.GONE
                // 未选中状态同样加粗
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

            }
        }
    }

    /**
     * Inflates the custom tab with its parent given but not attached, since TabLayout adds the
     * view itself.
     */
    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        val view = layoutInflater.inflate(R.layout.layout_tab_item_patient_manage, binding.tabLayout, false)
        val tabTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        val indicator = view.findViewById<View>(R.id.view_indicator)

        // 设置默认选中的tab
        if (position == 0) {
            tabTitle.setTypeface(null, Typeface.BOLD)
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            indicator.visibility = View.VISIBLE

            tabTitle.text = tabTitles[position]
        } else {
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            indicator.visibility = View.GONE
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tabTitle.setTypeface(null, Typeface.BOLD)
            tabTitle.text = tabTitles[position]

        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Every extra except chiefDoctorId has a default that matches what the activity's lazy
         * readers fall back to.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            chiefDoctorId: String,
            sourceType: Int = 1,
            isWhiteListDoctor: Boolean = false,
            selectPatientIds: ArrayList<String> = arrayListOf(),
            servicePackId: String = ""
        ) = Intent(context, PatientManageAllOrSelectActivity::class.java)
            .putExtra(SOURCE_TYPE, sourceType)
            .putExtra(SERVICE_PACK_ID_KEY, servicePackId)
            .putExtra(WHITE_LIST_DOCTOR_KEY, isWhiteListDoctor)
            .putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            .putStringArrayListExtra(SELECT_PATIENT_IDS_KEY, selectPatientIds)
        /**
         * These keys are shared by newIntent and the lazy readers, and both must use the same
         * strings.
         */
        const val SOURCE_TYPE = "source_type"
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        const val WHITE_LIST_DOCTOR_KEY = "is_white_list_doctor"
        const val SERVICE_PACK_ID_KEY = "service_pack_id"
        const val SELECT_PATIENT_IDS_KEY = "select_patient_ids"
    }
}
