/*
 * Uploads a local image file on a coroutine tied to the ViewModel and reports progress and the
 * outcome through caller-supplied callbacks. The file is checked first, then sent either as raw
 * bytes or as a recompressed bitmap, depending on its size. The body is wrapped so that bytes
 * written are reported, signed form parameters are added, and the upload API is called. Success
 * and most failure callbacks are switched to the main thread.
 */
package com.lorvizo.onlinehospital.app.uploadimg

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.app.uploadimg.api.UploadImageApi
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.app.uploadimg.callback.ProgressRequestBody
import com.lorvizo.onlinehospital.app.uploadimg.callback.UploadListener
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import debug.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder

class UploadImageViewModel : ViewModel() {
    private val repository = UploadImageApi()
    /**
     * width and height are used only for files of 500 KiB or more, where they bound the bitmap
     * compression. Every failure reports the original imagePath so the caller can tell which image
     * failed.
     */
    fun uploadImage(
        imagePath: String,
        type: String,
        width: Int = 1200,
        height: Int = 1200,
        progressCallback: ((ProgressBean) -> Unit)? = null,
        failedCallback: ((imgStr: String, msg: String) -> Unit)? = null,
        success: ((ImageBean) -> Unit)
    ) {
        // File reads, compression and the network call run on the IO dispatcher. The job is
        // cancelled when the ViewModel is cleared, so no callback fires after that.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val file = File(imagePath)
                if (!file.exists() || !file.isFile) {
                    withContext(Dispatchers.Main) {
                        failedCallback?.invoke(imagePath, "图片不存在")
                    }
                    return@launch
                }
                // The threshold is 500 * 1024 = 512000 bytes: a 400 KB file goes through
                // unchanged, while a 600 KB file is decoded and re-encoded.
                val fileLen = file.length()
                val imgMultipart: RequestBody
                if (fileLen < 500 * 1024) {
                    imgMultipart = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                } else {
                    val bitmap = ImageSaver.compress(width, height, imagePath)
                    if (null == bitmap) {
                        withContext(Dispatchers.Main) {
                            failedCallback?.invoke(imagePath, "图片压缩失败")
                        }
                        return@launch
                    }
                    val baos = ByteArrayOutputStream()
                    //把压缩后的数据存放到baos中
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos)
                    // The byte array is converted with an explicit offset of 0 and a length of
                    // baos.size(), so the body covers exactly the encoded image.
                    imgMultipart =
                        baos.toByteArray().toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, baos.size())
                }

                // These listener callbacks invoke progressCallback and failedCallback directly,
                // without switching to the main thread. They run on whatever thread
                // ProgressRequestBody calls them from.
                val progressRequestBody = ProgressRequestBody(imgMultipart, object : UploadListener {
                    override fun onProgress(currentLength: Long, totalLength: Long, percent: Int) {
                        Logger.d("vTag2 onProgress ${Thread.currentThread()} currentLength = $currentLength , totalLength= $totalLength , percent = $percent")
                        val uploadProgress = ProgressBean()
                        uploadProgress.imgUrl = imagePath
                        uploadProgress.total = totalLength
                        uploadProgress.length = currentLength
                        uploadProgress.progress = percent
                        uploadProgress.newImg = "true"
                        progressCallback?.invoke(uploadProgress)
                    }

                    override fun onResult(id: Int, result: String?) {
                        failedCallback?.invoke(imagePath, result ?: "")
                    }
                })
                // The form field is named "file", and the filename is URL-encoded as UTF-8.
                val multipartBody = MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(file.name, "UTF-8"),
                    progressRequestBody
                )

                val params = hashMapOf<String, String>().apply {
                    put("type", type)
                }
                // The signature is built from params alone, and the file part is appended
                // afterwards as the last element of the list.
                val partList = ApiUtils.buildSignedParamsV1(params).also {
                    it.add(multipartBody)
                }
                val result = repository.uploadImages(partList)
                // 更新主线程UI
                if (result.code == 200) {
                    withContext(Dispatchers.Main) {
                        val imageBean = ImageBean().apply {
                            localImg = imagePath
                            img = result.data.url
                        }
                        success.invoke(imageBean)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        val msg = result.msg
                        // A null or blank server message is replaced by a fixed failure text.
                        failedCallback?.invoke(imagePath, if (msg.isNullOrBlank()) "上传失败" else msg)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // If the exception has no message, toString() on null passes the text "null"
                    // to failedCallback.
                    failedCallback?.invoke(imagePath, e.message.toString())
                }
            }
        }
    }
}
