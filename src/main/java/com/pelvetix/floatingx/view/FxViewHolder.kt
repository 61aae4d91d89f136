package com.pelvetix.floatingx.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes

/**
 * The floating window's content, for filling its views by id; an id the content lacks is skipped.
 */
class FxViewHolder(val itemView: View) {

    fun <T : View> getView(@IdRes id: Int): T? = itemView.findViewById(id)

    fun setText(@IdRes id: Int, text: CharSequence?) = apply { getView<TextView>(id)?.text = text }

    fun setImageDrawable(@IdRes id: Int, drawable: Drawable?) = apply { getView<ImageView>(id)?.setImageDrawable(drawable) }
}
