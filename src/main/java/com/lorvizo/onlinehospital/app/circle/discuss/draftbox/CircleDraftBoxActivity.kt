/*
 * Shows the user's saved circle drafts in a paged list with pull-to-refresh and load-more, and
 * lets each draft be reopened for posting or deleted after a confirmation dialog. loadDrafts
 * fetches pages of 20 for the current page counter and replaces or extends draftList.
 * deleteDraftRequest removes the row at selectedPosition once the request succeeds. Both paths
 * submit a fresh copy of draftList to CircleDraftBoxAdapter and toggle the empty view, so
 * draftList is the list the adapter mirrors.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.draftbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.api.CircleApiService
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean.CircleDraftBoxBean
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean.CircleDraftBoxListBean
import com.lorvizo.onlinehospital.databinding.ActivityCircleDraftBoxLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class CircleDraftBoxActivity : BaseActivity() {

    /**
     * One-based page to request next; refresh resets it to 1 and load-more increments it before
     * loadDrafts reads it.
     */
    private var page = 1
    /**
     * Index of the draft being deleted, set on confirmation and reset to -1 after a successful
     * delete.
     */
    private var selectedPosition = -1
    /**
     * Keeps the first onResume from repeating the load that onCreate already started.
     */
    private var firstLoad = true

    private lateinit var binding: ActivityCircleDraftBoxLayoutBinding
    private lateinit var mAdapter: CircleDraftBoxAdapter
    private val draftList = mutableListOf<CircleDraftBoxBean>()

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CircleDraftBoxActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleDraftBoxLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.emptyView.setEmptyMsg("暂无草稿")
        binding.ivCloseDraftBox.setNoFastClickListener { finish() }
        mAdapter = CircleDraftBoxAdapter { view, bean, i ->
            when (view.id) {
                R.id.tv_box_commit -> InitiateDisCussActivity.launch2(this, bean.id)
                R.id.tv_box_delete -> DialogUtils2.createTitledDialog(
                    this,
                    "",
                    "确定删除？",
                    "确定",
                    "取消",
                    {
                        // Only the positive button starts the delete, and the index is stored
                        // first because the success callback uses it to remove the row.
                        if (it.id == R.id.positive_btn_layout) {
                            selectedPosition = i
                            deleteDraftRequest(bean.id)
                        }
                    }, false, false
                )
            }
        }
        binding.rvDraftBox.adapter = mAdapter
        loadDrafts(true)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadDrafts(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadDrafts(false)
        }

    }

    private fun deleteDraftRequest(id: String?) {
        if (id == null)
            return
        val params = mutableMapOf<String, String>()
        params["id"] = id
        // On success the row is removed locally instead of reloading. A new copy of the list is
        // submitted because ListAdapter ignores a list instance it already holds.
        RetrofitRegistry.getRetrofit15().create(CircleApiService::class.java)
                .deleteDraftObservable(params).subscribeWithLoading(
            activity = this,
            onSuccess = {
                draftList.removeAt(selectedPosition)
                binding.emptyView.isVisible = draftList.isEmpty()
                mAdapter.submitList(draftList.toMutableList())
                selectedPosition = -1
            })
    }

    fun onDataReady() {
    }

    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            // Reloads from page 1 on every later resume so changes made on other screens show up.
            page = 1
            loadDrafts(false)
        }
        firstLoad = false
    }

    /**
     * Sends the page counter with a fixed page size of 20; for example, after two load-mores page
     * is 3 and the request carries page=3, pagesize=20.
     */
    private fun loadDrafts(showLoading: Boolean) {
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["pagesize"] = "20"
        RetrofitRegistry.getRetrofit15().create(CircleApiService::class.java)
                .getDraftListObservable(params).subscribeWithLoading(
            activity = this,
            showLoading = showLoading,
            onNext = {
                if (page > 1) {
                    page--
                }
            },
            onEnd = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            onSuccess = { res: HttpResponse<CircleDraftBoxListBean> ->
                if (page == 1) draftList.clear()
                if (res.data.list.isNullOrEmpty().not()) {
                    // Pages after the first append to what is already loaded; a null or empty page
                    // adds nothing, so the empty view shows only when draftList has no rows.
                    draftList.addAll(res.data.list!!)
                }
                binding.emptyView.isGone = draftList.isNotEmpty()
                mAdapter.submitList(draftList.toMutableList())
            }
        )
    }

}
