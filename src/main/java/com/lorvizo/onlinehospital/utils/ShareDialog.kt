/*
 * Builds a share dialog, shown either as a bottom sheet or as a centered box, whose buttons send a
 * web link or a bitmap to WeChat, WeChat Moments or QQ through the UMeng ShareAction API, or open
 * a patient-selection screen. Callers configure a ShareDialog.Builder with chained setters, each
 * of which stores one field and returns the builder, then call build(). build() inflates the
 * layout, sizes the window by shareType, sets button visibility from the show flags and wires the
 * click handlers. The handlers read the builder's fields when clicked, so setters called on the
 * same builder after build() still change what those handlers share.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RLinearLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * A plain Dialog subclass whose constructors force-unwrap the context, so a null context throws
 * NullPointerException; all configuration lives in Builder.
 */
class ShareDialog : Dialog {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, theme: Int) : super(context!!, theme)


    /**
     * Each build() call inflates a new dialog, and all of those dialogs read this one builder's
     * fields through their click handlers.
     */
    class Builder(private val mActivity: Activity) {
        // 分享标题
        private var shareTitle = ""
        //分享内容
        private var shareDescription = ""

        // 分享网址
        private var shareUrl: String? = ""

        //分享图片网址
        private var shareThumbUrl: String? = ""

        // 分享id
        private var shareId: String? = ""

        //备用字段
        private var shareExtraOne: String? = ""
        private var shareExtraTwo: String? = ""
        private var shareExtraThree: String? = ""

        // 微信 分享链接 网址 后缀
        private var wechatUrlSuffix: String? = ""
        // 朋友圈 分享链接 网址 后缀
        private var wechatCircleUrlSuffix: String? = ""
        // QQ 分享链接 网址 后缀
        private var qqUrlSuffix: String? = ""

        // Post-share hooks, run only in the default share path right after share() is called and
        // never from umShareListener. A custom click listener for the same platform suppresses
        // them.
        private var onWechatShared: (() -> Unit)? = null
        private var onWechatCircleShared: (() -> Unit)? = null
        private var onQqShared: (() -> Unit)? = null

        //分享需要的数据
        private var docId: String? = ""
        private var typeId: String? = ""
        private var taskEvent: String? = ""
        private var shareSource: String? = ""
        // 是否显示微信分享
        private var showWechat = true
        // 是否显示朋友圈分享
        private var showWechatCircle = true
        // 是否显示QQ分享
        private var showQq = false

        // 是否显示我的患者按钮
        private var showMyPatient = false

        // 是否显示我的好友按钮
        private var showDoctorFriend = false;

        //        扩展数据
        private var extraPatientInfo: String? = ""

        // 我的患者弹窗是否允许选择分组
        private var patientGroupSelectable = false

        //弹窗内容
        private var dialogTitle: String? = ""
        private var footerText: String? = ""

        // 推品备注
        private var patientRemark: String? = ""

        //分享图片类型id
        private var msgType: Int = 0

        //点击view监听
        private var onViewClickListener: ((view: View) -> Unit)? = null


        //        微信分享
        private var onWechatClickListener: (() -> Unit)? = null

        //        朋友圈分享
        private var onWechatCircleClickListener: (() -> Unit)? = null

        //        QQ分享
        private var onQqClickListener: (() -> Unit)? = null

        //        医生分享
        private var onDoctorClickListener: (() -> Unit)? = null

        // Handed to every ShareAction.setCallback, so it receives the UMeng result of whichever
        // platform share is started.
        private var umShareListener: UMShareListener? = null

        //分享图片
        private var bitmap:Bitmap?=null
        //分享类型：1 居中显示弹窗，2 分享图片，其他 分享链接
        private var shareType = "0"


        fun setOnWechatSharedListener(listener: (() -> Unit)): Builder {
            this.onWechatShared = listener
            return this
        }

        fun setOnWechatCircleSharedListener(listener: (() -> Unit)): Builder {
            this.onWechatCircleShared = listener
            return this
        }

        // Writes the same field as setOnWechatCircleSharedListener, so whichever of the two is
        // called last wins.
        fun setOnWechatCircleSharedAltListener(listener: (() -> Unit)): Builder {
            this.onWechatCircleShared = listener
            return this
        }

        /**
         * 分享标题
         */
        fun setShareTitle(shareTitle: String?): Builder {
            // Null or empty input becomes two spaces, so the UMWeb title is never set to an empty
            // string.
            this.shareTitle = if (shareTitle.isNullOrEmpty()) {
                "  "
            } else {
                shareTitle
            }
            return this
        }

        /**
         * 分享介绍
         */
        fun setShareDescription(shareDescription: String?): Builder {
            // Same fallback as the title: null or empty input becomes two spaces before it reaches
            // UMWeb.description.
            this.shareDescription = if (shareDescription.isNullOrEmpty()) {
                "  "
            } else {
                shareDescription
            }
            return this
        }

        /**
         * 分享链接
         */
        fun setShareUrl(shareUrl: String?): Builder {
            // The base link for all three link shares, stored as given; each platform may append
            // its own suffix to it at click time.
            this.shareUrl = shareUrl
            return this
        }

        /**
         * 分享缩略图链接
         */
        fun setShareThumbUrl(shareThumbUrl: String?): Builder {
            this.shareThumbUrl = shareThumbUrl
            return this
        }

        fun setTypeId(typeId: String?): Builder {
            this.typeId = typeId
            return this
        }

        fun setShareId(shareId: String?): Builder {
            this.shareId = shareId
            return this
        }

        fun setShareExtraOne(shareExtraOne: String?): Builder {
            this.shareExtraOne = shareExtraOne
            return this
        }

        fun setShareExtraTwo(shareExtraTwo: String?): Builder {
            this.shareExtraTwo = shareExtraTwo
            return this
        }

        fun setShareExtraThree(shareExtraThree: String?): Builder {
            this.shareExtraThree = shareExtraThree
            return this
        }
        fun setTaskEvent(taskEvent: String?): Builder {
            this.taskEvent = taskEvent
            return this
        }
        fun setShareSource(shareSource: String?): Builder {
            this.shareSource = shareSource
            return this
        }

        fun setDocId(docId: String?): Builder {
            this.docId = docId
            return this
        }

        /**
         * 微信分享链接 网址 后缀
         */
        fun setWechatUrlSuffix(suffix: String?): Builder {
            // Appended to shareUrl with no separator, and only for WeChat friend link shares. For
            // example, base "p?id=1" and suffix "&s=w" give "p?id=1&s=w".
            this.wechatUrlSuffix = suffix
            return this
        }

        /**
         * 朋友圈分享链接 网址 后缀
         */
        fun setWechatCircleUrlSuffix(suffix: String?): Builder {
            // Used only by the Moments button, in the same way as the WeChat suffix.
            this.wechatCircleUrlSuffix = suffix
            return this
        }

        /**
         * QQ分享链接 网址 后缀
         */
        fun setQqUrlSuffix(suffix: String?): Builder {
            // Used only by the QQ button, in the same way as the WeChat suffix.
            this.qqUrlSuffix = suffix
            return this
        }

        /**
         * view点击事件
         */
        fun setOnViewClickListener(listener: (view:View)->Unit): Builder {
            // Receives the clicked view. It runs after a default platform share starts. For the
            // my-patient button it runs only when docId is empty or equals the current doctor's
            // id.
            this.onViewClickListener = listener
            return this
        }

        /**
         * 分享回调
         */
        fun setShareListener(umShareListener: UMShareListener?): Builder {
            // The same listener is attached to WeChat, Moments and QQ shares, so it has to tell
            // platforms apart from its own arguments.
            this.umShareListener = umShareListener
            return this
        }

        /**
         * 是否显示微信分享布局
         */
        fun setShowWechat(flag: Boolean): Builder {
            this.showWechat = flag
            return this
        }

        /**
         * 是否显示朋友圈分享布局
         */
        fun setShowWechatCircle(flag: Boolean): Builder {
            this.showWechatCircle = flag
            return this
        }

        /**
         * 是否显示QQ分享
         */
        fun setShowQq(flag: Boolean): Builder {
            this.showQq = flag
            return this
        }


        /**
         * 点击微信分享的处理事件
         */
        fun setOnWechatClickListener(listener: (() -> Unit)): Builder {
            // When set, this replaces the default WeChat share entirely: ShareAction,
            // onViewClickListener and onWechatShared are all skipped, and only the dismissal still
            // runs.
            this.onWechatClickListener = listener
            return this
        }

        /**
         * 点击朋友圈分享的处理事件
         */
        fun setOnWechatCircleClickListener(listener: (() -> Unit)): Builder {
            // Replaces the default Moments share in the same way, skipping onWechatCircleShared
            // too.
            this.onWechatCircleClickListener = listener
            return this
        }

        /**
         * 点击QQ分享的处理事件
         */
        fun setOnQqClickListener(listener: (() -> Unit)): Builder {
            // Replaces the default QQ share in the same way, skipping onQqShared too.
            this.onQqClickListener = listener
            return this
        }

        /**
         * 点击我的好友的处理事件
         */
        fun setOnDoctorClickListener(listener: (() -> Unit)): Builder {
            // This is the my-doctor-friend button's only action; if it is unset, clicking that
            // button just dismisses the dialog.
            this.onDoctorClickListener = listener
            return this
        }

        /**
         * 是否显示我的患者布局
         */
        fun setShowMyPatient(flag: Boolean): Builder {
            // Like the other show flags, this is read once in build(), so changing it later does
            // not affect a dialog already built.
            this.showMyPatient = flag
            return this
        }

        /**
         * 是否显示我的好友分享布局
         */
        fun setShowDoctorFriend(flag: Boolean): Builder {
            this.showDoctorFriend = flag
            return this
        }

        //分享图片类型id
        fun setMessageType(type: Int): Builder {
            // Forwarded as patientMsgType to PatientGroupSelectActivity on both paths of the
            // my-patient button.
            this.msgType = type
            return this
        }

        /**
         * 我的患者弹窗是否允许选择分组
         */
        fun setPatientGroupSelectable(flag: Boolean): Builder {
            // Kept on the builder only: PatientGroupSelectActivity.start takes no such parameter,
            // so neither my-patient path passes it on.
            this.patientGroupSelectable = flag
            return this
        }

        /**
         * 扩展数据
         */
        fun setExtraPatientInfo(extraPatientInfo: String?): Builder {
            // Passed as extraMsg on both my-patient paths; null becomes an empty string.
            this.extraPatientInfo = extraPatientInfo
            return this
        }


        /**
         * 弹窗标头文案
         */
        fun setDialogTitle(title: String?): Builder {
            this.dialogTitle = title
            return this
        }

        /**
         * 弹窗底部按钮文案
         */
        fun setFooterText(text: String?): Builder {
            this.footerText = text
            return this
        }

        /**
         * 推品备注
         */
        fun setPatientRemark(text: String?): Builder {
            // Like patientGroupSelectable, this is kept on the builder only and passed on by
            // neither my-patient path.
            this.patientRemark = text
            return this
        }

        //分享类型
        fun setShareType(type: String): Builder {
            this.shareType = type
            return this
        }
        // Read only when shareType is "2". If it was never set, the platform buttons start no
        // share but still fire onViewClickListener and the post-share hook.
        public fun setBitmap(bitmap: Bitmap): Builder{
            this.bitmap = bitmap
            return this
        }
        // setContentView must run before the findViewById calls below, because those views exist
        // only once the inflated layout is attached. Nothing here calls show().
        fun build(): ShareDialog {
            // instantiate the dialog with the custom Theme
            val layoutInflater = mActivity.layoutInflater
            // Inflated with a null parent, so the root element's layout params are not applied;
            // the window attributes set below decide the size.
            val dialogView = layoutInflater.inflate(R.layout.custom_board, null)
            val dialog = ShareDialog(mActivity, R.style.ShareDialog)
            dialog.setOnDismissListener { it?.dismiss() }
            // Tapping outside the window dismisses the dialog without running any share or
            // callback.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(dialogView)

            val window = dialog.window
            window!!.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style)

            val rootView = dialog.findViewById<RLinearLayout>(R.id.rlShareRootView)
            // wl is the window's own attributes object, and it is modified in place for the branch
            // below.
            val wl = window.attributes
            // "1" gives a fixed 375 by 243 dp window centered on screen with all corners rounded
            // by 12 dp. Every other shareType gives a full-width, content-height sheet anchored to
            // the bottom.
            if (shareType == "1") {
                wl.width = CommonUtils.dp2px(mActivity, 375f)
                wl.height = CommonUtils.dp2px(mActivity, 243f)
                wl.gravity = Gravity.CENTER
                rootView.helper.setCornerRadius(SizeUtils.dp2px(12f).toFloat())

            } else {
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wl.gravity = Gravity.BOTTOM
                rootView.helper.setCornerRadiusTopLeft(SizeUtils.dp2px(12f).toFloat())
                rootView.helper.setCornerRadiusTopRight(SizeUtils.dp2px(12f).toFloat())
            }

            // Each cast throws if its id is missing from custom_board or bound to a different view
            // type.
            val rlWechat = dialog.findViewById<View>(R.id.rl_wechat) as RelativeLayout
            val rlWechatCircle = dialog.findViewById<View>(R.id.rl_wechat_circle) as RelativeLayout
            val rlQq = dialog.findViewById<View>(R.id.rl_qq) as RelativeLayout
            val myPatientRl = dialog.findViewById<View>(R.id.rl_my_patient) as RelativeLayout
            val myDoctorFriendRl = dialog.findViewById<View>(R.id.rl_my_doctor_friend) as RelativeLayout
            val title = dialog.findViewById<View>(R.id.dialog_title_tv) as TextView


            // Blank titles fall back as well as null or empty ones, so "   " also shows the
            // default heading "分享至".
            if (dialogTitle.isNullOrBlank()) {
                title.text = "分享至"
            } else {
                title.text = dialogTitle
            }

            if (!footerText.isNullOrEmpty()) {
                (dialog.findViewById<View>(R.id.tv_cancel) as TextView).text = footerText
            }

            // GONE removes the button's space from the layout as well as hiding it. Visibility is
            // fixed at this point, unlike the click handlers, which read fields later.
            if (showWechat) {
                rlWechat.visibility = View.VISIBLE
            } else {
                rlWechat.visibility = View.GONE
            }


            if (showWechatCircle) {
                rlWechatCircle.visibility = View.VISIBLE
            } else {
                rlWechatCircle.visibility = View.GONE
            }

            if (showQq) {
                rlQq.visibility = View.VISIBLE
            } else {
                rlQq.visibility = View.GONE
            }


            if (showMyPatient) {
                myPatientRl.visibility = View.VISIBLE
            } else {
                myPatientRl.visibility = View.GONE
            }

            if (showDoctorFriend) {
                myDoctorFriendRl.visibility = View.VISIBLE
            } else {
                myDoctorFriendRl.visibility = View.GONE
            }

            // Cancel only dismisses the dialog; no listener or share runs.
            dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }

            // A custom listener runs alone if set. Otherwise shareType "2" shares the bitmap as an
            // image, and any other type shares a web link built from shareUrl. The dialog is
            // dismissed on every path.
            dialog.findViewById<View>(R.id.wechat).setOnClickListener {
                if (this.onWechatClickListener != null) {
                    this.onWechatClickListener?.invoke()
                } else {
                    if ("2" == shareType){
                        // A null bitmap skips the share silently, but the view listener and the
                        // post-share hook below still run.
                        bitmap?.let {
                            UMImage(mActivity, it).apply {
                                this.compressStyle = UMImage.CompressStyle.QUALITY;
                                this.setThumb(this)
                            }.let {
                                ShareAction(mActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(umShareListener)
                                    .withMedia(it).share()
                            }
                        }
                    }else{
                        // The suffix is appended only when it is non-empty. For example, shareUrl
                        // "a?x=1" and suffix "&c=wx" give "a?x=1&c=wx", while a null or empty
                        // suffix leaves shareUrl as it is.
                        val wechatUrlString = if (!TextUtils.isEmpty(wechatUrlSuffix)) {shareUrl+wechatUrlSuffix} else {shareUrl}
                        val web = UMWeb(wechatUrlString)
                        web.title = shareTitle//标题
                        web.description = shareDescription//描述
                        // An empty or null thumbnail URL falls back to the bundled
                        // ic_new_share_logo drawable; otherwise the URL string is handed to
                        // UMImage.
                        if(TextUtils.isEmpty(shareThumbUrl)){
                            val thumb = UMImage(mActivity, R.mipmap.ic_new_share_logo)
                            web.setThumb(thumb)
                        }else{
                            val thumb = UMImage(mActivity,shareThumbUrl)
                            web.setThumb(thumb)
                        }
                        ShareAction(mActivity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .withMedia(web)
                            .share()
                    }
                    // Invoked right after share() is called, for both the image path and the link
                    // path, and independent of whatever umShareListener later reports.
                    onViewClickListener?.invoke(it)
                    onWechatShared?.invoke()
                }
                // Runs after either the custom listener or the default share, so the dialog always
                // closes on this button.
                dialog.dismiss()
            }

            // Same flow as the WeChat button, but it targets WEIXIN_CIRCLE and uses
            // wechatCircleUrlSuffix, onWechatCircleClickListener and onWechatCircleShared.
            dialog.findViewById<View>(R.id.wechat_circle).setOnClickListener {
                //朋友圈分享
                if (this.onWechatCircleClickListener != null) {
                    this.onWechatCircleClickListener?.invoke()
                } else {
                    if ("2" == shareType){
                        bitmap?.let {
                            UMImage(mActivity, it).apply {
                                this.compressStyle = UMImage.CompressStyle.QUALITY;
                                this.setThumb(this)
                            }.let {
                                ShareAction(mActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener)
                                    .withMedia(it).share()
                            }
                        }
                    }else{
                        val wechatCircleUrlString = if (!TextUtils.isEmpty(wechatCircleUrlSuffix)) {shareUrl+wechatCircleUrlSuffix} else {shareUrl}

                        val web = UMWeb(wechatCircleUrlString)
                        web.title = shareTitle//标题
                        web.description = shareDescription//描述
                        if(TextUtils.isEmpty(shareThumbUrl)){
                            val thumb = UMImage(mActivity, R.mipmap.ic_new_share_logo)
                            web.setThumb(thumb)
                        }else{
                            val thumb = UMImage(mActivity,shareThumbUrl)
                            web.setThumb(thumb)
                        }

                        ShareAction(mActivity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)
                            .withMedia(web)
                            .share()
                    }
                    onViewClickListener?.invoke(it)
                    onWechatCircleShared?.invoke()
                }
                dialog.dismiss()
            }

            // Same flow again for QQ, using qqUrlSuffix and onQqShared; its only difference is
            // that the thumbnail fallback is a fixed remote image instead of the bundled drawable.
            dialog.findViewById<View>(R.id.qq).setOnClickListener {
                if (this.onQqClickListener != null) {
                    this.onQqClickListener?.invoke()
                } else {
                    if ("2" == shareType){
                        bitmap?.let {
                            UMImage(mActivity, it).apply {
                                this.compressStyle = UMImage.CompressStyle.QUALITY;
                                this.setThumb(this)
                            }.let {
                                ShareAction(mActivity)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .setCallback(umShareListener)
                                    .withMedia(it).share()

                            }
                        }
                    }else{
                        val qqUrlStringZ = if (!TextUtils.isEmpty(qqUrlSuffix)) {shareUrl+qqUrlSuffix} else {shareUrl}
                        val web = UMWeb(qqUrlStringZ)
                        web.title = shareTitle//标题
                        web.description = shareDescription//描述
                        if(TextUtils.isEmpty(shareThumbUrl)){
                            val thumb = UMImage(mActivity, "http://static.example/dapp/images/logo-100x100.png")
                            web.setThumb(thumb)
                        }else{
                            val thumb = UMImage(mActivity,shareThumbUrl)
                            web.setThumb(thumb)
                        }

                        ShareAction(mActivity)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener)
                            .withMedia(web)
                            .share()
                    }
                    onViewClickListener?.invoke(it)
                    onQqShared?.invoke()
                }
                dialog.dismiss()
            }

            // Uses clickWithTrigger instead of setOnClickListener. This button shares nothing
            // itself: it runs onDoctorClickListener if present, then dismisses.
            dialog.findViewById<View>(R.id.my_doctor_friend).setNoFastClickListener {
                if (this.onDoctorClickListener != null) {
                    this.onDoctorClickListener?.invoke()
                }
                dialog.dismiss()
            }

            // Both paths open PatientGroupSelectActivity with type 2, the same docId, extraMsg and
            // msgType. The dialog is dismissed afterwards in either case.
            dialog.findViewById<View>(R.id.my_patient).setOnClickListener {
                // 如果docId有值并且docId不等于当前用户ID
                if (!docId.isNullOrEmpty() && docId != UserSession.getUserInfo().doctor_id) {
                    PatientGroupSelectActivity.start(
                        mActivity,
                        this@Builder.docId ?: "",
                        sourceType = 2,
                        imContent = extraPatientInfo ?: "",
                        msgType = msgType
                    )
                } else {
                    // On this path the view listener fires before the activity is started.
                    onViewClickListener?.invoke(it)
                    PatientGroupSelectActivity.start(
                        mActivity,
                        this@Builder.docId ?: "",
                        sourceType = 2,
                        imContent = extraPatientInfo ?: "",
                        msgType = msgType
                    )
                }
                dialog.dismiss()
            }

            // Returned without being shown, so the caller must call show(); the builder can be
            // kept and build() called again.
            return dialog
        }

    }
}
