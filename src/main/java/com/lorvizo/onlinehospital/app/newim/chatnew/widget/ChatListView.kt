/*
 * A vertical RecyclerView for chat lists that configures itself through init in every constructor
 * and adds helpers that jump or smooth-scroll to the first or last adapter item. Item animations
 * start off, because init clears the animator.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 聊天列表
 */
class ChatListView : RecyclerView {
    companion object {
        const val ITEM_TYPE_0 = 0
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6
        const val ITEM_TYPE_7 = 7
        const val ITEM_TYPE_8 = 8
    }

    /**
     * Sets the view cache to 0 and declares a fixed size, so adapter changes do not re-measure the
     * list itself. It then installs a vertical LinearLayoutManager and finally clears the
     * animator.
     */
    private fun init() {
        suppressLayout(false)
        setItemViewCacheSize(0)
        setHasFixedSize(true)
        setFocusableInTouchMode(false)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        layoutManager = linearLayoutManager
        disableItemAnimator()
    }

    /**
     * The animator is null after init, so this call does nothing until an animator is set. Any
     * animator that is set must be a SimpleItemAnimator for the cast.
     */
    fun enableChangeAnimations() {
        (this.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = true
    }

    fun disableItemAnimator() {
        this.itemAnimator = null
    }


    /**
     * Guards against an empty adapter: with 10 items it jumps to position 9, and with 0 items or
     * no adapter nothing happens.
     */
    fun scrollToBottom() {
        adapter?.apply {
            if (itemCount - 1 >= 0) {
                scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * Uses the same guard as scrollToBottom but animates the scroll.
     */
    fun smoothScrollToBottom() {
        adapter?.apply {
            if (itemCount - 1 >= 0) {
                smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    fun scrollToTop() {
        adapter?.apply {
            scrollToPosition(0)
        }
    }

    fun reset() {

    }

    /**
     * Each constructor runs init, so the view is configured the same way whether it is built in
     * code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }
}
