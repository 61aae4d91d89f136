/*
 * Gives callers a suspend call that fetches drug notices through the DrugNoticeService Retrofit
 * interface.
 */
package com.lorvizo.onlinehospital.app.drug.repository

import com.lorvizo.onlinehospital.app.drug.api.DrugNoticeService
import com.lorvizo.onlinehospital.app.drug.bean.NewDrugNoticeDrugBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class NewDrugNoticeService {

 /**
  * The Retrofit proxy is built on first use from getRetrofit01's instance.
  */
 private val repositoryNews: DrugNoticeService by lazy {
  RetrofitRegistry.getRetrofit01().create(DrugNoticeService::class.java)
 }

 suspend fun fetchNotices(
  queryData:Map<String,String>
 ): HttpResponse<List<NewDrugNoticeDrugBean>> {
  // queryData is passed through unchanged.
  return repositoryNews.fetchDrugNotices(queryData)
 }

}
