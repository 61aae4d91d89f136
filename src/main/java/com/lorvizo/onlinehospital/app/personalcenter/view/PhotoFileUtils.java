/*
 * Builds one fixed path, pic.jpg, inside the app's internal files directory.
 */
package com.lorvizo.onlinehospital.app.personalcenter.view;

import android.content.Context;

import java.io.File;

public class PhotoFileUtils {

	public static File getPhotoFile(Context context){
		 return new File(context.getFilesDir(), "pic.jpg");
	}
}
