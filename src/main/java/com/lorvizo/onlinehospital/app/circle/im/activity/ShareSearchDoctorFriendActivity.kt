/*
 * Lets the user search their doctor friends by name and share an item to one of them, with the
 * item's type and id arriving as intent extras. onCreate sets up the list adapter, asks
 * DoctorFriendsViewModel to load friends, then wires listeners and observers. Each non-empty
 * friends emission is appended to allDoctorFriends, which the search action filters locally.
 * Picking a result opens a confirmation dialog, and the positive button calls
 * BoardsViewModel.share. The share result is observed, and its handler toasts and closes the
 * screen.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.im.adapter.ShareDoctorFriendsListAdapter
import com.lorvizo.onlinehospital.databinding.ActivitySearchDoctorFriendLayoutBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 搜索医生好友
 */
class ShareSearchDoctorFriendActivity : BaseActivity() {
    /**
     * A missing extra becomes an empty string, so share never receives a null type or id.
     */
    private val typeExtra: String by lazy { intent.getStringExtra(TYPE) ?: "" }
    private val idExtra: String by lazy { intent.getStringExtra(ID) ?: "" }


    /**
     * The same keys are written by start and read back by the lazy extras.
     */
    companion object {
        const val TYPE = "type"
        const val ID = "id"

        /**
         * 创建一个跳转到这个activity 的启动器
         */
        @JvmStatic
        fun start(context: Context,type: String, id: String?) {
            // id may be null; the lazy read then turns it into an empty string.
            val intent = Intent(context, ShareSearchDoctorFriendActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySearchDoctorFriendLayoutBinding
    private val doctorFriendsViewModel by viewModels<DoctorFriendsViewModel>()
    private val boardsViewModel by viewModels<BoardsViewModel>()

    private val allDoctorFriends = ArrayList<DoctorFriendsInfoBean>()
    private lateinit var searchAdapter: ShareDoctorFriendsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchDoctorFriendLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // A row click does not share directly; it opens a dialog naming the doctor, and the
        // dialog's click callback passes the clicked view on to startIm.
        searchAdapter = ShareDoctorFriendsListAdapter { view, item, position ->
            DialogUtils2.createTitledDialog(
                this@ShareSearchDoctorFriendActivity,
                "",
                ("把消息分享给" + item.doctorName),
                "确定",
                "取消",
                { clickedView -> startIm(clickedView, item, position) },
                false,
                false)
        }
        binding.mEmptyView.setEmptyMsg("未搜索到结果")
        binding.mEmptyView.mTextView?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.rvDoctorFriends.adapter = searchAdapter
        // Loading starts before the observers are registered; LiveData still delivers its latest
        // value once this activity's observer becomes active.
        doctorFriendsViewModel.loadFriends()
        initListener()
        observeViewModels()
    }

    /**
     * 点击确认按钮后把内容分享给所选医生
     */
    private fun startIm(view: View, item: DoctorFriendsInfoBean, position: Int) {
        // Only the dialog's positive button shares; any other view id does nothing.
        if ((view.id == R.id.positive_btn_layout)) {
            // Only the part of friendId before any "_1" is sent, with surrounding spaces trimmed.
            boardsViewModel.share(typeExtra, idExtra, item.friendId.replace("_1", "").trim(), "4")
        }
    }

    fun initData() {

    }

    private fun initListener() {
        binding.ivDeleteSearch.setNoFastClickListener {
            binding.etSearch.setText("")
        }
        // Search runs only on the keyboard's search action, and returning false leaves the default
        // editor handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    // When no friends have arrived yet, only the empty view is shown and the
                    // adapter keeps whatever list it already had.
                    if (allDoctorFriends.isEmpty()) {
                        binding.mEmptyView.visibility = View.VISIBLE
                    } else {
                        // The match is a case-sensitive substring test, so "Li" matches "Li Wei"
                        // but not "li wei", and a friend with a null name never matches.
                        val searchDoctorFriends = allDoctorFriends.filter {
                            it.doctorName?.contains(binding.etSearch.text.toString()) == true
                        }
                        searchAdapter.submitList(searchDoctorFriends.toList())
                        if (searchDoctorFriends.isEmpty()) {
                            binding.mEmptyView.visibility = View.VISIBLE
                        } else {
                            binding.mEmptyView.visibility = View.GONE
                        }
                    }
                } else {
                    ToastUtils.toast("请输入搜索内容")
                }
            }
            false
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModels() {
        doctorFriendsViewModel.friendsList.observe(this) {
            // Null or empty emissions are skipped; other emissions are added to the existing list
            // rather than replacing it.
            if (it.isNullOrEmpty().not()) {
                allDoctorFriends.addAll(it)
            }
        }
        boardsViewModel.shareLiveData.observe(this) {
            // The lambda given to showActivityResult toasts success and closes this screen.
            showActivityResult(it) { data ->
                ToastUtils.toast("分享成功")
                finish()
            }
        }
    }
}
