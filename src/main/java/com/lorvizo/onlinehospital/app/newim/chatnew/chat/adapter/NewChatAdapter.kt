/*
 * Renders a chat conversation in a RecyclerView and picks a layout binder for each message from
 * its msgType and whether the local user sent it. getItemViewType turns each message into a view
 * type, builds the binder class registered for that type by reflection, and caches one binder per
 * view type. onCreateViewHolder and both onBindViewHolder overloads then hand their work to that
 * cached binder. Binders reach back through the ChatAdapterSource overrides for the context, the
 * two listeners and the messages. Lists arrive through submitList and are diffed with
 * TaskDiffCallback, and each applied change is passed on to the CurrentListListener.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatCloseLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatDoctorShareCaseLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatIgnoreLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatSimpleTipLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatSummaryLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.ChatVideoCancelLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatAudioLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatBrocadeflagLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatConsultationFormLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatDoctorShareBoardLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatEvaluateLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatFollowUp20Layout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatFollowUp21Layout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatHealthManagerRecommendLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatHealthManagerTextLinkLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatHealthNotificationFilledLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatHealthNotificationLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatHealthReportCommonLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatImageLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatImageTextLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatImageTextMessageLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatOpAndFurtherConsultationLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatOutpatientAppointmentLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatPatientEducationLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatPatientReportLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRXLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRXNoOrderLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRecommendDoctorLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRequestRxLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRequestRxRemindLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatRevokeTipsLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatSeeOrderLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatServicePackLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatTextLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatTipConfirmLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatTipsLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatYouxuanLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.kefu.NewChatKefuLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.kefu.NewChatPrescriptionClinicLayout
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView
import com.lorvizo.onlinehospital.app.newim.listener.ConversationListener
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import java.lang.reflect.InvocationTargetException

/**
 * The avatar parameter only seeds the avatar property declared after the init block, so its
 * redrawing setter does not run for the first value; ctx is what getContext hands to every binder.
 */
class NewChatAdapter constructor(
    avatar: String,
    var mDoctorName: String = "",
    val ctx: Context,
) : ListAdapter<MessageInfo, RecyclerView.ViewHolder>(TaskDiffCallback()),
    ChatAdapterSource {

    override fun getContext(): Context = ctx

    /**
     * Binders get this back from getChatHelper; it stays null until setImClient is called and can
     * be reset to null the same way.
     */
    private var imClient: ConversationListener? = null

    /**
     * Binders get this back from getChatStyle; it stays null until setChatEventHandler is called.
     */
    private var chatEventHandler: MessageActionListener? = null

    /**
     * Assigned only in onAttachedToRecyclerView, so reading it before the adapter is attached
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listView: ChatListView

    /**
     * showLoading redraws item 0 only when this is false; it starts as true.
     */
    private var mLoading = true

    /**
     * Maps a view type (the msgType, plus one for own messages) to the binder class that draws it.
     * Most classes are registered under two adjacent keys, one for each direction, and a few keys
     * such as 20, 22, 52 and 64 stand alone. A view type with no entry falls back to the text
     * binder in getItemViewType.
     */
    private val layoutClassMap = SparseArray<Class<out ChatMessageBinder>>()

    //缓存已创建的消息布局绑定器，首次获取该消息类型时注册
    private val layoutHolderCache = SparseArray<ChatMessageBinder>()

    private var currentListListener: CurrentListListener? = null

    private var messageList: List<MessageInfo> = emptyList()

    private var enabled: Boolean = false

    /**
     * Registration order does not matter, because SparseArray.append falls back to a sorted put
     * when a key is lower than the last one.
     */
    init {
        layoutClassMap.append(46, ChatVideoCancelLayout::class.java)
        layoutClassMap.append(47, ChatVideoCancelLayout::class.java)
        layoutClassMap.append(22, ChatSimpleTipLayout::class.java)
        layoutClassMap.append(200, ChatIgnoreLayout::class.java)
        layoutClassMap.append(201, ChatIgnoreLayout::class.java)
        layoutClassMap.append(20, ChatCloseLayout::class.java)
        // Key 0 also serves as the shared fallback view type, so the text binder registered here
        // draws every unmapped message.
        layoutClassMap.append(0, NewChatTextLayout::class.java)
        layoutClassMap.append(
            1,
            NewChatTextLayout::class.java
        )
        layoutClassMap.append(92, NewChatTextLayout::class.java)
        layoutClassMap.append(93, NewChatTextLayout::class.java)
        layoutClassMap.append(2, NewChatImageLayout::class.java)
        layoutClassMap.append(3, NewChatImageLayout::class.java)
        layoutClassMap.append(4, NewChatAudioLayout::class.java)
        layoutClassMap.append(5, NewChatAudioLayout::class.java)
        layoutClassMap.append(12, NewChatRXLayout::class.java)
        layoutClassMap.append(13, NewChatRXLayout::class.java)
        layoutClassMap.append(
            48,
            NewChatRevokeTipsLayout::class.java
        )
        layoutClassMap.append(
            49,
            NewChatRevokeTipsLayout::class.java
        )
        layoutClassMap.append(100, NewChatTipsLayout::class.java)
        layoutClassMap.append(101, NewChatTipsLayout::class.java)
        layoutClassMap.append(
            202,
            NewChatPatientReportLayout::class.java
        )
        layoutClassMap.append(
            203,
            NewChatPatientReportLayout::class.java
        )
        layoutClassMap.append(24, NewChatSeeOrderLayout::class.java)
        layoutClassMap.append(
            25,
            NewChatSeeOrderLayout::class.java
        )
        layoutClassMap.append(
            14,
            NewChatImageTextLayout::class.java
        )
        layoutClassMap.append(
            15,
            NewChatImageTextLayout::class.java
        )
        layoutClassMap.append(
            58,
            NewChatEvaluateLayout::class.java
        )
        layoutClassMap.append(
            59,
            NewChatEvaluateLayout::class.java
        )
        layoutClassMap.append(
            50,
            NewChatConsultationFormLayout::class.java
        )
        layoutClassMap.append(
            51,
            NewChatConsultationFormLayout::class.java
        )
        layoutClassMap.append(
            52,
            NewChatTipsLayout::class.java
        )
        layoutClassMap.append(
            16,
            NewChatPatientEducationLayout::class.java
        )
        layoutClassMap.append(
            17,
            NewChatPatientEducationLayout::class.java
        )
        layoutClassMap.append(
            54,
            NewChatOutpatientAppointmentLayout::class.java
        )
        layoutClassMap.append(
            55,
            NewChatOutpatientAppointmentLayout::class.java
        )
        layoutClassMap.append(
            56,
            NewChatRequestRxLayout::class.java
        )
        layoutClassMap.append(
            57,
            NewChatRequestRxLayout::class.java
        )
        layoutClassMap.append(
            128,
            NewChatRequestRxRemindLayout::class.java
        )
        layoutClassMap.append(
            129,
            NewChatRequestRxRemindLayout::class.java
        )
        layoutClassMap.append(
            62,
            NewChatRecommendDoctorLayout::class.java
        )
        layoutClassMap.append(
            63,
            NewChatRecommendDoctorLayout::class.java
        )
        layoutClassMap.append(
            64,
            NewChatKefuLayout::class.java
        )
        layoutClassMap.append(
            72,
            NewChatBrocadeflagLayout::class.java
        )
        layoutClassMap.append(
            73,
            NewChatBrocadeflagLayout::class.java
        )
        layoutClassMap.append(
            74,
            NewChatHealthReportCommonLayout::class.java
        )
        layoutClassMap.append(
            75,
            NewChatHealthReportCommonLayout::class.java
        )
        layoutClassMap.append(
            76,
            NewChatRXNoOrderLayout::class.java
        )
        layoutClassMap.append(
            77,
            NewChatRXNoOrderLayout::class.java
        )
        layoutClassMap.append(
            78,
            NewChatYouxuanLayout::class.java
        )
        layoutClassMap.append(
            79,
            NewChatYouxuanLayout::class.java
        )
        layoutClassMap.append(
            80,
            ChatSummaryLayout::class.java
        )
        layoutClassMap.append(
            81,
            ChatSummaryLayout::class.java
        )
        layoutClassMap.append(
            66,
            NewChatFollowUp20Layout::class.java
        )
        layoutClassMap.append(
            67,
            NewChatFollowUp20Layout::class.java
        )
        layoutClassMap.append(
            68,
            NewChatFollowUp21Layout::class.java
        )
        layoutClassMap.append(
            69,
            NewChatFollowUp21Layout::class.java
        )

        layoutClassMap.append(82, ChatDoctorShareCaseLayout::class.java)
        layoutClassMap.append(83, ChatDoctorShareCaseLayout::class.java)
        layoutClassMap.append(84, NewChatDoctorShareBoardLayout::class.java)
        layoutClassMap.append(85, NewChatDoctorShareBoardLayout::class.java)
        layoutClassMap.append(86, NewChatImageTextMessageLayout::class.java)
        layoutClassMap.append(87, NewChatImageTextMessageLayout::class.java)
        layoutClassMap.append(88, NewChatHealthManagerRecommendLayout::class.java)
        layoutClassMap.append(89, NewChatHealthManagerRecommendLayout::class.java)
        layoutClassMap.append(90, NewChatHealthManagerTextLinkLayout::class.java)
        layoutClassMap.append(91, NewChatHealthManagerTextLinkLayout::class.java)
        layoutClassMap.append(96, NewChatOpAndFurtherConsultationLayout::class.java)
        layoutClassMap.append(97, NewChatOpAndFurtherConsultationLayout::class.java)
        layoutClassMap.append(98, NewChatTipConfirmLayout::class.java)
        layoutClassMap.append(99, NewChatTipConfirmLayout::class.java)
        layoutClassMap.append(94, NewChatServicePackLayout::class.java)
        layoutClassMap.append(95, NewChatServicePackLayout::class.java)

        layoutClassMap.append(204, NewChatTipsLayout::class.java)
        layoutClassMap.append(
            205,
            NewChatTipsLayout::class.java
        )
        layoutClassMap.append(206, NewChatHealthNotificationLayout::class.java)
        layoutClassMap.append(207, NewChatHealthNotificationLayout::class.java)
        layoutClassMap.append(208, NewChatPrescriptionClinicLayout::class.java)
        layoutClassMap.append(209, NewChatPrescriptionClinicLayout::class.java)
        layoutClassMap.append(210, NewChatHealthNotificationFilledLayout::class.java)
        layoutClassMap.append(211, NewChatHealthNotificationFilledLayout::class.java)

    }

    /**
     * Every binder gets avatar on each full bind, so a new value redraws all items, not only the
     * visible ones.
     */
    var avatar: String = avatar
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Sets the loading flag and redraws only position 0. It does nothing while the flag is already
     * set.
     */
    fun showLoading() {
        if (mLoading) return
        mLoading = true
        notifyItemChanged(0)
    }

    /**
     * Only one listener is held at a time, and it is called from onCurrentListChanged after each
     * submitted list is applied.
     */
    fun setCurrentListListener(l: CurrentListListener) {
        this.currentListListener = l
    }

    fun setChatEventHandler(chatEventHandler: MessageActionListener?) {
        this.chatEventHandler = chatEventHandler
    }

    override fun getChatStyle(): MessageActionListener? = chatEventHandler

    fun setImClient(imClient: ConversationListener?) {
        this.imClient = imClient
    }

    override fun getChatHelper(): ConversationListener? = imClient

    /**
     * RecyclerView calls getItemViewType before this, so the binder for viewType is already cached
     * whenever its class could be built. When there is none, a plain text holder is inflated. This
     * happens after a failed reflective build.
     * The fallback branch of onBindViewHolder casts to this holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder = layoutHolderCache.get(viewType)?.createViewHolder(parent, viewType)

        if (viewHolder == null) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_text, parent, false)
            viewHolder = NewChatTextLayout.ChatTextHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The view type is computed again from the message rather than read from
        // holder.itemViewType, so this uses the same lookup as getItemViewType and can retry
        // building a binder whose reflection failed earlier.
        val viewType = getItemViewType(position)
        val chatMessageBinder: ChatMessageBinder? = layoutHolderCache[viewType]
        if (chatMessageBinder != null) {
            chatMessageBinder.bindViewHolder(holder, position, avatar)
        } else {
            (holder as NewChatTextLayout.ChatTextHolder).contentView.text =
                "未知消息类型"
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, and the default implementation passes it to the
        // two-argument overload above. A non-empty list holds the status Bundles built by
        // TaskDiffCallback.getChangePayload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewType = getItemViewType(position)
            // With no cached binder the partial update is dropped, and the holder keeps whatever
            // it showed before.
            val chatMessageBinder = layoutHolderCache[viewType] ?: return
            // The binder gets a copy of the payloads, so changes it makes to that list do not
            // reach RecyclerView's own list.
            chatMessageBinder.bindPayloads(holder, position, avatar, payloads.toMutableList<Any?>())
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws ClassCastException if the adapter is attached to a RecyclerView that is
        // not a ChatListView.
        listView = recyclerView as com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView
    }

    /**
     * Example: msgType 2 gives view type 2 for a received message and 3 for an own one, and both
     * map to NewChatImageLayout. msgType 30 gives 30 or 31; neither has an entry, so the result is
     * 0 and the text binder draws it. This method can also rewrite a message's content, so it has
     * side effects as well as computing a type.
     */
    override fun getItemViewType(position: Int): Int {
        val messageInfo = getMessage(position)
        // 自己发送的消息使用 msgType + 1 作为布局类型
        var layoutId = if (messageInfo.isSelf) {
            messageInfo.msgType + 1
        } else {
            messageInfo.msgType
        }
        // Only the first message of each view type builds a binder. Later messages of that type
        // find it cached and return layoutId at once.
        val binder = layoutHolderCache[layoutId]
        if (binder == null) {
            val cls: Class<out ChatMessageBinder>? = layoutClassMap[layoutId]
            if (cls != null) {
                try {
                    // Needs a public no-argument constructor. On any of the caught failures
                    // nothing is cached and the unmapped layoutId is still returned.
                    // onCreateViewHolder then falls back to a text holder, and the next call for
                    // this type tries the build again.
                    val chatMessageBinder = cls.getConstructor().newInstance()
                    // The binder is attached before it is cached, so any binder read from the
                    // cache already has its adapter.
                    chatMessageBinder.attachAdapter(this)
                    layoutHolderCache.append(layoutId, chatMessageBinder)
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            } else {
                if (messageInfo.msgType == -1) {
                    // Writes an upgrade prompt into the message object itself, and the text binder
                    // then shows it as the content. An own message of type -1 becomes view type 0,
                    // which is mapped, so it never reaches this branch and keeps its content.
                    messageInfo.content = "您的版本太低，请升级版本后再查看消息"
                }
                // All unmapped types, including -1 from either side, share view type 0 and are
                // shown by the text binder, which is cached here if it does not exist yet.
                layoutId = 0
                if (layoutHolderCache[0] == null) {
                    layoutHolderCache.append(0, NewChatTextLayout().also { it.attachAdapter(this) })
                }
            }
        }
        return layoutId
    }

    /**
     * 获取消息，注意索引越界
     */
    fun getMessageInfoOrNull(position: Int): MessageInfo? {
        // Returns null only when the list is empty. An out-of-range position on a non-empty list
        // still reaches super.getItem and throws IndexOutOfBoundsException, and this path skips
        // the empty-MessageInfo fallback in getMessage.
        if (itemCount == 0) return null
        return super.getItem(position)
    }

    /**
     * Sends every getItem call through getMessage, so callers never receive a null item.
     */
    override fun getItem(position: Int): MessageInfo = getMessage(position)

    override fun getMessage(position: Int): MessageInfo {
        // A null entry is replaced by a new empty MessageInfo. That object is not stored back, so
        // each call makes a fresh one, and a change to it, such as the content rewrite in
        // getItemViewType, is lost.
        return super.getItem(position) ?: MessageInfo()
    }

    /**
     * Returns a copy. Editing it does not change what is shown until it is passed back through
     * submitList.
     */
    override fun getMessages(): MutableList<MessageInfo> = currentList.toMutableList()

    override fun onCurrentListChanged(
        previousList: MutableList<MessageInfo>,
        currentList: MutableList<MessageInfo>
    ) {
        // Runs after a submitted list has been diffed and applied, so currentList is what the
        // RecyclerView now shows.
        super.onCurrentListChanged(previousList, currentList)
        currentListListener?.onListChanged(previousList, currentList)
    }

    /**
     * Lets the owner react to each applied list change; it is registered with
     * setCurrentListListener.
     */
    interface CurrentListListener {
        fun onListChanged(
            previousList: List<MessageInfo>,
            currentList: List<MessageInfo>
        )
    }
}
