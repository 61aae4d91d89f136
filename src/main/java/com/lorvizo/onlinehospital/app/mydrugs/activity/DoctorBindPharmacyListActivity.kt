/*
 * Lists the pharmacies bound to one doctor and lets the user switch a binding, set a default
 * pharmacy or add a new one. initView wires the adapter's button clicks and the add row to
 * view-model loads. observeViewModel renders the results of three LiveData streams. The `type`
 * field is set before a store-products request so that the later result opens the switch dialog
 * (0) or the add dialog (1), after which it goes back to 0. A successful default change reloads
 * the list.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.AgentBindPharmacyAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StatusMessage
import com.lorvizo.onlinehospital.app.mydrugs.dialog.AddPharmacyDialog
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ExchangePharmacyNewDialog
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.showActivityResult

/**
 * 医生已绑定药店列表页。
 */
class DoctorBindPharmacyListActivity : BaseActivity() {

    companion object {
        const val EXTRA_DOCTOR_ID = "doctor_id"

        @JvmStatic
        fun start(activity: Activity, doctorId: String?) {
            val intent = Intent(activity, DoctorBindPharmacyListActivity::class.java)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            activity.startActivity(intent)
        }
    }

    /**
     * `start` may put a null extra. A missing extra becomes an empty string here, so
     * loadDoctorPharmacies always receives a non-null id.
     */
    private val doctorId: String by lazy { intent.getStringExtra(EXTRA_DOCTOR_ID) ?: "" }

    private val viewModel: OptimizationViewModel by viewModels()

    private lateinit var mBindPharmacyAdapter: AgentBindPharmacyAdapter

    private var rvRecyclerView: RecyclerView? = null
    private var llAddBind: LinearLayout? = null
    private var selectedBean: DoctorBindPharmacyBean? = null
    private var tvSize: TextView? = null
    private var tvExplain: TextView? = null

    // 0: 换绑药店, 1: 添加药店
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_agent_bind_pharmacy_list_layout)
        setupBackTitle("药店绑定")
        initView()
        observeViewModel()
    }

    private fun initView() {
        // The callback's third argument is ignored. Only the two button ids are handled, and
        // clicks on any other view do nothing.
        mBindPharmacyAdapter = AgentBindPharmacyAdapter { view, bean, _ ->
            when (view.id) {
                R.id.rtv_right_now_change_bind -> { selectedBean = bean
                    type = 0
                    // The default store sends an empty id instead of its own. For example,
                    // `default_store` "1" calls loadStoreProducts(""), while any other value, such
                    // as "0", sends that row's `pharmacy_id`.
                    val storeId = if (bean.default_store != "1") bean.pharmacy_id else ""
                    viewModel.loadStoreProducts(storeId) }
                R.id.rtv_set_default_pharmacy -> { viewModel.loadPharmacy(bean.pharmacy_id) }
            }
        }

        rvRecyclerView = findViewById(com.selrero.perfectdoctor.R.id.recycler_view)
        llAddBind = findViewById(R.id.ll_add_bind_pharmacy)
        tvSize = findViewById(R.id.tv_doctor_bind_pharmacy_size)
        tvExplain = findViewById(R.id.tv_bind_explain)

        rvRecyclerView?.adapter = mBindPharmacyAdapter

        // The first list request is made only after the adapter is attached, so the observer's
        // submitList always has an adapter to fill.
        viewModel.loadDoctorPharmacies(doctorId)

        llAddBind?.setOnClickListener {
            // This must be set before the request below. The productStatusLiveData observer reads
            // it when the reply arrives to choose the add dialog.
            type = 1
            viewModel.loadStoreProducts()
        }

        tvExplain?.setOnClickListener {
            DialogUtils2.showConfirmDialog(this@DoctorBindPharmacyListActivity,
                "1、一个月最多切一次换默认药店\n2、已绑定药店满一个月才可换绑", "我知道了", "",
                View.OnClickListener { })
        }
    }

    private fun observeViewModel() {
        // An empty list changes nothing, so the count text, the add row and the adapter keep
        // whatever they showed before.
        viewModel.doctorPharmacyLiveData.observe(this, Observer { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                onFinally = { dismissLoading() },
                success = { list: List<DoctorBindPharmacyBean> ->
                    if (list.isNotEmpty()) {
                        // For a list of 2 pharmacies this shows "医生已绑定2个药店" and keeps the add row
                        // visible. At 3 or more the row is hidden, which limits new bindings from
                        // this screen.
                        tvSize?.text = "医生已绑定" + list.size + "个药店"
                        llAddBind?.visibility = if (list.size >= 3) View.GONE else View.VISIBLE
                        mBindPharmacyAdapter.submitList(list)
                    }
                }
            )
        })

        // Status 204 only shows the message. 202 marks the store as selected and reloads the list
        // to show the new default. Any other status is ignored, while an empty reply also reloads.
        viewModel.pharmacyLiveData.observe(this, Observer { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                onFinally = { dismissLoading() },
                success = { data: StatusMessage ->
                    val status = data.status ?: ""
                    if (status == "204") {
                        DialogUtils2.showConfirmDialog(this@DoctorBindPharmacyListActivity,
                            data.msg ?: "", "我知道了", "",
                            View.OnClickListener { })
                    } else if (status == "202") {
                        ToastUtils.showToast(data.msg ?: "")
                        // Sets a flag that is kept in StoreSettings outside this screen, and only
                        // on the 202 status.
                        StoreSettings.isSelected = true
                        viewModel.loadDoctorPharmacies(doctorId)
                    }
                },
                onEmpty = { viewModel.loadDoctorPharmacies(doctorId) }
            )
        })

        // This uses showActivityResult instead of dispatchResult, so no loading indicator is shown
        // for this request here.
        viewModel.productStatusLiveData.observe(this, Observer { result ->
            showActivityResult(result,
                success = { data: ChangeBind ->
                    if (type == 0) {
                        // The dialog receives the whole ChangeBind reply. `type` 0 is also the
                        // state after every earlier reply, so a reply that no click requested also
                        // takes this branch.
                        ExchangePharmacyNewDialog(this@DoctorBindPharmacyListActivity, data).show()
                    } else {
                        val fm = supportFragmentManager
                        val broker = data.broker
                        // `broker` may be null, and then all three values passed to the dialog are
                        // null.
                        AddPharmacyDialog.show(fm, broker?.avatar, broker?.mobile, broker?.name)
                    }
                    type = 0
                }
            )
        })
    }
}
