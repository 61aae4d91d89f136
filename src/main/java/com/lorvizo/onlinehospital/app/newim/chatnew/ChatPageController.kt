/*
 * Collects the chat page's UI events in one object. The constructor takes whichever views and
 * helpers the page has and keeps them. It then registers itself with the input bar, the text
 * field's editor action and the chat adapter. Each callback then opens another screen through the
 * activity, calls the view model, or builds a small action object and runs it at once, passing the
 * controller so the action can reach the page's members. Members that read viewModel,
 * inputEditText or inputButtons work only when the matching constructor argument was non-null,
 * because init assigns those lateinit properties only then.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatCallback
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView
import com.lorvizo.onlinehospital.app.newim.listener.ConversationListener
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.takemedical.TakeMedicalActivity
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu
import com.lorvizo.onlinehospital.router.ChatRouter
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.selrero.imui.ChatInputBtnLay

/**
 * Wires one chat page (the chat tab, the customer-service chat, the history page): the input bar's
 * taps, the message list's clicks and the prescription card buttons go to the action classes of
 * this package, which call back into the page through the members below. Null arguments leave
 * the matching part unwired (the history page passes only the adapter and the list).
 */
class ChatPageController(
    val patientId: String,
    private val isHistory: Boolean,
    val activity: FragmentActivity?,
    private val fragment: Fragment?,
    val chatController: ChatCallback?,
    val childFragmentManager: FragmentManager?,
    chatViewModel: ChatViewModel?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val concatAdapter: ConcatAdapter?,
    private val chatAdapter: NewChatAdapter?,
    inputEditText: EditText?,
    private val listView: ChatListView?,
    inputButtons: ChatInputBtnLay?,
    val inputPanel: View?,
    val launcher: ActivityResultLauncher<Boolean>?,
    @Suppress("UNUSED_PARAMETER") unused2: Any?,
    private val menuClickListener: View.OnClickListener?,
) : MessageActionListener, ConversationListener, ChatInputBtnLay.ChatInputListener {

    /**
     * Assigned in init only from a non-null chatViewModel; openHealthReport, onStartTakeMedical,
     * onResend, onRecall and onDelete read it and throw UninitializedPropertyAccessException when
     * it was never set.
     */
    lateinit var viewModel: ChatViewModel
    /**
     * Set only from a non-null inputEditText; onSend hands it to SendTextMessageAction, so a page
     * built without the field must not receive onSend.
     */
    lateinit var inputEditText: EditText
    lateinit var inputButtons: ChatInputBtnLay
    /**
     * Nothing in this class assigns it, which is why receiver checks isInitialized before
     * dismissing.
     */
    lateinit var popup: MessagePopupMenu

    /**
     * Passed to ToggleLayoutCallback on each expression tap; false until setFocusLocked or
     * setFocusLock changes it.
     */
    private var focusLocked = false

    /** Sends are answered by the view model's list; nothing else is done with the result. */
    val messageCallback: ResultCallback<MessageInfo> = object : ResultCallback<MessageInfo> {
        override fun onSuccess(data: MessageInfo) {}
        override fun onError(errorCode: Int, errorMsg: String, errorReason: String) {}
    }

    /** Closes the long-press menu when the chat page goes away ("intent_finish_popup"). */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (::popup.isInitialized) popup.dismiss()
        }
    }

    init {
        chatViewModel?.let { viewModel = it }
        inputEditText?.let {
            this.inputEditText = it
            // The keyboard's send key, and the face panel's send button that presses it, send
            // the typed text.
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) onSend()
                // Returning true only for the send action marks just that action as consumed, so
                // other editor actions keep the field's default handling.
                actionId == EditorInfo.IME_ACTION_SEND
            }
        }
        inputButtons?.let {
            this.inputButtons = it
            it.setOnItemClickListener(this)
        }
        chatAdapter?.setChatEventHandler(this)
        chatAdapter?.setImClient(this)
        // The concat adapter takes precedence. The chat adapter is set directly only when no
        // concat adapter is given, and with neither the list keeps whatever adapter it had.
        if (listView != null && concatAdapter != null) {
            listView.adapter = concatAdapter
        } else if (listView != null && chatAdapter != null) {
            listView.adapter = chatAdapter
        }
    }

    fun isFocusLocked(): Boolean = focusLocked

    fun setFocusLocked(locked: Boolean) {
        focusLocked = locked
    }

    /**
     * Another name for setFocusLocked; both write the same flag.
     */
    fun setFocusLock(locked: Boolean) = setFocusLocked(locked)

    /** The prescription tag: the fast prescribing page. */
    fun requestPrescription() {
        // Does nothing when the page was built without an activity.
        activity?.let { ChatRouter.startChat(it) }
    }

    /** A prescription card's copy button, after the patient-manage check. */
    fun startPrescription(recipeId: String) = PrescribeOpenAction(this, recipeId)()

    fun openHealthReport(desc: String, interrogatorId: String, consultId: String?) {
        val activity = activity ?: return
        val intent = Intent(activity, HealthReportActivity::class.java)
        intent.putExtra("chat_interrogation_id", interrogatorId)
        // A missing consult id is sent as an empty string rather than left out.
        intent.putExtra("chat_consult_id", consultId ?: "")
        intent.putExtra("chat_patient_id", patientId)
        intent.putExtra("chat_disease_desc", desc)
        intent.putExtra("chat_chief_id", viewModel.getChiefDoctorID())
        activity.startActivity(intent)
    }

    /** The picture tag: uploading the patient's medical pictures for the assistant. */
    fun onStartTakeMedical() {
        val activity = activity ?: return
        // Returns quietly until the view model's patient info holds data, so an early tap opens
        // nothing.
        val patient = viewModel.patientInfoLive.value?.data ?: return
        TakeMedicalActivity.start(activity, patient, viewModel.getCurrentConsult()?.consult_id ?: "")
    }

    /** A tap on a message row. */
    fun onMessageClicked(view: View, position: Int, info: MessageInfo) {
        // Three message types open order details. Any other type opens a link only when its
        // customInfo has a non-empty link; otherwise the tap does nothing.
        when (info.msgType) {
            14, 24, 54 -> OrderDetailsOpener(info, this)()
            else -> if (!info.customInfo?.link.isNullOrEmpty()) LinkOpener(info, this)(info.isSelf)
        }
    }

    // MessageActionListener: the binders report a long press as onItemClick and a tap as
    // onItemLongClick.
    override fun onItemClick(view: View, position: Int, messageInfo: MessageInfo) {
        // On the history page a long press shows no menu, while a tap is handled the same on every
        // page.
        if (isHistory) return
        activity?.let { PopupShowTask(this, it, view, messageInfo)() }
    }

    override fun onItemLongClick(view: View, position: Int, messageInfo: MessageInfo) =
        MessageActionRunnable(this, view, position, messageInfo)()

    override fun onContentClick(contentItem: CustomInfo.ContentItem?, linkUrl: String?, action: String?) {
        // contentItem and action are not used, and an empty or null link is ignored.
        if (!linkUrl.isNullOrEmpty()) WebViewActivity.startWithUrl(activity, linkUrl)
    }

    override fun onResend(messageInfo: MessageInfo) {
        // The outcome comes back through messageCallback, whose methods do nothing.
        viewModel.sendMessage(messageInfo, true, messageCallback)
    }

    override fun onAvatarClick(view: View, position: Int, messageInfo: MessageInfo) =
        RoleDetailOpener(messageInfo, this)()

    override fun onRecall(messageInfo: MessageInfo) = viewModel.reportMessageRead(messageInfo)

    override fun onDelete(messageInfo: MessageInfo) {
        viewModel.removeMessage(messageInfo)
    }

    override fun onCopy(messageInfo: MessageInfo) {
        activity?.let { ChatMessageMenuListener(it, messageInfo, this).onCopy() }
    }

    override fun onPreviewImages(rawimageList: MutableList<String>?, position: Int) {
        val activity = activity ?: return
        val intent = Intent(activity, PhotoBrowserActivity::class.java)
        // A null list becomes an empty one, and position is passed on unchecked, so the browser
        // receives the index even when the list is empty.
        intent.putStringArrayListExtra(PhotoBrowserActivity.EXTRA_IMAGES, ArrayList(rawimageList.orEmpty()))
        intent.putExtra(PhotoBrowserActivity.EXTRA_INDEX, position)
        activity.startActivity(intent)
    }

    override fun onUrlClick(url: String?) {
        if (!url.isNullOrEmpty()) WebViewActivity.startWithUrl(activity, url)
    }

    // ConversationListener: the prescription card's buttons.
    override fun onItemAdded(id: String, extFrom: String) = DrugsOrderOpenAction(this, id, extFrom)()

    override fun onItemRemoved(id: String, extFrom: String) = CancelOrderDialogAction(this, id, extFrom)()

    override fun onItemSelected(extFrom: String) = ChatModelCancelAction(this, extFrom)()

    // ChatInputListener: the input bar.
    override fun onSend() = SendTextMessageAction(inputEditText, this)()

    /**
     * The flag is read at tap time, so a change affects only later taps.
     */
    override fun onExpressionClick() = ToggleLayoutCallback(this)(focusLocked)

    /**
     * The voice and mention callbacks are empty, so those controls do nothing on a chat page.
     */
    override fun onVoiceStart() {}

    override fun onVoiceEnd() {}

    override fun onVoiceCancel() {}

    override fun onMentionStart() {}

    override fun onMentionEnd() {}

    override fun onMoreMenuOpen() {}

    override fun onMoreMenuClose() {}

    override fun onMenuTagClick(tag: String) = ChatTagClickAction(tag, this)()

    /**
     * Focusing the field and the audio toggle both run InputKeyboardToggle with true.
     */
    override fun onInputFocus() = InputKeyboardToggle(this)(true)

    override fun onInputClear() {}

    override fun onAudioInputClick() {}

    override fun onAudioToggle() = InputKeyboardToggle(this)(true)

    override fun onMoreItemClick() {}

    /**
     * The call, video and revisit buttons reuse ChatTagClickAction with a fixed tag, so they
     * follow the same path as that tag tapped in the menu through onMenuTagClick.
     */
    override fun onCallClick() = ChatTagClickAction(ChatInputBtnLay.TAG_CALL, this)()

    override fun onVideoClick() = ChatTagClickAction(ChatInputBtnLay.TAG_VIDEO, this)()

    override fun onRevisitClick() = ChatTagClickAction(ChatInputBtnLay.TAG_REVISIT, this)()

    override fun onInquiryAgainAction() {}

    /** Opens or closes the more-buttons panel under the input bar. */
    override fun onPlusButtonClick() {
        val panel = inputPanel ?: return
        // Only VISIBLE counts as open: an INVISIBLE or GONE panel becomes VISIBLE, and a VISIBLE
        // one becomes GONE.
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onSelectImageButtonClick() {
        // Without a menu listener the image button does nothing.
        if (menuClickListener != null) ImagePickerUtils.showPickerDialog(activity, menuClickListener)
    }

    companion object {
        /**
         * Lets callers holding just the controller start the medical-pictures page; it forwards to
         * the instance method with the same checks.
         */
        fun onStartTakeMedical(chatPage: ChatPageController) = chatPage.onStartTakeMedical()
    }
}
