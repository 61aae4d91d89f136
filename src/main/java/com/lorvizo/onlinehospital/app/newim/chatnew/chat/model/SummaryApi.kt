/*
 * Declares the Retrofit endpoints for summary advice template groups: one list query and four
 * changes (delete, add, edit, reorder). Each call is a suspend function that takes a flat string
 * map, and every response is wrapped in HttpResponse.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.model

import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SummaryApi {

    /**
     * 小结分组列表
     */
    @GET("/consult/summary-advise-template/group-list")
    suspend fun getGroupList(
        @QueryMap paramsMap: HashMap<String, String>
    ): HttpResponse<GroupDataBean>

    /**
     * 删除分组
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/del-group")
    suspend fun deleteGroup(
        @FieldMap paramsMap: HashMap<String, String>
    ): HttpResponse<Any>

    /**
     * 新增分组
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/add-group")
    suspend fun addGroup(
        @FieldMap paramsMap: HashMap<String, String>
    ): HttpResponse<Any>

    /**
     * 编辑分组
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/edit-group")
    suspend fun editGroup(
        @FieldMap paramsMap: HashMap<String, String>
    ): HttpResponse<Any>

    /**
     * 更新排序
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/update-sort")
    suspend fun updateSort(
        @FieldMap paramsMap: HashMap<String, String>
    ): HttpResponse<Any>
}
