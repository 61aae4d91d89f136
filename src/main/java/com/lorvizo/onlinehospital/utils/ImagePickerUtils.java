/*
 * Gets an image from the user through bottom-anchored dialogs, camera or gallery intents, and
 * conversion of the activity result into a Uri. showHeadPrompt's next button dismisses the prompt
 * and opens showPickerDialog, whose camera and select buttons go to the caller's listener. The
 * activity later passes its onActivityResult arguments to getImageUriFromResult. openCamera stores
 * its output file in a static field that getImageUriFromResult reads and then clears, so those two
 * calls must pair up in that order within one process. The dialogs live in static fields that
 * their dismiss listeners reset to null.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvizo.onlinehospital.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePickerUtils {
    /**
     * Request codes given to startActivityForResult and matched in getImageUriFromResult.
     * openCamera must receive REQUEST_CAMERA, or its result will not be recognized.
     */
    public static final int REQUEST_CAMERA = 6666;
    public static final int REQUEST_PICK_IMAGE = 8888;
    /**
     * Output file of the latest camera launch. openCamera sets it; getImageUriFromResult consumes
     * it.
     */
    private static File cameraImageFile;
    /**
     * Shared by both picker show methods and dismissPickerDialog, so whichever variant built it is
     * the one reused.
     */
    private static Dialog pickerDialog;
    private static Dialog headPromptDialog;//照相提示框

    /**
     * Built once and reused while held for the same activity. The dismiss listener clears the
     * field, so the next call after a dismiss builds a new dialog for the current activity.
     */
    public static void showHeadPrompt(final Activity activity, final View.OnClickListener listener) {
        // A dialog owned by a different activity is not reused; a new one is built against this
        // activity's window.
        if (headPromptDialog == null || headPromptDialog.getOwnerActivity() != activity) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_head_prompt_layout, null);
            headPromptDialog = new Dialog(activity, R.style.CustomDialog);
            headPromptDialog.setOwnerActivity(activity);
            headPromptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    headPromptDialog = null;
                }
            });
            headPromptDialog.setCanceledOnTouchOutside(true);
            headPromptDialog.setContentView(dialogView);

            Window dialogWindow = headPromptDialog.getWindow();
            // Only gravity is set here, so width and height keep the style's values, unlike the
            // picker dialogs.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            lp.gravity = Gravity.BOTTOM; // 位置
        }
        // Rebound on every call, so a reused dialog runs the activity and listener from the latest
        // call.
        headPromptDialog.findViewById(R.id.dialog_head_prompt_iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss runs the listener that nulls headPromptDialog before the picker
                // opens.
                headPromptDialog.dismiss();
                showPickerDialog(activity, listener);
            }
        });
        headPromptDialog.show();
    }

    /**
     * Shares pickerDialog with showPickerDialogLocked. If the dialog that method built is still
     * held for the same activity, it is reused with its outside-touch setting.
     */
    public static void showPickerDialog(final Activity activity, final View.OnClickListener listener) {
        // Built the same way as the head prompt, but stretched to full width and sized to its
        // content.
        if (pickerDialog == null || pickerDialog.getOwnerActivity() != activity) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
            pickerDialog = new Dialog(activity, R.style.CustomDialog);
            pickerDialog.setOwnerActivity(activity);
            pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pickerDialog = null;
                }
            });
            pickerDialog.setCanceledOnTouchOutside(true);
            pickerDialog.setContentView(dialogView);

            Window dialogWindow = pickerDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 位置
        }
        // Camera and select both go to the caller's listener, which must branch on the view id.
        // Cancel only dismisses.
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(listener);
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(listener);
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
        pickerDialog.show();
    }
    /**
     * Outside touches do not close this variant, and the cancel button also goes to the caller's
     * listener, so closing is left to the caller, e.g. through dismissPickerDialog. A dialog still
     * held from showPickerDialog for this activity is reused and keeps its outside-touch closing.
     */
    public static void showPickerDialogLocked(final Activity activity, final View.OnClickListener listener) {
        if (pickerDialog == null || pickerDialog.getOwnerActivity() != activity) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
            pickerDialog = new Dialog(activity, R.style.CustomDialog);
            pickerDialog.setOwnerActivity(activity);
            pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pickerDialog = null;
                }
            });
            pickerDialog.setCanceledOnTouchOutside(false);
            pickerDialog.setContentView(dialogView);

            Window dialogWindow = pickerDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 位置
        }
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(listener);
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(listener);
        pickerDialog.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(listener);
        pickerDialog.show();
    }

    /**
     * cancel() also triggers the dismiss listener, which nulls the field as well. Nothing happens
     * unless the dialog is showing.
     */
    public static void dismissPickerDialog(){
        try {
            if (pickerDialog!=null && pickerDialog.isShowing()){
                pickerDialog.cancel();
                pickerDialog=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //调用相机，拍照
    public static void openCamera(Activity activity, int requestCode){
        try{
            // Without mounted external storage nothing is launched; only a toast is shown.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File baseDir = Environment.getExternalStorageDirectory();
                File fileDCIM = new File(baseDir, "/DCIM/Camera");
                // mkdirs returns false when the folder already exists; the result is not needed
                // here.
                fileDCIM.mkdirs();
                String path = baseDir.toString() + "/DCIM/Camera";

                // "HH" is the 24-hour clock, so 02:05:09 and 14:05:09 on one day get different
                // names. A file already at that name is deleted before the camera writes
                // there.
                SimpleDateFormat FILENAME_SDF = new SimpleDateFormat(
                        "yyyy-MM-dd-HHmmss", Locale.SIMPLIFIED_CHINESE);
                // Stored before launching so the result handler can find the photo once the camera
                // returns.
                cameraImageFile = new File(path, FILENAME_SDF.format(new Date()) + ".jpg");
                if (cameraImageFile.isFile()) {
                    cameraImageFile.delete();
                }
                Uri uri = Uri.fromFile(cameraImageFile);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(cameraIntent, requestCode);
            } else {
                ToastUtils.showToast("请插入存储卡");
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("拍照程序启动失败");
        }

    }
    /**
     * Uses REQUEST_PICK_IMAGE, the code getImageUriFromResult handles for gallery results.
     */
    public static void openGallery(Activity activity){
        startImagePicker(activity, REQUEST_PICK_IMAGE);
    }

    /**
     * Below API 19 it opens a chooser for ACTION_GET_CONTENT. From 19 on it opens ACTION_PICK on
     * the external MediaStore images. Results are recognized only if requestCode is
     * REQUEST_PICK_IMAGE.
     */
    public static void startImagePicker(final Activity activity, int requestCode) {
        try {
            int SDK_INT = Build.VERSION.SDK_INT;
            if (SDK_INT < 19) {
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                activity.startActivityForResult(Intent.createChooser(galleryIntent, "选择图片"), requestCode);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, requestCode);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("图片文件查看程序启动失败");
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, when the request code matches neither
     * constant, when the needed file or data is missing, or when an exception is caught.
     */
    public static Uri getImageUriFromResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CAMERA) {
                    // Null when openCamera was not called in this process or its file was already
                    // consumed; the user then sees a retry toast.
                    if (cameraImageFile == null) {
                        ToastUtils.showToast("操作失败,请重试...");
                        return null;
                    }
                    if (!TextUtils.isEmpty(cameraImageFile.getPath()))
                        uri = Uri.fromFile(new File(cameraImageFile.getPath()));
                    // Cleared so a later result cannot return the same photo again.
                    cameraImageFile = null;
                } else if (requestCode == REQUEST_PICK_IMAGE) {
                    if (data == null) {
                        ToastUtils.showToast("操作失败,请重试...");
                        return null;
                    }

                    // Below API 19 the returned Uri is resolved to a file path by UriPathUtils and
                    // wrapped as a file Uri; an empty path leaves the result null. From 19 on, the
                    // picker's own Uri is returned unchanged.
                    if (Build.VERSION.SDK_INT < 19) {
                        if (!TextUtils.isEmpty(UriPathUtils.getPath(activity, data.getData()))) {
                            uri = Uri.fromFile(new File(UriPathUtils.getPath(activity, data.getData())));
                        }
                    } else {
                        uri = data.getData();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return uri;
    }
}
