/*
 * Attached popup that lists strings, highlights the one equal to selectStr, and reports the tapped
 * string through callback before dismissing itself. onCreate gives the layout's RecyclerView a
 * ListAdapter, sets the highlighted index from where selectStr sits in datas, then submits the
 * list. The adapter colours each row by comparing its position with selectIndex and hides the
 * divider on the last row.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemPopBinding
import com.lorvizo.onlinehospital.utils.request.ColorPalette

class ListAttachPopWin(
    context: Context,
    private val datas: List<String>,
    private val selectStr: String,
    private val callback: (String) -> Unit,
) : AttachPopupView(context) {
    /**
     * Lazy, so findViewById runs on first use inside onCreate rather than at construction.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(com.selrero.perfectdoctor.R.id.recycler_view)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_win_my_inquiry_type

    override fun onCreate() {
        super.onCreate()
        val itemTypeAdapter = ItemTypeAdapter(
            click = { _, inquiryType, _ ->
                callback(inquiryType)
                dismiss()
            }
        )
        recyclerView.adapter = itemTypeAdapter
        // indexOf returns the first match, or -1 when selectStr is absent; with datas ["A", "B",
        // "C"] and selectStr "B" this is 1, so row 1 gets the primary colour.
        itemTypeAdapter.selectIndex = datas.indexOf(selectStr)
        itemTypeAdapter.submitList(datas)
    }

    class ItemTypeAdapter(
        val click: (View, String, Int) -> Unit,
    ) : ListAdapter<String, ItemTypeAdapter.ViewHolder>(diffCallback) {

        /**
         * A value of -1 means no row is highlighted. The setter rebinds only the old and new rows,
         * so moving from 2 to 0 notifies rows 2 and 0.
         */
        var selectIndex = -1
            set(value) {
                val lastSelectIndex = field
                field = value
                notifyItemChanged(lastSelectIndex)
                notifyItemChanged(field)
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = getItem(position)
            holder.binding.tvTitle.setTextColor(if (selectIndex == position) {
                ColorPalette.PrimaryBlue
            }else{
                ColorPalette.TextSecondary
            })
            holder.binding.tvTitle.text = data
            // The listener captures the string and position of this bind.
            holder.binding.root.setOnClickListener { click(it, data, position) }
            // The last item hides its divider but keeps the space
            holder.binding.viewDivider.isInvisible = position == itemCount - 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

        class ViewHolder private constructor(val binding: ItemPopBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = ItemPopBinding.inflate(layoutInflater, parent, false)
                    return ViewHolder(binding)
                }
            }
        }

        companion object {
            /**
             * Both checks compare strings by equality, so an equal string at a new index counts as
             * the same item.
             */
            val diffCallback = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
                override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            }
        }
    }
}
