/*
 * Shows a chief doctor's team activity on one scrolling screen: a doctor card, a business-dynamic
 * title row, and a paged list that is either business orders or dapp dynamics, plus an empty
 * placeholder row. The title adapters' callbacks and the dialogs they open update the filter
 * fields and call MyTeamViewModel loaders. The activity observes the results and merges each page
 * into accumulated lists that feed the adapters. pageNo, selectedTabType and businessDynamicFilter
 * are shared by the tab switch, the filter dialog, pull-to-refresh and load-more, so every path
 * that changes the query resets pageNo to 1. Team detail and team creation results come through
 * BrokerMyDoctorViewModel and either open the team's patient circle or show a message.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.viewmodel.BrokerMyDoctorViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.servicepack.activity.ServicePackListActivity
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamEmptyDataAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceBusinessDynamicAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceBusinessDynamicTitleAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceDataAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceDataTitleAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceDoctorAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamServiceReportAdapter
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.DappBean
import com.lorvizo.onlinehospital.app.team.bean.DappDynamicBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceBusinessBeanResult
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceDataReportBean
import com.lorvizo.onlinehospital.app.team.bean.ServiceDataFilterBean
import com.lorvizo.onlinehospital.app.team.bean.TeamEmptyBean
import com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem
import com.lorvizo.onlinehospital.app.team.dialog.MyTeamBusinessDynamicFilterDialog
import com.lorvizo.onlinehospital.app.team.dialog.ServiceDataFilterDialog
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamServiceDataBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的团队 - 服务数据
 */
class MyTeamServiceDataActivity : BaseActivity() {
    lateinit var binding: ActivityTeamServiceDataBinding
    lateinit var mTeamServiceDoctorAdapter: MyTeamServiceDoctorAdapter
    lateinit var mTeamServiceDataTitleAdapter: MyTeamServiceDataTitleAdapter
    lateinit var mTeamServiceDataAdapter: MyTeamServiceDataAdapter
    lateinit var mTeamServiceBusinessDynamicAdapter: MyTeamServiceBusinessDynamicAdapter
    lateinit var mTeamServiceBusinessDynamicTitleAdapter: MyTeamServiceBusinessDynamicTitleAdapter
    lateinit var mTeamServiceReportAdapter: MyTeamServiceReportAdapter
    lateinit var mTeamEmptyAdapter: MyTeamEmptyDataAdapter
    /**
     * Read from the launch intent in initView; every load below dereferences it with !!, so
     * nothing may run before initView sets it.
     */
    private var chiefDoctor : ChiefDoctorBean?=null
    private val mConcatAdapter = ConcatAdapter()
    /**
     * Both view models come from the viewModels() delegate, so they are created lazily on first
     * use and belong to this activity.
     */
    private val teamViewModel: MyTeamViewModel by viewModels()
    /**
     * 1-based page index shared by both business tabs. It is reset to 1 whenever the tab, filter
     * or refresh changes, raised by load-more, and lowered again when a later page fails.
     */
    private var pageNo = 1
    private var pageSize = 10

    /**
     * Items of the most recently received business-order page only. Its size decides whether more
     * pages exist.
     */
    private var serviceList = mutableListOf<MyTeamServiceBean>()
    /**
     * All business-order items received since the last page-1 load. This is the list shown by the
     * business dynamic adapter.
     */
    private var allServiceList = mutableListOf<MyTeamServiceBean>()
    /**
     * Same roles as serviceList and allServiceList, for the dapp dynamic tab.
     */
    private var dappList = mutableListOf<DappBean>()
    private var allDappList = mutableListOf<DappBean>()

    /**
     * 1 means business orders. The code treats any other value as the dapp dynamic tab.
     */
    private var selectedTabType = 1

    private var serviceDataFilter = ServiceDataFilterBean()
    private var businessDynamicFilter = MyTeamBusinessDynamicFilterBean()

    private val brokerViewModel: BrokerMyDoctorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamServiceDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarColor(this, R.color.color_1e6fff)

        initView()
        observeViewModels()
    }

    private fun initView() {
        // The activity must be launched with this extra, as start() does. A missing extra fails
        // this non-null cast before anything else runs.
        chiefDoctor = intent.getSerializableExtra(EXTRA_CHIEF_DOCTOR) as ChiefDoctorBean
        // 初始化服务数据筛选条件
        initServiceDataFilter()
        // 初始化业务动态筛选条件
        initBusinessDynamicFilter()
        // 医生
        binding.tvTeamPatientTitle.text = chiefDoctor!!.doctorName
        // First callback asks for the doctor's team detail, handled later by
        // onTeamDetailStatusChanged. Second callback opens the doctor's service pack list.
        mTeamServiceDoctorAdapter = MyTeamServiceDoctorAdapter({
            brokerViewModel.loadTeamDetail(it.doctorId)
        }, {
            ServicePackListActivity.start(this, it.doctorId)
        })
        // Single-item list, so the doctor card is always the first row of the concatenated list.
        mTeamServiceDoctorAdapter.submitList(listOf(chiefDoctor))
        // 服务数据
        mTeamServiceDataTitleAdapter = MyTeamServiceDataTitleAdapter({
            // The dialog is built from the filter the title row passed in. On confirm it shows the
            // dialog's result in the title row, and the report request uses the fields of that
            // passed-in filter.
            val dialog = ServiceDataFilterDialog(it)
            dialog.onConfirm = {dialogResult ->
                mTeamServiceDataTitleAdapter.submitList(listOf(dialogResult))
                mTeamServiceDataTitleAdapter.notifyDataSetChanged()
                // 按打开弹窗时传入的筛选条件加载
                teamViewModel.loadServiceReport(chiefDoctor!!.doctorId,it.startTime,it.endTime,it.dateType)
            }
            dialog.show(supportFragmentManager, "ServiceDataFilterDialog")
        }, {
            // Stored here so onServiceDataStatusChanged can show this filter again in the title
            // row once the report arrives.
            serviceDataFilter = it
            teamViewModel.loadServiceReport(chiefDoctor!!.doctorId,it.startTime,it.endTime,it.dateType)
            mTeamServiceDataTitleAdapter.notifyDataSetChanged()
        })
        mTeamServiceDataAdapter = MyTeamServiceDataAdapter()
        // 业务动态
        mTeamServiceBusinessDynamicTitleAdapter = MyTeamServiceBusinessDynamicTitleAdapter({
            // On confirm, the dialog result replaces the whole business filter and may change the
            // tab. Its selectType decides which loader runs, always from page 1.
            val dialog = MyTeamBusinessDynamicFilterDialog(it)
            dialog.onConfirmListener = {dialogResult ->
                businessDynamicFilter = dialogResult
                selectedTabType = dialogResult.selectType
                mTeamServiceBusinessDynamicTitleAdapter.submitList(listOf(dialogResult))
                mTeamServiceBusinessDynamicTitleAdapter.notifyDataSetChanged()
                if (dialogResult.selectType == 1) {
                    // 业务订单
                    pageNo = 1
                    teamViewModel.loadServiceBusiness(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        dialogResult.orderType,
                        dialogResult.startTime,
                        dialogResult.endTime
                    )
                } else {
                    // dapp动态
                    pageNo = 1
                    teamViewModel.loadDappDynamic(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        dialogResult.startTime,
                        dialogResult.endTime
                    )
                }
            }
            dialog.show(supportFragmentManager, "MyTeamBusinessDynamicFilterDialog")
        }, {
            // Second callback reloads page 1 of the chosen tab using the passed filter's own order
            // type and dates.
            if (it.selectType == 1) {
                // 业务订单
                pageNo = 1
                teamViewModel.loadServiceBusiness(
                    pageSize.toString(),
                    pageNo.toString(),
                    chiefDoctor!!.doctorId,
                    it.orderType,
                    it.startTime,
                    it.endTime
                )
            } else {
                // dapp动态
                pageNo = 1
                teamViewModel.loadDappDynamic(
                    pageSize.toString(),
                    pageNo.toString(),
                    chiefDoctor!!.doctorId,
                    it.startTime,
                    it.endTime
                )
            }
            mTeamServiceBusinessDynamicTitleAdapter.notifyDataSetChanged()
        }, {
            // Reselecting the current tab is ignored, so the list, page and filter stay as they
            // are.
            if (it.selectType == selectedTabType) {
                return@MyTeamServiceBusinessDynamicTitleAdapter
            }
            businessDynamicFilter = it
            selectedTabType = it.selectType
            // Switching tabs resets the filter to the same defaults as initBusinessDynamicFilter,
            // keeping only the new selectType.
            businessDynamicFilter.index = 2
            businessDynamicFilter.startTime = DateUtils.getFilterStartTime()
            businessDynamicFilter.endTime = DateUtils.getFilterEndTime()
            businessDynamicFilter.orderType = 0

            mTeamServiceBusinessDynamicTitleAdapter.notifyDataSetChanged()
            //根据选择的业务类型加载数据
            if (selectedTabType == 1) {
                // 业务订单
                mTeamServiceReportAdapter.submitList(emptyList<DappBean>())
                mTeamServiceReportAdapter.notifyDataSetChanged()
                pageNo = 1
                teamViewModel.loadServiceBusiness(
                    pageSize.toString(),
                    pageNo.toString(),
                    chiefDoctor!!.doctorId,
                    businessDynamicFilter.orderType,
                    businessDynamicFilter.startTime,
                    businessDynamicFilter.endTime
                )
            } else {
                // dapp动态
                mTeamServiceBusinessDynamicAdapter.submitList(emptyList<MyTeamServiceBean>())
                mTeamServiceBusinessDynamicAdapter.notifyDataSetChanged()
                pageNo = 1
                teamViewModel.loadDappDynamic(
                    pageSize.toString(),
                    pageNo.toString(),
                    chiefDoctor!!.doctorId,
                    businessDynamicFilter.startTime,
                    businessDynamicFilter.endTime
                )
            }
            selectedTabType = it.selectType
        })
        // Tapping an order row opens its detail page, passing the row's order fields together with
        // the chief doctor's id.
        mTeamServiceBusinessDynamicAdapter = MyTeamServiceBusinessDynamicAdapter {
            MyTeamDoctorOrderDetailActivity.start(this@MyTeamServiceDataActivity, it.subOrderType,it.orderType, it.orderSn, chiefDoctor!!.doctorId, it.orderId)
        }
        mTeamServiceReportAdapter = MyTeamServiceReportAdapter()
        // 空数据
        mTeamEmptyAdapter = MyTeamEmptyDataAdapter()
        // One RecyclerView shows every section. The visible order is the order of the addAdapter
        // calls below.
        binding.rvTeamServiceData.adapter = mConcatAdapter
        binding.ivTeamBack.setOnClickListener(::onBackClick)
        // Refresh restarts the current tab at page 1 with the stored filter. Load-more raises
        // pageNo before requesting, and the fail and error handlers lower it again. Example: a
        // failed load of page 3 sets pageNo back to 2, so the next load-more asks for page 3
        // again.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (selectedTabType == 1) {
                    // 业务订单
                    pageNo = 1
                    teamViewModel.loadServiceBusiness(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        businessDynamicFilter.orderType,
                        businessDynamicFilter.startTime,
                        businessDynamicFilter.endTime
                    )
                } else {
                    // dapp动态
                    pageNo = 1
                    teamViewModel.loadDappDynamic(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        businessDynamicFilter.startTime,
                        businessDynamicFilter.endTime
                    )
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (selectedTabType == 1) {
                    // 业务订单
                    pageNo++
                    teamViewModel.loadServiceBusiness(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        businessDynamicFilter.orderType,
                        businessDynamicFilter.startTime,
                        businessDynamicFilter.endTime
                    )
                } else {
                    // dapp动态
                    pageNo++
                    teamViewModel.loadDappDynamic(
                        pageSize.toString(),
                        pageNo.toString(),
                        chiefDoctor!!.doctorId,
                        businessDynamicFilter.startTime,
                        businessDynamicFilter.endTime
                    )
                }
            }
        })

        // Order on screen: doctor card, dynamic title and filters, order list, dapp list, empty
        // placeholder.
        mConcatAdapter.addAdapter(mTeamServiceDoctorAdapter)
        mConcatAdapter.addAdapter(mTeamServiceBusinessDynamicTitleAdapter)
        mConcatAdapter.addAdapter(mTeamServiceBusinessDynamicAdapter)
        mConcatAdapter.addAdapter(mTeamServiceReportAdapter)
        mConcatAdapter.addAdapter(mTeamEmptyAdapter)
        // 加载业务动态
        teamViewModel.loadServiceBusiness(
                        pageSize.toString(),
                        pageNo.toString(),
            chiefDoctor!!.doctorId,
            businessDynamicFilter.orderType,
            businessDynamicFilter.startTime,
            businessDynamicFilter.endTime
        )

    }


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Default report filter: dateType 2, index 1, and the DateUtils default start and end times.
     */
    private fun initServiceDataFilter() {
        serviceDataFilter.dateType = 2
        serviceDataFilter.index = 1
        serviceDataFilter.startTime = DateUtils.getDefaultStartTime()
        serviceDataFilter.endTime = DateUtils.getDefaultEndTime()
    }

    /**
     * Must run before the first load at the end of initView, which reads these fields.
     */
    private fun initBusinessDynamicFilter() {
        businessDynamicFilter.index = 2
        businessDynamicFilter.startTime = DateUtils.getFilterStartTime()
        businessDynamicFilter.endTime = DateUtils.getFilterEndTime()
        businessDynamicFilter.orderType = 0
        // 业务订单
        businessDynamicFilter.selectType = 1
    }

    /**
     * Each LiveData is observed with this activity as owner, so results are delivered only while
     * the activity's lifecycle is active.
     */
    private fun observeViewModels() {
        teamViewModel.serviceReport.observe(this) {
            onServiceDataStatusChanged(it)
        }
        teamViewModel.serviceBusiness.observe(this) {
            onBusinessDynamicStatusChanged(it)
        }
        teamViewModel.dappDynamic.observe(this) {
            onDappDynamicStatusChanged(it)
        }
        brokerViewModel.getTeamDetailLiveData.observe(this) {
            onTeamDetailStatusChanged(it)
        }
        teamViewModel.createResult.observe(this) {
            onTeamCreatedStatusChanged(it)
        }
    }

    /**
     * On success the title row shows the stored serviceDataFilter again, and the report is turned
     * into five rows by buildReportItems.
     */
    private fun onServiceDataStatusChanged(viewStatus: Result<MyTeamServiceDataReportBean>) {
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            success = {
                // 服务数据
                mTeamServiceDataTitleAdapter.submitList(listOf(serviceDataFilter))
                mTeamServiceDataAdapter.submitList(buildReportItems(it))

            },
            onFinally = {
                dismissLoading()
            },
        )
    }

    /**
     * Merges one page of business orders. The response is grouped by date. Each non-empty group's
     * first item gets that group's date in showDate, and groups with no items are skipped.
     * Example: page 1 returns 10 items in total and page 2 returns 4. After page 2, serviceList
     * holds 4, which is fewer than 10, so no more data is signalled, while allServiceList holds
     * all 14.
     */
    private fun onBusinessDynamicStatusChanged(viewStatus: Result<MyTeamServiceBusinessBeanResult>) {
        dispatchResult(
            viewStatus,
            onFail = { _, _ -> if (pageNo > 1) pageNo-- },
            onError = { if (pageNo > 1) pageNo-- },
            onLoading = {
                showLoading()
            },
            success = {
                serviceList.clear()
                if (pageNo == 1) {
                    // A page-1 result replaces the accumulated list instead of appending to it.
                    // This covers refresh, tab and filter changes.
                    allServiceList.clear()
                }
                // 业务动态
                if (it.list.isNotEmpty()) {
                    it.list.forEach { listBean ->
                        if (listBean.list.isNotEmpty()) {
                            listBean.list[0].showDate = listBean.date
                            serviceList.addAll(listBean.list)
                            allServiceList.addAll(listBean.list)
                        }
                    }
                    mTeamServiceBusinessDynamicAdapter.submitList(allServiceList)
                    // Compared with the fixed value 10, which matches the default pageSize, not
                    // with pageSize itself.
                    if (serviceList.size < 10) {
                        // 加载完毕，没有更多
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Data arrived, so the placeholder row is removed.
                    mTeamEmptyAdapter.submitList(null)
                } else {
                    // 空数据
                    if (pageNo == 1) {
                        // The placeholder appears only when the first page is empty. An empty
                        // later page only ends paging and keeps the rows already shown.
                        mTeamEmptyAdapter.submitList(listOf(TeamEmptyBean()))
                    }
                    // 加载完毕，没有更多
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                mTeamServiceBusinessDynamicAdapter.notifyDataSetChanged()
            },
            onFinally = {
                dismissLoading()
                // 业务动态
                mTeamServiceBusinessDynamicTitleAdapter.submitList(listOf(businessDynamicFilter))
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
        )
    }

    /**
     * Same page-merging rules as onBusinessDynamicStatusChanged, applied to dappList and
     * allDappList and shown in the report adapter.
     */
    private fun onDappDynamicStatusChanged(viewStatus: Result<DappDynamicBean>) {
        dispatchResult(
            viewStatus,
            onFail = { _, _ -> if (pageNo > 1) pageNo-- },
            onError = { if (pageNo > 1) pageNo-- },
            onLoading = {
                showLoading()
            },
            success = {
                dappList.clear()
                if (pageNo == 1) {
                    allDappList.clear()
                }
                // 业务动态
                if (it.list.isNotEmpty()) {
                    it.list.forEach { listBean ->
                        if (listBean.list.isNotEmpty()) {
                            listBean.list[0].showDate = listBean.date
                            dappList.addAll(listBean.list)
                            allDappList.addAll(listBean.list)
                        }
                    }
                    mTeamServiceReportAdapter.submitList(allDappList)
                    // The same fixed threshold of 10 decides that no further dapp pages exist.
                    if (dappList.size < 10) {
                        // 加载完毕，没有更多
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    mTeamEmptyAdapter.submitList(null)
                } else {
                    // 空数据
                    if (pageNo == 1) {
                        // As on the order tab, the empty row appears only when the first page
                        // returns nothing.
                        mTeamEmptyAdapter.submitList(listOf(TeamEmptyBean()))
                    }
                    // 加载完毕，没有更多
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                mTeamServiceReportAdapter.notifyDataSetChanged()
            },
            onFinally = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
        )
    }

    /**
     * The error branch shows a one-button dialog saying the doctor has not created a team yet. On
     * success, isJump "1" opens the team's patient circle, "2" and every other value show
     * different role-switch toasts.
     */
    private fun onTeamDetailStatusChanged(viewStatus: Result<MyTeamDetailBean>) {
        dispatchResult(
            viewStatus,
            onError = {
                DialogUtils2.createTitledDialog(
                    this,
                    "",
                    "该医生尚未创建团队，创建团队后您可以以医生助理的身份进入其诊室参与回复和管理患者！",
                    "我知道了",
                    "",
                    {},
                    false,
                    false
                )
            },
            success = {
                if (it?.isJump == "1") {
                    // 跳转到团队诊室
                    for (bean in it.otherMember) {
                        // Matches team members against the logged-in account's doctor id. The loop
                        // does not stop at the first match, so each matching member starts the
                        // activity once.
                        if (bean.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id) {
                            // The join item is built from the member's permissions and chief
                            // doctor id plus the chief doctor's profile fields from the same
                            // detail response.
                            MyTeamPatientCircleActivity.start(
                                this,
                                MyTeamJoinItemBean(
                                    patientManageAuth = bean.patientManageAuth,
                                    receiveSafeguardAuth = bean.receiveSafeguardAuth,
                                    chiefDoctorId = bean.chiefDoctorId,
                                    realname = it.chiefDoctor.doctorName,
                                    avatar = it.chiefDoctor.avatar,
                                    hospital = it.chiefDoctor.hospital,
                                    title = it.chiefDoctor.title,
                                    skeshiText = it.chiefDoctor.skeshiText,
                                    keshi = it.chiefDoctor.keshiText
                                )
                            )
                        }
                    }
                } else if (it?.isJump == "2") {
                    ToastUtils.showToastMessage("您已经用医生角色加入此医生团队，请切换为医生角色后进入团队诊室查看")
                } else {
                    ToastUtils.showToastMessage("该医生是您的医生角色，请在“个人中心”-“切换账号”中切换为医生角色查看")
                }
            },
        )
    }

    /**
     * After a team is created, the detail is requested again, so the result is handled by
     * onTeamDetailStatusChanged like a card tap.
     */
    private fun onTeamCreatedStatusChanged(viewStatus: Result<Any>) {
        dispatchResult(
            viewStatus,
            success = {
                ToastUtils.showToastMessage("团队创建成功")
                chiefDoctor?.doctorId?.let { brokerViewModel.loadTeamDetail(it) }
            }
        )
    }

    /**
     * Five fixed label and value rows in display order. The second row combines count and amount.
     * For example, 3 orders worth 120 become "3/¥120".
     */
    private fun buildReportItems(bean: MyTeamServiceDataReportBean): List<TeamServiceItem> {
        return listOf(
            TeamServiceItem("线下扫码报到患者数", bean.patientQRCodeReportNum),
            TeamServiceItem("问诊订单数/支付金额", "${bean.consultOrderCount}/¥${bean.consultOrderAmt}"),
            TeamServiceItem("用药建议订单数", bean.orderDrugPaidCount),
            TeamServiceItem("优选药房订单数", bean.lorvizoOrderCount),
            TeamServiceItem("门诊预约订单数", bean.visitOrderCount),
        )
    }
    companion object {
        /**
         * Key shared by start() and initView; both sides must use the same key.
         */
        const val EXTRA_CHIEF_DOCTOR = "chief_doctor"

        /**
         * The bean is put into the intent as an extra and read back with getSerializableExtra in
         * initView.
         */
        fun start(context: Context, chiefDoctorBean: ChiefDoctorBean) {
            context.startActivity(Intent(context, MyTeamServiceDataActivity::class.java).apply {
                putExtra(EXTRA_CHIEF_DOCTOR, chiefDoctorBean)
            })
        }
    }
}
