/*
 * Gives callers one suspend method per drug, diagnosis, pharmacy and product-pinning backend call.
 * Each method forwards its arguments unchanged to a Retrofit-generated API proxy and returns that
 * proxy's HttpResponse as is. Three proxies come from three Retrofit instances in
 * RetrofitRegistry: most methods use the DrugApi built on getRetrofit14, searchDisease uses a
 * DrugApi built on the IHS Retrofit, and getProhibitedProducts uses a ServicePackApi built on
 * getRetrofit18. No method catches errors or reshapes data, so any exception from a call reaches
 * the caller. Every method suspends, so each must be called from a coroutine.
 */
package com.lorvizo.onlinehospital.app.mydrugs.vm

import com.lorvizo.onlinehospital.app.mydrugs.bean.AgentBindPharmacyListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedAdd
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedDelete
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StatusMessage
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreSwitchBean
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationQRInfo
import com.lorvizo.onlinehospital.app.servicepack.api2.ServicePackApi
import com.lorvizo.onlinehospital.data.api.DrugApi
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class DrugsViewModel {
    /**
     * Each proxy sits behind Kotlin lazy, so its Retrofit create runs only when its property is
     * first read; a caller that only searches diseases never builds the other two. lazy's default
     * mode synchronizes that first creation across threads.
     */
    private val ihsRepositoryLazy = lazy { RepositoryInitializer.createIhsRepository() }
    private val repositoryLazy = lazy { RepositoryInitializer.createRepository() }
    private val servicePackRepositoryLazy =
            lazy { ServicePackRepositoryInitializer.createServicePackRepository() }

    /**
     * Delegated views of the lazies above: the first read runs the initializer, and later reads
     * reuse the same proxy instance.
     */
    private val ihsRepository: DrugApi by ihsRepositoryLazy
    private val repository: DrugApi by repositoryLazy
    private val servicePackRepository: ServicePackApi by servicePackRepositoryLazy

    /**
     * Both factories create DrugApi but from different Retrofit instances, so which property a
     * method reads decides the Retrofit configuration its request goes through.
     */
    private object RepositoryInitializer {
        fun createIhsRepository(): DrugApi {
            return RetrofitRegistry.getIhsRetrofit().create(DrugApi::class.java)
        }

        fun createRepository(): DrugApi {
            return RetrofitRegistry.getRetrofit14().create(DrugApi::class.java)
        }
    }

    /**
     * Creates ServicePackApi rather than DrugApi, from a third Retrofit instance.
     */
    private object ServicePackRepositoryInitializer {
        fun createServicePackRepository(): ServicePackApi {
            return RetrofitRegistry.getRetrofit18().create(ServicePackApi::class.java)
        }
    }

    /**
     * The HashMap is passed through untouched, so its keys and values must already match what the
     * endpoint expects; the same holds for every map-taking method below.
     */
    suspend fun getDrugCategories(map:HashMap<String,String>):HttpResponse<List<DrugsClassBean>>{
       return repository.getDrugCategories(map)
    }

    suspend fun getMedicineChestList(map:HashMap<String,String>):HttpResponse<List<DrugInfoBean>>{
        return repository.getMedicineChestList(map)
    }

    suspend fun getYouxuanDoctorList(map:HashMap<String,String>):HttpResponse<List<DrugInfoBean>>{
        return repository.getYouxuanDoctorList(map)
    }

    suspend fun getMedicineList(map:HashMap<String,String>):HttpResponse<List<DrugInfoBean>>{
        return repository.getMedicineList(map)
    }

    suspend fun addMedicineChestItem(map:HashMap<String,String>):HttpResponse<DrugInfoBean>{
        return repository.addMedicineChestItem(map)
    }

    suspend fun deleteMedicineChestItem(map:HashMap<String,String>):HttpResponse<DrugInfoBean>{
        return repository.deleteMedicineChestItem(map)
    }

    suspend fun changeYouxuanStatus(map:HashMap<String,String>):HttpResponse<DrugInfoBean>{
        return repository.changeYouxuanStatus(map)
    }

    suspend fun getDoctorChangeBind(map:HashMap<String,String>):HttpResponse<ChangeBind>{
        return repository.getDoctorChangeBind(map)
    }

    suspend fun getCommonPrescribeList(map:HashMap<String,String>):HttpResponse<CommonPrescribeListBean>{
        return repository.getCommonPrescribeList(map)
    }

    suspend fun deleteUsedDisease(map:HashMap<String,String>):HttpResponse<DiagnosisUsedDelete>{
        return repository.deleteUsedDisease(map)
    }

    suspend fun createUsedDisease(map:HashMap<String,String>):HttpResponse<DiagnosisUsedAdd>{
        return repository.createUsedDisease(map)
    }

    suspend fun getUsedDiseaseList(map:HashMap<String,String>):HttpResponse<DiagnosisUsedBean>{
        return repository.getUsedDiseaseList(map)
    }

    /**
     * The only method routed to the IHS proxy, so disease search uses a different Retrofit
     * instance than the saved-diagnosis list, add and delete calls above.
     */
    suspend fun searchDisease(map:HashMap<String,String>):HttpResponse<IcdSearchDate>{
        return ihsRepository.searchDisease(map)
    }

    suspend fun getMyMedicineList(map:HashMap<String,String>): HttpResponse<List<String>> {
        return repository.getMyMedicineList(map)
    }

    suspend fun getMyYxList(map:HashMap<String,String>): HttpResponse<List<String>> {
        return repository.getMyYxList(map)
    }

    //绑定医生的药店
    suspend fun getDoctorBindPharmacyList(map:HashMap<String,String>):HttpResponse<List<DoctorBindPharmacyBean>>{
        return repository.getDoctorBindPharmacyList(map)
    }

    //代办绑定医生的药店
    suspend fun getDoctorPharmacyList(map:HashMap<String,String>):HttpResponse<AgentBindPharmacyListBean>{
        return repository.getDoctorPharmacyList(map)
    }

    //未读状态消息
    suspend fun getStatusMessage(map:HashMap<String,String>):HttpResponse<StatusMessage>{
        return repository.changePharmacy(map)
    }

    //切换默认药店
    suspend fun switchYouxuanStore(map:HashMap<String,String>):HttpResponse<StoreSwitchBean>{
        return repository.switchYouxuanStore(map)
    }

    //优选中异常数据提醒接口、 缺货、暂不提供
    suspend fun addInventoryWarn(map:HashMap<String,String>):HttpResponse<Any>{
        return repository.addInventoryWarn(map)
    }

    //获取药店的bindNum
    suspend fun getProductTopNum(map:HashMap<String,String>):HttpResponse<ChangeBind>{
        return repository.getProductTopNum(map)
    }


    //1:置顶，0:取消置顶接口
    suspend fun changeProductTop(map:HashMap<String,String>):HttpResponse<Any>{
        return repository.changeProductTop(map)
    }

    /**
     * Unlike its neighbours, it sends no map and forwards a parameterless call to the
     * getRetrofit14 proxy.
     */
    suspend fun getYouxuanQrCode():HttpResponse<OptimizationQRInfo>{
        return repository.getYouxuanQrCode()
    }


    /**
     * 获取禁售药品信息
     * @param shopId 店铺id
     * @param keyWord 搜索关键字
     */
    suspend fun getProhibitedProducts(shopId: String, keyWord: String): HttpResponse<List<MedicinesBean>> {
        // shopId and keyWord go to ServicePackApi as separate arguments rather than a map, on the
        // only call that uses the getRetrofit18 proxy.
        return servicePackRepository.getProhibitedProducts(shopId, keyWord)
    }
}
