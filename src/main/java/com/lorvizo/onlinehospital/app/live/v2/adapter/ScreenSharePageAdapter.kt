/*
 * Pages through a list of image URLs in a ViewPager, with one zoomable PhotoView per page loaded
 * by Glide. Callers replace currentList and then call notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, every page is then rebuilt. Taps and matrix changes on
 * any page go to the constructor callbacks, and setPrimaryItem keeps the page now in focus in
 * currentPhoto.
 */
package com.lorvizo.onlinehospital.app.live.v2.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.photoview.PhotoView

class ScreenSharePageAdapter(
    /**
     * 单击的回调
     */
    private val click: (View, Float, Float) -> Unit,
    /**
     * 图片缩放的回调
     */
    private val scaleCall: () -> Unit
) : PagerAdapter() {
    /**
     * 获取当前集合中所有数据
     */
    var currentList: List<String> = ArrayList()

    override fun getCount(): Int {
        return currentList.size
    }

    /**
     * The PhotoView itself is the page key, which matches the identity check in isViewFromObject
     * and the cast in destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        Glide.with(container.context)
            .load(currentList[position])
            .placeholder(R.drawable.ic_image_error)
            .error(R.drawable.ic_image_error)
            .into(photoView)
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置缩放及单击事件
        photoView.setOnMatrixChangeListener{
            scaleCall.invoke()
        }
        // Tap coordinates are passed to click unchanged.
        photoView.setOnViewTapListener { view, x, y ->
            click.invoke(view, x, y)
        }
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as View))
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Every existing page is reported as gone, so a data change discards and reinstantiates all
     * pages instead of reusing them.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Stays null until ViewPager first calls setPrimaryItem.
     */
    var currentPhoto : PhotoView?= null
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast relies on instantiateItem always returning a PhotoView.
        currentPhoto = obj as PhotoView
    }
}
