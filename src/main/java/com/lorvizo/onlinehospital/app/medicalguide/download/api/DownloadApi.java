/*
 * Retrofit call for any URL, streamed so a large file is read from the network rather than
 * buffered whole in memory.
 */
package com.lorvizo.onlinehospital.app.medicalguide.download.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
