package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 拍照: opens the camera through PhotoPickerHelper and hands back the photo it took, as taken or
 * scaled down into a jpeg in the app's cache.
 */
public class ImageCaptureHelper {
    private final Activity activity;

    public ImageCaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public void takePhoto() {
        PhotoPickerHelper.startCamera(activity, PhotoPickerHelper.CAMERA_REQUEST_CODE);
    }

    public void openCamera() {
        takePhoto();
    }

    /** The photo of a finished capture; null for another request, a cancel, or no photo. */
    public File getCapturedPhoto(int requestCode, int resultCode) {
        if (requestCode != PhotoPickerHelper.CAMERA_REQUEST_CODE) {
            return null;
        }
        String path = PhotoPickerHelper.getImagePathResult(activity, requestCode, resultCode, null);
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /** The last photo taken, scaled to fit desWidth x desHeight; null when there is none. */
    public File getCapturedImage(int desWidth, int desHeight) {
        File photo = getCapturedPhoto(PhotoPickerHelper.CAMERA_REQUEST_CODE, Activity.RESULT_OK);
        if (photo == null || !photo.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= desWidth && options.outHeight / (sample * 2) >= desHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(activity.getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out;
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
