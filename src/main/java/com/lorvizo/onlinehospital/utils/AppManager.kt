/*
 * Keeps a single app-wide registry of open Activities, each wrapped in an ActivityStackBean under
 * a string key, inside a Stack that is created lazily. pushActivity adds an entry only when its
 * key is absent, so each key appears at most once. popActivity removes the entry whose name equals
 * the key. containsActivity does the key lookup that both of them rely on. The single instance
 * comes from the companion, which lazily reads a private holder object.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.text.TextUtils
import com.lorvizo.onlinehospital.data.bean.ActivityStackBean
import java.util.Stack

/**
 * 应用程序Activity管理类
 */
class AppManager private constructor() {
    private val TAG = "AppManager"
    fun getActivityStack(): Stack<ActivityStackBean>? {
        return activityStack
    }

    fun setActivityStack(activityStack: Stack<ActivityStackBean>?) {
        this.activityStack = activityStack
    }

    /**
     * This is null until the first pushActivity or containsActivity call, or it holds whatever
     * setActivityStack last assigned; after setActivityStack(null), the next push or lookup starts
     * a fresh empty stack.
     */
    private var activityStack: Stack<ActivityStackBean>? = null

    /**
     * 将当前Activity推入栈中
     *
     * @param activity 当前Activity
     */
    fun pushActivity(key: String, activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // A null Activity, or a key already in the stack, is ignored, so repeated pushes with the
        // same key keep the first Activity.
        if (activity != null && !containsActivity(key)) {
            activityStack!!.add(ActivityStackBean(key, activity))
        }
    }

    /**
     * 将指定Activity移出栈
     *
     * @param key activity的key
     */
    fun popActivity(key: String?) {
        if (activityStack == null) {
            return
        }
        // A null or empty key never matches, because containsActivity returns false for it.
        if (key != null && containsActivity(key)) {
            var activityStackBeanTemp: ActivityStackBean? = null
            for (stackBean in activityStack!!) {
                if (TextUtils.equals(key, stackBean.name)) {
                    activityStackBeanTemp = stackBean
                    break
                }
            }
            // The entry is removed after the loop ends, so the stack is not modified while it is
            // being iterated.
            if (activityStackBeanTemp != null) {
                activityStack!!.remove(activityStackBeanTemp)
            }
        }
    }

    fun containsActivity(key: String?): Boolean {
        if (activityStack == null) {
            activityStack = Stack()
        }
        var isContains = false
        // TextUtils.isEmpty treats null and "" alike, so both report not contained.
        if (TextUtils.isEmpty(key)) {
            return isContains
        }
        for (stackBean in activityStack!!) {
            if (TextUtils.equals(key, stackBean.name)) {
                isContains = true
                break
            }
        }
        return isContains
    }

    companion object Holder {
        @get:JvmName("sharedInstance")
        val instance: AppManager by lazy { InstanceHolder.appManager }

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
    private object InstanceHolder{
        val appManager = AppManager()
    }
}
