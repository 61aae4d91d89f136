/*
 * Pairs a local path with a server path for one image.
 */
package com.lorvizo.onlinehospital.app.personalcenter.model

data class ImageUrls(val localPath: String, val serverPath: String)
