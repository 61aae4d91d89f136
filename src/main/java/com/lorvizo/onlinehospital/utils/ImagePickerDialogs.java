/*
 * Handles picking a photo from the camera or the gallery: an optional prompt dialog leads into a
 * bottom sheet with camera, gallery and cancel buttons, and clicks on the camera and gallery
 * buttons go to the caller's listener. The caller then calls startCamera or startGalleryPick, and
 * in onActivityResult passes the result to parseImageResult to get a Uri. startCamera records the
 * target file in static state that parseImageResult reads and clears, so a camera result must
 * follow a startCamera call. Both dialogs are cached in static fields and dropped on dismiss, so
 * each new showing rebuilds them.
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

/**
 * 选择图片（拍照、相册）相关对话框及工具
 */
public class ImagePickerDialogs {
	// 拍照
	public final static int REQUEST_CAMERA = 6666;
	// 相册
	public final static int REQUEST_GALLERY = 8888;

	// 照片提示对话框
	private static Dialog headPromptDialog;
	// 照片选择对话框
	private static Dialog picDialog;

	/** 拍照的照片 */
	private static File cameraImageFile;

	/**
	 * 显示图片提示对话框
	 */
	public static void showHeadPromptDialog(final Activity activity, final View.OnClickListener listener) {

		// A new prompt is built only when none is cached for this activity; the dismiss listener clears the field,
		// so after any dismissal the next call inflates a fresh view for the given activity.
		if (headPromptDialog == null || headPromptDialog.getOwnerActivity() != activity) {

			// 取得dialog的View
			View view = activity.getLayoutInflater().inflate(R.layout.dialog_head_prompt_layout, null);

			// 新建dialog
			headPromptDialog = new Dialog(activity, R.style.CustomDialog);
			headPromptDialog.setOwnerActivity(activity);
			// 取消时，置空
			headPromptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {

					headPromptDialog = null;
				}
			});
			headPromptDialog.setCanceledOnTouchOutside(true);
			// 设置内容
			headPromptDialog.setContentView(view);
			// 设置窗口属性
			Window window = headPromptDialog.getWindow();
			// 设置窗口动画
			window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);

			// The window parameters are set before the dialog is first shown; BOTTOM gravity
			// places it at the bottom of the screen.
			WindowManager.LayoutParams wmlp = window.getAttributes();
			// 设置显示位置
			wmlp.gravity = Gravity.BOTTOM;

		}

		//弹窗中下一步按钮
		View nextStepBtn = headPromptDialog.findViewById(R.id.dialog_head_prompt_iv_next);
		// The button is rebound on every call, so a cached dialog forwards to the latest activity
		// and listener rather than to those of the call that built it.
		nextStepBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing also nulls headPromptDialog through its dismiss listener; the picker
				// sheet then opens with the same listener.
				headPromptDialog.dismiss();
				showPicDialog(activity,listener);
			}
		});

		headPromptDialog.show();
	}

	/**
	 * 显示选择图片对话框(拍照 相册) 
	 * @param activity Activity
	 * @param listener 监听点击事件
	 */
	public static void showPicDialog(final Activity activity, final View.OnClickListener listener) {
		// showPicDialog and showPicDialogModal share picDialog; when one is already cached for this activity, the
		// outside-touch setting of whichever method built it stays in effect.
		if (picDialog == null || picDialog.getOwnerActivity() != activity) {
			// 取得dialog的View
			View view = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
			// 新建dialog
			picDialog = new Dialog(activity, R.style.CustomDialog);
			picDialog.setOwnerActivity(activity);
			// 取消时，置空
			picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					picDialog = null;
				}
			});
			picDialog.setCanceledOnTouchOutside(true);
			// 设置内容
			picDialog.setContentView(view);
			// 设置窗口属性
			Window window = picDialog.getWindow();
			// 设置窗口动画
			window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
			WindowManager.LayoutParams wmlp = window.getAttributes();
			// Full width and content height make the sheet span the screen width at the bottom.
			wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			// 设置显示位置
			wmlp.gravity = Gravity.BOTTOM;
		}

		// The camera and gallery buttons go straight to the caller's listener without closing the
		// sheet, so the caller must close it, for example with cancelDialog.
		picDialog.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(listener);
		picDialog.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(listener);
		// Only the cancel button closes the sheet itself.
		picDialog.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				picDialog.dismiss();
			}
		});

		picDialog.show();
	}

	/**
	 *  显示模态对话框 点击窗口外不消失
	 * @param activity
	 * @param listener
	 */
	public static void showPicDialogModal(final Activity activity, final View.OnClickListener listener) {
		if (picDialog == null || picDialog.getOwnerActivity() != activity) {
			// 取得dialog的View
			View view = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
			// 新建dialog
			picDialog = new Dialog(activity, R.style.CustomDialog);
			picDialog.setOwnerActivity(activity);
			// 取消时，置空
			picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					picDialog = null;
				}
			});
			// Outside touches are ignored; the back key can still cancel the dialog, since its
			// cancelable default is not changed.
			picDialog.setCanceledOnTouchOutside(false);
			// 设置内容
			picDialog.setContentView(view);
			// 设置窗口属性
			Window window = picDialog.getWindow();
			// 设置窗口动画
			window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
			WindowManager.LayoutParams wmlp = window.getAttributes();
			wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			// 设置显示位置
			wmlp.gravity = Gravity.BOTTOM;
		}

		picDialog.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(listener);
		picDialog.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(listener);
		// Unlike showPicDialog, cancel also goes to the caller's listener, so the caller decides
		// when the sheet closes.
		picDialog.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(listener);

		picDialog.show();
	}
	
	/**
	 * 取消弹窗
	 */
	public static void cancelDialog() {

		try {

			// Only picDialog is handled here; the prompt dialog clears itself when dismissed.
			if (picDialog != null && picDialog.isShowing()) {

				// cancel() also dismisses, so the dismiss listener nulls the field too; the
				// explicit null leads to the same state.
				picDialog.cancel();
				picDialog = null;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

	}
	/**
	 * 启动相机拍照
	 * @param activity Activity
	 */
	public static void startCamera(Activity activity, int requestCode) {

		try {

			// The photo is written to external storage, so without mounted media a toast is shown
			// and no camera is started.
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
				File sdCardDir = Environment.getExternalStorageDirectory();
				File imageDirFile = new File(sdCardDir, "/DCIM/Camera");
				imageDirFile.mkdirs();

				String path = sdCardDir.toString() + "/DCIM/Camera";
				// HH is the 24-hour clock field; an existing
				// file with the resulting name is deleted before the capture.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.SIMPLIFIED_CHINESE);

				// The static field lets parseImageResult find the photo later; a second
				// startCamera call before the result arrives overwrites it.
				cameraImageFile = new File(path, dateFormat.format(new Date()) + ".jpg");
				if (cameraImageFile.isFile()) {
					cameraImageFile.delete();
				}
				// This file Uri is passed as EXTRA_OUTPUT, the location the camera app is asked to
				// write the full-size image to.
				Uri imageUri = Uri.fromFile(cameraImageFile);

				Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 指定拍摄照片保存路径
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

				// requestCode comes from the caller, but parseImageResult only recognizes
				// REQUEST_CAMERA for camera results; any other code makes it return null.
				activity.startActivityForResult(openCameraIntent, requestCode);
			}else {
				ToastUtils.showToast("请插入存储卡");
			}

		} catch (Exception e) {
			
			e.printStackTrace();
			
			ToastUtils.showToast("拍照程序启动失败");
		}

	}

	/**
	 * 启动系统图片查看组件
	 * @param activity Activity
	 */
	public static void pickImage(Activity activity) {
		// Uses REQUEST_GALLERY so that parseImageResult takes its gallery branch.
		startGalleryPick(activity,REQUEST_GALLERY);
	}
	
	
	/**
	 * 启动系统图片查看组件
	 * @param activity Activity
	 */
	public static void startGalleryPick(Activity activity, int requestCode) {

		try {

			// 启动系统图片查看组件
			if (Build.VERSION.SDK_INT < 19) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				activity.startActivityForResult(Intent.createChooser(intent, "选择图片"),
						requestCode);
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				activity.startActivityForResult(intent, requestCode);
			}

		} catch (Exception e) {
			
			e.printStackTrace();
			
			ToastUtils.showToast("图片文件查看程序启动失败");
		}

	}

	/**
	 * 解析图片返回结果
	 * @param activity Activity
	 * @param requestCode 请求码
	 * @param resultCode 结果码
	 * @param data 附加数据
	 * @return 成功则返回图片Uri,否则返回null
	 */
	public static Uri parseImageResult(Activity activity, int requestCode, int resultCode,
			Intent data) {

		Uri imageUri = null;

		// A cancelled or failed result returns null without a toast, and so does any request code
		// other than the two constants.
		if (resultCode == Activity.RESULT_OK) {

			try {

				// 拍照方式
				if (requestCode == REQUEST_CAMERA) {

					// No recorded file means startCamera has not run since the last camera result
					// was parsed, so there is no photo to report.
					if (cameraImageFile == null) {
						
						ToastUtils.showToast("操作失败,请重试...");

						return imageUri;
					}

					if (!TextUtils.isEmpty(cameraImageFile.getPath())) {

						imageUri = Uri.fromFile(new File(cameraImageFile.getPath()));
					}
					
					// Cleared so a later camera result cannot reuse this file.
					cameraImageFile = null;

				}
				// 相册方式
				else if (requestCode == REQUEST_GALLERY) {
					if (data == null) {
						
						ToastUtils.showToast("操作失败,请重试...");

						return imageUri;
					}

					// Before API 19 the returned Uri is resolved to a file path through
					// UriPathUtils and wrapped as a file Uri, and an empty path leaves the result
					// null; from 19 on the returned Uri is passed back unchanged.
					if (Build.VERSION.SDK_INT < 19) {

						if (!TextUtils.isEmpty(UriPathUtils.getPath(activity, data.getData()))) {
							
							imageUri = Uri.fromFile(new File(UriPathUtils.getPath(activity, data.getData())));
						}
					} else {	

						imageUri = data.getData();
					}
				}

			} catch (Exception e) {
				
				e.printStackTrace();
			}

		}

		return imageUri;
	}

}
