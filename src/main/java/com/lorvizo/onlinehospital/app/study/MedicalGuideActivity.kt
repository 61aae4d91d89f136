/*
 * Shows a paged list of medical guides that can be filtered by department and organization and
 * sorted by newest or hottest. Each user action updates one of the filter fields, resets pageNum
 * to 1 and calls viewModel.loadMedicalGuide with the page, page size, department JSON,
 * organization ids and sort order. Results come back through getMedicalGuide, whose observer
 * replaces or appends to items and passes the list to the adapter. The fields pageNum, loadedPage
 * and items are shared between the request side and the result side. initView sends the first
 * request before observeViewModel registers the observer.
 */
package com.lorvizo.onlinehospital.app.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.medicalguide.search.activity.MedicalGuideSearchActivity
import com.lorvizo.onlinehospital.app.study.adapter.MedicalGuideNewAdapter
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentBean
import com.lorvizo.onlinehospital.app.study.dialog.StudyDepartmentDialog
import com.lorvizo.onlinehospital.app.study.dialog.StudyMedicalGuideOrganizationDialog
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.ActivityMedicalGuideNewBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 医学指南
 */
class MedicalGuideActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initView runs, so every listener and the observer can use it.
     */
    private lateinit var binding: ActivityMedicalGuideNewBinding

    private lateinit var mMedicalGuideNewAdapter: MedicalGuideNewAdapter

    private val viewModel: StudyViewModel by viewModels()


    /**
     * The page asked for by the latest request. The success handler reads it to choose between
     * replacing the rows (page 1) and appending to them.
     */
    private var pageNum = 1
    /**
     * The last page that loaded successfully, copied from pageNum only on success. If a request
     * for page 3 fails, this stays at 2, so the next load-more asks for page 3 again instead of
     * skipping it.
     */
    private var loadedPage = 0
    /**
     * The no-more-data check in the success handler uses the literal 10, which matches this value.
     */
    private val pageSize = 10
    /**
     * The Gson JSON of the department list picked in the dialog, empty until a choice is made. It
     * is also handed back to the dialog so the dialog can show the current selection.
     */
    private var departmentJson = ""
    private val departments = mutableListOf<StudyDepartmentBean>()
    /**
     * The id string returned by the organization dialog. Reset sets it back to empty.
     */
    private var organizationIds = ""
    /**
     * "1" means newest and "2" means hottest, following the radio button mapping below.
     */
    private var sortOrder = "1"
    /**
     * The rows shown so far. The same mutable list is passed to submitList on every success, and
     * notifyDataSetChanged follows it so the rows are redrawn.
     */
    private val items = mutableListOf<MedicalGuideItemBean>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MedicalGuideActivity::class.java))
        }
    }

    /**
     * The base content view is set with the inflated root before initView wires any listeners to
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicalGuideNewBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("医学指南")
        setLeftIcon(R.drawable.ic_top_left_back)

        initView()
        observeViewModel()
    }

    private fun initView() {
        setClickListeners {
            finish()
        }
        binding.rvMedicalGuide.apply {

            // Opens the details screen and passes the tapped item's id under "guide_id".
            mMedicalGuideNewAdapter = MedicalGuideNewAdapter { ite ->
                //点击了帖子了
                val intent = Intent(this@MedicalGuideActivity, MedicalGuideDetailsActivity::class.java)
                intent.putExtra("guide_id", ite.id)
                startActivity(intent)
            }
            adapter = mMedicalGuideNewAdapter
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is set to the one after the last page that loaded, so the request asks
                // for the next page, e.g. 1 -> 2 after the first ten rows.
                pageNum = loadedPage + 1
                viewModel.loadMedicalGuide(
                    pageNum.toString(),
                    pageSize.toString(),
                    departmentJson,
                    organizationIds, sortOrder
                )

            }

            // Pull-to-refresh keeps the current filters and sort order and starts again at page 1,
            // so the success handler clears the old rows.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadMedicalGuide(
                    pageNum.toString(),
                    pageSize.toString(),
                    departmentJson,
                    organizationIds, sortOrder
                )
            }
        })

        // Collapses the app bar and marks this tab as selected. Both the confirm callback and the
        // reset callback serialize the returned list to JSON and reload from page 1. Dismissing
        // the dialog clears both tab highlights.
        binding.tvFilterDepartment.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.tvFilterDepartment.isSelected = true
            binding.tvFilterOrganization.isSelected = false

            StudyDepartmentDialog.show26(
                supportFragmentManager,

                140f,
                departmentJson,
                clickCallBack = { items ->
                    val json = Gson().toJson(items)
                    departmentJson = json

                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                }, clickResetCallBack = { items ->
                    val json = Gson().toJson(items)
                    departmentJson = json

                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                },
                clickDismissCallBack = {
                    binding.tvFilterDepartment.isSelected = false
                    binding.tvFilterOrganization.isSelected = false
                })
        }

        // Confirm stores the returned id string and reset empties it. Both keep the department
        // filter and reload from page 1.
        binding.tvFilterOrganization.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.tvFilterDepartment.isSelected = false
            binding.tvFilterOrganization.isSelected = true

            StudyMedicalGuideOrganizationDialog.show30(
                supportFragmentManager,

                clickCallBack = { selectIds ->
                    organizationIds = selectIds

                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                }, clickResetCallBack = {
                    organizationIds = ""

                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                }, clickDismissCallBack = {
                    binding.tvFilterDepartment.isSelected = false
                    binding.tvFilterOrganization.isSelected = false
                }
            )
        }

        binding.llMedicalGuideSearch.setNoFastClickListener {
            val intent = Intent(this@MedicalGuideActivity, MedicalGuideSearchActivity::class.java)
            startActivity(intent)
        }

        // Switching sort order reloads from page 1 with the same filters. A checked id other than
        // these two buttons triggers no request.
        binding.rgMost.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_hottest -> {
                    sortOrder = "2"
                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                }

                R.id.rb_newest -> {
                    sortOrder = "1"
                    pageNum = 1
                    viewModel.loadMedicalGuide(
                        pageNum.toString(),
                        pageSize.toString(),
                        departmentJson,
                        organizationIds, sortOrder
                    )
                }
            }
        }
        // The first request uses page 1, no department, no organization and newest-first.
        viewModel.loadMedicalGuide(
            pageNum.toString(),
            pageSize.toString(),
            departmentJson,
            organizationIds, sortOrder
        )

    }

    /**
     * The onFinally block stops both the refresh and load-more animations, whichever of them
     * started the request. It shows the empty layout whenever items holds no rows.
     */
    private fun observeViewModel() {

        viewModel.getMedicalGuide.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.emptyLayout.visibility =
                        if (items.size == 0) View.VISIBLE else View.GONE
                    binding.emptyLayout.setEmptyMsg("暂无记录")

                    binding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
                    val mTextView = binding.emptyLayout.mTextView
                    mTextView?.setTextColor(ContextCompat.getColor(this@MedicalGuideActivity, R.color.color_999999))
                },
                success = {
                    loadedPage = pageNum
                    if (pageNum == 1) {
                        // Clearing only for page 1 makes a refresh, filter change or sort change
                        // replace the list, while later pages add to it.
                        items.clear()
                    }
                    val b = it.list!!.isNotEmpty()

                    if (b) {
                        items.addAll(it.list!!)
                        // A page shorter than 10 rows is treated as the last one. For example, 7
                        // rows on page 3 turns off further loading. Exactly 10 rows leaves
                        // load-more on, and the next page may come back empty.
                        if (it.list!!.size < 10) {
                            binding?.smartRefreshLayout?.finishRefreshWithNoMoreData()
                            binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        }

                    } else {
                        // An empty page also ends loading. On page 1 this leaves items empty, so
                        // onFinally shows the empty layout.
                        binding?.smartRefreshLayout?.finishRefreshWithNoMoreData()
                        binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    mMedicalGuideNewAdapter.submitList(items)
                    mMedicalGuideNewAdapter.notifyDataSetChanged()
                })
        }
    }

    fun initData() {}
}
