/*
 * After permission is granted, takes one frame from the video and saves it through ImageSaver
 * under a name built from the current time in milliseconds. The saved result goes to
 * InitiateDisCussVideoCoverCallback, which starts the upload.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.ImageSaver
import kotlin.jvm.internal.Ref

internal class InitiateDisCussVideoGrantHandler(private val videoPath: String,
                                                private val activity: InitiateDisCussActivity,
                                                private val name: String) : PermissionCallback() {
    override fun onGranted() {
        val cover: Ref.ObjectRef<String?> = Ref.ObjectRef()
        cover.element = ""
        // runCatching discards any exception from reading the video or saving the frame, so such a
        // failure means no cover and no upload.
        runCatching {
            // A frame of the video is saved and used as its cover
            val media = MediaMetadataRetriever()
            val coverBitmap: Bitmap? = try {
                media.setDataSource(videoPath)
                media.frameAtTime
            } finally {
                media.release()
            }
            InitiateDisCussVideoCoverCallback(cover, activity, videoPath, name)
                .onImagePath(ImageSaver.saveImage(activity, coverBitmap, System.currentTimeMillis().toString()))
        }
    }
}
