/*
 * Runs a pharmacy screen for one consultation: a class list, an optional wrapping row of
 * second-level tags and a paged drug list whose rows can be marked common, removed or added to the
 * medication list. onCreate must get both view models before initView, since initView passes the
 * order id to HBMedicineViewModel, and observers are attached last. The class-list observer puts a
 * "-1" common class at index 0 and loads common medicines. Class and tag clicks request data, and
 * the result observers reapply the stored positions and refill the adapter's shared drugsList. An
 * EventBus refresh command reloads the current list.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.PharmacyClassAdapter
import com.lorvizo.onlinehospital.app.mydrugs.adapter.YLDrugsListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBAddedMedicineListDialog
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.huibao.vm.HBMedicineViewModel
import com.lorvizo.onlinehospital.databinding.ActivityMyPharmacyBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.DrugItemClickListener
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.ext.handleViewState
import com.lorvizo.onlinehospital.event.CommandEvent
import com.plv.thirdpart.blankj.utilcode.util.BarUtils
import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.c.e
import de.greenrobot.event.EventBus
import java.util.ArrayList
import kotlinx.coroutines.launch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Must stay registered with the default EventBus from onCreate to onDestroy, because onEvent is
 * how the refresh command reaches it.
 */
class HBPharmacyActivity : BaseActivity() {

    companion object {
        /**
         * The three keys are written by start and read back in initView, so renaming one on either
         * side alone silently yields empty strings.
         */
        private const val CONSULT_ORDER_ID_EXTRA = "CONSULT_ORDER_ID"
        private const val PATIENT_ID_EXTRA = "PATIENT_ID"
        private const val PATIENT_NAME_EXTRA = "PATIENT_NAME"

        /**
         * 启动药房页面
         * @param consultOrderId 问诊订单ID
         * @param patientId 患者ID
         * @param patientName 患者姓名
         */
        @JvmStatic
        fun start(context: Context, consultOrderId: String = "", patientId: String = "", patientName: String = "") {
            // Every extra is always written, empty by default, so a caller that passes nothing
            // still leads to empty ids rather than missing extras.
            context.startActivity(
                Intent(context, HBPharmacyActivity::class.java)
                    .putExtra(CONSULT_ORDER_ID_EXTRA, consultOrderId)
                    .putExtra(PATIENT_ID_EXTRA, patientId)
                    .putExtra(PATIENT_NAME_EXTRA, patientName)
            )
        }
    }

    /**
     * Set first in onCreate; every later view access depends on that order.
     */
    private lateinit var binding: ActivityMyPharmacyBinding
    private lateinit var classAdapter: PharmacyClassAdapter

    private lateinit var drugsListAdapter: YLDrugsListAdapter

    /**
     * Indexes into drugsClassList and childrenList, stored at click time and applied by
     * updateSelection only once the matching load result arrives.
     */
    private var selectedClassPosition = 0
    private var selectedChildPosition = 0

    private lateinit var userManager: UserPrefs
    private lateinit var chatViewModel: AntChatRoomViewModel              // 群聊

    /**
     * Replaced wholesale by the selectedMedicineData observer; addSingleMedicineToList reads it to
     * enforce the five-drug limit.
     */
    private var antMedicineList: ArrayList<AntMedicineBean> = arrayListOf()

    private lateinit var viewModel: HBMedicineViewModel

    /**
     * After the first successful load, index 0 is always the "-1" common class and server classes
     * follow from index 1.
     */
    private var drugsClassList = arrayListOf<DrugsClassBean>()

    /**
     * Reused buffer of tag views, cleared before each rebuild of secondClassLayout.
     */
    private val childViews = ArrayList<View>()

    /**
     * Taken from the selected class bean; the "全部" entry and the move-to-front in
     * handleChildTagClick change this list's order, and selectedChildPosition refers to that
     * changed order.
     */
    private var childrenList = arrayListOf<ChildrenBean>()

    /**
     * The adapter holds this same instance, so it is only cleared and refilled in place, followed
     * by notifyDataSetChanged.
     */
    private var drugsList = arrayListOf<DrugInfoBean>()
    /**
     * "-1" marks the common class; onRefresh and refreshDrugs branch on it to choose the unpaged
     * common load.
     */
    private var selectedClassId = ""

    private var selectedChildId = ""

    /**
     * One-based; reset to 1 on class or tag selection and refresh, raised by load more, and read
     * by the medicines observer to replace or append.
     */
    private var page = 1

    /**
     * Only the last clicked row is remembered; the set/cancel common observers flip mine_medicine
     * on this index when the response arrives.
     */
    private var clickedDrugPosition = -1

    /**
     * Shared by the notice and purchase-reason posts, the dosage request, the selected-medicine
     * list and the medicine flow forwarded to the chat view model.
     */
    private val suggestViewModel = AntMedicineSuggestV2ViewModel.obtain(this)  // 获取ViewModel
    /**
     * Written in addSingleMedicineToList before a dosage request so the dosageData observer opens
     * the dialog for the same medicine.
     */
    private lateinit var clickAntMedicineBean: AntMedicineBean //存储当前选择的AntMedicine

    /**
     * Filled from the extras in initView and sent with every load and post.
     */
    private var consultOrderId: String = ""
    private var patientId: String = ""
    private var patientName: String = ""

    /**
     * EventBus registration here is paired with unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPharmacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(HBMedicineViewModel::class.java)
        chatViewModel = ViewModelProvider(this).get(AntChatRoomViewModel::class.java)
        EventBus.getDefault().register(this)
        ZXStatusBarCompat.setTransparentStatusBar(this)
        ZXStatusBarCompat.setStatusBarLightMode(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBackIv)
        userManager = UserPrefs.getInstance(this)
        initView()
        initListener()
        observeViewModels()
    }

    fun onDataReady() {
    }

    private fun initView() {
        // A missing extra falls back to an empty string.
        consultOrderId = intent.getStringExtra(CONSULT_ORDER_ID_EXTRA) ?: ""
        patientId = intent.getStringExtra(PATIENT_ID_EXTRA) ?: ""
        patientName = intent.getStringExtra(PATIENT_NAME_EXTRA) ?: ""

        // 设置 consultOrderId 到 ViewModel
        viewModel.setConsultOrderId(consultOrderId)

        binding.tabCl.visibility = View.GONE
        binding.bottomCl.visibility = View.VISIBLE
        // 设置标题
        binding.titleTv.text = "我的药房"
        // Only the position is stored here; the highlight changes in updateSelection after the
        // load result arrives.
        classAdapter = PharmacyClassAdapter { _, _, position ->
            selectedClassPosition = position
            selectClass(position)
        }
        // Without an item animator the notifyItemChanged calls in updateSelection redraw rows with
        // no change animation.
        binding.classRv.itemAnimator = null
        binding.classRv.adapter = classAdapter
        drugsListAdapter =
            YLDrugsListAdapter(this, "HB", false, drugsList, drugItemListener)
        binding.drugsRv.adapter = drugsListAdapter
    }

    /**
     * Action codes: 0 sets a drug as common, 1 cancels that, 4 adds it to the medication list and
     * 6 asks before removing it; the position is stored first for the common observers.
     */
    private val drugItemListener = DrugItemClickListener { _, _, position, type ->
        clickedDrugPosition = position
        when (type) {
            0 -> {
                // Zero stock only warns; the drug is still set as common.
                if (drugsList[position].getQuantity() == "0") {
                    ToastUtils.show("请注意，目前该药品库存为0")
                }
                viewModel.setCommonMedicine(drugsList[position].getProduct_id(), "")
            }

            1 -> {
                viewModel.cancelCommonMedicine(drugsList[position].getProduct_id(), "")
            }

            4 -> {
                // A fast repeat tap is dropped before any request is made.
                if (ClickGuard.isFastClick()) return@DrugItemClickListener
                val drugInfo = drugsList[position]
                // With zero stock no drug is added; a notice request carrying the drug name is
                // posted instead, and takingProduct becomes "0" so later forwarding uses the plain
                // chat call.
                if (drugInfo.getQuantity() == "0") {
                    takingProduct = "0"
                    val map = hashMapOf<String, String>()
                    map["order_id"] = consultOrderId
                    map["user_access_token"] = UserPrefs.getInstance(this).loginKey
                    map["notice_name"] = drugInfo.getCn_comm_name()
                    suggestViewModel.postMapData(map)
                    return@DrugItemClickListener
                }
                if (drugsList.size <= position) {
                    return@DrugItemClickListener
                }
                // Stored so the medicineFlow collector can pass true to the chat view model when
                // it is "1".
                takingProduct = drugInfo.getTaking_product()
                // A "1" drug posts its purchase-reason payload instead of going through the dosage
                // path.
                if (drugInfo.getTaking_product() == "1") {
                    val map = hashMapOf<String, String>()
                    map["order_id"] = consultOrderId
                    map["user_access_token"] = UserPrefs.getInstance(this).loginKey
                    map["product_id"] = drugInfo.getProduct_id()
                    map["taking_product"] = drugInfo.getTaking_product()
                    map["not_purchase_reason_desc"] = drugInfo.getNot_purchase_reason_desc()
                    suggestViewModel.postMapData(map)
                } else {
                    addSingleMedicineToList(drugsList, position, antMedicineList)
                }
            }

            6 -> {
                // The removal callback receives the clicked dialog view, so removeFromList can
                // tell confirm from cancel.
                DialogUtils.showDialog(this, "提示", "是否从用药清单中移除此药品", "确定", "取消",
                    { view -> removeFromList(position, view) }, false, false)
            }
        }
    }

    /**
     * 从用药清单中移除
     */
    private fun removeFromList(position: Int, view: View) {
        // Only the confirm button removes, and only while the index is still inside drugsList.
        if (view.id == R.id.positive_btn_layout && drugsList.size > position) {
            MedicineCache.getInstance().removeMedicine(drugsList[position].getProduct_id())
        }
    }

    /**
     * 加入药品
     */
    private fun addSingleMedicineToList(
        beanList: List<DrugInfoBean>,
        position: Int,
        antMedicineList: ArrayList<AntMedicineBean>
    ) {
        // Converted first so the containment check below compares AntMedicineBean values.
        clickAntMedicineBean = MedicineUtils.toAntMedicineBean(beanList[position])
        // Fewer than five entries always pass; exactly five pass only if this medicine is already
        // listed, so it can be re-edited; more than five always stop. Example: five listed and a
        // new drug gives the warning, while tapping a drug already in the list reaches the dialog.
        if (antMedicineList.size >= 5) {
            if (antMedicineList.size != 5) {
                ToastUtils.showWarning("用药清单药品最多为5种")
                return
            } else if (!MedicineUtils.containsMedicine(clickAntMedicineBean, antMedicineList)) {
                ToastUtils.showWarning("用药清单药品最多为5种")
                return
            }
        }

        // Types "0" and "3" open the usage dialog directly; other types first request a dosage and
        // the dosageData observer opens the dialog. A null title or type ends the call with no
        // feedback.
        if (clickAntMedicineBean.productType == "0" || clickAntMedicineBean.productType == "3") {
            HBEditMedicineUsageAndDosageDialog.show(supportFragmentManager, clickAntMedicineBean)
        } else {
            val productTitle = clickAntMedicineBean.productTitle ?: return
            val productType = clickAntMedicineBean.productType ?: return
            suggestViewModel.requestDosage(
                consultOrderId,
                productTitle,
                productType
            )
        }
    }


    /**
     * 加载二级数据
     */
    private fun renderChildren() {
        // One tag is built per child, carrying its selected flag; once layout has measured the
        // lines, more than two lines collapses the row. The tag click listener reads the line
        // counts captured after that layout pass.
        if (childrenList.isEmpty()) return
        childViews.clear()
        // The list is non-empty here, so the loop always reaches its last index and dismisses the
        // loading shown here.
        showLoading()
        childrenList.forEachIndexed { index, _ ->
            val rightSecond = LayoutInflater.from(this).inflate(
                R.layout.adapter_second_class_layout,
                binding.secondClassLayout, false
            ) as TextView
            rightSecond.text = childrenList[index].getName()
            rightSecond.isSelected = childrenList[index].isSelected()
            childViews.add(rightSecond)
            if (index == childrenList.size - 1) dismissLoading()
        }
        binding.secondClassLayout.setChildren(childViews)

        var twoLineViewCount = 0
        var lineCount = 0
        var expandLineViewCount = 0
        // The listener removes itself first, so it runs once for each render instead of on every
        // later layout.
        binding.secondClassLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.secondClassLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lineCount = binding.secondClassLayout.lineCount
                    twoLineViewCount = binding.secondClassLayout.twoLineViewCount
                    expandLineViewCount = binding.secondClassLayout.expandLineViewCount
                    if (lineCount > 2) {
                        showCollapsedChildren(twoLineViewCount)
                    }
                }
            }
        )
        // The lambda captures the local vars themselves, so a click after the layout callback sees
        // the measured counts; a click before it sees zeros.
        binding.secondClassLayout.setOnTagClickListener { view, position ->
            handleChildTagClick(view, position, twoLineViewCount, expandLineViewCount, lineCount)
        }
    }

    /**
     * 处理二级子标签点击事件
     */
    private fun handleChildTagClick(
        view: View,
        position: Int,
        twoLineViewCount: Int,
        expandLineViewCount: Int,
        lineCount: Int
    ) {
        // Control tags are recognised by text alone, so a child named "更多" or "收起" would act as
        // the toggle.
        val currentText = (view as TextView).text
        if (currentText == "更多") {
            showExpandedChildren(twoLineViewCount, expandLineViewCount)
            binding.shadowView.visibility = View.VISIBLE
        } else if (currentText == "收起") {
            showCollapsedChildren(twoLineViewCount)
            binding.shadowView.visibility = View.GONE
        } else {
            var actualPosition = position
            // A choice beyond the collapsed range is moved to index 1, just after "全部", so it
            // stays visible. Example: twoLineViewCount 8 on three lines, clicking position 7 (more
            // than 6) moves that child to 1 and selects 1; positions up to 6 stay put.
            if (position > twoLineViewCount - 2 && lineCount > 2) {
                val selectedItem = childrenList.removeAt(position)
                childrenList.add(1, selectedItem)
                actualPosition = 1
            }
            selectedChildPosition = actualPosition
            selectChild(actualPosition)
        }
    }

    /**
     * 显示折叠后的子分类
     */
    private fun showCollapsedChildren(twoLineViewCount: Int) {
        // Shows the first twoLineViewCount children plus a "更多" tag, then measures again and
        // retries one tag fewer while the row still takes more than two lines. Example: if 8 tags
        // plus "更多" wrap to a third line, it rebuilds with one fewer, repeating until the row
        // fits.
        if (twoLineViewCount <= 0) return
        childViews.clear()
        for (index in 0 until twoLineViewCount) {
            val rightSecond = LayoutInflater.from(this).inflate(
                R.layout.adapter_second_class_layout,
                binding.secondClassLayout, false
            ) as TextView
            rightSecond.text = childrenList[index].getName()
            rightSecond.isSelected = childrenList[index].isSelected()
            childViews.add(rightSecond)
        }
        val rightSecond = LayoutInflater.from(this).inflate(
            R.layout.adapter_second_class_layout,
            binding.secondClassLayout, false
        ) as TextView
        val drawable = resources.getDrawable(R.drawable.ic_live_open_time)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        rightSecond.setCompoundDrawables(null, null, drawable, null)
        rightSecond.text = "更多"
        childViews.add(rightSecond)
        binding.secondClassLayout.setChildren(childViews)
        binding.secondClassLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.secondClassLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lineCount = binding.secondClassLayout.lineCount
                    val twoLine = binding.secondClassLayout.twoLineViewCount
                    val expandLine = binding.secondClassLayout.expandLineViewCount
                    if (lineCount > 2) {
                        showCollapsedChildren(twoLine - 1)
                    }
                }
            }
        )
    }

    /**
     * 显示展开后的子分类
     */
    private fun showExpandedChildren(twoLineViewCount: Int, expandLineViewCount: Int) {
        // Shows the first expandLineViewCount children plus a "收起" tag; collapsing again uses the
        // twoLineViewCount captured in renderChildren.
        if (expandLineViewCount <= 0) return
        childViews.clear()
        for (index in 0 until expandLineViewCount) {
            val rightSecond = LayoutInflater.from(this).inflate(
                R.layout.adapter_second_class_layout,
                binding.secondClassLayout, false
            ) as TextView
            rightSecond.text = childrenList[index].getName()
            rightSecond.isSelected = childrenList[index].isSelected()
            childViews.add(rightSecond)
        }
        val rightSecond = LayoutInflater.from(this).inflate(
            R.layout.adapter_second_class_layout,
            binding.secondClassLayout, false
        ) as TextView
        val drawable = resources.getDrawable(R.drawable.ic_down_popup)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        rightSecond.setCompoundDrawables(null, null, drawable, null)
        rightSecond.text = "收起"
        childViews.add(rightSecond)
        binding.secondClassLayout.setChildren(childViews)
    }

    /**
     * 根据子标签选中药品
     */
    private fun selectChild(position: Int) {
        // A tag choice always restarts at page 1 with the current class id plus this child id.
        page = 1
        selectedChildId = childrenList[position].getId().toString()
        viewModel.loadMedicines(page, selectedClassId, selectedChildId, consultOrderId)
    }

    /**
     * Holds "1" or another value from the last add action; read only by the medicineFlow
     * collector.
     */
    private var takingProduct = "0"

    /**
     * 根据主标签选中药品
     */
    private fun selectClass(position: Int) {
        // Index 0 is the common class: it loads common medicines only when its id is "-1", hides
        // the tag row and returns without touching selectedChildId.
        page = 1
        selectedClassId = drugsClassList[position].getId().toString()
        if (position == 0) {
            // 常用药品
            if (selectedClassId == "-1") {
                viewModel.loadCommonMedicines(consultOrderId)
            }
            binding.secondClassLayout.visibility = View.GONE
            return
        } else {
            childrenList = drugsClassList[position].getChildren() as ArrayList<ChildrenBean>

            if (childrenList.isNotEmpty()) {
                // The check keeps "全部", which has an empty id and starts selected, from being
                // inserted again when the list already starts with it.
                if (childrenList[0].getName() != "全部") {
                    childrenList.add(
                        0, ChildrenBean(
                            "",
                            name = "全部",
                            isSelected = true
                        )
                    )
                }
                renderChildren()
                binding.secondClassLayout.visibility = View.VISIBLE
            } else {
                binding.secondClassLayout.visibility = View.GONE
            }
            // An empty child id queries the whole class, and position 0 makes the result observer
            // highlight "全部".
            selectedChildId = ""
            selectedChildPosition = 0

            viewModel.loadMedicines(page, selectedClassId, selectedChildId, consultOrderId)
        }
    }

    /**
     * 更新选中状态
     */
    private fun updateSelection(
        classList: ArrayList<DrugsClassBean>?,
        childList: ArrayList<ChildrenBean>?,
        position: Int
    ) {
        // The parameters only choose which part runs; both parts work on the fields. Only rows
        // that were selected are cleared and notified, then the stored position is selected.
        if (classList != null) {
            // 先取消所有选中状态
            for (i in 0 until drugsClassList.size) {
                if (drugsClassList[i].isSelected()) {
                    drugsClassList[i].setSelected(false)
                    classAdapter.notifyItemChanged(i)
                }
            }
            // 只设置当前项为选中
            drugsClassList[position].setSelected(true)
            classAdapter.notifyItemChanged(position)
        }
        if (childList != null) {
            // Runs before the shadow is hidden, so an empty child list leaves the tag row and
            // shadow as they were.
            if (childrenList.size <= 0) return
            for (index in 0 until childrenList.size) {
                if (childrenList[index].isSelected()) {
                    childrenList[index].setSelected(false)
                }
            }
            childrenList[position].setSelected(true)
            binding.shadowView.visibility = View.GONE
            // Rebuilding the tags also drops any expanded state, so each load result shows the row
            // collapsed again.
            renderChildren()
        }
    }

    private fun initListener() {
        binding.run {
            titleBackIv.setNoFastClickListener {
                finish()
            }
            searchTv.setNoFastClickListener {
                // 搜索
                HBSearchMedicineActivity.start(this@HBPharmacyActivity, consultOrderId = consultOrderId, patientId = patientId, patientName = patientName)
            }
            // Load more asks for the next page of the current class and tag; refresh restarts at
            // page 1 and uses the unpaged common load when the common class is selected.
            refreshLayout.a(object : e {
                override fun onLoadMore(refreshLayout: j) {
                    page += 1
                    viewModel.loadMedicines(page, selectedClassId, selectedChildId, consultOrderId)
                }

                override fun onRefresh(refreshLayout: j) {
                    page = 1
                    if (selectedClassId == "-1") {
                        viewModel.loadCommonMedicines(consultOrderId)
                    } else viewModel.loadMedicines(page, selectedClassId, selectedChildId, consultOrderId)
                }
            })
            // Tapping the shadow rebuilds the tags from scratch, which collapses an expanded row.
            shadowView.setNoFastClickListener {
                renderChildren()
                shadowView.visibility = View.GONE
            }
            // Both the price text and the bottom area open the same added-medicine dialog.
            drugsPriceTv.setNoFastClickListener {
                HBAddedMedicineListDialog.show(supportFragmentManager)
            }
            bottomView1.setNoFastClickListener {
                HBAddedMedicineListDialog.show(supportFragmentManager)
            }
            // Submitting only closes the screen; finish reports RESULT_OK.
            drugsSubmitTv.setNoFastClickListener {
                finish()
            }
        }
    }

    private fun observeViewModels() {
        // After the class list loads, the common class is put first and selected, and common
        // medicines load, so the screen always opens on that list.
        viewModel.drugsClassData().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onSuccess = { list ->
                    drugsClassList.clear()
                    drugsClassList.add(
                        0, DrugsClassBean(
                            "-1",
                            "常用药品"
                        )
                    )
                    drugsClassList.addAll(list)
                    drugsClassList.get(0).setSelected(true)
                    selectedClassId = drugsClassList.get(0).getId()!!
                    classAdapter.submitList(drugsClassList)
                    viewModel.loadCommonMedicines(consultOrderId)
                }
            )
        }
        // The common list comes unpaged and replaces drugsList whole; only the class highlight is
        // reapplied, since the tag row is hidden here.
        viewModel.commonMedicinesData().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onComplete = {
                    // 停止刷新动画
                    binding.refreshLayout.chn()
                    binding.refreshLayout.chq()
                },
                onEmpty = {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyTv.text = resources.getText(R.string.drugs_empty_prompt)
                },
                onSuccess = { list ->
                    if (list.isNotEmpty()) {
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.emptyTv.text = resources.getText(R.string.drugs_empty_prompt)
                    }
                    updateSelection(drugsClassList, null, selectedClassPosition)
                    drugsList.clear()
                    drugsList.addAll(list)
                    drugsListAdapter.notifyDataSetChanged()
                }
            )
        }
        // Class and tag highlights are reapplied first; page 1 replaces the list, and later pages
        // append only non-empty results.
        viewModel.medicinesData().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onError = {
                    // 结束加载动画
                    binding.refreshLayout.cho()
                },
                onComplete = {
                    // 停止刷新动画
                    binding.refreshLayout.chn()
                },
                onEmpty = {
                    // 显示空状态
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyTv.text = "暂无数据"
                },
                onSuccess = { list ->
                    updateSelection(drugsClassList, null, selectedClassPosition)
                    updateSelection(null, childrenList, selectedChildPosition)
                    if (page == 1) {
                        drugsList.clear()
                        if (list.isNotEmpty()) {
                            // 显示列表，隐藏空状态
                            binding.emptyLayout.visibility = View.GONE
                            drugsList.addAll(list)
                        } else {
                            drugsList.clear()
                            // 显示空状态，隐藏列表
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.emptyTv.text = "暂无数据"
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            // 追加数据
                            binding.emptyLayout.visibility = View.GONE
                            drugsList.addAll(list)
                        }
                    }

                    drugsListAdapter.notifyDataSetChanged()
                    if (list.size < 10) {
                        binding.refreshLayout.chq()
                    } else {
                        // 恢复上拉/下拉状态
                        binding.refreshLayout.jv(false)
                        binding.refreshLayout.cho()
                    }
                }
            )
        }
        // Success for this call comes through onEmpty; the row at clickedDrugPosition is set to 1
        // and redrawn.
        viewModel.setCommonData().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onEmpty = {
                    ToastUtils.showSuccess("已设为常用")
                    drugsList[clickedDrugPosition].setMine_medicine(1)
                    drugsListAdapter.notifyDataSetChanged()
                },
                onSuccess = { }
            )
        }
        // Same pattern as setting common, but the row's mine_medicine is set to 0.
        viewModel.cancelCommonData().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onEmpty = {
                    ToastUtils.showSuccess("已取消常用")
                    drugsList[clickedDrugPosition].setMine_medicine(0)
                    drugsListAdapter.notifyDataSetChanged()
                },
                onSuccess = { }
            )
        }
        val submitResultFlow = suggestViewModel.submitResultFlow()
        // repeatOnLifecycle collects only while STARTED and starts collecting again each time the
        // screen returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                submitResultFlow.collect {
                    handleViewState(it, onSuccess = { })
                }
            }
        }
        // A successful dosage response opens the usage dialog for the bean stored in
        // addSingleMedicineToList.
        suggestViewModel.getDosageLiveData()().observe(this) { viewStatus ->
            handleViewState(
                viewStatus,
                onSuccess = { _ ->
                    HBEditMedicineUsageAndDosageDialog.show(supportFragmentManager, clickAntMedicineBean)
                }
            )
        }
        // Replacing the list keeps the five-drug check in addSingleMedicineToList and the bottom
        // count in step.
        suggestViewModel.selectedMedicineData().observe(this) { list ->
            antMedicineList = list as ArrayList<AntMedicineBean>
            setselectNum()
        }
        val medicineFlow = suggestViewModel.getAntMedicineListFlow()()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                medicineFlow.collect { medicines ->
                    if (takingProduct == "1") chatViewModel.onAddMedicineToChatroom(medicines, true)
                    else chatViewModel.onAddMedicineToChatroom(medicines)
                }
            }
        }
    }

    /**
     * Example: three medicines show "已选择3种药品" at 16sp; an empty list hides drugsNumTv and shows
     * the prompt at 12sp.
     */
    private fun setselectNum() {
        if (antMedicineList.isNotEmpty()) {
            binding.drugsNumTv.visibility = View.VISIBLE
            binding.drugsPriceTv.setText("已选择${antMedicineList.size}种药品")
            binding.drugsPriceTv.textSize = 16f
        } else {
            binding.drugsNumTv.visibility = View.GONE
            binding.drugsPriceTv.setText("尚未选择药品")
            binding.drugsPriceTv.textSize = 12f
        }
    }

    /**
     * EventBus calls this by its method name; only the "refresh_pharmacy_list" type reloads, and
     * other command types are ignored.
     */
    fun onEvent(commandEvent: CommandEvent) {
        if (commandEvent.getType() == "refresh_pharmacy_list") {
            refreshDrugs()
        }
    }

    /**
     * The common class reloads whole; any other class restarts at page 1 with the current tag.
     */
    private fun refreshDrugs() {
        if (selectedClassId == "-1") {
            viewModel.loadCommonMedicines(consultOrderId)
        } else {
            page = 1
            viewModel.loadMedicines(page, selectedClassId, selectedChildId, consultOrderId)
        }
    }

    /**
     * RESULT_OK is set on every exit, whether by back or by submit.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in onCreate, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
