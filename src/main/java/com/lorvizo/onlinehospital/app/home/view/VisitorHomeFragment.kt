/*
 * Guest-mode home screen that shows the clinic service grid and a horizontally scrolling function
 * menu, and sends every tap to the login screen. onCreate styles the status bar, createView
 * inflates the layout binding once and keeps it, and initViews fills both lists and attaches the
 * click handlers. A scroll listener on the function menu turns its horizontal offset into a 0 to 1
 * progress value for the line indicator.
 */
package com.lorvizo.onlinehospital.app.home.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.adapter.FunctionButtonAdapter
import com.lorvizo.onlinehospital.app.home.adapter.HomeClinicAdapter
import com.lorvizo.onlinehospital.app.home.model.FunctionButtonInfo
import com.lorvizo.onlinehospital.app.home.model.HomeClinicBean
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity
import com.lorvizo.onlinehospital.databinding.FragmentTabVisitorLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 游客首页
 */
class VisitorHomeFragment : BaseFragment() {

    /**
     * Stays null until createView runs; it is kept after the first inflation so later view
     * creations reuse it.
     */
    private var binding: FragmentTabVisitorLayoutBinding? = null
    /**
     * Non-null shortcut for the binding; it throws if read before createView has assigned the
     * binding.
     */
    private val vb get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is set up in onCreate, which runs before createView builds the view.
        ZXStatusBarCompat.isLightStatusBar(activity)
        ZXStatusBarCompat.setTranslucent(activity)
    }

    fun onHidden() {

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation happens only on the first call; afterwards the same root view is returned.
        if (binding == null) {
            binding = FragmentTabVisitorLayoutBinding.inflate(inflater, container, false)
        }
        return vb.root
    }

    /**
     * 游客的所有操作都跳转到登录页并关闭当前页面
     */
    private fun goToLogin() {
        // Login is started before the host activity finishes, so pressing Back from login cannot
        // return to this guest screen.
        startActivity(Intent(activity, LoginMsgActivity::class.java))
        requireActivity().finish()
    }

    /**
     * The clinic and function lists are built here, and each static entry below gets the same
     * login redirect.
     */
    override fun initViews(rootView: View) {
        setupClinicList()
        setupFunctionButtons()

        vb.layoutPatientReport.setNoFastClickListener {
            goToLogin()
        }

        vb.layoutInquiryOnline.setNoFastClickListener {
            goToLogin()
        }

        vb.layoutDrugAdvice.setNoFastClickListener {
            goToLogin()
        }

        vb.layoutNewActivity.setNoFastClickListener {
            goToLogin()
        }

        vb.layoutSingIn.setNoFastClickListener {
            goToLogin()
        }

        vb.layoutOrderPool.setNoFastClickListener {
            goToLogin()
        }

        vb.tvLogin.setNoFastClickListener {
            goToLogin()
        }
    }

    /**
     * 配置常用服务列表
     */
    private fun setupClinicList() {
        // Each entry pairs a label and icon with a callback that opens login; the list order is
        // the display order.
        val lists = mutableListOf<HomeClinicBean>()
        lists.add(HomeClinicBean("用药建议", R.drawable.ic_use_medical_suggest) {
            goToLogin()
        })
        lists.add(HomeClinicBean("我的药房", R.drawable.ic_my_medical_room) {
            goToLogin()
        })
        lists.add(HomeClinicBean("我的患者", R.drawable.ic_my_patient) {
            goToLogin()
        })
        lists.add(HomeClinicBean("患者报到码", R.drawable.ic_patient_code) {
            goToLogin()
        })
        vb.rvClinicMenu.adapter = HomeClinicAdapter(lists)
    }

    /**
     * 配置功能按钮列表
     */
    private fun setupFunctionButtons() {

        val buttons = mutableListOf<FunctionButtonInfo>()

        // The third argument is passed as true for all six buttons.
        buttons.add(FunctionButtonInfo(
            "问诊设置",
            R.drawable.ic_tab_ask,
            true
        ) {
            goToLogin()
        })

        buttons.add(FunctionButtonInfo(
            "报到设置",
            R.drawable.ic_patient_rep,
            true
        ) {
            goToLogin()
        })

        buttons.add(FunctionButtonInfo(
            "优选药房",
            R.drawable.ic_tab_good,
            true
        ) {
            goToLogin()
        })

        buttons.add(FunctionButtonInfo(
            "我的团队",
            R.drawable.ic_my_team,
            true
        ) {
            goToLogin()
        })

        buttons.add(FunctionButtonInfo(
            "科普中心",
            R.drawable.ic_tab_core,
            true
        ) {
            goToLogin()
        })

        buttons.add(FunctionButtonInfo(
            "门诊预约",
            R.drawable.ic_tab_door,
            true
        ) {
            goToLogin()
        })

        // The adapter is set before the scroll listener is added, so scroll events only come from
        // a populated list.
        vb.rvFunctionMenu.adapter = FunctionButtonAdapter(buttons)

        // 监听功能列表的滚动事件
        vb.rvFunctionMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reads the list's own offset, range and extent on each scroll rather than adding up
            // dx, so the value always matches the real position.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollX = vb.rvFunctionMenu.computeHorizontalScrollOffset()     // 横向滑动距离
                val maxScrollX = vb.rvFunctionMenu.computeHorizontalScrollRange()   // 最大滑动范围
                val visibleWidth = vb.rvFunctionMenu.computeHorizontalScrollExtent() // 可视区宽度
                // 计算进度比例 (0.0f ~ 1.0f)
                val progress = scrollX.toFloat() / (maxScrollX - visibleWidth)
                vb.lineIndicatorView.setProgress(progress)
            }
        })
    }
}
