/*
 * A Glide target that puts a loaded drawable into an ImageView and empties the view on failure or
 * when the request is cleared.
 */
package com.eldarex.link

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

open class DrawableImageTarget(view: ImageView) : CustomViewTarget<ImageView, Drawable>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Ignores the error drawable, so a failed load leaves the view blank.
        view?.setImageDrawable(null)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        view?.setImageDrawable(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view?.setImageDrawable(null)
    }
}
