/*
 * Shows a doctor's list of inquiry tables (questionnaires) for a chief doctor id taken from the
 * launching intent, and opens the chosen table's detail page. The list is reloaded through
 * ExamineViewModel on every resume, and the results arrive in a flow that is collected only while
 * the activity is started. A tapped item opens WebTableDetailActivity in one of two ways,
 * depending on AppConstants.articleSelectedIndex: either for a result, which this activity then
 * passes back to its own caller, or as a plain launch. A local broadcast receiver and an EventBus
 * subscription are registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.adapter.MyInquiryTableAdapter
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.app.inquirytable.event.QuestionnaireIdBean
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityMyInquiryTableLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.handleState
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

class MyInquiryTableActivity : BaseActivity() {

    private lateinit var adapter: MyInquiryTableAdapter
    /**
     * Falls back to an empty string when the extra is missing. Because the value is lazy, it is
     * read from whatever intent the activity holds at first access, which is initViews during
     * onCreate.
     */
    private val chiefId: String by lazy { intent.getStringExtra(PARAMS_CHIEF_ID) ?: "" }
    private val chiefName: String by lazy { intent.getStringExtra(PARAMS_CHIEF_NAME) ?: ""
}
    /**
     * Replaced wholesale on each successful load, and the click listener indexes into it by
     * position, so it must stay the same list the current adapter shows.
     */
    private var mList: MutableList<TableListBean> = mutableListOf()
    private val examineViewModel: ExamineViewModel by viewModels()
    /**
     * Only flag 0 is handled, and other flags do nothing. The handler rewrites the item's
     * table_url, so an id of 42 gives questionnaireDetailUrl?questionnaire_id=42&source=doctor.
     */
    private val itemClickListener =
        ItemClickListener { view: View?, position: Int, flag: Int ->
            if (flag == 0) {
                val item = mList[position]
                item.table_url = ApiUrls.questionnaireDetailUrl + "?questionnaire_id=" + item.id + "&source=doctor"
                // When articleSelectedIndex is 3, the detail is opened through detailLauncher so
                // its result can come back here. Any other value uses the static launch helper
                // with the flags false and true.
                if (AppConstants.articleSelectedIndex == 3) {
                    val intent = Intent(this@MyInquiryTableActivity, WebTableDetailActivity::class.java)
                    intent.putExtra(WebTableDetailActivity.questionnaireIdKey, item.id)
                    intent.putExtra(WebTableDetailActivity.chiefIdKey, chiefId)
                    detailLauncher.launch(intent)
                } else {
                    WebTableDetailActivity.launch(this@MyInquiryTableActivity, item.id, chiefId,false,true)
                }
            }
        }

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. On RESULT_OK it forwards the detail's data to this activity's
     * caller and closes, and any other result code leaves the list open.
     */
    private val detailLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            setResult(android.app.Activity.RESULT_OK, result.data)
            finish()
        }
    }


    /**
     * Closes the screen when an inquiry table is reported as set successfully. The filter adds
     * only this one action.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                AppConstants.actionInquiryTableSetSuccess -> {
                    finish()
                }
            }
        }
    }


    companion object {
        const val PARAMS_CHIEF_ID = "params_chief_id"
        const val PARAMS_CHIEF_NAME = "params_chief_name"

        /**
         * @param context
         * @param chiefID：主治医id
         */
        @JvmStatic
        fun start(context: Context, chiefID: String = "", chiefDoctorName: String = "") {
            // Puts the extras under literal keys that match PARAMS_CHIEF_ID and PARAMS_CHIEF_NAME,
            // and starts the activity without asking for a result.
            val intent = Intent(context, MyInquiryTableActivity::class.java)
                .putExtra("params_chief_id", chiefID)
                .putExtra("params_chief_name", chiefDoctorName)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable so onDestroy can drop the view references. Every access uses !!, so any use after
     * onDestroy throws.
     */
    private var binding: ActivityMyInquiryTableLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInquiryTableLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding!!.root)

        var intentFilter = IntentFilter()
        intentFilter.addAction(AppConstants.actionInquiryTableSetSuccess)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
        // Registers the public onEventMainThread method below, which the EventBus library finds by
        // reflection from its name.
        EventBus.getDefault().register(this)
        initViews()
    }


    private fun initViews() {
        // The title and the create and all-tables buttons all depend on one check: whether chiefId
        // equals the logged-in doctor's id, which separates a doctor's own tables from another
        // doctor's.
        getHelper2().setTitle(if (chiefId == LoginInfoHolder.getLoginInfo().doctor_id) "选择调查表" else "${chiefName}医生的调查表")
        getHelper2().setLeftButton("", R.drawable.ic_top_left_back)

        binding!!.inquiryTableRvContent.layoutManager = LinearLayoutManager(this@MyInquiryTableActivity)

        //--------------------------------------------------------------------
        binding!!.inquiryTableTvCreate.visibility =
            if (chiefId == LoginInfoHolder.getLoginInfo().doctor_id) View.VISIBLE else View.GONE
        binding!!.inquiryTableTvAll.visibility =
            if (chiefId == LoginInfoHolder.getLoginInfo().doctor_id) View.VISIBLE else View.GONE
        // The activity itself is the listener, and onClick dispatches by view id.
        binding!!.inquiryTableTvCreate.setOnClickListener(this)
        binding!!.inquiryTableTvAll.setOnClickListener(this)
        //--------------------------------------------------------------------------------

        binding!!.llTitleSearch.setNoFastClickListener {
            // Replaces the activity's own intent with the search intent before starting it
            intent = Intent(this@MyInquiryTableActivity, InquiryTableSearchActivity::class.java)
            intent.putExtra(InquiryTableSearchActivity.INPUT_TYPE, "0")
            if(chiefId.isNotBlank())
                intent.putExtra(PARAMS_CHIEF_ID,chiefId)
            startActivity(intent)
        }
        binding!!.inquiryTableTvEmpty.text = "暂无调查表"

        // Collection starts once, here. repeatOnLifecycle restarts it each time the activity
        // reaches STARTED and cancels it when the activity stops.
        observeExamineState()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so tables created in WebViewActivity or changed in another
        // screen show up on return.
        loadInquiryTables()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The title bar's left view, which is given the back icon, closes the screen.
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }

            R.id.inquiry_table_tv_create -> {
                val intent = Intent(this@MyInquiryTableActivity, WebViewActivity::class.java)
                // The real name is URI-encoded so spaces and non-ASCII characters survive in the
                // query string. The doctor id is appended as it is.
                intent.putExtra(
                    "url",
                    ApiUrls.createInquiryTableUrl + "?doctor_id=" + LoginInfoHolder.getLoginInfo().doctor_id + "&username=" + Uri.encode(LoginInfoHolder.getLoginInfo().realname)
                )
                intent.putExtra("type", 10)
                startActivity(intent)
            }

            R.id.inquiry_table_tv_all -> {
                val intent = Intent(this@MyInquiryTableActivity, AllInquiryTableActivity::class.java)
                intent.putExtra("chief_doctor_id", chiefId)
                startActivity(intent)
            }

            else -> {}
        }
    }

    private fun observeExamineState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For each emission, loading shows the spinner, onFinally dismisses it, and a
                // successful body fills the list.
                examineViewModel.inquiryTableFlow.collect { result ->
                    result.asResult().handleState(
                        onLoading = { showLoading() },
                        onFinally = { dismissLoading() }
                    ) { body ->
                        mList = body.list
                        // A non-empty result gets a new adapter rather than an update to the old
                        // one. An empty result clears the adapter, hides the search bar and shows
                        // the empty view, and shows the bottom bar only for the doctor's own
                        // tables.
                        if (mList.isNotEmpty()) {
                            adapter = MyInquiryTableAdapter(this@MyInquiryTableActivity, mList, itemClickListener)
                            binding!!.inquiryTableRvContent.adapter = adapter
                            binding!!.llEmpty.visibility = View.GONE
                        } else {
                            binding!!.inquiryTableRvContent.adapter = null
                            binding!!.llSearch.visibility = View.GONE
                            binding!!.llEmpty.visibility = View.VISIBLE
                            binding!!.inquiryTableLlBottom.visibility =
                                if (chiefId == LoginInfoHolder.getLoginInfo().doctor_id) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun loadInquiryTables() {
        // Shows the spinner at once, before the flow emits, and the flow's onFinally dismisses it.
        showLoading()
        examineViewModel.loadInquiryTable("1", chiefId)
    }


    // Opens the selected questionnaire when the item click arrives through EventBus
    fun onEventMainThread(examineEvent: QuestionnaireIdBean) {
        // Acts only when articleSelectedIndex is 1 or 2 and ignores the event for any other value.
        if (AppConstants.articleSelectedIndex == 1 || AppConstants.articleSelectedIndex == 2) {
            val questionnaireId = examineEvent.questionnaireId
            WebTableDetailActivity.launch(
                this,
                questionnaireId,
                chiefId,
                false,
                true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Removes both the receiver and the EventBus subscriber, so no broadcast or event reaches
        // the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)
    }

}
