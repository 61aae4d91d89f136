/*
 * Shows a centred popup about a pennant a patient sent to the logged-in doctor, and lets the
 * doctor share it as an image. The pennant bean given to the constructor supplies the text, images
 * and background choice. The doctor's name, department and avatar come from LoginInfoHolder.
 * onCreate places the close button, wires both click handlers and binds the data. Sharing draws
 * ll_share_banner into a bitmap, asks for storage permission so StoragePermissionCallback can save
 * it, and shares that bitmap.
 */
package com.lorvizo.onlinehospital.app.home.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.PennantIBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import kotlinx.android.synthetic.main.data_banner_popup.view.*

class DataBannerPopup : CenterPopupView {

    private val bannerPennant: PennantIBean

    constructor(context: Context, pennantBean: PennantIBean) : super(context){
        this.bannerPennant = pennantBean
    }


    override fun getImplLayoutId(): Int {
        return R.layout.data_banner_popup
    }

    override fun onCreate() {
        super.onCreate()
        val closeParams = close_btn.layoutParams as ViewGroup.MarginLayoutParams
        // Top margin in pixels is the status bar height plus 30dp, so the close button sits below
        // the status bar instead of under it.
        closeParams.topMargin = XPopupUtils.getStatusBarHeight()+XPopupUtils.dp2px(context,30f)
        close_btn.layoutParams = closeParams

        close_btn.setOnClickListener(this::onCloseClick)
        tv_share_but.setOnClickListener(this::onShareClick)
        // Runs after super.onCreate has inflated the layout, because the synthetic view references
        // used in binding need the views to exist.
        bindBannerData()

    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    fun bindBannerData() {
        val realName = bannerPennant.realname
        // Falls back to the nickname when the real name is null or empty, so a realname of ""
        // shows the nickname.
        val userName = if(!realName.isNullOrEmpty()) realName else bannerPennant.nickname

        tv_title.text = "患者"+userName+"送了您一面锦旗"

        // Builds tv_pic from chained segments. The colour calls come right after the price segment
        // and after the quoted income label, and the plain segments get none.
        SpanUtils.with(tv_pic)
                .append("价值"+bannerPennant.pennant_price+"元,")
                .setForegroundColor(resources.getColor(R.color.color_F85636))
                .append("可在")
                .append("“我的收入”").setForegroundColor(resources.getColor(R.color.color_F85636))
                .append("中提现")
                .create()

        // Every image here loads with the application context and the same preset options. The
        // pennant image goes into img_banner here and into iv_banner again further down.
        ImageLoaderDispatcher.load(context.applicationContext,
                ImageOptionPresets.eduCenterOptions()
                        .url(bannerPennant.pennant_img_url)
                        .into(img_banner)
                        .build())

        ImageLoaderDispatcher.load(context.applicationContext,
                ImageOptionPresets.eduCenterOptions()
                        .url(LoginInfoHolder.getLoginInfo().avatar)
                        .into(activity_realname_certified_headIv)
                        .build())



        tv_doctor_info.text = "我是"+LoginInfoHolder.getLoginInfo().skeshi_text+
                LoginInfoHolder.getLoginInfo().realname+"医生"

        if(bannerPennant.realname.isNullOrEmpty()){
            // When province and city hold the same string, the city is left out so the place name
            // shows only once.
            if(bannerPennant.province_name == bannerPennant.city_name){
                tv_patient.text = bannerPennant.province_name+"患者"+bannerPennant.nickname+"赠送"
            }else{
                tv_patient.text = bannerPennant.province_name+bannerPennant.city_name+"患者"+bannerPennant.nickname+"赠送"
            }
        }else{
            // mask the real name: first character followed by one '*' per character
            var realName = ""
            for ( i in 1..bannerPennant.realname.length){
                realName+="*"
            }
            // Needs at least one character, which the outer non-empty check guarantees. A
            // three-character name becomes its first character plus three stars, four characters
            // in all.
            val prefix = bannerPennant.realname.subSequence(0,1)

            if(bannerPennant.province_name == bannerPennant.city_name){
                tv_patient.text = bannerPennant.province_name+"患者"+prefix+realName+"赠送"
            }else{
                tv_patient.text = bannerPennant.province_name+bannerPennant.city_name+"患者"+prefix+realName+"赠送"
            }

        }




        ImageLoaderDispatcher.load(context.applicationContext,
                ImageOptionPresets.eduCenterOptions()
                        .url(bannerPennant.doctor_qrcode_url)
                        .into(qr_doctor)
                        .build())
        // Picks the share panel's background and frame. Type "1" uses set 2, "2" to "4" use set 3
        // and "5" to "7" use set 1. Any other value, null included, keeps the layout's own
        // backgrounds.
        when(bannerPennant.pennant_type ){
            "1" ->{
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg2)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame2)
            }
            "2" -> {
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg3)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame3)
            }
            "3" ->{
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg3)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame3)
            }
            "4" -> {
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg3)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame3)
            }
            "5" ->{
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg1)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame1)
            }
            "6" -> {
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg1)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame1)
            }
            "7" -> {
                ll_share_banner.setBackgroundResource(R.drawable.ic_banner_bg1)
                rl_banner_frame.setBackgroundResource(R.drawable.ic_banner_frame1)
            }
        }

        ImageLoaderDispatcher.load(context.applicationContext,
                ImageOptionPresets.eduCenterOptions()
                        .url(bannerPennant.pennant_img_url)
                        .into(iv_banner)
                        .build())

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onShareClick(view: View?) {
        // The pennant name plus a fixed suffix becomes the image name that the permission callback
        // saves under.
        shareBanner(ll_share_banner, bannerPennant.pennant_name + "锦旗")
    }

    // Renders the view to a bitmap, saves it once storage permission is granted and shares it to WeChat Moments.
    private fun shareBanner(view: View, imageName: String) {
        // Sharing needs a BaseActivity for the permission request and the share action, so with
        // any other context the click does nothing.
        if (context !is BaseActivity) {
            return
        }
        val activity = context as BaseActivity
        val bitmap = createViewBitmap(view)
        if (bitmap != null) {
            // Saving happens later in the callback and only if permission is granted. The share
            // below runs straight after this request and does not wait for its result.
            activity.requestPermission(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    StoragePermissionCallback(activity, bitmap, imageName))
            val image = UMImage(activity, bitmap)
            image.setThumb(image)
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).share()
        }
    }

    // Draws the view at its current laid-out size into a new ARGB_8888 bitmap. The view must
    // already be laid out, since Bitmap.createBitmap throws when the width or height is zero.
    private fun createViewBitmap(view: View): Bitmap? {
        val width = view.width
        val height = view.height
        view.layoutParams
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
