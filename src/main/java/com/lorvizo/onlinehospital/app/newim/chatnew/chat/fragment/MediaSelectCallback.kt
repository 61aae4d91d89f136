/*
 * Turns media picked in the picker into chat messages. Each item's real path becomes a media
 * message, sent through the fragment's view model with the fragment's message callback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia

class MediaSelectCallback(val chatFragment: ChatFragment) : OnResultCallback<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            for (localMedia in result) {
                val messageInfo: MessageInfo =
                    MessageConverter.createMediaMessage(localMedia.realPath)
                // Each item is sent in turn, in list order. If the view model is null, the whole
                // selection is dropped silently.
                chatFragment.viewModel?.sendMessage(
                    messageInfo,
                    false,
                    chatFragment.messageCallback
                )
            }
        }
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {}
}
