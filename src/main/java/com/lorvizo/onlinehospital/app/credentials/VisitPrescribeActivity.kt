/*
 * Shows a paged list of patients' follow-up prescription requests and lets the doctor reject one
 * with a typed reason, open the prescribing screen prefilled with that patient's data, or start a
 * chat. onCreate builds the view, wires pull-to-refresh and load-more, then subscribes to two view
 * models whose LiveData results drive the list and the empty view. The page counter and the list
 * are shared by the adapter, the refresh callbacks and both observers. A successful rejection
 * resets everything to page 1 and reloads.
 */
package com.lorvizo.onlinehospital.app.credentials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.credentials.adapter.PatientApplyAdapter
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsViewModel
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity
import com.lorvizo.onlinehospital.databinding.ActivityVisitPrescribingBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.ui.InputDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import android.view.View

/**
 * 患者复诊开方申请列表
 *
 * 可拒方、进入处方开药页面或进入聊天
 */
class VisitPrescribeActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView, initListener or the observers touch any view through
     * it.
     */
    private lateinit var binding: ActivityVisitPrescribingBinding

    private val credentialsViewModel by viewModels<CredentialsViewModel>()
    private val chatViewModel by viewModels<ChatViewModel>()

    private var adapter: PatientApplyAdapter? = null

    /**
     * Holds the next page to request, not the last one loaded: after page 1 arrives with items it
     * becomes 2, so load-more asks for page 2.
     */
    private var page = 1
    /**
     * The adapter is built on this same instance, so clearing or appending here followed by a
     * notify is what changes the rows on screen.
     */
    private val list = ArrayList<PatientApplyListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitPrescribingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView already starts the first load before the observers exist; a LiveData observer
        // still gets the latest value once the activity is started.
        initView()
        initListener()
        observeViewModels()
    }

    private fun initView() {
        setTitle("患者复诊开方申请")
        setLeftIcon(R.drawable.ic_top_left_back)
        setRightClickListener {
            OrderListActivity.start(this, 2, 0, "")
        }
        setRightButton("历史记录", 0)
        setClickListeners {
            finish()
        }

        // One callback serves every clickable child of a row; the clicked view's id picks the
        // action and the position argument is ignored.
        adapter = PatientApplyAdapter(list) { view, bean, _ ->
            when (view?.id) {
                R.id.item_delete_tv -> rejectPrescribe(bean)
                R.id.item_selected_tv -> {
                    val patient = PatientInfoBean()
                    // Everything, including the launch, sits inside run, so a null row opens
                    // nothing.
                    bean?.run {
                        patient.patient_id = user_id
                        patient.name = user_name
                        patient.gender = gender
                        patient.age = age
                        MedicineSuggestActivity.start(
                            this@VisitPrescribeActivity,
                            patient,
                            RecipeInfoBean(
                                recipeSource = "1",
                                initiator = initiator ?: "1",
                                newDpRecipeId = relation_dp_recipe_id,
                                newOrderSn = order_sn,
                                visitPrescribeId = id,
                                orderStatus = false,
                            )
                        )
                    }
                }

                R.id.item_go_im -> {
                    // TextUtils.isEmpty counts null as empty, so the !! operators below are
                    // reached only with non-null ids.
                    if (bean != null && !TextUtils.isEmpty(bean.doctor_id) && !TextUtils.isEmpty(bean.user_id)) {
                        ChatHelper.startChatWithParams(this, bean.doctor_id!!, bean.user_id!!, this)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter

        page = 1
        list.clear()
        credentialsViewModel.loadPatientApplies(page)
    }

    private fun rejectPrescribe(bean: PatientApplyListBean?) {
        // The entered reason must be 3 to 500 characters; the confirm lambda receives that text,
        // and the outcome arrives through the refuseOrder observer.
        InputDialog.showInputDialog(
            this,
            title = "请输入拒方原因",
            content = "您好，当前就诊人不适合线上开药，为了您的用药安全，建议您到线下医院就诊，感谢您的支持！",
            edittextHint = "请输入拒方原因",
            emptyToast = "请输入拒方原因",
            lines = 4,
            minLimit = 3,
            maxLimit = 500
        ) {
            chatViewModel.requestRefuseOrder(
                bean?.order_sn ?: "",
                message = it,
            )
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the request so the response replaces the old rows
                // instead of appending; the adapter is only notified when new data arrives.
                page = 1
                list.clear()
                credentialsViewModel.loadPatientApplies(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No increment here, because page already points past the last page loaded.
                credentialsViewModel.loadPatientApplies(page)
            }
        })
    }

    private fun observeViewModels() {
        credentialsViewModel.patientApplyLiveData.observe(this) { result ->
            dispatchResult(result, {
                showLoading()
            }, onFinally = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()

                binding.emptyLayout.emptyLayout.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                binding.emptyLayout.iconImage.setImageResource(R.drawable.service_pack_not_data)
                binding.emptyLayout.tipsText.text = "暂无记录"
                binding.emptyLayout.tipsText.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }, success = { it: PatientApplyBean ->
                if (page == 1 && it.list.isNullOrEmpty()) {
                    // An empty first page turns off both gestures and leaves page at 1, so the
                    // later reload after a rejection asks for page 1 again.
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return@dispatchResult
                }
                page++
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setEnableLoadMore(true)


                if (it.list.isNullOrEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    // Items are appended, so page 1 gives rows 1..n and page 2 adds after them; an
                    // empty later page instead marks the end with no more data.
                    list.addAll(it.list)
                    adapter?.notifyDataSetChanged()
                }

                binding.recyclerView.visibility = View.VISIBLE

            })
        }

        // On success the list is cleared and the adapter notified at once, so the rejected request
        // disappears before page 1 is fetched again.
        chatViewModel.refuseOrder.observe(this) { result ->
            dispatchResultSimple(result, {
                showLoading()
            }, onFinally = {
                dismissLoading()
            }, success = {
                ToastUtils.showToastMessage("已拒方")
                page = 1
                list.clear()
                adapter?.notifyDataSetChanged()
                credentialsViewModel.loadPatientApplies(page)
            })
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VisitPrescribeActivity::class.java))
        }
    }

    fun onRetry() {
        // Nothing to retry on this page.
    }
}
