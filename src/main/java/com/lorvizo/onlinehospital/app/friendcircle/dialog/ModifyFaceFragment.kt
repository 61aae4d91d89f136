/*
 * Extends the face panel and relabels the base class's private sendButton by reflection after the
 * base view is built. It also makes onPanelHidden do nothing.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selrero.emojifaceview.face.FaceFragment

class ModifyFaceFragment : FaceFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Any failure is swallowed: a missing field, a different type or a null value all leave
        // the view as built, with its original label.
        kotlin.runCatching {
            // 把FaceFragment里面按钮的文字改成完成
            val faceFragmentClazz = FaceFragment::class.java
            // The lookup uses FaceFragment's class because getDeclaredField does not search
            // superclasses.
            val sendButton = faceFragmentClazz.getDeclaredField("sendButton")
            sendButton.isAccessible = true
            (sendButton.get(this) as Button).setText("完成")
        }
        return view
    }

    override fun onPanelHidden() {

    }
}
