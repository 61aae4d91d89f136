/*
 * Shows one of four state panels for the speed image-text service and lets the user act on it. On
 * every resume an OpenPresenter reloads the state, and the matching show method makes one panel
 * visible and hides the rest, while the top tips stay visible. The open buttons ask the presenter
 * to sign. A sign success is passed to the host activity, and a failure is routed by the last
 * status stored through showStatus. The ask button runs a router check, then face certification, a
 * consent dialog and a camera permission request before opening liveness capture.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening.imagetext

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenContract
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenNoDirectionalActivity
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenPresenter
import com.lorvizo.onlinehospital.app.personalcenter.activity.SubmitResultActivity
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 展示开通极速图文的各种状态。
 */
class SpeedImageTextFragment : BaseFragment(), OpenContract.OpenContractView {

    private var presenter: OpenPresenter? = null
    private var topTipsTv: TextView? = null
    private var noOpenLay: LinearLayout? = null
    private var openedLay: LinearLayout? = null
    private var closedLay: LinearLayout? = null
    private var openFailedLay: LinearLayout? = null
    private var reasonTv: TextView? = null
    private var goAskTv: TextView? = null
    private var goOpenTv: TextView? = null
    private var openFailGoOpenTv: TextView? = null
    private var copyTv: TextView? = null

    /**
     * Tracks the consent tick in the face-certification dialog. It is reset to false when the
     * dialog opens and after camera permission is granted, and onJumpClick reads it to decide
     * whether to continue.
     */
    private var isChecked: Boolean = false
    /**
     * Holds the last value passed to showStatus, which showSignFailed compares with "1"; the
     * initial value takes the non-"1" path.
     */
    private var status: String = ""

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_speed_image_text, container, false)
    }

    override fun initViews(rootView: View) {
        presenter = OpenPresenter(this)

        topTipsTv = rootView.findViewById(R.id.top_tips_tv)
        noOpenLay = rootView.findViewById(R.id.no_open_lay)
        openedLay = rootView.findViewById(R.id.opened_lay)
        closedLay = rootView.findViewById(R.id.closed_lay)
        openFailedLay = rootView.findViewById(R.id.open_failed_lay)
        copyTv = rootView.findViewById(R.id.copy_tv)

        goAskTv = rootView.findViewById(R.id.image_text_go_ask_tv)
        goOpenTv = rootView.findViewById(R.id.image_text_go_open_tv)
        openFailGoOpenTv = rootView.findViewById(R.id.open_fail_go_open_tv)
        reasonTv = rootView.findViewById(R.id.reason_tv)

        goAskTv?.setOnClickListener(this::onGrabPoolClick)
        goOpenTv?.setOnClickListener(this::onGoOpenClick)
        openFailGoOpenTv?.setOnClickListener(this::onFailGoOpenClick)
        copyTv?.setOnClickListener(this::onCopyClick)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is recreated if null, so the reload still runs. Loading on every resume
        // refreshes the panels after returning from the opening or result screens.
        if (presenter == null) presenter = OpenPresenter(this)
        presenter?.loadStatus("1")
    }

    override fun showLoading2() { showLoading() }
    override fun hideLoading() { dismissLoading() }

    /**
     * Every show method sets all four panels, so no earlier panel stays visible. This one shows
     * only openedLay, while showPending and showInitial both show only noOpenLay.
     */
    override fun showRejected() {
        topTipsTv?.visibility = View.VISIBLE
        noOpenLay?.visibility = View.GONE
        openedLay?.visibility = View.VISIBLE
        openFailedLay?.visibility = View.GONE
        closedLay?.visibility = View.GONE
    }

    override fun showPending() {
        topTipsTv?.visibility = View.VISIBLE
        noOpenLay?.visibility = View.VISIBLE
        openedLay?.visibility = View.GONE
        openFailedLay?.visibility = View.GONE
        closedLay?.visibility = View.GONE
    }

    override fun showInitial() {
        topTipsTv?.visibility = View.VISIBLE
        noOpenLay?.visibility = View.VISIBLE
        openedLay?.visibility = View.GONE
        openFailedLay?.visibility = View.GONE
        closedLay?.visibility = View.GONE
    }

    /**
     * Puts the given text into reasonTv and shows only the failed panel, whose button lets the
     * user sign again.
     */
    override fun showRejectReason(reason: String) {
        topTipsTv?.visibility = View.VISIBLE
        noOpenLay?.visibility = View.GONE
        openedLay?.visibility = View.GONE
        openFailedLay?.visibility = View.VISIBLE
        closedLay?.visibility = View.GONE
        reasonTv?.text = reason
    }

    override fun showFinished() {
        topTipsTv?.visibility = View.VISIBLE
        noOpenLay?.visibility = View.GONE
        openedLay?.visibility = View.GONE
        openFailedLay?.visibility = View.GONE
        closedLay?.visibility = View.VISIBLE
    }

    override fun showSignSuccess(type: String) {
        // Casts the host to OpenNoDirectionalActivity, so any other host activity throws
        // ClassCastException here. When no activity is attached, nothing happens.
        activity?.let { (it as OpenNoDirectionalActivity).showAgreement(type) }
    }

    override fun showSignFailed(type: String) {
        // Status "1" opens SubmitResultActivity with type 1. Any other status opens
        // SpeedImageTextRealOpenActivity to confirm opening.
        if ("1" == status) {
            val intent = Intent(context, SubmitResultActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        } else {
            startActivity(Intent(context, SpeedImageTextRealOpenActivity::class.java))
        }
    }

    override fun showStatus(status: String) {
        this.status = status
    }

    /**
     * onGrabPoolClick hands this callback to FeatureRouter.openFeature. onPermitted is where the
     * flow continues into face certification.
     */
    private val orderPoolCallback = object : FeatureRouter.LoadingCallback {
        override fun showLoading() { this@SpeedImageTextFragment.showLoading() }
        override fun hideLoading() { dismissLoading() }
        override fun onPermitted() {
            dismissLoading()
            // 人脸认证回调
            FaceCertifyHelper.checkCertifiedWithCallback(activity, object : FaceCertifyHelper.FaceCertifyCallback {
                override fun onConfirm() {
                    // Initialises the SDK and clears the flag before the dialog appears, so a tick
                    // from an earlier dialog cannot carry over. The first listener copies the
                    // checkbox into isChecked, and the second routes clicks to onJumpClick.
                    FaceCertifiedDialog.initFaceSdk()
                    isChecked = false
                    FaceCertifiedDialog.show(activity,
                        { _, checked -> isChecked = checked },
                        { v -> onJumpClick(v) }
                    )
                }

                override fun onCancel() {
                    dismissLoading()
                }

                override fun end() {
                    dismissLoading()
                }

                private fun onJumpClick(v: View) {
                    // Only the jump view goes on to the permission request. Without the tick, a
                    // toast asks for the commitment and nothing else happens.
                    if (v.id == R.id.dialog_face_certified_tv_jump) {
                        if (isChecked) {
                            requestPermission(
                                arrayOf(Manifest.permission.CAMERA),
                                object : TitleBarHelper.PermissionCallback() {
                                    override fun onGranted() {
                                        // Clears the flag and dismisses the dialog before liveness
                                        // capture starts, so a later run of this flow starts with
                                        // no consent.
                                        isChecked = false
                                        FaceCertifiedDialog.dismiss()
                                        startActivity(Intent(activity, FaceLivenessExpActivity::class.java))
                                        // The host is finished only now, once the dialogs above
                                        // no longer need it.
                                        activity?.finish()
                                    }

                                    override fun onDenied() {
                                        PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                                    }

                                    // Shows the same tip as onDenied, then returns true to the
                                    // permission helper.
                                    override fun onNeverAskAgain(): Boolean {
                                        PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                                        return true
                                    }
                                }
                            )
                        } else {
                            ToastUtils.showToastMessage("请选择承诺")
                        }
                    }
                }
            })
        }
    }

    private fun onGrabPoolClick(v: View) {
        FeatureRouter.openFeature(activity, "抢单池", orderPoolCallback)
    }

    private fun onGoOpenClick(v: View) {
        // ClickGuard drops a second quick tap, so only one sign request is sent; onFailGoOpenClick
        // does the same from the failed panel.
        if (ClickGuard.isFastDoubleClick()) return
        presenter?.requestSign("1")
    }

    private fun onFailGoOpenClick(v: View) {
        if (ClickGuard.isFastDoubleClick()) return
        presenter?.requestSign("1")
    }

    private fun onCopyClick(v: View) {
        try {
            // requireActivity throws when the fragment is detached. That failure, and any
            // clipboard failure, is caught and only printed, so no toast appears.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, "examplesupport1")
            clipboard.setPrimaryClip(clip)
            ToastUtils.showToastMessage("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpeedImageTextFragment = SpeedImageTextFragment()
    }
}
