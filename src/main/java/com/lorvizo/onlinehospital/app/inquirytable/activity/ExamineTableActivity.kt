/*
 * Hosts a two-page questionnaire screen: a "my" list and an "all" list in a ViewPager2 with
 * swiping turned off. Pages change through header taps or through the view model's page index
 * flow. Item taps from either fragment open WebTableDetailActivity. When
 * AppConstants.articleSelectedIndex is 3, that screen is started through the result launcher, and
 * a RESULT_OK result is passed on to this activity's caller before this screen closes. While
 * STARTED, three collectors update the header tabs, the unsubmitted-count badge and the delete
 * confirmation dialogs, and a local broadcast with the finish action closes the screen.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean
import com.lorvizo.onlinehospital.app.inquirytable.fragment.AllExamineListFragment
import com.lorvizo.onlinehospital.app.inquirytable.fragment.MyExamineListFragment
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityExamineTableLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ext.dispatch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.launch

/**
 * 调查表主页面
 */
class ExamineTableActivity : BaseActivity() {

    /**
     * Intent extra keys read by this activity; the chief id key is also reused when forwarding to
     * the search screen.
     */
    companion object {
        /** ChiefID */
        const val EXTRA_CHIEF_ID = "params_chief_id"

        /** Chief 名称 */
        const val EXTRA_CHIEF_NAME = "params_chief_name"
    }

    /**
     * Non-null only between onCreate and onDestroy; getBinding fails with a NullPointerException
     * if called outside that window.
     */
    private var binding: ActivityExamineTableLayoutBinding? = null
    private fun getBinding(): ActivityExamineTableLayoutBinding = binding!!

    /**
     * Read once on first access; a missing extra becomes an empty string, which the class treats
     * as "no chief" through isNotBlank checks.
     */
    private val chiefID: String by lazy {
        intent.getStringExtra(EXTRA_CHIEF_ID) ?: ""
    }
    /**
     * Only read when chiefID is not blank, to build the header title.
     */
    private val chiefNameLazy: String by lazy {
        intent.getStringExtra(EXTRA_CHIEF_NAME) ?: ""
    }

    private val viewModel by viewModels<ExamineViewModel>()

    /**
     * Registered as a field initializer so registration happens before the activity is STARTED, as
     * the Activity Result API requires; only the articleSelectedIndex == 3 paths use it.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    /**
     * Any other result code, such as the user backing out, is ignored and this screen stays open;
     * RESULT_OK passes the returned data up unchanged and closes.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            setResult(RESULT_OK, activityResult.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamineTableLayoutBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // Only in-process broadcasts reach this receiver; it must be unregistered in onDestroy to
        // avoid leaking the activity.
        val intentFilter = IntentFilter()
        intentFilter.addAction(AppConstants.finishArticleTableAboutActivityAction)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        setView()
    }

    private fun setView() {
        // These five views route to the onClick override below, while the two buttons after them
        // use setNoFastClickListener lambdas instead.
        getBinding().backIcon.setOnClickListener(this)
        getBinding().addButton.setOnClickListener(this)
        getBinding().listLayout.setOnClickListener(this)
        getBinding().allListLayout.setOnClickListener(this)
        getBinding().tvSearch.setOnClickListener(this)
        getBinding().examineListButton.setNoFastClickListener {
            SendExamineActivity.start(this)
        }
        getBinding().examineStatisticsButton.setNoFastClickListener {
            AnalysisExamineActivity.start(this)
        }
        //使用Fragment
        val fragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Exactly two pages, so the else branch below is never reached; page 0 is the "my"
            // list and page 1 is the "all" list.
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> createMyListFragment()
                    // All-list items go to onTableClicked, which passes allDate true; my-list
                    // items go to openTableDetail, which passes allDate false.
                    1 -> AllExamineListFragment().also {
                        it.onItemClick = { tableListBean ->
                            onTableClicked(tableListBean)
                        }
                    }

                    else -> createMyListFragment()
                }
            }
        }
        getBinding().viewPager.adapter = fragmentStateAdapter
        // With swiping off, pages change only through header taps or pageIndexFlow.
        getBinding().viewPager.isUserInputEnabled = false
        // The default header text is kept when there is no chief; for example, chiefNameLazy "X"
        // gives "X医生的调查表".
        if (chiefID.isNotBlank()) {
            getBinding().listText.text = "${chiefNameLazy}医生的调查表"
        }
        observeData()
    }

    /**
     * 我的调查表fragment
     */
    fun createMyListFragment(): Fragment {
        val myListFragment = MyExamineListFragment()
        // The fragment gets the same chiefID as this activity, which is an empty string when the
        // extra is absent.
        myListFragment.chiefID = chiefID
        myListFragment.onItemClick = {
            openTableDetail(it)
        }
        return myListFragment
    }

    private fun openTableDetail(bean: TableListBean) {
        // Writes the detail URL into the bean object itself; for example, id 42 gives
        // QUESTIONNAIRE_DETAIL_URL?questionnaire_id=42&source=doctor.
        bean.table_url = ApiUrls.QUESTIONNAIRE_DETAIL_URL + "?questionnaire_id=${bean.id}&source=doctor"
        // Only index 3 waits for a result that can close this screen; any other index opens the
        // detail screen through its own launch helper.
        if (AppConstants.articleSelectedIndex == 3) {
            launcher.launch(Intent(this, WebTableDetailActivity::class.java).apply {
                putExtra(WebTableDetailActivity.questionnaireIdKey, bean.id)
                putExtra(WebTableDetailActivity.chiefIdKey, chiefID)
                putExtra(WebTableDetailActivity.allDateKey, false)
            })
        } else {
            WebTableDetailActivity
                .launch(this, bean.id, chiefID, false, true)
        }

    }

    fun onTableClicked(it: TableListBean) {
        // Index 0 and every index other than 3 make the same helper call; only index 3 goes
        // through the launcher with allDate true.
        if (AppConstants.articleSelectedIndex == 0) {
            WebTableDetailActivity
                .launch(this, it.id, chiefID, true, true)
        } else {
            if (AppConstants.articleSelectedIndex == 3) {
                val intent = Intent(this, WebTableDetailActivity::class.java).apply {
                    putExtra(WebTableDetailActivity.chiefIdKey, chiefID)
                    putExtra(WebTableDetailActivity.questionnaireIdKey, it.id)
                    putExtra(WebTableDetailActivity.allDateKey, true)
                }
                launcher.launch(intent)
            } else {
                WebTableDetailActivity
                    .launch(this, it.id, chiefID, true, true)
            }
        }
    }

    private fun observeData() {
        // 监听顶部切页情况
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageIndexFlow.collect {
                    // Only 0 and 1 are handled, so other values leave the UI unchanged; this
                    // styling mirrors the ll_list and ll_all_list branches of onClick, and both
                    // must be kept in sync.
                    when (it) {
                        0 -> {
                            getBinding().listText.setTextColor(Color.parseColor("#1E6FFF"))
                            getBinding().lineList.visibility = View.VISIBLE
                            getBinding().allListText.setTextColor(Color.parseColor("#999999"))
                            getBinding().lineAllList.visibility = View.GONE
                            getBinding().viewPager.currentItem = 0
                        }

                        1 -> {
                            getBinding().listText.setTextColor(Color.parseColor("#999999"))
                            getBinding().lineList.visibility = View.GONE
                            getBinding().allListText.setTextColor(Color.parseColor("#1E6FFF"))
                            getBinding().lineAllList.visibility = View.VISIBLE
                            getBinding().viewPager.currentItem = 1
                        }
                    }
                }
            }
        }

        // 监听未提交调查表数量
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.inquiryTableFlow.collect {
                    it.dispatch {
                        // The badge is shown only for a non-blank value other than "0"; for
                        // example, "3" shows 3, while "" or "0" hides it, because the check
                        // compares strings.
                        if (!(it.not_submit.isBlank()) && it.not_submit != "0") {
                            getBinding().tvNew.text = it.not_submit
                            getBinding().tvNew.visibility = View.VISIBLE
                        } else {
                            getBinding().tvNew.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // 监听未完成调查表，弹出删除确认
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.writeTableFlow.collect {
                    it.dispatch {
                        // Which dialog appears depends on the un_submited field of the emitted
                        // bean.
                        showDeleteDialog(it)
                    }
                }
            }
        }
    }

    private fun showDeleteDialog(it: WriteTableBean) {
        // A non-empty un_submited other than "0" gets the warning about records still to be filled
        // in; otherwise the titled generic confirmation is shown.
        if (!TextUtils.isEmpty(it.un_submited) && "0" != it.un_submited) {
            DialogUtils2.showConfirmDialog(
                this,
                "存在“待填写”的问诊记录，确定删除？",
                "确定",
                "取消",
                { view ->
                    if (view.id == R.id.positive_btn_layout) {
                        //点确定删除
                        viewModel.deleteQuestionnaire(it.questionnaire_id)
                    }
                })
        } else {
            DialogUtils2.showTitledConfirmDialog(
                this,
                "确定删除？",
                "删除后，历史记录中已发送的调查表仍可点击查看！",
                "确定",
                "取消",
                { view ->
                    if (view.id == R.id.positive_btn_layout) {
                        //点确定删除
                        viewModel.deleteQuestionnaire(it.questionnaire_id)
                    }
                })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.iv_back -> {
                finish()
            }
            R.id.tv_add -> {
                //发起调查表
                val articleUrl = ApiUrls.CREATE_QUESTIONNAIRE_URL + "?doctor_id=" +
                        LoginInfoHolder.getLoginInfo().doctor_id +
                        "&username=" + LoginInfoHolder.getLoginInfo().realname
                // Replaces the activity's own intent; chiefID was already read and cached in
                // setView, so its value is unaffected.
                intent = Intent(this, WebViewActivity::class.java).apply {
                    this.putExtra("url", articleUrl)
                    this.putExtra("type", 10)
                }
                startActivity(intent)
            }
            R.id.ll_list -> {
                // 切换到我的调查表
                getBinding().listText.setTextColor(Color.parseColor("#1E6FFF"))
                getBinding().lineList.visibility = View.VISIBLE
                getBinding().allListText.setTextColor(Color.parseColor("#999999"))
                getBinding().lineAllList.visibility = View.GONE
                getBinding().viewPager.currentItem = 0
            }
            R.id.ll_all_list -> {
                // 切换到全部调查表
                getBinding().listText.setTextColor(Color.parseColor("#999999"))
                getBinding().lineList.visibility = View.GONE
                getBinding().allListText.setTextColor(Color.parseColor("#1E6FFF"))
                getBinding().lineAllList.visibility = View.VISIBLE
                getBinding().viewPager.currentItem = 1
            }
            R.id.tv_search -> {
                //搜索
                intent = Intent(this, InquiryTableSearchActivity::class.java).apply {
                    // The search screen receives the current page index as a string, "0" or "1".
                    this.putExtra(
                        InquiryTableSearchActivity.INPUT_TYPE,
                        getBinding().viewPager.currentItem.toString()
                    )
                    // The chief id is forwarded only when present, under the same extra key this
                    // activity reads.
                    if (chiefID.isNotBlank()) {
                        this.putExtra(EXTRA_CHIEF_ID, chiefID)
                    }
                }
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The collectors were already cancelled when the lifecycle dropped below STARTED, so
        // clearing the binding here does not race them.
        binding = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Property initializers run in declaration order at construction, so this receiver exists
     * before onCreate registers it, even though it is declared later.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again even though the filter registers only this one action.
            if (AppConstants.finishArticleTableAboutActivityAction == intent.action) {
                finish()
            }
        }
    }

}
