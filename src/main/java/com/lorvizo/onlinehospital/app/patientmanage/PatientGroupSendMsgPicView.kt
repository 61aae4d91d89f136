/*
 * Lays out the image URLs of a group message in a grid of up to nine thumbnails and opens a
 * full-screen preview when one is tapped. initView inflates a fixed layout with three row
 * containers and nine ImageViews and collects the ImageViews in order. setImagesData resets every
 * row and slot, then reveals rows by image count and loads each URL into a slot through loadImage.
 * loadImage sizes the slot, starts the load and attaches a click that turns the whole URL list
 * into LocalMedia entries for the picture previewer, opened at the tapped index.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.emojifaceview.utils.DisplayUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 发送群发消息时图片部分.
 */
class PatientGroupSendMsgPicView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Row containers and image slots are looked up once in initView and never reassigned
     * afterwards.
     */
    private var llGroup1: LinearLayout? = null
    private var llGroup2: LinearLayout? = null
    private var llGroup3: LinearLayout? = null
    private var ivItem1: ImageView? = null
    private var ivItem2: ImageView? = null
    private var ivItem3: ImageView? = null
    private var ivItem4: ImageView? = null
    private var ivItem5: ImageView? = null
    private var ivItem6: ImageView? = null
    private var ivItem7: ImageView? = null
    private var ivItem8: ImageView? = null
    private var ivItem9: ImageView? = null
    /**
     * Slots are kept in layout order, one to nine, so a list index maps directly to a slot.
     */
    private val imageViews: MutableList<ImageView> = mutableListOf()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated without attaching it, then added as this view's only child at the
        // end of initView.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_patient_group_msg_pic, this, false)
        llGroup1 = view.findViewById(R.id.ll_patient_group_msg_group_1)
        llGroup2 = view.findViewById(R.id.ll_patient_group_msg_group_2)
        llGroup3 = view.findViewById(R.id.ll_patient_group_msg_group_3)
        ivItem1 = view.findViewById(R.id.iv_patient_group_msg_item_1)
        ivItem2 = view.findViewById(R.id.iv_patient_group_msg_item_2)
        ivItem3 = view.findViewById(R.id.iv_patient_group_msg_item_3)
        ivItem4 = view.findViewById(R.id.iv_patient_group_msg_item_4)
        ivItem5 = view.findViewById(R.id.iv_patient_group_msg_item_5)
        ivItem6 = view.findViewById(R.id.iv_patient_group_msg_item_6)
        ivItem7 = view.findViewById(R.id.iv_patient_group_msg_item_7)
        ivItem8 = view.findViewById(R.id.iv_patient_group_msg_item_8)
        ivItem9 = view.findViewById(R.id.iv_patient_group_msg_item_9)
        imageViews.add(ivItem1!!)
        imageViews.add(ivItem2!!)
        imageViews.add(ivItem3!!)
        imageViews.add(ivItem4!!)
        imageViews.add(ivItem5!!)
        imageViews.add(ivItem6!!)
        imageViews.add(ivItem7!!)
        imageViews.add(ivItem8!!)
        imageViews.add(ivItem9!!)
        addView(view)
    }

    /**
     * 展示图片数据.
     */
    fun setImagesData(imgs: ArrayList<String>) {
        // Everything is hidden first, so calling this again with fewer images leaves no stale rows
        // or thumbnails.
        llGroup1?.visibility = GONE
        llGroup2?.visibility = GONE
        llGroup3?.visibility = GONE
        hideAllImages()
        if (imgs.isEmpty()) return
        // The first row appears for one or more images, the second for more than three, and the
        // third for more than five.
        if (imgs.size > 0) {
            llGroup1?.visibility = VISIBLE
        }
        if (imgs.size > 3) {
            llGroup2?.visibility = VISIBLE
        }
        if (imgs.size > 5) {
            llGroup3?.visibility = VISIBLE
        }
        // Each URL takes one slot, so callers must pass at most nine images.
        imgs.forEachIndexed { index, img ->
            if (imgs.size == 4) {
                // With exactly four images, indexes 0, 1, 2, 3 go to slots 0, 1, 3, 4. Slot 2, the
                // third ImageView, stays hidden.
                val idx = if (index > 1) index + 1 else index
                loadImage(imageViews[idx], img, index, imgs)
            } else {
                loadImage(imageViews[index], img, index, imgs)
            }
        }
    }

    /**
     * 隐藏所有图片.
     */
    private fun hideAllImages() {
        if (!imageViews.isNullOrEmpty()) {
            for (i in imageViews) {
                i.visibility = GONE
            }
        }
    }

    private fun loadImage(
        target: ImageView, imgsUrl: String, position: Int,
        items: ArrayList<String>,
    ) {
        target.visibility = VISIBLE
        val dp57 = DisplayUtils.dip2px(57f)
        // Each thumbnail takes a third of the screen width, after subtracting a 57dp margin. For
        // example, on a 1080px screen where dip2px gives 171 for 57dp and 24 for 8dp, width is
        // (1080 − 171) / 3 = 303 and height is 303 − 24 = 279.
        val width: Int = (resources.displayMetrics.widthPixels - dp57) / 3
        val dp8 = DisplayUtils.dip2px(8f)
        val height: Int = width - dp8
        // The safe-call operators skip the resize when the slot has no layout params, though they
        // are still passed back through setLayoutParams.
        val layoutParams = target.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        target.setLayoutParams(layoutParams)
        target.scaleType = ImageView.ScaleType.CENTER_CROP
        // 使用ImageLoaderDispatcher加载图片
        val config = ImageOptionPresets.defaultSquareOptions()
            .url(imgsUrl)
            .into(target)
            .build()

        // The load uses the default square preset, with the URL and this slot as its target.
        ImageLoaderDispatcher.load(context, config)
        // 点击图片预览
        target.setOnClickListener {
            onImageClick(position, items, it)
        }
    }

    /**
     * 图片点击.
     */
    private fun onImageClick(
        position: Int,
        items: ArrayList<String>,
        view: View?,
    ) {
        previewImages(position, items)
    }

    /**
     * 预览图片.
     */
    private fun previewImages(position: Int, items: ArrayList<String>) {
        // 将URL列表转换为LocalMedia列表
        val localMediaList = ArrayList<com.lorvizo.picture.lib.entity.LocalMedia>().apply {
            // Every URL becomes one LocalMedia entry in the same order, so position still points
            // to the tapped image.
            items.forEach { imageUrl ->
                add(com.lorvizo.picture.lib.entity.LocalMedia().apply {
                    this.path = imageUrl
                    // The MIME type is set to JPEG for every entry, whatever the real format of
                    // the URL.
                    this.mimeType = "image/jpeg" // 默认MIME类型
                })
            }
        }
        openPictureViewer(position,localMediaList)
    }

    /**
     * 打开图片预览器.
     */
    private fun openPictureViewer(position: Int, selectedList: ArrayList<LocalMedia>) {
        // The preview runs in full-screen mode, with zoom effect off, video autoplay on and the
        // download control shown, using the shared style and preview event listener from
        // PictureSelectionConfig.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideImageLoader.getInstance())
            .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
            .setExternalPreviewEventListener(PictureSelectionConfig.previewEventListener)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(false)
            .isAutoVideoPlay(true)
            .isHidePreviewDownload(false)
            .startActivityPreview(position, false, selectedList)
    }
}
