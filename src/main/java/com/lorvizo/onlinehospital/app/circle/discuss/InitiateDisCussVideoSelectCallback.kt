/*
 * Uploads the first picked image under the editor element id given at construction, using an empty
 * path when the item has none; cancelling clears the activity's poster-upload flag.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import com.lorvizo.picture.lib.listener.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia

internal class InitiateDisCussVideoSelectCallback(private val activity: InitiateDisCussActivity,
                                                  private val elementId: String) : OnResultCallback<LocalMedia?> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
        if (result != null && result.isNotEmpty()) {
            val path = result[0]?.realPath ?: ""
            activity.uploadImage(elementId, path)
        }
    }

    override fun onCancel() {
        activity.setPosterUpload(false)
    }
}
