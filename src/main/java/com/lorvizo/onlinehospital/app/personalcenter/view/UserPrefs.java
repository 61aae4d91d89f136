/*
 * A process-wide single instance over the private preferences file "user_share_data_v2". Getters
 * read the SharedPreferences directly. Setters write through one shared Editor and commit
 * synchronously. Both passwords pass through encryptPwd and decryptPwd of the same-named class in
 * the user package, while phone and tokens are stored as given. memo is held only in memory and is
 * never written to the file.
 */
package com.lorvizo.onlinehospital.app.personalcenter.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单例
 */
public class UserPrefs {
	
	/** class instance */
	private static UserPrefs instance ;
	
	/** access object */
	private SharedPreferences prefs;
	/**
	 * Not persisted, so it starts as "" in each new process and after the instance is created.
	 */
	private String memo = "";
	private SharedPreferences.Editor editor;

	/**
	 * Only the Context from the first call opens the file. Contexts passed on later calls are
	 * ignored.
	 */
	public static UserPrefs getInstance(Context context){
		if(instance == null){
			 synchronized (UserPrefs.class) {
				 if(instance == null){
					 instance = new UserPrefs(context) ;
				 }
			 }
		}
		return instance ;
	}

	private UserPrefs(Context context){
		prefs = context.getSharedPreferences("user_share_data_v2", Context.MODE_PRIVATE);
		// This single Editor is created once and reused by every setter. Each commit writes to
		// disk on the calling thread, and its boolean result is discarded.
		editor = prefs.edit() ;
	}
	/** #user_pwd */
	public void setUserPwd(String pwd) {
		editor.putString("user_pwd", com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs.encryptPwd(pwd));
		editor.commit() ;
	}
	/** #user_pwd */
	public String getUserPwd() {
		// The stored value is decrypted on every read, so getUserPwd returns what was passed to
		// setUserPwd, not the stored form.
		return com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs.decryptPwd(prefs.getString("user_pwd", ""));
	}
	/** #user_original_pwd */
	public void setOriginalPwd(String pwd) {
		editor.putString("user_original_pwd", com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs.encryptPwd(pwd));
		editor.commit() ;
	}
	/** #user_original_pwd */
	public String getOriginalPwd() {
		return com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs.decryptPwd(prefs.getString("user_original_pwd", ""));
	}


	/** #user_phone */
	public void setPhone(String pwd) {
		// The argument is stored unchanged, unlike the password setters.
		editor.putString("user_phone", pwd);
		editor.commit() ;
	}
	/** #user_phone */
	public String getPhone() {
		return prefs.getString("user_phone", "");
	}
	/** #user_flag */
	public void setFlag(boolean flag) {
		editor.putBoolean("user_flag", flag);
		editor.commit() ;
	}
	/** #user_flag */
	public boolean isFlag() {
		// Returns false until setFlag has been called.
		return prefs.getBoolean("user_flag", false);
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/** #login_token	 */
	public void setLoginToken(String token) {
		editor.putString("login_token", token);
		editor.commit() ;
	}
	/** #login_token	 */
	public String getLoginToken() {
		return prefs.getString("login_token", "");
	}
	
	/** #device_token */
	public void setDeviceToken(String deviceToken) {
		editor.putString("device_token", deviceToken);
		editor.commit() ;
	}
	/** #device_token */
	public String getDeviceToken() {
		return prefs.getString("device_token", "");	
	}
	
}
