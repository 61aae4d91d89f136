/*
 * Shows the jobs available for a role in a list and returns the one the user taps. onCreate reads
 * the role_id extra and calls initView. initView asks PersonalViewModel to load the jobs and
 * observes the result to fill SelectJobAdapter. A tap puts the job's id and name on the screen's
 * own intent and returns it with RESULT_OK.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.SelectJobAdapter
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalViewModel
import com.lorvizo.onlinehospital.databinding.ActivitySelectJobLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.dispatch

class SelectJobActivity : BaseActivity() {

    private var binding: ActivitySelectJobLayoutBinding? = null
    /**
     * Scoped to this activity by viewModels, so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModelDelegate by viewModels<PersonalViewModel>()
    private val viewModel: PersonalViewModel get() = viewModelDelegate
    private lateinit var selectJobAdapter: SelectJobAdapter
    private var roleId = ""

    fun onStubEvent() {}

    companion object {
        const val KEY_JOB_ID = "select_job_id"
        const val KEY_JOB_NAME = "select_job_name"

        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras, so onCreate takes its default role id.
            Intent(context, SelectJobActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectJobLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding!!.root)

        roleId = intent.getStringExtra("role_id") ?: ""

        initView()
    }

    private fun initView() {
        setTitle("选择职务")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners {
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }

        viewModel.loadJobs(roleId)
        binding!!.apply {
            selectJobAdapter = SelectJobAdapter {
                // Reuses the launching intent, so the result also carries role_id and any other
                // incoming extras next to the job id and name.
                intent.putExtra(KEY_JOB_ID, it.job_id)
                intent.putExtra(KEY_JOB_NAME, it.job_name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            recyclerJob.adapter = selectJobAdapter

            // Observed with this activity as owner, so updates arrive only while it is active.
            // Only the success branch is handled: the adapter gets the list, and the empty view
            // shows when it holds zero jobs.
            viewModel.jobListResult.observe(this@SelectJobActivity) { response ->
                response.dispatch(onSuccess = {
                    selectJobAdapter.submitList(it)
                    tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                })
            }

        }

    }
}
