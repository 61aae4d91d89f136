/*
 * Builds Universal Image Loader display options that differ only in the drawable shown while
 * loading, for an empty uri and on failure, and passes file saving and scaling on to ImageSaver.
 * Every options getter goes through one private builder, so all of them share memory and disk
 * caching and EXIF-aware rotation. Several getters are second names that return the same options
 * as another getter.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvizo.onlinehospital.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片显示配置 for Universal Image Loader: the placeholder each kind of picture shows while it
 * loads or when it fails, with memory and disk caching; and the image file helpers of ImageSaver.
 */
public class ImageUtils {

    /**
     * Builds a fresh options object on each call. The one placeholder covers the loading,
     * empty-uri and failure states, and considerExifParams lets the loader rotate photos by their
     * EXIF orientation.
     */
    private static DisplayImageOptions options(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public static DisplayImageOptions eduCenterOptions() {
        return options(R.drawable.ic_edu_center_bottom__default);
    }

    public static DisplayImageOptions doctorHeadOptions() {
        return options(R.drawable.ic_doctor_head_default);
    }

    public static DisplayImageOptions getAvatarOptions() {
        return doctorHeadOptions();
    }

    public static DisplayImageOptions patientHeadOptions() {
        return options(R.drawable.ic_patient_head_default);
    }

    public static DisplayImageOptions drugsMiddleOptions() {
        return options(R.drawable.ic_drugs_middle_icon_new);
    }

    public static DisplayImageOptions drugsDetailOptions() {
        return drugsMiddleOptions();
    }

    public static DisplayImageOptions getDrugImageOptions() {
        return drugsMiddleOptions();
    }

    public static DisplayImageOptions getDrugIconOptions() {
        return drugsMiddleOptions();
    }

    public static DisplayImageOptions messageImageOptions() {
        return options(R.drawable.tt_message_image_default);
    }

    public static DisplayImageOptions getDisplayOptions() {
        return messageImageOptions();
    }

    /**
     * Writes the jpeg to the pictures folder and also tries the album, but unlike ImageSaver.save
     * it shows no toast.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        return ImageSaver.saveBitmap(context, bitmap, name);
    }

    public static String getScaledImagePath(int width, int height, String path) {
        return ImageSaver.compressImagePath(width, height, path);
    }

    public static Bitmap decodeFileScaled(int width, int height, String path) {
        return ImageSaver.decodeScaledBitmap(width, height, path);
    }
}
