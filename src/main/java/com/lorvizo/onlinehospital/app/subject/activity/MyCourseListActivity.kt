/*
 * Shows the course list screen: a titled page with a back arrow whose content is a single
 * MyCourseFragment placed in the activity_fragment container. start opens it with no extras.
 * onCreate inflates the binding and hands its root to the base class. initViews then sets up the
 * title bar and adds the fragment only if the container is still empty.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.fragment.MyCourseFragment
import com.lorvizo.onlinehospital.databinding.ActivityMyCourseLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 *我的课程列表
 *
 */
class MyCourseListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyCourseListActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var binding: ActivityMyCourseLayoutBinding? = null

    private fun getBinding(): ActivityMyCourseLayoutBinding {
        // Throws if called before onCreate has assigned binding.
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is null only on this instance's first onCreate, so inflation, content setup and
        // view initialisation run once per activity object.
        if (binding == null) {
            binding = ActivityMyCourseLayoutBinding.inflate(layoutInflater)
            setContentViewWithBase(getBinding().root)
            initViews()
        }
    }

    private fun initViews() {
        val title: String = "我的课程"
        setTitle(title)
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { onBackClick(it) }

        //加载碎片
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // After the framework recreates the activity, the old fragment is restored into the
        // container, so adding only when it is empty avoids stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.activity_fragment) == null) {
            transaction.add(R.id.activity_fragment, MyCourseFragment.create())
            transaction.commitAllowingStateLoss()
        }
    }

    private fun onBackClick(view: View) {
        val viewId = view.id
        // Only the left title view finishes the screen; a click on any other view does nothing
        // here.
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    fun onExtraSetup() {
    }
}
