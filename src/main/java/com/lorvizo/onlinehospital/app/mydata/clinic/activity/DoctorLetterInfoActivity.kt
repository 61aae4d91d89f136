/*
 * Shows one thank-you letter fetched by its id and lets the user save the rendered letter as an
 * image. The launcher passes the id as an intent extra, and onCreate reads it before initView
 * starts loadDetail. loadDetail's success callback fills the text views, asks the server to mark
 * an unread letter as read, and adds one ImageView per attached image loaded through Glide. The
 * imagesLoaded flag is shared between those image callbacks and the click handler: until every
 * image has finished or failed, or there are none, a save click only shows a wait toast. Once it
 * is set, a click posts a runnable that draws the letter layout onto a white bitmap and writes it
 * out after the storage permission is granted.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksInfoBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.orDefault
import com.lorvizo.onlinehospital.widget.shadowlayout.DimensionUtils
import debug.log.Logger
import java.util.Calendar

/**
 * 感谢信详情
 */
class DoctorLetterInfoActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra key read in onCreate and written in start; both must use the same string for the
         * id to arrive.
         */
        private const val letterIdKey = "letter_id"

        @JvmStatic
        fun start(context: Context, letterId: String) {
            val intent = Intent(context, DoctorLetterInfoActivity::class.java)
                .putExtra(letterIdKey, letterId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty when the intent lacks the extra, and the detail request is then still sent with
     * an empty id.
     */
    private var letterId = ""

    private var imageContainer: LinearLayout? = null
    /**
     * False until every image callback has reported, or set at once when the letter has no images;
     * onClick refuses to save while it is false.
     */
    private var imagesLoaded = false
    private var letterInfo: LetterOfThanksInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayoutRes(R.layout.activity_doctor_letter_info_layout)

        letterId = intent.getStringExtra(letterIdKey) ?: ""

        initView()
    }

    fun initData() {

    }

    fun initView() {
        setTitle("感谢信详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)

        findViewById<TextView>(R.id.add_edu).setOnClickListener(this)

        imageContainer = findViewById(R.id.tv_image)

        // Loading starts here, so each onCreate issues a fresh detail request.
        loadDetail()
    }

    private fun loadDetail() {
        // The spinner is hidden again in this request callback's onRequestEnd.
        showLoading()

        RetrofitRegistry.getRetrofit03()
            .create(MyDataApi::class.java)
            .getThanksLetterDetail(mapOf("id" to letterId))
            .enqueue(object : RetrofitCallback<HttpResponse<LetterOfThanksInfoBean>>() {
                override fun onSuccess(response: HttpResponse<LetterOfThanksInfoBean>?) {
                    // A null response or null data leaves the screen empty and imagesLoaded false,
                    // so save keeps showing the wait toast.
                    val bean = response?.data ?: return

                    // Gender code "1" maps to male and "2" to female, each with a leading space;
                    // any other value, null included, adds nothing.
                    val gender = when {
                        bean.gender == "1" -> " 男"
                        bean.gender == "2" -> " 女"
                        else -> ""
                    }
                    // For gender "2" and age "30" the text ends with two spaces, then 女, then "
                    // 30", because both the template and the gender string add a space.
                    var firstSummary = "患者：${bean.username.orDefault(bean.nickname)} $gender"
                    if (!bean.age.isNullOrEmpty()) {
                        firstSummary += " ${bean.age}"
                    }
                    findViewById<TextView>(R.id.tv_title_text).text = firstSummary
                    findViewById<TextView>(R.id.tv_title).text = "患者：${bean.nickname} ${bean.location}"

                    // created_at is parsed as an Int and widened to Long for TimeUtil; a
                    // non-numeric value, or one beyond Int range, leaves the time view unset.
                    bean.created_at.toIntOrNull()?.let {
                        findViewById<TextView>(R.id.tv_time).text = TimeUtil.formatRecentTime(it.toLong())
                    }

                    findViewById<TextView>(R.id.tv_content).text = bean.content

                    // Any is_read value other than "1", null included, sends the read-status
                    // update once per successful load.
                    if (bean.is_read != "1") {
                        updateReadStatus()
                    }

                    val images = bean.image
                    if (images != null && images.size > 0) {
                        // Every image gets this width: the screen width minus 36 + 15 + 15 dp
                        // converted to pixels.
                        val initMaxImageWidth: Int = CommonUtils.getScreenWidth(this@DoctorLetterInfoActivity) -
                            DimensionUtils
                                .dp2px(36f + 15f + 15f).toInt()
                        // 全部图片加载完成后才允许保存
                        var preloadCount = images.size
                        // Views are added to imageContainer right away in list order, so their
                        // order matches the URL order even though bitmaps arrive in any order.
                        images.forEach { photoUrl ->
                            val imageView = ImageView(this@DoctorLetterInfoActivity)
                            // FIT_XY does not distort here because the layout params set below
                            // keep the bitmap's aspect ratio.
                            imageView.scaleType = ImageView.ScaleType.FIT_XY

                            Glide.with(this@DoctorLetterInfoActivity)
                                .asBitmap()
                                .load(photoUrl)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val maxImageWidth: Int = initMaxImageWidth
                                        val imgWidth = resource.width
                                        // Height scales by the same ratio as width: with
                                        // maxImageWidth 900 and a 1800x1200 bitmap, ratio is 2.0
                                        // and changedHeight is 600, giving a 900x600 view.
                                        val ratio: Float = (imgWidth * 1.0 / (maxImageWidth * 1.0)).toFloat()
                                        val changedHeight = (resource.height * 1.0 / ratio).toInt()
                                        val resLayoutParams = LinearLayout.LayoutParams(
                                            maxImageWidth,
                                            changedHeight
                                        )
                                        resLayoutParams.leftMargin =
                                            DimensionUtils.dp2px(12f).toInt()
                                        resLayoutParams.topMargin =
                                            DimensionUtils.dp2px(12f).toInt()
                                        imageView.layoutParams = resLayoutParams
                                        imageView.setImageBitmap(resource)

                                        // Glide delivers these callbacks on the main thread, so
                                        // this shared counter is not raced. Successful and failed
                                        // loads both count down, so a broken image does not keep
                                        // saving on the wait toast.
                                        preloadCount--
                                        if (preloadCount == 0) {
                                            imagesLoaded = true
                                        }
                                    }

                                    // Left empty, so the ImageView keeps the bitmap it was given
                                    // in onResourceReady.
                                    override fun onLoadCleared(placeholder: Drawable?) {}

                                    // The view already added for this URL stays without a bitmap
                                    // and without the sized layout params.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        preloadCount--
                                        if (preloadCount == 0) {
                                            imagesLoaded = true
                                        }
                                    }
                                })

                            imageContainer?.addView(imageView)
                        }
                    } else {
                        // With no images there is nothing to wait for, so saving is allowed
                        // immediately.
                        imagesLoaded = true
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * Both callbacks are empty, so the result is not shown and the locally held is_read is not
     * changed.
     */
    private fun updateReadStatus() {
        Logger.d("vTag updateReadStatus")
        // Uses a different Retrofit instance from the detail request and sends the login token
        // from UserPrefs along with the letter id.
        RetrofitRegistry.getRetrofit14()
            .create(MyDataApi::class.java)
            .updateThanksLetterReadStatus(
                mapOf(
                    "letter_id" to letterId,
                    "user_access_token" to UserPrefs.getInstance(this).loginKey
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>?) {}

                override fun onRequestEnd() {}
            })
    }

    override fun onClick(v: View) {
        // Handles the title-bar back button and the save button registered in initView.
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.add_edu -> {
                // 保存图片
                if (imagesLoaded) {
                    // Posting defers the capture to a later main-thread message, after this click
                    // handling returns.
                    Handler().post(runnable)
                } else {
                    // Shown while any image is still loading, and also when the detail request
                    // never succeeded.
                    ToastUtils.showToastInfo("感谢信加载中，请稍候再试")
                }
            }
        }
    }

    /**
     * 保存View为图片
     *
     * @param view     要保存的View
     * @param fileName 保存的文件名
     */
    private fun saveViewAsImage(view: View, fileName: String) {
        val bitmap = captureView(view)
        if (bitmap == null) {
            return
        }

        // The bitmap is captured before the permission request, so the saved image reflects the
        // layout at click time even if the user grants later.
        requestPermission(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : TitleBarHelper.PermissionCallback() {
                override fun onGranted() {
                    ImageSaver.saveBitmap(this@DoctorLetterInfoActivity, bitmap, fileName)
                }

                // The permanent-denial and plain-denial paths show the same storage permission
                // dialog and do not save.
                override fun onNeverAskAgain(): Boolean {
                    PermissionUtils.showPermissionDialog(this@DoctorLetterInfoActivity, "储存空间")
                    return true
                }

                override fun onDenied() {
                    PermissionUtils.showPermissionDialog(this@DoctorLetterInfoActivity, "储存空间")
                }
            }
        )
    }

    /**
     * 捕获View为Bitmap
     *
     * @param view 要捕获的View
     * @return 捕获的Bitmap
     */
    private fun captureView(view: View): Bitmap {
        // 创建Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // 创建画布，并填充白色底色
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // 将View绘制到画布上
        view.draw(canvas)

        // Returns a new ARGB_8888 bitmap sized to the view, about 4 bytes per pixel; createBitmap
        // throws if the view has not been laid out and has a zero width or height.
        return bitmap
    }


    /**
     * Created once per activity and posted from onClick, so shareLetter runs on the main thread.
     */
    private val runnable = Runnable { shareLetter() }

    /**
     * 将感谢信保存为图片
     */
    private fun shareLetter() {
        Calendar.getInstance()
        // id_linear is the captured layout, so only views inside it appear in the saved image.
        val linearLayout = findViewById<LinearLayout>(R.id.id_linear)

        // 在按钮的点击事件中调用保存图片方法
        val fileName = "感谢信${Calendar.getInstance().timeInMillis}"
        // The file name is 感谢信 followed by the current epoch milliseconds, so repeated saves get
        // distinct names.
        saveViewAsImage(linearLayout, fileName)
    }
}
