/*
 * Shows the themes list screen, hosting a ThemesListFragment built from a search source, store id
 * and channel id passed as intent extras. start writes the three extras, and onCreate reads them
 * once, using an empty string for any that is missing. initViews then sets up the title bar before
 * adding the fragment.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.fragment.ThemesListFragment
import com.lorvizo.onlinehospital.databinding.ActivityThemesListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 *主题列表
 *
 */
class ThemesListActivity : BaseActivity() {

    companion object {
        const val SEARCH_SOURCE = "search_source"
        const val STORE_ID = "store_id"
        const val CHANNEL_ID = "channel_id"

        @JvmStatic
        fun start(context: Context, searchSource: String, storeId: String, channelId: String) {
            val starter = Intent(context, ThemesListActivity::class.java)
            starter.putExtra(SEARCH_SOURCE, searchSource)
            starter.putExtra(STORE_ID, storeId)
            starter.putExtra(CHANNEL_ID, channelId)
            context.startActivity(starter)
        }
    }

    private var binding: ActivityThemesListLayoutBinding? = null
    private var searchSource: String = ""
    private var storeId: String = ""
    private var channelId: String = ""

    private fun getBinding(): ActivityThemesListLayoutBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityThemesListLayoutBinding.inflate(layoutInflater)
            searchSource = intent.getStringExtra(SEARCH_SOURCE) ?: ""
            storeId = intent.getStringExtra(STORE_ID) ?: ""
            channelId = intent.getStringExtra(CHANNEL_ID) ?: ""
            setContentViewWithBase(getBinding().root)
            initViews()
        }
    }

    private fun initViews() {
        val title: String = "主题列表"
        setTitle(title)
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { onBackClick(it) }

        val fragmentManager = supportFragmentManager
        // When a fragment already fills the container, for example one restored after the activity
        // is recreated, no new one is added, so the extras only reach a fragment created here.
        if (fragmentManager.findFragmentById(R.id.activity_fragment) != null) return
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.activity_fragment, ThemesListFragment.newInstance(searchSource, storeId, channelId))
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // at the cost that the add may not be restored later.
        transaction.commitAllowingStateLoss()
    }

    private fun onBackClick(view: View) {
        val viewId = view.id
        // Only the left title view finishes the screen; any other clicked view is ignored.
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    fun onExtraSetup() {
    }
}
