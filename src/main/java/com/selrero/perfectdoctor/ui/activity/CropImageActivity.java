/*
 * Lets the user crop an image into a square and save the result. The source path comes from
 * KEY_IMAGE_PATH; the image is loaded with 1200 by 1200 limits and shown in a crop view fixed to a
 * 1:1 ratio. Save writes the crop as a JPEG into a "header" folder on external storage and returns
 * its absolute path under KEY_CROP_IMAGE_PATH with RESULT_OK. If writing fails, the screen stays
 * open and no result is set.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.cropper.CropImageView;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.utils.ImageOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Function: 裁剪图片
 */
public class CropImageActivity extends BaseActivity {

    private CropImageView cropImageView;

    /**
     * Stays null when the intent has no KEY_IMAGE_PATH extra.
     */
    private String imagePath;

    public static final String KEY_IMAGE_PATH = "KEY_IMAGE_PATH";
    public static final String KEY_CROP_IMAGE_PATH = "KEY_CROP_IMAGE_PATH";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image);

        // Must run before setupCropView, which loads the bitmap from imagePath.
        readImagePath();

        setupCropView();
    }

    /**
     * 读取图片路径
     */
    private void readImagePath() {
        Intent intent = getIntent();
        if (intent.hasExtra(KEY_IMAGE_PATH)) {
            imagePath = intent.getStringExtra(KEY_IMAGE_PATH);
        }
    }

    /**
     * 显示裁剪图片
     */
    private void setupCropView() {
        cropImageView = (CropImageView) findViewById(R.id.iv_crop_image);

        // A 10:10 ratio is 1:1; with the fixed flag the crop frame stays square.
        cropImageView.setAspectRatio(10, 10);
        cropImageView.setFixedAspectRatio(true);
        // The 1200 by 1200 limits are passed to the loader to bound the size of the decoded
        // bitmap.
        Bitmap bitmap = ImageOptions.loadScaledBitmap(1200, 1200, imagePath);
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setLeftButton("", R.drawable.selector_title_back);
        super.setRightButton(getString(R.string.save), 0);
        titleView.setText(R.string.setup_header_icon);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                saveAndExit();
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片到本地
     */
    private void saveAndExit() {

        Bitmap bitmap = cropImageView.getCroppedImage();
        String save_name = "header";
        String path = saveBitmapToFile(bitmap, save_name);
        // A null path means writing failed, so the activity stays open with no result.
        if (path == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_CROP_IMAGE_PATH, path);
        setResult(RESULT_OK, intent);

        // Recycled only after the file is written, since compress still needs the pixels.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        this.finish();
    }

    // 保存文件
    public String saveBitmapToFile(Bitmap bitmap, String _file) {
        // The folder name comes from _file and sits directly under external storage; mkdir creates
        // only that one level.
        File directory = new File(Environment.getExternalStorageDirectory(), _file);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File filePic;
        // A millisecond timestamp name such as "<millis>.jpg" gives each save its own file.
        String fileName = System.currentTimeMillis() + ".jpg";
        filePic = new File(directory, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            // 100表示最高质量
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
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
        return filePic.getAbsolutePath();
    }
}
