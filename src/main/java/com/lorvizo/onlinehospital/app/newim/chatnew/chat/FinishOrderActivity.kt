/*
 * Shows the finish-order items passed in the intent. When one is tapped, it submits a prescription
 * record for that item's user and consult ids through ChatViewModel. The tapped position is kept
 * in mCurrentPosition, and once the prescriptionRecord result passes through showActivityResult's
 * block, that item is removed from the list and the adapter is told of the removal. initView must
 * run before observeViewState, because the latter uses the lateinit adapter.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.FinishOrderAdapter
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.databinding.ActivityChoiceFinishOrderBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class FinishOrderActivity : BaseActivity() {
    /**
     * Read lazily from the intent; it is null if the extra is missing, and then the safe call
     * skips removal.
     */
    private val finishOrderItems by lazy {
        intent.getParcelableArrayListExtra<FinishOrderItem>(EXTRA_FINISH_ORDER_LIST)
    }
    private val chatViewModel: ChatViewModel by viewModels()
    /**
     * -1 means no item has been tapped yet, so a result that arrives before any tap removes
     * nothing.
     */
    private var mCurrentPosition = -1
    private lateinit var mFinishOrderAdapter: FinishOrderAdapter

    private lateinit var binding: ActivityChoiceFinishOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceFinishOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewState()
    }

    fun onCleanup() {
    }



    private fun initView() {
        binding.ivClose.setNoFastClickListener { finish() }

        mFinishOrderAdapter = FinishOrderAdapter { bean, position ->
            mCurrentPosition = position
            // Missing ids are sent as empty strings.
            chatViewModel.submitPrescriptionRecord(
                bean.userId ?: "",
                bean.consultId ?: ""
            )
        }
        binding.rvFinishOrder.adapter = mFinishOrderAdapter
    }

    private fun observeViewState() {
        mFinishOrderAdapter.submitList(finishOrderItems)
        chatViewModel.prescriptionRecord.observe(this) { vs ->
            showActivityResult(vs) {
                if (mCurrentPosition != -1) {
                    finishOrderItems?.removeAt(mCurrentPosition)
                    mFinishOrderAdapter.notifyItemRemoved(mCurrentPosition)
                }
            }
        }
    }

    companion object {
        const val EXTRA_FINISH_ORDER_LIST = "finish_order_list"

        /**
         * Puts the list under EXTRA_FINISH_ORDER_LIST, which finishOrderItems reads back.
         */
        fun start(context: Context, finishOrderList: java.util.ArrayList<FinishOrderItem>) {
            val intent = Intent(context, FinishOrderActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_FINISH_ORDER_LIST, finishOrderList)
            }
            context.startActivity(intent)
        }
    }
}
