/*
 * Retrofit declaration of a multipart POST to /file/upload. Each MultipartBody.Part in the list
 * becomes one part of a single request, and the reply is parsed as HttpResponse<UploadImageBean>.
 */
package com.lorvizo.onlinehospital.app.uploadimg.api

import com.lorvizo.onlinehospital.app.uploadimg.bean.UploadImageBean
import com.lorvizo.onlinehospital.http.HttpResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadImageService {

    @POST("/file/upload")
    @Multipart
    suspend fun uploadFile(@Part file: List<MultipartBody.Part>): HttpResponse<UploadImageBean>

}
