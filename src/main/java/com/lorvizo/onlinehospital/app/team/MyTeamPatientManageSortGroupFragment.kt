/*
 * Shows a chief doctor's patient groups to a team member, combining system groups fetched from the
 * server with custom groups kept through PatientManageViewModel. initViews reads the Bundle
 * arguments, wires the adapter, starts fetchGroups and registers the observers. The system-group
 * success handler then starts an incremental custom-group fetch, keyed by a stored last-sync time,
 * and a pending-count fetch. Fetched custom groups and their patient links are saved through the
 * view model, and the queryPatientGroups observer splices the saved custom groups into the shared
 * groups list right after the first system group.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupDetailActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamPatientManageGroupAdapter
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.databinding.FragmentTeamPatientSoreGroupBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.dispatchResult

/**
 * 描述 分组
 */
class MyTeamPatientManageSortGroupFragment : BaseFragment() {
    // 分组列表适配器
    private lateinit var adapter: MyTeamPatientManageGroupAdapter
    /**
     * Assigned in createView, and read by initViews and every observer, so those rely on
     * createView having already run.
     */
    private lateinit var binding: FragmentTeamPatientSoreGroupBinding

    // ViewModel 实例
    private val viewModel: PatientManageViewModel by viewModels()
    // 主任医师ID
    private var doctorId: String = ""
    // 病患管理权限
    private var patientManageAuth: String = "0"
    // 接收保障权限
    private var receiveSafeguardAuth: String = "0"
    // 分组数据列表
    private var groups: ArrayList<PatientGroupBean> = ArrayList()
    // 上次获取分组的时间戳
    private var lastGroupTime: String = "0"
    // 上一次插入的自定义分组数据
    private var previousGroups: List<PatientGroupBean> = ArrayList()

    /**
     * The keys are shared by newInstance, which writes the Bundle, and initViews, which reads it
     * back.
     */
    companion object {
        // Bundle 参数的键名常量
        const val ARG_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val ARG_PATIENT_MANAGE_AUTH = "patient_manage_auth"
        const val ARG_RECEIVE_SAFEGUARD_AUTH = "receive_safeguard_auth"

        /**
         * 创建 Fragment 实例的工厂方法
         * @param doctorId 主任医师ID
         * @param patientManageAuth 病患管理权限
         * @param receiveSafeguardAuth 接收保障权限
         */
        fun newInstance(doctorId: String, patientManageAuth: String, receiveSafeguardAuth: String): MyTeamPatientManageSortGroupFragment {
            // Passing values through arguments lets initViews read them later. A missing key falls
            // back there to an empty doctor id or to "0" for either permission.
            val fragment = MyTeamPatientManageSortGroupFragment()
            val args = Bundle()
            args.putString(ARG_CHIEF_DOCTOR_ID, doctorId)
            args.putString(ARG_PATIENT_MANAGE_AUTH, patientManageAuth)
            args.putString(ARG_RECEIVE_SAFEGUARD_AUTH, receiveSafeguardAuth)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 创建 Fragment 的视图
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // root becomes the fragment's view.
        binding = FragmentTeamPatientSoreGroupBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化视图并设置数据监听
     */
    override fun initViews(view: View) {
        // 获取传递的参数
        arguments?.let {
            // These defaults match the field initializers: an absent doctor id becomes empty, and
            // absent permissions become "0".
            doctorId = it.getString(ARG_CHIEF_DOCTOR_ID) ?: ""
            patientManageAuth = it.getString(ARG_PATIENT_MANAGE_AUTH) ?: "0"
            receiveSafeguardAuth = it.getString(ARG_RECEIVE_SAFEGUARD_AUTH) ?: "0"
        }

        // 初始化适配器，配置点击事件
        adapter = MyTeamPatientManageGroupAdapter(
            onSelect = {
                if (it.groupName == "扫码报到患者") {
                    // Tapping the scan check-in group also calls checkInPending, whose result
                    // reaches the doctorResult observer and clears the badge. Navigation still
                    // happens right away, without waiting for that result.
                    viewModel.checkInPending(doctorId)
                }
                // 跳转到 Child Activity
                MyTeamPatientManageChildActivity.start(
                    requireActivity(),
                    doctorId,
                    patientManageAuth,
                    receiveSafeguardAuth,
                    it.groupName,
                    it.gid,
                    it.uids as ArrayList<String>,
                    it.isSysGroup
                )
            },
            onRename = { gid, name ->
                // 跳转到组管理界面
                PatientGroupDetailActivity.start(
                    requireActivity(),
                    doctorId,
                    name,
                    gid,
                    patientManageAuth,
                    receiveSafeguardAuth
                )
            }
        )

        // 设置列表适配器
        binding.rvTeamPatient.adapter = adapter

        // 开始加载数据
        viewModel.fetchGroups(doctorId)

        // fetchGroups runs before the observers are attached. LiveData still delivers its latest
        // value to an observer once it becomes active.
        observeViewModel()
    }

    /**
     * 观察 ViewModel 的数据变化
     */
    private fun observeViewModel() {
        // 监听系统分组结果
        viewModel.groupListResult.observe(this){
            // dispatchResult routes each view status to the loading, success or error callback,
            // with the success payload typed as a list of groups.
            viewStatus ->
            dispatchResult<List<PatientGroupBean>>(
                viewStatus,
                onLoading = {
                    showLoading()
                },
                success = {
                    // 1. 标记为系统分组，并添加到列表
                    it.forEach { innerIt ->
                        innerIt.isSysGroup = true
                    }
                    if (groups.isNotEmpty() && groups.size > 0) {
                        // When groups holds items from an earlier load, the fresh system list is
                        // reused, and the known custom groups (isSysGroup false) are inserted from
                        // index 1, so the first system group stays on top. Example: system [A,B]
                        // with custom [X] gives [A,X,B]. Afterward groups is replaced by this
                        // list.
                        val list = it as ArrayList<PatientGroupBean>
                        list.addAll(1, groups.filter { g -> !g.isSysGroup })
                        adapter.submitList(list)
                    } else {
                        // On the first load groups is empty, so the system groups are copied into
                        // it, and groups itself becomes the adapter's list.
                        groups.addAll(it)
                        adapter.submitList(groups)
                    }
                    adapter.notifyDataSetChanged() // 通知适配器更新

                    // 2. 缓存系统分组数据
                    groups = it as ArrayList<PatientGroupBean>

                    // 3. 获取自定义分组的上次更新时间
                    lastGroupTime = SharedPrefs.getInstance(MSApplication.mContext).getStringData(LoginInfoHolder.getLoginInfo().doctor_id + "_" + doctorId +"_group_last_time_team","")

                    // 4. 拉取自定义分组数据
                    viewModel.fetchPatientGroupResult(doctorId, lastGroupTime)

                    // 5. 刷新待领取患者数量
                    viewModel.fetchPendingObtain(doctorId)
                },
                onError = {
                    // 关闭加载动画并控制空视图显示
                    dismissLoading()
                    binding.emptyLayout.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                }
            )
        }

        // 监听自定义分组结果
        viewModel.patientGroupResult.observe(this) {
            // Handles custom groups fetched since lastGroupTime.
            viewStatus ->
            dispatchResult<PatientGroupResult>(
                viewStatus,
                onLoading = {
                    showLoading()
                },
                success = {

                    if (it.list.isNotEmpty()){
                        // Only a non-empty result updates anything. An empty list leaves the
                        // stored last time unchanged, so the next fetch asks from the same point.
                        it.list.forEach { innerIt->
                            innerIt.isSysGroup = false
                        }
                        // 持久化保存最后更新时间
                        SharedPrefs.getInstance(MSApplication.mContext).setStringData(LoginInfoHolder.getLoginInfo().doctor_id + "_" + doctorId +"_group_last_time_team",it.lastDate)

                        // 1. 保存新的分组数据
                        viewModel.saveGroupList(doctorId, it.list)
                        // Flattens each group's uids into one PatientToGroupBean per group and
                        // patient pair, tagged with the logged-in doctor and the chief doctor.
                        // Example: g1 with [u1,u2] and g2 with [u3] give three rows.
                        val patientToGroupBeans = mutableListOf<PatientToGroupBean>()
                        it.list.forEach {
                            innerIt->
                            if (innerIt.uids.isNotEmpty()){
                                innerIt.uids.forEach {
                                    insideIt->
                                    val p = PatientToGroupBean()
                                    p.doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                                    p.chiefDoctorId = doctorId
                                    p.gid = innerIt.gid
                                    p.uid = insideIt
                                    patientToGroupBeans.add(p)
                                }
                            }
                        }
                        // 保存关联: 患者 <-> 分组
                        if (patientToGroupBeans.isNotEmpty()) {
                            // Skipped when no group has any patient, so an empty batch is never
                            // saved.
                            viewModel.savePatientToGroups(patientToGroupBeans)
                        }
                    }
                },
                onError = {
                    dismissLoading()
                    binding.emptyLayout.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                }
            )
        }

        // 监听已保存的分组数据变化
        viewModel.queryPatientGroups(doctorId).observe(this) {
            // Receives the stored custom groups for this chief doctor. An empty emission leaves
            // the list untouched but still updates the empty view below.
            if (it.isNotEmpty()) {
                // 移除上一次插入的自定义分组
                groups.removeAll(previousGroups)
                // previousGroups is removed first, so a repeat emission replaces the old custom
                // groups instead of duplicating them. The new ones go after the first system group
                // when any group exists, otherwise at index 0. Example: [A,Xold,B] with previous
                // [Xold] and new [X,Y] becomes [A,X,Y,B].
                val startIndex = if (groups.isNotEmpty() && groups.size > 0) 1 else 0
                groups.addAll(startIndex, it)
                adapter.submitList(groups)
                adapter.notifyDataSetChanged()
                // Remembered so that the next emission can remove exactly these items by equals.
                previousGroups = it // 更新缓存
            }
            // 控制空视图显示
            binding.emptyLayout.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        }

        // 监听扫码报到患者的查看结果，清除红点
        viewModel.doctorResult.observe(this){
            // Carries the result of checkInPending; on success the unread badge is set to 0.
            viewStatus ->
            dispatchResult<Any>(
                viewStatus,
                onLoading = {
                    showLoading()
                },
                success = {
                    // 清空新患者数量并刷新列表
                    adapter.setUnreadCount(0)
                    adapter.notifyDataSetChanged()
                },
                onError = {
                    dismissLoading()
                }
            )
        }

        // 监听待领取数量更新结果
        viewModel.pendingObtainResult.observe(this){
            // Result of fetchPendingObtain, which is requested after each successful system-group
            // load.
            viewStatus ->
            dispatchResult<HomePendingObtainBean>(
                viewStatus,
                onLoading = {
                    showLoading()
                },
                success = {
                    // 更新新患者数量
                    it.bd?.let {
                        // bd holds the pending count shown as the unread badge. When bd is null
                        // the badge keeps its last value.
                        adapter.setUnreadCount(it.count)
                        adapter.notifyDataSetChanged()
                    }
                },
                onError = {
                    dismissLoading()
                }
            )
        }
    }
    
    /**
     * 比较两个分组列表是否相同 (逐项 equals 比较)
     */
    fun isSameGroupList(first: List<PatientGroupBean>, second: List<PatientGroupBean>): Boolean {
        // The size check comes first because zip stops at the shorter list and could otherwise
        // match a prefix. Pairs are then compared with equals in order. Example: [A,B] against [A]
        // fails on size, and [A,B] against [B,A] fails at the first pair.
        if (first.size != second.size) return false
        return first.zip(second).all { (old, new) -> old == new }
    }

    fun onDataRefresh() {
    }
}
