/*
 * Shows a signing status screen and moves the user through signing, feature routing and face
 * certification. Each time it resumes it asks OpenPresenter, with the code "3", to load the
 * status. The presenter answers through the show* callbacks, which make exactly one of four panels
 * visible. showStatus stores a status string that showSignFailed later reads to pick the next
 * screen. The ask button goes through FeatureRouter with loadingCallback, whose onPermitted chain
 * runs a certification check, a commitment dialog and a camera permission request. isChecked is
 * the flag that the dialog's checkbox and its jump button share.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening.video

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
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

class SpeedVideoFragment : BaseFragment(), OpenContract.OpenContractView {

  companion object Factory {
    @JvmStatic
    fun create(): SpeedVideoFragment {
      return SpeedVideoFragment()
    }
  }

  /**
   * Created in initViews and created again in onResume if still null, so a status load always has
   * a presenter.
   */
  private var presenter: OpenPresenter? = null
  private var topTipsTv: TextView? = null
  private var noOpenLay: LinearLayout? = null
  private var openedLay: LinearLayout? = null
  private var closedLay: LinearLayout? = null
  private var openFailedLay: LinearLayout? = null
  private var reasonTv: TextView? = null
  private var imageTextGoAskTv: TextView? = null
  private var imageTextGoOpenTv: TextView? = null
  private var openFailGoOpenTv: TextView? = null
  private var copyTv: TextView? = null

  override fun createView(inflater: LayoutInflater, container: ViewGroup?,
      bundle: Bundle?): View {
    return inflater.inflate(R.layout.fragment_speed_video, container, false)
  }

  override fun initViews(rootView: View) {
    presenter = OpenPresenter(this)
    topTipsTv = rootView.findViewById(R.id.top_tips_tv)
    noOpenLay = rootView.findViewById(R.id.no_open_lay)
    openedLay = rootView.findViewById(R.id.opened_lay)
    closedLay = rootView.findViewById(R.id.closed_lay)
    openFailedLay = rootView.findViewById(R.id.open_failed_lay)
    imageTextGoOpenTv = rootView.findViewById(R.id.image_text_go_open_tv)
    openFailGoOpenTv = rootView.findViewById(R.id.open_fail_go_open_tv)
    reasonTv = rootView.findViewById(R.id.reason_tv)
    imageTextGoAskTv = rootView.findViewById(R.id.image_text_go_ask_tv)
    copyTv = rootView.findViewById(R.id.copy_tv)

    // Both open buttons send the same sign request with "3", and ClickGuard drops rapid repeat
    // taps. The result comes back through showSignSuccess or showSignFailed.
    imageTextGoOpenTv?.setOnClickListener {
      if (!ClickGuard.isFastDoubleClick()) {
        presenter?.requestSign("3")
      }
    }
    openFailGoOpenTv?.setOnClickListener {
      if (!ClickGuard.isFastDoubleClick()) {
        presenter?.requestSign("3")
      }
    }
    imageTextGoAskTv?.setOnClickListener {
      // loadingCallback is declared further down. That is fine because it is only read when the
      // click happens, after construction.
      FeatureRouter.openFeature(activity, "抢单池", loadingCallback)
    }
    // If anything fails, such as the activity being detached so that the !! throws, the exception
    // is caught and printed, and no success toast appears.
    copyTv?.setOnClickListener {
      try {
        val cm: ClipboardManager = activity!!.getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(null, "helpdesk_account1"))
        ToastUtils.showToastMessage("复制成功")
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    if (presenter == null) {
      presenter = OpenPresenter(this)
    }
    // The status is reloaded on every resume, so returning from the open or result screens
    // refreshes which panel is shown.
    presenter?.loadStatus("3")
  }

  override fun showLoading2() {
    showLoading()
  }

  override fun hideLoading() {
    dismissLoading()
  }

  /**
   * Each show* method sets all four panels and keeps the top tips visible, so only one panel is
   * ever showing, whatever was visible before.
   */
  override fun showRejected() {
    topTipsTv?.visibility = View.VISIBLE
    noOpenLay?.visibility = View.GONE
    openedLay?.visibility = View.VISIBLE
    openFailedLay?.visibility = View.GONE
    closedLay?.visibility = View.GONE
  }

  /**
   * This gives the same layout as showInitial: only the not-opened panel is visible.
   */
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
   * The failed panel is the only one with variable content; the reason text is replaced on every
   * call.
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
    // This casts the host without checking it, so the fragment must be hosted by
    // OpenNoDirectionalActivity or a ClassCastException is thrown.
    activity?.run {
      (this as OpenNoDirectionalActivity).showAgreement(type)
    }
  }

  override fun showSignFailed(type: String) {
    // The choice depends on the last value from showStatus. With "1", the result screen opens with
    // type 2. Any other value, including the empty default when no status has arrived yet, opens
    // SpeenVideoRealOpenActivity.
    if ("1" == status) {
      val intent: Intent = Intent(context, SubmitResultActivity::class.java)
      intent.putExtra("type", 2)
      startActivity(intent)
    } else {
      startActivity(Intent(context, SpeenVideoRealOpenActivity::class.java))
    }
  }

  private val loadingCallback = object: FeatureRouter.LoadingCallback {
    override fun showLoading() {
      this@SpeedVideoFragment.showLoading()
    }

    override fun hideLoading() {
      this@SpeedVideoFragment.dismissLoading()
    }

    // Loading is dismissed before the certification check starts, and the check's onCancel and end
    // callbacks dismiss it again.
    override fun onPermitted() {
      this@SpeedVideoFragment.dismissLoading()
      FaceCertifyHelper.checkCertifiedWithCallback(activity, object : FaceCertifyHelper.FaceCertifyCallback {
        override fun onConfirm() {
          FaceCertifiedDialog.initFaceSdk()
          // This is reset before the dialog opens so that a tick from an earlier dialog does not
          // let the user skip the commitment.
          this@SpeedVideoFragment.isChecked = false
          FaceCertifiedDialog.show(activity,
              CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                this@SpeedVideoFragment.isChecked = isChecked
              }
          ) { v ->
            if (v.id == R.id.dialog_face_certified_tv_jump) {
              // The jump button does nothing until the commitment box is ticked and only toasts a
              // prompt; the camera is requested only after the tick.
              if (isChecked) {
                requestPermission(arrayOf(Manifest.permission.CAMERA),
                    object : TitleBarHelper.PermissionCallback() {
                      override fun onGranted() {
                        // The flag is cleared and the dialog closed before the liveness screen
                        // starts, so a later dialog starts unticked.
                        isChecked = false
                        FaceCertifiedDialog.dismiss()
                        startActivity(Intent(activity, FaceLivenessExpActivity::class.java))
                        // The host finishes only now, so the back button does not return here.
                        activity?.finish()
                      }

                      override fun onDenied() {
                        PermissionUtils.showPermissionTip(activity, "拍照")
                      }

                      override fun onNeverAskAgain(): Boolean {
                        PermissionUtils.showPermissionTip(activity, "拍照")
                        return true
                      }
                    })
              } else {
                ToastUtils.showToastMessage("请选择承诺")
              }
            }
          }
        }

        override fun onCancel() {
          dismissLoading()
        }

        override fun end() {
          dismissLoading()
        }
      })
    }
  }

  /**
   * 活体认证 模块相关
   */
  private var isChecked: Boolean = false

  /**
   * This stays empty until the presenter calls showStatus, and the empty value sends a failed sign
   * to the real-open screen.
   */
  private var status = ""
  override fun showStatus(status: String) {
    this.status = status
  }
}
