/*
 * Invoking this object opens the image picker for the discussion editor, with the camera offered,
 * at most nine items, GIFs allowed and Glide loading the thumbnails.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.picture.lib.basic.PictureSelector

internal class InitiateDisCussPickAction(private val activity: InitiateDisCussActivity) : () -> Unit {
    override operator fun invoke() {
        openImagePicker()
    }

    /**
     * Picked items go to InitiateDisCussPickActionCallback, which hands them to the activity's
     * insertLocalImages.
     */
    private fun openImagePicker() {
        PictureSelector.create(activity)
                .selectionMode(1)
                .isCamera(true)
                .maxSelectNum(9)
                .isGif(true)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(InitiateDisCussPickActionCallback(activity))
    }
}
