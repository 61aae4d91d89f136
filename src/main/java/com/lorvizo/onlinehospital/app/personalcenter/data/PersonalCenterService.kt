/*
 * Wraps PersonalCenterApi calls as suspend functions for role lists, job lists, sub-job lists, a
 * single job's detail, and certification submit and lookup. Each one returns the API's
 * HttpResponse unchanged. The Retrofit-backed API is created once, on the first call, and all
 * methods of the instance share it. These functions must be called from a coroutine.
 */
package com.lorvizo.onlinehospital.app.personalcenter.data

import com.lorvizo.onlinehospital.app.personalcenter.api.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedErrorInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.SelectJobBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import java.util.HashMap

class PersonalCenterService {

    /**
     * lazy delays creating the Retrofit proxy until the first request, and its default
     * synchronised mode builds it only once when first calls arrive at the same time.
     */
    private val repositoryPersonal: PersonalCenterApi by lazy {
        RetrofitRegistry.getRetrofit14().create(PersonalCenterApi::class.java)
    }

    /**查询角色列表*/
    suspend fun getIdentities(): HttpResponse<List<IdentityBean>> = repositoryPersonal.getRoleList()

    /**获取职务列表*/
    suspend fun getSelectJobs(id:String): HttpResponse<List<SelectJobBean>> = repositoryPersonal.getJobList(id)

    /**获取二级职务列表*/
    suspend fun getSubJobs(parentId:String,id:String): HttpResponse<List<SelectJobBean>> = repositoryPersonal.getOrgList(parentId,id)

    /**获取单个职务详情*/
    suspend fun getOrgDetail(org_id:String,id:String): HttpResponse<SelectJobBean> = repositoryPersonal.getOrgDetail(org_id,id)

    /**提交认证*/
    suspend fun submitCertification(map:HashMap<String, String>): HttpResponse<Any> = repositoryPersonal.applyNoDoctorAuth(map)

    /**获取认证详情*/
    suspend fun getCertifiedInfo(): HttpResponse<CertifiedInfoBean> = repositoryPersonal.getNoDoctorAuth()

    /**获取认证失败原因*/
    suspend fun getCertifiedErrorInfo(): HttpResponse<CertifiedErrorInfoBean> = repositoryPersonal.getNoDoctorAuthErrorInfo()



}
