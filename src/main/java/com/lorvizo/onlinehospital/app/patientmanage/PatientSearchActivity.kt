/*
 * Runs a patient search screen for a doctor. A keyword typed into the search box is saved to
 * history through the view model and passed to searchPatient; a keyword tapped from the history
 * tags is only passed to searchPatient. Tapping a result opens a chat through ChatHelper
 * and then finishes the screen. onCreate must call initView before showSearchHistory, because
 * initView resolves chiefDoctorId, which the history query and every search use. The history list
 * mList is shared by showSearchHistory, the main-thread handler and updateTagDisplay, which
 * rebuild visibleList, the list that the tag adapter and tag clicks index into.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import com.lorvizo.onlinehospital.app.newim.ChatHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.databinding.ActivityPatientSearchBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

class PatientSearchActivity : BaseActivity() {

    /**
     * Intent extra keys written by launch and read back in initView.
     */
    companion object{

        const val INPUT_TYPE = "input_type"          //输入类型
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"          //chief_doctor_id
        const val PATIENT_MANAGE_AUTH = "patient_manage_auth"          //patient_manage_auth
        const val RECEIVE_SAFEGUARD_AUTH = "receive_safeguard_auth"          //receive_safeguard_auth

        /**
         * Always writes all four extras. An empty chiefDoctorId makes initView fall back to the
         * session doctor_id, inputType 1 sends result taps straight to chat, and "1" is the only
         * auth value the result click treats as granted.
         */
        fun launch(context: Context, chiefDoctorId: String, inputType: Int = 0, patientManageAuth: String = "1", receiveSafeguardAuth: String = "1"){
            val intent = Intent(context, PatientSearchActivity::class.java).apply {
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(INPUT_TYPE, inputType)
                putExtra(PATIENT_MANAGE_AUTH, patientManageAuth)
                putExtra(RECEIVE_SAFEGUARD_AUTH, receiveSafeguardAuth)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPatientSearchBinding
    /**
     * Only the value 1 changes behaviour: result taps then skip the permission check and keep the
     * uid unchanged.
     */
    private var inputType: Int = 0
    private var chiefDoctorId: String = ""
    private var patient_manage_auth: String = ""
    private var receive_safeguard_auth: String = ""
    /**
     * True means the history tags are limited to two lines, and the toggle tag, if any, reads 展开.
     * False means up to ten lines, with a 收起 toggle as the last tag. It starts true to match the
     * setMaxLine(2) in showSearchHistory.
     */
    private var isOpen: Boolean = true
    /**
     * Holds the whole history from the view model in reversed order, with keywords over 15
     * characters cut to 15 in place. visibleList is always rebuilt from its front.
     */
    private var mList: MutableList<PatientSearchHistoryBean> = arrayListOf()
    /**
     * Holds the entries currently bound to the tag adapter. A tag click position indexes into this
     * list, so it must be replaced together with the adapter.
     */
    private var visibleList: MutableList<PatientSearchHistoryBean> = arrayListOf()
    private var keyword: String = ""
    /**
     * Set only when a toggle tag is inflated in updateTagDisplay. The handler's message 1 writes
     * to it, and only a click on such a tag sends that message, so it is initialised by then.
     */
    private lateinit var tvOpen: TextView
    private lateinit var mAdapter: PatientManageChildAdapter
    /**
     * Counts the tags that fit in the first two lines and is set only in two-line overflow mode.
     * The tag at visibleTagCount - 1 is the 展开 toggle.
     */
    private var visibleTagCount: Int = 0

    /**
     * Gets the view model from this activity's ViewModelStore with the default factory, so every
     * access returns the same instance while the store lives.
     */
    private val viewModelLazy: Lazy<PatientManageViewModel> = ViewModelLazy(
            PatientManageViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
    )
    private val viewModel: PatientManageViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        showSearchHistory()
    }

    private fun initView(){
        inputType = intent.getIntExtra(INPUT_TYPE, 0)
        chiefDoctorId = intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
        patient_manage_auth = intent.getStringExtra(PATIENT_MANAGE_AUTH) ?: ""
        receive_safeguard_auth = intent.getStringExtra(RECEIVE_SAFEGUARD_AUTH) ?: ""

        // A missing or empty chief doctor id makes searches and history use the logged-in doctor's
        // own id.
        if (chiefDoctorId.isEmpty()){
            chiefDoctorId = UserSession.user().doctor_id
        }
        // Handles a tap on a result. It receives the tapped patient bean and finishes this screen
        // after opening a chat, except when the permission dialog is shown instead.
        mAdapter = PatientManageChildAdapter({
            // Mode 1 opens the chat with the uid exactly as received and ignores both auth flags.
            if (inputType == 1){
                val params: MutableMap<String, String> = HashMap()
                params["source_yyjy"] = "yyjy"
                ChatHelper.startChatWithParams(
                        this,
                        chiefDoctorId,
                        it.uid,
                        newConnect = true
                )
                finish()
                return@PatientManageChildAdapter
            }
            // The dialog appears only when both flags differ from "1"; either flag being "1" is
            // enough to open the chat.
            if (receive_safeguard_auth != "1" && patient_manage_auth != "1"){
                DialogUtils.showDialog(this, "暂无接诊患者权限，可联系首席医生开通！", "我知道了", "", false, null)
                return@PatientManageChildAdapter
            }
            // replace removes every "_2" occurrence in the uid, e.g. "123_2" becomes "123".
            ChatHelper.startChatWithParams(
                this,
                chiefDoctorId,
                it.uid.replace("_2", ""),
                newConnect = true
            )
            finish()
        })
        binding.rvPatientSearch.setAdapter(mAdapter)
        mAdapter.setShowCreatedTime(true)

        //搜索监听
        binding.editPatientSearch.setOnEditorActionListener { _, actionId, _ ->
            if (ClickGuard.isFastClick()) {
                // A rapid repeat returns false without searching, leaving the action to default
                // editor handling.
                return@setOnEditorActionListener false
            }
            // 在这里执行搜索操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyword of only spaces trims to empty, so nothing is saved or searched, yet
                // the search action is still consumed below.
                keyword = binding.editPatientSearch.text.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboardAndClearFocus(this@PatientSearchActivity, binding.editPatientSearch)
                    // 存储搜索历史
                    val searchHistoryBean = PatientSearchHistoryBean()
                    searchHistoryBean.keyword = keyword
                    searchHistoryBean.chiefDoctorId = chiefDoctorId
                    searchHistoryBean.doctorId = UserSession.user().doctor_id
                    // The bean carries both the chief doctor id the search ran under and the
                    // logged-in doctor's id. clearSearchHistory, in contrast, is called with
                    // chiefDoctorId alone.
                    viewModel.saveSearchHistory(searchHistoryBean)
                    binding.llPatientHistory.setVisibility(View.GONE)
                    binding.rvPatientSearch.setVisibility(View.VISIBLE)
                    searchKeyword(keyword)
                }
                // Returns true for every search action, empty or not, so the editor does no
                // further handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Focuses the search box and asks KeyboardUtils to toggle the soft keyboard, so typing can
        // start as soon as the screen opens.
        binding.editPatientSearch.requestFocus()
        KeyboardUtils.toggleKeyboardForEditText(this, binding.editPatientSearch)

        // 返回按钮
        binding.tvPatientCancle.setOnClickListener { finish() }
        // 清除所有历史记录
        binding.ivPatientSearchDelete.setOnClickListener {
            // The callback receives the clicked button view. Only the positive button clears
            // anything, and it empties both in-memory lists as well as the stored history.
            DialogUtils.showDialog(this@PatientSearchActivity, "清除全部查询记录", "确定", "取消", false){
                if(it.id == R.id.positive_btn_layout) {
                    mList.clear()
                    visibleList.clear()
                    viewModel.clearSearchHistory(chiefDoctorId)
                    binding.llPatientHistory.setVisibility(View.GONE)
                }
            }
        }
        // Three cases share the same search steps. In two-line overflow mode the tag at
        // visibleTagCount - 1 is the 展开 toggle. In two-line mode without overflow every tag is a
        // keyword. In ten-line mode the last tag of visibleList is the 收起 toggle.
        binding.tagFlowPatientHistory.setOnTagClickListener{ view, position, parent ->
            if (isOpen) {
                if (binding.tagFlowPatientHistory.isOverflow()) {
                    if (position == visibleTagCount - 1) {
                        handler.sendEmptyMessage(1)//展开
                    } else {
                        // A tapped history tag is searched without being saved again. Because the
                        // 15-character cut was written back into the bean, a long keyword is
                        // searched by its first 15 characters.
                        keyword = visibleList[position].keyword.toString()//搜索
                        if (!TextUtils.isEmpty(keyword)) {
                            binding.editPatientSearch.setText(keyword)
                            // Places the cursor at the end of the inserted keyword; saved keywords
                            // were trimmed on entry, so the trimmed length equals the text length.
                            binding.editPatientSearch.setSelection(binding.editPatientSearch.text.toString().trim().length)
                            KeyboardUtils.hideKeyboardAndClearFocus(this, binding.editPatientSearch)
                            binding.llPatientHistory.setVisibility(View.GONE)
                            binding.rvPatientSearch.setVisibility(View.VISIBLE)
                            //网络请求
                            searchKeyword(keyword)
                        }
                    }
                } else {
                    keyword = visibleList[position].keyword.toString()//搜索
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.editPatientSearch.setText(keyword)
                        binding.editPatientSearch.setSelection(binding.editPatientSearch.text.toString().trim().length)
                        KeyboardUtils.hideKeyboardAndClearFocus(this, binding.editPatientSearch)
                        binding.llPatientHistory.setVisibility(View.GONE)
                        binding.rvPatientSearch.setVisibility(View.VISIBLE)
                        //网络请求
                        searchKeyword(keyword)
                    }
                }
            } else {
                // Here visibleList holds up to ten entries, and its last position is drawn as 收起.
                // With 10 entries, positions 0 to 8 search and position 9 collapses.
                if (position == visibleList.size - 1) {
                    handler.sendEmptyMessage(1)//收起
                } else {
                    keyword = visibleList[position].keyword.toString()//搜索
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.editPatientSearch.setText(keyword)
                        binding.editPatientSearch.setSelection(binding.editPatientSearch.text.toString().trim().length)
                        KeyboardUtils.hideKeyboardAndClearFocus(this, binding.editPatientSearch)
                        binding.llPatientHistory.setVisibility(View.GONE)
                        binding.rvPatientSearch.setVisibility(View.VISIBLE)
                        //网络请求
                        searchKeyword(keyword)
                    }
                }
            }
            // Returning true marks the tag click as handled.
            true
        }
    }

    /**
     * Each call observes a new LiveData from searchPatient, with this activity as owner. Results
     * replace the adapter list wholesale, and notifyDataSetChanged follows each submitList.
     */
    private fun searchKeyword(keyword: String){
        viewModel.searchPatients(chiefDoctorId, keyword).observe(this@PatientSearchActivity) {
            //空视图处理
            if (it.isEmpty()) {
                // An empty result clears the list and shows the empty view in its place, keeping
                // the history panel hidden.
                mAdapter.submitList(listOf())
                mAdapter.notifyDataSetChanged()
                binding.emptyLayout.setVisibility(View.VISIBLE)
                binding.emptyLayout.setEmptyMsg("暂无搜索的内容")
                binding.rvPatientSearch.setVisibility(View.GONE)
                binding.llPatientHistory.setVisibility(View.GONE)
            } else {
                binding.emptyLayout.setVisibility(View.GONE)
                binding.rvPatientSearch.setVisibility(View.VISIBLE)
                binding.llPatientHistory.setVisibility(View.GONE)
                //患者数据
                mAdapter.submitList(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Runs on the main looper so its messages can touch views. Message 0 builds the toggle-aware
     * tags after the first delayed layout, and message 1 flips between two-line and ten-line mode.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> updateTagDisplay()
                // Expanding happens only when the two-line view overflows; otherwise message 1
                // does nothing here.
                1 -> if (isOpen) {
                    if (binding.tagFlowPatientHistory.isOverflow()) {
                        tvOpen.setText("收起")
                        // isOpen and maxLine are set before updateTagDisplay, because it picks the
                        // list and the toggle position from isOpen and the layout state.
                        isOpen = false
                        binding.tagFlowPatientHistory.setMaxLine(10)
                        updateTagDisplay()
                    }
                } else {
                    // Collapsing goes back to two lines; updateTagDisplay then recomputes
                    // visibleList from mList for the new state.
                    tvOpen.setText("展开")
                    isOpen = true
                    binding.tagFlowPatientHistory.setMaxLine(2)
                    visibleList.removeAt(visibleList.size - 1)
                    updateTagDisplay()
                }
            }
        }
    }

    /**
     * Observes the stored history for chiefDoctorId. A null value is ignored, an empty list hides
     * the history panel, and otherwise the tags are built.
     */
    private fun showSearchHistory(){
        viewModel.querySearchHistory(chiefDoctorId).observe(this@PatientSearchActivity) {
            it?.let {
                // The delivered list is cast and reversed in place, so mList and the observed
                // value are the same list object.
                mList = it as MutableList<PatientSearchHistoryBean>
                mList.reverse()
                val childCount: Int = mList.size
                if (childCount > 0) {
                    visibleList = mutableListOf()
                    // Keeps at most the first ten entries: 14 entries give indices 0 to 9, and 4
                    // entries give 0 to 3.
                    if (childCount > 10) {
                        var i = 0
                        while (true) {
                            var newStr = mList[i].keyword
                            // substring(0, 15) keeps characters 0 to 14, so a 20-character keyword
                            // is stored back into its bean as its first 15 characters.
                            if (newStr != null && newStr.length > 15) {
                                newStr = newStr.substring(0, 15)
                                mList[i].keyword = newStr
                            }
                            visibleList.add(mList[i])
                            if (i >= 9) {
                                break
                            }
                            i++
                        }
                    } else if (childCount > 0) {
                        var i = 0
                        while (true) {
                            var newStr = mList[i].keyword
                            if (newStr != null && newStr.length > 15) {
                                newStr = newStr.substring(0, 15)
                                mList[i].keyword = newStr
                            }
                            visibleList.add(mList[i])
                            if (i >= childCount - 1) {
                                break
                            }
                            i++
                        }
                    }
                    //加载标签
                    binding.tagFlowPatientHistory.setMaxLine(2)
                    //适配器加载
                    binding.tagFlowPatientHistory.setAdapter(object : TagAdapter<PatientSearchHistoryBean?>(visibleList) {
                        // Draws every entry as a plain keyword tag, reading the text from
                        // visibleList rather than the bean argument. No toggle tag exists at this
                        // stage.
                        override fun getView(parent: FlowLayout, position: Int, bean: PatientSearchHistoryBean?): View {
                            val tagView = LayoutInflater.from(MSApplication.mContext)
                                    .inflate(R.layout.view_medical_guide_search_item_layout, binding.tagFlowPatientHistory, false)
                            val searchText: TextView = tagView.findViewById(R.id.view_search_tv_title)
                            searchText.text = visibleList[position].keyword
                            searchText.setTextColor(resources.getColor(R.color.color_222222))
                            searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_28px).toFloat())
                            searchText.setBackgroundResource(R.drawable.shape_circle_angle_bottom_left_e1e1e1_100)
                            return tagView
                        }
                    })
                    // updateTagDisplay asks the flow layout whether it overflows and how many
                    // children fit in two lines, so it runs 500 ms after the adapter is set rather
                    // than immediately. onDestroy removes this message if the screen closes first.
                    handler.sendEmptyMessageDelayed(0, 500)
                } else {
                    // With no history, the whole history panel is hidden.
                    binding.llPatientHistory.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * 刷新标签内容
     */
    private fun updateTagDisplay() {
        // Chooses visibleList from isOpen and the layout's current overflow state, then replaces
        // the adapter so the toggle tag lands where the click listener expects it.
        if (isOpen) {//展开
            if (binding.tagFlowPatientHistory.isOverflow()) {
                // For example, if the first two lines hold 7 tags, visibleList becomes mList[0..6]
                // and position 6 is drawn as the 展开 toggle, so six keywords show. mList always has
                // that many entries, because the counted children were built from its front.
                visibleTagCount = binding.tagFlowPatientHistory.getChildCountInLines(2)
                visibleList = ArrayList()
                var i = 0
                while (i < visibleTagCount) {
                    visibleList.add(mList[i])
                    i++
                }
            } else {
                // Without overflow, all kept entries show as keywords, under the same ten-entry
                // limit and 15-character cut as showSearchHistory.
                visibleList = ArrayList()
                val childCount: Int = mList.size
                if (childCount > 10) {
                    var i = 0
                    while (true) {
                        var newStr = mList[i].keyword
                        if (newStr != null && newStr.length > 15) {
                            newStr = newStr.substring(0, 15)
                            mList[i].keyword = newStr
                        }
                        visibleList.add(mList[i])
                        if (i >= 9) {
                            break
                        }
                        i++
                    }
                } else if (childCount > 0) {
                    var i = 0
                    while (true) {
                        var newStr = mList[i].keyword
                        if (newStr != null && newStr.length > 15) {
                            newStr = newStr.substring(0, 15)
                            mList[i].keyword = newStr
                        }
                        visibleList.add(mList[i])
                        if (i >= childCount - 1) {
                            break
                        }
                        i++
                    }
                }
            }
        } else {//收起
            // Ten-line mode takes up to ten entries; the last one is drawn as the 收起 toggle
            // instead of its keyword.
            visibleList = ArrayList()
            var childCount: Int = mList.size
            if (childCount > 10) {
                var i = 0
                while (true) {
                    var newStr = mList[i].keyword
                    if (newStr != null && newStr.length > 15) {
                        newStr = newStr.substring(0, 15)
                        mList[i].keyword = newStr
                    }
                    visibleList.add(mList[i])
                    if (i >= 9) {
                        break
                    }
                    i++
                }
            } else if (childCount > 0) {
                var i = 0
                while (true) {
                    var newStr = mList[i].keyword
                    if (newStr != null && newStr.length > 15) {
                        newStr = newStr.substring(0, 15)
                        mList[i].keyword = newStr
                    }
                    visibleList.add(mList[i])
                    if (i >= childCount - 1) {
                        break
                    }
                    i++
                }
            }
        }
        //适配器加载
        binding.tagFlowPatientHistory.setAdapter(object : TagAdapter<PatientSearchHistoryBean?>(visibleList) {
            // These branches must match the ones used to build visibleList and the ones in the tag
            // click listener. A position drawn as a toggle is the same position the listener
            // treats as the toggle.
            override fun getView(parent: FlowLayout, position: Int, bean: PatientSearchHistoryBean?): View {
                val tagView: View
                if (isOpen) {//展开
                    if (binding.tagFlowPatientHistory.isOverflow()) {
                        if (position == visibleTagCount - 1) {
                            tagView = LayoutInflater.from(MSApplication.mContext)
                                    .inflate(R.layout.view_medical_guide_more_item_layout, binding.tagFlowPatientHistory, false)
                            // tvOpen is repointed to this new toggle view, so the handler edits
                            // the tag that is on screen.
                            tvOpen = tagView.findViewById(R.id.tv_history_open)
                            val drawable = resources.getDrawable(R.drawable.ic_medical_guide_down_arrow)
                            // setCompoundDrawables draws with the drawable's existing bounds, so
                            // they are set to its minimum size first. The down arrow is placed
                            // below the text.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            tvOpen.setCompoundDrawables(null, null, null, drawable)
                            tvOpen.setText("展开")
                        } else {
                            tagView = LayoutInflater.from(MSApplication.mContext)
                                    .inflate(R.layout.view_medical_guide_search_item_layout, binding.tagFlowPatientHistory, false)
                            val searchText = tagView.findViewById<TextView>(R.id.view_search_tv_title)
                            searchText.text = visibleList[position].keyword
                            searchText.setTextColor(resources.getColor(R.color.color_222222))
                            searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_28px).toFloat())
                            searchText.setBackgroundResource(R.drawable.shape_circle_angle_bottom_left_e1e1e1_100)
                        }
                    } else {
                        tagView = LayoutInflater.from(MSApplication.mContext)
                                .inflate(R.layout.view_medical_guide_search_item_layout, binding.tagFlowPatientHistory, false)
                        val searchText = tagView.findViewById<TextView>(R.id.view_search_tv_title)
                        searchText.text = visibleList[position].keyword
                        searchText.setTextColor(resources.getColor(R.color.color_222222))
                        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_28px).toFloat())
                        searchText.setBackgroundResource(R.drawable.shape_circle_angle_bottom_left_e1e1e1_100)
                    }
                } else {//收起
                    if (position == visibleList.size - 1) {
                        tagView = LayoutInflater.from(MSApplication.mContext)
                                .inflate(R.layout.view_medical_guide_more_item_layout, binding.tagFlowPatientHistory, false)
                        tvOpen = tagView.findViewById(R.id.tv_history_open)
                        val drawable = resources.getDrawable(R.drawable.ic_medical_guide_up_arrow)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        // Places the up arrow above the 收起 text, using the bounds just set.
                        tvOpen.setCompoundDrawables(null, drawable, null, null)
                        tvOpen.setText("收起")
                    } else {
                        tagView = LayoutInflater.from(MSApplication.mContext)
                                .inflate(R.layout.view_medical_guide_search_item_layout, binding.tagFlowPatientHistory, false)
                        val searchText = tagView.findViewById<TextView>(R.id.view_search_tv_title)
                        searchText.text = visibleList[position].keyword
                        searchText.setTextColor(resources.getColor(R.color.color_222222))
                        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_28px).toFloat())
                        searchText.setBackgroundResource(R.drawable.shape_circle_angle_bottom_left_e1e1e1_100)
                    }
                }
                return tagView
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops all pending messages, including the delayed message 0, so a queued
        // updateTagDisplay does not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
