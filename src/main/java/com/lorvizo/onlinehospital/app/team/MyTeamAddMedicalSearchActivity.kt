/*
 * Lets the user search a team's doctors by keyword and pick one to invite as a collaborating
 * doctor. The team id arrives as an intent extra set by start and is passed with every query to
 * MyTeamViewModel.loadTeamDoctors. A query can be submitted from the keyboard's search action or
 * from the search text button; both trim the input and reject a blank one. Results come back
 * through the teamDoctors LiveData and replace the contents of doctorList, which the adapter
 * shares. Tapping a doctor other than the logged-in one opens MyTeamInviteAddActivity and closes
 * this screen.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamAddMedicalSearchAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTeamAddMedicalSearchBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.handleViewStatus
import com.lorvizo.onlinehospital.widget.ToastWidget

class MyTeamAddMedicalSearchActivity : BaseActivity() {

    companion object {
        const val EXTRA_TEAM_ID = "team_id"

        /**
         * The team id is read back in initView; if the extra is missing, an empty string is used
         * and still sent with each query.
         */
        fun start(context: Context, teamId: String) {
            val intent = Intent(context, MyTeamAddMedicalSearchActivity::class.java)
            intent.putExtra(EXTRA_TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamAddMedicalSearchBinding
    private val viewModel by viewModels<MyTeamViewModel>()

    /**
     * The adapter holds this same list instance, so results must be copied into it in place rather
     * than by assigning a new list, or the adapter would keep showing old rows.
     */
    private val doctorList = mutableListOf<MyTeamDoctorBean>()
    private lateinit var mSearchAdapter: MyTeamAddMedicalSearchAdapter
    private var teamId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAddMedicalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewStatus()
    }

    private fun initView() {
        teamId = intent.getStringExtra(EXTRA_TEAM_ID) ?: ""

        binding.backImage.setOnClickListener {
            finish()
        }
        // Focus is requested before the keyboard is shown so that it opens for the search field as
        // soon as the screen appears.
        binding.searchEditText.requestFocus()
        KeyboardUtils.showKeyboard(this, binding.searchEditText)
        // Returning true consumes only the search action, and other actions return false so they
        // keep their default handling. Input such as "  " trims to empty, so a toast is shown and
        // no request is made.
        binding.searchEditText.setOnEditorActionListener { v, i, event ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(v.text.toString().trim())) {
                    ToastUtils.showToastMessage("请输入搜索条件")
                    return@setOnEditorActionListener true
                }
                viewModel.loadTeamDoctors(
                    teamId, binding.searchEditText.text.toString().trim()
                )
                KeyboardUtils.hideKeyboard(this@MyTeamAddMedicalSearchActivity, binding.searchEditText)
                return@setOnEditorActionListener true
            }
            false
        }

        // The callback gets the tapped doctor bean and compares its doctorId with the logged-in
        // doctor_id. On a match it shows a toast and stays on this screen. Otherwise it opens the
        // invite screen with the bean and teamId, then finishes this one so that going back skips
        // the search.
        mSearchAdapter = MyTeamAddMedicalSearchAdapter(doctorList) {
            // 判断是否是自己请求邀请自己
            if (it.doctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
                ToastWidget.showToast("不能邀请自己作为协作医生")
                return@MyTeamAddMedicalSearchAdapter
            }
            // 邀请协作医生
            MyTeamInviteAddActivity.start(this, it, teamId)
            finish()
        }
        binding.searchRecyclerView.adapter = mSearchAdapter

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Visibility follows the raw, untrimmed text, so "  " shows the clear icon even though
            // a search with it is rejected.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.clearSearchImage.visibility = if (s.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Clearing the text fires onTextChanged with empty text, which hides this icon again.
        binding.clearSearchImage.setOnClickListener {
            binding.searchEditText.text.clear()
        }
        binding.teamSearchText.setOnClickListener {
            if (TextUtils.isEmpty(binding.searchEditText.text.toString().trim())) {
                ToastUtils.showToastMessage("请输入搜索条件")
                return@setOnClickListener
            }
            viewModel.loadTeamDoctors(
                teamId, binding.searchEditText.text.toString().trim()
            )
            KeyboardUtils.hideKeyboard(this@MyTeamAddMedicalSearchActivity, binding.searchEditText)
        }
    }

    private fun observeViewStatus() {
        // Loading shows a progress indicator and success refills doctorList. Completion hides the
        // indicator and shows the empty view only if doctorList has no items at the moment
        // onComplete runs.
        viewModel.teamDoctors.observe(this) { viewStatus ->
            viewStatus.handleViewStatus(
                onLoading = {
                    showLoading()
                },
                onComplete = {
                    dismissLoading()
                    binding.emptyView.visibility = if (doctorList.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.emptyView.setEmptyMsg("暂无符合条件的对象！")
                },
                onSuccess = { data ->
                    doctorList.clear()
                    doctorList.addAll(data)
                    mSearchAdapter.notifyDataSetChanged()
                }
            )
        }
    }

    fun onAfterInit() {

    }
}
