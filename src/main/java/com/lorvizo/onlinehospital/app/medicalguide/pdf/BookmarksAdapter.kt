/*
 * Shows PDF bookmarks in a RecyclerView, one row per bookmark with its title, its page number and
 * a left indent set by its nesting level. setItems replaces the list and rebinds every row. One
 * shared click listener reads the row's Bookmark from the view tag and passes it to whatever
 * listener setListener last stored.
 */
package com.lorvizo.onlinehospital.app.medicalguide.pdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.Bookmark
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils

/**
 * 书签 适配器
 *
 */

class BookmarksAdapter(var context: Context) : RecyclerView.Adapter<BookmarksAdapter.ViewHolder>() {
    private var listener: OnBookmarkClickListener? = null
    private var mItems: List<Bookmark>? = null
    /**
     * Clicks on views without a Bookmark tag are ignored, and a click does nothing while no
     * listener is set.
     */
    private var mOnClickListener = View.OnClickListener {
        if (it.tag is Bookmark) {
            listener?.onBookmarkClick(it.tag as Bookmark)
        }
    }

    //每级缩进的尺寸
    private val indentPx: Int

    init {
        // Converts 16dp to pixels once, using the density of the constructor's context.
        indentPx = DensityUtils.dip2px(context, 16f)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.name_tv)
        val pageIndexView: TextView = itemView.findViewById(R.id.page_index)
    }

    interface OnBookmarkClickListener {
        fun onBookmarkClick(bookmark: Bookmark)
    }

    fun setListener(listener: OnBookmarkClickListener?) {
        this.listener = listener
    }

    /**
     * The list is stored by reference, not copied.
     */
    fun setItems(datas: List<Bookmark>) {
        this.mItems = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_pdf_book_marks_item, parent, false)
        );
    }

    override fun getItemCount(): Int {
        // Reports zero rows until setItems has been called.
        return mItems?.let {
            it.size
        } ?: 0

    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        mItems?.let {
            // The title shows blank when null. The page number is pageIdx + 1, so index 0 reads
            // "1". The indent is childLevel × 16dp, so level 2 is padded 32dp and the other sides
            // are set to 0.
            val bookmark = it.get(i)

            holder.nameView.text = bookmark.title ?: ""
            // Page is 0 based.
            holder.pageIndexView.text = (bookmark.pageIdx + 1L).toString()

            // Modify item indentation according to the item nesting level
            holder.nameView.setPadding(bookmark.childLevel * indentPx, 0, 0, 0);

            // The tag and listener are set on every bind because a recycled holder may now show a
            // different bookmark.
            holder.itemView.tag = bookmark;
            holder.itemView.setOnClickListener(mOnClickListener);
        }
    }
}
