/*
 * Hosts a three-page chat screen for one patient conversation, where a TabLayout drives a
 * ViewPager2 holding a follow-up fragment, the chat fragment and a service fragment. Intent extras
 * are read first and passed to ChatViewModel and IMConversationViewModel. Only then are the
 * fragments built, because they take the patient mobile and call type read from the intent. A
 * title-bar menu and the view model's loading-state live data together drive the block and
 * close-order dialogs shown with XPopup. onNewIntent reloads state for a different conversation,
 * and two flags stop the same live data from being observed twice.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.newim.bean.GoNewChatParams
import com.lorvizo.onlinehospital.app.newim.bean.GroupDoctorInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment.ChatFragment
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment.ChatServiceFragment
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment.FollowUpResultListener
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment.ChatPatientFragment
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.ruffian.library.widget.RLinearLayout

class NewChatActivity : AppCompatActivity() {

    /**
     * 菜单点击事件
     */
    interface MenuActionListener {
        // 拉黑
        fun onBlockClick()
        // 关闭订单
        fun onCloseOrderClick()
    }

    /**
     * 关闭原因弹窗回调
     */
    interface CloseReasonListener {
        /**
         * Called by both the cancel text and the close area of the reason popup; here it only
         * dismisses that popup.
         */
        fun onCancel()
        // 确定关闭订单
        fun onConfirm(reasonType: String)
    }

    companion object {
        /**
         * Extra key for the GoNewChatParams parcelable; both loadIntentExtras and onNewIntent read
         * it with this key.
         */
        const val EXTRA_PARAMS_OPEN_CHAT = "params_open_chat"
    }

    @JvmName("imConversationViewModel")
    private fun getImViewModel(): IMConversationViewModel {
        return imViewModel
    }

    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity and first created
     * when getImViewModel() is called in loadIntentExtras.
     */
    private val imViewModel: IMConversationViewModel by viewModels()

    /**
     * Value of the "peer" extra, empty when the extra is absent; onNewIntent compares it to decide
     * whether a new intent opens the same conversation.
     */
    private var peerId: String = ""

    // 去掉 "_2" 后缀的 peerId
    private var targetId: String = ""

    /**
     * From "chat_patient_mobile". When empty, the title comes from patientInfoLive and the view
     * model loads patient info. Otherwise the mobile itself becomes the title and syncConversation
     * is passed "1" instead of "2".
     */
    private var patientMobile: String = ""

    /**
     * Page shown on open, from the "chat_tab" extra; the default 1 is the chat page.
     */
    private var initialTab = 1

    private var progressBar: ProgressBar? = null

    /**
     * Kept so the menu listener can dismiss the popup after an action.
     */
    private var menuPopup: BasePopupView? = null

    /**
     * Created first in onCreate; later code dereferences it with !!, so it must exist before
     * loadIntentExtras runs.
     */
    private var chatViewModel: ChatViewModel? = null

    private var viewPager: ViewPager2? = null

    /**
     * This order and the two below are handed to ChatViewModel.initialize; each is null when its
     * extra is missing.
     */
    private var consultOrder: LastOrderResultV2.Consult? = null

    private var videoOrder: LastOrderResultV2.Consult? = null

    private var callOrder: LastOrderResultV2.Consult? = null

    private var chatParams: GoNewChatParams? = null

    private var titleTv: TextView? = null

    /**
     * Assigned in onCreate; it is the anchor for both the more-menu popup and the close-reason
     * popup.
     */
    private lateinit var mTitleRightIv: ImageView

    /**
     * Held so the reason listener can dismiss the popup on cancel or confirm.
     */
    private var closeReasonPopup: BasePopupView? = null

    /**
     * Set on the first observeViewModels call, so the loading and order observers are registered
     * only once, even though init runs again from onNewIntent.
     */
    private var observersRegistered = false

    /**
     * Does the same for patientInfoLive, which is only observed while patientMobile is empty.
     */
    private var patientInfoObserved = false

    /**
     * From "call_type", default 0; passed to ChatFragment.create and to each fragment's
     * onFollowUpEvent.
     */
    private var mCallType: Int = 0

    private var tabLayout: TabLayout? = null

    /**
     * Index order must match tabTitles. The permission check guards indexes 0 and 2, and
     * openChatWithMessage casts index 1 to ChatFragment.
     */
    private var fragments: Array<FollowUpResultListener> = arrayOf()

    private val selectedTabColor = Color.parseColor("#7BABFC")

    /**
     * Tab labels in page order. setTabIcon matches a tab's text against these entries to pick its
     * icon, so the three labels must stay distinct.
     */
    private val tabTitles = arrayOf(
        "\u8ddf\u8fdb\u6cbb\u7597",
        "\u5728\u7ebf\u804a\u5929",
        "\u670d\u52a1\u6570\u636e"
    )

    /**
     * Hands out the prebuilt fragment instances instead of creating new ones. Each element must
     * also be a Fragment subclass, or the cast in createFragment throws ClassCastException.
     */
    class MyViewPagerAdapter(
        fragment: FragmentActivity,
        var fragments: Array<FollowUpResultListener>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position] as Fragment
        }
    }

    /**
     * Order matters: the view model is created before loadIntentExtras uses it, and the intent is
     * read before the fragments that need patientMobile and mCallType are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_chat)
        setStatusBarStyle(R.color.color_ffffff, true)
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        // The spinner id comes from another module's R class, so the layout must include that
        // module's view.
        progressBar = findViewById(com.selrero.imui.R.id.progressBar)

        // Tints the indeterminate spinner with the app colour; MULTIPLY blends the colour with the
        // drawable's own pixels.
        progressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(this@NewChatActivity, R.color.color_4d7ce6),
            PorterDuff.Mode.MULTIPLY
        )

        titleTv = findViewById(com.selrero.perfectdoctor.R.id.title_content_tv)
        mTitleRightIv = findViewById(R.id.title_right_iv)

        (findViewById<RelativeLayout>(R.id.rl_back))
            .setOnClickListener {
                goBack()
            }
        mTitleRightIv.setOnClickListener {
            showMoreMenu(mTitleRightIv)
        }

        tabLayout = findViewById(R.id.tabLayout)

        viewPager = findViewById(R.id.viewPager2)

        // Checks permission whenever a tab becomes selected, whether by a tap or by selectTab.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // A chief doctor skips every check; only non-chief doctors are limited on pages 0
                // and 2.
                val isChiefDoctor = chatViewModel!!.isSelfChiefDoctor()
                // 非首席医生切换到第 0、2 页前需校验权限
                if (!isChiefDoctor) {
                    if (tab.position == 0 || tab.position == 2) {
                        // Member info has not loaded yet, so a toast is shown and the pager is
                        // pushed back to the chat page. Returning here also skips the selected
                        // styling for the refused tab.
                        if (chatViewModel!!.getMembersInfo() == null) {
                            ToastUtils.showToast("\u60a8\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                            viewPager?.setCurrentItem(1)
                            return
                        }
                        // teamMember is cast to a map keyed by doctor id; the key equal to the
                        // logged-in doctor_id identifies the current user's record.
                        val selfDoctorInfo =
                            chatViewModel!!.getMembersInfo()?.teamMember as MutableMap<String, GroupDoctorInfo>
                        // An empty map, or no key for the current doctor, returns silently: the
                        // page stays switched but the tab gets no selected styling.
                        if (selfDoctorInfo.isEmpty()) {
                            return
                        }
                        // 查找当前登录医生
                        val key = selfDoctorInfo.keys.firstOrNull { key ->
                            key == LoginInfoHolder.getLoginInfo().doctor_id
                        } ?: return
                        val selfDoctor = selfDoctorInfo[key]
                        // Only the exact value "0" refuses entry, with a toast and a return to
                        // page 1. A null record or any other value lets the tab through.
                        if (selfDoctor?.receiveSafeguardAuth == "0") {
                            ToastUtils.showToastMessage("\u60a8\u6682\u65e0\u201c\u534f\u52a9\u9996\u5e2d\u533b\u751f\u63a5\u8bca\u548c\u7ef4\u62a4\u60a3\u8005\u201d\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u9996\u5e2d\u533b\u751f\u5f00\u901a\uff01")
                            viewPager?.setCurrentItem(1)
                            return
                        }
                    }
                }
                // Reached by chief doctors and by permitted non-chief doctors; turns the tab blue
                // with white text and the selected icon.
                setTabSelectedStyle(tab)
            }

            // Restores the grey background, tertiary text colour and unselected icon, mirroring
            // createTabView.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) return
                val tabView = tab.customView!!
                val layRl = tab.customView!!.findViewById<RLinearLayout>(R.id.lay)
                val titleTv = tabView.findViewById<TextView>(R.id.title_tv)
                titleTv.setTextColor(ColorPalette.TextTertiary)
                val iconIv = tabView.findViewById<ImageView>(R.id.img_iv)
                layRl.helper.setBackgroundColorNormal(ColorPalette.BackgroundGray)
                setTabIcon(titleTv.text.toString(), false, iconIv)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Swiping is turned off, so pages change only through tab selection or setCurrentItem
        // calls, and taps always pass the permission check above.
        viewPager?.isUserInputEnabled = false

        // Must run before the fragments below are built, because it fills patientMobile and
        // mCallType.
        loadIntentExtras()

        // The chat fragment also gets the "params_chat_patient_mobile_doctor" extra, or an empty
        // string when it is missing.
        fragments = arrayOf(
            ChatPatientFragment.newInstance(patientMobile),
            ChatFragment.create(
                patientMobile,
                mCallType,
                intent.getStringExtra("params_chat_patient_mobile_doctor").orEmpty()
            ),
            ChatServiceFragment.newInstance(patientMobile)
        )

        viewPager?.adapter = MyViewPagerAdapter(this, fragments)

        // A limit of 2 keeps all three pages alive next to any current page, so no fragment is
        // destroyed while switching.
        viewPager?.offscreenPageLimit = 2

        // Selecting the page before the mediator attaches lets the tab bar start on the same page;
        // init sets it again.
        viewPager?.setCurrentItem(initialTab, false)

        // Gives each tab a custom view titled by its position, e.g. position 2 uses tabTitles[2].
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, i ->
            tab.customView = createTabView(tabLayout!!, tabTitles[i])
        }.attach()

        // Registers observers and, when no mobile was passed, starts loading patient info.
        init()

    }

    /**
     * 更多菜单
     */
    private fun showMoreMenu(view: View) {

        // A new popup is built on every tap and destroyed on dismiss, so the close-order option
        // reflects the current consult each time. The option appears only when getCurrentConsult()
        // is non-null.
        menuPopup = XPopup.Builder(this@NewChatActivity)
            .isDestroyOnDismiss(true)
            .atView(mTitleRightIv)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .borderRadius(10f)
            .offsetY(XPopupUtils.dp2px(this@NewChatActivity, 4f))
            .asCustom(
                CustomAttachPopup2(
                    this@NewChatActivity,
                    // 是否显示关闭订单选项
                    chatViewModel?.getCurrentConsult() != null,
                    object : MenuActionListener {
                        override fun onBlockClick() {
                            // ClickGuard drops rapid repeat taps, so loadLastOrder runs once per
                            // burst.
                            if (!ClickGuard.isFastDoubleClick()) {
                                chatViewModel?.loadLastOrder(true)
                                menuPopup?.dismiss()
                            }
                        }

                        override fun onCloseOrderClick() {
                            if (!ClickGuard.isFastDoubleClick()) {
                                // This activity opens the close-reason popup only when
                                // loadingStateLive later delivers event 14 with a list.
                                chatViewModel?.loadRecipeList()
                                menuPopup?.dismiss()
                            }
                        }
                    }
                )
            )
            .show()

    }

    /**
     * The context is force-unwrapped, so passing null throws immediately.
     */
    private class CustomAttachPopup2(
        context: Context?,
        var showCloseOrder: Boolean,
        var actionListener: MenuActionListener?,
    ) : AttachPopupView(context!!) {

        override fun getImplLayoutId(): Int {
            return R.layout.pop_chat_rightto_menu_lay
        }

        override fun onCreate() {
            super.onCreate()
            val blockTv = findViewById<TextView>(R.id.block_tv)
            val closeOrderLay = findViewById<LinearLayout>(R.id.close_order_lay)
            // GONE removes the close-order row from the layout, so the menu shrinks instead of
            // leaving a gap.
            if (showCloseOrder) {
                closeOrderLay.visibility = View.VISIBLE
            } else {
                closeOrderLay.visibility = View.GONE
            }
            blockTv.setOnClickListener {
                actionListener?.onBlockClick()
            }
            closeOrderLay.setOnClickListener {
                actionListener?.onCloseOrderClick()
            }
        }
    }

    /**
     * 关闭订单原因弹窗
     */
    private class CloseReasonBottomPopup(
        context: Context,
        var list: List<CloseOrderReasonBean>,
        var listener: CloseReasonListener?,
    ) : BottomPopupView(context) {

        /**
         * Assigned in onCreate; the confirm handler reads its selectedType.
         */
        private lateinit var adapter: ReasonAdapter

        override fun getImplLayoutId(): Int {
            return R.layout.pop_chat_close_reason_lay
        }

        override fun onCreate() {
            super.onCreate()

            val reasonRv = findViewById<RecyclerView>(R.id.recyelerview)
            val enterTv = findViewById<TextView>(R.id.enter_tv)
            val cancelTv = findViewById<TextView>(R.id.cancel_tv)
            val closeLay = findViewById<LinearLayout>(R.id.close_lay)

            adapter = ReasonAdapter(list)
            reasonRv.adapter = adapter

            cancelTv.setOnClickListener {
                listener?.onCancel()
            }

            closeLay.setOnClickListener {
                listener?.onCancel()
            }

            // The reason type chosen in the adapter is passed to onConfirm. Dismissing the popup
            // is left to the listener.
            enterTv.setOnClickListener {
                // 未选择原因
                if (adapter.selectedType.isEmpty()) {
                    ToastUtils.showToastMessage("\u8bf7\u9009\u62e9\u5173\u95ed\u539f\u56e0")
                    return@setOnClickListener
                }
                listener?.onConfirm(adapter.selectedType)
            }
        }

        /**
         * Single-choice list keyed by type. A row tap stores its type, and notifyDataSetChanged
         * redraws every row so only rows whose type matches show the checked icon; two reasons
         * sharing a type would both appear checked.
         */
        class ReasonAdapter(var list: List<CloseOrderReasonBean>) :
            RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

            // 当前选中的原因类型
            var selectedType: String = ""
                /**
                 * Only a row tap can change the selection; outside code can only read it.
                 */
                private set

            class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val reasonTv: TextView = view.findViewById(R.id.reason_tv)
                val checkIv: ImageView = view.findViewById(R.id.check_iv)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_close_chat_reason_item_lay, parent, false)
                )

            /**
             * Rebinding sets a new click listener each time, so a recycled holder always selects
             * the reason now at its position.
             */
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val data = list[position]

                if (data != null) {
                    holder.reasonTv.text = data.content

                    if (selectedType == data.type) {
                        holder.checkIv.setImageResource(R.drawable.ic_chat_close_reason_check)
                    } else {
                        holder.checkIv.setImageResource(R.drawable.ic_chat_close_reason)
                    }

                    holder.itemView.setOnClickListener {
                        selectedType = data.type
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemCount(): Int = list.size
        }
    }

    /**
     * Returning true consumes the back key, so the default back handling never runs and goBack
     * always decides what happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回
     */
    private fun goBack() {
        // The MainActivity intent is sent only for a chief doctor whose params explicitly have
        // normalFinish == false; null params skip it. The activity finishes in every case.
        if (chatViewModel?.isSelfChiefDoctor() == true) {
            if (chatParams?.normalFinish == false) {
                startActivity(
                    Intent(
                        this@NewChatActivity, MainActivity::class.java
                    ).putExtra("page_type", "switch_patient_tab")
                )
            }
        }
        finish()
    }

    override fun finish() {
        super.finish()
        // The keyboard is hidden through titleTv's window after finishing, so a soft keyboard
        // opened by a chat page does not stay up.
        KeyboardUtils.hideKeyboard(this@NewChatActivity, titleTv)
    }

    /**
     * 读取 Intent 参数
     */
    private fun loadIntentExtras() {
        // Also called from onNewIntent after setIntent, so every field here is overwritten with
        // the new intent's values; missing strings become empty.
        peerId = intent.getStringExtra("peer").orEmpty()
        initialTab = intent.getIntExtra("chat_tab", 1)
        consultOrder = intent.getParcelableExtra("orderinfo_consult")
        videoOrder = intent.getParcelableExtra("orderinfo_video")
        callOrder = intent.getParcelableExtra("orderinfo_call")
        patientMobile = intent.getStringExtra("chat_patient_mobile").orEmpty()
        mCallType = intent.getIntExtra("call_type", 0)
        // Removes every "_2" occurrence, e.g. "p100_2" becomes "p100".
        targetId = peerId.replace("_2", "")

        chatParams = intent.getParcelableExtra(EXTRA_PARAMS_OPEN_CHAT)

        // The two leading flags are passed as false and true; the orders and params come from the
        // extras read above.
        chatViewModel?.initialize(
            false,
            true,
            peerId,
            consult = consultOrder,
            videoOrder = videoOrder,
            callOrder = callOrder,
            supportTele = true,
            params = chatParams,
        )

        // Needs the chief doctor id that initialize has just set up. The conversation is synced
        // only when the current user is that chief doctor, with "2" when no mobile was passed and
        // "1" otherwise.
        getImViewModel().init(chatViewModel!!.getChiefDoctorID())

        if (chatViewModel!!.isSelfChiefDoctor()) {
            getImViewModel().syncConversation(
                peerId,
                if (TextUtils.isEmpty(patientMobile)) "2" else "1"
            )
        }

    }

    /**
     * Runs from onCreate and again from onNewIntent. The observer flags keep the repeat call from
     * registering duplicate observers.
     */
    private fun init() {
        viewPager?.setCurrentItem(initialTab, false)

        observeViewModels()

        // Loading is only needed when there is no mobile to show as the title; the result arrives
        // through patientInfoLive.
        if (TextUtils.isEmpty(patientMobile)) {
            chatViewModel?.loadPatientInfo()
        }

    }

    /**
     * Selecting through the TabLayout fires onTabSelected, so the permission checks still apply;
     * an out-of-range index does nothing.
     */
    fun selectTab(index: Int) {
        tabLayout?.getTabAt(index)?.select()
    }

    private fun observeViewModels() {
       // Reads the flag before setting it, so only the first call registers the two observers
       // below.
       val firstTime = !observersRegistered
       observersRegistered = true
       if (firstTime) chatViewModel?.loadingStateLive?.observe(this, Observer { uiModel ->
            when (uiModel.event) {
                // Events 10, 11 and 12 all hide the spinner first. 10 shows a dialog with a single
                // acknowledge button and no action.
                10 -> {
                    progressBar?.visibility = View.GONE
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "",
                            "\u8be5\u60a3\u8005\u5c1a\u6709\u8fdb\u884c\u4e2d\u7684\u670d\u52a1\uff08\u542b\u95ee\u8bca\u3001\u836f\u54c1\u3001\u9884\u7ea6\uff09\uff0c\u6682\u65f6\u65e0\u6cd5\u62c9\u9ed1\uff01",
                            "",
                            "\u6211\u77e5\u9053\u4e86",
                            null,
                            null,
                            true
                        )
                        .show()
                }
                // The confirm action runs createConsultOrder, guarded against double taps;
                // cancelling does nothing.
                11 -> {
                    progressBar?.visibility = View.GONE
                    // 拉黑确认弹窗
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "",
                            "\u4e00\u65e6\u62c9\u9ed1\uff0c\u8be5\u60a3\u8005\u7684\u804a\u5929\u8bb0\u5f55\u3001\u8ba2\u5355\u8bb0\u5f55\u5c06\u9690\u85cf\uff0c\u91cd\u65b0\u89e3\u9664\u62c9\u9ed1\u540e\u624d\u53ef\u4ee5\u89c1\uff0c\u62c9\u9ed1\u540e\u60a3\u8005\u81ea\u52a8\u8fdb\u5165\u201c\u6211\u7684\u60a3\u8005-\u7cfb\u7edf\u5206\u7ec4\u201c\u9ed1\u540d\u5355\u60a3\u8005\u201d\u5f53\u4e2d\u201d\uff0c\u786e\u5b9a\u62c9\u9ed1\uff1f",
                            "\u53d6\u6d88",
                            "\u786e\u5b9a",
                            {
                                if (!ClickGuard.isFastDoubleClick()) {
                                    chatViewModel?.createConsultOrder()
                                }
                            },
                            null,
                            false
                        )
                        .show()
                }
                // Shows the event's data as the message, falling back to a fixed text when data is
                // null.
                12 -> {
                    progressBar?.visibility = View.GONE
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "",
                            uiModel.data?.toString() ?: "\u65e0\u6cd5\u62c9\u9ed1",
                            "",
                            "\u6211\u77e5\u9053\u4e86",
                            { },
                            null,
                            true
                        )
                        .show()
                }
                // Closes the screen through the overridden finish, which also hides the keyboard.
                13 -> finish()
                // 关闭订单原因列表
                14 -> {
                   // Nothing is shown when data is null. The data is cast to a list of
                   // CloseOrderReasonBean, so any other type throws.
                   uiModel.data?.let {
                        progressBar?.visibility = View.GONE
                        closeReasonPopup = XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .atView(mTitleRightIv)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(true)
                            .borderRadius(10f)
                            .asCustom(
                                CloseReasonBottomPopup(
                                    this@NewChatActivity,
                                    it as List<CloseOrderReasonBean>,
                                    object : CloseReasonListener {
                                        override fun onCancel() {
                                            closeReasonPopup?.dismiss()
                                        }

                                        override fun onConfirm(reasonType: String) {
                                            // Confirming cancels the consults with the chosen
                                            // reason type and dismisses the popup; a rapid second
                                            // tap is ignored.
                                            if (!ClickGuard.isFastDoubleClick()) {
                                                chatViewModel?.cancelConsults(reasonType)
                                                closeReasonPopup?.dismiss()
                                            }
                                        }
                                    }
                                )
                            ).show()
                    }
                }
                100 -> {
                    // Posting defers the show until the bar's pending UI work has run, while event
                    // 101 hides the bar straight away.
                    progressBar?.post {
                        progressBar?.visibility = View.VISIBLE
                    }
                }
                101 -> {
                    progressBar?.visibility = View.GONE
                }
            }
        })

        // When the request has ended, the data must be a String order id; it opens
        // AppointmentOrderDetailsActivity with that id.
        if (firstTime) chatViewModel?.orderResultLiveData?.observe(this@NewChatActivity, Observer { uiModel ->
            if (uiModel.requestEnd) {
                var intent = Intent(this, AppointmentOrderDetailsActivity::class.java)
                intent.putExtra("order_id", uiModel.data as String)
                startActivity(intent)
            }
        })

        // Without a mobile, the title comes from patient info, observed only once; otherwise the
        // mobile is shown directly.
        if (TextUtils.isEmpty(patientMobile)) {
            val observePatient = !patientInfoObserved
            patientInfoObserved = true
            if (observePatient) chatViewModel?.patientInfoLive?.observe(this@NewChatActivity, Observer { uiModel ->
                val patientInfo = uiModel.data as PatientInfoV2?
                if (null == patientInfo) {
                    titleTv?.text = "\u533f\u540d\u7528\u6237"
                } else {
                    titleTv?.text = if (TextUtils.isEmpty(patientInfo.name)) {
                        if (TextUtils.isEmpty(patientInfo.nickname)) {
                            "\u533f\u540d\u7528\u6237"
                        } else {
                            patientInfo.nickname
                        }
                    } else {
                        patientInfo.name
                    }
                }
            })
        } else {
            titleTv?.text = patientMobile
        }

    }

    /**
     * Mirror of onTabUnselected: white text, primary blue background and the selected icon. Tabs
     * without a custom view are ignored.
     */
    private fun setTabSelectedStyle(tab: TabLayout.Tab?) {
       if (tab?.customView == null) return
        val tabView = tab.customView!!
        val layRl = tab.customView!!.findViewById<RLinearLayout>(R.id.lay)
        val titleTv = tabView.findViewById<TextView>(R.id.title_tv)
        titleTv.setTextColor(Color.WHITE)
        val iconIv = tabView.findViewById<ImageView>(R.id.img_iv)
        layRl.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
        setTabIcon(titleTv.text.toString(), true, iconIv)
    }

    /**
     * Every tab starts in the unselected style; onTabSelected restyles the active one.
     */
    private fun createTabView(tabLayout: TabLayout, title: String): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.new_chat_tab_title_item, tabLayout, false)
        val layRl = tabView.findViewById<RLinearLayout>(R.id.lay)
        val titleTv = tabView.findViewById<TextView>(R.id.title_tv)
        val iconIv = tabView.findViewById<ImageView>(R.id.img_iv)
        titleTv.text = title
        titleTv.setTextColor(ColorPalette.TextTertiary)
        layRl.helper.setBackgroundColorNormal(ColorPalette.BackgroundGray)
        setTabIcon(title, false, iconIv)
        return tabView
    }

    /**
     * Chooses the icon by comparing the tab text with tabTitles, so renaming a title without
     * updating this mapping leaves that tab's icon unchanged.
     */
    private fun setTabIcon(title: String, selected: Boolean, iconIv: ImageView) {
        when (title) {
            tabTitles[0] -> {
                iconIv.setImageResource(if (selected) {
                    R.drawable.ic_new_chat_patient_y
                } else {
                    R.drawable.ic_new_chat_patient_n
                })
            }

            tabTitles[1] -> {
                iconIv.setImageResource(if (selected) {
                    R.drawable.ic_new_chat_y
                } else {
                    R.drawable.ic_new_chat_n
                })
            }

            tabTitles[2] -> {
                iconIv.setImageResource(if (selected) {
                    R.drawable.ic_new_chat_service_y
                } else {
                    R.drawable.ic_new_chat_service_n
                })
            }
        }
    }

    /**
     * Jumps straight to the chat page, then asks the ChatFragment at index 1 to scroll to the case
     * description matching the message.
     */
    fun openChatWithMessage(message: String) {
        viewPager?.setCurrentItem(1)
        (fragments[1] as ChatFragment).scrollToCaseDesc(message)
    }

    /**
     * 设置状态栏颜色和文字颜色
     */
    fun setStatusBarStyle(color: Int, isLightText: Boolean) {
        // Colours are applied only from API 23 up. true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        // which gives dark status icons; false clears only that bit and keeps the other flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = getColor(color)
            val decor = window.decorView
            if (isLightText) {
                decor.systemUiVisibility =
                    decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility =
                    decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so that loadIntentExtras reads the new extras rather than
        // those of the first launch.
        setIntent(intent)
        val chatParams = intent?.getParcelableExtra<GoNewChatParams>(EXTRA_PARAMS_OPEN_CHAT)
        val peerId = intent?.getStringExtra("peer").orEmpty()
        // 不是同一会话时重新加载数据，否则切到在线聊天页
        if (!(this.chatParams?.doctorId == chatParams?.doctorId && this.peerId == peerId)) {
            loadIntentExtras()
            init()
            fragments.forEach {
                // Each fragment gets the new targetId, mobile and call type so it can refresh for
                // the other conversation.
                it.onFollowUpEvent(targetId, patientMobile, mCallType)
            }
        } else {
            selectTab(1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every fragment receives every result, whatever its request code, before the activity's
        // own handling runs.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
