/*
 * Builds the path of a .jpg named after fileName in the app's private files directory, without
 * creating the file.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.content.Context;

import java.io.File;

/**
 * 创建/获取照片文件
 */

public class PhotoFileHelper {

    public static File getJpgFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName+".jpg");
    }

}
