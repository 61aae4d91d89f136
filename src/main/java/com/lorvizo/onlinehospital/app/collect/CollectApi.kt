package com.lorvizo.onlinehospital.app.collect

import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CollectApi {
	/**
	 * 获取收藏结果
	 *
	 * @param params 业务字段的参数
	 * @return 收藏结果
	 */
	@GET("/doctorapi/collect/get-collect-result")
	suspend fun getCollectResult(@QueryMap params: Map<String, String>): HttpResponse<CollectBean>

	/**
	 * 收藏
	 *
	 * @param params 业务字段的参数
	 * @return 收藏结果响应
	 */
	@FormUrlEncoded
	@POST("/doctorapi/collect/collect")
	suspend fun collect(@FieldMap params: Map<String, String>): HttpResponse<Any>

	/**
	 * 取消收藏
	 *
	 * @param params 业务字段的参数
	 * @return 取消收藏结果
	 */
	@FormUrlEncoded
	@POST("/doctorapi/collect/cancel-collect")
	suspend fun cancelCollect(@FieldMap params: Map<String, String>): HttpResponse<Any>
}
