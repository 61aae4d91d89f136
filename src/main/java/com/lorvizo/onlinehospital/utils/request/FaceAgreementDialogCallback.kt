/*
 * Handles the outcome of a face-certification check. On confirm it initialises the face SDK and
 * shows an agreement dialog whose checkbox writes into the shared boolean reference. The jump
 * button proceeds only when that box is ticked, then requests camera permission. Granting it
 * resets the flag, closes the dialog and opens the liveness screen, while a denial shows a
 * permission-denied dialog. Cancel and end only dismiss the activity's loading indicator.
 */
package com.lorvizo.onlinehospital.utils.request

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import kotlin.jvm.internal.Ref

class FaceAgreementDialogCallback(
    private val context: BaseActivity,
    private val isChecked: Ref.BooleanRef,
    private val hostActivity: BaseActivity
) :
    FaceCertifyHelper.FaceCertifyCallback {
    override fun onConfirm() {
        FaceCertifiedDialog.initFaceSdk()
        FaceCertifiedDialog.show(
            context,
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> this.isChecked.element = isChecked },
            View.OnClickListener { v: View ->
                if (v.id == R.id.dialog_face_certified_tv_jump) {
                    // Clicks on other view ids do nothing; with the box unticked, only a toast is
                    // shown.
                    if (this.isChecked.element) {
                        hostActivity.requestPermission(
                            arrayOf<String?>(Manifest.permission.CAMERA),
                            object : TitleBarHelper.PermissionCallback() {
                                override fun onGranted() {
                                    // Qualified with the outer class because inside this anonymous
                                    // object `this` is the PermissionCallback. Resetting means the
                                    // next dialog needs the box ticked again.
                                    this@FaceAgreementDialogCallback.isChecked.element = false
                                    FaceCertifiedDialog.dismiss()
                                    val intent = Intent(
                                        context,
                                        FaceLivenessExpActivity::class.java
                                    )
                                    // The intent is built with context but started from
                                    // hostActivity; the factory in this package passes the same
                                    // activity for both.
                                    hostActivity.startActivity(intent)
                                }

                                override fun onNeverAskAgain(): Boolean {
                                    PermissionUtils.showPermissionDeniedDialog(context, "拍照")
                                    // Returns whatever the base class decides, after the denied
                                    // dialog is shown.
                                    return super.onNeverAskAgain()
                                }

                                override fun onDenied() {
                                    super.onDenied()
                                    PermissionUtils.showPermissionDeniedDialog(context, "拍照")
                                }
                            })
                    } else {
                        ToastUtils.showToastMessage("请选择承诺")
                    }
                }
            })
    }

    override fun onCancel() {
        context.dismissLoading()
    }

    override fun end() {
        context.dismissLoading()
    }
}
