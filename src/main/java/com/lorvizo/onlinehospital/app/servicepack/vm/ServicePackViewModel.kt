/*
 * Holds the requests behind the service pack screens. Each public method wraps one ServicePackApi
 * call in launchWithSaveData and pairs it with its own MutableLiveData, so each kind of request
 * reports through a separate field that observers watch: lists, detail, binding users, create,
 * save, status change, delete and count. No method returns a value directly, though loadItem also
 * accepts a callback. Create and save build similar form maps from a ServicePackItemBean and read
 * the login key and role from UserPrefs at call time.
 */
package com.lorvizo.onlinehospital.app.servicepack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.servicepack.api.ServicePackApi
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackListBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmCountBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class ServicePackViewModel : ViewModel() {

    /**
     * Built on first use and then shared by every request method, so no API object exists until a
     * request is made.
     */
    private val service: ServicePackApi by lazy { ServicePackApi() }

    /**
     * Filled by loadTobeConfirm, while loadCount fills countLiveData, so a page of pending items
     * and their total come back on separate fields.
     */
    var tobeConfirmLiveData: MutableLiveData<Result<ServicePackTobeConfirmBean>> =
        MutableLiveData();

    var listLiveData: MutableLiveData<Result<ServicePackListBean>> = MutableLiveData();

    var listByStatusLiveData: MutableLiveData<Result<ServicePackListBean>> = MutableLiveData()

    /**
     * Single and batch recommendations report on separate fields, so an observer of one never
     * receives the other's result.
     */
    var bindUserLiveData: MutableLiveData<Result<Any>> = MutableLiveData()

    var bindUsersLiveData: MutableLiveData<Result<Any>> = MutableLiveData()

    var editLiveData: MutableLiveData<Result<ServicePackItemBean>> = MutableLiveData()

    var itemLiveData: MutableLiveData<Result<ServicePackItemBean>> = MutableLiveData()

    var countLiveData: MutableLiveData<Result<ServicePackTobeConfirmCountBean>> = MutableLiveData()

    var updateStatusLiveData: MutableLiveData<Result<Any>> = MutableLiveData()

    var deleteLiveData: MutableLiveData<Result<Any>> = MutableLiveData()

    var saveLiveData: MutableLiveData<Result<Any>> = MutableLiveData()

    var itemByIdLiveData: MutableLiveData<Result<ServicePackItemBean>> = MutableLiveData()

    fun loadTobeConfirm(page: Int) {
        launchWithSaveData(tobeConfirmLiveData) {
            service.getWaitAuditList(
                page
            )
        }
    }

    /**
     * The empty default status is passed through unchanged. The API takes the arguments as status,
     * page, doctorId, which is a different order from this signature.
     */
    fun loadList(doctorId: String, page: Int, status: String = "") {
        launchWithSaveData(listLiveData) {
            service.getServicePackList(
                status, page, doctorId
            )
        }
    }

    fun loadListByStatus(page: Int) {
        launchWithSaveData(listByStatusLiveData) {
            service.getBannerServicePackList(page)
        }
    }

    fun bindUser(servicePackId: String, userId: String, chiefDoctorId: String) {
        launchWithSaveData(bindUserLiveData) {
            service.recommend(servicePackId, userId, chiefDoctorId)
        }
    }

    /**
     * userIds is one String handed as-is to batchRecommend, so joining several ids must happen
     * before this call.
     */
    fun bindUsers(servicePackId: String, userIds: String, chiefDoctorId: String) {
        launchWithSaveData(bindUsersLiveData) {
            service.batchRecommend(servicePackId, userIds, chiefDoctorId)
        }
    }

    /**
     * Sends a new pack through createServicePack. Nullable text fields fall back to empty strings,
     * and broker_doctor_id carries doctorId only when the stored role equals "4".
     */
    fun editServicePack(editServicePackData: ServicePackItemBean) {
        launchWithSaveData(editLiveData) {
            // the store id is taken from the first medicine
            var storeId = ""

            // Only the first medicine is checked: with no medicines, or with
            // [{store_id=null},{store_id=7}], storeId stays empty.
            if (editServicePackData.medicines?.firstOrNull()?.store_id != null) {
                storeId = editServicePackData.medicines?.firstOrNull()?.store_id!!
            }
            // The login key and role are read from UserPrefs each time, so a login change between
            // calls is reflected in the next request.
            service.createServicePack(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "name" to (editServicePackData.name ?: ""),
                    "introduction" to (editServicePackData.introduction ?: ""),
                    "store_id" to storeId,
                    "banner_id" to (editServicePackData.bannerId?:""),
                    "article_id" to (editServicePackData.articleId?:""),
                    "medicines" to JSON.toJSONString(editServicePackData.medicines),
                    "doctor_diagnose" to (editServicePackData.doctorDiagnose ?: ""),
                    "broker_doctor_id" to if (UserPrefs.getInstance(MSApplication.mContext).getRole() == "4") (editServicePackData.doctorId
                        ?: "") else "",
                    "status" to (editServicePackData.status ?: "")
                )
            )
        }
    }

    /**
     * The callback runs from onSuccess with the loaded bean, so a caller can act on one load
     * without observing itemLiveData. Passing null leaves only the LiveData.
     */
    fun loadItem(id: String, callback: ((ServicePackItemBean) -> Unit)? = null) {
        launchWithSaveData(itemLiveData, onSuccess = {
            callback?.invoke(it)
        }) {
            service.getServicePackDetail(id)
        }
    }

    fun loadCount() {
        launchWithSaveData(countLiveData) {
            service.getWaitAuditTotal()
        }
    }

    /**
     * chiefDoctorId is sent only when the stored role equals "4". For any other role an empty
     * string goes out, whatever the caller passed.
     */
    fun updateStatus(id: String, status: String, chiefDoctorId: String) {
        launchWithSaveData(updateStatusLiveData) {
            service.changeServicePackStatus(
                id,
                status,
                if (UserPrefs.getInstance(MSApplication.mContext).getRole() == "4") chiefDoctorId else ""
            )
        }
    }

    fun deleteItem(id: String, chiefDoctorId: String) {
        launchWithSaveData(deleteLiveData) {
            service.deleteServicePack(
                id,
                if (UserPrefs.getInstance(MSApplication.mContext).getRole() == "4") chiefDoctorId else ""
            )
        }
    }

    /**
     * Differs from editServicePack in three ways: store_id comes from the bean's own storeId
     * rather than the first medicine, id names the existing pack, and no status is sent.
     */
    fun saveServicePack(editServicePackData: ServicePackItemBean) {
        launchWithSaveData(saveLiveData) {
            service.editServicePack(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "name" to (editServicePackData.name?:""),
                    "introduction" to (editServicePackData.introduction?:""),
                    "store_id" to (editServicePackData.storeId?:""),
                    "banner_id" to (editServicePackData.bannerId?:""),
                    "article_id" to (editServicePackData.articleId?:""),
                    "medicines" to JSON.toJSONString(editServicePackData.medicines),
                    "doctor_diagnose" to (editServicePackData.doctorDiagnose?:""),
                    "broker_doctor_id" to (if (UserPrefs.getInstance(MSApplication.mContext)
                            .getRole() == "4"
                    ) (editServicePackData.doctorId ?: "") else ""),
                    "id" to (editServicePackData.id ?: "")
                )
            )
        }
    }

    /**
     * Calls downloadServicePackQrcode for the id and reports on itemByIdLiveData, which is kept
     * apart from loadItem's itemLiveData.
     */
    fun loadItemById(id: String) {
        launchWithSaveData(itemByIdLiveData) {
            service.downloadServicePackQrcode(id)
        }
    }

}
