/*
 * Hosts the downloads list: sets the title bar, lets the left title button close the screen and
 * places a DownLoadFragment into its container.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.fragment.DownLoadFragment
import com.lorvizo.onlinehospital.databinding.ActivityDownloadLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class DownloadActivity : BaseActivity() {
    
    private var _binding: ActivityDownloadLayoutBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreate assigns the binding throws.
     */
    private val binding get() = _binding!!
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewBinding
        _binding = ActivityDownloadLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.getRoot())
        initFragment()
    }

    fun onExtraInit() {}

    private fun initFragment() {
        setTitle("我的下载")
        setLeftIcon(R.drawable.ic_top_left_back)
        // Only a click whose view id is title_left_tv finishes the screen; other clicks are
        // ignored here.
        setClickListeners { v ->
            if (v.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }

        // The fragment manager restores its fragments when the activity is recreated, so adding
        // only to an empty container keeps a second DownLoadFragment from stacking on the restored
        // one.
        if (supportFragmentManager.findFragmentById(R.id.activity_download_fragment) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.activity_download_fragment,  // 你的 Activity 中用来放 Fragment 的容器
                    DownLoadFragment()
                )
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * 跳转我的下载
         */
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen without extras.
            val i = Intent(context, DownloadActivity::class.java)
            context.startActivity(i)
        }
    }
}
