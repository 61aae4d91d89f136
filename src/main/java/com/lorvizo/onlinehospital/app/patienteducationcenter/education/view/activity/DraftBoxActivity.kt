/*
 * Lists the current user's saved drafts so each one can be reopened in YLEditorActivity or deleted
 * after a confirmation dialog. The doctor id arrives as an intent extra set by start. The list is
 * fetched once in onCreate and again on every later resume and after each successful delete. When
 * the stored role is "4", the broker endpoints are used and the doctor id is sent as
 * real_doctor_id; otherwise only the access token is sent.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.DraftBoxAdapter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DraftBoxInfo
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityDraftBoxLayoutBinding
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlin.jvm.JvmStatic

class DraftBoxActivity : BaseActivity() {

    private lateinit var binding: ActivityDraftBoxLayoutBinding
    private lateinit var mAdapter : DraftBoxAdapter
    private var draftList : MutableList<DraftBoxInfo> = mutableListOf()
    private var currentPage = 1
    // 判断是否是初次加载
    private var isFirstResume = true
    /**
     * Lazy, so the intent is read only after the activity exists; a missing extra becomes an empty
     * string, which is then sent as real_doctor_id.
     */
    private val doctorId : String by lazy {
        intent.getStringExtra("doctor_id")?:""
    }
    companion object {
        @JvmStatic
        fun start(context: Context,doctorId: String) {
            val intent = Intent(context, DraftBoxActivity::class.java)
            intent.putExtra("doctor_id",doctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDraftBoxLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImage.setNoFastClickListener{ finish() }
        // The callback passes the clicked child view, its draft and its position; it branches on
        // the view id, and clicks on any other id do nothing.
        mAdapter = DraftBoxAdapter { view, bean,i ->
            when(view.id){
                R.id.tv_box_commit ->{
                    // Passing both the draft id and the doctor id lets the editor reopen this
                    // draft for the same doctor.
                    startActivity(Intent(this@DraftBoxActivity,YLEditorActivity::class.java)
                        .apply {
                            putExtra("draft_id",bean.draft_id)
                            putExtra("doctor_id",doctorId)
                        }
                    )
                }
                R.id.tv_box_delete ->{
                    // The delete request runs only when the user confirms; cancelling leaves the
                    // list unchanged.
                    CommonDialog2.showIconDialog(this,content="确定删除？",confirmText="确定",cancelText="取消"){
                        deleteDraft(bean.draft_id,i)
                    }
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
        // Pull-to-refresh and load-more are both off because the whole list arrives in one
        // request; the onEnd callbacks in loadDrafts still stop any running refresh or load-more
        // animation.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        loadDrafts(true)
    }

    /**
     * Uses the same role split as loadDrafts; on success the list is fetched again from the server
     * rather than the row being removed locally, so the screen matches the server state.
     */
    private fun deleteDraft(draftId: String, i: Int) {
        val userAccessToken = UserPrefs.getInstance(this).loginKey
        if ("4" == UserPrefs.getInstance(this).role){
            val params = mapOf(
                "user_access_token" to userAccessToken,
                "draft_id" to draftId,
                "real_doctor_id" to doctorId
            )
            RetrofitRegistry.getRetrofit14().create(EducationApi :: class.java)
                .deleteBrokerDraft(params)
                .subscribeWithLoading(this){
                    loadDrafts(false)
                }
        }else{
            val params = mapOf(
                "user_access_token" to userAccessToken,
                "draft_id" to draftId
            )
            RetrofitRegistry.getRetrofit14().create(EducationApi :: class.java)
                .deleteDraft(params)
                .subscribeWithLoading(this){
                    loadDrafts(false)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // On launch onResume runs right after onCreate, which already loaded the list, so the
        // first call is skipped; later resumes, such as returning from the editor, reload quietly
        // to pick up edits.
        if (!isFirstResume){
            loadDrafts(false)
        }
        isFirstResume = false
    }

    private fun loadDrafts(showLoading: Boolean) {
        val userAccessToken = UserPrefs.getInstance(this).loginKey
        if ("4" == UserPrefs.getInstance(this).role){
            val params = mapOf(
                "user_access_token" to userAccessToken,
                "real_doctor_id" to doctorId
            )
            RetrofitRegistry.getRetrofit14().create(EducationApi :: class.java)
                .getBrokerDraftList(params)
                .subscribeWithLoading(this,showLoading = showLoading, onEnd = { binding.refreshLayout.finishRefresh();binding.refreshLayout.finishLoadMore() }){
                    // The empty view shows only when the response holds no drafts, and submitList
                    // replaces the adapter's entire list with the response.
                    binding.emptyView.root.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                    mAdapter.submitList(it.data)
                }
        }else{
            val params = mapOf(
                "user_access_token" to userAccessToken
            )
            RetrofitRegistry.getRetrofit14().create(EducationApi :: class.java)
                .getDraftList(params)
                .subscribeWithLoading(this,showLoading = showLoading, onEnd = { binding.refreshLayout.finishRefresh();binding.refreshLayout.finishLoadMore() }){
                    binding.emptyView.root.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                    mAdapter.submitList(it.data)
                }
        }


    }

}
