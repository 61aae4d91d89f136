/*
 * Drives a photo grid of at most maxCount images that the user adds from the gallery or that
 * arrive through onActivityResult, and uploads each one through UploadImageViewModel as soon as it
 * is added. Two lists move in step: imageList holds the display entries, ending in a blank entry
 * that serves as the add tile while there is room. dealImageList holds one string per image, first
 * the local path and then the remote URL returned by the upload. The upload callbacks find their
 * entry by local path and then update its progress, swap in the URL on success, or drop the entry
 * on failure. Callers read the result through isAllRemoteUrls and the getDealImage methods, and
 * can seed the grid with setUploadedImages.
 */
package com.lorvizo.onlinehospital.widget.selectphoto

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.uploadimg.UploadImageViewModel
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ProgressImageView
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import timber.log.Timber

/**
 * The adapter needs a BaseActivity, not just a Context, because it uses helper2, requestPermission
 * and startActivity; type is passed through unchanged to every uploadImage call.
 */
class SelectPhotoAdapter(val activity: BaseActivity,
                         val type: String,
                         val mUploadImageViewModel: UploadImageViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_ADD is used only when imageList is empty, and then it is the single row; once imageList
     * holds anything, every row is TYPE_NORMAL, including the trailing blank add tile.
     */
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_NORMAL = 2
    }

    /**
     * Display entries; an entry with an empty imgUrl is the add tile, and the code keeps it last
     * so that inserts at size - 1 land just before it.
     */
    private val imageList = arrayListOf<ProgressBean>()
    /**
     * Index i here matches index i of imageList for every real image, which openPreview and the
     * delete handler rely on.
     */
    private val dealImageList = arrayListOf<String>()

    private var maxCount = 9

    /**
     * Cell side for four columns. For example, a 1080 px wide screen at density 3 gives (1080 -
     * 123) / 4 = 239 px, with integer division.
     */
    private val width = (activity.resources.displayMetrics.widthPixels - CommonUtils.dp2px(activity, 41f)) / 4
    /**
     * At density 3 this gives 239 - 24 = 215 px, leaving a margin for the delete badge around the
     * image.
     */
    private val innerWidth = width - CommonUtils.dp2px(activity, 8f)

    private var dirty = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_select_photo, parent, false
            )
            NormalViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_select_photo_add, parent, false
                )
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            val bean = imageList[position]

            var layoutParams = holder.itemView.layoutParams
            layoutParams.width = width
            layoutParams.height = width
            holder.itemView.layoutParams = layoutParams

            holder as NormalViewHolder

            layoutParams = holder.progressView.layoutParams
            layoutParams.width = innerWidth
            layoutParams.height = innerWidth
            holder.progressView.layoutParams = layoutParams

            // An entry with a URL is a real image and shows its current upload progress. A blank
            // entry is the add tile and is drawn as complete.
            if (!TextUtils.isEmpty(bean.imgUrl)) {
                ImageLoaderDispatcher.load(
                    activity, ImageOptionPresets.defaultSquareOptions().url(bean.imgUrl)
                        .radius(8)
                        .circle(false)
                        .imageView(holder.progressView as ImageView)
                        .build()
                )
                holder.progressView.setProgress(bean.progress)
            } else {
                // The add icon is drawn only on the last entry, and only while that entry still
                // fits within maxCount.
                if (position == imageList.size - 1 && position + 1 <= maxCount) {
                    holder.progressView.setImageResource(R.drawable.ic_add_photo4)
                }
                holder.progressView.setProgress(100)
            }
            // newImg "false" is set by uploadSuccessCallback, so only images whose upload has
            // finished can be deleted.
            if (bean.newImg == "false") {
                holder.deleteView.visibility = View.VISIBLE
            } else {
                holder.deleteView.visibility = View.GONE
            }

            // The lambda captures position as it was at bind time. Every list change in this class
            // calls notifyDataSetChanged, which rebinds all rows and refreshes it.
            holder.progressView.setNoFastClickListener {
                handleItemClick(position)
            }

            holder.deleteView.setNoFastClickListener {
                // The entry is removed from both lists so that their indices stay aligned.
                imageList.removeAt(position)
                if (dealImageList.size > position) {
                    dealImageList.removeAt(position)
                }

                // If only the blank add tile is left, the list is cleared, so getItemCount falls
                // back to the single TYPE_ADD row.
                if (imageList.size == 1) {
                    imageList.removeAt(0)
                }

                // When the grid was full, it held maxCount images and no add tile. After one
                // delete it has maxCount - 1 images, for example 9 becomes 8, and the last entry
                // still has a URL, so a blank add tile is appended again.
                if (dealImageList.size == maxCount - 1
                    && !TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)
                ) {
                    imageList.add(ProgressBean())
                }

                notifyDataSetChanged()
            }
        } else {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = width
            layoutParams.height = width
            holder.itemView.layoutParams = layoutParams

            holder as AddViewHolder
            holder.itemView.setNoFastClickListener {
                handleItemClick(-1)
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list still shows one row, the stand-alone add cell.
        return if (imageList.isEmpty()) 1 else imageList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (imageList.isEmpty()) TYPE_ADD else TYPE_NORMAL
    }

    /**
     * Position -1 comes from the TYPE_ADD cell. On an empty list -1 equals size - 1, which opens
     * the picker. A click on the trailing blank entry also opens the picker. Every other click
     * previews that image.
     */
    private fun handleItemClick(position: Int) {
        if (imageList.size <= maxCount) {

            if (position == imageList.size - 1) {
                if (imageList.size == 0) {
                    showPickerDialog()
                    return
                }

                if (imageList.size > 0) {
                    if (TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)) {
                        showPickerDialog()
                        return
                    }
                }
            }

            openPreview(position)
        } else {
            openPreview(position)
        }
    }

    private fun showPickerDialog() {
        ImagePickerUtils.showPickerDialog(activity, View.OnClickListener {
            handleDialogClick(it)
        })
    }

    /**
     * Runs for each progress report. It replaces the matching entry that is still uploading
     * (newImg "true") with the reported bean and redraws only that row.
     */
    private val progressCallback: (progressBean: ProgressBean) -> Unit = {
        val iterator: MutableIterator<ProgressBean> = imageList.iterator()

        var position = 0
        while (iterator.hasNext()) {
            val imageBean = iterator.next()
            if (it.imgUrl == imageBean.imgUrl && "true" == imageBean.newImg) {
                imageList[position] = it
                notifyItemChanged(position)
                Timber.d("vTag progressBean ${it.imgUrl} -> ${it.progress}")
            }
            position++
        }
    }

    /**
     * Removes the failed image from both lists and dismisses the loading indicator, which happens
     * even when imagePath is empty.
     */
    private val uploadFailedCallback: (String, String) -> Unit = { imagePath, _ ->
        if (!TextUtils.isEmpty(imagePath)) {
            val iterator: MutableListIterator<ProgressBean> = imageList.listIterator()

            while (iterator.hasNext()) {
                val imageBean = iterator.next()
                if (imagePath == imageBean.imgUrl && imageBean.newImg == "true") {
                    // After remove(), nextIndex() equals the index that the removed entry had.
                    // That is the same index in dealImageList, so the two lists stay aligned.
                    iterator.remove()
                    dealImageList.removeAt(iterator.nextIndex())
                }
            }

            val size = imageList.size
            // A single remaining entry can only be the blank add tile, so the list is cleared to
            // fall back to the TYPE_ADD row.
            if (size == 1) {
                imageList.removeAt(0)
            } else if (imageList.size > 1) {
                val lastProgress = imageList[imageList.size - 1]
                val lastImgUrl = lastProgress.imgUrl
                // If the last entry is a real image, the list was full and had no add tile. A slot
                // is now free, so a blank tile is appended.
                if (!lastImgUrl.isNullOrEmpty() && !lastProgress.newImg.isNullOrEmpty()) {
                    imageList.add(ProgressBean())
                }
            }

            notifyDataSetChanged()
        }

        activity.helper2.dismissLoading()
    }

    /**
     * Matches on the local path that was passed to uploadImage. It replaces that slot in
     * dealImageList with the returned URL and redraws the row so the delete badge appears.
     */
    private val uploadSuccessCallback: (ImageBean) -> Unit = {
        val iterator: MutableIterator<ProgressBean> = imageList.iterator()

        var position = 0
        while (iterator.hasNext()) {
            val imageBean = iterator.next()
            if (it.localImg == imageBean.imgUrl) {
                dealImageList[position] = it.img
                imageBean.newImg = "false" // 标记为已上传的图片
                imageList[position] = imageBean
                notifyItemChanged(position)
            }
            position++
        }

        activity.helper2.dismissLoading()
    }

    /**
     * Handles the three buttons of the picker dialog shown by ImagePickerUtils. Both add paths,
     * with or without the explanatory dialog, run the same insert-and-upload steps.
     */
    private fun handleDialogClick(view: View) {
        when (view.id) {
            R.id.dialog_get_pic_btn_select -> {
                if (PermissionUtils.hasSelfPermissions(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The selection limit is the number of free slots. For example, with 6 images
                    // already held, at most 3 more can be picked.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxCount - dealImageList.size) // 剩余可选数量
                        .isDisplayCamera(false)
                        .setImageEngine(GlideImageLoader.getInstance())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.size > 0) {
                                    for (media in result) {
                                        val imgPath = media.availablePath

                                        val bean = ProgressBean()
                                        bean.imgUrl = imgPath
                                        bean.newImg = "true"

                                        // On an empty list the image is added first and a blank
                                        // add tile follows it. Otherwise the image is inserted
                                        // just before the existing add tile.
                                        if (imageList.size == 0) {
                                            imageList.add(bean)
                                            imageList.add(ProgressBean())
                                        } else {
                                            imageList.add(imageList.size - 1, bean)
                                        }

                                        // Reaching maxCount + 1 entries means maxCount images plus
                                        // the add tile. For example, 8 images + tile + 1 new image
                                        // = 10, so the tile at the end is dropped.
                                        if (imageList.size == maxCount + 1) {
                                            imageList.removeAt(imageList.size - 1)
                                        }

                                        // This is the local path for now; uploadSuccessCallback
                                        // later replaces it with the remote URL at the same index.
                                        dealImageList.add(dealImageList.size, imgPath)

                                        notifyDataSetChanged()

                                        // Each selected image is uploaded on its own, and all of
                                        // them report through the shared callbacks, which match by
                                        // path.
                                        mUploadImageViewModel.uploadImage(
                                            imgPath, type, progressCallback = progressCallback,
                                            failedCallback = uploadFailedCallback, success = uploadSuccessCallback
                                        )
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                } else {
                    // Without storage permission, an explanatory dialog is shown first. Confirming
                    // it opens the gallery with the same limit and the same handling as above.
                    CommonDialog2.showIconDialog(
                        activity, content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                        confirmText = "确定", cancelText = "取消"
                    ) {
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(maxCount - dealImageList.size) // 剩余可选数量
                            .isDisplayCamera(false)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.size > 0) {
                                        for (media in result) {
                                            val imgPath = media.availablePath
                                            val bean = ProgressBean()
                                            bean.imgUrl = imgPath
                                            bean.newImg = "true"

                                            if (imageList.size == 0) {
                                                imageList.add(bean)
                                                imageList.add(ProgressBean())
                                            } else {
                                                imageList.add(imageList.size - 1, bean)
                                            }

                                            if (imageList.size == maxCount + 1) {
                                                imageList.removeAt(imageList.size - 1)
                                            }

                                            dealImageList.add(dealImageList.size, imgPath)

                                            notifyDataSetChanged()

                                            mUploadImageViewModel.uploadImage(
                                                imgPath, type, progressCallback = progressCallback,
                                                failedCallback = uploadFailedCallback, success = uploadSuccessCallback
                                            )
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                // The picker dialog is dismissed as soon as the gallery choice is handled, whether
                // the gallery opened directly or the explanatory dialog is showing.
                ImagePickerUtils.dismissPickerDialog()
            }
            R.id.dialog_get_pic_btn_cancel -> {
                ImagePickerUtils.dismissPickerDialog()
            }
            R.id.dialog_get_pic_btn_start_camera -> {
                if (PermissionUtils.hasSelfPermissions(activity, Manifest.permission.CAMERA)) {
                    // The permission is requested even when it is already held. The callback then
                    // dismisses the picker dialog and calls helper2.saveImage only once it is
                    // granted.
                    activity.requestPermission(arrayOf(Manifest.permission.CAMERA),
                        object : TitleBarHelper.PermissionCallback() {
                            override fun onGranted() {
                                ImagePickerUtils.dismissPickerDialog()
                                activity.helper2.saveImage()
                            }

                            override fun onNeverAskAgain(): Boolean {
                                PermissionUtils.showPermissionDeniedHint(
                                    activity,
                                    "拍照"
                                )
                                return true
                            }

                            override fun onDenied() {
                                PermissionUtils.showPermissionDeniedHint(
                                    activity,
                                    "拍照"
                                )
                            }
                        })
                } else {
                    // Without camera permission, an explanatory dialog comes first. Confirming it
                    // runs the same permission request and the same callbacks.
                    CommonDialog2.showIconDialog(
                        activity, content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                        confirmText = "确定", cancelText = "取消"
                    ) {
                        activity.requestPermission(arrayOf(Manifest.permission.CAMERA),
                            object : TitleBarHelper.PermissionCallback() {
                                override fun onGranted() {
                                    ImagePickerUtils.dismissPickerDialog()
                                    activity.helper2.saveImage()
                                }

                                override fun onNeverAskAgain(): Boolean {
                                    PermissionUtils.showPermissionDeniedHint(activity, "拍照")
                                    return true
                                }

                                override fun onDenied() {
                                    PermissionUtils.showPermissionDeniedHint(activity, "拍照")
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * The index is used against dealImageList. This works because real images come before the add
     * tile in imageList and match it index for index.
     */
    private fun openPreview(position: Int) {
        val intent = Intent(activity, PhotoBrowserActivity::class.java)
        intent.putExtra("images", dealImageList)
        intent.putExtra("index", position)
        intent.putExtra("show_delete", false)
        activity.startActivity(intent)
    }

    /**
     * Must be forwarded from the host activity. Results other than RESULT_OK are ignored, and only
     * request code 3023 is handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RESULT_OK != resultCode) {
            return
        }

        when (requestCode) {
            3023 -> {
                // The file from helper2 goes through the same insert, trim and upload steps as a
                // gallery pick.
                val file = activity.helper2.getCompressedFile(requestCode, resultCode)

                val bean = ProgressBean()
                bean.imgUrl = file.path
                bean.newImg = "true"

                if (imageList.size == 0) {
                    imageList.add(bean)
                    imageList.add(ProgressBean())
                } else {
                    imageList.add(imageList.size - 1, bean)
                }

                if (imageList.size == maxCount + 1) {
                    imageList.removeAt(imageList.size - 1)
                }

                dealImageList.add(dealImageList.size, file.path)

                notifyDataSetChanged()

                mUploadImageViewModel.uploadImage(
                    file.path, type, progressCallback = progressCallback,
                    failedCallback = uploadFailedCallback, success = uploadSuccessCallback
                )
            }
        }
    }

    /**
     * 处理后的图片是否全部为网络地址
     */
    fun isAllRemoteUrls(): Boolean {
        // The loop has no early exit, and an empty list returns true. Local paths stay in the list
        // until their upload succeeds, so false means some upload is still pending or was never
        // replaced.
        var isAllRemote = true
        for (url in dealImageList) {
            if (!url.startsWith("http")) {
                isAllRemote = false
            }
        }
        return isAllRemote
    }

    fun getDealImageJson(): String {
        // An empty list gives an empty string rather than "[]", so callers can test for emptiness
        // directly.
        if (dealImageList.isEmpty()) {
            return ""
        }
        // Serialized as a JSON array of strings in grid order.
        return Gson().toJson(dealImageList)
    }

    fun getDealImageString(): String {
        if (dealImageList.isEmpty()) {
            return ""
        }
        // Comma-separated in grid order. A comma inside a path or URL would not be escaped.
        return dealImageList.joinToString(",")
    }

    fun getDealImageList(): ArrayList<String> {
        // Returns the adapter's own list, not a copy. Changes made by the caller therefore change
        // what the adapter previews and reports.
        return dealImageList
    }

    /**
     * Holds the two views that onBindViewHolder sizes and binds on each image row.
     */
    class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressView: ProgressImageView = itemView.findViewById(R.id.item_progress_iv)
        val deleteView: ImageView = itemView.findViewById(R.id.item_delete_photo)
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Appends already uploaded URLs after any entries that have an image. It then restores the add
     * tile if there is room and extends dealImageList in the same order, so indices stay aligned.
     */
    fun setUploadedImages(upLoadImgList: ArrayList<String>) {
        // 去除空串
        for (i in imageList.indices) {
            val imgUrl = imageList[i].imgUrl
            if (imgUrl == null || imgUrl.isEmpty()) {
                imageList.removeAt(i)
            }
        }

        // 加入已经上传的图片
        for (i in upLoadImgList.indices) {
            // Each URL becomes a finished entry in display order, matching the order in which the
            // URLs are appended to dealImageList below.
            imageList.add(ProgressBean(upLoadImgList[i], "false", 100))
        }

        /**
         * The add tile goes after the restored images, keeping the blank entry last, unless
         * maxCount images are already held.
         */
        if (imageList.size < maxCount) {
            imageList.add(ProgressBean())
        }

        // 已处理的图片数组也要
        dealImageList.addAll(upLoadImgList)

        /**
         * The whole grid is redrawn because entries may have been both removed and added.
         */
        notifyDataSetChanged()
    }

}
