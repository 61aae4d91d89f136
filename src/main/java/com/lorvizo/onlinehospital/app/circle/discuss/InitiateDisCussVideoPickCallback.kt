/*
 * Checks the first picked video against a 500 MB limit before requesting an upload signature for
 * its real path.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import android.view.View
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.picture.lib.listener.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia

internal class InitiateDisCussVideoPickCallback(private val activity: InitiateDisCussActivity) : OnResultCallback<LocalMedia?> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
        if (result.isNullOrEmpty()) return
        // A null item or size counts as 0 bytes and so passes the check.
        val size = (result?.get(0)?.size ?: 0L)
        // Videos are limited to 500 MB
        if (size > 500 * 1024 * 1024) {
            // Above 524,288,000 bytes (500 * 1024 * 1024), a dialog is shown and no signature is
            // fetched.
            DialogUtils2.createTitledDialog(activity, "", "视频文件不得超过500M", "我知道了", "", { onOkClicked(it) }, false, false)
            return
        }
        val path = result?.get(0)!!.realPath
        activity.fetchVideoSignatureFor(path)
    }

    companion object {
        private fun onOkClicked(it: View?) {}
    }

    override fun onCancel() {}
}
