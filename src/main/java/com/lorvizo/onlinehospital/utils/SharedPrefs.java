/*
 * Wraps one private SharedPreferences file in a process-wide singleton, with typed put and get
 * methods keyed by string. getInstance creates the instance lazily under a class lock and binds it
 * to the application context, so any Context passed after that is ignored. Each write opens an
 * editor and commits it synchronously, and the alias methods forward to the same put or get calls.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description:SharedPreference
 */
public class SharedPrefs {
    private SharedPreferences prefs;
    /**
     * Set once by getInstance and shared by all callers.
     */
    private static SharedPrefs instance;
    /**
     * Name of the single preferences file this class reads and writes.
     */
    private final String prefName = "sharedPreference";

    /**
     * 获取单例
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    // Binding to the application context keeps the singleton from holding on to an
                    // Activity that a caller passed in.
                    instance = new SharedPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SharedPrefs(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * 存储
     */
    public void putInt2(String key, int value) {
        // commit writes to disk before returning, so it blocks the calling thread; its boolean
        // result is dropped.
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * 获取保存的数据
     */
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * 存储
     */
    public void putLong2(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    /**
     * 获取保存的数据
     */
    public long getLong(String key, Long defValue) {
        // The boxed default is unboxed for the call, so a null defValue throws
        // NullPointerException.
        return prefs.getLong(key, defValue);
    }

    /**
     * 存储
     */
    public void putFloat2(String key, float value) {
        prefs.edit().putFloat(key, value).commit();
    }

    /**
     * 获取保存的数据
     */
    public Float getFloat(String key, Float defValue) {
        // As with getLong, a null defValue throws NullPointerException when it is unboxed.
        return prefs.getFloat(key, defValue);
    }

    /**
     * 存储
     */
    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 获取保存的数据
     */
    public Boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * 存储
     */
    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * 获取保存的数据
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public void remove(String key) {
        // The check skips opening an editor and committing when the key is absent.
        if (contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * 查询某个key是否存在
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * Another name for getInstance.
     */
    public static SharedPrefs make(Context context) {
        return getInstance(context);
    }

    // The other names the callers read and write under; they use the same store.
    public void setStringData(String key, String value) {
        putString2(key, value);
    }

    public void putString(String key, String value) {
        putString2(key, value);
    }

    public String getStringData(String key, String defValue) {
        return getString(key, defValue);
    }

    public void setBooleanData(String key, boolean value) {
        putBoolean2(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public void putBooleanData(String key, boolean value) {
        putBoolean2(key, value);
    }

    public boolean getBooleanData(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setIntData(String key, int value) {
        putInt2(key, value);
    }

    public int getIntData(String key, int defValue) {
        return getInt(key, defValue);
    }

    public void setLongData(String key, long value) {
        putLong2(key, value);
    }

    public long getLongData(String key, long defValue) {
        // Takes a primitive default, so unlike getLong it cannot be handed null.
        return prefs.getLong(key, defValue);
    }
}
