/*
 * Builds request parameter maps for drug categories, drug lists, paged drugs, search and
 * single-drug calls on HuiBaoRepository, and routes each call's result to its own MutableLiveData
 * of ViewState. Every method reads the login key from UserPrefs and adds it as
 * user_access_token. It then hands its map to one repository method inside launchToLiveData,
 * together with its target LiveData. The only object shared between the calls is the lazily
 * created repository, and each LiveData field is fed by exactly one method.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.huibao.api.HuiBaoRepository
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBNewSearchBean
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.launchToLiveData

class HBMedicineViewModel : ViewModel() {
    /**
     * Created on first use and then reused by every load method of this ViewModel.
     */
    private val repository: HuiBaoRepository by lazy { HuiBaoRepository() }

    /**
     * Each of these fields is the target of exactly one method below; for example,
     * drugClassesLiveData is filled only by loadDrugClasses.
     */
    var drugClassesLiveData = MutableLiveData<ViewState<List<DrugsClassBean>>>()
    var drugListLiveData = MutableLiveData<ViewState<List<DrugInfoBean>>>()
    var pagedDrugsLiveData = MutableLiveData<ViewState<List<DrugInfoBean>>>()
    var searchResultLiveData = MutableLiveData<ViewState<HBNewSearchBean>>()
    var drugInfoLiveData = MutableLiveData<ViewState<DrugInfoBean>>()
    var drugInfoByChiefLiveData = MutableLiveData<ViewState<DrugInfoBean>>()

    /**
     * consult_id	问诊ID
     * show_all	是否查询所有
     * is_filter	是否过滤
     */

    fun loadDrugClasses(consultId: String) {

        // show_all and is_filter are always sent as "1" here, so only consultId and the login key
        // vary between calls.
        launchToLiveData(drugClassesLiveData) {
            val params = HashMap<String, String>()
            params["consult_id"] = consultId
            params["show_all"] = "1"
            params["is_filter"] = "1"
            params["user_access_token"] =
                UserPrefs.getInstance(MSApplication.mContext).loginKey

            repository.getDrugStoreCategories(params)

        }

    }

    /**
     * 第一页，每页200条；consultId 为空时不传 consult_id
     */
    fun loadDrugList(consultId: String?) {
        launchToLiveData(drugListLiveData) {
            val params = HashMap<String, String>()
            params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            params["page"] = "1"
            params["pagesize"] = "200"
            // A null consultId and an empty consultId both leave the consult_id key out. By
            // contrast, loadPagedDrugs and searchDrugs take a non-null String and check only for
            // empty.
            if (!consultId.isNullOrEmpty()) {
                params["consult_id"] = consultId
            }
            repository.getMedicineChestList(params)
        }
    }

    /**
     * 分页查询，每页10条；为空的分类ID和 consultId 不传
     */
    fun loadPagedDrugs(page: Int, firstClassId:String,secondClassId: String,consultId:String) {

        launchToLiveData(pagedDrugsLiveData) {
            val params = HashMap<String, String>()
            params["user_access_token"] =
                UserPrefs.getInstance(MSApplication.mContext).loginKey
            params["page"] = page.toString()
            params["pagesize"] = "10"
            // Each optional key is added only when its value is non-empty. Example:
            // loadPagedDrugs(2, "", "5", "") sends page=2, pagesize=10, category_id_2=5 and
            // show_all=1, with neither consult_id nor category_id.
            if (consultId.isNotEmpty()) {
                params["consult_id"] = consultId
            }
            if (firstClassId.isNotEmpty()) {
                params["category_id"] = firstClassId
            }
            if (secondClassId.isNotEmpty()) {
                params["category_id_2"] = secondClassId
            }
            params["show_all"] = "1"
            repository.getMedicineList(params)
        }
    }

    /**
     * consult_id	问诊ID
     * keyword	搜索关键字
     */

    fun searchDrugs(page: Int = 1, keyword: String, consultId: String) {

        launchToLiveData(searchResultLiveData) {
            val param = HashMap<String, String>()
            param["user_access_token"] =
                UserPrefs.getInstance(MSApplication.mContext).loginKey
            param["page"] = page.toString()
            param["pagesize"] = "200"
            if (consultId.isNotEmpty()) {
                param["consult_id"] = consultId
            }
            // An empty keyword leaves the keyword key out rather than sending an empty value. page
            // defaults to 1 when a caller omits it.
            if (keyword.isNotEmpty()) {
                param["keyword"] = keyword
            }

            repository.searchMedicine(param)

        }

    }

    /**
     * chief_doctor_id	主医生ID，可不传
     * product_id	商品ID
     */

    fun loadDrugInfo(productId: String, chiefDoctorId: String?) {
        // Unlike the other loaders, this map and its login key are built before launchToLiveData
        // runs, at call time on the calling thread.
        var params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        params["product_id"] = productId
        // TextUtils.isEmpty returns true for both null and "", so the !! below is only reached
        // with a non-empty value.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId!!
        }
        launchToLiveData(drugInfoLiveData) {
            repository.addMedicineChest(params)
        }
    }

    /**
     * chief_doctor_id	主医生ID，可不传
     * product_id	商品ID
     */
    fun loadDrugInfoByChief(productId: String, chiefDoctorId: String?) {
        // Builds the same map as loadDrugInfo, but passes it to deleteMedicineChest and targets
        // drugInfoByChiefLiveData instead.
        var params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        params["product_id"] = productId
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId!!
        }
        launchToLiveData(drugInfoByChiefLiveData) {
            repository.deleteMedicineChest(params)
        }
    }
}
