/*
 * Lets the user take or choose a photo and turns the result into a file path. showHeadPrompt shows
 * a bottom sheet whose next button opens showPicDialog, and that sheet wires its camera and
 * gallery buttons to the caller's listener, which then calls startCamera or openGallery. The
 * caller forwards onActivityResult to getImagePathResult, which reads the file that startCamera
 * stored in cameraImageFile for a camera result, or resolves the returned Uri for a gallery
 * result. getImagePathResult checks for 6666 and 8888, so startCamera must get CAMERA_REQUEST_CODE
 * for its result to be read.
 */
package com.lorvizo.onlinehospital.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvizo.onlinehospital.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import debug.log.Logger;

public class PhotoPickerHelper {
    /**
     * getImagePathResult compares against these literal values, not the constants.
     */
    public static final int CAMERA_REQUEST_CODE = 6666;
    public static final int GALLERY_REQUEST_CODE = 8888;
    private static Dialog picDialog;
    private static Dialog headPromptDialog;
    /**
     * Set by startCamera and cleared once read, so a second camera result with no new startCamera
     * gets a retry toast and null.
     */
    private static File cameraImageFile;

    public static void showHeadPrompt(final Activity activity, final View.OnClickListener listener){
        // The dialog is built once per activity; its dismiss listener clears the field, so the next call
        // rebuilds it for the activity that is passed in then.
        if (headPromptDialog == null || headPromptDialog.getOwnerActivity() != activity){
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_head_prompt_layout,null);
            headPromptDialog = new Dialog(activity,R.style.CustomDialog);
            headPromptDialog.setOwnerActivity(activity);
            headPromptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    headPromptDialog = null;
                }
            });
            headPromptDialog.setCanceledOnTouchOutside(true);
            headPromptDialog.setContentView(view);
            Window dialogWindow = headPromptDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.dimAmount = 0.9f;
            // A full-width sheet that is only as tall as its content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        // The click listener is set on every call, not only when the dialog is built, so a reused
        // dialog gets the listener from the latest call.
        View nextButton = headPromptDialog.findViewById(R.id.dialog_head_prompt_iv_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dismiss listener clears headPromptDialog, so a later showHeadPrompt builds a
                // fresh sheet.
                headPromptDialog.dismiss();
                PhotoPickerHelper.showPicDialog(activity,listener);
            }
        });
        headPromptDialog.show();
    }

    public static void showPicDialog(Activity activity, View.OnClickListener listener) {
        // Reused only for the same activity; a different activity gets a fresh dialog.
        if (picDialog == null || picDialog.getOwnerActivity() != activity) {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
            picDialog = new Dialog(activity, R.style.CustomDialog);
            picDialog.setOwnerActivity(activity);
            picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    picDialog = null;
                }
            });
            picDialog.setCanceledOnTouchOutside(true);
            picDialog.setContentView(view);
            Window dialogWindow = picDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The same gravity as in the prompt dialog.
            layoutParams.gravity = Gravity.BOTTOM;
        }
        View view = picDialog.findViewById(R.id.dialog_get_pic_btn_start_camera);
        // Camera and gallery share one listener, which must tell them apart by view id; clicking
        // them does not close the sheet, and dismissPicDialog closes it.
        view.setOnClickListener(listener);
        view = picDialog.findViewById(R.id.dialog_get_pic_btn_select);
        view.setOnClickListener(listener);
        view = picDialog.findViewById(R.id.dialog_get_pic_btn_cancel);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });
        picDialog.show();
    }

    public static void dismissPicDialog() {
        try {
            if (picDialog != null && picDialog.isShowing()) {
                // cancel() also dismisses, so the dismiss listener clears the field as well.
                picDialog.cancel();
                picDialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void startCamera(Activity activity, int requestCode) {
        try {
            // The photo goes to shared external storage, so with no mounted media only a toast is
            // shown.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File file = Environment.getExternalStorageDirectory();
                (new File(file, "/DCIM/Camera")).mkdirs();
                String path = file.toString() + "/DCIM/Camera";
                // "HH" is the 24-hour clock, so 01:05:00 and 13:05:00 on the
                // same day produce different names.
                cameraImageFile = new File(path,
                        (new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.SIMPLIFIED_CHINESE)).format(new Date()) + ".jpg");
                // A file left over from the same second is deleted so the camera writes a new one.
                if (cameraImageFile.isFile())
                    cameraImageFile.delete();
                // The file Uri goes to the camera as its output extra, and the File stays in
                // cameraImageFile for getImagePathResult.
                Uri uri = Uri.fromFile(cameraImageFile);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", uri);
                activity.startActivityForResult(intent, requestCode);
            } else {
                ToastUtils.showToast("请插入存储卡");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.showToast("拍照程序启动失败");
        }
    }

    public static void openGallery(Activity activity) {
        openGalleryForResult(activity, GALLERY_REQUEST_CODE);
    }

    public static void openGalleryForResult(Activity activity, int requestCode) {
        try {
            // Below API 19 a GET_CONTENT chooser is used; from 19 on, a PICK over the external
            // images collection is used.
            if (Build.VERSION.SDK_INT < 19) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
                return;
            }

            Intent intent = new Intent("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.showToast("图片文件查看程序启动失败");
        }
    }


    /**
     * Returns the chosen image's path for a camera or gallery result, or null. resultCode -1 is
     * Activity.RESULT_OK, so a canceled pick returns null with no toast.
     */
    @TargetApi(19)
    public static String getImagePathResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != -1)
            return null;
        String path = null;
        try {
            // For the camera the intent data is not read; the path is the file chosen in
            // startCamera, and clearing the field means one capture yields one path.
            if (requestCode == 6666) {
                if (cameraImageFile == null) {
                    ToastUtils.showToast("操作失败,请重试...");
                    return null;
                }
                path = cameraImageFile.getPath();
                cameraImageFile = null;
            } else if (requestCode == 8888) {
                // A gallery result with no intent gets the same retry toast as a camera result
                // with no file.
                if (data == null) {
                    ToastUtils.showToast("操作失败,请重试...");
                    return null;
                }
                // Both API levels resolve the Uri through UriPathUtils.getPath.
                if (Build.VERSION.SDK_INT < 19) {
                    path = UriPathUtils.getPath(activity, data.getData());
                } else {
                    path = UriPathUtils.getPath(activity, data.getData());
                }
            }
            // Logged for every result that gets this far, including a null path from an unknown
            // request code.
            Logger.e("图像路径=" + path);
        } catch (Exception exception) {
            // Any exception while resolving the path gives null.
            exception.printStackTrace();
            return null;
        }
        return path;
    }
}
