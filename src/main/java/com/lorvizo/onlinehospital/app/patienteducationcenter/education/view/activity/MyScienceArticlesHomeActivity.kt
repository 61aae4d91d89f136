/*
 * Shows a two-page list of science articles for the doctor whose id and name come in through the
 * launch intent, with a button to create an article and a button to search. The intent extras are
 * read lazily and decide the tab titles, whether the tabs show, what each page holds and whether
 * the create button is visible. The create helper's callback can switch the pager to page 1. A
 * local broadcast closes the screen, and onDestroy clears the helper's dialog and unregisters that
 * receiver.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ArticleLaunchHelper
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.AllScienceArticlesFragment
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ArticleFragment
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityScienceArtclesHomeLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MyScienceArticlesHomeActivity : BaseActivity() {
    private lateinit var binding: ActivityScienceArtclesHomeLayoutBinding
    
    /**
     * INPUT_TYPE is used only as a key in the bundle handed to ArticleFragment; the two other keys
     * are shared with that bundle and with the search screen.
     */
    companion object Launcher{
        const val INPUT_TYPE = "input_type"
        const val CHIEF_ID_KEY = "params_chief_id"
        const val CHIEF_NAME_KEY = "params_chief_name"

        @JvmStatic
        fun launch(
            context: Context,
            chiefId: String?,
            chiefName: String?,
            isFromMyScience: Boolean = false,
        ) {
            context.startActivity(Intent(context, MyScienceArticlesHomeActivity::class.java).apply {
                putExtra(CHIEF_ID_KEY, chiefId)
                putExtra(CHIEF_NAME_KEY, chiefName)
                // This literal key is repeated where it is read and where it is put into the
                // fragment bundle, so a rename must change all three places.
                putExtra("params_is_from_my_science", isFromMyScience)
            })
        }
    }

    /**
     * A missing extra becomes an empty string, so chiefId and chiefName are never null.
     */
    private val chiefId by lazy {
        intent.getStringExtra(CHIEF_ID_KEY) ?: ""
    }

    private val chiefName by lazy {
        intent.getStringExtra(CHIEF_NAME_KEY) ?: ""
    }

    private val isFromMyScience by lazy {
        intent.getBooleanExtra("params_is_from_my_science", false)
    }

    /**
     * Both title lists hold the same two entries, so the pager always has two pages.
     */
    private val tabTitles = arrayListOf("我的科普文章", "全站科普文章")
    private val tabTitlesForMine = arrayListOf("我的科普文章", "全站科普文章")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScienceArtclesHomeLayoutBinding.inflate(layoutInflater)
        registerReceiver()
        setContentView(binding.root)
        initClickListeners()
        setupTabs(if (isFromMyScience) tabTitlesForMine else tabTitles)
        // In the from-my-science mode the tabs are hidden and swiping is off, so only page 0 can
        // be shown.
        binding.tabLayoutArticles.visibility = if (isFromMyScience) View.GONE else View.VISIBLE
    }

    private fun initClickListeners(){
        // With an empty chiefId the create button keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(chiefId)) {
            // The button shows only when the logged-in doctor is the doctor whose articles this
            // screen lists.
            if (LoginInfoHolder.getLoginInfo().doctor_id == chiefId) {
                binding.tvCreateArticle.visibility = View.VISIBLE
            } else {
                binding.tvCreateArticle.visibility = View.GONE
            }
        }
        binding.tvCreateArticle.setNoFastClickListener {
            ArticleLaunchHelper.show(this, isFromMyScience, chiefId) {
                showCollectHintAndSwitch()
            }
        }
        binding.ivBack.setNoFastClickListener {
            finish()
        }
        binding.llSearch.setNoFastClickListener {
            val intent = Intent(this, ArticleSearchActivity::class.java)
            // Page 1 sends type "1" and page 0 sends "0"; in the from-my-science mode the type is
            // always "1".
            if (findViewById<ViewPager2>(R.id.viewPager2Articles).currentItem == 1 || isFromMyScience) {
                intent.putExtra(ArticleSearchActivity.INPUT_TYPE, "1")
            } else {
                intent.putExtra(ArticleSearchActivity.INPUT_TYPE, "0")
            }
            intent.putExtra(CHIEF_ID_KEY, chiefId)
            startActivity(intent)
        }
    }

    private fun showCollectHintAndSwitch(){
        // On page 0 this switches to page 1 and shows the hint. In the from-my-science mode the
        // switch does nothing and the pager stays on 0, but the hint is still shown.
        if (findViewById<ViewPager2>(R.id.viewPager2Articles).currentItem == 0) {
            selectAllArticlesTab()
            ToastUtils.showToast("点击文章后进行收藏即可")
        }
    }

    private fun setupTabs(tabTitles:ArrayList<String>) {
        binding.viewPager2Articles.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // In this mode both positions get the same kind of page for chiefId.
                if (isFromMyScience) {
                    return AllScienceArticlesFragment.newInstance(chiefId)
                }
                if (position == 0) {
                    val articleFragment = ArticleFragment()
                    val bundle = Bundle()
                    // Only page 0 in the normal mode is an ArticleFragment; it reads its chief id,
                    // name and mode from these arguments.
                    bundle.putString(INPUT_TYPE, "0") // 1 表示全站科普 0表示我的科普
                    bundle.putString(CHIEF_ID_KEY, chiefId)
                    bundle.putString(CHIEF_NAME_KEY, chiefName)
                    bundle.putBoolean("params_is_from_my_science", isFromMyScience)
                    articleFragment.arguments = bundle
                    return articleFragment
                }
                return AllScienceArticlesFragment.newInstance(chiefId)
            }

        }
        // With swiping off, the page changes only through the tabs or selectAllArticlesTab.
        binding.viewPager2Articles.isUserInputEnabled = false
        // The same title list that sizes the adapter is used for the tab labels, so the tab count
        // and page count stay equal.
        TabIndicatorHelper.bindTabs(
            layoutInflater,
            binding.tabLayoutArticles,
            binding.viewPager2Articles,
            tabTitles,
            R.color.color_1e6fff,
            R.color.color_1e6fff
        )
        binding.tabLayoutArticles.tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * It is a no-op in the from-my-science mode, where page 1 is never meant to be shown.
     */
    fun selectAllArticlesTab(){
        if(!isFromMyScience) {
            findViewById<ViewPager2>(R.id.viewPager2Articles).currentItem = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper keeps its dialog statically; clearing it stops it from holding this
        // destroyed activity.
        ArticleLaunchHelper.dialog = null
        // This pairs with the registration in onCreate, so the receiver is not left registered
        // after the activity is gone.
        unRegisterReceiver()
    }

    /**
     * 返回首页文章科普模块 关闭
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(AppConstants.finishArticleTableAboutActivityAction)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * The filter accepts only this action, and the action check repeats that test before closing
     * the screen.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppConstants.finishArticleTableAboutActivityAction == intent.action) {
                finish()
            }
        }
    }
}
