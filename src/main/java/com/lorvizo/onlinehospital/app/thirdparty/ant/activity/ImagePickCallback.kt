/*
 * Turns images picked in the gallery into image messages and sends each one through the chat
 * room's view model. Every message gets its own sent-callback, so each success notifies the
 * activity.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia
import java.util.ArrayList

/**
 * 图片选择回调，将选中图片转换为消息后发送
 */
internal class ImagePickCallback(private val activity: AntChatRoomActivity) :
    OnResultCallback<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            if (result.size > 0) {
                for (media in result) {
                    // The media's realPath becomes the image message content.
                    val info = MessageConverter.createImageMessage(media.realPath)
                    val callback = ImageMessageSentCallback(activity)
                    activity.viewModel.sendMessage(info, false, callback)
                }
            }
        }
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {}
}
