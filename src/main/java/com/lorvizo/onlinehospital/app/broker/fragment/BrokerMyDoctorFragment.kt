/*
 * Shows the signed-in user's bound doctors in a paged, pull-to-refresh list. The list is filtered
 * by a time range and by sort and dynamic types, all held in one BusinessDynamicTitle. The initial
 * view, refresh, load-more and filter-confirm paths each set or bump the shared page counter and
 * then call loadDoctorList with the filter's values. A single observer merges each result into the
 * adapter's list. A failed team-detail result offers to create a team for the last tapped doctor,
 * and a successful creation reloads that doctor's team detail.
 */
package com.lorvizo.onlinehospital.app.broker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.adapter.BrokerDoctorListAdapter
import com.lorvizo.onlinehospital.app.broker.model.BusinessDynamicTitle
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import com.lorvizo.onlinehospital.app.broker.viewmodel.BrokerMyDoctorViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.MyTeamPatientCircleActivity
import com.lorvizo.onlinehospital.app.team.MyTeamServiceDataActivity
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.FragmentBrokerMyDoctorBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.TimeUtils
import java.util.Calendar

class BrokerMyDoctorFragment : BaseFragment() {

    private val doctorViewModel: BrokerMyDoctorViewModel by viewModels()
    private val teamViewModel: MyTeamViewModel by viewModels()

    /**
     * Inflated only while null, so a later createView returns the same root and setupListeners is
     * not attached a second time.
     */
    private var binding: FragmentBrokerMyDoctorBinding? = null
    /**
     * Throws if read before createView has inflated the binding.
     */
    private val requireBinding get() = binding!!

    private lateinit var doctorListAdapter: BrokerDoctorListAdapter

    /**
     * Doctor from the last list tap. Both the create-team dialog and the create-team success
     * handler read it, and each does nothing while it is null.
     */
    private var selectedDoctor:DoctorListBean.DoctorInfoBean? = null
    /**
     * Passed unchanged to the filter dialog and never modified in this class.
     */
    private var filterEnabled = true
    /**
     * Holds the user's filter choices together with the derived startTime and endTime strings.
     * dataType picks how updateDateRange fills those two strings.
     */
    private var dynamicFilter = BusinessDynamicTitle()
    /**
     * One-based page index for requests of 20 items. The list observer reads it to decide whether
     * to replace or append.
     */
    private var page = 1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 设置状态栏
        ZXStatusBarCompat.setTranslucent(activity)

        // 使用 ViewBinding 加载布局
        if (binding == null) {
            binding = FragmentBrokerMyDoctorBinding.inflate(inflater, container, false)
            setupListeners()
        }
        // Runs on every createView, unlike setupListeners. Tying the observers to
        // viewLifecycleOwner keeps only the current view's observers active.
        observeViewModels()

        return requireBinding.root
    }

    override fun initViews(view: View?) {
        initView()
    }

    /**
     * 初始化视图和数据
     */
    private fun initView() {
        StatusBarUtil.addStatusBarPadding(context, requireBinding.tvTitle)
        //设置筛选标签默认为"全部"
        dynamicFilter.dataType = 5
        dynamicFilter.orderType = -1 // 排序方式
        dynamicFilter.dynamicType = -1

        setTitle("我的医生")
        // 更新时间范围
        updateDateRange()

        // A tap stores the doctor before opening the service-data screen, so later dialogs and
        // reloads know which doctor to act on.
        doctorListAdapter = BrokerDoctorListAdapter { doctorInfo ->
            selectedDoctor = doctorInfo
            val teamBean = ChiefDoctorBean.fromDoctorInfoBean(doctorInfo)
            MyTeamServiceDataActivity.start(requireActivity(), teamBean)
        }
        requireBinding.recyclerView.adapter = doctorListAdapter

        page = 1
        doctorViewModel.loadDoctorList(
            page,
            20,
            dynamicFilter.orderType,
            dynamicFilter.dynamicType,
            dynamicFilter.startTime,
            dynamicFilter.endTime
        )
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // 搜索框
        requireBinding.layoutSearch.setNoFastClickListener {
            // The search page is a web page, and the stored login key is appended to its URL as a
            // query parameter.
            WebViewActivity.startWithUrl(activity, ApiUrls.WEB_BASE_URL + "dc_search_doctor?login_key_expire=" +UserPrefs.getInstance(MSApplication.mContext).getLoginKey())
        }
        // 筛选
        requireBinding.layoutFilter.setNoFastClickListener {
            showFilterDialog()
        }
        requireBinding.smartRefreshLayout.setOnRefreshListener {
            // The range is recomputed so an end of "now" moves up to the refresh time. A custom
            // range already holds epoch seconds and is kept as it is.
            if (dynamicFilter.dataType != 4) updateDateRange()
            page = 1
            doctorViewModel.loadDoctorList(
                page,
                20,
                dynamicFilter.orderType,
                dynamicFilter.dynamicType,
                dynamicFilter.startTime,
                dynamicFilter.endTime
            )
        }

        requireBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. The list observer steps it back on failure
            // or error, so the next load-more asks for the same page again.
            page++
            doctorViewModel.loadDoctorList(
                page,
                20,
                dynamicFilter.orderType,
                dynamicFilter.dynamicType,
                dynamicFilter.startTime,
                dynamicFilter.endTime
            )
        }
    }

    /**
     * 观察ViewModel的数据变化
     */
    private fun observeViewModels() {
        // A failed team-detail result opens a confirmation dialog. Only the positive button
        // creates a team, and it uses the selected doctor's real name to form the team name.
        doctorViewModel.getTeamDetailLiveData.observe(viewLifecycleOwner) { status ->
            dispatchResult(status, onFail = { _, _ ->
                DialogUtils2.createTitledDialog(
                    requireActivity(),
                    "",
                    "该医生尚未创建团队，创建团队后您可以以医生助理的身份进入其诊室参与回复和管理患者！",
                    "确认创建",
                    "取消",
                    { v ->
                        if (v.id == R.id.positive_btn_layout) {
                            selectedDoctor?.let {
                                teamViewModel.createTeam(
                                    "${it.realname}医生团队",
                                    "1",
                                    it.doctor_id,
                                    "3",
                                )
                            }

                        }
                    },
                    false,
                    false,
                )
            }, success = {

                when (it?.isJump) {
                    "1" -> {
                        // Every member whose doctorNurseId equals the logged-in doctor id starts
                        // its own patient-circle screen, so more than one match would start more
                        // than one screen.
                        for (doctor in it.otherMember){
                            if (doctor.doctorNurseId == LoginInfoHolder.getLoginInfo().getDoctor_id()) {
                                MyTeamPatientCircleActivity.start(
                                    requireContext(),
                                    MyTeamJoinItemBean(
                                        chiefDoctorId = doctor.chiefDoctorId,
                                        realname = it.chiefDoctor.doctorName,
                                        avatar = it.chiefDoctor.avatar,
                                        hospital = it.chiefDoctor.hospital,
                                        title = it.chiefDoctor.title,
                                        skeshiText = it.chiefDoctor.skeshiText,
                                        keshi = it.chiefDoctor.keshiText,
                                        patientManageAuth = doctor.patientManageAuth,
                                        receiveSafeguardAuth = doctor.receiveSafeguardAuth
                                    )
                                )
                            }
                        }

                    }
                    "2" -> {
                        ToastUtils.showToastMessage("您已经用医生角色加入此医生团队，请切换为医生角色后进入团队诊室查看")
                    }
                    else -> {
                        ToastUtils.showToastMessage("该医生是您的医生角色，请在“个人中心”-“切换账号”中切换为医生角色查看")
                    }
                }
            })
        }

        // After a successful creation the team detail is requested again, so the team-detail
        // observer above runs once more with the new data.
        teamViewModel.createResult.observe(viewLifecycleOwner) { status ->
            dispatchResult(status, success = {
                ToastUtils.showToastMessage("团队创建成功")
                selectedDoctor?.let {
                    it.doctor_id?.let { doctorId ->
                        doctorViewModel.loadTeamDetail(doctorId)
                    }
                }
            })
        }

        // The finally step ends both the refresh and load-more animations, whichever one started
        // the request. On page 1 the current rows are dropped before appending. For example, with
        // 20 rows shown, page 2 returning 20 more and a total of 45, the list becomes 40 rows and
        // load-more stays enabled because 45 > 40. When total is 0 the empty view is shown and no
        // list is submitted; dataList then has 0 rows on page 1, so load-more is disabled.
        doctorViewModel.getDoctorListLiveData.observe(viewLifecycleOwner) { status ->
            dispatchResult(
                status,
                onFinally = {
                    requireBinding.smartRefreshLayout.finishRefresh()
                    requireBinding.smartRefreshLayout.finishLoadMore()
                },
                onFail = { _, _ ->
                    if (page > 1) page--
                },
                onError = {
                    if (page > 1) page--
                },
                success = { itemBean ->
                    val dataList = doctorListAdapter.currentList.toMutableList()
                    if (page == 1) {
                        // 如果是第一页，直接使用这些数据
                        dataList.clear()
                    }
                    if (itemBean.total == 0) {
                        requireBinding.recyclerView.visibility = View.GONE
                        requireBinding.emptyLayoutBinding.root.visibility = View.VISIBLE
                        requireBinding.emptyLayoutBinding.tipsText.text = "暂无我的医生"
                        requireBinding.emptyLayoutBinding.tipsText.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_666666))
                    } else {
                        // 添加新数据到现有列表
                        dataList.addAll(itemBean.list)
                        requireBinding.emptyLayoutBinding.root.visibility = View.GONE
                        requireBinding.recyclerView.visibility = View.VISIBLE
                        // 更新 Adapter
                        doctorListAdapter.submitList(dataList)
                    }

                    requireBinding.tvBindingDoctorNum.text = "已绑定认证医生: ${itemBean.total}"
                    requireBinding.smartRefreshLayout.setEnableLoadMore(itemBean.total > dataList.size)
                }
            )
        }
    }

    /**
     * 更新日期范围
     */
    private fun updateDateRange() {
        // Any dataType outside 1–5 leaves both times as they were.
        when (dynamicFilter.dataType) {
            1 -> { // 今日
                dynamicFilter.startTime = DateUtils.getTodayStart()
                dynamicFilter.endTime = DateUtils.getNow()
            }
            2 -> { // 七日内
                dynamicFilter.startTime = DateUtils.getSevenDaysAgo()
                dynamicFilter.endTime = DateUtils.getNow()
            }
            3 -> {  // 一月内
                dynamicFilter.startTime = DateUtils.getOneMonthAgo()
                dynamicFilter.endTime = DateUtils.getNow()
            }
            // Here startTime and endTime arrive from the dialog as date-only strings. Appending a
            // start-of-day or end-of-day clock time lets string2Millis parse them, and dividing by
            // 1000 turns milliseconds into epoch seconds. Running this branch a second time would
            // feed seconds back in as a date, which is why the refresh path skips it.
            4 -> { // 起始时间
                dynamicFilter.startTime =
                    (TimeUtils.string2Millis(dynamicFilter.startTime + " 00:00:00") / 1000).toString()
                dynamicFilter.endTime =
                    (TimeUtils.string2Millis(dynamicFilter.endTime + " 23:59:59") / 1000).toString()
            }
            5 -> { // 全部
                // Fixed early start date, taken in the device's time zone. The milliseconds field
                // is not reset, so it keeps the current value's milliseconds, which the division
                // by 1000 discards.
                val calendar = Calendar.getInstance().apply {
                    set(1990, Calendar.JANUARY, 1, 0, 0, 0)
                }
                dynamicFilter.startTime = (calendar.timeInMillis / 1000).toString()
                dynamicFilter.endTime = DateUtils.getNow()
            }
        }
    }

    /**
     * 显示筛选对话框
     */
    private fun showFilterDialog() {
        // 创建 DialogFragment 并传递数据
        val dialogFragment = MyDoctorFilterDialogFragment(dynamicFilter, filterEnabled)
        // 设置确认按钮的回调
        dialogFragment.confirmListener = { businessDynamicTitle ->
            dynamicFilter = businessDynamicTitle

            //计算时间区间
            updateDateRange()

            page = 1
            doctorViewModel.loadDoctorList(
                page,
                20,
                dynamicFilter.orderType,
                dynamicFilter.dynamicType,
                dynamicFilter.startTime,
                dynamicFilter.endTime
            )

        }
        // The dialog is shown only while the fragment is attached to an activity. showNow commits
        // the transaction at once instead of queueing it.
        activity?.let {
            dialogFragment.showNow(it.supportFragmentManager, "MyDoctorFilterDialogFragment")
        }
    }

}
