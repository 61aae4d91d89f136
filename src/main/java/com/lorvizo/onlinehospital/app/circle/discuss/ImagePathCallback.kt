/*
 * Callback that receives a single image file path, possibly null.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

interface ImagePathCallback {
    fun onImagePath(path: String?)
}
