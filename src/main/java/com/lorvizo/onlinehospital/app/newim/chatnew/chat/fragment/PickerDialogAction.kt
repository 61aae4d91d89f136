/*
 * Shows the image picker dialog and handles its three buttons: take a photo, choose local images,
 * or cancel. The camera and storage paths each check the permission first. When it is missing,
 * they show an explanatory dialog whose confirm action carries on. Chosen images are sent one by
 * one as image messages through the fragment's view model with messageCallback. The camera path
 * hands off to fragment.helper.saveImage() once permission is granted.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.Manifest
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.config.PictureConfig
import com.lorvizo.picture.lib.entity.LocalMedia

internal class PickerDialogAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = showPickerDialog(isPatientSide)

    fun showPickerDialog(isPatientSide: Boolean) {
        // The Boolean side flag is not used; the dialog is the same on both sides.
        ImagePickerUtils.showPickerDialog(fragment.activity, View.OnClickListener { v ->
            onPickerDialogClick(fragment, v)
        })
    }

    private fun onPickerDialogClick(fragment: ChatFragment, v: View?) {
        // A null view or an unknown id matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.dialog_get_pic_btn_start_camera -> {
                if (!PermissionUtils.hasSelfPermissions(fragment.requireContext(), Manifest.permission.CAMERA)) {
                    // Explain why the camera permission is needed before requesting it
                    CommonDialog2.showIconDialog(
                        fragment.requireActivity(),
                        content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                        confirmText = "确定", cancelText = "取消"
                    ) {
                        // The rationale's confirm action requests the permission with
                        // CameraPermissionCallback; this branch does not dismiss the picker dialog
                        // itself.
                        fragment.requestPermission(
                            arrayOf(Manifest.permission.CAMERA), CameraPermissionCallback(fragment)
                        )
                    }
                } else {
                    // Even with the permission already held, the request still goes through
                    // requestPermission, so that onGranted runs the capture.
                    fragment.requestPermission(
                        arrayOf(Manifest.permission.CAMERA),
                        object : TitleBarHelper.PermissionCallback() {
                            override fun onGranted() {
                                ImagePickerUtils.dismissPickerDialog()
                                fragment.helper.saveImage()
                            }

                            override fun onDenied() {
                                PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                            }

                            override fun onNeverAskAgain(): Boolean {
                                PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                                return true
                            }
                        })
                }
            }
            R.id.dialog_get_pic_btn_select -> {
                if (!PermissionUtils.hasSelfPermissions(
                        fragment.requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Explain why the storage permission is needed before opening the picker
                    CommonDialog2.showIconDialog(
                        fragment.requireActivity(),
                        content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                        confirmText = "确定", cancelText = "取消"
                    ) {
                        // Confirming the rationale opens the selector right away with the same
                        // settings as the granted branch: up to 9 images, no crop, Glide loading.
                        // Results go to MediaSelectCallback.
                        PictureSelector.create(fragment)
                            .setPictureConfig(PictureConfig.getInstance())
                            .setMaxSelectNum(9)
                            .setEnableCrop(false)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(MediaSelectCallback(fragment))
                    }
                } else {
                    PictureSelector.create(fragment)
                        .setPictureConfig(PictureConfig.getInstance())
                        .setMaxSelectNum(9)
                        .setEnableCrop(false)
                        .setImageEngine(GlideImageLoader.getInstance())
                        .forResult(object : OnResultCallback<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // An empty result sends nothing; otherwise each item becomes its
                                // own image message built from its realPath, so picking 3 images
                                // sends 3 messages.
                                if (result.size > 0) {
                                    for (localMedia in result) {
                                        val path = localMedia.realPath
                                        val msg = MessageConverter.buildImageMessage(path)
                                        fragment.viewModel?.sendMessage(msg, false, fragment.messageCallback)
                                    }
                                }
                            }

                            // Cancelling the selector leaves the chat unchanged.
                            override fun onCancel() {
                            }
                        })
                }
                // Runs as soon as the selector or rationale dialog is shown, not after a result,
                // so in both permission cases the input loses focus and the picker dialog closes
                // straight away.
                fragment.inputView.clearFocus()
                ImagePickerUtils.dismissPickerDialog()
            }
            // Cancel only closes the picker dialog.
            R.id.dialog_get_pic_btn_cancel -> ImagePickerUtils.dismissPickerDialog()
        }
    }
}
