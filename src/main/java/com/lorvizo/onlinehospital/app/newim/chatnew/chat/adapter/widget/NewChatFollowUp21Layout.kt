/*
 * Binds follow-up task messages in the chat list: viewType 68 inflates one layout and every other
 * type the self layout, both into the same holder, which gets its own MissionAdapter. On bind,
 * task titles may first be split from combined "title:subtitle" strings. The tasks are then
 * grouped so those sharing a title sit together, and the result is submitted to the holder's
 * adapter. The same bind fills the time and title texts, wires the title click, and sets a
 * coloured status label, hiding the task list for status "5".
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.MissionAdapter
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class NewChatFollowUp21Layout : ChatMessageBinder() {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only viewType 68 selects the non-self layout; any other value falls through to the self
        // layout.
        val holder = if (viewType == 68) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.new_chat_adapter_follow_up_21,
                parent,
                false
            )
            ChatPatientCaseHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.new_chat_adapter_follow_up_21_self,
                parent,
                false
            )
            ChatPatientCaseHolder(view)
        }
        // The adapter is attached once per holder, so each later bind only swaps its list through
        // submitList.
        holder.recyclerView.adapter = MissionAdapter()
        return holder
    }

    /**
     * Groups tasks by title, keeping the order in which titles first appear.
     * Only the first task of each group keeps its title.
     */
    private fun groupTasks(tasks: List<CustomInfo.TaskList>): List<CustomInfo.TaskList> {
        // Example: tasks A (title X), B (title Y) and C (title X) come back as A, then a copy of C
        // with an empty title, then B. Tasks whose title is null are dropped from the result.
        val titles = mutableListOf<String>()
        val groupMap = mutableMapOf<String, MutableList<CustomInfo.TaskList>>()
        val groupList = mutableListOf<CustomInfo.TaskList>()
        for (model in tasks) {
            // Strips the "title:" prefix from the subtitle on the input object itself. For
            // example, title Diet with subtitle "Diet:Less salt" gives "Less salt"; a null
            // subtitle stays null.
            model.sub_title = model.sub_title?.replace("${model.title}:", "")
            model.title?.let {
                val tempList = groupMap[it]
                if (tempList == null) {
                    groupMap[it] = mutableListOf(model)
                    titles.add(it)
                } else {
                    // A copy carries the cleared title, so the message keeps its titles for the
                    // next bind.
                    tempList.add(CustomInfo.TaskList().also { task ->
                        task.id = model.id
                        task.title = ""
                        task.sub_title = model.sub_title
                        task.status = model.status
                        task.time = model.time
                    })
                }
            }
        }
        // Walking titles rather than the map keeps the groups in first-appearance order.
        for (title in titles) {
            groupMap[title]?.let { groupList.addAll(it) }
        }
        return groupList
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatPatientCaseHolder
        val customInfo = msg.customInfo
        // Stays empty when customInfo or its task_list is null, so the submitted list clears any
        // tasks left from the holder's previous message.
        var adapterTasks: List<CustomInfo.TaskList> = mutableListOf()
        customInfo?.task_list?.let { taskList ->
            val dealTasks = taskList
            // Only messages without a task_id carry combined titles. The title is cut at its first
            // colon, so "Diet:Less salt:daily" becomes title Diet and subtitle "Less salt:daily",
            // and titles with no colon are left alone. The change is written into the message's
            // own tasks, so a rebind finds no colon left in the title.
            if (msg.customInfo?.task_id.isNullOrBlank()) {
                for (model in dealTasks) {
                    val titles = model.title?.split(":", limit = 2)
                    if (titles != null && titles.size >= 2) {
                        model.title = titles[0]
                        model.sub_title = titles[1]
                    }
                }
            }
            adapterTasks = groupTasks(dealTasks)
        }
        holder.tipsTv.text = msg.customInfo?.task_time ?: ""
        (holder.recyclerView.adapter as? MissionAdapter)?.submitList(adapterTasks)
        val context = holder.itemView.rootView.context
        holder.seeTv.text = msg.customInfo?.task_title ?: ""
        val callback = chatAdapter.getChatStyle()
        // The title text's click is forwarded to the chat style's onItemLongClick with this row's
        // position and message; with no chat style the click does nothing.
        holder.seeTv.setNoFastClickListener {
            callback?.onItemLongClick(it, position, msg)
        }
        // Status "5" hides the task list; every other status shows it.
        holder.recyclerView.visibility = if (msg.customInfo!!.status == "5") View.GONE else View.VISIBLE
        val status = msg.customInfo!!.status
        var statusText = ""
        // Only statuses "1", "3" and "5" set a colour and a label. Any other value leaves the
        // label empty and keeps the colour from the holder's previous bind.
        when (status) {
            "1" -> {
                holder.statusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_1e6fff
                    )
                )
                statusText = "进行中"
            }
            "3" -> {
                holder.statusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_01B488
                    )
                )
                statusText = "已完成"
            }
            "5" -> {
                holder.statusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_acacac
                    )
                )
                statusText = "已中止"
            }
        }
        holder.statusTv.text = statusText
        return false
    }

    /**
     * Looks up the four views once, when the holder is created.
     */
    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var seeTv: TextView =
            itemView.findViewById(R.id.see_tv)
        var statusTv: TextView = itemView.findViewById(R.id.dtv_status)
        var recyclerView: RecyclerView = itemView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view)
        var tipsTv: TextView = itemView.findViewById(R.id.tips_tv)
    }
}
