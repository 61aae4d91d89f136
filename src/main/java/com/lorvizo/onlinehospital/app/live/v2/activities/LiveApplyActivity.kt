/*
 * Screen where the user requests a live broadcast by entering a title and picking a start time,
 * then submitting both through MyLiveStreamingListViewModel.createLive. The title watcher and the
 * time-dialog callback each recompute the apply button's colour. The click handler itself rechecks
 * both inputs and toasts whichever is missing. The activity observes the view model's saveState,
 * showing loading while the request runs and finishing with a success toast once it succeeds.
 * selectedTime is the only local state and stays empty until the dialog returns a value.
 */
package com.lorvizo.onlinehospital.app.live.v2.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.v2.dialog.TimeLiveDialog
import com.lorvizo.onlinehospital.app.live.v2.vm.MyLiveStreamingListViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityLiveApplyBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class LiveApplyActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LiveApplyActivity::class.java))
        }
    }

    private lateinit var viewBinding: ActivityLiveApplyBinding
    private val viewModel: MyLiveStreamingListViewModel by viewModels()

    /**
     * An empty string means no time has been chosen, and both updateApplyButton and the apply
     * click treat it that way.
     */
    private var selectedTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLiveApplyBinding.inflate(layoutInflater)
        setContentViewWithBase(viewBinding.root)
        setLeftIcon(R.drawable.ic_top_left_back)
        setTitle("申请直播")
        initView()
        observeViewModel()
    }


    //初始化View
    private fun initView() {
        setClickListeners(::onBackClicked)
        viewBinding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the title has text. The button colour is
                // refreshed on every edit, even when the sequence is null.
                if (s != null) {
                    viewBinding.closeIcon.visibility =
                        if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }
                updateApplyButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewBinding.closeIcon.setNoFastClickListener {
            // Clearing the text fires onTextChanged, which hides this icon and switches the button
            // back to the pale colour.
            viewBinding.titleEdit.text.clear()
        }

        viewBinding.applyButton.setNoFastClickListener {
            // The button is never disabled, so validation happens here, checking the title first
            // and the time second.
            if (viewBinding.titleEdit.text.toString().isEmpty()) {
                ToastUtils.showToastMessage("请输入直播标题")
                return@setNoFastClickListener
            }
            if (selectedTime.isEmpty()) {
                ToastUtils.showToastMessage("请选择开播时间")
                return@setNoFastClickListener
            }

            // The title is read again at submit time, so the text sent is whatever is in the field
            // when the button is clicked.
            viewModel.createLive(viewBinding.titleEdit.text.toString(), selectedTime)

        }

        viewBinding.selectedTimeLayout.setNoFastClickListener {
            // The dialog returns the chosen time as a string, which is stored as-is and later
            // passed to createLive unchanged.
            TimeLiveDialog.show(supportFragmentManager) {
                selectedTime = it
                viewBinding.selectedTimeText.setText(it)
                updateApplyButton()
            }
        }

    }


    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    //观察ViewModel
    private fun observeViewModel() {
        // Observing with the activity as owner ties updates to its lifecycle, so results arriving
        // after it is destroyed are not delivered.
        viewModel.saveState.observe(this) { state ->
            handleApplyState(state)
        }
    }

    private fun handleApplyState(state: Result<*>) {
        // Only loading, finally and success are handled here. On success, the activity shows a
        // toast and closes.
        dispatchResult(
            data = state,
            onLoading = { showLoading() },
            onFinally = { dismissLoading() },
            success = { response ->
                ToastUtils.showToastMessage("申请直播成功")
                finish()
            }
        )
    }


    private fun updateApplyButton() {
        // The button is strong blue when both inputs are filled and pale blue otherwise. Only the
        // colour changes, not whether it can be clicked.
        if (selectedTime.isNotEmpty() && viewBinding.titleEdit.text.toString().isNotEmpty()) {
            viewBinding.applyButton.helper.setBackgroundColorNormal(Color.parseColor("#FF1E6FFF"))
        } else {
            viewBinding.applyButton.helper.setBackgroundColorNormal(Color.parseColor("#FFB4CCF8"))
        }
    }

    fun initData() {}

}
