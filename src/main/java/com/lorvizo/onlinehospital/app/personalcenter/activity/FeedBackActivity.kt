/*
 * Collects a feedback report (a category, text of at least three characters and optional uploaded
 * images) and posts it to the server. The text box and a grid of images are set up in onCreate;
 * each picked or photographed image is uploaded through ProfileService, and its returned path
 * comes back as a message on handler. The two image lists are kept in step. imageList feeds the
 * grid and always ends with an empty placeholder cell, while dealImageList holds only the uploaded
 * paths. On submit, these paths are joined with commas and sent along with the text, the chosen
 * type and the doctor's id and name from user().
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.FeedbackImageAdapter
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.config.PictureConfig
import com.lorvizo.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_feedback.*
import java.io.Serializable

class FeedBackActivity : BaseActivity(), AdapterView.OnItemClickListener {
    
    /**
     * Grid data. Uploaded paths come first, followed by one trailing "" entry for the add-image
     * cell. Index i matches dealImageList index i for every uploaded image.
     */
    private lateinit var imageList: ArrayList<String>
    private var imageAdapter: FeedbackImageAdapter? = null
    /**
     * Uploaded paths only, in upload order. This list is sent as image_url and passed to the photo
     * browser.
     */
    private lateinit var dealImageList: ArrayList<String>
    
    private val maxLength = 500
    /**
     * Selected category ("1", "2" or "3"), sent as the type parameter. setFeedbackType sets it
     * during onCreate, so it is filled before any submit.
     */
    private var type = ""
    /**
     * Read from the "patient_info" extra. When it is non-empty, it is written into the text box as
     * a prefix for the user.
     */
    private var orderId = ""
    private var inputType = "1"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_feedback)
        
        // Missing extras fall back to an empty order id and to category "1".
        orderId = intent.getStringExtra("patient_info") ?: ""
        inputType = intent.getStringExtra("input_type") ?: "1"
        
        setTitle("意见反馈")
        setLeftIcon(R.drawable.ic_live_play_back_back)
        setClickListeners { view ->
            onTitleLeftClick(view)
        }
        
        initView()
        setFeedbackType(inputType)
        showWordCount(0)
    }
    
    private fun onTitleLeftClick(view: View) {
        if (view.id == R.id.title_left_tv) {
            finish()
        }
    }
    
    private fun initView() {
        imageList = ArrayList()
        dealImageList = ArrayList()
        // Seeds the placeholder cell, so an empty form still shows one cell that opens the picker.
        imageList.add("")
        imageAdapter = FeedbackImageAdapter(this, imageList, imageClickListener)
        gridview.adapter = imageAdapter
        gridview.onItemClickListener = this
        
        edit_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Counts the trimmed text, so leading and trailing spaces are not counted. Text made
            // only of spaces shows 0.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(edit_text.text)) {
                    val content = edit_text.text.toString().trim()
                    if (!TextUtils.isEmpty(content)) {
                        showWordCount(content.length)
                    } else {
                        showWordCount(0)
                    }
                } else {
                    showWordCount(0)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        
        // The cursor is placed after the prefilled order text so that typing continues after it.
        if (!TextUtils.isEmpty(orderId)) {
            val msg = "订单号：$orderId"
            edit_text.setText(msg)
            edit_text.setSelection(msg.length)
        }
        
        tv_commit.setOnClickListener(this)
        ll_dysfunction.setOnClickListener(this)
        ll_advice.setOnClickListener(this)
        ll_other.setOnClickListener(this)
    }
    
    var imageClickListener = ItemClickListener { view, position, imageIndex ->
        onImageDelete(view, position, imageIndex)
    }
    
    /**
     * Removes the same index from both lists, which relies on the uploaded images in both lists
     * sharing indices. The size check keeps a position past the end of dealImageList from throwing
     * there.
     */
    private fun onImageDelete(view: View, position: Int, imageIndex: Int) {
        imageList.removeAt(position)
        if (dealImageList.size > position) {
            dealImageList.removeAt(position)
        }
        imageAdapter!!.notifyDataSetChanged()
    }
    
    private fun showWordCount(currentCount: Int) {
        // Builds a string such as "12/500". The span ends four characters before the end, which is
        // the length of "/500". Only the current count is coloured: for "12/500" (length 6) the
        // span covers characters 0 to 2, which is "12". The offset assumes maxLength has three
        // digits.
        val msg = String.format("%d/%d", currentCount, maxLength)
        val redSpan = ForegroundColorSpan(Color.parseColor("#F79D00"))
        val spannable = SpannableString(msg)
        spannable.setSpan(redSpan, 0, msg.length - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        edit_num_hint.text = spannable
    }
    
    /**
     * showLoading here also makes the isLoading check in onClick block a second submit until
     * onRequestEnd runs.
     */
    private fun submitFeedback(content: String) {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase()
            .create(PersonalCenterApi::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = user().doctor_id
        params["doctor_name"] = user().realname
        params["content"] = content
        params["type"] = type
        // image_url is added only when at least one image was uploaded. joinImageUrls deletes a
        // trailing character and would throw on an empty buffer.
        if (dealImageList.size > 0) {
            params["image_url"] = joinImageUrls(dealImageList)
        }
        api.submitFeedback(params).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            // On success the user sees a toast and the screen closes. onRequestEnd clears the
            // loading state whether or not the call succeeded.
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastUtils.showToastInfo("提交成功")
                finish()
            }
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }
    
    /**
     * Appends a comma after each entry and then drops the last one. For example, ["a","b"] becomes
     * "a,b," and then "a,b".
     */
    private fun joinImageUrls(list: ArrayList<String>): String {
        val imageIds = StringBuffer()
        for (str in list) {
            imageIds.append(str).append(",")
        }
        imageIds.deleteCharAt(imageIds.length - 1)
        return imageIds.toString()
    }
    
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // With four or fewer entries (up to three uploads plus the placeholder), the last cell
        // opens the picker dialog and the other cells open the browser. With five or more entries,
        // every tap, including one on the last cell, opens the browser at that position.
        if (imageList.size <= 4) {
            // the last cell is the add-image placeholder
            if (position == imageList.size - 1) {
                ImagePickerUtils.showPickerDialog(this@FeedBackActivity, this@FeedBackActivity)
            } else {
                val intent = Intent(this@FeedBackActivity, PhotoBrowserActivity::class.java)
                // The browser receives only uploaded paths, so a tapped position indexes
                // dealImageList without counting the placeholder. Deleting is turned off there.
                intent.putExtra("images", dealImageList as Serializable)
                intent.putExtra("index", position)
                intent.putExtra("show_delete", false)
                startActivity(intent)
            }
        } else {
            val intent = Intent(this@FeedBackActivity, PhotoBrowserActivity::class.java)
            intent.putExtra("images", dealImageList as Serializable)
            intent.putExtra("index", position)
            intent.putExtra("show_delete", false)
            startActivity(intent)
        }
    }
    
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // The camera, gallery and cancel ids come from the picker dialog, which passes this
            // activity as its click listener.
            R.id.dialog_get_pic_btn_start_camera -> {
                // If the camera permission is already held, requestPermission is still called, and
                // the photo is taken in onGranted. Otherwise an explanation dialog is shown first,
                // and the same request runs only after the user confirms.
                if (PermissionUtils.hasSelfPermissions(this@FeedBackActivity, Manifest.permission.CAMERA)) {
                    requestPermission(arrayOf(Manifest.permission.CAMERA), object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            ImagePickerUtils.dismissPickerDialog()
                            helper2.saveImage()
                        }
                        // The same denial tip is shown for a permanent refusal as for a single
                        // one.
                        override fun onNeverAskAgain(): Boolean {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "拍照")
                            return true
                        }
                        override fun onDenied() {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "拍照")
                        }
                    })
                    return
                }
                CommonDialog2.showIconDialog(this@FeedBackActivity,
                    content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                    confirmText = "确定", cancelText = "取消") {
                    requestPermission(arrayOf(Manifest.permission.CAMERA), object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            ImagePickerUtils.dismissPickerDialog()
                            helper2.saveImage()
                        }
                        override fun onNeverAskAgain(): Boolean {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "拍照")
                            return true
                        }
                        override fun onDenied() {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "拍照")
                        }
                    })
                }
            }
            R.id.dialog_get_pic_btn_select -> {
                // If storage permissions are already held, the selector opens at once. It is set
                // to single selection with no camera entry, and only the first result is uploaded.
                // The handler receives the outcome.
                if (PermissionUtils.hasSelfPermissions(this@FeedBackActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(this@FeedBackActivity)
                        .setPictureConfig(PictureConfig.getInstance())
                        .selectionMode(1)
                        .isCamera(false)
                        .imageEngine(GlideImageLoader.getInstance())
                        .forResult(object : OnResultCallback<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // An empty result does nothing, so the loading state is not
                                // entered.
                                if (result.size > 0) {
                                    val path = result[0].path
                                    showLoading()
                                    // The upload finishes on handler. Message what 0 adds the
                                    // returned path to the grid, and what 1 only ends loading.
                                    ProfileService.uploadImage(path, "authpath", null, handler)
                                }
                            }
                            override fun onCancel() {}
                        })
                    ImagePickerUtils.dismissPickerDialog()
                    return
                }
                // Without the permissions, an explanation dialog is shown. The selector opens only
                // after the user confirms and the permission is granted.
                CommonDialog2.showIconDialog(this@FeedBackActivity,
                    content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                    confirmText = "确定", cancelText = "取消") {
                    requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            PictureSelector.create(this@FeedBackActivity)
                                .setPictureConfig(PictureConfig.getInstance())
                                .selectionMode(1)
                                .isCamera(false)
                                .imageEngine(GlideImageLoader.getInstance())
                                .forResult(object : OnResultCallback<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        if (result.size > 0) {
                                            val path = result[0].path
                                            showLoading()
                                            ProfileService.uploadImage(path, "authpath", null, handler)
                                        }
                                    }
                                    override fun onCancel() {}
                                })
                        }
                        override fun onNeverAskAgain(): Boolean {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "存储")
                            return true
                        }
                        override fun onDenied() {
                            PermissionUtils.showPermissionDeniedTip(this@FeedBackActivity, "存储")
                        }
                    })
                }
                // The picker dialog is closed right after the explanation dialog is shown. The
                // storage path does not reopen it.
                ImagePickerUtils.dismissPickerDialog()
            }
            R.id.dialog_get_pic_btn_cancel -> ImagePickerUtils.dismissPickerDialog()
            R.id.tv_commit -> {
                val content = edit_text.text.toString().trim()
                // Content is checked after trimming, so fewer than three non-space characters
                // shows a toast and sends nothing. While loading is showing (a submit or an upload
                // in progress), a tap does nothing.
                if (content.length < 3) {
                    ToastUtils.showToastInfo("内容少于3个字")
                } else if (!isLoading()) {
                    submitFeedback(content)
                }
            }
            // Each category row maps to a fixed type code that is passed to setFeedbackType.
            R.id.ll_dysfunction -> setFeedbackType("1")
            R.id.ll_advice -> setFeedbackType("2")
            R.id.ll_other -> setFeedbackType("3")
        }
    }
    
    /**
     * Stores the type first. Any value other than "1", "2" or "3" is still stored but leaves the
     * highlight unchanged. For the matched value, its row gets the highlighted background, white
     * text and a visible icon. The other two rows are reset to the plain background and dark text.
     */
    fun setFeedbackType(type: String) {
        this.type = type
        when (type) {
            "1" -> {
                iv_dysfunction.visibility = View.VISIBLE
                iv_advice.visibility = View.GONE
                iv_other.visibility = View.GONE
                tv_dysfunction.setTextColor(resources.getColor(R.color.color_ffffff))
                tv_advice.setTextColor(resources.getColor(R.color.color_222222))
                tv_other.setTextColor(resources.getColor(R.color.color_222222))
                ll_dysfunction.background = resources.getDrawable(R.drawable.shape_circle_angle_4_0078fd)
                ll_advice.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
                ll_other.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
            }
            "2" -> {
                iv_dysfunction.visibility = View.GONE
                iv_advice.visibility = View.VISIBLE
                iv_other.visibility = View.GONE
                tv_dysfunction.setTextColor(resources.getColor(R.color.color_222222))
                tv_advice.setTextColor(resources.getColor(R.color.color_ffffff))
                tv_other.setTextColor(resources.getColor(R.color.color_222222))
                ll_dysfunction.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
                ll_advice.background = resources.getDrawable(R.drawable.shape_circle_angle_4_0078fd)
                ll_other.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
            }
            "3" -> {
                iv_dysfunction.visibility = View.GONE
                iv_advice.visibility = View.GONE
                iv_other.visibility = View.VISIBLE
                tv_dysfunction.setTextColor(resources.getColor(R.color.color_222222))
                tv_advice.setTextColor(resources.getColor(R.color.color_222222))
                tv_other.setTextColor(resources.getColor(R.color.color_ffffff))
                ll_dysfunction.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
                ll_advice.background = resources.getDrawable(R.drawable.shape_circle_angle_4_f3f3f3)
                ll_other.background = resources.getDrawable(R.drawable.shape_circle_angle_4_0078fd)
            }
        }
    }
    
    /**
     * Created with the no-argument constructor during activity construction. It is therefore tied
     * to the thread that builds the activity, so handleMessage can touch views and lists directly.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // what 0 carries the uploaded image path
                0 -> {
                    val result = msg.obj as String
                    // Inserts the path just before the placeholder so the add cell stays last. The
                    // same path is appended to dealImageList, so both lists keep the same order.
                    // For example, with ["p1",""], a new "p2" gives ["p1","p2",""] and
                    // ["p1","p2"].
                    imageList.add(imageList.size - 1, result)
                    dealImageList.add(result)
                    imageAdapter!!.notifyDataSetChanged()
                    dismissLoading()
                }
                // Message what 1 only ends the loading state. No image is added.
                1 -> dismissLoading()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early, so no upload starts.
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == 3023) {
            // Request code 3023 is the camera result handled here. helper2 supplies the compressed
            // file, which is uploaded the same way as a gallery pick.
            val file = helper2.getCompressedFile(requestCode, resultCode)
            showLoading()
            ProfileService.uploadImage(file.path, "authpath", null, handler)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending upload messages so that a result arriving after the screen closes is not
        // handled against destroyed views.
        handler.removeCallbacksAndMessages(null)
    }
}
