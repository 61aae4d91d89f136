/*
 * Posts a TrackFlowBean as the request body to the root path; Call<Void> discards any response
 * body.
 */
package com.lorvizo.onlinehospital.app.college

import com.lorvizo.onlinehospital.app.college.bean.TrackFlowBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackFlowApi {

    @POST("/")
    fun postTrackFlow(@Body bean: TrackFlowBean): Call<Void>

}
