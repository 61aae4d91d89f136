/*
 * Displays appeal images from a list of URL strings in a RecyclerView: each bound row loads its
 * URL into the item's image view and routes taps to the click callback given at construction, with
 * the tapped view, URL and position. ListAdapter diffs each newly submitted list on its own using
 * DIFF_CALLBACK.
 */
package com.lorvizo.onlinehospital.app.home.order.appeal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemOrderAppealImageBinding
import com.lorvizo.onlinehospital.utils.request.loadImage
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 申诉图片适配器
 *
 * @param click 点击事件回调
 */
class OrderAppealImageAdapter(
    val click: (view: View, item: String, position: Int) -> Unit,
) : ListAdapter<String, OrderAppealImageAdapter.ViewHolder>(
    DIFF_CALLBACK
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured here for the callback, so it is the index the item had at bind
        // time.
        val item = getItem(position)
        val binding = holder.getBinding()
        loadImage(item, binding.image)
        binding.image.setNoFastClickListener {
            click.invoke(it, item, position)
        }
    }


    /**
     * The private constructor forces creation through create(), which inflates with attachToRoot
     * false because RecyclerView attaches item views itself.
     */
    class ViewHolder private constructor(private val binding: ItemOrderAppealImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
            ): ViewHolder {
                val binding =
                    ItemOrderAppealImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ViewHolder(binding)
            }
        }

        fun getBinding(): ItemOrderAppealImageBinding {
            return binding
        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {

            // Both checks compare the URL strings, so two equal URLs are treated as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }


}
