/*
 * Shows a paged list of prescription templates for a chief doctor and lets the user pick one, edit
 * one or add a new one. onCreate reads the intent extras, builds the adapter whose item clicks
 * drive picking and editing, and starts the first load. observeViewModel then fills the shared
 * list field from each commonPrescribeLiveData emission, replacing it on page 1 and appending on
 * later pages. Picking first sends the template's medicine ids to the view model, then
 * pickTemplate runs qualification and team-protocol checks before a template is handed back with
 * RESULT_OK and the screen finishes. Editing and adding both use request code 100, and a RESULT_OK
 * return under that code reloads from page 1.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus
import com.lorvizo.onlinehospital.app.home.team.join.TeamJoinHelper
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineTemplateAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.mydrugs.prescription.commonrx.AddCommRXActivity
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineListFilter
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityMedicineTemplateBinding
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 用药模板列表
 */
class MedicineTemplateActivity : BaseActivity() {
    /**
     * Passed to the adapter, and false when the extra is absent.
     */
    private val showSelect: Boolean by lazy { intent.getBooleanExtra(EXTRA_SHOW_SELECT, false) }
    /**
     * Empty string when the extra is missing or null; pickTemplate compares it with the logged-in
     * doctor_id, and it is forwarded to every load and to AddCommRXActivity.
     */
    private val chiefDoctorId: String by lazy { intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: "" }
    /**
     * Controls both the adapter and whether the bottom add button is visible; the default read
     * here is false, while start() defaults the argument to true.
     */
    private val hasOpenPermissions: Boolean by lazy { intent.getBooleanExtra(EXTRA_HAVE_OPEN_PERMISSIONS, false) }
    /**
     * Activity-scoped, so it and its LiveData survive configuration changes.
     */
    private val viewModel : OptimizationViewModel by viewModels()
    /**
     * Read in onCreate rather than lazily, then forwarded as "is_team_doctor" to
     * AddCommRXActivity.
     */
    private var isTeamChat = false
    private lateinit var binding: ActivityMedicineTemplateBinding
    private lateinit var templateAdapter: MedicineTemplateAdapter
    /**
     * 1-based page number: set to 1 on refresh and after a returning edit or add, raised by one on
     * load-more, and read by the observer to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Backing data for the adapter; positions from adapter clicks index into it, so it must match
     * what was last submitted.
     */
    private val list: MutableList<CommonPrescribeBean> = ArrayList()

    /**
     * The order matters: the binding must exist before initView, and initView creates
     * templateAdapter, which the refresh handler in initListener uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isTeamChat = intent.getBooleanExtra(EXTRA_IS_TEAM_CHAT, false)
        initView()
        initListener()
        observeViewModel()
    }

    private fun initView() {
        setupBackTitle("用药模板")
        // The click lambda receives the clicked view, so the two buttons in one row are told apart
        // by view id.
        templateAdapter = MedicineTemplateAdapter(
            showSelect,
            hasOpenPermissions
        ) { view, commonPrescribeBean, position ->
            when (view.id) {
                // Confirm collects the template's medicine ids, asks the view model about them,
                // and only goes on to pickTemplate when the returned list is empty.
                R.id.item_confirm_tv -> {
                    // A null medicines list or a null medicine_id throws at the !! and runCatching
                    // catches it, so the tap then ends with no request and no dialog.
                    runCatching {
                        //查询模板中的药品，返回非空时提示高风险药品
                        val ids: ArrayList<String> = arrayListOf()
                        list[position].medicines!!.forEach {
                            ids.add(it.medicine_id!!)
                        }

                        // Ids are sent as one comma-joined string, for example ids "12" and "34"
                        // become "12,34"; each tap registers a new observer on the returned
                        // LiveData.
                        viewModel.getMedicines(ids.joinToString(separator = ","), "").observe(this@MedicineTemplateActivity) {
                            showActivityResult(it, success = { data ->
                                if (data.size > 0) {
                                    CommonDialog2.showIconDialog(
                                        this,
                                        content = "高风险药品，请联系您的医助协助处理",
                                        confirmText = "我知道了"
                                    )
                                } else {
                                    pickTemplate(position)
                                }
                            })
                        }
                    }
                }
                // Edit opens AddCommRXActivity with the row's bean; request code 100 makes
                // onActivityResult reload the list when it returns RESULT_OK.
                R.id.item_edit_tv -> {
                    startActivityForResult(Intent(this@MedicineTemplateActivity, AddCommRXActivity::class.java).apply {
                        putExtra("bean", list[position])
                        putExtra("diaog_type", "0")
                        putExtra("chief_doctor_id",chiefDoctorId)
                        putExtra("is_team_doctor",isTeamChat)
                        putExtra("is_have_open_permissions",hasOpenPermissions)
                    }, 100)
                }
            }
        }

        binding.recyclerView.adapter = templateAdapter
        // Without open permissions the add button at the bottom stays hidden.
        binding.bottomCl.isVisible = hasOpenPermissions
        // First load; page is 1 here, so the observer replaces the list.
        viewModel.loadCommonPrescribes(page, chiefDoctorId, StoreSettings.resolveStoreId())
    }

    /**
     * Decides how a picked template is handed back. If the chief doctor is not the logged-in
     * doctor, the doctor is hospital-authenticated, or the template has no type-4 drug per
     * DrugListUtils, it goes straight to returnTemplate; otherwise the team protocol status leads
     * to a certification prompt, an immediate result, or a join confirmation.
     */
    private fun pickTemplate(position: Int) {
        //主治医生为当前登录医生时需校验资质
        if (chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
            //"2"表示已完成医院认证
            if ("2" == LoginInfoHolder.getLoginInfo().is_hospital_auth_alias) {
                returnTemplate(position)
            } else {
                // Only templates for which hasType4InPrescribe is true go through the protocol
                // check below.
                if (DrugListUtils.hasType4InPrescribe(list[position])) {
                    //检查团队协议状态
                    TeamJoinHelper.checkProtocol(this, object : TeamJoinHelper.CheckProtocolCallback {
                        // Left empty: on error nothing is shown and the screen stays open.
                        override fun onError() {

                        }

                        // A status other than "1", "2" or "3" matches no branch, so nothing
                        // happens.
                        override fun onStatus(data: CheckStatus) {
                            when (data.status) {
                                "1" -> {
                                    //未完成认证，前往认证
                                    DialogUtils2.showConfirmDialog(
                                        this@MedicineTemplateActivity,
                                        "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                        "立即认证",
                                        "取消"
                                    ) {
                                        if (it.id == R.id.positive_btn_layout) {
                                            startActivity(
                                                Intent(
                                                    this@MedicineTemplateActivity,
                                                    InternetCertifiedActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                                "2" -> {
                                    // For status "2", a team_count of zero or less leads to the
                                    // certification prompt, and a positive count hands the
                                    // template back at once.
                                    if (data.team_count <= 0) {
                                        //前往认证
                                        DialogUtils2.showConfirmDialog(
                                            this@MedicineTemplateActivity,
                                            "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                            "立即认证",
                                            "取消"
                                        ) {
                                            if (it.id == R.id.positive_btn_layout) {
                                                startActivity(
                                                    Intent(
                                                        this@MedicineTemplateActivity,
                                                        InternetCertifiedActivity::class.java
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        //继续完成
                                        val intent =
                                            Intent()
                                                .apply {
                                                    putExtra(
                                                        "comm_prescribe_bean",
                                                        list[position]
                                                    )
                                                }
                                        // Unlike returnTemplate, this path sends no local
                                        // broadcast and the result Intent names no target class;
                                        // the caller receives the bean only through its
                                        // onActivityResult.
                                        setResult(RESULT_OK, intent)
                                        finish()
                                    }
                                }

                                "3" -> {
                                    //需要确认协议
                                    DialogUtils2.createTitledDialog(
                                        this@MedicineTemplateActivity,
                                        "",
                                        "欢迎您加入方案医生团队!",
                                        "确定",
                                        "",
                                        {
                                            // Only the positive button starts the join; any other
                                            // click just closes the dialog.
                                            if (it.id == R.id.positive_btn_layout) {
                                                // Loading is shown here and hidden again in the
                                                // onEnd callback of agreeJoin.
                                                showLoading()
                                                TeamJoinHelper.agreeJoin(this@MedicineTemplateActivity, object :
                                                    TeamJoinHelper.JoinCallback {
                                                    override fun onError() {

                                                    }

                                                    // Joining succeeded, so the template is handed back
                                                    // the same way as in the status "2" branch.
                                                    override fun onSuccess() {
                                                        val intent =
                                                            Intent()
                                                                .apply {
                                                                    putExtra(
                                                                        "comm_prescribe_bean",
                                                                        list[position]
                                                                    )
                                                                }
                                                        setResult(RESULT_OK, intent)
                                                        finish()
                                                    }

                                                    override fun onEnd() {
                                                        dismissLoading()
                                                    }
                                                })
                                            }
                                        },
                                        false,
                                        false
                                    )
                                }
                            }
                        }

                        // Hides the loading indicator when the protocol check ends.
                        override fun onEnd() {
                            dismissLoading()
                        }
                    }, "")


                } else {
                    returnTemplate(position)
                }
            }
        } else {
            returnTemplate(position)
        }
    }

    /**
     * Delivers the picked template twice: as an in-process broadcast to receivers registered for
     * "intent_refresh_recipe", and as the RESULT_OK data for the activity that started this one.
     */
    private fun returnTemplate(position: Int) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_refresh_recipe")
            .apply {
                putExtra(
                    "comm_prescribe_bean",
                    list[position]
                )
            })
        // The class in this Intent starts nothing; setResult only passes it back to the caller,
        // together with the bean extra.
        val intent =
            Intent(this, MedicineSuggestActivity::class.java)
                .apply {
                    putExtra(
                        "comm_prescribe_bean",
                        list[position]
                    )
                }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The next page is appended by the observer because page is then above 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadCommonPrescribes(page, chiefDoctorId, StoreSettings.resolveStoreId())
            }

            // Submits an empty copy at once, so old rows disappear while page 1 loads.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                list.clear()
                templateAdapter.submitList(ArrayList(list))
                viewModel.loadCommonPrescribes(page, chiefDoctorId, StoreSettings.resolveStoreId())
            }

        })
        // Add opens AddCommRXActivity with input_type "1" and no bean; it shares request code 100
        // with edit, so a RESULT_OK return reloads the list the same way.
        binding.bottomCl.setNoFastClickListener {
            val intent = Intent(
                this@MedicineTemplateActivity,
                AddCommRXActivity::class.java
            ).apply {
                putExtra("input_type", "1")
                putExtra("chief_doctor_id",chiefDoctorId)
                putExtra("is_team_doctor",isTeamChat)
                putExtra("is_have_open_permissions",hasOpenPermissions)
            }
            startActivityForResult(intent, 100)
        }
    }

    private fun observeViewModel() {
        // Handles every page response; showActivityResult routes it to success, onError or
        // onFinally, and onFinally ends any running refresh or load-more animation.
        viewModel.commonPrescribeLiveData.observe(this) {
            showActivityResult(it, success = { data ->
                if (page == 1) {
                    // Page 1 replaces the list: it is cleared here, then either left empty with
                    // the empty text shown, or filled with the response.
                    list.clear()
                    if (data.list.isNullOrEmpty()) {
                        list.clear()
                        templateAdapter.submitList(list)
                        binding.emptyTv.isVisible = true
                    } else {
                        binding.emptyTv.isVisible = false
                        if (data.list.size > 0) {
                            // For each template, each medicine's product_id is overwritten with
                            // its medicine_id and the list is passed through
                            // MedicineListFilter.removeInvalidMedicines, whose result replaces the
                            // template's medicines before the template is added.
                            for (j in data.list.indices) {
                                //用medicine_id补全product_id，并过滤药品列表
                                val medicines = data.list[j].medicines
                                if (medicines != null && medicines.size > 0) {
                                    for (i in medicines.indices) {
                                        medicines[i].product_id =
                                            medicines[i].medicine_id

                                        val validMedicines = MedicineListFilter.removeInvalidMedicines(medicines)
                                        data.list[j].medicines = validMedicines
                                    }
                                }
                            }
                        }
                        list.addAll(data.list)
                        templateAdapter.submitList(list)
                    }
                } else {
                    // Later pages only append; a null or empty page leaves the current rows as
                    // they are.
                    if (!data.list.isNullOrEmpty()) {
                        if (data.list.size > 0) {
                            for (j in data.list.indices) {
                                //用medicine_id补全product_id，并过滤药品列表
                                val medicines = data.list[j].medicines
                                if (medicines != null && medicines.size > 0) {
                                    for (i in medicines.indices) {
                                        medicines[i].product_id =
                                            medicines[i].medicine_id

                                        val validMedicines = MedicineListFilter.removeInvalidMedicines(medicines)
                                        data.list[j].medicines = validMedicines
                                    }
                                }
                            }
                        }

                        list.addAll(data.list)
                        templateAdapter.submitList(list)
                    }
                }
                if ((data.list?.size ?: 0) < 10) {
                    // Reached when the page held fewer than 10 rows, with a null list counted as
                    // 0; for example 7 rows turn load-more off until a later page returns 10 or
                    // more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // A full page re-enables load-more, which is needed when an earlier short page
                    // had switched it off.
                    binding.refreshLayout.setNoMoreData(false)
                    binding.refreshLayout.finishLoadMore()
                }
            }, onFinally = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }, onError = {
                binding.emptyTv.isVisible = true
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            })
        }
    }

    /**
     * Both edit and add return under request code 100; on RESULT_OK the list reloads from page 1
     * and the observer replaces the current rows. Any other code or result only reaches the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    page = 1
                    viewModel.loadCommonPrescribes(page, chiefDoctorId, StoreSettings.resolveStoreId())
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onEmptyHook() {
    }

    /**
     * The extra keys are private, so callers set them through start.
     */
    companion object {
        private const val EXTRA_SHOW_SELECT = "show_select"
        private const val EXTRA_IS_TEAM_CHAT = "is_team_chat"
        private const val EXTRA_HAVE_OPEN_PERMISSIONS = "is_have_open_permissions"
        private const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(
            context: BaseActivity,
            showSelect: Boolean = false,
            isTeamChat: Boolean? = false,
            chiefDoctorId: String? = "",
            haveOpenPermissions: Boolean? = true
        ) {
            // Callers receive the picked template in their own onActivityResult under request code
            // 100, with the bean in the "comm_prescribe_bean" extra.
            context.startActivityForResult(
                Intent(context, MedicineTemplateActivity::class.java).apply {
                    putExtra(EXTRA_SHOW_SELECT, showSelect)
                    putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                    putExtra(EXTRA_IS_TEAM_CHAT, isTeamChat)
                    putExtra(EXTRA_HAVE_OPEN_PERMISSIONS, haveOpenPermissions)
                },
                100
            )
        }
    }
}
