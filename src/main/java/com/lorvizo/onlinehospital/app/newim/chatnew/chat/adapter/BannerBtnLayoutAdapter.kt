/*
 * Shows a list of more-buttons as swipeable banner pages of 8 buttons each, where each banner item
 * is only a 1-based page number. The page count is fixed when the adapter is built: 1..ceil(size /
 * 8), so 17 buttons give pages 1, 2 and 3, and an empty list gives no pages. Each page holder gets
 * its own MoreButtonAdapter when it is created. On bind, that adapter is handed the slice of the
 * list for its page. Button clicks go straight through to the click lambda.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.databinding.AdapterBannerBtnItemBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages of more-buttons, 8 buttons per page.
 */
class BannerBtnLayoutAdapter(
    var list: List<MoreButtonData>,
    val click: (View, MoreButtonData, Int) -> Unit
) : BannerAdapter<Int, BannerBtnLayoutAdapter.ViewHolder>(
    (1..(list.size / 8 + if (list.size % 8 == 0) 0 else 1)).toList()
) {

    /**
     * Holds the adapter from the most recently created holder. Each new holder overwrites it, and
     * binding reads the holder's own adapter instead.
     */
    private lateinit var mMoreButtonAdapter: MoreButtonAdapter

    class ViewHolder private constructor(
        val binding: AdapterBannerBtnItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder =
                ViewHolder(
                    AdapterBannerBtnItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    )
                )
        }
    }

    override fun onBindView(holder: ViewHolder, data: Int, position: Int, size: Int) {
        bindPage(holder, data, position, size)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createBannerHolder(parent, viewType)

    fun createBannerHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The lambda passes the view, the button data and the position on to click unchanged.
        mMoreButtonAdapter = MoreButtonAdapter { v, moreButtonData, position ->
            click(v, moreButtonData, position)
        }
        return ViewHolder.create(parent).also { it.binding.recyclerViewMore.adapter = mMoreButtonAdapter }
    }

    fun bindPage(holder: ViewHolder, page: Int, position: Int, pageSize: Int) {
        // This local shadows the field, so each page fills its own inner RecyclerView and not the
        // last one created.
        val mMoreButtonAdapter = holder.binding.recyclerViewMore.adapter as MoreButtonAdapter
        // A full page takes 8 items. The last partial page stops at list.size: with 19 buttons,
        // page 2 is subList(8, 16) and page 3 is subList(16, 19).
        if (list.size >= page * 8) {
            mMoreButtonAdapter.submitList(list.subList((page - 1) * 8, page * 8))
        } else {
            mMoreButtonAdapter.submitList(list.subList((page - 1) * 8, list.size))
        }
    }
}
