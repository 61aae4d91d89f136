/*
 * Forwards each summary group operation unchanged to the SummaryApi service, which keeps the
 * Retrofit wiring out of the view model. Parameter maps are passed through exactly as the caller
 * built them.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.model

import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class SummaryRepository {

    /**
     * The service proxy is built on first use from the Retrofit instance that
     * RetrofitRegistry.getRetrofit14 returns. It is then reused by every method of this repository
     * instance.
     */
    private val repositorySummary by lazy {
        RetrofitRegistry.getRetrofit14()
            .create(SummaryApi::class.java)
    }

    /**
     * 小结分组列表
     */
    suspend fun fetchGroupList(paramsMap: HashMap<String, String>): HttpResponse<GroupDataBean> {
        return repositorySummary.getGroupList(paramsMap)
    }

    /**
     * 删除分组
     */
    suspend fun deleteGroup(paramsMap: HashMap<String, String>): HttpResponse<Any> {
        return repositorySummary.deleteGroup(paramsMap)
    }

    /**
     * 新增分组
     */
    suspend fun addGroup(paramsMap: HashMap<String, String>): HttpResponse<Any> {
        return repositorySummary.addGroup(paramsMap)
    }

    /**
     * 编辑分组
     */
    suspend fun editGroup(paramsMap: HashMap<String, String>): HttpResponse<Any> {
        return repositorySummary.editGroup(paramsMap)
    }

    /**
     * 更新排序
     */
    suspend fun updateSort(paramsMap: HashMap<String, String>): HttpResponse<Any> {
        return repositorySummary.updateSort(paramsMap)
    }
}
