/*
 * Opens on a store id passed through start and shows that store's school list as the single page
 * of a ViewPager2. start puts the id under STORE_ID, and onCreate reads it back and hands it to
 * SchoolListFragment.newInstance. The title bar's left view closes the screen.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.fragment.SchoolListFragment
import com.lorvizo.onlinehospital.databinding.ActivityManageSchoolLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 管理学科: the schools (channels) of a store, each followed or unfollowed in place, on one page
 * of SchoolListFragment.
 */
class ManageSchoolActivity : BaseActivity() {

    companion object {
        const val STORE_ID = "store_id"

        @JvmStatic
        fun start(context: Context, storeId: String) {
            val starter = Intent(context, ManageSchoolActivity::class.java)
            starter.putExtra(STORE_ID, storeId)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityManageSchoolLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSchoolLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("管理学科")
        setLeftIcon(R.drawable.ic_top_left_back)
        // A click on any view other than the left title view does nothing here.
        setClickListeners {
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }
        // A missing extra becomes an empty id, which is still passed to the fragment.
        val storeId = intent.getStringExtra(STORE_ID) ?: ""
        // One page only, so the tab strip stays hidden.
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            // position is ignored; with a count of one it is always 0.
            override fun createFragment(position: Int): Fragment = SchoolListFragment.newInstance(storeId)
        }
    }
}
