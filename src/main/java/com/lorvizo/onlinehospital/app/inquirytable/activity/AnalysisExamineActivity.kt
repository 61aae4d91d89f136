/*
 * Shows the list of questionnaires available for analysis and opens a statistics screen for the
 * one the user taps. onCreate inflates the binding, then initView shows a loading indicator and
 * asks the view model to load, and observeData collects the view model's result flow only while
 * the screen is at least started. dispatchResult always dismisses the loading indicator at the
 * end, then either fills the adapter or reveals the empty layout. The binding lives only between
 * onCreate and onDestroy.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.inquirytable.adapter.AnalysisExamineAdapter
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivitySendExamineLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.launch

class AnalysisExamineActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so this screen's content depends only on what the view
            // model loads.
            val starter = Intent(context, AnalysisExamineActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Nullable so it can be released in onDestroy; getBinding throws if it is read before onCreate
     * or after onDestroy.
     */
    private var binding: ActivitySendExamineLayoutBinding? = null
    private val viewModel: ExamineViewModel by viewModels()

    private fun getBinding(): ActivitySendExamineLayoutBinding {
        return binding!!
    }

    /**
     * A tapped item with a null questionnaire_id or title is passed on as an empty string rather
     * than null.
     */
    private val adapter = AnalysisExamineAdapter {
        ExamineStatisticsActivity.start(this, it.questionnaire_id ?: "", it.title ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means any callback that runs later and calls getBinding fails
        // with a null-pointer exception.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendExamineLayoutBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        initView()
        // Runs after initView, so the load has already been requested by the time collection
        // starts.
        observeData()
    }

    private fun observeData() {
        val inquiryTableFlow = viewModel.inquiryTableFlow
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts from the flow on
            // each return to STARTED, so a flow that replays its latest value re-applies it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                inquiryTableFlow.collect {
                    dispatchResult(
                        it,
                        onFinally = {
                            dismissLoading()
                        },
                        success = { data ->
                            if (data.list.size > 0) {
                                adapter.submitList(data.list)
                                getBinding().emptyLayout.root.visibility = View.GONE
                            } else {
                                // With an empty list the adapter is not updated, so whatever it
                                // last held stays under the empty layout.
                                getBinding().emptyLayout.root.visibility = View.VISIBLE
                            }
                        }
                    )
                }
            }
        }
    }

    private fun initView() {
        getBinding().ivBack.setNoFastClickListener { finish() }
        getBinding().tvTitle.text = "调查数据分析"
        showLoading()
        viewModel.loadInquiryTable()
        // Both pull gestures are turned off, so the single load in initView is the only request
        // this screen makes.
        getBinding().refreshLayout.setEnableLoadMore(false)
        getBinding().refreshLayout.setEnableRefresh(false)
        getBinding().rvContent.adapter = adapter
    }

}
