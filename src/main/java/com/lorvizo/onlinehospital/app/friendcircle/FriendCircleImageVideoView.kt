/*
 * Shows a post's media in one of three modes, chosen by which setter the caller invokes: a video
 * cover with a play icon, one large image, or a grid of up to nine cells in three rows. Each
 * setter makes its own mode's views visible and hides the others. Any tapped image turns the bean
 * list into LocalMedia entries and opens a full-screen PictureSelector preview at the tapped
 * position. Grid cells are sized from the screen width each time an image loads.
 */
package com.lorvizo.onlinehospital.app.friendcircle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicImageVideoBean
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.request.loadImage
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.emojifaceview.util.DisplayUtils
import com.selrero.imui.DisplayUtil
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 朋友圈图片和视频展示控件
 * 支持视频展示（封面+播放图标）、单图展示、多图网格展示
 */
class FriendCircleImageVideoView : LinearLayout {

    private var videoImage: ImageView? = null
    private var videoIcon: ImageView? = null
    private var singleImage: ImageView? = null
    private var gridLayout: LinearLayout? = null
    private var group1Layout: LinearLayout? = null
    private var group2Layout: LinearLayout? = null
    private var group3Layout: LinearLayout? = null
    private val maxImageSize: Int = DisplayUtil.dpToPx(context, 174f)

    private var item1: ImageView? = null
    private var item2: ImageView? = null
    private var item3: ImageView? = null
    private var item4: ImageView? = null
    private var item5: ImageView? = null
    private var item6: ImageView? = null
    private var item7: ImageView? = null
    private var item8: ImageView? = null
    private var item9: ImageView? = null

    /**
     * Holds the nine grid cells in order item1..item9, so list index i sits in row i / 3.
     * setImagesData and hideGridImages depend on this order.
     */
    private var gridImageViews = mutableListOf<View>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without attaching, then added once at the end of initView, so the inflated
        // layout becomes this LinearLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_friend_circle_content, this, false)
        
        videoImage = view.findViewById(R.id.iv_friend_circle_video)
        videoIcon = view.findViewById(R.id.iv_friend_circle_video_icon)
        singleImage = view.findViewById(R.id.iv_friend_circle_single)
        gridLayout = view.findViewById(R.id.ll_friend_circle_grid_view)
        group1Layout = view.findViewById(R.id.ll_friend_circle_group_1)
        group2Layout = view.findViewById(R.id.ll_friend_circle_group_2)
        group3Layout = view.findViewById(R.id.ll_friend_circle_group_3)
        
        item1 = view.findViewById(R.id.iv_friend_circle_item_1)
        item2 = view.findViewById(R.id.iv_friend_circle_item_2)
        item3 = view.findViewById(R.id.iv_friend_circle_item_3)
        item4 = view.findViewById(R.id.iv_friend_circle_item_4)
        item5 = view.findViewById(R.id.iv_friend_circle_item_5)
        item6 = view.findViewById(R.id.iv_friend_circle_item_6)
        item7 = view.findViewById(R.id.iv_friend_circle_item_7)
        item8 = view.findViewById(R.id.iv_friend_circle_item_8)
        item9 = view.findViewById(R.id.iv_friend_circle_item_9)
        
        // 将所有图片ImageView添加到列表中，方便管理
        gridImageViews.add(item1!!)
        gridImageViews.add(item2!!)
        gridImageViews.add(item3!!)
        gridImageViews.add(item4!!)
        gridImageViews.add(item5!!)
        gridImageViews.add(item6!!)
        gridImageViews.add(item7!!)
        gridImageViews.add(item8!!)
        gridImageViews.add(item9!!)
        
        addView(view)
    }

    /**
     * 设置视频数据
     */
    fun setVideoData(videoBean: DoctorFriendCircleDynamicImageVideoBean) {
        
        videoImage?.visibility = View.VISIBLE
        videoIcon?.visibility = View.VISIBLE
        singleImage?.visibility = View.GONE
        gridLayout?.visibility = View.GONE
        
        // 使用yx_imageloader加载视频封面
        ImageLoaderDispatcher.load(context, ImageOptionPresets
            .defaultSquareOptions()
            .url(videoBean.coverUrl)
            .into(videoImage)
            .build()
        )
        
        // 点击视频打开预览
        videoImage?.setOnClickListener {
            // The preview treats this entry as a video only if the bean's isVideo flag is set, not
            // because setVideoData was the setter called.
            previewImages(0, arrayListOf(videoBean))
        }
    }

    /**
     * 设置单张图片数据
     */
    fun setSingleImageData(singleImageBean: DoctorFriendCircleDynamicImageVideoBean) {
        
        videoImage?.visibility = View.GONE
        videoIcon?.visibility = View.GONE
        singleImage?.visibility = View.VISIBLE
        gridLayout?.visibility = View.GONE
        
        singleImage?.let {
            // Uses the loadImage helper rather than ImageLoaderDispatcher, so the single image
            // goes through a different loading path than the cover and grid images.
            loadImage(singleImageBean.coverUrl, it)
        }
        
        // 点击图片预览
        singleImage!!.setOnClickListener {
            previewImages(0, arrayListOf(singleImageBean))
        }
    }

    /**
     * 设置多张图片数据
     */
    fun setImagesData(dynamicImageVideoBean: ArrayList<DoctorFriendCircleDynamicImageVideoBean>) {
        
        videoImage?.visibility = View.GONE
        videoIcon?.visibility = View.GONE
        singleImage?.visibility = View.GONE
        gridLayout?.visibility = View.VISIBLE
        // 先全部隐藏，再按需显示
        group1Layout?.visibility = View.GONE
        group2Layout?.visibility = View.GONE
        group3Layout?.visibility = View.GONE
        // Resetting every row and cell first means cells from an earlier call with more images
        // don't stay visible.
        hideGridImages()

        // An empty list leaves the grid container visible but every row and cell hidden.
        if (dynamicImageVideoBean.isEmpty()) {
            return
        }
        // 按图片数量显示对应的行
        if (dynamicImageVideoBean.size > 1) {
            // 2 to 3 images show row 1, 4 to 6 show rows 1 and 2, and 7 or more show all three
            // rows; for example, 5 images show rows 1 and 2.
            group1Layout?.visibility = View.VISIBLE
        }
        if (dynamicImageVideoBean.size > 3) {
            group2Layout?.visibility = View.VISIBLE
        }
        if (dynamicImageVideoBean.size > 6) {
            group3Layout?.visibility = View.VISIBLE
        }
        // 加载和绑定
        dynamicImageVideoBean.forEachIndexed { index, imageData ->
            if (dynamicImageVideoBean.size == 4){
                // 4张图时跳过第3个位置
                var _index = if (index > 1) index + 1 else index
                loadGridImage(gridImageViews[_index] as ImageView, imageData.coverUrl, index, dynamicImageVideoBean)
            }else{
                // A list longer than nine runs past the nine cells and throws
                // IndexOutOfBoundsException at index 9.
                loadGridImage(gridImageViews[index] as ImageView, imageData.coverUrl, index, dynamicImageVideoBean)

            }
        }

    }

    /**
     * 隐藏所有网格图片
     */
    private fun hideGridImages() {
        if (gridImageViews.isNotEmpty()) {
            gridImageViews.forEach { it.visibility = View.GONE }
        }
    }

    /**
     * 加载网格图片
     */
    private fun loadGridImage(imageView: ImageView, url: String, index: Int, list: ArrayList<DoctorFriendCircleDynamicImageVideoBean>) {
        imageView.visibility = View.VISIBLE
        // The cell width is a third of the screen width minus 57dp, and the height is 8dp less.
        // For example, on a 1080 px screen where 57dp is 171 px and 8dp is 24 px: 909 / 3 = 303
        // wide and 279 high.
        var dp2 = (resources.displayMetrics.widthPixels - DisplayUtils.dip2px(57f))
        val itemSize = dp2 / 3
        val itemSizeH = itemSize - DisplayUtils.dip2px(8f)
        // If the view has no layout params yet, the size assignments are skipped and the layout's
        // own size is kept.
        val layoutParams = imageView.layoutParams
        layoutParams?.width=itemSize
        layoutParams?.height = itemSizeH
        imageView.layoutParams = layoutParams
        imageView.scaleType=ImageView.ScaleType.CENTER_CROP
        // 使用yx_imageloader加载图片
        ImageLoaderDispatcher.load(context, ImageOptionPresets
            .defaultSquareOptions()
            .url(url)
            .into(imageView)
            .build()
        )
        
        // 点击图片预览
        imageView.setOnClickListener {
            // Passing the full list and the original index lets the preview open on the tapped
            // image and still page through every entry.
            previewImages(index, list)
        }
    }

    /**
     * 预览图片
     */
    private fun previewImages(index: Int, list: ArrayList<DoctorFriendCircleDynamicImageVideoBean>) {
        val photos = ArrayList<LocalMedia>()
        list.forEach {
            val photo = LocalMedia()
            // Videos use videoUrl with an mp4 mime type, and images use coverUrl with a jpeg mime
            // type, whatever the actual file format is.
            if (it.isVideo){
                photo.path = it.videoUrl
                photo.mimeType = "video/mp4"
            }else{
                photo.path = it.coverUrl
                photo.mimeType = "image/jpeg"
            }
            photos.add(photo)
        }
        openPreview(index, photos)
    }

    /**
     * 打开预览
     */
    private fun openPreview(
        position: Int,
        photos: ArrayList<LocalMedia>,
    ) {
        // The UI style and preview event listener come from static PictureSelectionConfig fields,
        // so they are shared with every other preview using that config. The preview opens full
        // screen with zoom effect off, videos autoplaying and the download option shown.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideImageLoader.getInstance())
            .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
            .setExternalPreviewEventListener(PictureSelectionConfig.previewEventListener)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(false)
            .isAutoVideoPlay(true)
            .isHidePreviewDownload(false)
            .startActivityPreview(position, false, photos)
    }

    fun release() {
    }
}
