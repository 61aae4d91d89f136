/*
 * Shows the signed-in doctor's question-and-answer posts as four review-status pages in a
 * swipe-disabled ViewPager2, driven by a TabLayout whose custom tab views hold a title and a
 * count. Selecting a tab sets `status` to that page's code, restyles the tab and calls refresh,
 * which moves the pager and passes `filterDate` to that page's fragment if it exists. A
 * bottom-sheet year/month picker sets `filterDate` and refreshes, and a local
 * "refresh_my_ask_answer" broadcast also triggers refresh. loadTabCounts, called from onCreate,
 * fetches per-status counts into the tab views. The title's right button hands `handler` to
 * EducationPowerRouter; a message with what 1 opens a face-certification dialog that leads to a
 * camera permission request and FaceLivenessExpActivity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.MyAskListBean
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.MyAskAnswerFragment
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityMyAskAnswerBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.NumberPickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class MyAskAnswerActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; requireBinding just returns it, so any call before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyAskAnswerBinding

    private fun requireBinding(): ActivityMyAskAnswerBinding = binding

    /**
     * Created in onCreate before loadTabCounts runs, since that request goes through this service.
     */
    private lateinit var askService: EducationApi

    /**
     * These stay null until ViewPager2 calls createFragment for their page, so refresh uses safe
     * calls and a page created later gets the filter from createFragment instead.
     */
    private var waitingFragment: MyAskAnswerFragment? = null
    private var rejectedFragment: MyAskAnswerFragment? = null
    private var approvedFragment: MyAskAnswerFragment? = null
    private var claimFragment: MyAskAnswerFragment? = null

    /**
     * Holds the face-certification dialog's commitment checkbox state; it is reset to false when
     * the dialog opens and again after camera permission is granted.
     */
    private var isChecked = false
    /**
     * Its size drives both the pager's item count and the number of tabs, and its order must match
     * the position-to-status mapping in createFragment, onTabSelected and refresh.
     */
    private val dateTitle = arrayOf("待审核", "审核失败", "审核通过", "内容认领")

    /**
     * Starts at "2", the code for position 0, so the first refresh in onCreate shows page 0.
     */
    private var status: String = "2"   // 默认待审核

    /**
     * Filled once, when the date dialog is first built, with the years from 2017 up to `year` at
     * that moment.
     */
    private val year_list = mutableListOf<String>()
    /**
     * Index 0 to 11 lines up with the zero-based Calendar.MONTH kept in `month`, so index 2 is
     * "03".
     */
    private val month_list = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")

    /** 筛选日期 */
    private var filterDate: String = ""

    /**
     * The steps run in order: the binding is set before anything calls requireBinding, and the
     * receiver registered here is unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAskAnswerBinding.inflate(layoutInflater)
        setContentViewWithBase(requireBinding().root)

        // Because it goes through LocalBroadcastManager, only broadcasts sent through the same
        // in-process manager reach refreshReceiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter("refresh_my_ask_answer"))

        helper2.setLeftButton("", R.drawable.ic_top_left_back)
        helper2.setRightButton("去答题", 0)
        helper2.setTitle("科普问答")
        helper2.setClickListeners { v -> onTitleClick(v) }

        askService = RetrofitRegistry.getUncachedRetrofit01().create(EducationApi::class.java)

        val b = requireBinding()

        // 筛选布局点击
        b.myaskAnswerFillterLay.setOnClickListener { v -> onFilterClick(v) }

        // ViewPager2 + Tab + Fragment（使用内部 adapter）
        b.viewPager2Answer.adapter = object : FragmentStateAdapter(this@MyAskAnswerActivity) {
            override fun getItemCount(): Int = dateTitle.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Page positions map to the same status codes as onTabSelected and refresh,
                    // and all three must stay in step. Each fragment reference is kept only once
                    // ViewPager2 creates that page, which then takes the chosen filterDate.
                    0 -> MyAskAnswerFragment.newInstance("2").also { waitingFragment = it }
                    1 -> MyAskAnswerFragment.newInstance("-2").also { rejectedFragment = it }
                    2 -> MyAskAnswerFragment.newInstance("1").also { approvedFragment = it }
                    3 -> MyAskAnswerFragment.newInstance("3").also { claimFragment = it }
                    else -> MyAskAnswerFragment.newInstance("2").also { waitingFragment = it }
                }.also { it.filterByDate(filterDate) }
            }
        }
        // With swiping off, the page changes only through refresh, so the visible page always
        // follows the tab selection and `status`.
        b.viewPager2Answer.setUserInputEnabled(false)

        // 初始化 TabLayout
        dateTitle.forEachIndexed { index, title ->
            val tab = b.tabLayout.newTab()
            // The selection listener is added only after all tabs exist, so tab 0 gets its
            // selected look here rather than from onTabSelected.
            val custom = createTabView(b.tabLayout, title, index == 0)
            tab.customView = custom
            b.tabLayout.addTab(tab)
        }
        // Unselecting restyles a tab grey; selecting maps its position to a status code, restyles
        // it and refreshes. Reselecting does nothing.
        b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setupTab(it, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // A position outside 0 to 3 leaves `status` unchanged, but the tab is still
                    // restyled and refreshed.
                    when (tab!!.position) {
                        0 -> status = "2"        // 待审核
                        1 -> status = "-2"       // 审核失败
                        2 -> status = "1"        // 审核通过
                        3 -> status = "3"        // 内容认领
                    }
                    setupTab(tab, true)
                    refresh()
                }
            }
        })

        // Seeds the picker from today's date; `month` is zero-based, so March gives 2.
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]

        // Both tab counts and the first page use the default status "2". The fragments may not
        // exist yet here, so refresh only moves the pager, and createFragment applies the filter.
        loadTabCounts()
        refresh()
    }

    private var year = 0
    private var month = 0

    /**
     * The left button finishes the activity. The right button passes type "3" and `handler` to
     * EducationPowerRouter, and `handler` reacts only to messages with what 1.
     */
    private fun onTitleClick(view: View) {
        if (view.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            // 返回
            finish()
        } else if (view.id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            // 去答题
            EducationPowerRouter.handleType(
                this,
                "3",
                handler
            )
        }
    }

    /**
     * The clicked view is ignored; any click on the filter layout opens the date dialog.
     */
    private fun onFilterClick(v: View?) {
        showDateDialog()
    }

    /**
     * Moves the pager to the page for `status` and re-applies `filterDate` to that page's fragment
     * only. An unknown status does nothing, and tab counts are not fetched again.
     */
    private fun refresh() {
        when (status) {
            "2" -> {  // 待审核
                requireBinding().viewPager2Answer.currentItem = 0
                waitingFragment?.filterByDate(filterDate)
            }
            "-2" -> {  // 审核失败
                requireBinding().viewPager2Answer.currentItem = 1
                rejectedFragment?.filterByDate(filterDate)
            }
            "1" -> {   // 审核通过
                requireBinding().viewPager2Answer.currentItem = 2
                approvedFragment?.filterByDate(filterDate)
            }
            "3" -> {   // 内容认领
                requireBinding().viewPager2Answer.currentItem = 3
                claimFragment?.filterByDate(filterDate)
            }
        }
    }

    /**
     * 样式切换
     */
    private fun setupTab(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view are left alone. The colours and weights here match
        // createTabView, so both must change together.
        val customView = tab.customView ?: return
        val title = customView.findViewById<TextView>(R.id.dtv_text)
        val count = customView.findViewById<TextView>(R.id.dtv_count)
        if (selected) {
            // 选中：黑色
            count.setTextColor(Color.parseColor("#222222"))
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            title.setTextColor(Color.parseColor("#222222"))
        } else {
            // 未选中：灰色
            count.setTextColor(Color.parseColor("#999999"))
            title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            title.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Adds a "date" entry only when a filter is set, then asks for page 1 with size 10 under the
     * current status. The response's per-status totals fill the tab counts.
     */
    private fun loadTabCounts() {
        val map = hashMapOf<String, String>()
        if (!TextUtils.isEmpty(filterDate)) {
            map["date"] = filterDate!!
        }

        // 认领状态
        if (status == "3") {
            // A "claim" of "1" is sent only when `status` is "3"; for any other status no "claim"
            // key is added.
            if (status == "3" ) // Handle claim status
                map["claim"] = "1"
            else
                map["claim"] = "0"
        }
        // The request runs on the IO scheduler, and results come back on the main thread so
        // onSuccess can update tab views.
        askService.getPostTitleReply(
            LoginInfoHolder.getLoginInfo().doctor_id,
            status!!,
            1,
            10,
            map
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                RxHttpObserver<HttpResponse<MyAskListBean>>() {
                override fun onSuccess(t: HttpResponse<MyAskListBean>?) {
                    if (t != null) {
                        // Tab index maps to response fields: 0 to status2, 1 to status_2, 2 to
                        // status1 and 3 to claim. Tabs without a custom view are skipped.
                        for (i in 0..requireBinding().tabLayout.tabCount) {
                            val tab = requireBinding().tabLayout.getTabAt(i)
                            val customView = tab?.customView ?: continue
                            val count = customView.findViewById<TextView>(R.id.dtv_count)
                            when (i) {
                                0 -> count.text = t.data.status2
                                1 -> count.text = t.data.status_2
                                2 -> count.text = t.data.status1
                                3 -> count.text = t.data.claim
                            }
                        }
                    }
                }

                // Runs when the request ends and closes the loading indicator through
                // dismissLoading.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 创建tab view
     */
    private fun createTabView(
        tabLayout: TabLayout,
        str: String,
        selected: Boolean
    ): View {
        // Passing tabLayout with attachToRoot false gives the view layout params from the tab
        // layout, and the tab attaches it when it becomes the tab's customView.
        val customView =
            LayoutInflater.from(this).inflate(R.layout.ask_directional_title_item, tabLayout, false)

        val tvText = customView.findViewById<TextView>(R.id.dtv_text)
        tvText.text = str

        val tvCount = customView.findViewById<TextView>(R.id.dtv_count)
        // Shows "0" until loadTabCounts gets a reply.
        tvCount.text = "0"

        if (selected) {
            tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvText.setTextColor(Color.parseColor("#222222"))
            tvCount.setTextColor(Color.parseColor("#222222"))
        } else {
            tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvText.setTextColor(Color.parseColor("#999999"))
            tvCount.setTextColor(Color.parseColor("#999999"))
        }

        return customView
    }

    /**
     * 刷新Receiver，刷新数据
     */
    var refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Other actions are ignored. A matching broadcast re-applies the current filter to the
        // visible page.
        override fun onReceive(context: Context, intent: Intent) {
            if ("refresh_my_ask_answer" == intent.action) {
                this@MyAskAnswerActivity.refresh()
            }
        }
    }

    // ===== 日期筛选（年/月） =====
    private var dateDialog: BottomSheetDialog? = null
    /**
     * These dialog views are looked up once, when the dialog is first built, and reused on every
     * later open.
     */
    private var enterView: TextView? = null
    private var cancelView: TextView? = null
    private var datePicker: NumberPickerView? = null
    private var datePicker2: NumberPickerView? = null

    /**
     * The dialog and year list are built on the first call only; later calls just reset the
     * pickers to the last confirmed year and month and show the dialog.
     */
    private fun showDateDialog() {
        if (dateDialog == null) {
            dateDialog = BottomSheetDialog(this)
            dateDialog!!.setContentView(R.layout.dialog_ask_history_set_date)

            // 确认
            enterView = dateDialog!!.findViewById(R.id.dialog_telephone_inquiring_open_set_enter)
            // 取消
            cancelView = dateDialog!!.findViewById(R.id.dialog_telephone_inquiring_open_set_cancel)
            // 年
            datePicker = dateDialog!!.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour)
            // 月
            datePicker2 = dateDialog!!.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2)

            // Uses the year at first build, which is still the current year. For 2024 the range is
            // 8, and the list holds 2017 through 2024.
            var yearRange = year - 2016
            if (1 <= yearRange) {
                for (i in 1..yearRange) {
                    year_list.add((i + 2016).toString())
                }
            }
            // 确认
            enterView!!.setOnClickListener { v -> onDateConfirm(v) }
            // 取消
            cancelView!!.setOnClickListener { v -> onDateCancel(v) }
        }

        // 更新数据
        datePicker!!.displayedValues = year_list.toTypedArray()
        datePicker!!.maxValue = year_list.size - 1
        datePicker!!.minValue = 0
        // Year labels start at 2017, so index is year minus 2017; for 2024 that is 7, which shows
        // "2024".
        datePicker!!.value = year - 2017

        datePicker2!!.displayedValues = month_list
        datePicker2!!.maxValue = month_list.size - 1
        datePicker2!!.minValue = 0
        // The zero-based `month` is used directly as the index into month_list.
        datePicker2!!.value = month

        dateDialog!!.show()
    }

    /**
     * Reads the labels the pickers show. If parsing fails, the stack trace is printed and `year`
     * and `month` keep their earlier values, but the filter is still built and applied.
     */
    private fun onDateConfirm(view: View) {
        val selectedYear = datePicker!!.getContentByCurrValue()
        val selectedMonth = datePicker2!!.getContentByCurrValue()
        try {
            // 确认年
            year = selectedYear.toInt()
            // 确认月
            month = selectedMonth.toInt() - 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 显示
        filterDate = "${year}-${month + 1}"
        requireBinding().myaskAnswerDateTv.text = "$selectedYear-$selectedMonth"

        dateDialog!!.dismiss()
        // Only the current page gets the new filter now. Other pages that already exist get it
        // when their tab is selected and refresh runs.
        refresh()
    }

    private fun onDateCancel(view: View) {
        dateDialog!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * On a message with what 1, this starts the face SDK and shows the certification dialog. The
     * checkbox updates `isChecked`, and the jump button continues only when it is ticked.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                FaceCertifiedDialog.initFaceSdk()
                // Clears any earlier checkbox state so each new dialog must be ticked again.
                this@MyAskAnswerActivity.isChecked = false
                FaceCertifiedDialog.show(
                    this@MyAskAnswerActivity,
                    CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> this@MyAskAnswerActivity.isChecked = isChecked },
                    View.OnClickListener { v ->
                        if (v.id == R.id.dialog_face_certified_tv_jump) {
                            // This reads the activity field set by the checkbox listener; the
                            // lambda parameter of the same name shadows it only inside that
                            // listener.
                            if (isChecked) {

                                // With camera access granted, the checkbox state is cleared, the
                                // dialog is closed and FaceLivenessExpActivity is started. Denial,
                                // or a "never ask again" refusal, shows a permission hint instead.
                                requestPermission(
                                    arrayOf<String?>(Manifest.permission.CAMERA),
                                    object : PermissionCallback() {
                                        override fun onGranted() {
                                            isChecked = false
                                            FaceCertifiedDialog.dismiss()
                                            startActivity(
                                                Intent(
                                                    this@MyAskAnswerActivity,
                                                    FaceLivenessExpActivity::class.java
                                                )
                                            )
                                        }

                                        override fun onNeverAskAgain(): Boolean {
                                            PermissionUtils.showPermissionHint(
                                                this@MyAskAnswerActivity,
                                                "拍照"
                                            )
                                            return true
                                        }

                                        override fun onDenied() {
                                            PermissionUtils.showPermissionHint(
                                                this@MyAskAnswerActivity,
                                                "拍照"
                                            )
                                        }
                                    })
                            } else {
                                // Shown when the jump button is tapped without ticking the
                                // commitment.
                                ToastUtils.showToastMessage("请选择承诺")
                            }
                        }
                    })
            }
        }
    }
}
