package com.lorvizo.onlinehospital.app.live.playback.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.SimpleArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 工具类
 * <p>按名称缓存实例，支持 String、int、long、float、boolean 和 Set&lt;String&gt; 的存取<p/>
 */
public final class SPUtils {

    /**
     * 按名称缓存的SPUtils实例
     */
    private static SimpleArrayMap<String, SPUtils> SP_UTILS_MAP = new SimpleArrayMap<>();

    private SharedPreferences preferences;

    /**
     * 获取默认名称的SPUtils实例
     * @param context
     * @return
     */
    public static SPUtils getInstance(Context context) {
        // The empty name resolves to the default file name in getInstance below.
        return getInstance(context,"");
    }

    /**
     *
     * 参数：
     * @param context 上下文
     * @param spName spName
     * @return SPUtils
     */
    public static SPUtils getInstance(Context context, String spName) {

        // Null, empty and whitespace-only names all fall back to one default file, so "" and "  "
        // share a single instance.
        if (isSpace(spName)) {
            spName = "PolyvSPUtils";
        }
        // Instances are cached by name for the life of the process. Only the first call for a name
        // uses its Context to open the file. Later calls with the same name return that instance
        // and ignore their Context.
        SPUtils sp = SP_UTILS_MAP.get(spName);
        if (sp == null) {
            sp = new SPUtils(context, spName);
            SP_UTILS_MAP.put(spName, sp);
        }
        return sp;
    }

    /**
     * 获取SharePreferences
     * @param context 上下文
     * @param spName spName
     */
    private SPUtils(Context context, String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(
                spName, Context.MODE_PRIVATE);
    }

    /**
     * 使用异步方式存储String
     * @param key 键
     * @param value 值
     */
    public void put(String key, String value) {
        // Uses apply(), so the call can return before the value reaches disk.
        put(key,value,false);
    }

    /**
     * 存储String数据
     *
     * 参数：
     * @param key key
     * @param value value
     * @param isCommit 是否是同步方式添加
     */
    public void put(String key, String value, boolean isCommit) {
        // commit() writes synchronously on the calling thread, and its success flag is discarded
        // here. apply() updates memory at once and writes to disk in the background. Every put,
        // remove and clear pair below follows this rule.
        if (isCommit) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 获取String类型数据
     * @param key key
     * @return 无值则是“”
     */
    public String getString(String key) {
        // A missing key returns "", which cannot be told apart from a stored empty string. Use
        // contains() when that matters.
        return getString(key,"");
    }

    /**
     * 获取String数据
     * @param key key
     * @param defaultValue 默认值
     * @return String
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * 保存一个int值到SP中，优先使用异步方式保存数据
     * @param key 键
     * @param value 值
     */
    public void put(String key, int value) {
        put(key, value, false);
    }

    /**
     * 存储一个int值，可选方式（同步和异步）
     * @param key key
     * @param value int值
     * @param isCommit commit
     */
    public void put(String key, int value, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putInt(key, value).commit();
        } else {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * 获取int值，使用-1代表不存在
     * @param key key
     * @return Int
     */
    public int getInt(String key) {
        // A missing key returns -1, the same as a stored -1. Check contains() when -1 is a valid
        // value.
        return getInt(key, -1);
    }

    /**
     * 获取Int数据
     * @param key 键
     * @param defaultValue 默认值
     * @return Int
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 使用SharedPreferences的异步方式存储Long类型数据
     * @param key key
     * @param value 值
     */
    public void put(String key, long value) {
        put(key, value, false);
    }

    /**
     * 存储Long数据
     * @param key 键
     * @param value 值
     * @param isCommit 是否是使用的同步方式
     */
    public void put(String key, long value, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putLong(key, value).commit();
        } else {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /**
     * 获取Long数据
     * @param key 键
     * @return 没有值则是-1
     */
    public long getLong(String key) {
        // A missing key returns -1, so check contains() when -1 can be stored.
        return getLong(key, -1);
    }

    /**
     * 获取存储的Long类型数据
     * @param key 键
     * @param defaultValue 值
     * @return Long
     */
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 存储float类型的变量值
     * @param key 键
     * @param value 值
     */
    public void put(String key, float value) {
        put(key, value, false);
    }

    /**
     *
     * 参数：
     * @param key 键
     * @param value 值
     * @param isCommit 同步方式和异步方式
     */
    public void put(String key, float value, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putFloat(key, value).commit();
        } else {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    /**
     * 获取存储的float类型数据
     * @param key 键
     * @return Float
     */
    public float getFloat(String key) {
        // A missing key returns -1f, the same as a stored -1f.
        return getFloat(key, -1f);
    }

    /**
     * 获取存储的float数据
     * @param key 键
     * @param defaultValue 值
     * @return Float
     */
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * 存储boolean类型数据
     * @param key 键
     * @param value 值
     */
    public void put(String key, boolean value) {
        put(key, value, false);
    }

    /**
     * 存储boolean数据
     * @param key 键
     * @param value 值
     * @param isCommit 是否是同步方式
     */
    public void put(String key, boolean value, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putBoolean(key, value).commit();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 获取存储的Boolean数据
     * @param key 键
     * @return boolean
     */
    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return getBoolean(key, false);
    }

    /**
     * 获取存储的boolean数据
     * @param key 键
     * @param defaultValue 默认值
     * @return boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 异步方式向集合存储数据
     * @param key 键
     * @param values 值
     */
    public void put(String key, Set<String> values) {
        put(key, values, false);
    }

    /**
     *
     * 参数：
     * @param key 键
     * @param values 集合
     * @param isCommit 是否是同步方式向SharePreferences中提交
     */
    public void put(String key, Set<String> values, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putStringSet(key, values).commit();
        } else {
            preferences.edit().putStringSet(key, values).apply();
        }
    }

    /**
     * 获取集合，无值时返回空Set集合
     * @param key 键
     * @return Set集合
     */
    public Set<String> getStringSet(String key) {
        // A missing key returns Collections.emptySet(), which is immutable, so adding to the
        // result throws.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 获取集合
     * @param key 键
     * @param defaultValue 集合
     * @return Set
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Change only a copy of the returned set. It may be the instance SharedPreferences keeps
        // in memory.
        return preferences.getStringSet(key, defaultValue);
    }

    /**
     * 获取所有的SP数据
     * @return 集合
     */
    public Map<String, ?> getAll() {
        // Values come back with mixed types, so callers cast per key.
        return preferences.getAll();
    }

    /**
     * 判断SP中是否包含某个key值
     * @param key 键
     * @return 是否包含
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * 异步方式移除指定的键
     * @param key key
     */
    public void remove(String key) {
        remove(key, false);
    }

    /**
     * 清除指定的内容，两种方式
     * @param key 键
     * @param isCommit 是否是同步
     */
    public void remove(String key, boolean isCommit) {
        if (isCommit) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * 清除掉所有的SP数据，使用异步
     */
    public void clear() {
        clear(false);
    }

    /**
     * 清除SP中所有的数据，两种方式
     * 参数：
     * @param isCommit 是否是使用的同步方式
     */
    public void clear(boolean isCommit) {
        // Clears only this named file. Other SPUtils names are untouched.
        if (isCommit) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * 判断字符串是不是为空
     * @param str 字符串
     * @return 判断字符串是不是为空空白字符串
     */
    private static boolean isSpace(String str) {
        // Null counts as blank, so getInstance never opens a file with a null name.
        if (str == null) {
            return true;
        }
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
