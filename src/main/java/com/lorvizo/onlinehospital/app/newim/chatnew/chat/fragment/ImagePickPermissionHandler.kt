/*
 * Shows the image-source dialog whenever the chat fragment invokes this handler, then acts on the
 * button the user taps. The camera button checks camera permission and shows a rationale first
 * when it is missing. It then requests the permission through the fragment and, once granted,
 * closes the dialog and starts the fragment's camera helper. The album button opens a
 * PictureSelector image gallery and sends every picked image as its own chat message through the
 * fragment's view model. The dialog is opened and closed only through ImagePickerDialogs calls,
 * and no dialog reference is held here.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.Manifest
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.converter.HistoryMessageConverter
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerDialogs
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.engine.ImageEngine
import com.lorvizo.picture.lib.entity.LocalMedia
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener

/**
 * Implements (Boolean) -> Unit so the fragment can pass an instance wherever a Boolean result
 * callback is taken; invoke only forwards to onPermissionResult.
 */
internal class ImagePickPermissionHandler(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        // Shows the picker dialog on every call, whatever the argument. The listener passes this
        // handler's fragment to onMenuItemClick so the static companion function can reach it.
        ImagePickerDialogs.showPicDialog(fragment.activity, View.OnClickListener { view -> onMenuItemClick(fragment, view) })
    }

    companion object {
        /**
            处理选图弹窗的按钮点击
         */
        private fun onMenuItemClick(fragment: ChatFragment, v: View?) {
            // A null view, or an id that matches none of the three buttons, falls through with no
            // action.
            when (v?.id) {
                R.id.dialog_get_pic_btn_start_camera -> { //拍照
                    // When camera permission is missing, the rationale dialog comes first, and the
                    // permission request only starts from its confirm block.
                    if (!PermissionUtils.hasSelfPermissions(fragment.requireContext(),Manifest.permission.CAMERA)) {
                        DialogUtils2.showPermissionRationale(
                            fragment.requireActivity(),
                            null,
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            block = {
                                fragment.requestPermission(arrayOf(Manifest.permission.CAMERA),object :
                                    TitleBarHelper.PermissionCallback() {
                                    // On grant the picker dialog is closed before the camera
                                    // opens; on denial or rationale the dialog stays on screen.
                                    override fun onGranted() {
                                        ImagePickerDialogs.cancelDialog()
                                        fragment.cameraHelper.takePhoto()
                                    }

                                    override fun onShowRationale(): Boolean {
                                        PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                                        return true
                                    }

                                    override fun onDenied() {
                                        PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                                    }
                                })
                            }
                        )
                    } else {
                        // Even when the permission is already held, the call still goes through
                        // requestPermission, so the dialog is only closed and the camera started
                        // from onGranted.
                        fragment.requestPermission(arrayOf(Manifest.permission.CAMERA),object :
                            TitleBarHelper.PermissionCallback() {
                            override fun onGranted() {
                                ImagePickerDialogs.cancelDialog()
                                //先开启相机
                                fragment.cameraHelper.takePhoto()
                            }

                            override fun onShowRationale(): Boolean {
                                PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                                return true
                            }

                            override fun onDenied() {
                                PermissionUtils.showPermissionDenied(fragment.activity, "拍照")
                            }
                        })
                    }
                }
                R.id.dialog_get_pic_btn_select->{ //从本地相册选择

                    // Both read and write storage permissions are passed to the check. When it
                    // fails, the rationale dialog is shown and its confirm block opens the gallery
                    // directly.
                    if (!PermissionUtils.hasSelfPermissions(fragment.requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Once confirmed, the gallery shows images only, allows at most 9 picks,
                        // hides the camera entry and loads thumbnails through the Glide-based
                        // engine.
                        DialogUtils2.showPermissionRationale(
                            fragment.requireActivity(),
                            null,
                            "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            block = {
                                PictureSelector.create(fragment)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(9)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideImageLoader.getInstance() as ImageEngine)
                                    .forResult(object : OnResultCallbackListener<LocalMedia>() {
                                        // Each selected image becomes a message built from its
                                        // realPath and is sent on its own, in list order, so
                                        // picking 3 images sends 3 messages. An empty list sends
                                        // nothing, and a null view model makes the safe call skip
                                        // the send.
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            if (result.size > 0) {
                                                for (localMedia in result) {
                                                    val messageInfo =
                                                        HistoryMessageConverter.createMessageInfo(
                                                            localMedia.realPath
                                                        )
                                                    fragment.getChatViewModel()
                                                        ?.sendMessage(
                                                            messageInfo,
                                                            false,
                                                            fragment.isGroupChat()
                                                        )
                                                }
                                            }
                                        }

                                        override fun onCancel() {}
                                    })
                            }
                        )
                    } else {
                        // Same gallery setup and result handling as the rationale path, used when
                        // the storage check passes.
                        PictureSelector.create(fragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(9)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideImageLoader.getInstance() as ImageEngine)
                            .forResult(object : OnResultCallbackListener<LocalMedia>() {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.size > 0) {
                                        for (localMedia in result) {
                                            val messageInfo =
                                                HistoryMessageConverter.createMessageInfo(
                                                    localMedia.realPath
                                                )
                                            fragment.getChatViewModel()
                                                ?.sendMessage(
                                                    messageInfo,
                                                    false,
                                                    fragment.isGroupChat()
                                                )
                                        }
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }



                    // These two lines run right after the gallery is launched or the rationale is
                    // shown, without waiting for the user, so the picker dialog closes and the
                    // input box loses focus at once; the camera branch instead waits for
                    // onGranted.
                    fragment.inputView.clearFocus()
                    ImagePickerDialogs.cancelDialog()
                }
                R.id.dialog_get_pic_btn_cancel -> ImagePickerDialogs.cancelDialog()
            }

        }

    }
}
