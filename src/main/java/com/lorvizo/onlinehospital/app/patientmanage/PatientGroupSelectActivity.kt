/*
 * Shows a doctor's patients, or one group's patients when sourceType is 1, as a list the user can
 * search, jump through by initial letter, and tick, then acts on the ticked patients. The action
 * depends on sourceType: it may add to or remove from a group, send a message, return the
 * selection to the caller, or open a promotion screen. initView reads the intent extras and wires
 * the views and the adapter, then observeViewModels loads the list into patients and registers
 * result observers. Selection state lives on each PatientBean.select in patients. Search results
 * get those flags copied in, and the complete button copies them back. collectSelectedUids turns
 * the flags into selectedUids, which the submit branches and the later result observers read, so
 * it must run before any of them.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import com.lorvizo.onlinehospital.app.newim.ChatHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.activity.PromotionTwAndDhActivity
import com.lorvizo.onlinehospital.app.inquirytable.activity.SendExamineMessageActivity
import com.lorvizo.onlinehospital.app.patient.entity.SideBarBean
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.service.ArticleShareService
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientGroupSelectAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientGroupSelectBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import com.selrero.imui.widget.IMSideBarView
import debug.log.Logger as AppLogger
import org.android.agoo.common.CallBack

class PatientGroupSelectActivity : BaseActivity() {

    /**
     * Inflated in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTeamPatientGroupSelectBinding
    /**
     * Handles the sourceType 2 sends with msgType 24: sendMessage for a single patient and
     * submitForm for several. Its formSubmit, questionnaire and messageResult streams are observed
     * in observeViewModels.
     */
    private val myTeamViewModel by viewModels<MyTeamViewModel>()


    //搜索或者选择后的列表数据
    private lateinit var adapter: PatientGroupSelectAdapter

    fun initViewModel() {
    }
    /**
     * Master list shown outside search mode. Each emission from the query observers replaces it
     * wholesale. Select-all, counting, the 100 cap and collectSelectedUids all read this list,
     * never searchResults.
     */
    private var patients =mutableListOf<PatientBean>()
    //搜索到的结果数据集合
    private var searchResults =mutableListOf<PatientBean>()
    /**
     * Filled with one entry per distinct initial, holding the first list position of that initial.
     * It is built on the first side-bar touch while the adapter is in sortMode 1, then scanned on
     * every touch to find the scroll target.
     */
    private var sideBarBeans =mutableListOf<SideBarBean>()
    /**
     * Distinct initials in the order the side bar built them. The scroll listener uses an
     * initial's index here as the side bar's selected index, so it does nothing until the first
     * side-bar touch fills this list.
     */
    private var initials =mutableListOf<String>()

    //group_id 群id，chief_doctor_id，当前的主医生id
    private var chiefDoctorId = ""
    private var groupName = ""
    private var groupId = ""
    /**
     * Passed only to SendExamineMessageActivity, together with articleTitle, on the msgType 9
     * route.
     */
    private var questionnaire_id = ""
    private var promotionType = ""
    private var articleTitle = ""
    private var articleUrl = ""
    private var articleTypeId = ""

    /**
     * Payload for sourceType 2: the content argument of sendMessage and submitForm for msgType 24,
     * or the article handed to ArticleShareService. When it is empty, the multi-patient education
     * branch sends nothing.
     */
    private var sourceContent = ""
    /**
     * Rebuilt by collectSelectedUids on each submit. Observers that fire later read it, as do
     * sendEducationMessage and the back button for sourceType 3.
     */
    private var selectedUids = arrayListOf<String>()

    /**
     * Filled alongside selectedUids and returned only on the sourceType 5 route, under
     * "select_patients_name".
     */
    private var selectedNames = arrayListOf<String>()

    /**
     * Uids passed in by the caller. The all-patients observer marks matching patients selected
     * when the list loads; the group observer ignores them.
     */
    private var groupPatientUids = arrayListOf<String>()
    private val patientManageViewModel by viewModels<PatientManageViewModel>()

    // 来源类型，决定列表数据与确认后的操作
    private var sourceType = 0
    /**
     * Becomes "1" when true and "2" when false in the submitForm call for several patients with
     * msgType 24.
     */
    private var msgSyncPatient = false
    /**
     * When true, sourceTypes 3 and 5 skip the 100-patient selection cap in both the item click
     * handler and select-all.
     */
    private var whiteListDoctor = false
    /**
     * Sent as its decimal string, so 0 becomes "0", in the refresh request made after a patient is
     * added.
     */
    private var lastTime:Long=0
    /**
     * Chooses the send route inside sourceType 2 (9, 24, or anything else for an education
     * article). A value of 9 also changes the title.
     */
    private var msgType = 0
    /**
     * initView must run before observeViewModels: the latter branches on sourceType and uses
     * chiefDoctorId and the adapter, which initView sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPatientGroupSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModels()
    }

    private fun initView() {
        chiefDoctorId = intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
        groupName = intent.getStringExtra(GROUP_NAME) ?: ""
        groupId = intent.getStringExtra(GROUP_ID) ?: ""
        groupPatientUids = intent.getStringArrayListExtra(GROUP_PATIENT_UIDS) ?: arrayListOf()
        sourceType = intent.getIntExtra(GROUP_SOURCE_TYPE, 0)
        sourceContent = intent.getStringExtra(GROUP_SOURCE_CONTENT) ?: ""
        msgSyncPatient = intent.getBooleanExtra("msg_sync_patient", false)
        questionnaire_id = intent.getStringExtra(AppConstants.questionnaireIdKey) ?: ""
        msgType = intent.getIntExtra(AppConstants.imMsgTypeKey, 0)
        promotionType = intent.getStringExtra(AppConstants.promotionTypeKey) ?: ""
        articleTitle = intent.getStringExtra(AppConstants.articleTitleKey) ?: ""
        articleUrl = intent.getStringExtra(AppConstants.articleUrlKey) ?: ""
        articleTypeId = intent.getStringExtra(AppConstants.articleTypeIdKey) ?: ""
        whiteListDoctor = intent.getBooleanExtra(IS_WHITE_LIST_DOCTOR, false)
        if (TextUtils.isEmpty(chiefDoctorId)) {
            chiefDoctorId = UserSession.user().doctor_id
        }

        // Only the title changes here. The other msgType effects happen on submit and select-all.
        if (msgType==9){
            binding.tvTitle.text="选择发送对象"
        }

        // This button does two jobs. While the search bar is visible it leaves search mode and
        // shows patients again. Unlike the complete button, it does not copy select flags from
        // searchResults into patients and does not refresh the count text. Otherwise it closes the
        // screen.
        binding.ivTeamSearchBackOrCancel.setOnClickListener {
            if (binding.llTeamSearchEdit.visibility==View.VISIBLE){
                binding.ivTeamSearchBackOrCancel.setImageResource(R.drawable.back_arrow)
                binding.emptyLayout.visibility=View.GONE
                binding.llTeamSearchEdit.visibility=View.GONE
                binding.tvTeamSearchComplete.visibility=View.GONE
                binding.llTeamGroupBottom.visibility=View.VISIBLE
                binding.iMSideBarView.visibility=View.VISIBLE
                binding.rlTeamPatientSearch.visibility=View.VISIBLE
                KeyboardUtils.hideKeyboardAndClearFocusView(this,binding.ivTeamSearchBackOrCancel)

                adapter.submitList(patients)
                adapter.notifyDataSetChanged()
            }else{
                // For sourceType 3, a result is set only if a previous submit filled selectedUids.
                // It is sent under "select_patients", a different key from the submit route's
                // "select_patient_uids".
                if (sourceType==3&&selectedUids.isNotEmpty()){
                    setResult(Activity.RESULT_OK,Intent().putExtra("select_patients",selectedUids))
                }
                finish()
            }
        }

        // Leaves search mode and keeps the choices made on search results. Each result's select
        // flag overwrites that of the patient with the same uid. Patients not in the results keep
        // their own flag.
        binding.tvTeamSearchComplete.setOnClickListener{
            binding.ivTeamSearchBackOrCancel.setImageResource(R.drawable.back_arrow)
            binding.emptyLayout.visibility=View.GONE
            binding.llTeamSearchEdit.visibility=View.GONE
            binding.tvTeamSearchComplete.visibility=View.GONE
            binding.llTeamGroupBottom.visibility=View.VISIBLE
            binding.iMSideBarView.visibility=View.VISIBLE
            binding.rlTeamPatientSearch.visibility=View.VISIBLE
            binding.tvStickyHead.visibility=View.VISIBLE
            KeyboardUtils.hideKeyboardAndClearFocusView(this,binding.tvTeamSearchComplete)
            // Nested match by uid, costing patients × results comparisons. For example, if result
            // u2 is ticked and patient u2 was not, patient u2 becomes ticked.
            for (patient in patients) {
                for (patient1 in searchResults) {
                    if (patient.uid==patient1.uid){
                        patient.select=patient1.select
                    }
                }
            }

            adapter.submitList(patients)
            updateSelectCountText()
            adapter.notifyDataSetChanged()
        }

        // Enters search mode with an empty list and a cleared query, so nothing shows until a
        // search returns. It also hides the side bar, the bottom bar and the sticky header, and
        // opens the keyboard.
        binding.rlTeamPatientSearch.setOnClickListener {
            adapter.submitList(emptyList())
            adapter.notifyDataSetChanged()
            binding.ivTeamSearchBackOrCancel.setImageResource(R.drawable.close_icon)
            binding.editTeamGroupPatientSearch.text.clear()
            binding.rlTeamPatientSearch.visibility = View.GONE
            binding.llTeamSearchEdit.visibility=View.VISIBLE
            binding.tvTeamSearchComplete.visibility=View.VISIBLE
            binding.llTeamGroupBottom.visibility=View.GONE
            binding.iMSideBarView.visibility=View.GONE
            binding.tvStickyHead.visibility=View.GONE
            binding.editTeamGroupPatientSearch.requestFocus()
            KeyboardUtils.toggleKeyboardForEditText(this,binding.editTeamGroupPatientSearch)
        }

        // Runs only for the keyboard's search action; it returns true to consume that action and
        // false for any other action. A blank or whitespace-only query skips the request but still
        // hides the keyboard.
        binding.editTeamGroupPatientSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击搜索按钮时的操作
                if (view.text.toString().trim().isNotEmpty()){
                    // These are the same source types that load all of the doctor's patients, so
                    // they search the same pool; sourceType 1 searches only the group.
                    if (sourceType==0||sourceType==2||sourceType==3||sourceType==4||sourceType==5){
                        patientManageViewModel.searchPatients(chiefDoctorId, binding.editTeamGroupPatientSearch.text.toString().trim())
                            .observe(this){
                              // An empty result clears the list and shows the empty layout instead
                              // of keeping old results.
                              if (it.isEmpty()){
                                adapter.submitList(emptyList())
                                adapter.notifyDataSetChanged()
                                binding.tvStickyHead.visibility=View.GONE
                                binding.emptyLayout.visibility=View.VISIBLE
                                binding.emptyLayout.setEmptyMsg("暂无搜索的内容")
                              }else{
                                  binding.tvStickyHead.visibility=View.VISIBLE
                                  binding.emptyLayout.visibility=View.GONE
                                  // The copy runs from patients into the results, the opposite
                                  // direction to the complete button, so patients that are already
                                  // ticked appear ticked in the results.
                                  searchResults=it as MutableList<PatientBean>
                                  for (patient in patients) {
                                      for (patient1 in searchResults) {
                                          if (patient.uid==patient1.uid){
                                              patient1.select=patient.select
                                          }
                                      }
                                  }
                                  adapter.submitList(searchResults)
                                  adapter.notifyDataSetChanged()
                              }
                            }
                    }else if (sourceType==1){
                        // Same display and flag copy as the branch above, but the lookup is scoped
                        // to groupId.
                        patientManageViewModel.searchGroupPatients(groupId,chiefDoctorId,
                            binding.editTeamGroupPatientSearch.text.toString().trim()).observe(this){
                            if (it.isEmpty()){
                                adapter.submitList(emptyList())
                                adapter.notifyDataSetChanged()
                                binding.tvStickyHead.visibility=View.GONE
                                binding.emptyLayout.visibility=View.VISIBLE
                                binding.emptyLayout.setEmptyMsg("暂无搜索的内容")
                            }else{
                                binding.tvStickyHead.visibility=View.VISIBLE
                                binding.emptyLayout.visibility=View.GONE
                                searchResults=it as MutableList<PatientBean>
                                for (patient in patients) {
                                    for (patient1 in searchResults) {
                                        if (patient.uid==patient1.uid){
                                            patient1.select=patient.select
                                        }
                                    }
                                }
                                adapter.submitList(searchResults)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                }
                // 关闭键盘
                KeyboardUtils.hideKeyboardAndClearFocus(this,binding.editTeamGroupPatientSearch)
                true
            } else {
                false
            }
        }

        // The click handler flips the tapped bean's flag. Counts are always taken over patients,
        // so taps on search results only reach the count and the select-all icon after the
        // complete button merges them back.
        adapter = PatientGroupSelectAdapter { patientBean ->
            when (sourceType) {
                // For sourceTypes 3 and 5, unless whiteListDoctor is set, at most 100 patients can
                // be selected, the limit named in the toast.
                3, 5 -> {
                    if (whiteListDoctor) {
                        patientBean.select = !patientBean.select
                        binding.ivTeamGroupSelectAll.isSelected = patients.size == countSelectedPatients()
                    } else {
                        // The cap is checked only when there are more than 100 patients, because
                        // with 100 or fewer the limit cannot be passed.
                        if (patients.size>100){
                            val selectedCount = countSelectedPatients()
                            // Example with 150 patients: at 99 selected a tap selects a 100th. At
                            // 100 selected, tapping a ticked patient drops the count to 99, while
                            // tapping an unticked one leaves it unticked and shows the toast.
                            if (selectedCount < 100) {
                                // 当前选中数量小于100，可以直接更改选中状态
                                patientBean.select = !patientBean.select
                            } else {
                                // 当前选中数量达到100，根据现有选中状态进行处理
                                if (patientBean.select) {
                                    // 如果当前已经选中，则可以直接取消选中
                                    patientBean.select = !patientBean.select
                                } else {
                                    // 如果当前未选中，由于已经达到选中上限，无法再选中，需要设置为未选中
                                    patientBean.select = false
                                    ToastHelper.show("群发最多选择100个患者")
                                }
                            }
                            // With the cap in force, the select-all icon is lit exactly when 100
                            // are selected, not when everyone is.
                            binding.ivTeamGroupSelectAll.isSelected = countSelectedPatients() == 100
                        }else{
                            patientBean.select = !patientBean.select
                            binding.ivTeamGroupSelectAll.isSelected = patients.size == countSelectedPatients()
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    patientBean.select = !patientBean.select
                    binding.ivTeamGroupSelectAll.isSelected = patients.size == countSelectedPatients()
                    adapter.notifyDataSetChanged()
                }
            }
            // Refreshes the confirm button after every tap, whichever branch ran.
            updateSelectCountText()
        }
        binding.rvTeamPatient.adapter = adapter
        adapter.setCheckInVisible(true)
        adapter.setGroupName(groupName)
        // A letter touch works in two steps. If the list is still in time order (sortMode 1),
        // patients is first re-sorted in place by initial, the header positions are rebuilt, and
        // the adapter switches to sortMode 2. Then the list scrolls to the first patient with the
        // touched initial.
        binding.iMSideBarView.setOnTouchCharacterListener(object : IMSideBarView.OnTouchCharacterListener {
            override fun onTouchCharacter(character: String) {
                if (adapter.getSortMode()==1){
                    AppLogger.d("--------touchCharacterListener---first---")
                    val headList = mutableListOf<Int>()
                    initials=mutableListOf()
                    var position = 0
                    if (patients.size>1) {
                        // The sort is in place, so patients itself changes order. Later index
                        // lookups in the scroll listener and the submit order follow this new
                        // order.
                        sortPatientsByInitial(patients)
                    }
                    // For example, initials A, A, B, C, C after sorting give headList [0, 2, 3],
                    // initials [A, B, C], and a side-bar entry for each of A, B and C at those
                    // positions.
                    for (student in  patients) {
                        val bean = SideBarBean()
                        val initial = student.initial
                        if (!initials.contains(initial)) {
                            bean.initial = initial
                            bean.position = position
                            sideBarBeans.add(bean)
                            headList.add(position)
                            initials.add(initial)
                        }
                        position++
                    }
                    adapter.setSortMode(2)
                    adapter.setLetterSorePositionArray(headList)
                    adapter.notifyDataSetChanged()
                }
                // Letters with no entry in sideBarBeans cause no scroll.
                if (sideBarBeans.isNotEmpty()) {
                    if (adapter.getSortMode()==2) {
                        // 当adapter的列表为首字母字符串时，使用sideBarBeans
                        for (bean in sideBarBeans) {
                            if (bean.initial == character) {
                                AppLogger.d("--------smoothScrollToPosition---first---$character")
                                (binding.rvTeamPatient.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(bean.position, 0)
                                AppLogger.d("-----binding.tvStickyHead.text----"+binding.tvStickyHead.text)
                                binding.tvStickyHead.text=character
                            }
                        }
                    }
                }
            }
        })
        // Keeps the sticky header and the side-bar highlight in step with the first visible row.
        // It looks up patients by adapter position, so it assumes the adapter is showing patients.
        binding.rvTeamPatient.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // 更新标题，取当前的第一个可见item
                    if (patients.isNotEmpty()) {
                        val initial = patients[firstVisibleItemPosition].initial
                        // 侧边栏选中项跟随item改变
                        if (initials.isNotEmpty()) {
                            // Finds the first visible patient's initial in initials and highlights
                            // that index in the side bar.
                            for ((index, value) in initials.withIndex()) {
                                if (value == initial) {
                                    binding.iMSideBarView.setSelectIndex(index)
                                }
                            }
                        }
                        // In time mode, the header changes only when the first visible row starts
                        // a date group. It shows that row's formatted creation date, or an empty
                        // string when that date equals today's.
                        if (adapter.getSortMode()==1){
                            val time = DateUtils.formatDate(patients[firstVisibleItemPosition].created_at.toLongOrNull()?:0L)
                            if (adapter.getTimeTypePositionArray().contains(firstVisibleItemPosition)){
                                binding.tvStickyHead.text =
                                    if (time == DateUtils.formatDate(DateUtils.getCurrentTime()))""
                                    else  time
                            }
                        }else{
                            // In letter mode, the header changes only at the first row of each
                            // initial.
                            if (adapter.getLetterSorePositionArray().contains(firstVisibleItemPosition)){
                                binding.tvStickyHead.text = patients[firstVisibleItemPosition].initial
                            }
                        }

                    }
                }
            }
        })
        // The icon is toggled first, and its new state becomes the value written to the patients'
        // flags.
        binding.llTeamGroupSelectAll.setOnClickListener {
            binding.ivTeamGroupSelectAll.isSelected = !binding.ivTeamGroupSelectAll.isSelected

            when (sourceType) {
                3, 5 -> {
                    if (whiteListDoctor) {
                        //白名单 全选
                        for (patient in patients) {
                            patient.select = binding.ivTeamGroupSelectAll.isSelected
                        }
                    } else {
                        // With the cap in force, only the first 100 patients in the current list
                        // order change. For example, with 150 patients, indices 0 to 99 are set
                        // and 100 to 149 keep their flags.
                        if (patients.size > 100) {
                            // 最多只改变前100个患者的选中状态
                            for ((index, patientBean) in patients.withIndex()) {
                                if (index < 100) {
                                    patientBean.select = binding.ivTeamGroupSelectAll.isSelected
                                }
                            }
                        } else {
                            for (patient in patients) {
                                patient.select = binding.ivTeamGroupSelectAll.isSelected
                            }
                        }
                    }
                    updateSelectCountText()
                }
                else -> {
                    for (patient in patients) {
                        patient.select = binding.ivTeamGroupSelectAll.isSelected
                    }
                    // Outside sourceTypes 3 and 5, the confirm button text is refreshed here only
                    // when msgType is 9.
                    if (msgType==9){
                        updateSelectCountText()
                    }

                }
            }

            adapter.notifyDataSetChanged()
        }

        // Confirms the selection. Nothing happens beyond the toast unless at least one patient in
        // patients is ticked.
        binding.tvTeamGroupSelectAllSubmit.setOnClickListener {
            if (collectSelectedUids()) {
                when (sourceType) {
                    0 -> {
                        // ArrayList.toString gives the bracketed form, for example "[u1, u2]", and
                        // that string is the value sent. The same applies to the removal call
                        // below.
                        patientManageViewModel.addPatientsToGroup(chiefDoctorId, groupId, selectedUids.toString())
                    }

                    1 -> {
                        patientManageViewModel.removePatientsFromGroup(
                            chiefDoctorId, groupId,
                            selectedUids.toString()
                        )
                    }

                    // Each patient uid gets the suffix "_2" and the doctor id gets "_1" for the
                    // msgType 24 sends. For example, u1 becomes u1_2.
                    2 -> {
                        var selectUids = mutableListOf<String>()
                        selectedUids.forEach {
                            selectUids.add("${it}_2")
                        }
                        // With one patient, the send goes out directly, through sendMessage or
                        // sendEducationMessage(true), and the chat for that patient then opens.
                        // With several, the send goes through submitForm or
                        // sendEducationMessage(false) and no chat opens.
                        if (selectUids.size==1){
                            // Both msgType 9 branches hand the raw uids, without the suffix, to
                            // SendExamineMessageActivity and close this screen at once.
                            if (msgType==9){
                                SendExamineMessageActivity.start(
                                    this@PatientGroupSelectActivity,
                                    questionnaire_id ,articleTitle,selectedUids,chiefDoctorId)
                                finish()
                            }else  if (msgType == 24) {
                                myTeamViewModel.sendMessage(
                                    chiefDoctorId + "_1", "24", sourceContent,
                                    TextUtils.join(",", selectUids)
                                )
                            }else{
                                sendEducationMessage(true)
                            }
                        }else{
                            if (msgType==9){
                                SendExamineMessageActivity.start(
                                    this@PatientGroupSelectActivity,
                                    questionnaire_id ,articleTitle,selectedUids,chiefDoctorId)
                                finish()
                            }else  if (msgType == 24) {
                                // Several patients are sent as a JSON array string, for example
                                // ["u1_2","u2_2"], unlike the single case, which joins them with
                                // commas.
                                myTeamViewModel.submitForm(
                                    chiefDoctorId + "_1", "24",
                                    if (msgSyncPatient) "1" else "2",
                                    sourceContent,
                                    JSON.toJSON(selectUids).toString()
                                )
                            }else{
                                if (sourceContent.isNotEmpty()) {
                                    sendEducationMessage(false)
                                }
                            }
                        }

                    }

                    // Returns the chosen uids to the caller under "select_patient_uids" and
                    // closes.
                    3 -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putStringArrayListExtra(
                                "select_patient_uids",
                                selectedUids
                            )
                        )
                        finish()
                    }

                    // Request code 1002 is matched in onActivityResult: an OK result from the
                    // promotion screen closes this one with OK too.
                    4 -> {
                        val intent = Intent(this, PromotionTwAndDhActivity::class.java)
                        intent.putExtra(AppConstants.promotionTypeKey, promotionType)
                        intent.putExtra("mass_message_list", selectedUids)
                        startActivityForResult(intent, 1002)
                    }
                    // Returns both the uids and the names, in the same order as patients.
                    5->{
                        val intent = Intent()
                        //创建一个意图，传递选择的患者信息
                        intent.putExtra("select_patients", selectedUids)
                        intent.putExtra("select_patients_name", selectedNames)
                        setResult(Activity.RESULT_OK,intent)
                        finish()

                    }
                }
            }else{
                ToastHelper.show("")
            }
        }
        // Sets the confirm text once before any data arrives, when the count is 0.
        updateSelectCountText()

        // Request code 1003 is matched in onActivityResult, where an OK result asks for a
        // refreshed patient list.
        binding.tvGroupPatientListEmptyAdd.setOnClickListener {
            startActivityForResult(Intent(this,AddPatientActivity::class.java),1003)
        }

    }

    /**
     * String.compareTo orders by character code, so uppercase sorts before lowercase. sortWith is
     * stable, so patients sharing an initial keep their earlier relative order, which is newest
     * first after a load.
     */
    private fun sortPatientsByInitial(list: MutableList<PatientBean>) {
        list.sortWith(Comparator { p1, p2 -> p1.initial.compareTo(p2.initial) })
    }

    /**
     * A count of 0 takes the text chosen by the sourceType and msgType branches. Any other count
     * gives the count followed by ")", for example 3 becomes "3)".
     */
    private fun updateSelectCountText() {
        val selectedCount = countSelectedPatients()
        val confirmButtonText = if (selectedCount == 0) {
            if (sourceType==2) {
                if (msgType==9){
                    ""
                }else{
                    ""
                }
            }else{
                ""
            }
        }  else {
            "$selectedCount)"
        }
        binding.tvTeamGroupSelectAllSubmit.text = confirmButtonText
    }

    /**
     * Reads only patients, so selections made in search mode count only after the complete button
     * merges them. Returns false when nothing is ticked, and the submit handler then shows a toast
     * instead of acting.
     */
    private fun collectSelectedUids():Boolean {
        selectedUids.clear()
        for (patient in patients) {
            if (patient.select) {
                selectedUids.add(patient.uid)
                selectedNames.add(patient.name)
            }
        }
        return selectedUids.isNotEmpty()
    }

    /**
     * Linear count over patients. The cap, the select-all icon and the confirm text all use it.
     */
    private fun countSelectedPatients(): Int {
        var count = 0
        for (patient in patients) {
            if (patient.select) count++
        }
        return count
    }

    /**
     * Picks the list query by sourceType, then registers one observer per result stream. Each
     * success callback of the add, remove, form, questionnaire and message streams ends by closing
     * the screen.
     */
    private fun observeViewModels() {

        when (sourceType) {
            // Each emission replaces patients. It pre-ticks the uids passed in, fills the side-bar
            // letters, sorts by creation time, computes the date-group starts, and puts the
            // adapter in time mode (sortMode 1).
            0, 2, 3, 4, 5 -> patientManageViewModel.queryPatients(chiefDoctorId)
                .observe(this) {
                    if (it.isEmpty()){
                        binding.tvStickyHead.visibility=View.GONE
                        binding.llTeamGroupBottom.visibility=View.GONE
                        binding.emptyLayout.visibility=View.VISIBLE
                        binding.iMSideBarView.visibility=View.GONE
                        // The add-patient button shows only when the list belongs to the signed-in
                        // doctor, not to another chief doctor.
                        binding.tvGroupPatientListEmptyAdd.visibility =
                            if (chiefDoctorId == UserSession.user().doctor_id) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        if (sourceType==3 ||sourceType==2) {
                            binding.emptyLayout.setEmptyMsg("暂无患者，添加患者再发送吧～")
                        }else if (sourceType==4){
                            binding.emptyLayout.setEmptyMsg("")
                        }else{
                            binding.emptyLayout.setEmptyMsg("")
                        }
                    }else{
                        binding.tvStickyHead.visibility=View.VISIBLE
                        binding.emptyLayout.visibility=View.GONE
                        binding.iMSideBarView.visibility=View.VISIBLE
                        binding.llTeamGroupBottom.visibility=View.VISIBLE
                        // Pre-selection matches every patient against every passed uid, so
                        // duplicate uids in the extra cause no harm.
                        patients = it as ArrayList<PatientBean>
                        AppLogger.d(""+it.size)
                        for (patientBean in patients) {
                            for (groupPatientUid in groupPatientUids) {
                                if (patientBean.uid == groupPatientUid){
                                    patientBean.select=true
                                }
                            }
                        }
                        // The list is shown once in server order and then again below after
                        // sorting.
                        adapter.submitList(patients)
                        adapter.notifyDataSetChanged()

                        updateSelectCountText()

                        // Distinct initials sorted in natural order. For example, patients with C,
                        // A, C, B give side-bar letters A, B, C.
                        val initialList = mutableListOf<String>()
                        for (patientBean in it) {
                            if (!initialList.contains(patientBean.initial)){
                                initialList.add(patientBean.initial)
                            }
                        }
                        if (initialList.size>1){
                            initialList.sortWith { o1, o2 -> compareValues(o1, o2) }
                        }
                        binding.iMSideBarView.setLetters(initialList)
                        val changeList = mutableListOf<Int>()
                        var changePosition = 0
                        val createTimeList = mutableListOf<String>()
                        // 按创建时间倒序排列
                        if (patients.size>1){
                            // created_at is compared as a string, descending. This matches numeric
                            // order only when the timestamps have the same number of digits.
                            patients.sortWith { o1, o2 -> compareValues(o2.created_at, o1.created_at) }
                        }
                        // Records the first index of each formatted creation date. For example,
                        // dates D1, D1, D2, D2, D3 give [0, 2, 4], which the scroll listener uses
                        // to change the header.
                        for (student in  patients) {
                            val createTime = student.created_at.toLongOrNull()?:0L
                            val time =DateUtils.formatDate(createTime)
                            if (!createTimeList.contains(time)) {
                                changeList.add(changePosition)
                                createTimeList.add(time)
                            }
                            changePosition++
                        }
                        adapter.setTimeTypePositionArray(changeList)

                        // Time mode: the side bar re-sorts by initial on its first touch, and the
                        // scroll listener shows dates.
                        adapter.setSortMode(1)

                        adapter.submitList(patients)
                        adapter.notifyDataSetChanged()
                    }
                }

            // The group list pre-ticks nothing and keeps the add-patient button hidden; otherwise
            // it builds the same letters, date groups and time mode as above.
            1 -> patientManageViewModel.queryGroupPatients(groupId, chiefDoctorId)
                .observe(this) {
                    if (it.isEmpty()){
                        binding.tvStickyHead.visibility=View.GONE
                        binding.llTeamGroupBottom.visibility=View.GONE
                        binding.tvGroupPatientListEmptyAdd.visibility=View.GONE
                        binding.iMSideBarView.visibility=View.GONE
                        binding.emptyLayout.visibility=View.VISIBLE
                        binding.emptyLayout.setEmptyMsg("")
                    }else{
                        binding.tvStickyHead.visibility=View.VISIBLE
                        binding.emptyLayout.visibility=View.GONE
                        binding.iMSideBarView.visibility=View.VISIBLE
                        binding.llTeamGroupBottom.visibility=View.VISIBLE
                        patients = it as ArrayList<PatientBean>
                        AppLogger.d(""+it.size)
                        adapter.submitList(it)
                        adapter.notifyDataSetChanged()

                        val initialList = mutableListOf<String>()
                        for (patientBean in it) {
                            if (!initialList.contains(patientBean.initial)){
                                initialList.add(patientBean.initial)
                            }
                        }
                        if (initialList.size>1){
                            initialList.sortWith { o1, o2 -> compareValues(o1, o2) }
                        }
                        binding.iMSideBarView.setLetters(initialList)
                        val changeList = mutableListOf<Int>()
                        var changePosition = 0
                        val createTimeList = mutableListOf<String>()
                        // 按创建时间倒序排列
                        if (patients.size>1){
                            patients.sortWith { o1, o2 -> compareValues(o2.created_at, o1.created_at) }
                        }
                        for (student in  patients) {
                            val createTime = student.created_at.toLongOrNull()?:0L
                            val time =DateUtils.formatDate(createTime)
                            if (!createTimeList.contains(time)) {
                                changeList.add(changePosition)
                                createTimeList.add(time)
                            }
                            changePosition++
                        }
                        adapter.setTimeTypePositionArray(changeList)

                        adapter.setSortMode(1)

                        adapter.submitList(patients)
                        adapter.notifyDataSetChanged()
                    }
                }

        }
        // After the group add succeeds, the full patients list is saved locally with groupId and
        // the screen closes. dispatchResult shows and hides the loading indicator around it.
        patientManageViewModel.groupAddUidsResult.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {
                ToastHelper.show("")
                patientManageViewModel.saveGroupPatients(chiefDoctorId, groupId, patients)
                finish()
            }
        }

        // After a successful removal, the full patients list is handed to updateGroupPatients with
        // groupId, and the screen closes.
        patientManageViewModel.groupRemoveUidsResult.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {
                ToastHelper.show("")
                patientManageViewModel.updateGroupPatients(chiefDoctorId, groupId, patients)
                finish()
            }
        }

        // Success of the multi-patient msgType 24 send: a toast, then close.
        myTeamViewModel.formSubmit.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {
                ToastHelper.show("")
                finish()
            }
        }

        // On success, opens the chat UI with chiefDoctorId and the selected uids joined by commas,
        // then closes.
        myTeamViewModel.questionnaire.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {
                ChatHelper.startChatWithUi(this, chiefDoctorId, TextUtils.join(",", selectedUids), this)
                ToastHelper.show("")
                finish()
            }
        }

        // Success of the single-patient msgType 24 send. It broadcasts the same finish action as
        // sendEducationMessage, opens the chat for the patient as the signed-in doctor, and
        // closes.
        myTeamViewModel.messageResult.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(AppConstants.finishArticleTableAboutActivityAction))
                if (selectedUids.size == 1) {
                    ChatHelper.startChatWithUi(this, UserSession.user().doctor_id, selectedUids[0], this)
                }
                finish()
            }
        }

        // Result of the refresh after adding a patient. It stores data.lastTime under a key built
        // from the signed-in doctor id and chiefDoctorId, then saves the returned patients if
        // there are any.
        patientManageViewModel.patientListInfoResult.observe(this) { viewState ->
            dispatchResult(
                viewState,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                }
            ) {data->
                SharedPrefs.getInstance(MSApplication.mContext).setLongData(UserSession.user().doctor_id+"_"+chiefDoctorId+"_last_time_team_v2", data.lastTime)
                if (data.patientList.isNotEmpty()) {
                    patientManageViewModel.savePatientList(data.patientList)
                }
            }
        }


    }


    /**
     * Intent extra keys, shared by the start helpers and initView.
     */
    companion object {
        const val GROUP_ID = "group_id"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val GROUP_PATIENT_UIDS = "group_patient_uids"
        const val GROUP_SOURCE_TYPE = "group_source_type"
        const val GROUP_SOURCE_CONTENT = "group_source_content"
        const val IS_WHITE_LIST_DOCTOR = "is_white_list_doctor"
        const val GROUP_NAME = "group_name"

        /**
         * @param   sourceType 确认后的处理
         * 0、1:提交分组下选中的患者
         * 2:发送消息
         * 3、5:返回选中的患者
         * 4:跳转推广页面
         * uids 中的患者默认选中
         * (Java callers reach it as startGroupSelect, and startWithOrigin as startOriginSelect.)
         */
        @JvmStatic
        @JvmName("startGroupSelect")
        fun start(
            context: Activity,
            chiefDoctorId: String,
            groupName:String="",
            groupId: String = "",
            uids: ArrayList<String> = arrayListOf(),
            sourceType: Int,
            imContent: String = "",
            promotion_type: String = "",
            questionnaire_id: String = "",
            msgType: Int = 0,
            articleTitle: String = "",
            articleUrl: String = "",
            articleTypeId: String = "",
            msgSyncPatient: Boolean = false, isWhiteListDoctor: Boolean = false
        ) {
            // Packs every argument into extras that initView reads back. Defaults mean no group,
            // no pre-selection, msgType 0 and the 100-patient cap.
            val intent = Intent(context, PatientGroupSelectActivity::class.java)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            intent.putExtra(GROUP_NAME, groupName)
            intent.putExtra(GROUP_ID, groupId)
            intent.putStringArrayListExtra(GROUP_PATIENT_UIDS, uids)
            intent.putExtra(GROUP_SOURCE_TYPE, sourceType)
            intent.putExtra(GROUP_SOURCE_CONTENT, imContent)
            intent.putExtra(AppConstants.promotionTypeKey, promotion_type)
            intent.putExtra(AppConstants.questionnaireIdKey, questionnaire_id)
            intent.putExtra(AppConstants.imMsgTypeKey, msgType)
            intent.putExtra(AppConstants.articleTitleKey, articleTitle)
            intent.putExtra(AppConstants.articleUrlKey, articleUrl)
            intent.putExtra(AppConstants.articleTypeIdKey, articleTypeId)
            intent.putExtra("msg_sync_patient", msgSyncPatient)
            intent.putExtra(IS_WHITE_LIST_DOCTOR, isWhiteListDoctor)
            // Started for result with request code 1001. The caller receives whatever setResult
            // the chosen route sets.
            context.startActivityForResult(intent, 1001)
        }
        /**
         * Builds a launch without a group, pre-selected uids, promotion type, questionnaire id or
         * whitelist flag, so initView falls back to empty values and false. Instead it adds the
         * origin extras, which are read lazily below.
         */
        @JvmStatic
        @JvmName("startOriginSelect")
        fun startWithOrigin(
            context: Activity,
            chiefDoctorId: String,
            sourceType: Int,
            imContent: String = "",
            msgType: Int = 0,
            articleTitle: String = "",
            articleUrl: String = "",
            articleTypeId: String = "",
            originId: String = "",
            originType: String = "",
            originCreateTime: String = ""
        ) {
            val intent = Intent(context, PatientGroupSelectActivity::class.java)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            intent.putExtra(GROUP_SOURCE_TYPE, sourceType)
            intent.putExtra(GROUP_SOURCE_CONTENT, imContent)
            intent.putExtra(AppConstants.imMsgTypeKey, msgType)
            intent.putExtra(AppConstants.articleTitleKey, articleTitle)
            intent.putExtra(AppConstants.articleUrlKey, articleUrl)
            intent.putExtra(AppConstants.articleTypeIdKey, articleTypeId)

            intent.putExtra(AppConstants.articleOriginIdKey, originId)
            intent.putExtra(AppConstants.articleOriginTypeKey, originType)
            intent.putExtra(AppConstants.articleOriginCreateTimeKey, originCreateTime)
            context.startActivityForResult(intent, 1001)
        }

    }
    /**
     * These values are read from the intent only the first time sendEducationMessage uses them; an
     * empty string stands in for a missing extra.
     */
    private val originId by lazy {
        intent.getStringExtra(AppConstants.articleOriginIdKey) ?: ""
    }
    private val originType by lazy {
        intent.getStringExtra(AppConstants.articleOriginTypeKey) ?: ""
    }
    private val originCreateTime by lazy {
        intent.getStringExtra(AppConstants.articleOriginCreateTimeKey) ?: ""
    }
    /**
     * Shows loading and sends the article to selectedUids. On success it broadcasts the finish
     * action, opens a chat with the first selected patient when isFinish is true, and closes. On
     * failure it only hides the loading indicator, so the user stays on this screen.
     */
    private fun sendEducationMessage(isFinish:Boolean) {
        showLoading()
        ArticleShareService.sendArticle(this,sourceContent,chiefDoctorId,selectedUids,originId,originType,originCreateTime,object : CallBack{
            override fun onSuccess() {
                dismissLoading()
                val intentLocation =
                Intent(AppConstants.finishArticleTableAboutActivityAction)
                LocalBroadcastManager.getInstance(this@PatientGroupSelectActivity)
                .sendBroadcast(intentLocation)
                if (isFinish) {
                    // An empty chiefDoctorId falls back to the signed-in doctor id.
                    // selectedUids[0] exists because only the single-patient route passes true.
                    ChatHelper.startChatWithUi(this@PatientGroupSelectActivity,if (chiefDoctorId.isEmpty()) UserSession.user().doctor_id else chiefDoctorId,selectedUids[0],this@PatientGroupSelectActivity)
                }
                ToastUtils.show("")
                finish()
            }

            override fun onFailure(errorCode: String, errorMsg: String) {
                dismissLoading()
            }
        })

    }
    /**
     * Only OK results act. Codes 1002 and 1003 match the launches made from the submit and
     * add-patient buttons.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    setResult(RESULT_OK)
                    finish()
                }
                1003->{
                    // 添加患者后刷新患者列表
                    patientManageViewModel.fetchPatientListInfo(chiefDoctorId, lastTime.toString(),"")
                }
            }
        }
    }
}
