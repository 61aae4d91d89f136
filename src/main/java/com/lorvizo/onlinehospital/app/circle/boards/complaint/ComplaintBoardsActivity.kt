/*
 * Collects a report on a post or comment by showing the reported user and content from intent
 * extras, loading the violation categories, and letting the user toggle any number of them before
 * submitting. onCreate wires the adapter, starts observing both ViewModel states, requests the
 * categories and attaches the submit listener. Selection is kept twice, in each bean's isSelected
 * flag and in the comma-joined selectedCateIds string, and the adapter callback updates both
 * together. The submit result drives a loading indicator and then a dialog.
 */
package com.lorvizo.onlinehospital.app.circle.boards.complaint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

import androidx.lifecycle.ViewModelProvider

import com.lorvizo.onlinehospital.app.circle.boards.adapter.BoardsComplaintsAdapter
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsComplaintsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.ComplaintBoardsBean
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityComplaintBoardsLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.request.showActivityResult

class ComplaintBoardsActivity : BaseActivity() {
    companion object {
        const val EXTRA_COMPLAINT_CONTENT = "complaint_content"
        const val EXTRA_DOCTOR_ID = "doctor_id"
        const val EXTRA_COMMENT_ID = "comment_id"
        const val EXTRA_POST_TYPE = "post_type"
        const val EXTRA_COMPLAINT_USER = "complaint_user"
        /**
         * Null arguments go in as null extras, which the lazy properties below turn into empty
         * strings.
         */
        @JvmStatic
        fun start(
            context: Activity,
            doctorId: String?,
            commentId: String?,
            postType: String?,
            complaintUser: String?,
            complaintContent: String?
        ) {
            val starter = Intent(context, ComplaintBoardsActivity::class.java)
            starter.putExtra(EXTRA_DOCTOR_ID, doctorId)
            starter.putExtra(EXTRA_COMMENT_ID, commentId)
            starter.putExtra(EXTRA_POST_TYPE, postType)
            starter.putExtra(EXTRA_COMPLAINT_USER, complaintUser)
            starter.putExtra(EXTRA_COMPLAINT_CONTENT, complaintContent)
            context.startActivity(starter)
        }
    }

    private lateinit var boardsViewModel: BoardsViewModel
    private val items = mutableListOf<BoardsComplaintsBean>()
    private  lateinit var adapter: BoardsComplaintsAdapter
    private lateinit var  binding: ActivityComplaintBoardsLayoutBinding
    /**
     * Each extra is read on first access, which happens after onCreate has the intent, and an
     * absent extra becomes "".
     */
    private val doctorId: String by lazy { intent.getStringExtra(
        EXTRA_DOCTOR_ID)?:"" }
    private val commentId: String by lazy {intent.getStringExtra(EXTRA_COMMENT_ID)?:""}
    private val postType: String by lazy {intent.getStringExtra(EXTRA_POST_TYPE)?:""}
    private val complaintUser: String by lazy {intent.getStringExtra(EXTRA_COMPLAINT_USER)?:""}
    private val complaintContent: String by lazy {intent.getStringExtra(EXTRA_COMPLAINT_CONTENT)?:""}

    /**
     * Holds the cate_ids in the order they were picked; while it is empty, submission is refused
     * with a toast.
     */
    private var selectedCateIds: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintBoardsLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase( binding.root)
        boardsViewModel = ViewModelProvider(this).get(BoardsViewModel::class.java)
        setupBackTitle("举报")
        binding.tvComplaintUserTitleValue.text = complaintUser
        binding.tvComplaintContentTitleValue.text = complaintContent
        // Toggle example: picking 3 and then 5 gives "3,5"; picking 3 again splits the string into
        // [3, 5], filters out 3 and rejoins it as "5". Matching is by cate_id, so every bean with
        // the tapped id flips.
        adapter = BoardsComplaintsAdapter { _, btn, _ ->
            items.forEach { item ->
                if (btn.cate_id == item.cate_id) {
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        selectedCateIds = if (TextUtils.isEmpty(selectedCateIds)) (item.cate_id?:"") else "${selectedCateIds},${item.cate_id?:""}"
                    } else {
                        // drop the deselected category so it is not submitted
                        selectedCateIds = selectedCateIds.split(",").filter { it != (item.cate_id ?: "") }.joinToString(",")
                    }
                }
            }
            // The beans are changed in place inside the list the adapter already holds, so a
            // resubmitted list would show no difference and a full rebind is what makes the new
            // selection visible.
            adapter.notifyDataSetChanged()
        }
        binding.rvComplaint.setAdapter(adapter)
        observeViewModel()
        boardsViewModel.loadComplaints()
        initListener()
    }

    private fun initListener(){
        binding.tvCommit.setNoFastClickListener {
            // doctorId, commentId and postType are sent as read from the intent, possibly as empty
            // strings.
            if (!TextUtils.isEmpty(selectedCateIds)) {
                boardsViewModel.reportContent(doctorId,commentId,postType, selectedCateIds)
            }else{
                ToastUtils.showToast("请选择违规类型！")
            }
        }
    }

    private fun observeViewModel() {
        boardsViewModel.complaintsLiveData.observe(this) { result ->
            handleListResult(result)
        }
        boardsViewModel.reportLiveData.observe(this) { result ->
            handleSubmitResult(result)
        }
    }

    private fun handleListResult(result: Result<List<BoardsComplaintsBean>>) {
        showActivityResult(
            result,
            success = { list ->
                if (list.isNullOrEmpty()) {

                }
                items.addAll(list)
                adapter.submitList(items)

            }
        )
    }


    private fun handleSubmitResult(result: Result<ComplaintBoardsBean>) {
        dispatchResultSimple(
            result,
            onLoading = {
                showLoading()
            },
            success = { result ->
                if (result?.msg?.contains("您已举报")==true) {
                    CommonDialog2.showIconDialog(
                        this,
                        content = result.msg,
                        confirmText = "关闭",
                        onConfirm = { }
                    )
                }else{
                    CommonDialog2.showIconDialog(
                        this,
                        content = "管理员将根据您的举报信息尽快处理违规现象，文明社区感谢您的参与！",
                        confirmText = "我知道了",
                        onConfirm = {
                            finish()
                        }
                    )
                }
            },
            onFinally = {
                dismissLoading()
            }
        )
    }
    /**
     * Left empty because the categories are requested from onCreate.
     */
    fun initData() {
    }


}
