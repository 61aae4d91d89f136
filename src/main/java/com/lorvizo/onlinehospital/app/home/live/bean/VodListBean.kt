/*
 * Holds a vid, duration and title as read-only strings, made Serializable.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

import java.io.Serializable

/**
 * Every field defaults to an empty string, so VodListBean() needs no arguments.
 */
data class VodListBean(val vid :String ="", val duration:String ="",val title:String="" ):Serializable
