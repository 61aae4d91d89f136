/*
 * Drives the room from its intent. start packs the patient id, name, IM source and consult id.
 * onCreate derives the group IM id, wires listeners and observers, then opens the chat and
 * requests the first messages and the consult. After that the UI only reacts to the view model's
 * LiveData and summaryFlow, while user actions call into the view model or helper objects built
 * with the activity.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderDialog
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.databinding.ActivityAntChatRoomBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.launch

/**
 * The partner-pharmacy (ant) chat room of one patient: the message list of the patient's group,
 * text input, the consult order's tips, closing the order (with its summary when the reason asks
 * for one) and the medication suggestion. All state lives in AntChatRoomViewModel.
 */
class AntChatRoomActivity : BaseActivity() {

    companion object {
        private const val KEY_PATIENT_ID = "patient_id"
        private const val KEY_PATIENT_NAME = "patient_name"
        private const val KEY_IM_SOURCE = "im_source"
        private const val KEY_CONSULT_ID = "consult_id"

        @JvmStatic
        fun start(context: Context, userId: String?, patientName: String?, imSource: IMSource, caseId: String? = "") {
            context.startActivity(Intent(context, AntChatRoomActivity::class.java).apply {
                putExtra(KEY_PATIENT_ID, userId ?: "")
                putExtra(KEY_PATIENT_NAME, patientName ?: "")
                putExtra(KEY_IM_SOURCE, imSource)
                putExtra(KEY_CONSULT_ID, caseId ?: "")
            })
        }
    }

    val mAntChatRoomViewModel: AntChatRoomViewModel by viewModels()
    /**
     * Both names return the one instance from viewModels(), created on first access and kept
     * across configuration changes.
     */
    val viewModel: AntChatRoomViewModel get() = mAntChatRoomViewModel

    private lateinit var binding: ActivityAntChatRoomBinding
    private lateinit var adapter: NewChatAdapter

    /** IM id of the patient's group, "<user id>_2". */
    var patientIMId: String = ""
    /**
     * Nullable because getStringExtra returns null when the extra is absent, though start always
     * puts at least an empty string.
     */
    var consultOrderId: String? = ""

    /** Set while a summary is looked up for closing; SummarySender clears it. */
    var closingConsultId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAntChatRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val patientId = intent.getStringExtra(KEY_PATIENT_ID) ?: ""
        val imSource = intent.getSerializableExtra(KEY_IM_SOURCE) as? IMSource ?: IMSource.CartSource
        consultOrderId = intent.getStringExtra(KEY_CONSULT_ID)
        // A patient id "42" gives "42_2"; the prescription button turns it back into the id by
        // removing "_2".
        patientIMId = "${patientId}_2"
        binding.tvName.text = intent.getStringExtra(KEY_PATIENT_NAME)

        adapter = NewChatAdapter("", "", this)
        binding.recyclerView.adapter = adapter

        initListeners()
        observeViewModel()

        viewModel.openChat(patientIMId, imSource)
        viewModel.refreshMessages(true)
        viewModel.refreshConsult()
    }

    private fun initListeners() {
        binding.ivBack.setNoFastClickListener { finish() }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.refreshMessages(false) }
        // Returning true consumes every editor action, so any key other than send does nothing at
        // all.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText()
            }
            true
        }
        binding.llImBottom.setNoFastClickListener(block = JumpToLatestClickListener(binding, this))
        binding.tvCloseOrder.setNoFastClickListener { viewModel.loadCloseReasons() }
        binding.tvSummary.setNoFastClickListener {
            closingConsultId = consultOrderId ?: ""
            // With no consult id, the summary is requested with an empty string.
            viewModel.loadSummary(consultOrderId ?: "")
        }
        binding.layoutMakeAPrescription.setNoFastClickListener {
            // consult is null until lastOrderLiveData holds a value, and then the symptom text and
            // risk are passed as null.
            val consult = viewModel.lastOrderLiveData.value?.consult
            AntMedicineSuggestV2Activity.start(
                this, consultOrderId ?: "", patientIMId.replace("_2", ""),
                consult?.only_accident_symptoms_text, consult?.healthInform_risk
            )
        }
    }

    private fun observeViewModel() {
        viewModel.messagesFlow.observe(this) { change ->
            adapter.submitList(change.data)
            // 1: older messages or the end of a pull, 3: appended, 4: replaced
            if (change.type == 1) {
                // Types other than 1 and 3 only resubmit the list, without scrolling or ending a
                // refresh.
                binding.smartRefreshLayout.finishRefresh()
            } else if (change.type == 3) {
                scrollToLatestMessage(false)
            }
        }
        viewModel.topTipsLiveData.observe(this) { tips ->
            binding.topTipStateLay.visibility = View.VISIBLE
            // tips.text is parsed as HTML, so its tags become styling. The tip bar is shown on
            // each emission, and nothing here hides it again.
            binding.topTipTv.text = Html.fromHtml(tips.text)
        }
        viewModel.closeReasonsLiveData.observe(this) { state ->
            showActivityResult(state) { reasons ->
                CloseOrderDialog.show(supportFragmentManager, reasons, CloseOrderCallback(this))
            }
        }
        viewModel.closeConsultLiveData.observe(this) { state ->
            showActivityResult(state) {
                ToastUtils.show("问诊已结束")
                viewModel.refreshConsult()
            }
        }
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // summary results are handled only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.summaryFlow.collect { state -> showActivityResult(state, SummarySender(this@AntChatRoomActivity)) }
            }
        }
    }

    private fun sendText() {
        val text = binding.etInput.text.toString().trim()
        // Whitespace-only input is ignored and stays in the field. Other text is trimmed, and the
        // field is cleared before sending, so nothing here puts the text back if the send fails.
        if (text.isEmpty()) return
        binding.etInput.setText("")
        viewModel.sendMessage(MessageConverter.createTextMessage(text), false, MessageSentCallback(this))
    }

    fun onMessageSent(success: Boolean) {
        if (success) scrollToLatestMessage(true)
    }

    fun scrollToLatestMessage(smooth: Boolean) {
        if (smooth) binding.recyclerView.smoothScrollToBottom() else binding.recyclerView.scrollToBottom()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.enterForegroundIfCart()
    }

    override fun onDestroy() {
        // Also runs when the activity is recreated for a configuration change, although
        // viewModels() keeps the view model itself in that case.
        viewModel.destroy()
        super.onDestroy()
    }
}
