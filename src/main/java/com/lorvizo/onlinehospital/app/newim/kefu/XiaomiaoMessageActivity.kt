/*
 * Runs the customer-service chat screen. It points a ChatViewModel at the fixed conversation id
 * "10000_0" and hands the adapter, input field and message list to a ChatPageController, along
 * with a click listener for the image-picker menu. Outgoing messages go through
 * chatViewModel.sendMessage: the launch-intent text, typed or emoji text, gallery picks and camera
 * results. Incoming lists arrive on messageListLive, whose observer submits them to NewChatAdapter
 * and ends any refresh. Older pages load through the refresh layout, guarded by isLoadingMore; the
 * emoji panel is toggled by onConfirm and onCancel, and onDestroy resets the view model.
 */
package com.lorvizo.onlinehospital.app.newim.kefu

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.chatnew.ChatPageController
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatCallback
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.FeedBackActivity
import com.lorvizo.onlinehospital.databinding.ActivityMessageKefuLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.entity.LocalMedia
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment
import razerdp.basepopup.BasePopupWindow

/**
 * 客服消息页面
 */
class XiaomiaoMessageActivity : BaseActivity(), ChatCallback {

    /**
     * Activity-scoped view model; onCreate calls init before fetchConversationPage and the
     * conditional syncConversation.
     */
    private val imViewModel: IMConversationViewModel by viewModels()

    //加载数据标志位
    private var isLoadingMore: Boolean = false
    /**
     * Assigned in onCreate before the scroll listener is attached, so every later reader sees the
     * same instance.
     */
    private var chatViewModel: ChatViewModel? = null
    private lateinit var binding: ActivityMessageKefuLayoutBinding//视图数据
    /**
     * Holds the type of the last ChatModel the observer received; it starts at 0, so list changes
     * scroll to the bottom until a model says otherwise.
     */
    private var chatType = 0

    //聊天适配器
    private var chatAdapter: NewChatAdapter? = null

    /**
     * Created on first use by showRelativePop and reused afterwards, keeping its click listener.
     */
    private var popWindow: RelativePop? = null

    // 表情相关
    private var faceLayout: RelativeLayout? = null
    /**
     * The EditText inside binding.inputView; emoji insertion, deletion and sending all read and
     * edit its text and cursor directly.
     */
    private var inputText: EditText? = null
    private var faceFragment: FaceFragment? = null
    companion object {
        private const val EXTRA_MESSAGE_INFO = "message_info"
        /**
         * Single source for the extra key, shared by start when writing and onCreate when reading.
         */
        fun getExtraKey(): String = EXTRA_MESSAGE_INFO

        /**
         * The default empty string makes onCreate send nothing, because it checks isNullOrEmpty
         * before building a text message.
         */
        @JvmStatic
        fun start(context: Context, messageInfo: String = "") {
            val intent = Intent(context, XiaomiaoMessageActivity::class.java)
            intent.putExtra(getExtraKey(), messageInfo)
            context.startActivity(intent)
        }


    }
    /**
     * Turns an upward scroll at a specific position into a refresh, which then runs the
     * OnRefreshListener set in onCreate.
     */
    private val chatRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast assumes messageList uses a LinearLayoutManager; any other manager would
            // throw ClassCastException here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Fires only when scrolling up (dy < 0), the first visible item equals
            // chatViewModel.currentPosition and isBusy() returns true; the RefreshState.None check
            // stops a refresh already in progress from being restarted.
            if (dy < 0 && chatViewModel != null && layoutManager.findFirstVisibleItemPosition() == chatViewModel!!.currentPosition && chatViewModel!!.isBusy()) {
                if (binding.refreshLayout.getState() == RefreshState.None) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before any listener below touches
        // binding views.
        binding = ActivityMessageKefuLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackTitle("在线客服小助手")


        // The view model is fetched before initialize, the scroll listener and the !! call below,
        // all of which depend on it.
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        imViewModel.init()
        imViewModel.fetchConversationPage()

        binding.messageList.addOnScrollListener(chatRecyclerViewScrollListener)
        // Uses the same conversation id that syncConversation receives below; the positional flags
        // are interpreted inside ChatViewModel.
        chatViewModel?.initialize(true, false, "10000_0", null, null, null, false, null)

        // 同步客服会话
        if (chatViewModel!!.isSelfChiefDoctor()) {
            // Runs only when isSelfChiefDoctor() returns true; the !! above cannot hit null
            // because ViewModelProvider.get returned an instance.
            imViewModel.syncConversation("10000_0", "2")
        }


        //接受别的页面跳转过来的会话信息
        val messageInfo = intent.getStringExtra(EXTRA_MESSAGE_INFO)
        // A non-empty extra is sent at once as a text message with no callback, so this send does
        // not trigger updateLoadState.
        if (!messageInfo.isNullOrEmpty()) {
            val messageInfoBean = MessageConverter.createTextMessage(messageInfo)
            chatViewModel?.sendMessage(messageInfoBean, false, null)
        }

        // 初始化表情相关控件
        faceLayout = findViewById(R.id.face_lay)

        // The same EditText goes to ChatPageController and to the emoji listener in onConfirm, so
        // both edit one field.
        inputText = binding.inputView.getInputView()

        // Built before ChatPageController so the same adapter instance is shared with it and
        // receives the lists submitted by the observer.
        chatAdapter = NewChatAdapter(
            "https://cdn.example/sapp/images/default_photo.png",
            "",
            this
        )


        // The final argument handles the picker menu buttons by view id; clicks on any other id,
        // or with a null view, do nothing.
        ChatPageController(
            "",
            false,
            this,
            null,
            this,
            null,
            chatViewModel,
            null,
            null,
            chatAdapter,
            inputText,
            binding.messageList,
            binding.inputView,
            null,
            null,
            null,
            object : View.OnClickListener {
                //点击菜单的回调
                override fun onClick(v: View?) {

                    val id: Int? = v?.id
                    if (id != null && id == R.id.dialog_get_pic_btn_start_camera) {
                        // When hasSelfPermissions returns true the camera request is issued
                        // directly; otherwise an explanatory dialog is shown first and the same
                        // request runs only on confirm.
                        if (PermissionUtils.hasSelfPermissions(
                                this@XiaomiaoMessageActivity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            requestPermission(
                                arrayOf(Manifest.permission.CAMERA),
                                object : TitleBarHelper.PermissionCallback() {
                                    // Closes the picker dialog before calling helper2.saveImage;
                                    // the picker stays open if permission is denied.
                                    override fun onGranted() {
                                        ImagePickerUtils.dismissPickerDialog()
                                        helper2.saveImage()
                                    }

                                    override fun onDenied() {
                                        PermissionUtils.showPermissionDeniedTip(
                                            this@XiaomiaoMessageActivity,
                                            "拍照"
                                        )
                                    }

                                    // Denied and never-ask-again both show the same camera denial
                                    // tip.
                                    override fun onNeverAskAgain(): Boolean {
                                        PermissionUtils.showPermissionDeniedTip(this@XiaomiaoMessageActivity, "拍照")
                                        return true
                                    }
                                })
                        } else {
                            CommonDialog2.showIconDialog(this@XiaomiaoMessageActivity,
                                content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                                confirmText = "确定", cancelText = "取消",
                                onConfirm = {
                                    requestPermission(
                                        arrayOf(Manifest.permission.CAMERA),
                                        object : TitleBarHelper.PermissionCallback() {
                                            override fun onGranted() {
                                                ImagePickerUtils.dismissPickerDialog()
                                                helper2.saveImage()
                                            }

                                            override fun onDenied() {
                                                PermissionUtils.showPermissionDeniedTip(
                                                    this@XiaomiaoMessageActivity, "拍照"
                                                )
                                            }

                                            override fun onNeverAskAgain(): Boolean {
                                                PermissionUtils.showPermissionDeniedTip(
                                                    this@XiaomiaoMessageActivity,
                                                    "拍照"
                                                )
                                                return true
                                            }
                                        })
                                })
                        }
                    } else if (id != null && id == R.id.dialog_get_pic_btn_select) {

                        // The gallery opens directly when both read and write storage are held;
                        // otherwise an explanatory dialog opens the gallery on confirm.
                        if (PermissionUtils.hasSelfPermissions(
                                this@XiaomiaoMessageActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // Images only, without the in-gallery camera tile, capped at 9
                            // selections and loaded with Glide.
                            PictureSelector.create(this@XiaomiaoMessageActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(false)
                                .setMaxSelectNum(9)
                                .setImageEngine(GlideImageLoader.getInstance())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                        if (result.size > 0) {
                                            if (result.size > 0) {
                                                // Each selected image becomes its own message, sent
                                                // in result order; each success smooth-scrolls to
                                                // the bottom, while onError and onResponse do
                                                // nothing.
                                                for (localMedia in result) {
                                                    val realPath = localMedia.realPath

                                                    val message =
                                                        MessageConverter.createImageMessage(realPath)
                                                    chatViewModel?.sendMessage(message, false, object : ResultCallback<MessageInfo> {
                                                        override fun onSuccess(data: MessageInfo) {
                                                            updateLoadState(true)
                                                        }

                                                        override fun onError(
                                                            errCode: Int,
                                                            errMsg: String,
                                                            module: String
                                                        ) {
                                                        }

                                                        override fun onResponse(data: Any) {
                                                        }
                                                    })
                                                }
                                            }
                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        } else {
                            CommonDialog2.showIconDialog(this@XiaomiaoMessageActivity,
                                content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                                confirmText = "确定", cancelText = "取消",
                                onConfirm = {
                                    PictureSelector.create(this@XiaomiaoMessageActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .isDisplayCamera(false)
                                        .setMaxSelectNum(9)
                                        .setImageEngine(GlideImageLoader.getInstance())
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                                if (result.size > 0) {
                                                    if (result.size > 0) {
                                                        for (localMedia in result) {
                                                            val realPath = localMedia.realPath

                                                            val message =
                                                                MessageConverter.createImageMessage(
                                                                    realPath
                                                                )
                                                            chatViewModel?.sendMessage(message, false, object : ResultCallback<MessageInfo> {
                                                                override fun onSuccess(data: MessageInfo) {
                                                                    updateLoadState(true)
                                                                }

                                                                override fun onError(
                                                                    errCode: Int,
                                                                    errMsg: String,
                                                                    module: String
                                                                ) {
                                                                }

                                                                override fun onResponse(data: Any) {
                                                                }
                                                            })
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onCancel() {}
                                        })
                                })
                        }
                        // The picker dialog closes as soon as either storage path starts, before
                        // any gallery result arrives.
                        ImagePickerUtils.dismissPickerDialog()
                    }

                }

            })

        // isLoadingMore blocks overlapping page loads; it stays true until messageListLive emits,
        // so repeated pulls before then are ignored.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {

            if (!isLoadingMore) {
                isLoadingMore = true
                chatAdapter?.getMessageInfoOrNull(0)
                // The initial load at the end of onCreate passes true; refreshes pass false.
                chatViewModel?.loadMessages(false)
            }
        })

        // After each list change it jumps to the bottom without animation unless the latest
        // chatType is 1 or 4; for example type 0 scrolls and type 4 keeps the current position.
        chatAdapter?.setCurrentListListener(object : NewChatAdapter.CurrentListListener {
            override fun onListChanged(previousList: List<MessageInfo>, currentList: List<MessageInfo>) {
                if (chatType != 1 && chatType != 4) {
                    updateLoadState(false)
                }
            }
        })

        // chatType is stored before submitList so the list listener, which runs once the new list
        // is applied, reads this model's type.
        chatViewModel?.messageListLive?.observe(this, Observer { chatModel: ChatViewModel.ChatModel<List<MessageInfo>> ->
            chatType = chatModel.type
            isLoadingMore = false
            // Ends the spinner whether the emission came from a refresh or from a send.
            binding.refreshLayout?.finishRefresh()
            chatAdapter?.submitList(chatModel.data)
            // Runs after every emission, so the header's more-data state follows the latest
            // isBusy().
            updateHasMoreData()
        })

        // 加载初始消息
        chatViewModel?.loadMessages(true)
    }

    /**
     * Lazily builds the popup; tapping its layout dismisses it and opens FeedBackActivity with
     * input_type "3".
     */
    private fun showRelativePop(view: View) {
        if (popWindow == null) {
            popWindow = RelativePop(this)
            popWindow?.setLayoutClickListener(View.OnClickListener {
                popWindow?.dismiss()
                // Assigning intent replaces the activity's own intent, so later getIntent calls
                // return this feedback intent instead of the launch one.
                intent = Intent(
                    this@XiaomiaoMessageActivity,
                    FeedBackActivity::class.java
                )
                intent.putExtra("input_type", "3")
                startActivity(intent)
            })
        }
        // Colour 0 is fully transparent ARGB, so nothing is drawn behind the popup content.
        popWindow?.setBackgroundColor(0)
        popWindow?.showPopupWindow(view)
    }

    /**
     * Shows the emoji panel, creates the FaceFragment once, and sets the listener again on every
     * call, replacing the previous one.
     */
    override public fun onConfirm() {
        faceLayout?.visibility = View.VISIBLE
        if (faceFragment == null) {
            faceFragment = FaceFragment()
        }
        inputText?.requestFocus()
        faceFragment?.setFaceListener(object : FaceFragment.FaceListener {
            override fun onEmojiClick(emoji: Emoji?) {
                if (emoji == null) return
                // Inserts the emoji's filter text at the cursor, then re-renders the whole text so
                // the tokens display as images.
                val start = inputText!!.selectionStart
                val content = inputText!!.text
                // 插入message
                content.insert(start, emoji.filter)
                // 显示
                EmojiTextHelper.renderEmojiText(inputText, content.toString(), true)
            }


            // Deletes a whole bracket token when possible; with "hi[smile]" and cursor 9, char 8
            // is ']', the scan stops at '[' at index 2, and if isEmojiFilter accepts "[smile]"
            // chars 2 to 8 are removed.
            override fun onDeleteClick() {
                val cursor = inputText!!.selectionStart
                val content = inputText!!.text

                // Covers cursor 0, and the -1 that selectionStart returns when there is no
                // selection.
                if (cursor <= 0) {
                    return
                }

                var deleted = false

                // 删除颜文字
                if (content[cursor - 1] == ']') {
                    var i = cursor - 2
                    while (i >= 0) {
                        if (content[i] == '[') {
                            val text = content.subSequence(i, cursor).toString()
                            if (EmojiTextHelper.isEmojiFilter(text)) {
                                content.delete(i, cursor)
                                deleted = true
                            }
                            // The scan stops at the first '[' found, even when that token is not a
                            // known filter, and then falls back to a single-char delete.
                            break
                        }
                        i--
                    }
                }

                // emoji
                if (!deleted) {
                    // Runs when the text before the cursor is not a recognised token, or when no
                    // '[' was found.
                    content.delete(cursor - 1, cursor)
                }

            }

            // Trims before checking, so whitespace-only input shows the blank-message dialog
            // instead of sending; a successful send clears the field.
            override fun onSendClick() {
                val content: String = inputText?.getText().toString().trim()
                if (content.isNotEmpty()) {
                    val message = MessageConverter.createTextMessage(content)
                    chatViewModel?.sendMessage(message, false, null)
                    inputText?.setText("")
                } else {
                    DialogUtils2.showConfirmDialog(this@XiaomiaoMessageActivity,
                        "不能发送空白消息", "我知道了", "",
                        View.OnClickListener { })
                }
            }
            override fun onEmojiItemSelected(index: Int, emoji: Emoji) {
            }
        })
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // where commit would throw.
        supportFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Only hides the panel; the fragment and its listener stay attached for the next onConfirm.
     */
    override public fun onCancel() {
        faceLayout?.visibility = View.GONE
    }

    //开启相机相关
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, including cancelled captures, are dropped before the request code is
        // checked.
        if (Activity.RESULT_OK != resultCode) return
        // Only request code 3023 is handled; when helper2 returns a null compressed file nothing
        // is sent.
        if (requestCode == 3023) {
            val mCompressedFile = helper2.getCompressedFile(requestCode, resultCode)
            if (mCompressedFile != null) {
                chatViewModel?.let {
                    val message = MessageConverter.createImageMessage(mCompressedFile.absolutePath)
                    it.sendMessage(message, false, object : ResultCallback<MessageInfo> {
                        override fun onSuccess(data: MessageInfo) {
                            updateLoadState(true)
                        }

                        override fun onError(
                            errCode: Int,
                            errMsg: String,
                            module: String
                        ) {
                        }

                        override fun onResponse(data: Any) {
                        }
                    })

                }

            }
        }
    }


    /**
     * Inflates pop_delete_relative_lay in init, so setLayoutClickListener can find R.id.layout
     * from construction onward.
     */
    class RelativePop(context: Context) : BasePopupWindow(context) {
        init {
            setContentView(createPopupById(R.layout.pop_delete_relative_lay))
        }

        fun setLayoutClickListener(listener: View.OnClickListener?) {
            findViewById<LinearLayout>(R.id.layout).setOnClickListener(listener)
        }
    }

    /**
     * Image sends pass true for an animated scroll; list-change updates pass false to jump
     * instantly.
     */
    fun updateLoadState(smooth: Boolean) {
        if (smooth) {
            binding.messageList.smoothScrollToBottom()
        } else {
            binding.messageList.scrollToBottom()
        }
    }

    /**
     * Does nothing below API 23. It toggles only LIGHT_STATUS_BAR and keeps other bits; for
     * example, flags 0 with lightStatusBar true become 0x2000.
     */
    fun setStatusBarStyle(colorRes: Int, lightStatusBar: Boolean) {
         if (Build.VERSION.SDK_INT >= 23) {
            val window: Window = getWindow()

            window.statusBarColor = getColor(colorRes)

            //设置状态栏字体深色或浅色
            val decorView: View = window.getDecorView()
            var systemUiVisibility: Int = decorView.getSystemUiVisibility()
         systemUiVisibility = if (lightStatusBar) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
         decorView.setSystemUiVisibility(systemUiVisibility)
        }
    }

    /**
     * 空方法
     */
    fun onHookEmpty() {
        // 不执行任何操作
    }

    /**
     * Resets view model state and detaches the scroll listener before super.onDestroy, so no
     * scroll event reaches a destroyed screen.
     */
    override fun onDestroy() {
        chatViewModel?.resetState()
        binding.messageList.removeOnScrollListener(chatRecyclerViewScrollListener)
        super.onDestroy()
    }

    /**
     * The header shows more data exactly when isBusy() returns true; with no view model it is left
     * unchanged.
     */
    private fun updateHasMoreData() {
        if (chatViewModel == null) return
        binding.customRefreshHeader.setHasMoreData(chatViewModel!!.isBusy())
    }

}
