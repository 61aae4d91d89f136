package com.lorvizo.onlinehospital.app.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.R
import com.youth.banner.adapter.BannerAdapter
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * Shows one image per BannerDataBean and uses the same item layout as BannerBeanImageAdapter.
 */
class BannerImgAdapter(
    imageUrls: MutableList<BannerDataBean>,
    onClickListener: View.OnClickListener
) : BannerAdapter<BannerDataBean, BannerImgAdapter.ImageHolder>(imageUrls) {
    /**
     * Reassigning this property does not swap the list the superclass was built with.
     */
    var banners: MutableList<BannerDataBean> = imageUrls
    /**
     * This is read at bind time, so replacing it affects only items bound afterwards.
     */
    var onClickListener: View.OnClickListener = onClickListener

    /**
     * 创建 ViewHolder
     *
     * 此方法用于在列表中创建一个新的 ViewHolder 实例
     * 它负责实例化布局文件，并将其转换为 ViewHolder 对象
     *
     * @param parent 父视图，用于加载新的视图
     * @param viewType 视图类型，用于区分不同类型的视图
     * @return ViewHolder 实例，包含对特定布局元素的引用以便快速访问控件
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return createImageHolder(parent, viewType)
    }

    /**
     * 创建图像视图持有者
     *
     * 此方法负责创建RecyclerView的ViewHolder，用于展示图像视图
     * 它通过布局填充器加载图像项的布局，并返回一个具有图像视图的图像视图持有者对象
     *
     * @param parent 父viewGroup，传递方便处理布局中的ViewGroup布局参数
     * @param viewType 视图类型，此处未使用
     * @return 返回一个新的ImageHolder对象，该对象包含一个imageview，用于显示图像
     */
    fun createImageHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_banner2_item, parent, false)
        return ImageHolder(view)
    }

    /**
     * 绑定图像视图
     *
     * 此方法负责将图像URL加载到图像视图中，并设置点击监听器
     *
     * @param holder 图像视图持有者，包含ImageView，用于显示图像
     * @param data 包含图像URL和其他数据的对象，用于加载图像和设置标签
     * @param position 当前项的位置，此处未使用
     * @param size 数据集的总大小，此处未使用
     */
    fun bindImage(holder: ImageHolder, data: BannerDataBean, position: Int, size: Int) {
        // 加载图像
        val context = holder.imageView.context
        // If there is no context, the load is skipped, but the tag and listener are still set.
        context?.let {
            val imageOption = ImageOptionPresets.eduCenterOptions()
                .url(data.image_url)
                .enableCache(false)
                .into(holder.imageView)
                .build()
            ImageLoaderDispatcher.load(it, imageOption)
        }

        // 设置当前条目的数据，便于点击事件处理
        holder.itemView.tag = data
        // One listener is shared by all items. It tells items apart by the bean stored in the tag
        // just above.
        holder.itemView.setOnClickListener(onClickListener)
    }

    /**
     * onBindView 方法用于将数据绑定到视图
     *
     * @param holder ViewHolder 实例，用于绑定数据的视图容器
     * @param data 要绑定的数据项
     * @param position 当前数据的位置
     * @param size 数据集的大小
     */
    override fun onBindView(holder: ImageHolder, data: BannerDataBean, position: Int, size: Int) {
        bindImage(holder, data, position, size)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must define this id, or construction fails on the non-null property.
         */
        var imageView: ImageView = view.findViewById(R.id.adapter_home_banner2_item_iv)
    }
}
