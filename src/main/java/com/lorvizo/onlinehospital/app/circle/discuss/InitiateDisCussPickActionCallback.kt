/*
 * Forwards picked media, even a null list, to the activity's insertLocalImages; a cancelled pick
 * is ignored.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import com.lorvizo.picture.lib.listener.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia

internal class InitiateDisCussPickActionCallback(private val activity: InitiateDisCussActivity) : OnResultCallback<LocalMedia?> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
        activity.insertLocalImages(result)
    }

    override fun onCancel() {}
}
