/*
 * Shows the school home screen for one store and channel, titled with the channel name and hosting
 * a SchoolHomeFragment. start packs the store id, channel id and channel name into intent extras,
 * and onCreate reads them once. initViews then reuses the fragment already in activity_fragment or
 * builds a new one from storeId and channelId. The activity keeps that fragment reference so the
 * share icon on the right of the title bar can call it.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.fragment.SchoolHomeFragment
import com.lorvizo.onlinehospital.databinding.ActivitySchoolHomeLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class SchoolHomeActivity : BaseActivity() {

    companion object {

        const val STORE_ID = "store_id"
        const val CHANNEL_ID = "channel_id"
        const val CHANNEL_NAME = "channel_nane"

        @JvmStatic
        fun start(context: Context, storeId: String, channelId: String, channelName: String) {
            val starter = Intent(context, SchoolHomeActivity::class.java)
            starter.putExtra(STORE_ID, storeId)
            starter.putExtra(CHANNEL_ID, channelId)
            starter.putExtra(CHANNEL_NAME, channelName)
            context.startActivity(starter)
        }
    }

    private var binding: ActivitySchoolHomeLayoutBinding? = null
    private var storeId: String = ""
    private var channelId: String = ""
    private var channelName: String = ""
    private lateinit var fragment: SchoolHomeFragment

    private fun getBinding(): ActivitySchoolHomeLayoutBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivitySchoolHomeLayoutBinding.inflate(layoutInflater)
            // A missing extra becomes an empty string, so the three fields are never null; the
            // channel name later becomes the title.
            storeId = intent.getStringExtra(STORE_ID) ?: ""
            channelId = intent.getStringExtra(CHANNEL_ID) ?: ""
            channelName = intent.getStringExtra(CHANNEL_NAME) ?: ""
            setContentViewWithBase(getBinding().root)
            initViews()
        }
    }

    private fun initViews() {
        val title: String =channelName
        // The safe cast yields null both when the container is empty and when it holds another
        // fragment type; either way a new SchoolHomeFragment is created and added below.
        val restored = supportFragmentManager.findFragmentById(R.id.activity_fragment) as? SchoolHomeFragment
        fragment=restored ?: SchoolHomeFragment.newInstance(storeId,channelId)
        setTitle(title)
        setLeftIcon(R.drawable.ic_top_left_back)
        setRightIcon(R.drawable.ic_medical_school_share)
        setClickListeners { onBackClick(it) }

        //加载碎片
        if (restored == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.activity_fragment, fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    private fun onBackClick(view: View) {
        val viewId = view.id
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }else if(viewId == com.selrero.perfectdoctor.R.id.title_right_tv){
            // Relies on initViews having assigned fragment, which happens before the click
            // listeners are set.
            fragment.share()
        }
    }

    fun onExtraSetup() {
    }
}
