/*
 * Builds request parameter maps for drug catalog, prescribing, diagnosis, pharmacy and store
 * operations, and hands each request to a DrugsViewModel instance inside launchWithSaveData, which
 * writes the Result into a LiveData field that the screen observes. Most maps carry the
 * user_access_token from UserPrefs, plus chief_doctor_id and store_id keys that are added only
 * when those values are present. Control runs from a screen calling a method, through the map
 * building, to the api call in the launch block, and back out through the field. The methods share
 * only the api instance and the fields, so no call order is required.
 */
package com.lorvizo.onlinehospital.app.mydrugs.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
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
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import java.util.HashMap

/**
 * Each load method posts to its own LiveData through launchWithSaveData, so
 * screens observe one field per request type. Repeated calls to the same method post to the same
 * field, with the latest result delivered last.
 */
class OptimizationViewModel : ViewModel() {
    /**
     * Created on first use, so the DrugsViewModel exists only once a request method runs. It
     * serves here purely as the source of the request calls.
     */
    private val api: DrugsViewModel by lazy { DrugsViewModel() }

    /**
     * Fields declared var can be replaced by outside code. An observer attached to the old
     * instance would then stop seeing results, so callers should observe without reassigning.
     */
    var drugsClassLiveData = MutableLiveData<Result<List<DrugsClassBean>>>()
    var drugListLiveData = MutableLiveData<Result<List<DrugInfoBean>>>()
    var categoryDrugsLiveData = MutableLiveData<Result<List<DrugInfoBean>>>()
    var searchDrugsLiveData = MutableLiveData<Result<List<DrugInfoBean>>>()
    var diseaseNamesLiveData = MutableLiveData<Result<List<String>>>()
    var allFlagLiveData = MutableLiveData<Result<List<String>>>()
    var drugDetailLiveData = MutableLiveData<Result<DrugInfoBean>>()
    var drugDetailByIdLiveData = MutableLiveData<Result<DrugInfoBean>>()
    var productDrugLiveData = MutableLiveData<Result<DrugInfoBean>>()
    var productStatusLiveData = MutableLiveData<Result<ChangeBind>>()
    var commonPrescribeLiveData = MutableLiveData<Result<CommonPrescribeListBean>>()
    var storeSwitchLiveData = MutableLiveData<Result<StoreSwitchBean>>()
    var diagnosisDeleteLiveData = MutableLiveData<Result<DiagnosisUsedDelete>>()
    var diagnosisAddLiveData = MutableLiveData<Result<DiagnosisUsedAdd>>()
    var diagnosisListLiveData = MutableLiveData<Result<DiagnosisUsedBean>>()
    var icdSearchLiveData = MutableLiveData<Result<IcdSearchDate>>()
    val doctorPharmacyLiveData = MutableLiveData<Result<List<DoctorBindPharmacyBean>>>()
    val pharmacyLiveData = MutableLiveData<Result<StatusMessage>>()
    val bindResultLiveData = MutableLiveData<Result<Any>>()
    var changeBindLiveData = MutableLiveData<Result<ChangeBind>>()
    var prescribeSaveLiveData = MutableLiveData<Result<Any>>()
    /**
     * Kept private and exposed read-only through qrInfo, so only loadQrInfo writes to it.
     */
    private var qrInfoLiveData = MutableLiveData<Result<OptimizationQRInfo>>()

    fun loadDrugsClasses(source: String, chiefDoctorId: String?, storeId: String?) {
        launchWithSaveData<List<DrugsClassBean>>(drugsClassLiveData) {
            val map = HashMap<String, String>()
            // A source of "3" sends show_all "0". Any other source, including an empty string,
            // sends "1". loadDrugs and loadDrugsByCategory use the same rule.
            map["show_all"] = if (source == "3") "0" else "1"
            map["is_filter"] = "1"
            // A null storeId makes the safe call yield null, and null == true is false. An empty
            // storeId is also skipped. Only a value such as "12" adds store_id.
            if ((storeId?.isNotEmpty() == true)) {
                map["store_id"] = storeId.toString()
            }
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            // Unlike the other methods, this one adds chief_doctor_id whenever the value is
            // non-null, so an empty string is still sent as an empty key.
            chiefDoctorId?.let { map["chief_doctor_id"] = it }
            api.getDrugCategories(map)
        }
    }

    fun loadDrugs(source: String, chiefDoctorId: String?, storeId: String?) {
        // The map is built inside the block, so the token and doctor_id are read only when the
        // block runs.
        launchWithSaveData<List<DrugInfoBean>>(drugListLiveData) {
            val map = HashMap<String, String>()
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            // Always asks for page 1 with pagesize 200, so a single call covers up to 200 items
            // and the method takes no page argument.
            map["page"] = "1"
            map["pagesize"] = "200"
            if ((storeId?.isNotEmpty()) == true) {
                map["store_id"] = storeId.toString()
            }
            // TextUtils.isEmpty is true for both null and "". When this check passes, the value is
            // non-null, so the !! below cannot throw. The same pattern recurs throughout the file.
            if (!TextUtils.isEmpty(chiefDoctorId)) {
                map["chief_doctor_id"] = chiefDoctorId!!
            }
            // Reads doctor_id from the current LoginInfoHolder login info at the moment the map is
            // built.
            map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
            map["show_all"] = if (source == "3") "0" else "1"
            api.getMedicineChestList(map)
        }
    }

    fun loadCategoryDrugs(page: Int, chiefDoctorId: String?, storeId: String?) {
        launchWithSaveData<List<DrugInfoBean>>(categoryDrugsLiveData) {
            val map = HashMap<String, String>()
            map["page"] = page.toString()
            // This load uses the key page_size, while the other paged loads use pagesize. It sends
            // a fixed 10 per page.
            map["page_size"] = "10"
            if ((storeId?.isNotEmpty()) == true) {
                map["store_id"] = storeId.toString()
            }

            if (!TextUtils.isEmpty(chiefDoctorId)) {
                map["chief_doctor_id"] = chiefDoctorId!!
            }

            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            api.getYouxuanDoctorList(map)
        }
    }

    fun loadCategoryNames() {
        launchWithSaveData<List<String>>(diseaseNamesLiveData) {
            val map = HashMap<String, String>()
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            api.getMyMedicineList(map)
        }
    }

    /**
     * The caller's all value is passed through unchanged as the all key.
     */
    fun loadAllFlag(all: String) {
        launchWithSaveData<List<String>>(allFlagLiveData) {
            val map = HashMap<String, String>()
            map["all"] = all
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            api.getMyYxList(map)
        }
    }

    fun loadDrugsByCategory(
        source: String,
        page: Int,
        firstClassId: String,
        secondClassId: String,
        chiefDoctorId: String?,
        storeId: String?
    ) {
        // Results land in searchDrugsLiveData, not in a field named after categories.
        launchWithSaveData<List<DrugInfoBean>>(searchDrugsLiveData) {
            val map = HashMap<String, String>()
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            map["page"] = page.toString()
            map["pagesize"] = "10"
            // Each category level is added only when non-empty. Passing "" for secondClassId
            // filters by the first level alone, and passing "" for both sends no category key.
            if (firstClassId.isNotEmpty()) {
                map["category_id"] = firstClassId
            }
            if (!TextUtils.isEmpty(chiefDoctorId)) {
                map["chief_doctor_id"] = chiefDoctorId!!
            }
            if (!storeId.isNullOrEmpty()) {
                map["store_id"] = storeId
            }
            if (secondClassId.isNotEmpty()) {
                map["category_id_2"] = secondClassId
            }
            map["show_all"] = if (source == "3") "0" else "1"
            api.getMedicineList(map)
        }
    }

    fun loadDrugDetail(productId: String, chiefDoctorId: String?) {
        // Here the map is built before launchWithSaveData is called, so the token is read at call
        // time on the caller's thread. Later changes to the login do not affect a request that is
        // already pending.
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["product_id"] = productId
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map["chief_doctor_id"] = chiefDoctorId!!
        }
        launchWithSaveData<DrugInfoBean>(drugDetailLiveData) {
            // The result of api.addMedicineChestItem is posted as a DrugInfoBean into
            // drugDetailLiveData.
            api.addMedicineChestItem(map)
        }
    }

    fun loadDrugDetailById(productId: String, chiefDoctorId: String?) {
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["product_id"] = productId
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map["chief_doctor_id"] = chiefDoctorId!!
        }
        launchWithSaveData<DrugInfoBean>(drugDetailByIdLiveData) {
            // The result of api.deleteMedicineChestItem is posted as a DrugInfoBean into
            // drugDetailByIdLiveData.
            api.deleteMedicineChestItem(map)
        }
    }

    fun updateProductStatus(
        storeId: String,
        productId: String,
        status: String,
        chiefDoctorId: String?
    ) {
        // The result of changeYouxuanStatus is posted to productDrugLiveData, not to
        // productStatusLiveData.
        launchWithSaveData<DrugInfoBean>(productDrugLiveData) {
            val map = HashMap<String, String>()
            map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
            map["store_id"] = storeId
            map["product_id"] = productId
            map["status"] = status
            if (!TextUtils.isEmpty(chiefDoctorId)) {
                map["chief_doctor_id"] = chiefDoctorId!!
            }
            api.changeYouxuanStatus(map)
        }
    }

    /**
     * The default "" and a null both leave store_id out, so a call with no argument sends only the
     * token.
     */
    fun loadStoreProducts(storeId: String? = "") {
        val map = HashMap<String, String>()
        if (!storeId.isNullOrEmpty()) {
            map["store_id"] = storeId
        }
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // The result of getProductTopNum is posted as a ChangeBind into productStatusLiveData.
        launchWithSaveData<ChangeBind>(productStatusLiveData) {
            api.getProductTopNum(map)
        }
    }

    fun loadCommonPrescribes(page: Int, chiefDoctorId: String?, storeId: String?) {
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["page"] = page.toString()
        map["pagesize"] = "10"
        // Always sends source "1", regardless of the screen that calls this method.
        map["source"] = "1"
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map["chief_doctor_id"] = chiefDoctorId!!
        }
        if (!storeId.isNullOrEmpty()) {
            map["store_id"] = storeId
        }
        launchWithSaveData<CommonPrescribeListBean>(commonPrescribeLiveData) {
            api.getCommonPrescribeList(map)
        }
    }

    fun deleteDiagnosis(doctor_id: String, id: String) {
        val map = HashMap<String, String>()
        // The doctor_id parameter is sent under the chief_doctor_id key, and only when non-empty.
        // addDiagnosis, loadDiagnosisList and searchIcd follow the same rule.
        if (!TextUtils.isEmpty(doctor_id)) {
            map["chief_doctor_id"] = doctor_id
        }
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["id"] = id
        launchWithSaveData<DiagnosisUsedDelete>(diagnosisDeleteLiveData) {
            api.deleteUsedDisease(map)
        }
    }

    fun addDiagnosis(doctor_id: String, disease_data: String) {
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(doctor_id)) {
            map["chief_doctor_id"] = doctor_id
        }
        // Both addDiagnosis and loadDiagnosisList send is_manage "1".
        map["is_manage"] = "1"
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["disease_data"] = disease_data
        launchWithSaveData<DiagnosisUsedAdd>(diagnosisAddLiveData) {
            api.createUsedDisease(map)
        }
    }

    fun loadDiagnosisList(doctor_id: String) {
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        if (!TextUtils.isEmpty(doctor_id)) {
            map["chief_doctor_id"] = doctor_id
        }
        map["is_manage"] = "1"
        launchWithSaveData<DiagnosisUsedBean>(diagnosisListLiveData) {
            api.getUsedDiseaseList(map)
        }
    }

    /**
     * No user_access_token is added to this map. It sends the keyword as disease_name, a fixed
     * color value and pagesize 100.
     */
    fun searchIcd(keyword: String, doctor_id: String) {
        val map = HashMap<String, String>()
        map["disease_name"] = keyword
        map["color"] = "#0078fd"
        map["pagesize"] = "100"
        if (!TextUtils.isEmpty(doctor_id)) {
            map["chief_doctor_id"] = doctor_id
        }
        launchWithSaveData<IcdSearchDate>(icdSearchLiveData) {
            api.searchDisease(map)
        }
    }

    fun loadDoctorPharmacies(chiefDoctorId: String?) {
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // Always sends is_show_coop_store "1".
        map["is_show_coop_store"] = "1"
        if (!chiefDoctorId.isNullOrEmpty()) {
            map["chief_doctor_id"] = chiefDoctorId
        }
        launchWithSaveData<List<DoctorBindPharmacyBean>>(doctorPharmacyLiveData) {
            api.getDoctorBindPharmacyList(map)
        }
    }

    fun loadPharmacy(pharmacyId: String?) {
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // A null or empty pharmacyId sends a map that holds only the token.
        if (!pharmacyId.isNullOrEmpty()) {
            map["pharmacy_id"] = pharmacyId
        }
        launchWithSaveData<StatusMessage>(pharmacyLiveData) {
            api.getStatusMessage(map)
        }
    }

    fun switchStore(youXuanShopId: String, storeId: String) {
        // The map carries only the two given ids, with no token.
        val map = HashMap<String, String>()
        map["youxuan_shop_id"] = youXuanShopId
        map["store_id"] = storeId
        launchWithSaveData<StoreSwitchBean>(storeSwitchLiveData) {
            api.switchYouxuanStore(map)
        }
    }

    /**
     * The caller's map is passed on as it is, with no token or other keys added. The caller must
     * therefore supply every parameter itself.
     */
    fun postMap(map: HashMap<String, String>) {
        launchWithSaveData<Any>(bindResultLiveData) {
            api.addInventoryWarn(map)
        }
    }

    /**
     * Each call creates and returns a new LiveData, so separate calls never overwrite each other's
     * results. The caller must observe the returned object, because no field holds it.
     */
    fun getMedicines(productIds: String, storeId: String): LiveData<Result<List<MedicinesBean>>> {
        val data = MutableLiveData<Result<List<MedicinesBean>>>()
        launchWithSaveData<List<MedicinesBean>>(data) {
            api.getProhibitedProducts(productIds, storeId)
        }
        return data
    }

    /**
     * Like switchStore and updateProductTop, this method sends only the given values, with no
     * token.
     */
    fun changeDoctorBinding(doctorId: String, storeId: String) {
        val map = HashMap<String, String>()
        map["doctor_id"] = doctorId
        map["store_id"] = storeId
        launchWithSaveData<ChangeBind>(changeBindLiveData) {
            api.getDoctorChangeBind(map)
        }
    }

    fun updateProductTop(doctorId: String, storeId: String, productId: String, productTop: String) {
        val map = HashMap<String, String>()
        map["doctor_id"] = doctorId
        map["store_id"] = storeId
        map["product_id"] = productId
        map["product_top"] = productTop
        // The result is posted to prescribeSaveLiveData, which shares no field with the other
        // product updates.
        launchWithSaveData<Any>(prescribeSaveLiveData) {
            api.changeProductTop(map)
        }

    }

    val qrInfo: LiveData<Result<OptimizationQRInfo>>
        get() = qrInfoLiveData

    /**
     * Takes no parameters. Only this method writes qrInfoLiveData, and callers read the result
     * through qrInfo.
     */
    fun loadQrInfo() {
        launchWithSaveData<OptimizationQRInfo>(qrInfoLiveData) {
            api.getYouxuanQrCode()
        }
    }
}
