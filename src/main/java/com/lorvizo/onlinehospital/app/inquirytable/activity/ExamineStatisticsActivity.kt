/*
 * Shows a questionnaire's summary counts and a paged list of its send records, and lets the doctor
 * send a reminder. onCreate starts three flow collectors on the view model and then requests the
 * summary and the first list page. The page counter, status filter and accumulated list mList are
 * shared by the pull-to-refresh, load-more and tab handlers, and results come back through
 * handleList. Tapping a list row opens a web detail page for that patient and send.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.adapter.ExamineStatisticsAdapter
import com.lorvizo.onlinehospital.app.inquirytable.adapter.ExamineStatisticsListAdapter
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsDetailBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatisticsItem
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.databinding.ActivityExamineStatisticsLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ExamineStatisticsActivity : BaseActivity() {
    private var _binding: ActivityExamineStatisticsLayoutBinding? = null
    /**
     * Non-null only from the inflate in onCreate onward, so any access before that throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ExamineViewModel>()
    private val statisticsAdapter by lazy { ExamineStatisticsAdapter() }
    private val listAdapter by lazy { ExamineStatisticsListAdapter(::openDetailWeb) }
    /**
     * One-based page index; handleList treats 1 as "replace the list" and any other value as
     * "append".
     */
    private var page = 1
    /**
     * Current tab filter, taken from the checked RadioButton's tag; "0" is the initial value and
     * the fallback when a tag is missing or not a String.
     */
    private var status = "0"
    /**
     * Rows gathered across all loaded pages for the current status; it is handed to the list
     * adapter.
     */
    private var mList = mutableListOf<ExamineStatisticsDetailBean>()
    /**
     * Both extras fall back to an empty string when the activity is started without them, so
     * requests still run, with an empty id.
     */
    private val questionnaireId: String by lazy { intent.getStringExtra(EXTRA_QUESTIONNAIRE_ID) ?: "" }
    private val questionnaireName: String by lazy { intent.getStringExtra(EXTRA_QUESTIONNAIRE_NAME) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityExamineStatisticsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeFlows()
        showLoading()
        // The summary and the list are separate requests; only the first list page is loaded here,
        // with the default status.
        viewModel.loadStatistics(questionnaireId)
        viewModel.loadStatisticsList(questionnaireId, page.toString(), status)
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Result of the reminder action: toggles the loading dialog and shows a
                // confirmation toast on success.
                viewModel.submitResultFlow.collect { response ->
                    dispatchResult(
                        data = response,
                        onLoading = { showLoading() },
                        onFinally = { dismissLoading() },
                        success = { ToastUtils.showToast("已提醒") }
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The summary result fills the five-tile adapter; finishing also ends any refresh
                // or load-more animation.
                viewModel.statisticsFlow.collect { response ->
                    dispatchResult(
                        data = response,
                        onLoading = { showLoading() },
                        onFinally = { dismissAndFinishRefresh() },
                        success = { data ->
                            submitStatistics(data)
                        }
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The list result has no onLoading step, so paging and tab switches rely on the
                // refresh layout's own indicators rather than the dialog.
                viewModel.statisticsListFlow.collect { response ->
                    dispatchResult(
                        data = response,
                        onFinally = { dismissAndFinishRefresh() },
                        success = { data ->
                            handleList(data)
                        }
                    )
                }
            }
        }
    }

    private fun initView() {
        binding.backButton.setNoFastClickListener { finish() }
        // Fires on every check change; updateTabs works out which button is now checked.
        binding.radioGroup.setOnCheckedChangeListener { _, _ -> updateTabs() }
        binding.titleText.text = questionnaireName
        binding.examineStatisticsRecycler.adapter = statisticsAdapter
        binding.examineStatisticsListRecycler.adapter = listAdapter
        // load more: next page
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            page++
            viewModel.loadStatisticsList(questionnaireId, page.toString(), status)
        })
        // refresh: back to the first page
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            page = 1
            // Resetting page to 1 makes handleList clear the old rows before adding the fresh
            // ones.
            viewModel.loadStatisticsList(questionnaireId, page.toString(), status)
        })
        // The reminder covers the whole questionnaire, not a selected row.
        binding.remindText.setNoFastClickListener {
            viewModel.submitExamine(questionnaireId)
        }
    }

    /**
     * Restyles every RadioButton and reloads the list for the checked one only; non-RadioButton
     * children are skipped by the safe cast.
     */
    private fun updateTabs() {
        for (i in 0 until binding.radioGroup.childCount) {
            val btn = binding.radioGroup.getChildAt(i) as? RadioButton
            btn?.let {
                if (it.isChecked) {
                    // Changing the filter restarts paging, so rows from another status are never
                    // mixed into mList.
                    page = 1
                    status = (it.tag as? String) ?: "0"
                    viewModel.loadStatisticsList(questionnaireId, page.toString(), status)
                    it.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    it.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    private fun openDetailWeb(detail: ExamineStatisticsDetailBean) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The questionnaire id comes from the intent, while patient_id and send_id come from the
        // tapped row; source=doctor is always appended.
        intent.putExtra("url", ApiUrls.QUESTIONNAIRE_DETAIL_URL + "?questionnaire_id=$questionnaireId&patient_id=${detail.patient_id}&send_id=${detail.send_id}&source=doctor")
        startActivity(intent)
    }

    private fun submitStatistics(data: ExamineStatisticsBean) {
        statisticsAdapter.submitList(buildStatisticsItems(data))
    }

    /**
     * Builds five summary tiles in a fixed order, each pairing a label with one count field of the
     * bean.
     */
    private fun buildStatisticsItems(bean: ExamineStatisticsBean): List<StatisticsItem> {
        val list = mutableListOf<StatisticsItem>()
        list.add(StatisticsItem("总发送人数", bean.patient_total))
        list.add(StatisticsItem("总发送表数", bean.send_total))
        list.add(StatisticsItem("已填写表数", bean.submit_total))
        list.add(StatisticsItem("待填写表数", bean.no_submit_total))
        list.add(StatisticsItem("已失效表数", bean.expiration_total))
        return list
    }

    private fun handleList(data: ExamineStatisticsListBean) {
        // Example: on page 1 any old rows are dropped; on page 2 a response with 10 rows is
        // appended after the 20 already held, giving 30.
        if (page == 1) mList.clear()
        // A null list adds nothing, so an empty first page shows the empty view.
        data.list?.let(mList::addAll)
        // With no rows, the empty layout replaces the recycler and the remind button is hidden.
        if (mList.isEmpty()) {
            binding.remindText.visibility = View.GONE
            binding.emptyView.emptyLayout.visibility = View.VISIBLE
            binding.examineStatisticsListRecycler.visibility = View.GONE
        } else {
            listAdapter.submitList(mList)
            listAdapter.notifyDataSetChanged()
            binding.emptyView.emptyLayout.visibility = View.GONE
            binding.examineStatisticsListRecycler.visibility = View.VISIBLE
            // The remind button appears only for status "0" or "1", and only when rows exist.
            if (status == "0" || status == "1") {
                binding.remindText.visibility = View.VISIBLE
            } else {
                binding.remindText.visibility = View.GONE
            }
        }
    }

    /**
     * Both finish calls are made whichever gesture started the load, so neither indicator is left
     * spinning.
     */
    private fun dismissAndFinishRefresh() {
        dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


    companion object {
        const val EXTRA_QUESTIONNAIRE_ID = "params_questionnaire_id"
        const val EXTRA_QUESTIONNAIRE_NAME = "params_questionnaire_name"

        /**
         * Entry point for callers; it puts the id and name under the same keys the lazy fields
         * read back.
         */
        @JvmStatic
        fun start(
            context: Context,
            questionnaireId: String,
            questionnaireName: String
        ) {
            val intent = Intent(context, ExamineStatisticsActivity::class.java)
                .putExtra(EXTRA_QUESTIONNAIRE_ID, questionnaireId)
                .putExtra(EXTRA_QUESTIONNAIRE_NAME, questionnaireName)
            context.startActivity(intent)
        }
    }
}
