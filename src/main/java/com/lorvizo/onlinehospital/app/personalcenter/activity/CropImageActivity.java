/*
 * Lets the user crop a picture to a square for an avatar and returns the saved crop's path.
 * onCreate reads the source path from the KEY_IMAGE_PATH extra and shows a bitmap decoded with a
 * 1200 by 1200 size request. Tapping save asks for storage write permission, then crops the image
 * and writes a JPEG through saveBitmap. On success it returns the file path under cropImagePathKey
 * with RESULT_OK and finishes. If writing fails, the screen stays open and no result is set.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.cropper.CropImageView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.PermissionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片
 */
public class CropImageActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private CropImageView cropImageView;

    /**
     * Stays null when the extra is absent.
     */
    private String imagePath;

    public static final String imagePathKey = "KEY_IMAGE_PATH";
    public static final String cropImagePathKey = "KEY_CROP_IMAGE_PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_crop_image);
        readImagePath();
        initViews();
    }

    private void readImagePath() {
        Intent intent = getIntent();
        if (intent.hasExtra(imagePathKey)) {
            imagePath = intent.getStringExtra(imagePathKey);
        }
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("设置头像");
        titleBar.setRightButton("保存", 0);
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);

        cropImageView = findViewById(R.id.iv_crop_image);
        // With the ratio fixed, 10 to 10 locks the crop frame to a square.
        cropImageView.setAspectRatio(10, 10);
        cropImageView.setFixedAspectRatio(true);
        Bitmap bitmap = ImageSaver.decodeSampledBitmap(1200, 1200, imagePath);
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Bitmap b2 = cropImageView.getCroppedImage();
                    // Saved under a "header" folder; a null path means the write failed, so the
                    // activity stays open with nothing returned.
                    String cropImagePath = saveBitmap(b2, "header");
                    if (cropImagePath == null) {
                        return;
                    }
                    Intent result = new Intent();
                    result.putExtra(cropImagePathKey, cropImagePath);
                    setResult(RESULT_OK, result);
                    // The bitmap is recycled only after its file is written and the path is set as
                    // the result.
                    if (!b2.isRecycled()) b2.recycle();
                    finish();
                }

                @Override
                public void onDenied() {
                    // A denial only shows a tip; nothing is saved.
                    PermissionUtils.showDeniedTip(CropImageActivity.this,"储存空间");
                }

                @Override
                public boolean onNeverAskAgain() {
                    PermissionUtils.showDeniedTip(CropImageActivity.this,"储存空间");
                    return true;
                }
            });
        }
    }

    /**
     * Writes into a subfolder named by filename under the app's external pictures directory. The
     * file name is the epoch milliseconds plus ".jpg". Null is returned when writing fails.
     */
    public String saveBitmap(Bitmap bitmap, String filename) {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
        if (!dir.exists()) {
            // mkdir creates just this one folder level inside the pictures directory.
            dir.mkdir();
        }
        // The millisecond timestamp gives each save a new file name in the folder.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; compress reports false instead of throwing
            // when it cannot encode.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The stream is closed before the result is checked, so a failed encode still releases
            // the file.
            if (!ok) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
