/*
 * Handles the result of the certification check started from the home fragment. On confirm it
 * calls FaceCertifiedDialog.initFaceSdk, then shows the certification dialog. The dialog's
 * checkbox writes into the fragment's isChecked flag, and its clicks go to onJumpClick. A click on
 * the jump button goes on only while that flag is set: it asks for the camera permission and, once
 * granted, clears the flag, closes the dialog and opens FaceLivenessExpActivity. Cancel and end do
 * nothing but hide the fragment's loading indicator.
 */
package com.lorvizo.onlinehospital.app.home.view

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

class JumpCertifyCallback(
    private val fragment:TabHomeV2Fragment
) : FaceCertifyHelper.FaceCertifyCallback {
    override fun onConfirm() {
        FaceCertifiedDialog.initFaceSdk()
        FaceCertifiedDialog.show(
            fragment.requireActivity(),
            { buttonView, isChecked ->
                onCertifiedChanged(
                    fragment,
                    buttonView,
                    isChecked
                )
            },
            { view ->
                onJumpClick(
                    fragment, view
                )
            })
    }

    override fun onCancel() {
        fragment.dismissLoading()
    }

    override fun end() {
        fragment.dismissLoading()
    }

    /**
     * The helpers take the fragment as a parameter because companion members cannot reach the
     * outer instance's property.
     */
    companion object {
        private fun onCertifiedChanged(
            fragment:TabHomeV2Fragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // The flag lives on the fragment, so it survives between dialog events and gates the
            // jump button below.
            fragment.isChecked = isChecked
        }

        private fun onJumpClick(fragment:TabHomeV2Fragment, view: View) {
            // Clicks from any other view passed to this listener are ignored.
            if (view.id == R.id.dialog_face_certified_tv_jump) {
                if (fragment.isChecked) {
                    fragment.requestPermission(
                        arrayOf(Manifest.permission.CAMERA),
                        object : TitleBarHelper.PermissionCallback() {
                            override fun onGranted() {
                                // 取消选中状态
                                fragment.isChecked = false
                                FaceCertifiedDialog.dismiss()
                                fragment.startActivity(
                                    Intent(
                                        fragment.activity,
                                        FaceLivenessExpActivity::class.java
                                    )
                                )
                            }

                            // A permanent refusal and a plain denial both show the same camera
                            // permission dialog. The flag is not cleared on these paths, so the
                            // user can tap jump again.
                            override fun onNeverAskAgain(): Boolean {
                                PermissionUtils.showPermissionDialog(
                                    fragment.activity,
                                    "拍照"
                                )
                                return true
                            }

                            override fun onDenied() {
                                PermissionUtils.showPermissionDialog(
                                    fragment.activity,
                                    "拍照"
                                )
                            }
                        })
                } else {
                    // With the box unchecked, the user only gets a toast and no permission request
                    // is made.
                    ToastUtils.showToastMessage("请选择承诺")
                }
            }
        }
    }
}
