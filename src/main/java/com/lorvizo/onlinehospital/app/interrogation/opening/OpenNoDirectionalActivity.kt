/*
 * Screen for a doctor who has not yet opened fast consultation. It shows two tabs, image-text and
 * video, over a ViewPager2 that holds one fragment each. Tab selection restyles the custom tab
 * titles. showAgreement opens a bottom-sheet agreement page. Confirming it submits the type
 * through the repository, and StartActivityCallback then opens the matching opening screen and
 * clears the loading indicator. onCreate must run before showAgreement, because onCreate creates
 * the repository; until then submitType skips the request.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.opening.imagetext.SpeedImageTextFragment
import com.lorvizo.onlinehospital.app.interrogation.opening.video.SpeedVideoFragment
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * 未开通极速问诊界面
 */
class OpenNoDirectionalActivity : BaseActivity() {
    private var viewPager: ViewPager2? = null
    /**
     * Position of the most recently selected tab, written in onTabSelected.
     */
    private var selectedTab: Int = 0;
    /**
     * Built once in onCreate; the adapter hands out these same instances by position.
     */
    private var fragments: Array<Fragment> = arrayOf()
    /**
     * Indexed by page position, so the order must match fragments: image-text first, then video.
     */
    private val tabTitles = arrayOf("极速图文", "极速视频")
    /**
     * Created on first use and reused; its content view is replaced on every show.
     */
    private var agreementDialog: BottomSheetDialog? = null
    /**
     * Selected and unselected titles share this colour and differ only in size and weight.
     */
    private val textColor = Color.parseColor("#333333")
    private var repository: HospitalRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_open_no_directional)
        setTitle("极速问诊")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners({ finish() })
        repository = HospitalRepository()
        // On a fresh activity instance the array is empty here, so both fragments are created.
        if (fragments.isEmpty()) {
            fragments = arrayOf(
                SpeedImageTextFragment.newInstance(),
                SpeedVideoFragment.create()
            )
        }
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager2)
        viewPager?.apply {
            adapter = MyViewPagerAdapter(this@OpenNoDirectionalActivity, fragments)
            // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
            offscreenPageLimit = 2
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it ->
                    selectedTab = it.position
                    val customView = it.customView
                    // Custom views come from createTabView via the mediator; a tab without one is
                    // left unstyled.
                    customView?.let {
                        val textView = it.findViewById<TextView>(R.id.text_tv)
                        textView.setTextColor(textColor)
                        // The selected title gets 18sp bold, against 16sp normal in
                        // onTabUnselected.
                        textView.textSize = 18f
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { it ->
                    val customView = it.customView
                    customView?.let {
                        val textView = it.findViewById<TextView>(R.id.text_tv)
                        textView.setTextColor(textColor)
                        textView.textSize = 16f
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        })
        // Swiping is off, so pages change only through tab taps.
        viewPager?.isUserInputEnabled = false
        // The mediator builds one tab per adapter item and gives it a custom title view. It needs
        // the adapter already set, and the listener is registered first, so it receives the
        // selection made while the tabs are built.
        TabLayoutMediator(tabLayout, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.customView = createTabView(tabLayout, tabTitles[position])
        }).attach()
    }

    /**
     * 弹出协议对话框
     */
    fun showAgreement(type: String) {
        showAgreementDialog(type)
    }

    private fun showAgreementDialog(type: String) {
        if (agreementDialog == null) {
            agreementDialog = BottomSheetDialog(this)
        }
        // A fresh layout is inflated on each call, so the click listeners below capture the
        // current type.
        val view = View.inflate(this, R.layout.open_fast_ask_agreement_dialog, null)
        agreementDialog?.setContentView(view)
        val screenHeight = CommonUtils.getScreenHeight(this)

        val layoutParams = view.layoutParams
        // The sheet is 95% of the screen height; for example, 2000 px gives a height and peek
        // height of 1900.
        val peekHeight = (screenHeight * 0.95).toInt()
        layoutParams.height = peekHeight
        view.layoutParams = layoutParams

        // After setContentView the view's parent is the sheet container, which carries the
        // bottom-sheet behaviour.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Shown fully expanded, and dragging cannot hide it.
        bottomSheetBehavior.isHideable = false

        val webView = agreementDialog!!.findViewById<WebView>(R.id.webview);
        val submitTv = agreementDialog!!.findViewById<TextView>(R.id.submit_tv)
        val closeLay = agreementDialog!!.findViewById<LinearLayout>(R.id.close_lay)
        val titleTv = agreementDialog!!.findViewById<TextView>(R.id.title_tv)
        submitTv?.setOnClickListener {
            // Rapid repeat taps are ignored, so one confirmation sends one request.
            if (!ClickGuard.isFastDoubleClick()) {
                agreementDialog?.dismiss()
                submitType(type)
            }
        }
        closeLay?.setOnClickListener {
            agreementDialog?.dismiss()
        }
        // JavaScript is enabled for the agreement page at FAST_ASK_TITLE_URL.
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(ApiUrls.FAST_ASK_TITLE_URL)

        agreementDialog?.show()
    }

    private fun submitType(type: String) {
        // Cleared by dismissLoading in StartActivityCallback.onRequestEnd.
        showLoading()
        // Sends the logged-in doctor's id with the type; the callback chooses the next screen by
        // the same type.
        repository?.submitFastAskReply(LoginInfoHolder.getLoginInfo().doctor_id, type, StartActivityCallback(type, this))
    }

    fun onBackClick() {
    }

    private fun createTabView(tabLayout: TabLayout, title: String): View {
        // Inflated with the tab layout as parent but not attached; the mediator attaches it as the
        // tab's custom view.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.open_no_directional_title_item, tabLayout, false)
        val textView = view.findViewById<TextView>(R.id.text_tv)
        textView.text = title
        return view
    }

    class MyViewPagerAdapter(
        fragment: FragmentActivity, var fragments: Array<Fragment>
    ) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the prebuilt instance rather than creating a new fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
