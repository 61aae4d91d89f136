/*
 * Holds one optional function for each of seven activity lifecycle events: create, start, resume,
 * pause, stop, save state and destroy. Each event has a getter, a setter that accepts null to
 * clear the function, and an open update method that only takes a non-null function. This class
 * only stores the functions and never calls them. Code that dispatches the events has to read them
 * through the getters. A subclass can override the update methods to wrap or replace what gets
 * stored.
 */
package com.pelvetix.floatingx.config

import android.app.Activity
import android.os.Bundle

/**
 *
 * ActivityLifecycle 的默认设置
 * */
open class ActivityLifecycleCallbacks {
    /**
     * Every callback starts as null, so every getter can return null.
     */
    private var onCreateCallback: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null
    private var onStartCallback: ((activity: Activity) -> Unit)? = null
    private var onResumeCallback: ((activity: Activity) -> Unit)? = null
    private var onPauseCallback: ((activity: Activity) -> Unit)? = null
    private var onStopCallback: ((activity: Activity) -> Unit)? = null
    private var onSaveInstanceStateCallback: ((activity: Activity, outState: Bundle?) ->Unit)? = null
    private var onDestroyCallback: ((activity: Activity) -> Unit)? = null
    fun getOnCreate() = onCreateCallback

    /**
     * Passing null here removes a previously set callback, which the update method cannot do.
     */
    fun setOnCreate(onCreate: ((Activity, Bundle?) -> Unit)?) {
        onCreateCallback = onCreate
    }

    /**
     * Open so a subclass can intercept assignments; the set method is final and bypasses any such
     * override.
     */
    open fun updateOnCreate(obj: (Activity, savedInstanceState: Bundle?) -> Unit) {
        this.onCreateCallback = obj
    }

    fun getOnStart() = onStartCallback

    fun setOnStart(onStart: ((Activity) -> Unit)?) {
        onStartCallback = onStart
    }

    open fun updateOnStart(obj: (Activity) -> Unit) {
        this.onStartCallback = obj
    }

    fun getOnResume() = onResumeCallback

    fun setOnResume(onResume: ((Activity) -> Unit)?) {
        onResumeCallback = onResume
    }

    open fun updateOnResume(obj: (Activity) -> Unit) {
        this.onResumeCallback = obj
    }

    fun getOnPause() = onPauseCallback

    fun setOnPause(onPause: ((Activity) -> Unit)?) {
        onPauseCallback = onPause
    }

    open fun updateOnPause(obj: (Activity) -> Unit) {
        this.onPauseCallback = obj
    }

    fun getOnStop() = onStopCallback

    fun setOnStop(onStop: ((Activity) -> Unit)?) {
        onStopCallback = onStop
    }

    open fun updateOnStop(obj: (Activity) -> Unit) {
        this.onStopCallback = obj
    }

    fun getOnSaveInstanceState() = onSaveInstanceStateCallback

    /**
     * The Bundle parameter is nullable here, and the same function type is named
     * savedInstanceState in the update method below.
     */
    fun setOnSaveInstanceState(onSaveInstanceState: ((Activity, Bundle?) -> Unit)?) {
        onSaveInstanceStateCallback = onSaveInstanceState
    }

    open fun updateOnSaveInstanceState(obj: (Activity, savedInstanceState: Bundle?) -> Unit) {
        this.onSaveInstanceStateCallback = obj
    }

    fun getOnDestroy() = onDestroyCallback

    fun setOnDestroy(onDestroy: ((Activity) -> Unit)?) {
        onDestroyCallback = onDestroy
    }

    open fun updateOnDestroy(obj: (Activity) -> Unit) {
        this.onDestroyCallback = obj
    }
}
