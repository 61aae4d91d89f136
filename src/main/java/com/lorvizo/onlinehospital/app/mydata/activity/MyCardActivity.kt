/*
 * Shows the logged-in doctor's business card and lets the user save it as an image. onCreate sets
 * the layout and calls initView, which sets the title bar, wires the save button and starts
 * loadMyMaterial. That request fetches the card by the stored doctor_id, fills the profile text,
 * name, avatar and QR code, and hides the loading indicator when it ends. Tapping the save button
 * posts a runnable that draws the card layout into a bitmap. Depending on the current permission
 * state, it then either requests storage permissions directly or first asks in a confirmation
 * dialog, and saves through ImageSaver.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MyMaterialBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 我的名片：展示医生资料与二维码，并可将名片保存为图片。
 */
class MyCardActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_card_layout)
        initView()
    }

    /**
     * Runs after setContentLayoutRes, since findViewById needs the inflated layout; the left title
     * button gets an empty label and a back icon.
     */
    fun initView() {
        setTitle("我的名片")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.add_edu).setOnClickListener(this)
        loadMyMaterial()
    }

    /**
     * dismissLoading is called only from onRequestEnd, so the indicator stays up until the
     * callback reports that the request has finished.
     */
    private fun loadMyMaterial() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val map = HashMap<String, String>()
        // The request carries a single field, the doctor_id from the stored login info.
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        api.getBusinessCard(map).enqueue(object : RetrofitCallback<HttpResponse<MyMaterialBean>>() {
            override fun onSuccess(result: HttpResponse<MyMaterialBean>?) {
                // A null response or null data leaves the views as the layout defines them.
                if (result != null && result.data != null) {
                    val data = result.data
                    // Combines getBZKS_show() from the login info with the returned realname and
                    // title; a null field appears as the text null through the string template.
                    findViewById<TextView>(R.id.profile_text).text =
                        "嗨~，我是${LoginInfoHolder.getLoginInfo().getBZKS_show()}的${data?.realname}${data?.title}，打开微信扫一扫向我报到，即可随时随地在线向我提问！"
                    findViewById<TextView>(R.id.realname_doctor).text = data?.realname

                    // data is non-null here because of the check above; the avatar goes to the
                    // circular head image and the QR code to iv_qrcode, both with the
                    // eduCenterOptions preset.
                    ImageLoaderDispatcher.load(applicationContext,
                        ImageOptionPresets.eduCenterOptions()
                            .withUrl(data!!.avatar)
                            .withImageView(findViewById<CircleImageView>(R.id.activity_realname_certified_headIv))
                            .build())

                    ImageLoaderDispatcher.load(applicationContext,
                        ImageOptionPresets.eduCenterOptions()
                            .withUrl(data.qrcode)
                            .withImageView(findViewById<ImageView>(R.id.iv_qrcode))
                            .build())
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Posting to a Handler moves the capture to a later main-loop pass instead of running
            // it inside the click.
            com.selrero.perfectdoctor.R.id.add_edu -> Handler().post(runnable)
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    /**
     * Held as a property, so every save tap posts the same Runnable instance.
     */
    private val runnable = Runnable {
        saveCardImage()
    }

    fun noOp() { }

    private fun saveCardImage() {
        val view = findViewById<LinearLayout>(R.id.id_table_card)
        saveViewAsImage(view, "MyNameCard")
    }

    /**
     * Renders the view first, then branches on whether both storage permissions are already held.
     */
    fun saveViewAsImage(view: View, fileName: String) {
        val bitmap = createBitmapFromView(view)
        if (bitmap != null) {
            // When both are held, they are requested again with an inline callback that saves on
            // grant and shows the storage rationale on denial or never-ask-again.
            if (PermissionUtils.hasSelfPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermission(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            ImageSaver.saveImage(this@MyCardActivity, bitmap, fileName)
                        }

                        override fun onNeverAskAgain(): Boolean {
                            PermissionUtils.showStorageRationale(this@MyCardActivity, "储存空间")
                            return true
                        }

                        override fun onDenied() {
                            PermissionUtils.showStorageRationale(this@MyCardActivity, "储存空间")
                        }
                    })

            } else {
                // Otherwise the user must confirm the dialog, and only then is
                // WRITE_EXTERNAL_STORAGE requested, with MyCardSaveCallback doing the save.
                CommonDialog2.showIconDialog(this,
                    content = "保存名片,需要用到存储权限,是否允许申请相应权限？",
                    confirmText = "确定", cancelText = "取消") {
                    requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MyCardSaveCallback(this, bitmap, fileName))
                }

            }
        }
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap at 4 bytes a pixel, so a
     * 1080×1500 view needs about 6.5 MB. Bitmap.createBitmap throws when width or height is 0, so
     * this has to run after layout.
     */
    private fun createBitmapFromView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val layoutParams = view.layoutParams
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
