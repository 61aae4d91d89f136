/*
 * Binds chat message rows in a RecyclerView, leaving message-type-specific content to subclasses.
 * The adapter supplied through attachAdapter supplies the message at each position, the click
 * listener and the context for image loading. bindViewHolder works through fixed sections in
 * order: timestamp, the subclass hook, click handlers, avatar, sender label, then status and
 * progress indicators. bindPayloads reapplies only the status and progress part for partial
 * updates. Each section runs in its own try block, so an exception in one is printed and the later
 * sections still run.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger
import java.util.Date

/**
 * Subclasses create the holders, which must be BaseChatHolder instances, and bind the per-type
 * content through bindSpecialContent.
 */
abstract class ChatMessageBinder {
    /**
     * Must be set by attachAdapter before any bind call; reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    protected lateinit var chatAdapter: ChatAdapterSource

    fun attachAdapter(adapter: ChatAdapterSource) {
        this.chatAdapter = adapter
    }

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * The avatar argument is read only for senders whose id contains "_2"; every other avatar
     * comes from the message or the login data.
     */
    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, avatar: String?) {
        // With no message at this position, the holder is left exactly as it was.
        val messageInfo = chatAdapter.getMessage(position) ?: return
        // This cast sits outside every try block, so a holder of another type throws out of the
        // bind.
        val viewHolder: BaseChatHolder = holder as BaseChatHolder


        try {
            if (viewHolder.chatTime != null) {
                // The timestamp is moved to one side only when the holder has an avatar view;
                // otherwise its layout params stay as they are.
                if (viewHolder.userIcon != null) {
                    if (messageInfo.isSelf) {
                        val linearLayoutParams =
                            viewHolder.chatTime?.getLayoutParams() as LinearLayout.LayoutParams
                        // 5 is Gravity.RIGHT and 3 is Gravity.LEFT, so the time lines up with the
                        // sender's side, 58dp in from that edge.
                        linearLayoutParams.gravity = 5
                        linearLayoutParams.rightMargin =
                            CommonUtils.dp2px(MSApplication.mContext, 58.0f)
                        viewHolder.chatTime?.setLayoutParams(linearLayoutParams)
                    } else {
                        val linearLayoutParams =
                            viewHolder.chatTime?.getLayoutParams() as LinearLayout.LayoutParams
                        linearLayoutParams.gravity = 3
                        linearLayoutParams.leftMargin =
                            CommonUtils.dp2px(MSApplication.mContext, 58.0f)
                        viewHolder.chatTime?.setLayoutParams(linearLayoutParams)
                    }
                }
                // Position 0 always shows the time. A later position shows it only when the
                // previous message exists; otherwise visibility and text stay as they were.
                if (position >= 1) {
                    val value = chatAdapter.getMessage(position - 1)
                    if (value != null) {
                        viewHolder.chatTime?.setVisibility(View.VISIBLE)
                        // msgTime is read as seconds and scaled to the milliseconds Date expects,
                        // e.g. 1700000000 becomes 1700000000000.
                        viewHolder.chatTime?.setText(
                            TimeUtil.formatFullDateTime(
                                Date(
                                    messageInfo.msgTime * 1000L
                                )
                            )
                        )
                    }
                } else {
                    viewHolder.chatTime?.setVisibility(View.VISIBLE)
                    viewHolder.chatTime?.setText(
                        TimeUtil.formatFullDateTime(
                            Date(messageInfo.msgTime * 1000L)
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // A true result ends the bind here, skipping the listeners, avatar, sender label and
        // status views.
        if (bindSpecialContent(viewHolder, messageInfo, position)) {
            return
        }
        try {
            // When no listener is returned, no handlers are set here and none are cleared.
            val listener: MessageActionListener? = chatAdapter.getChatStyle()
            if (listener != null) {
                // A long press calls onItemClick and returns true to consume the event, while a
                // plain click calls onItemLongClick.
                viewHolder.contentGroup?.setOnLongClickListener(View.OnLongClickListener {
                    listener.onItemClick(
                        it,
                        position,
                        messageInfo
                    )
                    true
                })
                viewHolder.contentGroup?.setOnClickListener {
                    listener.onItemLongClick(
                        it,
                        position,
                        messageInfo
                    )
                }
                viewHolder.userIcon?.setOnClickListener(View.OnClickListener {
                    listener.onAvatarClick(
                        it,
                        position,
                        messageInfo
                    )
                })
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val formUserId = messageInfo.fromUser


            // The branches are checked in order and the first match loads the avatar. A self
            // message with no avatar view falls through to the later sender-id checks.
            if ((messageInfo.isSelf) && (viewHolder.userIcon) != null) {
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(), ImageOptionPresets.doctorHeadOptions().url(
                        if (UserPrefs.getInstance(MSApplication.mContext)
                                .getRole() == "4"
                        ) messageInfo.doctorAvatar else LoginInfoHolder.getLoginInfo().avatar
                    )
                        .circle(true)
                        .target(viewHolder.userIcon).build()
                )
            } else if (formUserId != null && formUserId.contains("_2")) {
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.userHeadOptions().url(avatar).circle(true)
                        .target(viewHolder.userIcon).build()
                )
            } else if (formUserId != null && formUserId.contains("_1") && !messageInfo.isGroup && !messageInfo.isSelf) {//医生
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.doctorHeadOptions()
                        .url(messageInfo.doctorAvatar)
                        .circle(true)
                        .target(viewHolder.userIcon)
                        .build()
                )
            } else if (messageInfo.fromUser == "10000_0") {
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.defaultHeadOptions()
                        .url("https://cdn.example/sapp/images/default_photo.png")
                        .circle(true)
                        .target(viewHolder.userIcon).build()
                )

            } else if (messageInfo.roleId == "7") {//健康管理师
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.doctorHeadOptions()
                        .url(messageInfo.doctorAvatar)
                        .circle(true)
                        .target(viewHolder.userIcon)
                        .build()
                )
            } else {
                // Falls back to the group member list, keyed by the sender id with "_1" removed
                // ("123_1" becomes "123"). An empty URL is used when nothing is found.
                val doctorAvatar: String? = messageInfo.doctorAvatar
                val finalDoctorAvatar =
                    if (!doctorAvatar.isNullOrEmpty()) doctorAvatar else MessageInfo.Companion.getGroupMembersInfo()
                        ?.teamMember?.get(
                            messageInfo.fromUser?.replace("_1", "")
                        )?.doctorAvatar ?: ""

                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.doctorHeadOptions()
                        .url(finalDoctorAvatar)
                        .circle(true)
                        .target(viewHolder.userIcon)
                        .build()
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            val doctorName = messageInfo.doctorName
            val doctorRole = messageInfo.roleId
            // The label is shown only for other people's group messages that carry both a name and
            // a role.
            if (!messageInfo.isSelf && !doctorName.isNullOrEmpty() && !doctorRole.isNullOrEmpty() && messageInfo.isGroup) {
                Logger.d("-----用户名字---" + messageInfo.doctorName + "----" + messageInfo.roleId + "---" + messageInfo.doctorTitle + "-----formUserId---" + messageInfo.fromUser)
                viewHolder.userName?.setVisibility(View.VISIBLE)
                var userTitle = ""
                // Roles 2 to 5 show name and title, and 6 and 7 show fixed labels. Any other role
                // hides the view, but the empty text is still set below.
                when (doctorRole) {
                    "2", "3", "4", "5" ->
                        userTitle = messageInfo.doctorName + " " + messageInfo.doctorTitle
                    "6" -> userTitle = "医生助理"
                    "7" -> userTitle = "健康管理师"
                    else -> viewHolder.userName?.setVisibility(View.GONE)
                }
                viewHolder.userName?.setText(userTitle)
            } else {
                viewHolder.userName?.setVisibility(View.GONE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // Status 2002 or 2004 shows the status view. Status 2001 or 2005 shows the progress
            // view. Every other value hides both.
            if (messageInfo.status == 2002 || messageInfo.status == 2004) {
                viewHolder.status?.setVisibility(View.VISIBLE)
            } else {
                viewHolder.status?.setVisibility(View.GONE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            if (messageInfo.status == 2001 || messageInfo.status == 2005) {
                viewHolder.progress?.setVisibility(View.VISIBLE)
            } else {
                viewHolder.progress?.setVisibility(View.GONE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a partial update. Only the first payload is read, and it must be a Bundle; an empty
     * list or another type throws before any try block. Only the "status" key is acted on, and
     * other keys are ignored.
     */
    fun bindPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        avatar: String?,
        payloads: MutableList<Any?>
    ) {
        val viewHolder: BaseChatHolder = holder as BaseChatHolder
        val bundle = payloads[0] as Bundle
        var key: String
        val keyIterator: Iterator<*> = bundle.keySet().iterator()

        while (keyIterator.hasNext()) {
            key = keyIterator.next() as String
            if ("status" == key) {
                val status = bundle.getInt(key)
                try {
                    if (status == 2001 || status == 2005) {
                        viewHolder.progress?.setVisibility(View.VISIBLE)
                    } else {
                        viewHolder.progress?.setVisibility(View.GONE)
                    }
                    // As in the full bind, 2002 and 2004 show the status view.
                    viewHolder.status
                        ?.setVisibility(if (status == 2002 || status == 2004) View.VISIBLE else View.GONE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Binds the content specific to one message type. Returning true tells bindViewHolder that
     * this row needs none of the shared listener, avatar, label or status binding.
     */
    abstract fun bindSpecialContent(
        holder: RecyclerView.ViewHolder,
        info: MessageInfo,
        position: Int
    ): Boolean
}
