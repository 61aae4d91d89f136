/*
 * Callable that shows the message popup menu for a chat item. It registers the controller's
 * receiver for the intent_finish_popup broadcast, stores the MessagePopupMenu instance on the
 * controller and gives it a ChatMessageMenuListener. It then shows the menu with a bit mask built
 * from the message.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu

class PopupShowTask(
    private val controller: ChatPageController,
    private val activity: FragmentActivity,
    private val view: View,
    private val info: MessageInfo
) : () -> Unit {
    override fun invoke() {
        showPopup()
    }

    fun showPopup() {
        activity.let {
            val activity = controller.activity
            if (activity != null) {
                // Registration is skipped when the controller has no activity.
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    controller.receiver, IntentFilter("intent_finish_popup"))
            }
        }
        val instance = MessagePopupMenu.getInstance(activity, view)
        controller.popup = instance
        controller.popup.setListener(ChatMessageMenuListener(
            activity, info, controller))

        // Bit 4 is set only for type 0, and bit 8 for type 0 or 2 when msgTime, compared in
        // seconds, is under 60 seconds old; e.g. type 0 sent 30 s ago gives 12, and type 2 sent 90
        // s ago gives 0.
        var tag = 0
        if (info.msgType == 0 || info.msgType == 2) {
            if (info.msgType != 2) {
                tag = tag or 4
            }
            val curTime = System.currentTimeMillis() / 1000.toLong()
            if (curTime - info.msgTime < 60) {
                tag = tag or 8
            }
        }
        controller.popup
            .showMenu(view, tag, info.isSelf)
    }
}
