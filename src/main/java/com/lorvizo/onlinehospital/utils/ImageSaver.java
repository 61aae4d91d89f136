package com.lorvizo.onlinehospital.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片保存与压缩: saves a bitmap as a jpeg in the app's pictures folder and into the phone's album,
 * and decodes image files scaled down to a size.
 */
public class ImageSaver {

    /** Saves the image and returns its file path; null when it could not be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name, new boolean[1]);
    }

    private static String saveBitmap(Context context, Bitmap bitmap, String name, boolean[] inAlbum) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            return null;
        }
        inAlbum[0] = addToAlbum(context, bitmap, name);
        return file.getAbsolutePath();
    }

    private static boolean addToAlbum(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = null;
        boolean written = false;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    written = os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                }
            }
        } catch (Exception e) {
            // the file copy stays; only the album entry is missing
            written = false;
        }
        if (!written && uri != null) {
            try {
                context.getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                // the incomplete album entry could not be removed
            }
        }
        return written;
    }

    /** Saves the image to the album and tells the user how it went. */
    public static String save(Context context, Bitmap bitmap, String name) {
        boolean[] inAlbum = new boolean[1];
        String path = saveBitmap(context, bitmap, name, inAlbum);
        ToastUtils.showToastMessage(path != null && inAlbum[0] ? "图片已保存到相册" : "图片保存失败");
        return path;
    }

    public static String saveImage(Context context, Bitmap bitmap, String name) {
        return save(context, bitmap, name);
    }

    /** Decodes the file scaled by powers of two to about width x height; null when it is no image. */
    public static Bitmap decodeScaledBitmap(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledBitmap(int width, int height, String path) {
        return decodeScaledBitmap(width, height, path);
    }

    public static Bitmap compress(int width, int height, String path) {
        return decodeScaledBitmap(width, height, path);
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeBitmap(String path) {
        return loadBitmap(path);
    }

    /**
     * A jpeg copy of the image scaled to about width x height, in the cache folder next to the
     * system's temp files; the original path when it needs no scaling or cannot be decoded.
     */
    public static String compressImagePath(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= width && options.outHeight <= height) {
            return path;
        }
        Bitmap bitmap = decodeScaledBitmap(width, height, path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(System.getProperty("java.io.tmpdir"), "scaled_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
