/*
 * Wraps the image upload endpoint. It builds an UploadImageService from the Retrofit instance
 * returned by RetrofitRegistry.getRetrofit14() and forwards a list of file parts as one suspend
 * call.
 */
package com.lorvizo.onlinehospital.app.uploadimg.api

import com.lorvizo.onlinehospital.app.uploadimg.bean.UploadImageBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import okhttp3.MultipartBody

class UploadImageApi {

    val service =
        RetrofitRegistry.getRetrofit14()
            .create(UploadImageService::class.java)

    suspend fun uploadImages(file: List<MultipartBody.Part>) :
            HttpResponse<UploadImageBean> {
        return service.uploadFile(file)
    }

}
