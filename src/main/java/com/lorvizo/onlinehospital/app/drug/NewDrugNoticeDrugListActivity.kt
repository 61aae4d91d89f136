/*
 * Shows the drugs attached to a new-drug notice, identified by a content id and a drug id passed
 * as intent extras, and fetches them through DrugViewModel when the screen is created. Each row
 * gets two callbacks from the adapter, and both first check whether the store is bound, falling
 * back to a QR-code dialog when it is not. A bound row's first action calls OptimizationViewModel,
 * and its second opens the suggested-medicine screen. Successful OptimizationViewModel results
 * show a toast and refetch the notice, so the list reflects the new state.
 */
package com.lorvizo.onlinehospital.app.drug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.drug.adapter.NewDrugNoticeDrugListAdapter
import com.lorvizo.onlinehospital.app.drug.bean.NewDrugNoticeDrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.drug.dialog.DoctorAddWxQrcodeDialog
import com.lorvizo.onlinehospital.app.drug.viewmodel.DrugViewModel
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllMedicineSuggestedActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityNewDrugNoticeDrugListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import kotlin.jvm.JvmStatic

/**
 * 新药通知 - 药品列表.
 */
class NewDrugNoticeDrugListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and the observers, both of which use it.
     */
    private lateinit var binding: ActivityNewDrugNoticeDrugListBinding

    private val drugViewModel: DrugViewModel by viewModels()

    private val mOptimizationViewModel: OptimizationViewModel by viewModels()

    private lateinit var mNewDrugNoticeDrugListAdapter: NewDrugNoticeDrugListAdapter

    private val drugList: MutableList<NewDrugNoticeDrugBean> = mutableListOf()

    /**
     * Read lazily on first use, and a missing extra becomes an empty string that is still sent to
     * the fetch.
     */
    private val contentId: String by lazy { intent.getStringExtra(EXTRA_CONTENT_ID) ?: "" }

    private val drugId: String by lazy { intent.getStringExtra(EXTRA_DRUG_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDrugNoticeDrugListBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setLeftIcon(R.drawable.ic_top_left_back)
        setTitle("药品")
        // initView must run before observeViewModels because handleListState writes to the adapter
        // that initView creates.
        initView()
        observeViewModels()
    }

    private fun initView() {
        setClickListeners(::onBackClicked)
        // The first lambda handles a row's main action and the second handles its other action.
        mNewDrugNoticeDrugListAdapter = NewDrugNoticeDrugListAdapter(
            {
                // Flags are compared as strings, so any value other than "1", including null,
                // leads to the QR-code dialog.
                if (it.storeIsBind == "1") {
                    // A zero stock only shows a warning, and the request below is still sent.
                    if (it.quantity == "0") {
                        ToastUtils.showToast("请注意，目前该药品库存为0")
                    }
                    // When the flag is "1", the by-id call runs and its result reaches
                    // handleRemoveState. Otherwise loadDrugDetail runs and its result reaches
                    // handleAddState.
                    if (it.isInMedicineChest == "1") {
                        mOptimizationViewModel.loadDrugDetailById(
                            it.productId ?: "",
                            LoginInfoHolder.getLoginInfo().doctor_id
                        )
                    } else {
                        mOptimizationViewModel.loadDrugDetail(
                            it.productId ?: "",
                            LoginInfoHolder.getLoginInfo().doctor_id
                        )
                    }
                } else {
                    // A null wxImg is passed as an empty string, and the dialog's callback does
                    // nothing.
                    DoctorAddWxQrcodeDialog.show(supportFragmentManager, it.wxImg ?: "") { }
                }
            }, {
                if ( it.storeIsBind == "1") {
                    PatientManageAllMedicineSuggestedActivity.start(this)
                } else {
                    DoctorAddWxQrcodeDialog.show(supportFragmentManager, it.wxImg ?: "") { }
                }
            })
        binding.rvNewDrugNotice.adapter = mNewDrugNoticeDrugListAdapter
        // Initial load, repeated after each successful add or remove.
        drugViewModel.fetchDrugNotice(contentId, drugId)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun observeViewModels() {
        // Each LiveData is bound to its own handler for the activity's lifecycle.
        drugViewModel.getNoticeResult().observe(this, ::handleListState)
        mOptimizationViewModel.drugDetailLiveData.observe(this, ::handleAddState)
        mOptimizationViewModel.drugDetailByIdLiveData.observe(this, ::handleRemoveState)
    }

    private fun handleListState(vs: Result<List<NewDrugNoticeDrugBean>>) {
        // The loading indicator is shown for a loading result and hidden in onFinally.
        dispatchResult(vs, onLoading = {
            showLoading()
        }, onFinally = {
            dismissLoading()
        }, success = { datas: List<NewDrugNoticeDrugBean> ->
            drugList.addAll(datas)
            mNewDrugNoticeDrugListAdapter.submitList(datas)
            mNewDrugNoticeDrugListAdapter.notifyDataSetChanged()
            binding.emptyLayout.visibility = if (datas.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyLayout.setEmptyMsg("暂无记录")
            binding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
            binding.emptyLayout.mTextView?.setTextColor(
                ContextCompat.getColor(
                    this@NewDrugNoticeDrugListActivity,
                    R.color.color_999999
                )
            )
        })
    }

    private fun handleAddState(vs: Result<DrugInfoBean>) {
        // On success the toast is shown and the notice is fetched again with the same two ids.
        // onFinally is empty.
        showActivityResult(
            vs,
            success = {
                ToastUtils.showToastMessage("已设为常用")
                drugViewModel.fetchDrugNotice(contentId, drugId)
            },
            onFinally = {
            }
        )
    }

    private fun handleRemoveState(vs: Result<DrugInfoBean>) {
        // Mirrors handleAddState but shows a different toast. The list is refreshed the same way.
        showActivityResult(
            vs,
            success = {
                ToastUtils.showToastMessage("已取消常用")
                drugViewModel.fetchDrugNotice(contentId, drugId)
            },
            onFinally = {
            }
        )
    }

    companion object {
        const val EXTRA_CONTENT_ID = "drug_notice_content_id"
        const val EXTRA_DRUG_ID = "drug_notice_drug_id"
        /**
         * Lets Java callers invoke start without going through the companion instance.
         */
        @JvmStatic
        fun start(context: Context, contentId: String, drugId: String) {
            // Both ids travel as string extras under the keys that contentId and drugId read.
            val starter = Intent(context, NewDrugNoticeDrugListActivity::class.java)
            starter.putExtra(EXTRA_CONTENT_ID, contentId)
            starter.putExtra(EXTRA_DRUG_ID, drugId)
            context.startActivity(starter)
        }
    }
}
