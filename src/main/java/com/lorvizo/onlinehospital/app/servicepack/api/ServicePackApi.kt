/*
 * Wraps the service-pack network endpoints as suspend calls, each returning the server's
 * HttpResponse unchanged. Two lazily built Retrofit services of the same interface come from
 * different RetrofitRegistry instances. Audit, total and recommendation calls go through
 * repository, while list, banner, detail, create, edit, status, delete and QR-code calls go
 * through servicePackRepository. Authenticated calls read the login key from UserPrefs at call
 * time, and the recommendation calls switch to broker endpoints when the stored role is "4".
 */
package com.lorvizo.onlinehospital.app.servicepack.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackListBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmCountBean
import com.lorvizo.onlinehospital.app.servicepack.api2.ServicePackApi as ServicePackRepository
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class ServicePackApi {

    private val repository: ServicePackRepository by lazy {
        RetrofitRegistry.getRetrofit14().create(ServicePackRepository::class.java)
    }


    private val servicePackRepository: ServicePackRepository by lazy {
        RetrofitRegistry.getRetrofit18().create(ServicePackRepository::class.java)
    }

    /**
     * page is passed as an Int while pageSize stays a string, defaulting to "10". The login key is
     * re-read on each call, so the request carries whichever user is stored at that moment.
     */
    suspend fun getWaitAuditList(page:Int, pageSize: String = "10"): HttpResponse<ServicePackTobeConfirmBean> {
        var loginKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return repository.getWaitAuditList(loginKey,page,pageSize)
    }
    suspend fun getBannerServicePackList(type:Int): HttpResponse<ServicePackListBean> {
        // Page size is fixed at "10" here, and no page argument is sent.
        return servicePackRepository.getBannerServicePackList(type,"10")
    }

    suspend fun getServicePackList(keyword:String,page:Int,doctorId: String,pageSize: String = "10"):HttpResponse<ServicePackListBean>{
        // The repository takes doctorId and the keyword (the status filter) before page, unlike this method's parameter order.
        return servicePackRepository.getServicePackList(doctorId,keyword ,page,pageSize)
    }

    /**
     * With role "4" the broker endpoint is called, and doctorId is sent as both chief_doctor_id
     * and real_doctor_id. Any other role sends only chief_doctor_id.
     */
    suspend fun recommend(servicePackId: String,userId: String,doctorId: String):HttpResponse<Any>{
        if(UserPrefs.getInstance(MSApplication.mContext).role == "4"){
            return repository.recommendServicePackByBroker(mapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
                ,"service_pack_id" to servicePackId
                ,"user_id" to userId
                ,"chief_doctor_id" to doctorId
                ,"real_doctor_id" to doctorId))
        }
        return repository.recommendServicePack(mapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            ,"service_pack_id" to servicePackId
            ,"user_id" to userId
            ,"chief_doctor_id" to doctorId))
    }

    /**
     * The map is sent exactly as the caller built it; this method adds no token or other keys.
     */
    suspend fun createServicePack(map: Map<String,String>):HttpResponse<ServicePackItemBean>{
        return servicePackRepository.createServicePack(map)
    }

    suspend fun getServicePackDetail(servicePackId: String):HttpResponse<ServicePackItemBean>{
        return servicePackRepository.getServicePackDetail(servicePackId)
    }

    suspend fun getWaitAuditTotal():HttpResponse<ServicePackTobeConfirmCountBean>{
        val loginKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return repository.getWaitAuditTotal(loginKey)
    }

    /**
     * The login key is appended as the last argument, after the caller's three values.
     */
    suspend fun changeServicePackStatus(servicePackId: String,status: String,doctorId: String):HttpResponse<Any>{
        val loginKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return servicePackRepository.changeServicePackStatus(servicePackId,status,doctorId,loginKey)
    }

    /**
     * Same role split as recommend, but with user_ids. doctorId fills broker_doctor_id, and for
     * role "4" it also fills real_doctor_id.
     */
    suspend fun batchRecommend(servicePackId: String,userIds: String,doctorId: String):HttpResponse<Any>{
        if(UserPrefs.getInstance(MSApplication.mContext).role == "4"){
            return repository.batchRecommendServicePackByBroker(mapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
                ,"service_pack_id" to servicePackId
                ,"user_ids" to userIds
                ,"broker_doctor_id" to doctorId
                ,"real_doctor_id" to doctorId))
        }
        return repository.batchRecommendServicePack(mapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            ,"service_pack_id" to servicePackId
            ,"user_ids" to userIds
            ,"broker_doctor_id" to doctorId))
    }

    suspend fun deleteServicePack(servicePackId:String,doctorId: String):HttpResponse<Any>{
        var loginKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return servicePackRepository.deleteServicePack(servicePackId,doctorId,loginKey)
    }

    suspend fun editServicePack(map: Map<String,String>):HttpResponse<Any>{
        return servicePackRepository.editServicePack(map)
    }

    /**
     * Typed as ServicePackItemBean, the same response type as getServicePackDetail.
     */
    suspend fun downloadServicePackQrcode(servicePackId:String):HttpResponse<ServicePackItemBean>{
        return servicePackRepository.downloadServicePackQrcode(servicePackId)
    }
}
