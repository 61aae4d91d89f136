/*
 * Shows a doctor's three printable materials as swipeable tabs, and lets the doctor save the
 * current tab's card as an image or start a material application. On create, initView wires the
 * title bar, the save and close clicks and the tab styling listener, then fetches the
 * business-card data; that response builds the ViewPager2 adapter and attaches TabLayoutMediator.
 * loadRecords runs right after and fetches past applications. The records response sets
 * recordsEmpty, which later decides where the right title button leads, and may show a one-time
 * rejection banner keyed by a stored record id. Saving goes through a posted Runnable that finds
 * the visible fragment, draws its card views into bitmaps and writes them once storage permission
 * is granted.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MaterialRecordBean
import com.lorvizo.onlinehospital.app.mydata.bean.MyMaterialBean
import com.lorvizo.onlinehospital.app.mydata.fragment.ReportFragment
import com.lorvizo.onlinehospital.app.mydata.fragment.TableCardFragment
import com.lorvizo.onlinehospital.app.mydata.fragment.VisitCardFragment
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.findViewLazy

class MyMaterialTabActivity : BaseActivity() {
    /**
     * Tab titles indexed by the same position the adapter uses for its fragments, so their order
     * must match createFragment.
     */
    private val tabTitles= arrayListOf("我的名片", "我的桌牌", "我的报到条")
    private val tabLayout by findViewLazy<TabLayout>(R.id.tab_layout)
    private val viewPager by findViewLazy<ViewPager2>(R.id.view_pager)
    /**
     * Business-card data from the last successful response; the fragments get the same object
     * through newInstance.
     */
    private var material: MyMaterialBean? = null
    private lateinit var spHelper: SharedPrefs
    /**
     * Starts true, so until the records request returns a non-empty list, the right title button
     * opens the apply confirmation rather than the record list.
     */
    private var recordsEmpty = true
    companion object {
        /**
         * Preferences key holding the id of the last rejected record whose reason was shown, so
         * the banner does not reappear for that record.
         */
        const val MATERIAL_FAIL_ID_KEY = "materialfailid"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyMaterialTabActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes( R.layout.activity_material_tab_layout)
        spHelper= SharedPrefs.getInstance(this)
        // initView itself starts the card request, so both network calls are enqueued one after
        // another here. Each has its own showLoading and dismissLoading pair, and either may
        // finish first.
        initView()
        loadRecords()
    }

    private fun initView() {
        setTitle("我的物料")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightButton("申请物料", 0)
        // The right button stays hidden until the card response shows the doctor qualifies.
        findViewById<View>(com.selrero.perfectdoctor.R.id.title_right_tv).visibility= View.GONE
        findViewById<TextView>(R.id.tv_save_img).setOnClickListener(this)
        (findViewById<ImageView>(R.id.mlts_close)).setOnClickListener(this)
        // Fixed mode spreads the three tabs across the full width without scrolling.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // Only selection needs handling, because updateTabStyles repaints every tab, including the
        // one losing selection.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyles(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        loadMaterialTabs()
    }

    /**
     * Walks all tabs: the selected one gets a blue bold title with a visible indicator, and every
     * other tab a dark normal title with the indicator gone. Size stays 15sp in both cases, so
     * only colour, weight and indicator change. Tabs without these views are passed over by the
     * null-safe calls.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabTitle = tab?.view?.findViewById<TextView>(com.selrero.imui.R.id.tv_title)
            val tabIndicator = tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (tabLayout.getTabAt(i) == selectedTab) {
                // 选中状态的样式
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                tabIndicator?.visibility = View.VISIBLE
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else {
                // 未选中状态的样式
                tabTitle?.setTextColor(ContextCompat.getColor(this,  R.color.color_222222))
                tabIndicator?.visibility = View.GONE
                tabTitle?.setTypeface(null, Typeface.NORMAL)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    /**
     * Builds the custom view the mediator installs for each tab. Position 0 starts in the selected
     * style because the first page shows before any selection callback restyles the row. Example:
     * position 2 gets the third title, dark colour and no indicator.
     */
    private fun getTabView(position: Int, mTabTitles: ArrayList<String>): View {
        val view = layoutInflater.inflate(R.layout.tab_item_design, tabLayout, false)
        val title = view.findViewById<TextView>(com.selrero.imui.R.id.tv_title)
        val indicator = view.findViewById<View>(R.id.view_indicator)

        if (position==0)
        {
            title.setTypeface(null, Typeface.BOLD)
            title.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            indicator.visibility=View.VISIBLE
            title.text=mTabTitles[position]
        }
        else{
            title.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            indicator.visibility=View.GONE
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            title.setTypeface(null, Typeface.NORMAL)
            title.text=mTabTitles[position]
        }
        return view
    }

    /**
     * Title bar, save and close clicks all arrive here; ids not listed fall through to the empty
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }
            com.selrero.perfectdoctor.R.id.title_right_tv ->{
                // With no records yet, the user confirms before applying; otherwise the tap opens
                // the record history.
                if (recordsEmpty){
                    showApplyConfirm()
                }else{
                    ApplicationRecordActivity.start(this)
                }
            }
            com.selrero.perfectdoctor.R.id.tv_save_img ->{
               // Posting defers the capture to a later pass of the main looper instead of running
               // it inside the click.
               Handler().post(runnable)
            }
            com.selrero.perfectdoctor.R.id.mlts_close ->{
                (findViewById<RelativeLayout>(R.id.mlts_layout)).visibility=View.GONE
            }
            else ->{}
        }
    }

    /**
     * Waits for the popup's dismissal. The application screen starts only when the popup reports
     * isOk, so cancelling leaves the user on this screen.
     */
    private fun showApplyConfirm() {
        var mPopup = CustomPopup(this)
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    val popup = popupView as? CustomPopup
                    if (popup != null && popup.isOk) {
                        ApplicationMaterialActivity.start(this@MyMaterialTabActivity)
                    }
                }

                override fun onShow(popupView: BasePopupView) {
                }
            })
            .asCustom(mPopup)
            .show()
    }

    /**
     * Draws the view first, then asks for write-storage permission. The bitmap is saved only in
     * onGranted; a denial or never-ask-again shows the storage tip, with onNeverAskAgain returning
     * true.
     */
    private fun saveViewAsImage(view: View,picName:String) {
        val bitmap= captureViewBitmap(view)
        if (bitmap != null) {
            requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : TitleBarHelper.PermissionCallback() {
                    override fun onGranted() {
                        ImageSaver.saveBitmap(this@MyMaterialTabActivity, bitmap,picName)
                    }

                    override fun onDenied() {
                        PermissionUtils.showPermissionTip(this@MyMaterialTabActivity,"储存空间")
                    }
                    override fun onNeverAskAgain(): Boolean {
                        PermissionUtils.showPermissionTip(this@MyMaterialTabActivity,"储存空间")
                        return true
                    }
                })
        }
    }

    /**
     * Renders the view at its laid-out size into a new ARGB_8888 bitmap by drawing it onto a
     * canvas. The view must have nonzero width and height, since createBitmap rejects zero
     * dimensions. Example: a 600 by 360 view yields a 600x360 bitmap at 4 bytes per pixel, about
     * 864 KB.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val param= view.layoutParams

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private val runnable = Runnable {
        saveCurrentTabImage()
    }
    /**
     * Maps the current page to its card views. Page 0 saves two images, front and back, each with
     * its own permission request, while pages 1 and 2 save one each. If no fragment has the
     * expected tag, nothing is saved.
     */
    private fun saveCurrentTabImage() {
        // ViewPager2 tags its fragments as "f" + position
        val f = supportFragmentManager.findFragmentByTag("f" + viewPager.currentItem) as BaseFragment?
        if (f != null) {
            val currentItem = viewPager.currentItem
            when (currentItem) {
                0 -> {
                    val frontCardView = f.rootView.findViewById<View>(R.id.business_front)
                    saveViewAsImage(frontCardView, "FrontBusinessCard")
                    val oppositeCardView = f.rootView.findViewById<View>(R.id.business_back)
                    saveViewAsImage(oppositeCardView, "OppositeBusinessCard")

                }
                1 -> {
                    val tableCardView = f.rootView.findViewById<View>(com.selrero.perfectdoctor.R.id.id_table_card)
                    saveViewAsImage(tableCardView, "TableCards")
                }

                2 -> {
                    val reportCardView = f.rootView.findViewById<View>(R.id.id_report)
                    saveViewAsImage(reportCardView, "RegistrationEntry")
                }
                else -> {

                }
            }
        }
    }

    fun onReloadData() {
    }

    /**
     * Requests the business card for the logged-in doctor. The pager and tabs are built only when
     * the response carries data, so a response without data leaves them empty.
     */
    private fun loadMaterialTabs() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        val doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id()
        params["doctor_id"] = doctorId
        api.getBusinessCard(params).enqueue(object : RetrofitCallback<HttpResponse<MyMaterialBean>>() {
            override fun onSuccess(response: HttpResponse<MyMaterialBean>?) {
                if (response?.data!=null) {
                    material = response.data
                   response.data?.let {
                       // A null hospital level counts as 0 and hides the button. Example: level 3
                       // with title_level "1" shows it, while level 8 or title_level "2" hides it.
                       val level = it.hospital_level_id?.toInt() ?: 0
                       if (level in 1..7 && LoginInfoHolder.getLoginInfo().title_level  == "1") {
                           findViewById<TextView>(R.id.title_right_tv).visibility=View.VISIBLE
                       } else {
                           findViewById<TextView>(R.id.title_right_tv).visibility=View.GONE
                       }
                        // The adapter hands the same bean to each of the three fragments, choosing
                        // the fragment by position.
                        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                            override fun getItemCount(): Int = 3
                            override fun createFragment(position: Int): Fragment {
                                return when (position) {
                                    0 -> VisitCardFragment.newInstance(it)
                                    1 -> TableCardFragment.newInstance(it)
                                    2 -> ReportFragment.newInstance(it)
                                    else -> VisitCardFragment.newInstance(it) // 默认显示第一个 Tab
                                }
                            }
                        }
                        viewPager.adapter = adapter
                        // The mediator is attached after the adapter is set and asks getTabView
                        // for each position's view.
                        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            tab.customView = getTabView(position, tabTitles)
                        }.attach()
                    }
                }
            }
            // Closes the loading indicator that loadMaterialTabs opened.
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Fetches the doctor's application records to set recordsEmpty and decide whether to show the
     * rejection banner.
     */
    private fun loadRecords() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        val doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id()
        params["doctor_id"] = doctorId
        api.getMaterialRecords(params).enqueue(object :
        RetrofitCallback<HttpResponse<List<MaterialRecordBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MaterialRecordBean>>?) {
                if (response?.data!=null) {
                    val data=response.data
                    recordsEmpty=data.isEmpty()
                    // The banner is hidden first and reopened only when the checks below pass.
                    findViewById<RelativeLayout>(R.id.mlts_layout).visibility=View.GONE
                    if (!recordsEmpty){
                        // show the latest rejection reason only once per record
                        val failId = spHelper.getStringData(MATERIAL_FAIL_ID_KEY, "0")
                        val bean=data.first()
                        // Example: the first record has id "12", examine_res "3" and a non-empty
                        // reason, and the stored id is "0". The banner shows the reason and "12"
                        // is stored, so the next load with the same first record keeps the banner
                        // hidden.
                        if (bean.examine_res == "3" && bean.id != failId && !bean.examine_reason.isNullOrEmpty()){
                            findViewById<RelativeLayout>(R.id.mlts_layout).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.mlts_text).text=bean.examine_reason
                            spHelper.setStringData(MATERIAL_FAIL_ID_KEY,bean.id)
                        }
                    }
                } else {
                  // A null data field counts as no records, so the right button offers the apply
                  // confirmation.
                  recordsEmpty=true
                }
            }

            // Closes the loading indicator that loadRecords opened.
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }
}
