/*
 * Hosts an ArticleFragment that lists popular-science articles, either the logged-in doctor's own
 * or those of another doctor whose id and name arrive as intent extras. The same id and name go to
 * the fragment's arguments, the search screen and the article-creation helper. A local broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, closes this screen or opens the
 * articles home on two app actions. The role check (role not "4") decides the boolean flag passed
 * both to the creation helper and to the home launch.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ArticleLaunchHelper
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ArticleFragment
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityMyScienceArticleLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MyScienceArticleActivity : BaseActivity() {

    private lateinit var binding: ActivityMyScienceArticleLayoutBinding
    /**
     * These are lazy because the intent can only be read once the activity is running, and a
     * missing extra becomes "".
     */
    private val chiefId :String by lazy {
        intent.getStringExtra(CHIEF_ID_KEY) ?: ""
    }
    private val chiefName :String by lazy {
        intent.getStringExtra(CHIEF_NAME_KEY) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
            IntentFilter().apply {
                addAction(AppConstants.finishArticleTableAboutActivityAction)
                addAction(AppConstants.needGoMyHomeScienceArticleKey)
            })
        binding = ActivityMyScienceArticleLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("选择科普文章")
        initView()
    }

    /**
     * A lambda in a property initializer, so this is the activity. The flag is true for every role
     * except "4".
     */
    private val launchHome = {

        MyScienceArticlesHomeActivity.launch(this, chiefId, chiefName,
            UserPrefs.getInstance(this).getRole() != "4"
        )
    }

    private fun initView(){
        // 选择科普文章
        val articleFragment = ArticleFragment()
        val bundle = Bundle()
        // The fragment reads these keys from its arguments. The "0" input type matches the one
        // passed to the search screen below.
        bundle.putString("input_type", "0")
        bundle.putString(CHIEF_ID_KEY, chiefId)
        bundle.putString(CHIEF_NAME_KEY, chiefName)
        bundle.putBoolean("params_is_from_my_science", true)
        articleFragment.arguments = bundle
        // The title set in onCreate is replaced here, once the chief id is known.
        supportFragmentManager.beginTransaction().add(R.id.framelayout, articleFragment, "选择科普文章").commit()

        // For example, chiefName "Li" with a non-blank id that differs from the logged-in
        // doctor_id gives "Li医生的科普文章". A blank id or the user's own id keeps "选择科普文章".
        val title = if (chiefId.isNotBlank() && chiefId != LoginInfoHolder.getLoginInfo().doctor_id) "${chiefName}医生的科普文章" else "选择科普文章"
        setupBackTitle(title)

        binding.llBottomCreateArticleLayout.setNoFastClickListener {
            ArticleLaunchHelper.show(this, UserPrefs.getInstance(this).getRole() != "4", chiefId){
                launchHome()
            }
        }
        binding.llSearch.setNoFastClickListener {
            val intent = Intent(this, ArticleSearchActivity::class.java)
            intent.putExtra(ArticleSearchActivity.INPUT_TYPE, "0")
            intent.putExtra(CHIEF_ID_KEY, chiefId)
            intent.putExtra(ArticleSearchActivity.fromIm, true)
            startActivity(intent)
        }
    }

    /**
     * This property is initialised when the activity is constructed, so it already exists when
     * onCreate registers it.
     */
    private val receiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AppConstants.finishArticleTableAboutActivityAction) {
                finish()
            }

            if (intent.action == AppConstants.needGoMyHomeScienceArticleKey){
                // Opens the home screen with an empty id and name and without the role flag,
                // unlike launchHome.
                MyScienceArticlesHomeActivity.launch(this@MyScienceArticleActivity, "", "")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in onCreate, so broadcasts are no longer delivered to a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    companion object {
        const val CHIEF_ID_KEY = "params_chief_id" // 医生id
        const val CHIEF_NAME_KEY = "params_chief_name" // 医生名字

        /**
         * Callers pass an id and a name, and blank values make the screen show the logged-in
         * user's view and the default title.
         */
        fun launch(context: Context, chiefId: String, chiefName: String){
            val intent = Intent(context, MyScienceArticleActivity::class.java)
            intent.putExtra(CHIEF_ID_KEY, chiefId)
            intent.putExtra(CHIEF_NAME_KEY, chiefName)
            context.startActivity(intent)
        }
    }

}
