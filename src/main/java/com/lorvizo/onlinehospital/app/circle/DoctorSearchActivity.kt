/*
 * A search screen where a doctor types a keyword, runs a doctor search and opens a result's circle
 * home page. Search history of type "2" is saved, read and cleared through PatientManageViewModel
 * and shown as tags; tapping a tag runs the search again. Results arrive from
 * DoctorCircleViewModel's LiveData and switch the screen between the result list, an empty message
 * and the history area. Loading is shown when a search starts and dismissed in the result
 * observer's onFinally.
 */
package com.lorvizo.onlinehospital.app.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.friend.adapter.DoctorSearchFriendsAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityDoctorSearchBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.plv.thirdpart.blankj.utilcode.util.KeyboardUtils

// 医生搜索
class DoctorSearchActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DoctorSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before initView, so every listener and observer can use it.
     */
    private lateinit var binding: ActivityDoctorSearchBinding
    private lateinit var mDoctorSearchFriendsAdapter: DoctorSearchFriendsAdapter

    // 查询历史
    private var searchHistory: MutableList<PatientSearchHistoryBean> = mutableListOf()
    /**
     * The last submitted term, set either by the keyboard search action or by a history tag tap.
     */
    private var keyword = ""

    private val circleViewModel by viewModels<DoctorCircleViewModel>()
    private val patientViewModel by viewModels<PatientManageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run first because the result observer calls the lateinit adapter it
        // creates.
        initView()
        observeViewModels()
    }

    fun onReady() {
    }

    private fun initView() {
        // A row click opens the circle home only when the bean has a doctor_id; rows without one
        // do nothing.
        mDoctorSearchFriendsAdapter = DoctorSearchFriendsAdapter() { view, bean, position ->
            bean.doctor_id?.let { doctorId ->
                DoctorCircleHomeActivity.start(this@DoctorSearchActivity, doctorId)
            }
        }
        binding.searchRv.adapter = mDoctorSearchFriendsAdapter

        binding.clearIv.setNoFastClickListener {
            binding.searchEdit.setText("")
            binding.clearIv.visibility = View.GONE
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The clear icon shows only while the text has a non-blank character, so spaces alone
            // keep it hidden.
            override fun afterTextChanged(editable: Editable) {
                binding.clearIv.visibility = if (editable.isBlank()) View.GONE else View.VISIBLE
            }
        })
        // The action is consumed only for IME_ACTION_SEARCH outside a fast double click. A blank
        // keyword is still consumed, but nothing is saved or searched and the keyboard stays open.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (!ClickGuard.isFastDoubleClick()) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.searchEdit.text.toString().trim()
                    if (!TextUtils.isEmpty(keyword)) {
                        KeyboardUtils.hideSoftInput(binding.searchEdit)
                        val searchBean = PatientSearchHistoryBean()
                        searchBean.keyword = keyword
                        // The same doctor_id fills both fields, and type "2" matches the value
                        // used when this screen queries and clears history.
                        searchBean.doctorId = user().doctor_id
                        searchBean.chiefDoctorId = user().doctor_id
                        searchBean.type = "2"
                        patientViewModel.saveSearchHistory(searchBean)
                        // The history area is hidden and the list shown before results arrive; the
                        // observer then decides between the list and the empty message.
                        binding.historyLayout.visibility = View.GONE
                        binding.searchRv.visibility = View.VISIBLE
                        searchDoctors(keyword)
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        binding.cancelTv.setOnClickListener {
            finish()
        }
        // History is cleared, locally and through the view model, only when the dialog's positive
        // button is pressed.
        binding.deleteIv.setOnClickListener {
            DialogUtils2.showMessageDialog(
                this,
                "清除全部查询记录", "确定", "取消", false
            ) {
                if (it.id == R.id.positive_btn_layout) {
                    searchHistory.clear()
                    val doctorId = user().doctor_id
                    patientViewModel.clearSearchHistory(doctorId,"2")
                    binding.historyLayout.visibility = View.GONE
                }
            }
        }
        // The position indexes the same reversed list passed to the TagAdapter, so the tapped tag
        // and the keyword match. A tag search is not saved to history again.
        binding.historyTagFlow.setOnTagClickListener { view, position, parent ->
            keyword = searchHistory[position].keyword
            binding.searchEdit.setText(keyword)
            searchDoctors(keyword)
            true
        }
    }

    // 搜索
    private fun searchDoctors(s: String) {
        // Paired with dismissLoading in the result observer's onFinally, so the indicator closes
        // on success or failure.
        showLoading()
        circleViewModel.searchDoctors(s)
    }

    private fun observeViewModels() {
        patientViewModel.querySearchHistory(
            user().doctor_id, "2"
        ).observe(this) { it ->
            it?.let {
                // The list is reassigned here, so later tag clicks and setupTagAdapter both read
                // this reversed list, where items from the end of the returned list come first.
                searchHistory = it as MutableList<PatientSearchHistoryBean>
                searchHistory.reverse()
                // An empty or cleared history hides the whole history area instead of showing an
                // empty tag flow.
                if (searchHistory.size > 0) {
                    setupTagAdapter()
                } else {
                    binding.historyLayout.visibility = View.GONE
                }
            }
        }
        // Any result hides the history area. With three results the list shows them; with zero the
        // adapter is emptied, the list hidden and the "未搜索到结果" message shown.
        circleViewModel.getDoctorSearchResult().observe(this) { vs ->
            this.showActivityResult(vs, onFinally = {
                dismissLoading()
            }, success = { data ->
                if (data.isEmpty()) {
                    mDoctorSearchFriendsAdapter.submitList(listOf())
                    mDoctorSearchFriendsAdapter.notifyDataSetChanged()
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyLayout.setEmptyMsg("未搜索到结果")
                    binding.searchRv.visibility = View.GONE
                    binding.historyLayout.visibility = View.GONE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    binding.searchRv.visibility = View.VISIBLE
                    binding.historyLayout.visibility = View.GONE
                    mDoctorSearchFriendsAdapter.submitList(data)
                    mDoctorSearchFriendsAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    // 历史搜索记录的显示
    private fun setupTagAdapter() {
        // A new adapter is built each time the history emits, wrapping the current searchHistory
        // list.
        val tagAdapter = object : TagAdapter<PatientSearchHistoryBean>(searchHistory) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: PatientSearchHistoryBean
            ): View {
                // Inflation uses the application context, and historyTagFlow as parent only for
                // layout params, since attach is false.
                val view: View = LayoutInflater.from(MSApplication.mContext)
                    .inflate(R.layout.view_doctor_search_item_layout, binding.historyTagFlow, false)
                val titleTv: TextView = view.findViewById(R.id.view_search_tv_title)
                titleTv.text = t.keyword
                return view
            }
        }
        binding.historyTagFlow.adapter = tagAdapter
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested 200 ms after resume, not at once, letting the edit field
        // become ready to take focus.
        binding.searchEdit.postDelayed({ KeyboardUtils.showSoftInput(binding.searchEdit) }, 200)
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open over the next screen.
        KeyboardUtils.hideSoftInput(binding.searchEdit)
    }
}
