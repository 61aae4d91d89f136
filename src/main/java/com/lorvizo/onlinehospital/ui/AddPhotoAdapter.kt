/*
 * Shows a grid of photo thumbnails for attaching up to maxCount images, lets the user add more
 * from the camera or gallery, uploads each new image and tracks its progress. Two lists move in
 * step: imageList drives the rows and keeps a trailing blank ProgressBean as the add tile while
 * there is room, and dealImageList holds one string per real image, first the local path and later
 * the uploaded URL. Picks and camera results are inserted before the trailing tile and start an
 * upload, and the upload callback then updates or removes rows with a matching path. The hosting
 * activity must forward onActivityResult here for camera photos to arrive, and callers read the
 * outcome through allUploaded and the getDealImage methods.
 */
package com.lorvizo.onlinehospital.ui

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerDialogs
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.widget.ProgressImageView
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.entity.LocalMedia
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.disposables.Disposable

/**
 * The activity is used for sizing, image loading, permission requests, dialogs, starting the
 * preview and holding upload disposables.
 */
class AddPhotoAdapter(val activity: BaseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row data. When it is not empty and holds fewer than maxCount images, its last element is a
     * blank ProgressBean with no imgUrl that acts as the add tile, so real images sit at the front
     * and line up index for index with dealImageList.
     */
    val imageList = ArrayList<ProgressBean>()
    /**
     * Holds one string per real image, in the same order as imageList. Each entry starts as the
     * local file path, and onSuccess replaces it with the uploaded URL, which allUploaded then
     * tests for.
     */
    val dealImageList = ArrayList<String>()

    /**
     * 最多上传的照片张数
     */
    var maxCount = 9

    /**
     * 是否显示
     */
    var showAddButton = true

    /**
     * 空列表时展示的提示语
     */
    var emptyTips = ""
    /**
     * 是否圆角
     */
    var roundCorners = true

    /**
     * Cell size is a quarter of the screen width after 52dp of margins. For example, if the screen
     * is 1080px wide and dp2px gives 156px, each cell is (1080 - 156) / 4 = 231px.
     */
    val width = (activity.resources.displayMetrics.widthPixels - CommonUtils.dp2px(activity, 52F)) / 4
    /**
     * The image is 8dp smaller than its cell; at the same density that is 231 - 24 = 207px.
     */
    val imageSize = width - CommonUtils.dp2px(activity, 8F)

    /**
     * Inflates the empty layout when there are no images and the photo cell layout otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            ViewEmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_photo_empty, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_photo, parent, false))
        }
    }

    /**
     * Reports one row when imageList is empty, so the empty-state view still appears.
     */
    override fun getItemCount(): Int {
        return if (imageList.isEmpty()) 1 else imageList.size
    }

    /**
     * The type depends only on whether the list is empty, not on position, so all rows share one
     * type at any time.
     */
    override fun getItemViewType(position: Int): Int {
        return if (imageList.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_EMPTY) {
            // The empty row replaces its inflated params: it spans the screen width less 48dp and
            // is 10dp taller than one cell.
            holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    activity.resources.displayMetrics.widthPixels - CommonUtils.dp2px(activity, 48F),
                    width + CommonUtils.dp2px(activity, 10F))

            holder as ViewEmptyHolder

            // showAddButton only affects the tips view in the empty state; photo cells ignore it.
            if (showAddButton) {
                holder.tipsView.visibility = View.VISIBLE
            } else {
                holder.tipsView.visibility = View.GONE
            }

            val params = holder.progressView.layoutParams
            params.width = imageSize
            params.height = imageSize
            holder.progressView.layoutParams = params

            // When the list is empty, -1 equals imageList.size - 1, so handleItemClick sends this
            // tap to the picker dialog.
            holder.progressView.setOnClickListener {
                handleItemClick(-1)
            }

            // A blank emptyTips leaves the title text from the layout in place.
            if (!TextUtils.isEmpty(emptyTips)) {
                holder.titleView.text = emptyTips
            }
        } else {
            // Each photo cell is a square of width pixels, so four cells fit across a row.
            val params1 = holder.itemView.layoutParams
            params1.width = width
            params1.height = width
            holder.itemView.layoutParams = params1

            holder as ViewHolder
            val bean = imageList[position]


            val params = holder.progressView.layoutParams

            params.width = imageSize
            params.height = imageSize
            holder.progressView.layoutParams = params

            // A bean with a path or URL is a real image; a blank bean is the add tile.
            if (!TextUtils.isEmpty(bean.imgUrl)) {

                var requestOptions = RequestOptions().placeholder(R.drawable.ic_default_342_342)

                // With rounded corners on, the request is forced to a square of imageSize with a
                // 10px corner radius. With them off, no override or transform is applied.
                if (roundCorners) {
                    requestOptions = requestOptions.override(params.width, params.width)
                            .transform(RoundedCorners(10))
                }

                // The options are set as the default options of the activity's RequestManager
                // before this load runs.
                Glide.with(activity).setDefaultRequestOptions(requestOptions).load(bean.imgUrl).into(holder.progressView)

                // Progress comes from the upload callback. Images added through addImages start at
                // 100.
                holder.progressView.setProgress(bean.progress)
            } else {
                // The add icon is drawn only on the last row, and only while its position is
                // within maxCount. For example, with maxCount 9 and eight images, the tile at
                // index 8 qualifies because 9 <= 9.
                if (position == imageList.size -1 && ((position + 1) <= maxCount) ) {
                    holder.progressView.setImageResource(R.drawable.ic_add_photo4)
                }

                holder.progressView.setProgress(100)
            }

            // The delete button appears only when the bean reports 100, so an image that is still
            // uploading cannot be removed from here.
            if (bean.progress == 100) {
                holder.deleteView.visibility = View.VISIBLE
            } else {
                holder.deleteView.visibility = View.GONE
            }

            // The handler uses the position captured at bind time. That is why each change ends
            // with notifyDataSetChanged, which rebinds every row with fresh positions.
            holder.deleteView.setOnClickListener{
                imageList.removeAt(position)
                // The guard skips dealImageList when it has no entry at this index.
                if (dealImageList.size > position) {
                    dealImageList.removeAt(position)
                }
                // If only the add tile is left, it is cleared so the empty state shows instead.
                if (imageList.size == 1) {
                    imageList.removeAt(0)
                }
                // If the list was full with no add tile and now has maxCount - 1 images, a blank
                // tile is appended again. For example, with maxCount 9 and nine images, deleting
                // one leaves eight; 8 == 9 - 1 and the last row still has a URL, so the tile comes
                // back.
                if (dealImageList.size == maxCount - 1) {
                    if (!TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)) {
                        imageList.add(ProgressBean())
                    }
                }
                notifyDataSetChanged()
            }

            holder.progressView.setOnClickListener{
                handleItemClick(position)
            }
        }

    }


    /**
     * Chooses between picking and previewing. A tap on the last row opens the picker only when the
     * list is empty or that row is the blank add tile; any other tap previews the image at that
     * index.
     */
    private fun handleItemClick(position: Int) {
        // When imageList holds more than maxCount rows, every tap previews.
        if (imageList.size <= maxCount) {
            if (position == imageList.size -1) {
                if (imageList.size == 0) {
                    showPickDialog()
                    return
                }

                if (imageList.size > 0 ) {
                    if (TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)) {
                        showPickDialog()
                        return
                    }
                }
            }

            openPreview(position)
        } else {
            openPreview(position)
        }
    }

    /**
     * Shows the camera/gallery chooser and handles its buttons. Both sources add images through
     * the same insert-then-upload steps that onActivityResult uses.
     */
    private fun showPickDialog() {
        ImagePickerDialogs.showPicDialog(activity, View.OnClickListener { v ->
            when(v.id) {
                R.id.dialog_get_pic_btn_start_camera -> {
                    // 拍照
                    if (PermissionUtils.hasSelfPermissions(activity, android.Manifest.permission.CAMERA)) {
                        activity.requestPermission(arrayOf(android.Manifest.permission.CAMERA),
                                object : TitleBarHelper.PermissionCallback() {
                                    override fun onGranted() {
                                        ImagePickerDialogs.cancelDialog()
                                        // The chooser closes only once permission is granted. The
                                        // captured photo comes back through onActivityResult.
                                        activity.getHelper2().takePhoto()
                                    }

                                    override fun onDenied() {
                                        PermissionUtils.showDeniedTips(activity,"拍照")
                                    }

                                    override fun onNeverAskAgain(): Boolean {
                                        PermissionUtils.showDeniedTips(activity,"拍照")
                                        return true
                                    }
                                })
                    } else {
                        DialogUtils2.showConfirmDialog(activity, "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消") {
                            activity.requestPermission(arrayOf(android.Manifest.permission.CAMERA),
                                    object : TitleBarHelper.PermissionCallback() {
                                        override fun onGranted() {
                                            ImagePickerDialogs.cancelDialog()
                                            activity.getHelper2().takePhoto()
                                        }

                                        override fun onDenied() {
                                            PermissionUtils.showDeniedTips(activity,"拍照")
                                        }

                                        override fun onNeverAskAgain(): Boolean {
                                            PermissionUtils.showDeniedTips(activity,"拍照")
                                            return true
                                        }
                                    })
                        }
                    }
                }
                R.id.dialog_get_pic_btn_select -> {
                    // 从相册中选取
                    if (PermissionUtils.hasSelfPermissions(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Selection is capped at the free slots; for example, maxCount 9 with
                        // three images allows six more.
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(false)
                                .setMaxSelectNum(maxCount - dealImageList.size)
                                .setImageEngine(GlideImageLoader.getInstance())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onCancel() {

                                    }

                                    // Each picked image is inserted before the trailing add tile;
                                    // in an empty list, it is added together with a new tile. Once
                                    // the list reaches maxCount + 1 rows, the tile is dropped. For
                                    // example, eight images plus the tile (9 rows) grow to 10 and
                                    // lose the tile, leaving nine images when maxCount is 9.
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        if (result.size > 0) {
                                            if (result.size > 0) {
                                                for (i in result.indices) {
                                                    val imagePath = result[i].realPath

                                                    val progressBean = ProgressBean()
                                                    progressBean.imgUrl = imagePath
                                                    progressBean.newImg = "true"
                                                    if (imageList.size == 0) {
                                                        imageList.add(progressBean)
                                                        imageList.add(ProgressBean())
                                                    } else {
                                                        imageList.add(imageList.size - 1, progressBean)
                                                    }

                                                    if (imageList.size == maxCount + 1)  {
                                                        imageList.removeAt(imageList.size - 1)
                                                    }

                                                    // The path is appended to dealImageList at the same
                                                    // index the image took in imageList, keeping the two
                                                    // lists in step for onSuccess and onFail.
                                                    dealImageList.add(dealImageList.size, imagePath)
                                                    notifyDataSetChanged()

                                                    // Each image is uploaded with the "consultcases"
                                                    // argument, and the shared uploadListener receives
                                                    // its progress, success and failure.
                                                    ImageUploader.uploadImage(imagePath,"consultcases", uploadListener)
                                                }
                                            }
                                        }
                                    }
                                })
                    } else {
                        // Without storage permission, the user is asked to confirm first. On
                        // confirm, the gallery opens with the same result handling as above.
                        DialogUtils2.showConfirmDialog(activity, "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消") {
                            PictureSelector.create(activity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDisplayCamera(false)
                                    .setMaxSelectNum(maxCount - dealImageList.size)
                                    .setImageEngine(GlideImageLoader.getInstance())
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onCancel() {

                                        }

                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            if (result.size > 0) {
                                                if (result.size > 0) {
                                                    for (i in result.indices) {
                                                        val imagePath = result[i].realPath

                                                        val progressBean = ProgressBean()
                                                        progressBean.imgUrl = imagePath
                                                        progressBean.newImg = "true"
                                                        if (imageList.size == 0) {
                                                            imageList.add(progressBean)
                                                            imageList.add(ProgressBean())
                                                        } else {
                                                            imageList.add(imageList.size - 1, progressBean)
                                                        }

                                                        if (imageList.size == maxCount + 1)  {
                                                            imageList.removeAt(imageList.size - 1)
                                                        }

                                                        dealImageList.add(dealImageList.size, imagePath)
                                                        notifyDataSetChanged()

                                                        ImageUploader.uploadImage(imagePath,"consultcases", uploadListener)
                                                    }
                                                }
                                            }
                                        }
                                    })
                        }
                    }

                    // The chooser closes right after the gallery branch runs, whether or not the
                    // gallery opened.
                    ImagePickerDialogs.cancelDialog()
                }
                R.id.dialog_get_pic_btn_cancel -> {
                    // cancel
                    ImagePickerDialogs.cancelDialog()
                }
            }
        })
    }

    /**
     * Opens the photo browser on the whole dealImageList at the tapped index. The index matches
     * because real images come before the add tile. Deletion inside the browser is turned off.
     */
    private fun openPreview(position: Int) {
        val intent = Intent(activity, PhotoBrowserActivity::class.java)
        intent.putExtra("images", dealImageList)
        intent.putExtra("index", position)
        intent.putExtra("show_delete", false)
        activity.startActivity(intent)
    }

    /**
     * Holds the thumbnail view and its delete button for one photo cell.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressView: ProgressImageView = view.findViewById(R.id.piv_progress)
        val deleteView: ImageView = view.findViewById(R.id.iv_delete_photo)
    }

    /**
     * Holds the empty state's tap target, tips view and title.
     */
    class ViewEmptyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressView: ProgressImageView = view.findViewById(R.id.piv_progress)
        val tipsView: View = view.findViewById(R.id.view_text_tips)
        val titleView: TextView = view.findViewById(R.id.tvEmptyTipsTitle)
    }

    /**
     * The hosting activity must call this with its own results. Any result other than -1
     * (Activity.RESULT_OK) is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (-1 != resultCode) {
            return
        }

        // 拍照返回
        if (requestCode == 3023) {
            // The branch for request code 3023, marked as the photo return, gets the captured file
            // from the title bar helper. It then adds the file with the same insert, trim, append and upload
            // steps as a gallery pick.
            val file = activity.getHelper2().onTakePhotoResult(requestCode, resultCode)
            val progressBean = ProgressBean()
            progressBean.imgUrl = file.path
            progressBean.newImg = "true"
            if (imageList.size == 0) {
                imageList.add(progressBean)
                imageList.add(ProgressBean())
            } else {
                imageList.add(imageList.size - 1, progressBean)
            }

            if (imageList.size == maxCount + 1)  {
                imageList.removeAt(imageList.size - 1)
            }

            dealImageList.add(dealImageList.size, file.path)
            notifyDataSetChanged()

            ImageUploader.uploadImage(file.path,"consultcases" , uploadListener)
        }
    }

    /**
     * Loads images that are already stored. Each is marked at 100, so delete shows and no upload
     * starts, and the add tile is appended when there are at least one and fewer than maxCount of
     * them. No notify call is
     * made here, so the change shows when the adapter is next bound or refreshed.
     */
    fun addImages(images: ArrayList<String>?) {
        images?.forEach { path ->
            val progressBean = ProgressBean()
            progressBean.imgUrl = path
            progressBean.progress = 100
            imageList.add(progressBean)
            dealImageList.add(dealImageList.size, path)
        }
        if (!images.isNullOrEmpty() && images.size < maxCount) {
            imageList.add(ProgressBean())
        }
    }

    /**
     * Upload events are matched to rows by the local path held in imgUrl, so rows with the same
     * path are updated together.
     */
    private val uploadListener = object : ImageUploader.UploadCallback {
        override fun onProgress(progressBean: ProgressBean) {
            // index is bumped before the comparison, so index - 1 is the position of the bean
            // being checked.
            var index = 0
            imageList
                    .forEach { bean ->
                        index += 1
                        if (progressBean.imgUrl == bean.imgUrl) {
                            // Only rows still marked newImg "true" take the update. After
                            // onSuccess sets "false", late progress events leave the row alone.
                            if ("true" == bean.newImg) {
                                imageList[index - 1] = progressBean
                                notifyItemChanged(index - 1)
                            }
                        }
                    }

        }

        // A failed upload removes every row with that path, along with its dealImageList entry at
        // the same index. Afterwards the list is cleared if only the add tile remains.
        override fun onFail(url: String) {
            if (!TextUtils.isEmpty(url)) {
                val iterator = imageList.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (url == item.imgUrl) {
                        iterator.remove()
                        // remove() 之后 nextIndex() 即为被删除元素的位置
                        dealImageList.removeAt(iterator.nextIndex())
                    }
                }

                if(imageList.size == 1) {
                    imageList.removeAt(0)
                }
                notifyDataSetChanged()
            }

            // Loading is dismissed even when url is empty.
            activity.getHelper2().dismissLoading()
        }

        override fun onRequestEnd() {
        }

        // On success, the matching row's dealImageList entry switches from the local path to
        // imageBean.img, which allUploaded and the getters then report. The row is marked "false"
        // so progress updates no longer replace it.
        override fun onImageUploaded(imageBean: ImageBean?) {
            var index = 0
            imageList
                    .forEach { bean ->
                        if (imageBean != null && imageBean.localImg == bean.imgUrl) {
                            dealImageList[index] = imageBean.img
                            bean.newImg = "false"
                            imageList[index] = bean
                        }

                        // index advances after the check, so during the check it names the current
                        // row.
                        index += 1
                    }

            activity.getHelper2().dismissLoading()
        }

        override fun onSubscribe(call: Disposable) {
            activity.addDisposable(call)
        }
    }

    /**
     * Returns true once every entry contains "http", so any local path makes it false. An empty
     * list returns true.
     */
    fun allUploaded(): Boolean {
        return dealImageList.all {
            it.contains("http")
        }
    }

    /**
     * Returns a JSON array of the entries, or an empty string when there are none.
     */
    fun getDealImageJson(): String {
        return if (dealImageList.isEmpty()) {
            ""
        } else Gson().toJson(dealImageList)
    }

    /**
     * Returns the entries joined by commas; for example, two URLs a and b give "a,b". Returns an
     * empty string when there are none.
     */
    fun getDealImageString(): String {
        return if (dealImageList.isEmpty()) {
            ""
        } else dealImageList.joinToString(",")
    }

    /**
     * View types returned by getItemViewType and read in onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        const val TYPE_EMPTY = 1
        const val TYPE_NORMAL = 2
    }
}
