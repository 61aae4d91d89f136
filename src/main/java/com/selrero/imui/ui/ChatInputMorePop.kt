/*
 * Shows an XPopup attach popup that inflates pop_chat_input_more and appends the caller's views to
 * its layout_more container when it is created. When the popup is destroyed it empties that same
 * list, and the list belongs to the caller.
 */
package com.selrero.imui.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.selrero.imui.R

class ChatInputMorePop(context: Context, private val views:MutableList<View>):
    AttachPopupView(context) {

    constructor(context: Context):this(context, ArrayList())

    override fun getImplLayoutId(): Int {
        return R.layout.pop_chat_input_more
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG,"onCreate")
        initView()
    }

    private fun initView(){
        val moreLayout = findViewById<LinearLayout>(R.id.layout_more)
        // Each view must not already have a parent, since ViewGroup.addView throws in that case.
        for (view in views){
            moreLayout.addView(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG,"onDestroy")
        // After this the caller's list is empty, so the views will not be added again if the popup
        // is recreated.
        views.clear()
    }

    companion object{
        const val TAG = "vTag ChatInputMorePop"
    }

}
