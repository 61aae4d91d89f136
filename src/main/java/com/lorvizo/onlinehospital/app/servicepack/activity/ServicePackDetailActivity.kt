/*
 * Shows one service pack, loaded by the id in the launch intent, in a RecyclerView that stacks an
 * introduction adapter above a content adapter, both fed the same one-item list. Taps in either
 * adapter become ServicePackViewModel calls, and the observers in observeViewModels react to its
 * LiveData by reloading, showing a dialog or closing the screen. The bottom button either binds
 * the pack to a patient, when launched with clickable false, or opens patient selection; for role
 * "4" that second path is gated by safeguardAuth, which comes from MyTeamViewModel's team detail.
 * Scrolling keeps a running offset that switches the title and status bars between white and a
 * tint taken from the pack's colour. The activity is registered on EventBus from onCreate until
 * finish or onDestroy.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllOrSelectActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.servicepack.dialog.QrDialog
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackContentAdapter
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackIntroduceAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.ActivityServicePackDetailBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import debug.log.Logger
import de.greenrobot.event.EventBus

class ServicePackDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityServicePackDetailBinding

    private lateinit var servicePackIntroduceAdapter: ServicePackIntroduceAdapter
    private lateinit var servicePackContentAdapter: ServicePackContentAdapter

    private val servicePackViewModel by viewModels<ServicePackViewModel>()

    /**
     * A missing extra becomes an empty string; an empty servicePackId means no load happens in
     * initView or on a refresh event.
     */
    private val doctorId: String by lazy { intent.getStringExtra(DOCTOR_ID) ?: "" }
    private val patientId by lazy { intent.getStringExtra(PATIENT_ID) ?: "" }
    /**
     * Defaults to true, so only an explicit false from start puts the screen into the bind-patient
     * mode used by recommendTv.
     */
    private val clickableFlag: Boolean by lazy { intent.getBooleanExtra(CLICKABLE, true) }
    private val servicePackId: String by lazy { intent.getStringExtra(SERVICE_PACK_ID) ?: "" }

    /**
     * Holds at most one item, the pack last passed to showPackItem; every read of list[0] relies
     * on a pack having been shown first.
     */
    private val list = arrayListOf<ServicePackItemBean>()
    private val myTeamViewModel by viewModels<MyTeamViewModel>()
    /**
     * Starts false and is set only by the team detail observer, so a role "4" user cannot open
     * patient management until that response arrives with receiveSafeguardAuth "1".
     */
    private var safeguardAuth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Unregistration happens in finish, and onDestroy checks isRegistered first so it does not
        // unregister a second time.
        EventBus.getDefault().register(this)
        setupBackTitle("")
        initView()
        initListener()
        observeViewModels()
    }

    private fun initView() {
        // Edit opens the edit screen. QR shows the cached url, or, when it is empty, fetches the
        // item by id and leaves the dialog to the itemByIdLiveData observer. Shelf sets a status
        // "0" pack to "1" at once but asks for confirmation before setting "1" back to "0".
        servicePackIntroduceAdapter = ServicePackIntroduceAdapter(clickableFlag) { view, item, postion ->
            when (view.id) {
                R.id.itemEditCl -> {
                    ServicePackEditActivity.start(this, item.doctorId, true, item)
                }
                R.id.itemQrCl -> {
                    if (item.togetherQrcodeUrl.isNullOrEmpty()) {
                        servicePackViewModel.loadItemById(item.id.nullToEmpty())
                    } else {
                        QrDialog(this, item.name.nullToEmpty(), item.togetherQrcodeUrl.nullToEmpty()).show()
                    }
                }
                R.id.itemShelfCl -> {
                    if (item.status == "0") {
                        servicePackViewModel.updateStatus(item.id ?: "", "1", doctorId)
                    } else {
                        CommonDialog2.showIconDialog(this, content = "确定下架此服务套餐？", confirmText = "确定", cancelText = "取消") {
                            servicePackViewModel.updateStatus(item.id ?: "", "0", doctorId)
                        }
                    }
                }
            }
        }
        // Deleting is offered only for status "0" packs, behind a confirmation; any other status
        // shows a notice to take the pack off the shelf first. The second lambda opens the edit
        // screen for the given bean.
        servicePackContentAdapter = ServicePackContentAdapter(this, clickableFlag, { view, servicePackItemBean, postion ->
            when (view.id) {
                R.id.itemDelTv -> {
                    if (servicePackItemBean.status == "0") {
                        CommonDialog2.showIconDialog(this, content = "确定删除此服务套餐？", confirmText = "确定", cancelText = "取消") {
                            servicePackViewModel.deleteItem(servicePackItemBean.id ?: "", doctorId)
                        }
                    } else {
                        CommonDialog2.showIconDialog(this, content = "将服务套餐下架后才可以删除", confirmText = "我知道了")
                    }
                }
            }
        }, {
            ServicePackEditActivity.start(this@ServicePackDetailActivity, doctorId, true, it)
        })
        binding.recyclerView.itemAnimator = null
        // Both adapters receive the same single item, so the introduction section sits above the
        // content section in one scrolling list.
        binding.recyclerView.adapter = ConcatAdapter(servicePackIntroduceAdapter, servicePackContentAdapter)
        if (servicePackId.isNotEmpty()) {
            servicePackViewModel.loadItem(servicePackId)
        }
        // For role "4" the team detail of type "2" is requested for this doctor; its observer sets
        // safeguardAuth.
        if (UserPrefs.getInstance(this).role == "4"){
            // 助理
            myTeamViewModel.loadTeamDetailByType("2",doctorId)
        }
    }

    /**
     * Tracks the colour currently applied, so toolbar() repaints only when the state changes;
     * starting true lets the first call after a load switch to the tint.
     */
    private var toolbarWhite = true

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The offset is a running sum of dy values, e.g. scrolls of 60 then 40 give 100, which
            // passes the 95 threshold in toolbar().
            scrollY += dy
            toolbar()
            Logger.d("vTag2 dx = $dx , dy = $dy , mRvScrollY = $scrollY")
        }
    }

    private fun toolbar() {
        // Any exception, such as one from Color.parseColor on a malformed colour string, is caught
        // and ignored.
        try {
            // Above 95 the bars go white; at 95 or below they take toolbarColor, which stays null
            // until a pack is shown, so until then they keep the white state.
            if (scrollY > 95) {
                if (!toolbarWhite) {
                    toolbarWhite = true
                    binding.titleBarContainer.titleBarContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
                    StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)
                }
            } else {
                if (toolbarWhite) {
                    toolbarColor?.let {
                        toolbarWhite = false
                        binding.titleBarContainer.titleBarContainer.setBackgroundColor(Color.parseColor(it))
                        StatusBarUtil.setStatusBarColorHex(this, it)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initListener() {
        // With clickableFlag false the shown pack is bound to patientId; otherwise patient
        // selection opens, and for role "4" only when safeguardAuth is true.
        binding.recommendTv.setNoFastClickListener {
            if (!clickableFlag) {
                //只作为绑定患者前置操作
                servicePackViewModel.bindUser(list[0].id ?: "", patientId, doctorId)
            } else {
                if (UserPrefs.getInstance(this@ServicePackDetailActivity).role=="4"){
                    // 当前用户为助手
                    if (safeguardAuth){
                        openPatientManage()
                    }else{
                        ToastUtils.showToastMessage("您暂无“协助首席医生接诊和维护患者”权限，请联系首席医生开通！")
                    }
                }else{
                    openPatientManage()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Passes the doctor id and the shown pack's id to the patient selection screen, then closes
     * this one so back does not return here.
     */
    private fun openPatientManage(){
        val files = arrayListOf<String>()
        startActivity(
            PatientManageAllOrSelectActivity.newIntent(
                this@ServicePackDetailActivity,
                doctorId,
                3,
                true,
                files,
                list[0].id ?: ""
            )
        )
        finish()
    }

    /**
     * 回调item 加载到界面显示
     */
    private fun showPackItem(item: ServicePackItemBean) {
        list.clear()
        list.add(item)
        // Each adapter gets its own copy of the one-item list rather than the shared field.
        servicePackIntroduceAdapter.submitList(list.toMutableList())
        servicePackContentAdapter.submitList(list.toMutableList())
        // The bottom button shows only for status "1" packs; a failed team detail request also
        // hides it.
        binding.bottomCl.isVisible = item.status == "1"
        // Two known card colours map to lighter bar tints, e.g. "#CBE7FF" gives "#E3F1FF"; any
        // other value, null included, gives white.
        toolbarColor = when (item.color) {
            "#CBE7FF" -> "#E3F1FF"
            "#CCF5EB" -> "#E3FAFB"
            else -> "#FFFFFF"
        }
        // Applies the new tint at once when the list is at or near the top.
        toolbar()
    }

    private var toolbarColor: String? = null

    private var scrollY = 0;

    /**
     * 监听界面数据变化
     */
    private fun observeViewModels() {
        //加载数据回调
        servicePackViewModel.itemLiveData.observe(this!!) { result ->
            showActivityResult(result, onFail = { code, errorMsg ->
                if (code == 400) {
                    // Only a failure with code 400 shows its message here; other codes get no
                    // toast from this handler.
                    ToastHelper.showToast(errorMsg.nullToEmpty())
                }
            }) {
                showPackItem(it)
            }
        }
        //状态更新回调
        servicePackViewModel.updateStatusLiveData.observe(this!!) { result ->
            showActivityResult(result) {
                // After a status change the drug cart is cleared and the pack reloaded, which
                // refreshes the adapters and the bottom button.
                DrugCartManager.getInstance().clearMedicines()
                servicePackViewModel.loadItem(servicePackId)
            }
        }

        //删除回调
        servicePackViewModel.deleteLiveData.observe(this!!) { result ->
            showActivityResult(result) {
                ToastHelper.showToast("删除成功")
                finish()
                // Posted after finish has unregistered this activity, so the refresh reaches other
                // subscribers but not this screen.
                EventBus.getDefault().post(RefreshEvent("refresh_service_pack"))
            }
        }

        servicePackViewModel.bindUserLiveData.observe(this!!) { result ->
            dispatchResult(result, onLoading = { showLoading() }, onFinally = { dismissLoading() }) { _ ->
                ToastHelper.showToast("已推荐")
                // This activity does not handle the "finish_service_pack" type itself; it is sent
                // for other subscribers before closing.
                EventBus.getDefault().post(RefreshEvent("finish_service_pack"))
                finish()
            }
        }
        myTeamViewModel.teamInfo.observe(this){ res ->
            dispatchResult(res, onLoading = { showLoading() }, onFinally = { dismissLoading() },onFail={ _, _ ->
                binding.bottomCl.isVisible = false
            }) { data ->
                if (!data.otherMember.isNullOrEmpty()){
                    //筛选角色为助理是否有协助首席医生接诊和维护患者权限
                    val assistant=data.otherMember.firstOrNull { it.roleType=="4" }
                    // Only the first member with role "4" decides the flag; with no such member,
                    // safeguardAuth keeps its previous value.
                    if (assistant!=null){
                        safeguardAuth=assistant.receiveSafeguardAuth=="1"
                    }
                }
            }
        }
        // Reached from a QR tap on a pack with no cached url. The url is written onto the bean in
        // list[0], the same object the adapters hold, so later taps show the dialog without a
        // request.
        servicePackViewModel.itemByIdLiveData.observe(this) { result ->
            showActivityResult(result) {
                val itemBean = list[0]
                itemBean.togetherQrcodeUrl = it.togetherQrcodeUrl
                QrDialog(this, itemBean.name.nullToEmpty(), itemBean.togetherQrcodeUrl.nullToEmpty()).show()
            }
        }
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and calls it on the main thread;
     * only the "refresh_service_pack" type reloads the pack.
     */
    fun onEventMainThread(event: RefreshEvent) {
        if (event.type == "refresh_service_pack") {
            if (servicePackId.isNotEmpty()) {
                servicePackViewModel.loadItem(servicePackId)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Unregistering at finish means events posted afterwards, such as the delete refresh, are
        // not delivered to this closing screen.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Detaches the listener added in initListener.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    fun initData() {

    }

    // 伴生对象
    companion object Launcher {
        const val DOCTOR_ID = "doctor_id"
        const val PATIENT_ID = "patient_id"
        const val CLICKABLE = "clickable"
        const val SERVICE_PACK_ID = "service_pack_id"
        @JvmStatic
        fun start(context: Context, doctorId: String, clickable: Boolean = true, servicePackId: String, patientId: String = "") {
            val starter = Intent(context, ServicePackDetailActivity::class.java).apply {
                putExtra(DOCTOR_ID, doctorId)
                putExtra(PATIENT_ID, patientId)
                putExtra(CLICKABLE, clickable)
                putExtra(SERVICE_PACK_ID, servicePackId)
            }
            context.startActivity(starter)
        }
    }
}
