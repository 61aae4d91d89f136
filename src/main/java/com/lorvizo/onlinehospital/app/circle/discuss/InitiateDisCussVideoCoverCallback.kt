package com.lorvizo.onlinehospital.app.circle.discuss

import android.text.TextUtils
import com.lorvizo.onlinehospital.utils.EncodeUtils
import kotlin.jvm.internal.Ref

/**
 * The cover path sits in a Ref so the later script callback reads the value set here.
 */
internal class InitiateDisCussVideoCoverCallback(private val cover: Ref.ObjectRef<String?>,
                                                 private val activity: InitiateDisCussActivity,
                                                 private val videoPath: String,
                                                 private val name: String) : ImagePathCallback {
    override fun onImagePath(path: String?) {
        cover.element = path
        // A null or empty path means no cover was saved, so nothing is inserted and no upload
        // starts.
        if (!TextUtils.isEmpty(cover.element)) {
            // Inserts the cover into the editor, then starts the video upload
            val javascript: String = "javascript:insertLocalVideo(\"${EncodeUtils.encode("file://${cover.element}")}\")"
            activity.binding.wvDiscuss.evaluateJavascript(javascript) { updateVideoCover(activity, videoPath, name, cover, it) }
        }
    }

    companion object {
        private fun updateVideoCover(activity: InitiateDisCussActivity,
                                     videoPath: String,
                                     name: String,
                                     cover: Ref.ObjectRef<String?>,
                                     it: String) {
            // The script's result serves as the video element id. Both flags are set before the
            // upload starts.
            activity.setVideoElementId(it)
            activity.setVideoUploading(true)
            activity.startVideoUploadFor(it, videoPath, name, cover.element)
        }
    }
}
