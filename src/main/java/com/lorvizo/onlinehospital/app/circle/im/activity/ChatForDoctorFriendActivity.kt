/*
 * Runs a one-to-one chat screen with another doctor. It reads the peer id and name from the
 * launching intent, hands the id to ChatForDoctorFriendViewModel, and renders each ChatModel list
 * that model publishes through NewChatAdapter. Input flows the other way: typed text, emoji,
 * gallery picks and camera shots become MessageInfo objects via MessageConverter and go to
 * viewModel.dispatchMessage. A per-conversation draft is fetched from ChatHelper in initView and
 * handed back to ChatHelper when the peer changes or the activity is destroyed, each time keyed by
 * MessageConverter.getConversationKey with the peer id current at that moment. The emoji panel,
 * the soft keyboard and the isKeyboardShown flag are kept in step by the keyboard observer, the
 * emoji button and touches on the list; setupListeners and observeViewModel are wired once, while
 * initView can rerun from onNewIntent.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.boards.BoardsMainPageActivity
import com.lorvizo.onlinehospital.app.circle.boards.complaint.ComplaintBoardsActivity
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.circle.im.vm.ChatForDoctorFriendViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityChatForDoctorFriendBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.KeyboardHeightObserver
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ext.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener
import com.lorvizo.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment
import debug.log.Logger
import java.io.Serializable
import java.util.ArrayList

/**
 * 医生好友聊天界面
 */
class ChatForDoctorFriendActivity : BaseActivity() {

    /**
     * Stays null until onCreate inflates the layout; the null check in onCreate relies on this to
     * wire the screen only once per instance.
     */
    private var binding: ActivityChatForDoctorFriendBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate has assigned binding, so every view
     * access must happen after inflation.
     */
    private val requireBinding: ActivityChatForDoctorFriendBinding
        get() = binding!!

    // ==================== ViewModel ====================
    private val viewModel by viewModels<ChatForDoctorFriendViewModel>()

    // ==================== 核心组件 ====================
    private var chatType: Int = 0
    /**
     * Built once with two empty strings and this activity when the instance is constructed;
     * initView reattaches this same instance, so rerunning initView from onNewIntent keeps the
     * adapter and its listeners.
     */
    private val adapter = NewChatAdapter("", "", this)
    private lateinit var popup: MessagePopupMenu

    // ==================== 状态标记 ====================
    private var hasDraft: Boolean = false
    /** 是否是好友关系*/
    private var isFriend = false

    /**
     * Created lazily by the first showFacePanel call and then reused, so each later opening shows
     * the same fragment instance.
     */
    private var faceFragment: FaceFragment? = null
    /**
     * Written by the keyboard observer, by touches on the list and by toggleFacePanel;
     * toggleFacePanel reads it to decide whether to open the emoji panel or bring the keyboard
     * back.
     */
    private var isKeyboardShown: Boolean = false

    /**
     * Kept so that click handlers inside the custom popup view can dismiss it after their action
     * runs.
     */
    private var deleteFriendPopup: BasePopupView? = null
    /**
     * Holds the id in chat form; doctor info, unfriending and reporting use it with "_1" removed,
     * while the avatar click passes it unchanged.
     */
    private var friendId = ""
    private var friendName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With binding already set, a repeated onCreate on the same instance skips all setup,
        // which keeps listeners and observers from being registered twice.
        if (binding == null) {
            binding = ActivityChatForDoctorFriendBinding.inflate(layoutInflater)
            setContentView(requireBinding.root)
            
            // initView must run first because it sets friendId, which the ViewModel calls and the
            // listeners wired next depend on.
            initView()
            setupListeners()
            observeViewModel()
        }
    }
    /**
     * Also called again from onNewIntent, which removes the text watcher and scroll listener
     * beforehand, since this method adds both again.
     */
    private fun initView() {
        friendId = intent.getStringExtra(EXTRA_FRIEND_ID) ?: ""
        friendName = intent.getStringExtra(EXTRA_FRIEND_NAME) ?: ""
        // 2. 初始化 ViewModel
        viewModel.setupChat(friendId)
        // Requests the newest page right away; older pages are requested later through onRefresh
        // and the scroll listener.
        viewModel.loadMessages(isFirstPage = true)
        // The doctor profile is keyed by the id without "_1", so "123_1" becomes "123"; every
        // occurrence is removed, not only a trailing one.
        viewModel.loadDoctorInfo(friendId.replace("_1", ""))

        // 3. ViewBinding 页面刷新
        requireBinding.apply {
            // 设置好友名称
            tvFriendName.text = friendName
            // 4. 初始化 UI
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
            // Any touch that starts on the list drops focus, hides both keyboard and emoji panel
            // and clears the flag; returning false lets the list still scroll.
            recyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    etInput.clearFocus()
                    KeyboardUtils.hideKeyboard(this@ChatForDoctorFriendActivity, etInput)
                    hideFacePanel()
                    isKeyboardShown = false
                }
                false
            }
            // 添加滚动监听
            recyclerView.addOnScrollListener(scrollListener)

            // 5. 配置输入框
            etInput.apply {
                // The editor action listener in setupListeners only reacts to IME_ACTION_SEND; the
                // field grows up to four lines before scrolling.
                imeOptions = EditorInfo.IME_ACTION_SEND
                inputType = InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                isSingleLine = false
                maxLines = 4
            }
        }
        // 6. 加载草稿
        ChatHelper.clearPeerHistory(
            MessageConverter.getConversationKey(false, viewModel.getPeerId()),
            object : ResultCallback<String> {
                // The returned text is treated as this conversation's draft: only non-blank text
                // is placed in the input and marks hasDraft. showContent is called directly
                // because messageTextWatcher is attached only at the end of initView; any
                // exception from it is dropped, leaving the plain text shown.
                override fun onSuccess(data: String) {
                    if (data.isNotBlank()) {
                        hasDraft = true
                        requireBinding.etInput.setText(data)
                        // 尝试解析表情
                        try {
                            EmojiTextHelper.showContent(requireBinding.etInput, data, true)
                        } catch (ignored: Exception) {
                        }
                    }
                }

                override fun onError(errorCode: Int, errMsg: String, extData: String) {}
                override fun onResponse(data: Any) {}
            })
        // Attached last, so the input text set earlier in initView does not pass through the
        // watcher here.
        requireBinding.etInput.addTextChangedListener(messageTextWatcher)
    }

    /**
     * Registers the keyboard observer, button handlers and adapter callbacks once; onNewIntent
     * does not call this again.
     */
    private fun setupListeners() {
        val binding = requireBinding

        // 键盘高度监听
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardHeightListener {
            // Opening the keyboard scrolls the list smoothly to the newest message and closes the
            // emoji panel, so only one of the two is on screen.
            override fun onKeyboardShown(heightRectDp: Int) {
                setChatListRefreshing(true)
                hideFacePanel()
                isKeyboardShown = true
            }

            override fun onKeyboardHidden(heightRectDp: Int) {
                isKeyboardShown = false
            }
        })

        // 返回按钮
        binding.ivBack.setNoFastClickListener { navigateBack() }
        // 右侧菜单
        binding.ivRightIcon.setNoFastClickListener { showRightMenu() }

        // 输入框发送
        binding.etInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Content is trimmed, so input of only spaces or newlines counts as empty and
                // shows the dialog instead of sending.
                val content = v.text.toString().trim()
                if (content.isNotEmpty()) {
                    val message = MessageConverter.createTextMessage(content)
                    message.addMessageSource()
                    // The input is cleared before dispatch; with a null callback no forced scroll
                    // happens here, and scrolling is left to the list-change listener.
                    binding.etInput.setText("")
                    viewModel.dispatchMessage(message, forCreate = false, null)
                } else {
                    DialogUtils2.showConfirmDialog(this, "不能发送空白消息", "我知道了", "") { v ->
                        ignoreClick(v)
                    }
                }
                true
            } else false
        }
        // 表情按钮
        binding.ivEmoji.setOnClickListener { toggleFacePanel() }

        // 图片消息发送按钮
        binding.ivImage.setNoFastClickListener {
            ImagePickerUtils.showPickerDialog(this@ChatForDoctorFriendActivity, this@ChatForDoctorFriendActivity::onPickerOptionClick)
        }
        // 刷新列表
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        // 消息列表变化监听
        adapter.setCurrentListListener(object : NewChatAdapter.CurrentListListener {
            // Fires after each submitList; for chat types 1 and 4 the position is kept, any other
            // type jumps to the bottom without animation.
            override fun onListChanged(previousList: List<MessageInfo>, currentList: List<MessageInfo>) {
                // 自动滚动到底部
                if (chatType == 1 || chatType == 4) {
                    // 不滚动
                } else {
                    setChatListRefreshing(false)
                }
            }
        })
        // 聊天事件处理
        adapter.setChatEventHandler(object : MessageActionListener {
            // Only the peer's avatar opens the doctor circle page, and it passes friendId with its
            // "_1" still attached; taps on your own avatar do nothing.
            override fun onAvatarClick(view: View?, position: Int, messageBean: MessageInfo?) {
                if (messageBean == null) return
                if (!messageBean.isSelf) {
                    DoctorCircleHomeActivity.start(this@ChatForDoctorFriendActivity, friendId)
                }
            }

            override fun onContentClick(item: CustomInfo.ContentItem?, customId: String?, data: String?) {

            }

            // Places the URL in the input with the cursor at its end (position 0 when url is
            // null), raises the keyboard and renders emoji codes; any exception is swallowed.
            override fun onUrlClick(url: String?) {
                try {
                    requireBinding.etInput.setText(url)
                    requireBinding.etInput.requestFocus()
                    KeyboardUtils.showKeyboard(this@ChatForDoctorFriendActivity, requireBinding.etInput)
                    Selection.setSelection(requireBinding.etInput.text, url?.length ?: 0)
                    EmojiTextHelper.showContent(requireBinding.etInput, url, true)
                } catch (ignored: Exception) {
                }
            }

            override fun onPreviewImages(imageEntries: List<String>?, index: Int) {

            }

            // A copy of the message gets status 126 and replaces the original, matched by the
            // original's msgId, so the adapter receives a new object rather than a mutated one.
            override fun onRecall(message: MessageInfo?) {
                if (message == null) return
                val mewMessage = message.copy()
                mewMessage.status = 126
                viewModel.replaceMessage(mewMessage, message.msgId)
            }

            override fun onResend(message: MessageInfo?) {

            }

            override fun onDelete(message: MessageInfo?) {

            }

            override fun onCopy(message: MessageInfo?) {
            }

            // Each tap registers the receiver that closes the popup and builds a popup attached to
            // the tapped view; the receiver unregisters itself after handling one broadcast.
            override fun onItemClick(view: View?, position: Int, message: MessageInfo?) {
                // 消息点击弹出操作菜单
                if (message == null) return
                // Registered here, before popup is assigned, because the receiver's handler
                // dismisses popup when "intent_finish_popup" arrives, for instance from onDestroy.
                LocalBroadcastManager.getInstance(this@ChatForDoctorFriendActivity).registerReceiver(receiver, IntentFilter("intent_finish_popup"))
                popup = MessagePopupMenu.getInstance(this@ChatForDoctorFriendActivity, view)
                popup.setListener(object : MessagePopupMenu.MessageMenuListener {
                    override fun onCopy() {
                        try {
                            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText("data", message.content)
                            manager.setPrimaryClip(clipData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onRevoke() {
                        viewModel.revokeMessage(message)
                    }

                    override fun onSpeaker() {}

                    override fun onResend() {
                    }

                    override fun onAddPhrase() {
                    }
                })

                // menuType is a bit set: 4 is added for msgType 0 only, and 8 for type 0 or 2 when
                // the message is under 60 seconds old; any other type leaves it 0.
                var menuType = 0
                if (message.msgType == 0 || message.msgType == 2) {
                    if (message.msgType != 2) {
                        menuType = menuType or 4
                    }
                    // msgTime is compared in seconds. A type 0 message sent 30 s ago gives 4 or 8
                    // = 12, a type 2 one sent 90 s ago gives 0.
                    if (System.currentTimeMillis() / 1000 - message.msgTime < 60) {
                        menuType = menuType or 8
                    }
                }
                popup.showMenu(view, menuType, message.isSelf)
            }

            // Long-press behaviour depends on msgType: 2 opens the image browser, 82 a post detail
            // page and 84 a board page; any other type is ignored.
            override fun onItemLongClick(view: View?, position: Int, message: MessageInfo?) {
                if (message == null) return
                when (message.msgType) {

                    2 -> {
                        // Collects the dataPath of every type 2 message in list order, so the
                        // browser can swipe through all images in the conversation.
                        val imageMsgList = mutableListOf<String>()
                        viewModel.messageList.forEach { messageInfo ->
                            if (messageInfo.msgType == 2) {
                                imageMsgList.add(messageInfo.dataPath)
                            }
                        }
                        // indexOf returns the first match, so when two messages share a path the
                        // browser opens at the earlier one; a path not found means nothing is
                        // opened.
                        val positionIndex = imageMsgList.indexOf(message.dataPath)
                        if (imageMsgList.isNotEmpty() && positionIndex != -1) {
                            val intent =
                                Intent(this@ChatForDoctorFriendActivity, PhotoBrowserActivity::class.java)
                            intent.putExtra("images", imageMsgList as Serializable)
                            intent.putExtra("show_delete", false)
                            intent.putExtra("index", positionIndex)
                            startActivity(intent)
                        }
                    }

                    // A missing customInfo or posts_id still opens the detail page, with an empty
                    // id.
                    82 -> {
                        // 帖子分享
                        val postsId: String = message.customInfo?.posts_id.orEmpty()
                        NetPostDetailActivity.start(this@ChatForDoctorFriendActivity, postsId)
                    }

                    84 -> {
                        // 版块分享
                        val articleId: String = message.customInfo?.edition_id.orEmpty()
                        BoardsMainPageActivity.start(this@ChatForDoctorFriendActivity, articleId)
                    }
                }
            }

        })
    }

    /**
     * Re-renders emoji after each edit whose resulting plain text differs from the text before it;
     * an edit that leaves the string unchanged, such as one that only swaps spans, is skipped.
     */
    private val messageTextWatcher = object : TextWatcher {
        private var lastText = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Captured before every change, so afterTextChanged can compare against the previous
            // string.
            lastText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (requireBinding.etInput.text.toString() != lastText) {
                try {
                    // Any exception from rendering is dropped and the raw text stays in the field.
                    EmojiTextHelper.showContent(requireBinding.etInput, s?.toString() ?: "", true)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // With no valid first message yet, the pull reloads the first page; otherwise it asks for
        // an older page.
        val firstMessage = viewModel.getFirstValidMessage()
        val refreshFillFrame = (firstMessage == null)
        viewModel.loadMessages(isFirstPage = refreshFillFrame)
    }

    /**
     * All three observers are bound to this activity's lifecycle, so updates only arrive while it
     * is started.
     */
    private fun observeViewModel() {
        viewModel.chatModelLiveData.observe(this) { chatModel ->
            onChatDataChanged(chatModel)
        }
        viewModel.doctorInfoLiveData.observe(this) {
            onDoctorInfoLoaded(it)
        }
        viewModel.friendLiveData.observe(this) {
            onDoctorInfoFailed(it)
        }
    }

    /**
     * finishRefresh stops the pull indicator before the new list is shown, and the header's
     * more-data state is updated after submission.
     */
    private fun onChatDataChanged(chatModel: ChatViewModel.ChatModel<*>) {
        chatType = chatModel.type
        requireBinding.smartRefreshLayout.finishRefresh()
        // The ChatModel payload is cast unchecked to a MessageInfo list, so the ViewModel must
        // publish a list of MessageInfo here.
        val newMessage = chatModel.data as MutableList<MessageInfo>
        adapter.submitList(newMessage)
        updateLoadMoreState()
    }

    private fun onDoctorInfoLoaded(result: Result<DoctorInfoBean>) {
        // isFriend becomes true only when the bean's friend field equals "2"; a null bean or any
        // other value makes it false. The bean is then handed back to the ViewModel.
        result.dispatchResultSimple(
            onSuccess = { doctorInfoBean: DoctorInfoBean? ->
                isFriend = "2" == doctorInfoBean?.friend // "2" 表示是好友
                viewModel.setDoctorInfo(doctorInfoBean)
            },
        )
    }

    /**
     * Result from friendLiveData: a success resets isFriend to false, so the unfriend entry is
     * hidden the next time the right menu opens.
     */
    private fun onDoctorInfoFailed(result: Result<*>) {
        result.dispatchResultSimple(
            onSuccess = {
                isFriend = false
            }
        )
    }

    /**
     * Callers pass true after the keyboard opens or a send succeeds through refreshCallback, and
     * false from the list-change listener.
     */
    fun setChatListRefreshing(forceScroll: Boolean) {
        if (forceScroll) {
            requireBinding.recyclerView.smoothScrollToBottom()
        } else {
            requireBinding.recyclerView.scrollToBottom()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
        if (-1 != resultCode) return
            // Only request code 3023 is handled; the compressed file from getHelper2 becomes an
            // image message, and nothing is sent when that file is null.
            if (requestCode == 3023) {
                val outFile = getHelper2().getCompressedFile(requestCode, resultCode)
                if (outFile != null) {
                    val absolutePath = outFile.absolutePath
                    val imageMsg: MessageInfo = MessageConverter.createImageMessage(absolutePath)
                    imageMsg.addMessageSource()
                    viewModel.dispatchMessage(imageMsg, forCreate = false, refreshCallback())
                }
            }
    }


    /**
     * Handles only "intent_finish_popup"; it needs popup to be assigned, which onItemClick does in
     * the same call that registers this receiver.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "intent_finish_popup" -> {
                    // Unregistering after a single broadcast means onItemClick has to register
                    // again before the next popup.
                    popup.dismiss()
                    unregisterFinishReceiver()
                }
            }
        }
    }

    /**
     * 滚动监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Preloads history while scrolling up: when the first visible row index equals
        // viewModel.pageIndex and more pages exist with the refresh layout idle, a refresh is
        // started.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (dy < 0) {
                // findFirstVisibleItemPosition also counts a row that is only partly visible.
                val firstCompletelyVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                if (firstCompletelyVisiblePosition == viewModel.pageIndex) {
                    // Checking the None state keeps a refresh that is already running from being
                    // started again.
                    if (viewModel.hasMore() && requireBinding.smartRefreshLayout.getState() == RefreshState.None) {
                        // autoRefresh is called inside the log message argument, so it runs while
                        // that string is built; deleting this log line would also stop the
                        // automatic refresh.
                        Logger.d("vTag2 autoRefresh = " + requireBinding.smartRefreshLayout.autoRefresh())
                    }
                }
            }
        }
    }

    private fun ignoreClick(view: View?) {}

    /**
     * Handles the three buttons of the picker dialog, matched by view id; the dialog is closed for
     * cancel and gallery at once, and for camera only once permission is granted.
     */
    private fun onPickerOptionClick(view: View) {
        when (view.id) {
            R.id.dialog_get_pic_btn_cancel -> ImagePickerUtils.dismissPickerDialog()
            R.id.dialog_get_pic_btn_select -> {
                // With both storage permissions the gallery opens directly; otherwise a dialog
                // explains the need, and its confirm button opens the gallery without a separate
                // permission request here.
                if (PermissionUtils.hasSelfPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    openPictureSelector()
                } else {
                    CommonDialog2.showIconDialog(this, content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", confirmText = "确定", cancelText = "取消") { openPictureSelector() }
                }
                ImagePickerUtils.dismissPickerDialog()
            }

            R.id.dialog_get_pic_btn_start_camera -> {
                // Both branches end in requestPermission with the same callback; the explanatory
                // dialog is shown only when the camera permission is missing.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(arrayOf(Manifest.permission.CAMERA), cameraPermissionCallback())
                } else {
                    CommonDialog2.showIconDialog(this, content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", confirmText = "确定", cancelText = "取消") { requestPermission(arrayOf(Manifest.permission.CAMERA), cameraPermissionCallback()) }
                }
            }
        }
    }
    /**
     * Granting closes the picker dialog and starts the camera capture through getHelper2; its
     * result comes back in onActivityResult. Denied and never-ask-again both show the same denial
     * dialog.
     */
    private fun cameraPermissionCallback(): TitleBarHelper.PermissionCallback {
        return object : TitleBarHelper.PermissionCallback() {
            override fun onGranted() {
                ImagePickerUtils.dismissPickerDialog()
                getHelper2().saveImage()
            }

            override fun onDenied() {
                PermissionUtils.showPermissionDeniedDialog(this@ChatForDoctorFriendActivity, "拍照")
            }

            override fun onNeverAskAgain(): Boolean {
                PermissionUtils.showPermissionDeniedDialog(this@ChatForDoctorFriendActivity, "拍照")
                return true
            }
        }
    }

    /**
     * Opens an image-only gallery without the camera tile, allowing up to nine images.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(9)
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(medias: ArrayList<LocalMedia>) {
                    if (medias.isEmpty() || medias.size <= 0) {
                        return
                    }
                    // Each selected image is dispatched as its own message, in selection order,
                    // using the media's realPath, and each one gets its own refresh callback.
                    medias.forEach { media ->
                        val message = MessageConverter.createImageMessage(media.realPath)
                        viewModel.dispatchMessage(message, forCreate = false, refreshCallback())
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Returns a new callback each time; only success matters, scrolling smoothly to the newest
     * message, while errors and raw responses are ignored.
     */
    private fun refreshCallback(): ResultCallback<MessageInfo> {
        return object : ResultCallback<MessageInfo> {
            override fun onSuccess(data: MessageInfo) {
                setChatListRefreshing(true)
            }

            override fun onError(errorCode: Int, errMsg: String, extData: String) {

            }

            override fun onResponse(data: Any) {

            }

        }
    }

    /**
     * Builds an attached popup under the right icon that is destroyed on dismiss, so each tap
     * creates a fresh view whose contents reflect the current isFriend.
     */
    private fun showRightMenu() {
        deleteFriendPopup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .atView(requireBinding.ivRightIcon)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .borderRadius(10f)
            .offsetX(XPopupUtils.dp2px(this, 4f))
            .asCustom(object : AttachPopupView(this) {
                override fun getImplLayoutId(): Int {
                    return R.layout.pop_doctor_chat_right_menu
                }

                override fun onCreate() {
                    super.onCreate()
                    val tvDeleteFriend = findViewById<View>(R.id.tvDeleteFriend)
                    // The unfriend entry is shown only while isFriend is true.
                    tvDeleteFriend.visibility = if (isFriend) View.VISIBLE else View.GONE
                    tvDeleteFriend.setOnClickListener {
                        // Confirming calls viewModel.addFriend with the id stripped of "_1"; any
                        // button of the dialog closes the menu, confirm or not.
                        DialogUtils2.showMessageDialog(this@ChatForDoctorFriendActivity,
                            "确定解除好友关系？", "确定", "取消", false) { v1: View ->
                            if (v1.id == R.id.positive_btn_layout) {
                                viewModel.addFriend(friendId.replace("_1",""))
                            }
                            deleteFriendPopup?.dismiss()
                        }
                    }

                    val tvReport = findViewById<View>(R.id.tvReport)
                    // The report page receives the stripped id, an empty string, "3", the friend
                    // name and a chat-message label, in that order.
                    tvReport.setOnClickListener {
                        deleteFriendPopup?.dismiss()
                        ComplaintBoardsActivity.start(this@ChatForDoctorFriendActivity,friendId.replace("_1",""), "",
                            "3", friendName,"聊天消息")
                    }
                }

            })
            .show()

    }

    /**
     * Shows the emoji panel and swaps the emoji button to the keyboard icon; focus stays in the
     * input so inserted emoji go to the cursor.
     */
    fun showFacePanel() {
        requireBinding.faceLay.visibility = View.VISIBLE
        if (faceFragment == null) {
            faceFragment = FaceFragment()
        }
        requireBinding.ivEmoji.setImageResource(R.drawable.input_view_ic_chat_btn_keybord)
        requireBinding.etInput.requestFocus()
        // The click listener is set again on every call, replacing the previous one on the shared
        // fragment.
        faceFragment?.setOnEmojiClickListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji?) {
                if (emoji == null) {
                    return
                }
                // Inserts the emoji's code at selectionStart, then re-renders the whole text so
                // the code turns into an image.
                val start = requireBinding.etInput.selectionStart
                val content = requireBinding.etInput.text
                content.insert(start, emoji.filter)
                EmojiTextHelper.showContent(requireBinding.etInput, content.toString(), true)
            }

            // Deletes one emoji code or one character before the cursor; nothing happens with the
            // cursor at 0.
            override fun onEmojiDelete() {
                val editable = requireBinding.etInput.text
                val end = requireBinding.etInput.selectionStart
                if (end <= 0) return
                val begin = end - 1
                var isDeleted = false
                // Scans back from a closing ']' to the nearest '['. Example: "ab[xy]" with the
                // cursor at 6 checks "[xy]"; if isEmoji accepts it, 2 to 6 is deleted leaving
                // "ab", otherwise only ']' goes, leaving "ab[xy".
                if (editable[begin] == ']') {
                    var i = begin - 1
                    while (i >= 0) {
                        if (editable[i] == '[') {
                            val emojiStr = editable.subSequence(i, end).toString()
                            isDeleted = EmojiTextHelper.isEmoji(emojiStr)
                            if (isDeleted) {
                                editable?.delete(i, end)
                            }
                            break
                        }
                        i--
                    }
                }
                // Covers text not ending in ']', a ']' with no '[' before it, and a bracketed span
                // that isEmoji rejects.
                if (!isDeleted) {
                    editable!!.delete(begin, end)
                }
            }

            override fun onEmojiSelected(position: Int, emoji: Emoji) {

            }

            fun onSend() {
                val content = requireBinding.etInput.text.toString().trim()
                if (content.isNotEmpty()) {
                    val message = MessageConverter.createTextMessage(content)
                    message.addMessageSource()
                    viewModel.dispatchMessage(message, forCreate = false, null)
                    requireBinding.etInput.setText("")
                } else {
                    DialogUtils2.showConfirmDialog(this@ChatForDoctorFriendActivity, "不能发送空白消息", "我知道了", "") { v: View -> ignoreClick(v) }
                }
            }

        })
        // commitAllowingStateLoss lets the replace go through even after the state is saved, at
        // the cost of losing it if that state is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.faceLay, faceFragment!!)
            .commitAllowingStateLoss()
    }

    fun hideFacePanel() {
        requireBinding.faceLay.visibility = View.GONE
        requireBinding.ivEmoji.setImageResource(R.drawable.input_view_ic_chat_btn_expression)
    }

    /**
     * Decides by isKeyboardShown: false opens the emoji panel and hides the keyboard, true closes
     * the panel and shows the keyboard.
     */
    private fun toggleFacePanel() {
        if (!isKeyboardShown) {
            showFacePanel()
            KeyboardUtils.hideKeyboard(this, requireBinding.etInput)
        } else {
            hideFacePanel()
            KeyboardUtils.showKeyboard(this, requireBinding.etInput)
        }
        // The flag is flipped here too, but the keyboard observer can set it again once the
        // keyboard actually shows or hides.
        isKeyboardShown = !isKeyboardShown
    }
    /**
     * Shows in the custom header whether the ViewModel reports more history to load.
     */
    private fun updateLoadMoreState() {
        // 根据是否有更多消息更新下拉刷新状态
        requireBinding.customRefreshHeader.setHasMoreData(viewModel.hasMore())
    }

    /**
     * Only valid after onItemClick registered the receiver; the receiver calls this itself after
     * closing the popup.
     */
    private fun unregisterFinishReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
    private fun navigateBack() {

        finish()
    }
    /**
     * Reuses this instance for another peer; an intent with the same friend id leaves the screen
     * untouched.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newId = intent?.getStringExtra(EXTRA_FRIEND_ID)
        // Compares the raw extra with the stored id; in start, ids are converted to chat form
        // before sending.
        if (newId != friendId) {
            // 保存草稿
            val content = requireBinding.etInput.text?.toString() ?: ""
            if (content.isNotEmpty() || hasDraft) {
                // Runs before setIntent and initView, so getPeerId still returns the old peer and
                // the text is stored under the old conversation key. With hasDraft set, even an
                // empty input is passed on.
                ChatHelper.sendText(content, MessageConverter.getConversationKey(false, viewModel.getPeerId()), null)
            }
            // Order matters: the new intent must be in place before initView reads the id and
            // name, and the listeners are removed first because initView adds them again.
            setIntent(intent)
            // 重新初始化
            requireBinding.etInput.removeTextChangedListener(messageTextWatcher)
            requireBinding.recyclerView.removeOnScrollListener(scrollListener)
            requireBinding.etInput.setText("")
            hasDraft = false
            initView()
        }
    }

    /**
     * The input text is handed to ChatHelper.sendText under the current conversation key; when a
     * draft had been loaded, an empty input is still passed on.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 保存草稿
        val editable = requireBinding.etInput.text
        val content = editable?.toString() ?: ""
        if (content.isNotEmpty() || hasDraft) {
            ChatHelper.sendText(content, MessageConverter.getConversationKey(false, viewModel.getPeerId()), null)
        }
        // 清理ViewModel
        viewModel.destroy()
        // 清理监听器
        requireBinding.etInput.removeTextChangedListener(messageTextWatcher)
        requireBinding.recyclerView.removeOnScrollListener(scrollListener)
        // Closes a message popup that is still open, through the same broadcast the receiver
        // listens for; without a registered receiver nothing reacts.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_finish_popup"))
    }
    /**
     * The two extra keys are private, so start is the way to open this screen with a peer.
     */
    companion object {
        private const val EXTRA_FRIEND_ID = "FRIEND_ID"
        private const val EXTRA_FRIEND_NAME = "FRIEND_NAME"

        @JvmStatic
        fun start(context: Context, friendID: String, friendName: String) {
            var modifyFriendID: String = friendID
            // An id containing "_1" anywhere is passed unchanged; any other id is first converted
            // by ChatIdHelper.toChatId.
            if (!friendID.contains("_1")) {
                modifyFriendID = ChatIdHelper.toChatId(friendID)
            }
            val intent = Intent(context, ChatForDoctorFriendActivity::class.java)
                .putExtra(EXTRA_FRIEND_ID, modifyFriendID)
                .putExtra(EXTRA_FRIEND_NAME, friendName)
            context.startActivity(intent)
        }
    }
}
