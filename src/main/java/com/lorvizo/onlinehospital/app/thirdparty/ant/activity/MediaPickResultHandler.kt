/*
 * Turns picked media into image messages: each selected item's real path is built into a message
 * and sent through the view model, one send per item, each with a fresh ImageSendCallback.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.newim.util.HistoryMessageConverter
import com.lorvizo.picture.lib.listener.OnResultCallbackListener
import com.lorvizo.picture.lib.entity.LocalMedia

/**
 * 图片选择结果回调
 */
internal class MediaPickResultHandler(
    private val activity: AntChatRoomActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty selection sends nothing.
        if (result.size > 0 && result.size > 0) {
            for (localMedia in result) {
                val localPath: String =
                    localMedia.realPath
                val messageInfo =
                    HistoryMessageConverter.buildImageMessage(localPath)
                activity.mAntChatRoomViewModel.sendMessage(messageInfo, false, ImageSendCallback(activity))
            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {}
}
