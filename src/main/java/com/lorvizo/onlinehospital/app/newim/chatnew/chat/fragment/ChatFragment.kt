/*
 * Runs the doctor-side chat screen of a consultation and, when a phone number is passed in, a
 * separate mode that only binds that number. In chat mode, init wires the list, the input bar,
 * drafts, voice recording and the emoji panel to a ChatViewModel that is shared with the host
 * activity. bindLiveData then turns each of that model's streams into view changes: messages,
 * notices, blacklist prompts, finish-order buttons and video or phone banners. Recording flows
 * from the touch handler into Mp3Recorder, then back through ChatHandler to sendVoice. Broadcast,
 * EventBus and activity-result callbacks feed outside events into the same model.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.credentials.VisitsCredentialsActivity
import com.lorvizo.onlinehospital.app.diagnosedcase.bean.PatientInfo
import com.lorvizo.onlinehospital.app.face.utils.FaceDialogHelper
import com.lorvizo.onlinehospital.app.face.verify.FaceVerifyHelper
import com.lorvizo.onlinehospital.app.home.order.activity.PrivateTelephoneActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TeamChiefDoctorInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.audio.AudioPlayer
import com.lorvizo.onlinehospital.app.newim.audio.AudioChecker
import com.lorvizo.onlinehospital.app.newim.a.Mp3Recorder
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImDataCallback
import com.lorvizo.onlinehospital.app.newim.chatnew.ChatPageController
import com.lorvizo.onlinehospital.app.newim.chatnew.TeleBeforeActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.VideoBefore1Activity
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatCallback
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.FinishOrderActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BannerBtnLayoutAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.MoreButtonData
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatPlaceholderAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalIsHasPermissionBean
import com.lorvizo.onlinehospital.app.newim.takemedical.vm.TakeMedicalViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.quickreply.activity.QuickReplyListActivity
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.PatientRepository
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.databinding.FragmentChatBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.router.ChatRouter
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.AudioPlayManager
import com.lorvizo.onlinehospital.utils.result.dispatchResult
import com.lorvizo.onlinehospital.utils.result.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.ext.safeString
import com.lorvizo.onlinehospital.utils.ext.twoDigits
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.lorvizo.onlinehospital.widget.voiceview.LineWaveVoiceView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiUtils
import com.selrero.emojifaceview.face.FaceFragment
import com.selrero.emojifaceview.util.ScreenUtils
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.videotele.VideoTeleSuspensionView
import de.greenrobot.event.EventBus
import debug.log.Logger as AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Chat fragment for one patient or one team group. It picks chat mode or mobile-binding mode from
 * whether the mobile argument is empty. It acts as the ChatViewContract and ChatEntryListener that
 * ChatInputHelper and the host call back into. Most state lives in ChatViewModel; this class keeps
 * only view and recording flags.
 */
class ChatFragment : BaseFragment(), ChatCallback, FollowUpResultListener {

    /**
     * The type of the last message-list update; the list does not scroll to the bottom when it is
     * 1 or 4.
     */
    private var refreshType: Int = 0
    /**
     * Set when a stored draft was loaded, so that onDestroy saves even an emptied input and
     * replaces the old draft.
     */
    private var needSaveDraft = false

    companion object Factory {
        @JvmStatic
        fun create(mobile: String, callType: Int, mobileDoctor: String): ChatFragment {
            val frag = ChatFragment()
            val b = Bundle()
            b.putString("mobile", mobile)
            b.putInt("call_type", callType)
            b.putString("mobile_doctor", mobileDoctor)
            frag.arguments = b
            return frag
        }
    }

    private var faceFragment: FaceFragment? = null
    internal var patientInfo: PatientInfo? = null

    /**
     * Obtained in onViewCreated from the activity's ViewModelProvider, so the host activity sees
     * the same instance. It stays null before that, which is why later code uses ?. and !!.
     */
    internal var viewModel: ChatViewModel? = null
    /**
     * Unlike viewModel, these two are scoped to this fragment and are created lazily on first
     * access.
     */
    private val takeMedicalViewModel: TakeMedicalViewModel by viewModels()
    private val myTeamViewModel: MyTeamViewModel by viewModels()
    /**
     * 1 opens the phone consult and 2 opens the video consult, once, after the first last-order
     * result arrives; any other value does nothing.
     */
    private var callType: Int = 0
    /**
     * Doctor id used by callPatient; when empty, the logged-in doctor's id is used instead.
     */
    private var mobileDoctorID: String = ""
    /**
     * Second adapter in the ConcatAdapter, after the messages. It reserves space at the end of the
     * list while the tip layout or the video and phone banner is shown.
     */
    private var placeholderAdapter: ChatPlaceholderAdapter? = null
    private var soundVolumeDialog: Dialog? = null
    /**
     * Y positions of the press and of the latest move or release on the voice button. A rise of
     * more than 180 pixels means the user slid up to cancel.
     */
    private var touchDownY: Float = 0f
    private var touchCurrentY: Float = 0f
    private var mp3Recorder: Mp3Recorder? = null
    private var isInputHidden: Boolean = false
    /**
     * Makes the callType auto-launch in the last-order observer run only for the first non-null
     * result.
     */
    private var hasHandledResult: Boolean = false
    private var stateText: TextView? = null
    private var volumeLayout: RelativeLayout? = null
    private var cancelLayout: RelativeLayout? = null
    private var tooShortLayout: RelativeLayout? = null
    private var recordTimeText: TextView? = null
    private var voiceLine: LineWaveVoiceView? = null
    private var countdownText: TextView? = null
    /**
     * True while a recording is active or pending cleanup. It stops a second ACTION_DOWN from
     * restarting the recorder, and it is reset on send, cancel, too-short timeout or start
     * failure.
     */
    private var isRecording: Boolean = false
    internal lateinit var inputView: EditText
    private var isChecked: Boolean = false
    /**
     * Holds the chat adapter followed by placeholderAdapter. The adapters are added only in chat
     * mode.
     */
    private var mConcatAdapter: ConcatAdapter? = null
    internal var patientId: String = ""
    private var mobile: String = ""
    private val repository: PatientRepository = PatientRepository()
    private lateinit var mBinding: FragmentChatBinding
    private var inputLayoutHeight: Int = 0
    private var chatAdapter: NewChatAdapter? = null
    /**
     * Handed to Mp3Recorder, which posts time ticks and finished files to it. Sends from the
     * finish listener also go through it, so the actual send runs on the handler's thread.
     */
    private val chatHandler: ChatHandler = ChatHandler(this)
    private var avatar: String = ""

    /**
     * True until patient info first arrives. The first response fills the fields directly; later
     * ones go through a coroutine.
     */
    private var isLocalPatient: Boolean = true

    /**
     * Set by the first chat-mode init. init runs again when onFollowUpEvent switches the
     * conversation, and then adds no second listener or observer.
     */
    private var listenersAdded: Boolean = false

    // what: 1 and 4 send a recorded voice file, 6 updates the recording time
    private class ChatHandler(chatFragment: ChatFragment) : Handler() {
        /**
         * A weak reference lets the handler outlive the fragment without keeping it alive;
         * messages that arrive after collection are dropped by the check below.
         */
        private val fragmentRef: WeakReference<ChatFragment> = WeakReference(chatFragment)

        override fun handleMessage(msg: Message) {
            if (fragmentRef.get() == null) return
            val frag: ChatFragment? = fragmentRef.get()
            when (msg.what) {
                6 -> {
                    // msg.obj carries elapsed seconds as a Float. It is truncated, so 49.8 becomes
                    // 49 and the normal timer stays up.
                    var time: Int = (msg.obj as Float).toInt()
                    println(time)
                    // From 50 seconds on, the timer and wave are hidden and a countdown to 60 is
                    // shown. For example, 53 elapsed shows 7.
                    if (time >= 50) {
                        frag?.recordTimeText?.setVisibility(View.GONE)
                        frag?.voiceLine?.setVisibility(View.GONE)
                        frag?.stateText?.setVisibility(View.GONE)
                        frag?.countdownText?.setVisibility(View.VISIBLE)
                        time = 60 - time
                        frag?.countdownText?.setText("" + time)
                    } else {
                        frag?.voiceLine?.setVisibility(View.VISIBLE)
                        frag?.stateText?.setVisibility(View.VISIBLE)
                        frag?.countdownText?.setVisibility(View.GONE)
                        // Pads single digits, so 7 seconds reads "0:07" and 12 reads "0:12"; the
                        // format assumes less than a minute.
                        val timeStr: String = if (time < 10) "0" + time else "" + time
                        frag?.recordTimeText?.setText("0:" + timeStr)
                    }
                }

                1 -> {
                    frag?.sendVoice(msg.arg1, msg.obj.toString())
                }
                // A recording of 60 seconds or more is always sent with a duration of 60, whatever
                // the recorder measured.
                4 -> {
                    frag?.sendVoice(60, msg.obj.toString())
                }
                // msg.obj must be an Int here; any other type makes the cast throw.
                3 -> {
                    if (frag != null) {
                        val remainingSeconds: Int = msg.obj as Int
                        frag.onTimeTick(remainingSeconds)
                    }
                }
            }
        }
    }

    val messageCallback: ImDataCallback<MessageInfo> = object : ImDataCallback<MessageInfo> {
        override fun onSuccess(data: MessageInfo) {
        }

        override fun onError(code: Int, errMsg: String, module: String) {
        }

        override fun onProgress(data: Any) {
        }
    }

    /**
     * Shows or hides the jump-to-latest bar from the list position. With 20 items, a last visible
     * position of 18 or more hides the bar and resets its text; 12 leaves 7 items below and shows
     * it; 16 leaves 3 and hides it.
     */
    private fun scrollToBottomState() {
        val layoutManager: LinearLayoutManager = mBinding.messageList.getLayoutManager() as LinearLayoutManager
        val lx: Int = layoutManager.findLastVisibleItemPosition()
        val itemCount: Int = layoutManager.getItemCount()
        // Same "near the bottom" test as isAtBottom: the last or second-to-last item is visible.
        if (lx >= itemCount - 2) {
            mBinding.llImBottom.setVisibility(View.GONE)
            mBinding.tvImBottom.setText("跳转到最新消息")
        } else {
            // The text is left unchanged on this path, so a "new message" label set by the
            // broadcast receiver stays until the user reaches the bottom.
            mBinding.llImBottom.setVisibility((if ((itemCount - lx - 1 > 5)) View.VISIBLE else View.GONE))
        }
    }

    /**
     * Reads the factory arguments before any view exists, because init branches on mobile. It also
     * registers for EventBus and local broadcasts, and onDestroy undoes both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg: Bundle? = getArguments()
        if (arg != null) {
            mobile = arg.getString("mobile") ?: ""
            callType = arg.getInt("call_type", 0)
            mobileDoctorID = arg.getString("mobile_doctor") ?: ""
        }
        // Registers with priority 100, so onEvent and onEventMainThread receive RefreshEvent and
        // RecipeEvent.
        EventBus.getDefault().register(this, 100)
        val filter1: IntentFilter = IntentFilter()
        filter1.addAction("intent_finish_im_activity")
        filter1.addAction("intent_face_certified_success")
        filter1.addAction("intent_face_certified_start")
        filter1.addAction("intent_face_certified_end")
        filter1.addAction("refresh_revisit")
        filter1.addAction("intent_get_patient_im_msg")
        // The receiver is a property initialised in declaration order. It already exists here
        // because onCreate runs after construction.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshRevisitReceive, filter1)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentChatBinding.inflate(getLayoutInflater())
        return mBinding.root
    }

    override fun initViews(rootView: View) {
        this.inputView = mBinding.inputViewLay.getInputView()
    }

    /**
     * Builds the adapters and fetches the shared view model before init, since init uses all of
     * them. The chat adapter starts with empty strings; the avatar is set later by
     * loadPatientInfo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        val chatAdapter = NewChatAdapter("", "", requireActivity())
        this.chatAdapter = chatAdapter
        placeholderAdapter = ChatPlaceholderAdapter()
        // Left empty here; init adds the adapters only in chat mode.
        this.mConcatAdapter = ConcatAdapter()
        init()
    }

    /**
     * Builds the whole screen and is also called again by refreshChat when the host switches
     * patients. The branch on mobile chooses between the chat UI and the phone-binding UI. Code
     * after the branch runs in both modes, so viewModel must already be set.
     */
    private fun init() {
        // A stored face status of "1" starts face verification; the broadcast receiver handles its
        // start, end and success events.
        if ("1" == UserPrefs.getInstance(getActivity()).getIsConsultFace()) {
            FaceVerifyHelper.startFaceVerify(getActivity(), "2")
        }

        val params: RelativeLayout.LayoutParams = mBinding.ivFinishInquiry.getLayoutParams() as RelativeLayout.LayoutParams
        // Places the finish-inquiry button 260dp above the bottom of the screen, using the screen
        // height rather than the parent's height.
        params.setMargins(0, (ScreenUtils.getScreenHeight(requireActivity()) - ScreenUtils.dip2px(260f)), 0, 0)
        mBinding.ivFinishInquiry.setLayoutParams(params)
        mBinding.ivFinishInquiry.setNoFastClickListener {
            // With more than one open order, the user picks which one to finish in
            // FinishOrderActivity. Otherwise a confirm dialog ends the first order's consult. The
            // button is only shown when finishOrders is not empty, so get(0) has an element.
            if (finishOrders.size > 1) {
                FinishOrderActivity.start(requireActivity(), finishOrders as ArrayList<FinishOrderItem>)
            } else {
                DialogUtils.showDialog(requireActivity(), "", "请确认您已解决患者的问题，一旦结束，患者需要重新订购才能再次咨询，确定结束本次问诊吗？", "确定", "取消", false, { view: View ->
                    if (view.id == R.id.positive_btn_layout) {
                        finishOrders.get(0).consultId?.let {
                            viewModel?.submitPrescriptionRecord(this.patientId, it)
                        }
                    }
                }, false)
            }
        }
        // An empty mobile means chat mode: the chat layout is shown and the whole messaging setup
        // below runs.
        if (TextUtils.isEmpty(this.mobile)) {
            mBinding.chatLay.setVisibility(View.VISIBLE)
            mBinding.mobileLayout.setVisibility(View.GONE)

            // patientId comes from the view model here, so refreshChat's own patientId assignment
            // is replaced when init runs.
            this.patientId = viewModel?.getPatientId() ?: ""

            // The lambda handed over here loads older history. isLoadingMore blocks a second
            // request while one is pending, and refresh gets true only when the view model has no
            // oldest message yet. The flag is cleared again by the message observer and by
            // imCallback.onError.
            mBinding.refreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    val info: MessageInfo? = viewModel?.getFirstValidMessage()
                    viewModel?.loadMessages(info == null)
                }
            })
            loadPatientInfo()
            // Order matters: messages come first and placeholders after, so the placeholder rows
            // sit under the newest message.
            mConcatAdapter?.addAdapter(chatAdapter!!)
            mConcatAdapter?.addAdapter(placeholderAdapter!!)
            mBinding.inputViewLay.showAt = true
            mBinding.inputViewLay.showLorviZoYouXuan = true
            // Call and video entries appear only for the doctor's own patient chat, and only if
            // the user's profile has the matching power flag set to "1".
            mBinding.inputViewLay.showCall = (
                this.viewModel!!.isSelfChiefDoctor() &&
                        user().is_telephone_diagnosis == "1"
            )
            mBinding.inputViewLay.showVideo = (
                this.viewModel!!.isSelfChiefDoctor() &&
                        user().is_live_power == "1"
            )

            // Hands the input views, adapters and launchers to ChatInputHelper, which does the
            // text-input wiring. No reference to the helper is kept here.
            ChatPageController(
                this.patientId, false, activity, this, this,
                childFragmentManager, viewModel, null, mConcatAdapter,
                chatAdapter, inputView, mBinding.messageList, mBinding.inputViewLay, mBinding.bottomMoreBtnLay,
                quickReplyLauncher, null, null
            )

            // The draft key comes from the peer id. onDestroy builds the same key, so a draft
            // saved there is found here next time.
            val toId: String = viewModel?.getPeerId() ?: ""
            ChatHelper.clearPeerHistory(
                MessageConverter.getConversationId(true, toId),
                object : ImDataCallback<String> {
                    override fun onSuccess(data: String) {
                        // Only a non-blank draft is restored. Setting needSaveDraft means that
                        // clearing the restored text still saves an empty draft on exit.
                        if (!data.isBlank()) {
                            needSaveDraft = true
                            mBinding.inputViewLay.getInputView().setText(data)
                            try {
                                EmojiUtils.setEmojiText(mBinding.inputViewLay.getInputView(), data, true)
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    override fun onError(code: Int, errMsg: String, module: String) {}
                    override fun onProgress(data: Any) {}
                })

            val firstTime = !listenersAdded
            listenersAdded = true
            // Added after the draft text is set, so restoring the draft does not run inputWatcher.
            if (firstTime) mBinding.inputViewLay.getInputView().addTextChangedListener(inputWatcher)
            if (firstTime) mBinding.messageList.addOnScrollListener(chatRecyclerViewScrollListener)
            mBinding.fastOpenTv.setNoFastClickListener {
                if (viewModel!!.isSelfChiefDoctor()) {
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        ChatRouter.startChat(activity)
                    }
                } else {
                    // Team path: the group info must have loaded and this doctor must be in
                    // teamMember. teamMember!! throws if the group has no member map, and a
                    // missing own entry silently ignores the click.
                    if (viewModel!!.getMembersInfo() == null) {
                        ToastUtils.showShort("您点击过快，请稍后重试！")
                        return@setNoFastClickListener
                    }
                    val groupMembersInfo = viewModel!!.getMembersInfo()!!
                    val teamMember = groupMembersInfo.teamMember!!
                    val myInfo = teamMember.get(user().doctor_id) ?: return@setNoFastClickListener

                    // Only a serviceAuth of "1" opens the chief doctor's settings; any other value
                    // shows a no-permission toast.
                    if ("1" == myInfo.serviceAuth) {
                        InquirySettingsActivity.start(
                            requireActivity(),
                            viewModel!!.getChiefDoctorID()
                        )
                    } else {
                        ToastUtils.showLong("您暂没有给首席医生进行服务管理的权限！")
                    }
                }
            }

            // Keeps inputLayoutHeight in step with the bottom input area after every layout pass.
            if (firstTime) mBinding.bottomMoreBtnLay.getViewTreeObserver().addOnGlobalLayoutListener { inputLayoutHeight = mBinding.bottomMoreBtnLay.height }
            // Every touch is consumed and passed on to onAudioTouch only through
            // viewModel.checkChatStatus. If that check does not run the lambda, recording never
            // starts.
            mBinding.inputViewLay.getAudioInputView().setOnTouchListener { _, event ->
                viewModel?.checkReceiveSafeguardAuth {
                    onAudioTouch(event)
                }
                true
            }

            mBinding.videoteleSusview.setMyClickListener(object : VideoTeleSuspensionView.VideoTeleListener {
                override fun onTeleClick() {
                    // Without an active phone consult, the tele button starts the pre-call flow;
                    // with one, it opens that consult's private-telephone screen.
                    if (viewModel?.callConsult == null) {
                        TeleBeforeActivity.launch(activity!!, patientId)
                    } else {
                        PrivateTelephoneActivity.launch(activity!!, viewModel?.callConsult?.consult_id ?: "")
                    }
                }

                override fun onVideoClick() {
                    VideoBefore1Activity.start(activity!!, viewModel?.videoConsult?.consult_id ?: "", patientId)
                }
            })

            // The volume dialog must exist before the first recording, because onAudioTouch and
            // ChatHandler use the views looked up there.
            initVolumeDialog()
            if (firstTime) bindLiveData()
            // Observers are bound first, so the first results from start and refresh(true) reach
            // the screen.
            viewModel?.start()
            viewModel?.loadMessages(true)
        } else {
            // Mobile mode: only the binding panel is shown. The confirm button calls callPatient,
            // which ClickGuard protects against rapid repeat taps.
            mBinding.chatLay.setVisibility(View.GONE)
            mBinding.mobileLayout.setVisibility(View.VISIBLE)
            mBinding.btnMobileConfirm.setOnClickListener { _: View? ->
                if (!ClickGuard.isFastClick()) {
                    callPatient()
                }
            }
        }
        // The more-actions banner is built in both modes from the role flag. viewModel!! requires
        // onViewCreated to have run first.
        val builds: List<MoreButtonData> =
            MoreButtonData.buildDefaultButtons(viewModel!!.isSelfChiefDoctor())
        val indicator: CircleStrokeIndicator = CircleStrokeIndicator(getContext(), false)
        val onMoreButtonClick: (View, MoreButtonData, Int) -> Unit = { _, moreButtonData, _ ->
            viewModel?.checkReceiveSafeguardAuth { moreButtonAction(moreButtonData, this) }
        }

        val moreButtonAdapter: BannerBtnLayoutAdapter = BannerBtnLayoutAdapter(builds, onMoreButtonClick)
        // Eight buttons or fewer fit a 220dp banner; more use 240dp.
        if (builds.size <= 8) {
            mBinding.bannerLayout.getLayoutParams().height = SizeUtils.dp2px(220f)
        } else {
            mBinding.bannerLayout.getLayoutParams().height = SizeUtils.dp2px(240f)
        }
        mBinding.bannerLayout.isAutoLoop(false)
        mBinding.bannerLayout.setAdapter(moreButtonAdapter, false).setIntercept(false)
            .setIndicator(indicator)
            .setIndicatorSelectedWidth(CommonUtils.dp2px(getContext(), 6f))
            .setIndicatorSelectedColor(Color.parseColor("#ff777777"))
            .setIndicatorNormalColor(Color.parseColor("#ffc8c8c8"))
            .setIndicatorNormalWidth(CommonUtils.dp2px(getContext(), 6f))

        // Tags and the take-medical permission are loaded only for the doctor's own patient, not
        // in team chats.
        if (viewModel!!.isSelfChiefDoctor()) {
            this.viewModel!!.loadPackagedFromAction(this.patientId)
            this.viewModel!!.loadFinishedOrders(this.patientId)
        }
        if (viewModel!!.isSelfChiefDoctor()) {
            takeMedicalViewModel.checkPermission()
        }
        // Tapping the bar hides it, restores its default text and smooth-scrolls to the newest
        // message.
        mBinding.llImBottom.setNoFastClickListener {
            mBinding.llImBottom.setVisibility(View.GONE)
            mBinding.tvImBottom.setText("跳转到最新消息")
            scrollToBottom(true)
        }
    }

    private fun moreButtonAction(moreButtonData: MoreButtonData, fraggment: ChatFragment) {
        ChatMenuClickAction(moreButtonData, fraggment).invoke()
    }

    /**
     * Fetches the patient profile for the current patientId and chief doctor. It fills
     * patientInfo, the adapter avatar and the banner head image. An empty patientId skips the
     * request, so mobile mode never calls it.
     */
    private fun loadPatientInfo() {
        if (patientId.isEmpty()) return
        repository.getPatientInfo(
            user().doctor_id,
            this.patientId,
            viewModel!!.getChiefDoctorID(),
            object : HttpCallbackObserver<HttpResponse<PatientInfoV2>>() {
                override fun onSuccess(patientInfoV2Class: HttpResponse<PatientInfoV2>?) {
                    val patientInfoV2: PatientInfoV2? = patientInfoV2Class?.data
                    if (patientInfoV2 != null) {
                        // The first response is applied at once. Later ones, such as after a
                        // refresh_diagnosis_tag event, go through lifecycleScope and parse the
                        // gender on Dispatchers.Default.
                        if (isLocalPatient) {
                            val bir: String =
                                if (TextUtils.isEmpty(patientInfoV2.birthday)) "" else patientInfoV2.birthday!!.replace("-", "/")
                            // A null or empty gender becomes 0. A non-numeric gender string makes
                            // toInt throw. The birthday above turns "1990-05-01" into
                            // "1990/05/01".
                            val genderValue: Int = if (patientInfoV2.gender.isNullOrEmpty()) 0 else patientInfoV2.gender!!.toInt()
                            this@ChatFragment.patientInfo = PatientInfo(this@ChatFragment.patientId, patientInfoV2.nameStr ?: "", genderValue, bir, patientInfoV2.age)
                            chatAdapter?.avatar = patientInfoV2.avatar ?: ""
                            this@ChatFragment.avatar = patientInfoV2.avatar ?: ""

                            mBinding.videoteleSusview.setHeadImage(patientInfoV2.avatar ?: "'")
                            this@ChatFragment.isLocalPatient = false
                        } else {
                            // The coroutine is tied to the fragment's lifecycle, so its view
                            // updates are dropped if the fragment is destroyed first.
                            this@ChatFragment.lifecycleScope.launch {
                                this@ChatFragment.patientInfo = PatientInfo(this@ChatFragment.patientId,
                                    patientInfoV2.nameStr ?: "",
                                    withContext(Dispatchers.Default) {
                                        if (patientInfoV2.gender.isNullOrEmpty()) 0 else patientInfoV2.gender!!.toInt()
                                    },
                                    if (TextUtils.isEmpty(patientInfoV2.birthday)) "" else patientInfoV2.birthday!!.replace("-", "/"),
                                    patientInfoV2.age)
                                chatAdapter?.avatar = patientInfoV2.avatar ?: ""
                                this@ChatFragment.avatar = patientInfoV2.avatar ?: ""

                                mBinding.videoteleSusview.setHeadImage(patientInfoV2.avatar ?: "")
                                this@ChatFragment.isLocalPatient = false
                            }
                        }
                    }
                }

                override fun onRequestEnd() {}
            })
    }

    /**
     * Connects every view-model stream to the UI. Message, notice and doctor streams use the host
     * NewChatActivity as their owner. The other streams use viewLifecycleOwner. The cast throws if
     * the fragment is hosted by any other activity.
     */
    private fun bindLiveData() {
        val chatActivity = this@ChatFragment.activity as NewChatActivity
        viewModel?.messageListLive?.observe(chatActivity) { value ->
            refreshType = value.type
            isLoadingMore = false
            mBinding.refreshLayout.finishRefresh()
            // Read before submitList, so the first fill scrolls at once (0 ms) and later fills
            // wait 100 ms.
            val wasEmpty: Boolean = chatAdapter?.currentList?.isEmpty() ?: true
            chatAdapter?.submitList(value.data)
            updateRefreshHeader()

            // Types 1 and 4 keep the current position, as when older history is prepended. Other
            // updates scroll only if the user is already near the bottom or a forced scroll is
            // pending.
            if (this@ChatFragment.refreshType != 1 && this@ChatFragment.refreshType != 4) {
                AppLogger.d("IMUI dataSource 滚动到底部")
                // needScrollToBottom starts true, so the first non-1/4 update always jumps to the
                // bottom, then the flag is cleared.
                if (isAtBottom() || this@ChatFragment.needScrollToBottom) {
                    needScrollToBottom = false
                    scrollToBottom(false, if (wasEmpty) 0L else 100L)
                }
            } else {
                AppLogger.d("IMUI dataSource 不滚动到底部")
            }
        }

        // The value is a map: "text" is HTML shown in the notice bar, and "state" "1" or "0" shows
        // or hides the state view. Other states leave it as it was.
        viewModel?.statusText?.observe(chatActivity) { value ->
            mBinding.topTipStateLay.setVisibility(View.VISIBLE)
            mBinding.topTipStateTv.setText(Html.fromHtml(value["text"]))
            when (value["state"]) {
                "1" -> mBinding.greenPointRview.setVisibility(View.VISIBLE)
                "0" -> mBinding.greenPointRview.setVisibility(View.GONE)
            }
        }

        // Reacts to doctor data for the pharmacy entry. Without doc_youxuan_url, the pharmacy page
        // opens directly for the doctor's own chat, or for the chief doctor when this team member
        // has serviceAuth "1". A null data field ends the observer early.
        viewModel?.expertInfoLive?.observe(chatActivity) { value ->
            val expertBean = value.data ?: return@observe

            AppLogger.d("vTag  mChatViewModel?.meiluoInfo ")

            if (TextUtils.isEmpty(expertBean.doc_youxuan_url)) {
                if (viewModel!!.isSelfChiefDoctor()) {
                    WebViewActivity.startWithUrl(requireContext(), "${ApiUrls.OPTIMIZED_PHARMACY_URL}?doctor_id=" + user().doctor_id)
                } else {
                    if (viewModel!!.getMembersInfo() == null) {
                        ToastUtils.showShort("您点击过快，请稍后重试！")
                        return@observe
                    }
                    val groupMembersInfo = viewModel!!.getMembersInfo()!!
                    val teamMember = groupMembersInfo.teamMember
                    var hasServiceAuth = false
                    // A missing or empty member map, or no entry for this doctor, leaves
                    // hasServiceAuth false and leads to the not-opened toast.
                    if (!(teamMember == null || teamMember.isEmpty())) {
                        val myInfo = teamMember[user().doctor_id]
                        if (myInfo != null) {
                            hasServiceAuth = myInfo.serviceAuth == "1"
                        }
                    }
                    if (hasServiceAuth) {
                        WebViewActivity.startWithUrl(requireContext(), "${ApiUrls.OPTIMIZED_PHARMACY_URL}?doctor_id=" + this@ChatFragment.viewModel!!.getChiefDoctorID() + "&is_team_doctor=1")
                    } else {
                        ToastUtils.showShort("首席医生还未开通优选药房！")
                    }
                }
            } else {
                // hasProduct "0" opens MyOptimizationActivity instead of sharing. Otherwise, after
                // confirmation, a JSON body with youxuan_url is sent to the patient as message
                // type "24".
                if (expertBean.hasProduct == "0") {
                    MyOptimizationActivity.launchWithDoctor(requireActivity(), user().doctor_id, this@ChatFragment.viewModel!!.getChiefDoctorID())
                } else {
                    DialogUtils2.showTitledDialog(requireActivity(), "",
                        "确定将优选药房分享给患者？",
                        "确定",
                        "取消", false, { v -> if (v.id == R.id.positive_btn_layout)
                        // The URL is concatenated into the JSON string without escaping.
                        viewModel?.sendFormMessage("{\"url\":\"" + expertBean.youxuan_url + "\"}", this@ChatFragment.patientId, "24")
                    }, false)
                }
            }
        }

        // Shows the floating video/phone banner only for the doctor's own patient when data is
        // present. The placeholder reserves list space under it. Otherwise both are removed.
        viewModel?.videoTypeLive?.observe(viewLifecycleOwner) { value ->
            if (value.data != null && viewModel!!.isSelfChiefDoctor()) {
                placeholderAdapter?.placeholderVisible = true
                mBinding.videoteleSusview.setVisibility(View.VISIBLE)
                mBinding.videoteleSusview.setVideoTeleType(value.data as VideoTeleSuspensionView.VideoTeleType)
                mBinding.videoteleSusview.setHeadImage(this@ChatFragment.avatar)
                viewModel?.videoConsult?.let { consult ->
                    val duration: String = formatDuration(consult.consume_duration)
                    mBinding.videoteleSusview.setVideoSubTitle("已通话" + duration + "，超时不回自动退款")
                }
                // Without a phone consult, the observer returns before the tele subtitle is set,
                // so only the video subtitle may be updated.
                val phoneConsult = viewModel?.callConsult ?: return@observe
                val duration: String = formatDuration(phoneConsult.consume_duration)
                mBinding.videoteleSusview.setTeleSubTitle("已通话" + duration + "，超时不回自动退款")
                return@observe
            }
            placeholderAdapter?.placeholderVisible = false
            mBinding.videoteleSusview.setVisibility(View.GONE)
        }

        // When canInput is true, every touch on the input field is swallowed, so typing is
        // blocked. A press that passes ClickGuard opens the revisit-credentials screen instead. A
        // false or empty result restores normal input.
        viewModel?.checkResult?.observe(viewLifecycleOwner) { viewStatus ->
            viewStatus.dispatchResultSimple { canInput: Boolean? ->
                if (canInput == true) {
                    inputView.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN && !ClickGuard.isFastClick()) {
                            VisitsCredentialsActivity.start(requireContext(), patientId, viewModel!!.getChiefDoctorID())
                        }
                        true
                    }
                } else {
                    inputView.setOnTouchListener(null)
                }
            }
        }

        // Codes 7 and 8 switch between the service-closed panel and the input bar. Codes 15 and 16
        // show or hide the tip layout together with its list placeholder. Other codes change
        // nothing.
        viewModel?.loadingStateLive?.observe(viewLifecycleOwner) { status ->
            when (status.event) {
                // The same setInputVisible(true) call shows serviceClosedLayout and hides
                // bottomInputLayout, so code 7 replaces the input with the not-opened explanation.
                7 -> {
                    mBinding.tvNoOpenTitle.setText(
                        if (viewModel!!.isSelfChiefDoctor()) "您未开通图文咨询服务" else "首席医生未开通图文咨询服务"
                    )
                    mBinding.tvNoOpenContent.setText(
                        if (viewModel!!.isSelfChiefDoctor()) "开通后，患者可以在您的个人诊室订购图文咨询\n服务，您可以向患者发送消息"
                        else "开通后，患者可以在首席医生的个人诊室订购\n图文咨询服务，您可以向患者发送消息"
                    )
                    setInputVisible(true)
                }
                // Shows the input bar again and hides the closed panel.
                8 -> setInputVisible(false)
                15 -> {
                    mBinding.epRxTipLay.setVisibility(View.VISIBLE)
                    placeholderAdapter?.footerVisible = true
                }
                16 -> {
                    mBinding.epRxTipLay.setVisibility(View.GONE)
                    placeholderAdapter?.footerVisible = false
                }
            }
        }

        // Rebuilds the @-mention list from the group members each time. The list is cleared first,
        // so repeated results do not add duplicates.
        viewModel?.getMembersLiveData()?.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResultSimple { info: GroupMembersInfo? ->
                MessageInfo.setGroupMembersInfo(info)
                viewModel?.atPersons?.clear()
                // Members are added only when the team has more than one doctor. With a single
                // doctor, the @ list stays empty and the patient is not added either.
                if (info?.teamMember != null && info.teamMember!!.size > 1) {
                    for (entry in info.teamMember!!.entries) {
                        val doctor = entry.value
                        val member = AtPersonBean(
                            doctor.doctorId ?: "", doctor.doctorName ?: "", doctor.doctorAvatar,
                            doctor.doctorNameCapitalize, doctor.groupRoleId, "0", "0",
                            doctor.doctorHospital, doctor.doctorFkname, doctor.doctorSkname,
                            doctor.doctorTitle, ""
                        )
                        viewModel?.atPersons!!.add(member)
                        if (doctor.doctorId == user().doctor_id) {
                            viewModel?.currentAtPerson = member
                        }
                    }
                    // The patient is put at index 0 so it appears ahead of the doctors in the @
                    // list.
                    val patient = info.patient
                    if (patient != null) {
                        val member = AtPersonBean(
                            patient.uid, patient.nickname, patient.userPhoto, "", patient.groupRoleId,
                            patient.gender, patient.age, "", "", "", "", ""
                        )
                        viewModel?.atPersons!!.add(0, member)
                    }
                }
            }
        }

        // Any doctor-info result, even an empty one, refreshes the patient through the view model.
        viewModel?.getDoctorInfoLiveData()?.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResultSimple { _ ->
                viewModel?.updateConsultButton()
            }
        }

        // When the patient is blacklisted (exists "1"), a non-dismissable confirm appears. The
        // remove-blacklist button calls removeBlack, and the other button closes the activity.
        viewModel?.getConsultInfo()?.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResultSimple { map: Map<String, String>? ->
                if (map != null && map["exists"] == "1") {
                    // XPopup's asConfirm takes the cancel text first, then the confirm text, then
                    // the confirm listener before the cancel listener.
                    XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asConfirm(
                            "",
                            if (viewModel!!.isSelfChiefDoctor()) "您已经拉黑该患者，解除拉黑后才可以发送或查看消息，是否需要解除拉黑？"
                            else "解除拉黑后才可以查看患者信息，确定解除拉黑？",
                            "暂不解除", "解除拉黑",
                            { viewModel?.loadRecipe() },
                            { requireActivity().finish() },
                            false
                        ).show()
                }
            }
        }

        viewModel?.getActionResult()?.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResultSimple(
                onLoading = { showLoading() },
                onComplete = { dismissLoading() }
            ) {
            }
        }

        // The finish-inquiry button is hidden when the last order has no call, video or consult. A
        // null result counts as empty too.
        viewModel?.getLastOrder()?.observe(viewLifecycleOwner) { result: LastOrderResultV2? ->
            if (result?.call == null && result?.video == null && result?.consult == null) {
                mBinding.ivFinishInquiry.setVisibility(View.GONE)
            }
            // The revisit entry shows unless followup_certificate_status is "1". Status "0" also
            // triggers a revisit refresh.
            mBinding.inputViewLay.showRevisit = ("1" != result?.followup_certificate_status)
            if ("0" == result?.followup_certificate_status) {
                viewModel?.loadConsultStatus()
            }
            // The call-type jump runs once per fragment. callType 1 opens the phone consult and 2
            // the video consult, and each needs a non-empty consult_id.
            if (result != null && !hasHandledResult) {
                hasHandledResult = true
                if (callType == 1) {
                    val consultId: String? = viewModel?.callConsult?.consult_id
                    if (!TextUtils.isEmpty(consultId)) {
                        PrivateTelephoneActivity.launch(requireContext(), viewModel?.callConsult?.consult_id!!)
                    }
                } else if (callType == 2) {
                    val consultId: String? = viewModel?.videoConsult?.consult_id
                    if (!TextUtils.isEmpty(consultId)) {
                        VideoBefore1Activity.start(requireContext(), viewModel?.videoConsult?.consult_id!!, patientId)
                    }
                }
            }
        }

        // Empty or null messages are ignored, so the view model can clear the value without
        // showing a toast.
        viewModel?.getSummaryLiveData()?.observe(viewLifecycleOwner) { msg: String? ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showLong(msg)
            }
        }

        // Shows the pending-audit dialog only when both dpRecipeId and popupTitle are non-empty.
        viewModel?.getAuditLiveData()?.observe(viewLifecycleOwner) { viewStatus ->
            viewStatus.dispatchResult { data: CheckChiefWaitAuditBean ->
                if (data.dpRecipeId.length > 0 && data.popupTitle.length > 0) {
                    DialogUtils.showDialog(requireActivity(), data.popupTitle, "立即查看", "作废") { view: View ->
                        onWaitAuditDialogClick(data, view)
                    }
                }
            }
        }

        // Replaces the stored open orders. The list is cast, not copied, so it throws if the view
        // model supplies a non-mutable list type.
        viewModel?.finishedOrders?.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResult { data: List<FinishOrderItem> ->
                finishOrders = data as MutableList<FinishOrderItem>
                // The finish button is visible only while at least one order exists, which the
                // click handler relies on.
                mBinding.ivFinishInquiry.setVisibility(if (finishOrders.size > 0) View.VISIBLE else View.GONE)
                // Schedules a history reload 5 seconds later on the main-looper handler. onDestroy
                // removes this message.
                handler.sendEmptyMessageDelayed(1, 5000L)
            }
        }

        // Stores the take-medical mobile in the view model and shows picture upload only when
        // isShowTakeMedicine is "1".
        takeMedicalViewModel.permissionResult.observe(viewLifecycleOwner) { vs ->
            vs.dispatchResult { data: TakeMedicalIsHasPermissionBean ->
                viewModel?.getTakeMedicalMobileLiveData()?.value = data.mobile
                mBinding.inputViewLay.showPictureUpload = (data.isShowTakeMedicine == "1")
            }
        }
    }

    /**
     * Handles the two buttons of the pending-audit dialog. Positive opens MedicineSuggestActivity
     * with a non-modifying recipe of type "1" built from the audit data. Negative asks for a
     * second confirmation before invalidating the recipe by applyId.
     */
    private fun onWaitAuditDialogClick(data: CheckChiefWaitAuditBean, view: View) {
        if (view.id == R.id.positive_btn_layout) {
            val patientInfoBean = PatientInfoBean()
            patientInfoBean.patient_id = patientId
            val chiefDoctorInfo = TeamChiefDoctorInfoBean()
            chiefDoctorInfo.chiefDoctorId = viewModel!!.getChiefDoctorID()
            // MessageInfo.getGroupMembersInfo()!! throws if the group-members result has not arrived yet.
            // Without an own team entry, the bean's default service permission is used.
            if (MessageInfo.getGroupMembersInfo()!!.teamMember != null) {
                val myInfo = MessageInfo.getGroupMembersInfo()!!.teamMember!![user().doctor_id]
                if (myInfo != null) {
                    chiefDoctorInfo.isHaveServicePermission = myInfo.serviceAuth == "1"
                }
            }
            val context: Context = requireActivity()
            val dpRecipeId: String = data.dpRecipeId.safeString()
            val initiator: String = data.initiator.safeString()
            val orderSn: String = data.orderSn.safeString()
            val chiefDoctorId: String = viewModel!!.getChiefDoctorID()
            val applyId: String = data.applyId.safeString()
            val haveServicePermission: Boolean = chiefDoctorInfo.isHaveServicePermission
            MedicineSuggestActivity.start(
                context, patientInfoBean,
                RecipeInfoBean(
                    recipeSource = "1",
                    initiator = initiator,
                    newDpRecipeId = dpRecipeId,
                    newOrderSn = orderSn,
                    chiefDoctorId = chiefDoctorId,
                    isHaveServicePermission = haveServicePermission,
                    visitPrescribeId = applyId,
                    orderStatus = false
                )
            )
        } else if (view.id == R.id.negtive_btn_layout) {
            DialogUtils.showDialog(requireActivity(), "确定作废？", "确定", "取消") { confirmView: View ->
                if (confirmView.id == R.id.positive_btn_layout) {
                    myTeamViewModel.confirmApply(data.applyId)
                }
            }
        }
    }

    /**
     * Hides the jump bar at once, then scrolls after the delay, so the adapter can lay out newly
     * submitted items before the scroll.
     */
    private fun scrollToBottom(smooth: Boolean, delay: Long = 100L) {
        mBinding.llImBottom.setVisibility(View.GONE)
        mBinding.tvImBottom.setText("跳转到最新消息")
        // Handler() with no looper binds to the calling thread's looper, which is the main thread
        // for every caller here.
        Handler().postDelayed({
            if (smooth) {
                mBinding.messageList.smoothScrollToBottom()
            } else {
                mBinding.messageList.scrollToBottom()
            }
        }, delay)
    }

    /**
     * Guards against overlapping history loads. It is set by the refresh lambda and cleared by the
     * message observer or imCallback.onError.
     */
    private var isLoadingMore: Boolean = false

    /**
     * On every scroll, updates the jump-to-latest bar. When scrolling up, it checks whether older
     * history should be requested.
     */
    private val chatRecyclerViewScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            // A negative dy means the user dragged toward older messages.
            if (dy < 0 && viewModel != null) {
                val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
                // Calls chs only when the first visible position equals the view model's first
                // item index, more data exists, and the refresh layout's state is
                // RefreshState.None.
                if (firstVisible == viewModel!!.currentPosition && viewModel!!.hasMore && mBinding.refreshLayout.state == RefreshState.None) {
                    mBinding.refreshLayout.autoRefresh()
                }
            }
            scrollToBottomState()
        }
    }

    /**
     * Near-bottom test used before auto-scrolling. With 30 items, last-visible positions 28 and 29
     * count as the bottom and 27 does not.
     */
    private fun isAtBottom(): Boolean {
        val layoutManager: LinearLayoutManager = mBinding.messageList.getLayoutManager() as LinearLayoutManager
        val last: Int = layoutManager.findLastVisibleItemPosition()
        val total: Int = layoutManager.getItemCount()
        return last >= total - 2
    }

    /**
     * Starts true so that the first message load scrolls to the end even if the list is not at the
     * bottom.
     */
    private var needScrollToBottom: Boolean = true

    /**
     * Passes hasMoreData to the refresh header after each list update. Without a view model,
     * nothing changes.
     */
    private fun updateRefreshHeader() {
        if (viewModel == null) return
        mBinding.customRefreshHeader.setHasMoreData(viewModel!!.hasMore)
    }

    /**
     * true shows the service-closed panel and hides the input bar; false does the reverse. In
     * mobile mode, only isInputHidden changes.
     */
    private fun setInputVisible(visible: Boolean) {
        isInputHidden = !visible
        if (TextUtils.isEmpty(mobile)) {
            if (visible) {
                mBinding.noOpenLay.setVisibility(View.VISIBLE)
                mBinding.bottomLay.setVisibility(View.GONE)
            } else {
                mBinding.noOpenLay.setVisibility(View.GONE)
                mBinding.bottomLay.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Binds the given mobile to a doctor. The loading view is shown before the request and
     * dismissed in onRequestEnd. A non-null server msg is shown in the tip text.
     */
    private fun callPatient() {
        showLoading()
        // Uses the doctor passed to create, or the logged-in doctor when that was empty.
        val doctorId: String = if (mobileDoctorID.isEmpty()) user().doctor_id else mobileDoctorID
        repository.bindMobile(mobile, doctorId,
            object : HttpCallbackObserver<HttpResponse<Any>>() {
                override fun onRequestEnd() {
                    dismissLoading()
                }

                override fun onSuccess(res: HttpResponse<Any>?) {
                    val msg: String? = res?.msg
                    if (msg != null) mBinding.tvMobileTip.setText(msg)
                }
            })
    }

    /**
     * Builds the recording dialog once and keeps references to its parts. ChatHandler and the hint
     * methods change them during recording. The dialog cannot be closed by touching outside it.
     */
    private fun initVolumeDialog() {
        soundVolumeDialog = Dialog(requireContext(), R.style.SoundVolumeStyle)
        soundVolumeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window = soundVolumeDialog!!.getWindow()!!
        window.setFlags(1024, 1024)
        soundVolumeDialog!!.setContentView(R.layout.new_chat_sound_volume_dialog)
        soundVolumeDialog!!.setCanceledOnTouchOutside(false)
        voiceLine = soundVolumeDialog!!.findViewById(R.id.voicLine)
        stateText = soundVolumeDialog!!.findViewById(R.id.state_tv)
        volumeLayout = soundVolumeDialog!!.findViewById(R.id.sound_volume_lay)
        cancelLayout = soundVolumeDialog!!.findViewById(R.id.sound_volume_cancel_lay)
        tooShortLayout = soundVolumeDialog!!.findViewById(R.id.sound_volume_too_shot_lay)
        recordTimeText = soundVolumeDialog!!.findViewById(R.id.recore_time_tv)
        countdownText = soundVolumeDialog!!.findViewById(R.id.countdown_tv)
    }

    /**
     * Wraps the recorded file and whole-second duration into an audio message and sends it through
     * the view model.
     */
    private fun sendVoice(duration: Int, filePath: String) {
        val info = MessageConverter.createAudioMessage(filePath, duration)
        viewModel?.sendMessage(info, false, messageCallback)
    }

    /**
     * Press-to-talk. ACTION_DOWN checks permission, stops playback and starts a recording. MOVE
     * toggles the cancel hint when the finger rises more than 180 pixels. UP or CANCEL hides the
     * dialog and stops the recorder, whose finish listener decides whether to send.
     */
    private fun onAudioTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recording starts only when checkRecordPermission returns true.
                if (!checkRecordPermission()) return
                // Stops playback of any voice message before recording.
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlayback()
                }
                touchDownY = event.y
                mBinding.inputViewLay.getAudioInputView().text = "松开 发送"
                mBinding.inputViewLay.getAudioInputView().setBackgroundResource(R.drawable.shape_circle_angle_bdbebf_8)
                showReleaseHint()
                // The recorder is created once and reused across presses.
                if (mp3Recorder == null) {
                    mp3Recorder = Mp3Recorder(chatHandler)
                }
                // The finish listener is set again on every press. It sends only when the finger
                // ended 180 pixels or less above the press point. Under 1 second, it shows the
                // too-short hint on the UI thread instead.
                mp3Recorder?.let { mp3Recorder ->
                    mp3Recorder.setOnFinishListener { _ ->
                        if (touchDownY - touchCurrentY <= 180f) {
                            // For example, 0.6 seconds gives the too-short hint, 12.4 seconds is
                            // sent as what 1 with arg1 12, and 61 seconds is sent as what 4.
                            if (mp3Recorder.elapsedSeconds >= 1f) {
                                if (mp3Recorder.elapsedSeconds < 60f) {
                                    val sendMsg = Message()
                                    sendMsg.what = 1
                                    sendMsg.obj = mp3Recorder.mp3FilePath
                                    sendMsg.arg1 = mp3Recorder.elapsedSeconds.toInt()
                                    chatHandler.sendMessage(sendMsg)
                                } else {
                                    val sendMsg = Message()
                                    sendMsg.what = 4
                                    sendMsg.obj = mp3Recorder.mp3FilePath
                                    sendMsg.arg1 = mp3Recorder.elapsedSeconds.toInt()
                                    chatHandler.sendMessage(sendMsg)
                                }
                                // Recording is marked over on a send or a cancel. The too-short
                                // path clears it after its 700 ms display instead.
                                isRecording = false
                            } else {
                                val activity = getActivity()
                                activity?.runOnUiThread { showTooShortHintAndDismiss() }
                            }
                        } else {
                            isRecording = false
                        }
                    }
                }
                // Blocks a second start while the previous recording or too-short hint is still in
                // progress.
                if (!isRecording) {
                    isRecording = true
                    soundVolumeDialog?.show()
                    recordTimeText?.setVisibility(View.VISIBLE)
                    voiceLine?.startRecord()
                    try {
                        mp3Recorder?.startRecording()
                    } catch (ignored: Exception) {
                        isRecording = false
                        ignored.printStackTrace()
                    }
                }
                return
            }
            // touchCurrentY is stored before stopRecording, so the finish listener compares the
            // release position with touchDownY.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchCurrentY = event.y
                if (soundVolumeDialog?.isShowing == true) {
                    soundVolumeDialog?.dismiss()
                    voiceLine?.stopRecord()
                }
                mBinding.inputViewLay.getAudioInputView().text = "按住 说话"
                mBinding.inputViewLay.getAudioInputView().setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
                showReleaseHint()
                try {
                    mp3Recorder?.stopRecording()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                return
            }
            MotionEvent.ACTION_MOVE -> {
                touchCurrentY = event.y
                // Example: pressed at y=900 and moved to y=700, the 200-pixel rise shows the
                // cancel hint; at y=800 the release hint returns.
                if (touchDownY - touchCurrentY > 180) {
                    showCancelHint()
                } else {
                    showReleaseHint()
                }
            }
            else -> return
        }
    }

    /**
     * Shows the too-short state for 700 ms, then closes the dialog and clears isRecording from the
     * Timer's thread.
     */
    private fun showTooShortHintAndDismiss() {
        soundVolumeDialog?.show()
        showTooShortHint()
        // A single-shot task; cancel() inside run only makes sure the task does not run again.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (soundVolumeDialog?.isShowing == true) {
                    soundVolumeDialog?.dismiss()
                    voiceLine?.stopRecord()
                }
                cancel()
                timer.cancel()
                isRecording = false
            }
        }, 700)
    }

    private fun showReleaseHint() {
        volumeLayout?.setVisibility(View.VISIBLE)
        cancelLayout?.setVisibility(View.GONE)
        tooShortLayout?.setVisibility(View.GONE)
        stateText?.setText("松开发送,上滑取消")
    }

    private fun showCancelHint() {
        volumeLayout?.setVisibility(View.GONE)
        cancelLayout?.setVisibility(View.VISIBLE)
        tooShortLayout?.setVisibility(View.GONE)
        stateText?.setText("松开手指，取消发送")
    }

    private fun showTooShortHint() {
        volumeLayout?.setVisibility(View.GONE)
        cancelLayout?.setVisibility(View.GONE)
        tooShortLayout?.setVisibility(View.VISIBLE)
        stateText?.setText("说话时间太短")
    }

    /**
     * Returns the value of recordMp3 at return time. The flag becomes true only inside an
     * onGranted callback of requestPermission. The brand check sends OPPO and vivo devices through
     * AudioRecordChecker first.
     */
    private fun checkRecordPermission(): Boolean {
        var recordMp3: Boolean = false
        // OPPO devices below Android 6 and vivo devices probe the recorder before the permission request
        if (!("OPPO".equals(Build.BRAND, true)) && (!("OPPO".equals(Build.MANUFACTURER, true)) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
            (!("vivo".equals(Build.BRAND, true))) && !("vivo".equals(Build.MANUFACTURER, true))) {
            // Whether or not the permission is already held, requestPermission is called. When it
            // is not held, an explanation dialog is shown first, and the request runs only after
            // its positive button.
            if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), object : TitleBarHelper.PermissionCallback() {
                    override fun onGranted() {
                        recordMp3 = true
                    }

                    override fun onDenied() {}
                })
            } else {
                DialogUtils2.showConfirmDialog(
                    requireActivity(), "语音输入,需要用到录音权限,是否允许申请相应权限？",
                    "确定", "取消"
                ) { v -> if (v.id == R.id.positive_btn_layout)
                    requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            recordMp3 = true
                        }

                        override fun onDenied() {}
                    })
                }
            }
        } else {
            // If AvailableFlag reports the recorder unusable, a permission-denied notice is shown
            // and false is returned. An exception from the check is printed and also leads to
            // false.
            try {
                if (AudioChecker.canRecord(getContext())) {
                    if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), object : TitleBarHelper.PermissionCallback() {
                            override fun onGranted() {
                                recordMp3 = true
                            }

                            override fun onDenied() {}
                        })
                    } else {
                        DialogUtils2.showConfirmDialog(
                            requireActivity(), "语音输入,需要用到录音权限,是否允许申请相应权限？",
                            "确定", "取消"
                        ) { v -> if (v.id == R.id.positive_btn_layout)
                            requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), object : TitleBarHelper.PermissionCallback() {
                                override fun onGranted() {
                                    recordMp3 = true
                                }

                                override fun onDenied() {}
                            })
                        }
                    }
                } else {
                    PermissionUtils.showPermissionDenied(getActivity(), "录音")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Captured by the callbacks as a local var, so changes after this line no longer affect
        // the result.
        return recordMp3
    }

    /**
     * Turns a duration in seconds, given as a string, into m:ss or h:m:ss text. Null, "" and "0"
     * give "0:00".
     */
    private fun formatDuration(recordTime: String?): String {
        if (recordTime == null || recordTime == "" || recordTime == "0") {
            return "0:00"
        }
        // A non-numeric string makes toLong throw.
        val seconds: Long = recordTime.toLong()
        val hour: Long = seconds / 3600
        val minute: Long = seconds / 60 - hour * 60
        val second: Long = seconds - hour * 3600 - minute * 60
        // Example: "3725" gives hour 1, minute 2 and second 5; "125" gives minute 2 and second 5.
        // Only the seconds go through twoDigits, and the minute is not padded in the hour form.
        val twoHour: String = if (hour > 0) hour.toString() + ":" + minute + ":" + second.toInt().twoDigits() else minute.toString() + ":" + second.toInt().twoDigits()
        return twoHour
    }

    /**
     * EventBus delivers this on the main thread. The sticky RecipeEvent is removed first, so a
     * later registration does not receive the same prescription again.
     */
    fun onEventMainThread(recipeEvent: PrescribeSignHolder) {
        EventBus.getDefault().removeStickyEvent(PrescribeSignHolder::class.java)
        viewModel?.sendMessage(MessageConverter.createPrescribeMessage(recipeEvent.prescribeSign), false, this.messageCallback)
    }

    /**
     * A refresh_diagnosis_tag event reloads patient info. Other RefreshEvent types are ignored.
     */
    fun onEvent(refreshEvent: RefreshEvent) {
        if (refreshEvent.type == "refresh_diagnosis_tag") {
            loadPatientInfo()
        }
    }

    /**
     * Shows the emoji area and focuses the input. The FaceFragment and its listener are created
     * and committed only on the first call; later calls just show the existing panel.
     */
    override fun onConfirm() {
        mBinding.faceLay.setVisibility(View.VISIBLE)
        mBinding.inputViewLay.setExpressionIcon(false)
        inputView.requestFocus()
        if (faceFragment == null) {
            faceFragment = FaceFragment()
            faceFragment?.setOnEmojiClickListener(object : FaceFragment.OnEmojiClickListener {
                override fun onEmojiClick(t: Emoji?) {
                    if (t == null) return
                    // Inserts the emoji's filter text at the cursor and re-renders the whole input
                    // through EmojiUtils.
                    val start: Int = inputView.getSelectionStart()
                    val content: Editable = inputView.getText()
                    content.insert(start, t.filter)
                    EmojiUtils.setEmojiText(inputView, content.toString(), true)
                }

                override fun onEmojiLongClick(opera: Int, t: Emoji) {}
                override fun onEmojiDelete() {
                    val iCursorEnd: Int = inputView.getSelectionStart()
                    val content: Editable = inputView.getText()
                    // Example: for text "ab[xx]" with the cursor at 6, the scan finds '[' at 2. If
                    // EmojiUtils.isEmoji accepts "[xx]", all four characters go. Otherwise, or
                    // when the nearest '[' does not form an emoji, only the ']' is removed.
                    if (iCursorEnd > 0) {
                        // a whole "[name]" emoji tag is removed at once, otherwise a single character
                        var deleted = false
                        val target: Char = content.get(iCursorEnd - 1)
                        // Only the nearest '[' to the left is checked; the break stops the scan
                        // after it.
                        if (target == ']') {
                            for (i in iCursorEnd - 2 downTo 0) {
                                val c: Char = content.get(i)
                                if (c == '[') {
                                    val deleteString: String = content.subSequence(i, iCursorEnd).toString()
                                    if (EmojiUtils.isEmoji(deleteString)) {
                                        content.delete(i, iCursorEnd)
                                        deleted = true
                                    }
                                    break
                                }
                            }
                        }
                        if (!deleted) {
                            content.delete(iCursorEnd - 1, iCursorEnd)
                        }
                    }
                }

                fun onSendClick() {
                    viewModel?.checkReceiveSafeguardAuth { sendEmojiAction(this@ChatFragment) }
                }
            })
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss allows the commit even after the state has been saved.
            transaction.replace(R.id.face_lay, faceFragment!!).commitAllowingStateLoss()
        }
    }

    private fun sendEmojiAction(chatFragment: ChatFragment) {}

    internal fun pickPicture() = PickerDialogAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun sendQuestionnaire() = OpenChiefDoctorPageAnonymousAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun openPharmacy() = HandleAuthCheckAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun sendRevisitReminder() = SendRemindAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun sendSurgeryReminder() = SendRemindOtherAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun recommendDoctor() = LaunchDoctorSearchAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun openServicePackage() = OpenServicePackRecommendAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun sendArticle() = OpenChiefDoctorPageAction(this)(viewModel?.isSelfChiefDoctor() == true)
    internal fun openFollowUpPlan(json: String) = OpenFollowUpListPageAction(this, json)(viewModel?.isSelfChiefDoctor() == true)
    /**
     * Hides the emoji area and switches the input bar's face button back.
     */
    override fun onCancel() {
        mBinding.faceLay.setVisibility(View.GONE)
        mBinding.inputViewLay.setExpressionIcon(true)
    }

    fun onNoop() {
    }

    private fun onTimeTick(remainingSeconds: Int) {
    }

    /**
     * Called by the host to switch conversations. It stores the new values and runs init again. In
     * chat mode, init replaces patientId with the view model's patient id.
     */
    override fun onFollowUpEvent(patientId: String, mobile: String, callType: Int) {
        this.mobile = mobile
        this.patientId = patientId
        this.callType = callType
        init()
    }

    /**
     * Only RESULT_OK results are handled. Request 3023 is the image picker: the picked file's
     * absolute path is sent as an image message, and a null file is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == 3023) {
            val imagePath = getHelper().getPhotoFile(requestCode, resultCode)
            if (imagePath != null) {
                viewModel?.sendMessage(MessageConverter.createImageMessage(imagePath.absolutePath), false, messageCallback)
            }
        }
    }

    /**
     * In chat mode, each return to the screen refreshes the patient and informs the view model.
     * Mobile mode does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (mobile.isEmpty()) {
            viewModel?.updateConsultButton()
            viewModel?.onResume()
        }
    }

    /**
     * Saves the draft, unregisters from EventBus and broadcasts, releases the view model and voice
     * player, and clears shared group info. The draft is saved when the input has text, or when a
     * loaded draft needs replacing with the now-empty text.
     */
    override fun onDestroy() {
        val inputText: String = mBinding.inputViewLay.getInputView().getText()?.toString() ?: ""
        if (inputText.isNotEmpty() || needSaveDraft) {
            val toId: String = viewModel?.getPeerId() ?: ""
            ChatHelper.sendText(
                inputText,
                MessageConverter.getConversationId(true, toId), null
            )
        }
        // Pairs the registrations made in onCreate, so neither bus can call back into a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshRevisitReceive)
        viewModel?.resetState()
        AudioPlayManager.recycle()
        super.onDestroy()
        // Resets the static group info that the members observer set, so another chat does not
        // read this group's members.
        MessageInfo.setGroupMembersInfo(null)
        mBinding.inputViewLay.getInputView().removeTextChangedListener(inputWatcher)
        mBinding.messageList.removeOnScrollListener(chatRecyclerViewScrollListener)
        // Drops a pending delayed history reload from the finish-order observer.
        handler.removeMessages(1)
        val activity = getActivity()
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("intent_finish_popup"))
        }
    }

    /**
     * Tells the view model the screen stopped and stops voice playback when the screen leaves
     * view.
     */
    override fun onStop() {
        super.onStop()
        viewModel?.onStopped()
        AudioPlayManager.stop()
    }

    /**
     * Computes an age in whole years from a "yyyy/M/d" birthday. Empty input or a parse failure
     * gives "", and anything under one year gives "1".
     */
    internal fun calculateAge(birthday: String?): String {
        if (birthday.isNullOrEmpty()) {
            return ""
        }
        // The pattern matches the slash form that loadPatientInfo builds, such as "1990/5/1" or
        // "1990/05/01".
        val format = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        var dateDiff: DateUtils.DateDiff? = null
        try {
            val date = format.parse(birthday)
            val instance: Calendar = Calendar.getInstance()
            if (date != null) {
                instance.time = date
                dateDiff = DateUtils.getDateDiff(instance, Calendar.getInstance())
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (dateDiff == null) {
            return ""
        }
        // Example: a birthday 4 months ago gives a year difference of 0, which is reported as "1".
        if (dateDiff.year < 1) {
            return "1"
        }
        return dateDiff.year.toString()
    }

    /**
     * Re-renders emoji in the input after each edit. lastText holds the text from just before the
     * change.
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        var lastText: String = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // setEmojiText runs only when the characters really changed. A rewrite that leaves the
            // same string therefore does not trigger another pass.
            if (mBinding.inputViewLay.getInputView().text.toString() != lastText) {
                try {
                    EmojiUtils.setEmojiText(mBinding.inputViewLay.getInputView(), s?.toString() ?: "", true)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Open orders from the finish-order stream. They decide the finish button's visibility and
     * whether tapping it opens a picker or a confirm dialog.
     */
    private var finishOrders: MutableList<FinishOrderItem> = ArrayList()
    /**
     * On error, clears isLoadingMore and calls chn on the refresh layout, the same reset the
     * message observer does on success.
     */
    private val imCallback: ImDataCallback<String> = object : ImDataCallback<String> {
        override fun onProgress(data: Any) {
        }

        override fun onError(code: Int, errMsg: String, module: String) {
            isLoadingMore = false
            mBinding.refreshLayout.finishRefresh()
        }

        override fun onSuccess(data: String) {
        }
    }

    /**
     * Registered at construction time, as the Activity Result API requires before the fragment is
     * created. A returned "doctor_bean" extra becomes the view model's doctor and doctor id.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val serializable = result.data?.getSerializableExtra("doctor_bean")
            if (serializable != null) {
                // The extra is cast without a type check, so any other Serializable under that key
                // throws.
                val docInfo: DoctorInfoV2Bean = serializable as DoctorInfoV2Bean
                viewModel?.sendRecommendDoctor(docInfo)
                viewModel?.loadChatByDoctorId(docInfo.doctor_id.toString())
            }
        }
    }

    /**
     * Receives a chosen quick reply. Non-empty content replaces the input text.
     */
    private var quickReplyLauncher: ActivityResultLauncher<Boolean> = this.registerForActivityResult(
        QuickReplyListActivity.ResultContract()
    ) { bean: QuickReplyBean? ->
        if (bean != null && !TextUtils.isEmpty(bean.content)) {
            this.inputView.setText(bean.content)
            val content: Editable? = this.inputView.getText()
            if (content != null) {
                // Moves the cursor to the end of the inserted reply.
                Selection.setSelection(content, content.length)
            }
            // Focus and keyboard wait 500 ms, giving the returning screen time to settle before
            // the keyboard is requested.
            Handler().postDelayed({
                this.inputView.requestFocus()
                KeyboardUtils.showKeyboardForEditText(getContext(), this.inputView)
            }, 500L)
        }
    }


    /**
     * Handles the local broadcasts registered in onCreate. The actions can close the activity,
     * refresh the revisit state, show a "new message" label on the jump bar, or show and hide
     * loading around face verification.
     */
    private val refreshRevisitReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.getAction()
            // Actions not listed here are ignored.
            when (action) {
                "intent_finish_im_activity" -> requireActivity().finish()
                "refresh_revisit" -> viewModel?.loadConsultStatus()
                "intent_get_patient_im_msg" -> {
                    mBinding.llImBottom.setVisibility(View.VISIBLE)
                    mBinding.tvImBottom.setText("有新消息")
                }
                "intent_face_certified_start" -> this@ChatFragment.showLoading()
                "intent_face_certified_end" -> this@ChatFragment.dismissLoading()
                "intent_face_certified_success" -> FaceDialogHelper.cancelDialog()
            }
        }
    }

    /**
     * Main-looper handler used only for the delayed history reload. What 1 reloads history for the
     * current patientId; other values do nothing.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // viewModel!! assumes the reload fires while the fragment still holds its view model;
            // onDestroy removes pending messages.
            if (msg.what == 1) {
                viewModel!!.loadMessages(true)
            }
        }
    }

    /**
     * Smooth-scrolls to case-description messages (msgType 80) whose case_desc equals desc. A null
     * desc matches messages without a case description.
     */
    fun scrollToCaseDesc(desc: String?) {
        val list: List<MessageInfo>? = this.chatAdapter?.currentList
        if (list != null) {
            for (i in list.indices) {
                val info: MessageInfo = list.get(i)
                // The scroll is requested for every matching message, not only the first.
                if (info.msgType == 80 && desc == info.customInfo?.case_desc) {
                    mBinding.messageList.smoothScrollToPosition(i)
                }
            }
        }
    }

}
