/*
 * Wraps the prescribing screens' network calls as suspend functions, each forwarding its
 * parameters to a Retrofit-created DataRepository and returning the HttpResponse unchanged. Most
 * methods pass the caller's map straight through. A few build the map themselves, reading
 * doctor_id from UserSession at the moment of the call. fetchDiagnosisStatistics is the only one
 * that reshapes a reply: it reads the stored token, calls the statistics endpoint and copies the
 * result into a DiagnosisListBean response. The only state held is the lazily created repository
 * proxies, so methods can be called in any order, but only from a coroutine.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.vm

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiseaseAdviseConfigBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.SpecifyStoreBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.VisitListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineAdviceBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.RecipeCountBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.ShipFeeBean
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.data.api.DataRepository
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager

class PrescriptionViewModel {

    /**
     * Created once, on first access, from the default Retrofit client and reused by every later
     * call; most methods in this class go through it.
     */
    private val repository by lazy {
        RetrofitManager.defaultClient().create(DataRepository::class.java)
    }

    /**
     * Same interface as repository but bound to the ihs client; the template and
     * prescription-password calls are routed here.
     */
    private val ihsRepository by lazy {
        RetrofitManager.ihsClient().create(DataRepository::class.java)
    }

    /**
     * A third proxy of the same interface, bound to the dps client and created lazily like the
     * others.
     */
    private val dpsRepository by lazy {
        RetrofitManager.dpsClient().create(DataRepository::class.java)
    }

    /**
     * The map is forwarded untouched, so every key the endpoint needs must already be set by the
     * caller.
     */
    suspend fun fetchMedicineAdvice(map: Map<String, String>): HttpResponse<List<MedicineAdviceBean>> =
        repository.getMedicineAdvice(map)


    /**
     * 获取开药方信息（开方签名等）
     */
    suspend fun fetchPrescribeSign(map: Map<String, String>): HttpResponse<PrescribeSignBean> =
        repository.getPrescribeSign(map)

    /**
     * 获取处方详情
     */
    suspend fun fetchPrescribeDetail(dpRecipeId: String): HttpResponse<PrescribeDetailBean> =
        repository.getPrescribeDetail(mapOf("is_all" to "1", "dp_recipe_id" to dpRecipeId))

    /**
     * Looks the detail up by the single "id" key, without the is_all flag that
     * fetchPrescribeDetail always adds.
     */
    suspend fun fetchPrescribeDetailById(id: String): HttpResponse<PrescribeDetailBean> =
        repository.getPrescribeDetailById(mapOf("id" to id))

    /**
     * 获取问诊信息
     */
    suspend fun fetchPatientCase(map: Map<String, String>): HttpResponse<PatientCaseBean> =
        repository.getPatientCase(map)

    /**
     * 获取诊断列表
     */
    suspend fun fetchDiagnosisList(map: Map<String, String>): HttpResponse<DiagnosisListBean> =
        repository.getDiagnosisList(map)

    /**
     * 疾病诊断统计，转换为诊断列表返回
     */
    suspend fun fetchDiagnosisStatistics(): HttpResponse<DiagnosisListBean> {
        // The token is read from UserPrefs with the application context on every call rather
        // than cached, so a token changed in storage is picked up on the next request.
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        val response = repository.getDxRxStatistics(token)
        // A new response is built because the statistics reply has a different data type; copying
        // code and msg keeps the original success or error status visible to callers.
        val mapped = HttpResponse<DiagnosisListBean>()
        mapped.code = response.code
        mapped.msg = response.msg
        val dataObj = response.data
        val list = ArrayList<DiagnosisListBean.DiagnosisBean>()
        // If data or dx_content is null the list stays empty. For example, dx_content ["A", "B"]
        // yields two DiagnosisBean entries whose disease_name is "A" and "B", with all other
        // fields left at their defaults.
        dataObj?.dx_content?.forEach { disease ->
            list.add(DiagnosisListBean.DiagnosisBean().apply { disease_name = disease })
        }
        // data is always set, even when the request failed, so callers get an empty list instead
        // of null.
        mapped.data = DiagnosisListBean().apply { this.list = list }
        return mapped
    }


    suspend fun fetchShipFee(): HttpResponse<ShipFeeBean> =
        repository.getShipFee()


    suspend fun fetchDrugInfoList(map: Map<String, String>): HttpResponse<ArrayList<DrugInfoBean>> =
        repository.getDrugInfoList(map)

    /**
     * Takes a HashMap rather than a Map, so callers must pass a HashMap instance; fetchRecipeCount
     * below has the same requirement.
     */
    suspend fun fetchDoctorBindPharmacies(map: HashMap<String, String>): HttpResponse<List<DoctorBindPharmacyBean>> =
        repository.getDoctorBindPharmacies(map)


    suspend fun fetchRecipeCount(map: HashMap<String, String>): HttpResponse<RecipeCountBean> =
        repository.getRecipeCount(map)

    /**
     * 获取（我的处方）记录
     *
     * @param map
     * @return HttpResponse<MyDrugRecordListBean>
     */
    suspend fun fetchMyDrugRecords(map: HashMap<String, String>): HttpResponse<MyDrugRecordListBean> =
        repository.getMyDrugRecords(map)

    /**
     * 获取药品信息
     *
     */
    suspend fun fetchMedicines(map: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>> =
        repository.getMedicines(map)

    /**
     * 获取药品列表
     *
     */
    suspend fun fetchMedicineList(map: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>> =
        repository.getMedicineList(map)

    /**
     * 获取药品列表
     *
     */
    suspend fun fetchDrugs(map: HashMap<String, String>): HttpResponse<ArrayList<DrugBean>> =
        repository.getDrugs(map)

    /**
     * 保存（我的处方）记录
     *
     * @param map 参数
     */
    suspend fun saveRecord(map: HashMap<String, String>): HttpResponse<Any> =
        repository.saveRecord(map)

    /**
     * 更新（我的处方）记录
     *
     * @param map 参数
     */
    suspend fun updateRecord(map: HashMap<String, String>): HttpResponse<Any> =
        repository.updateRecord(map)


    /**
     * 获取就诊记录列表
     *
     * @param map 参数
     * @return HttpResponse<VisitListBean>
     */
    suspend fun fetchVisitList(map: HashMap<String, String>): HttpResponse<VisitListBean> =
        repository.getVisitList(map)

    /**
     * Like most methods here, it passes the caller's map unchanged to the default client and
     * returns the typed check result as received.
     */
    suspend fun checkMedicineReasonable(map: Map<String, String>): HttpResponse<MedicineCheckReasonable> =
        repository.checkMedicineReasonable(map)


    /**
     * 获取开药预警
     *
     * @param map 参数
     */
    suspend fun fetchWarmingMedicine(map: Map<String, String>): HttpResponse<WarmingMedicineData> =
        repository.getWarmingMedicine(map)

    /**
     * 保存医嘱
     *
     * @param map 参数
     */
    suspend fun saveMedicineAdvice(map: Map<String, String>): HttpResponse<Any> =
        repository.saveMedicineAdvice(map)

    /**
     * 获取医嘱列表
     *
     * @param map 参数
     */
    suspend fun fetchAdviceList(map: Map<String, String>): HttpResponse<ArrayList<String>> =
        repository.getAdviceList(map)

    /**
     * 获取病种配置
     *
     * @param map 参数
     */
    suspend fun fetchDiseaseAdviseConfig(map: Map<String, String>): HttpResponse<DiseaseAdviseConfigBean> =
        repository.getDiseaseAdviseConfig(map)


    /**
     * 获取指定药店
     *
     * @param map 参数
     */
    suspend fun fetchSpecifyStore(map: Map<String, String>): HttpResponse<SpecifyStoreBean> =
        repository.getSpecifyStore(map)

    /**
     * 保存为模板
     */
    suspend fun saveTemplate(
        templateName: String,
        initialDiagnosis: String,
        medicines: String
    ): HttpResponse<TemplateResultBean> {
        // doctor_id comes from the session at call time, so the template is saved under whichever
        // doctor is logged in when this runs.
        val params = mapOf(
            "template_name" to templateName,
            "doctor_id" to UserSession.user().doctor_id,
            "initial_diagnosis" to initialDiagnosis,
            "medicines" to medicines
        )
        // Sent through the ihs client, not the default one.
        return ihsRepository.saveTemplate(params)
    }

    /**
     * 更新模板
     */
    suspend fun updateTemplate(
        templateName: String,
        initialDiagnosis: String,
        medicines: String
    ): HttpResponse<Any> {
        // Uses the same four keys as saveTemplate. Because the keys are fixed, the server must
        // tell which template to update from these values alone.
        val params = mapOf(
            "template_name" to templateName,
            "doctor_id" to UserSession.user().doctor_id,
            "medicines" to medicines,
            "initial_diagnosis" to initialDiagnosis
        )
        // The reply body is untyped, so callers can only inspect code and msg.
        return ihsRepository.updateTemplate(params)
    }

    /**
     * 修改患者信息
     */
    suspend fun updatePatientInfo(bean: PatientInfoBean): HttpResponse<PatientInfoBean> {
        // is_real is always sent as "1", and the patient is identified by bean.patient_id under
        // the user_id key.
        val params = mapOf(
            "realname" to bean.name,
            "id_card" to bean.id_card,
            "is_real" to "1",
            "user_id" to bean.patient_id,
            "doctor_id" to UserSession.user().doctor_id,
        )
        // Unlike the template calls, this goes through the default client, and the reply is parsed
        // as a PatientInfoBean.
        return repository.updatePatientInfo(params)
    }


    /**
     * 查询是否设置过处方笺密码
     */
    suspend fun isRxPasswordSet(): HttpResponse<IsSetRXPwdResult> {
        // The doctor id is passed as a single argument rather than in a map.
        val doctorId = UserSession.user().doctor_id
        return ihsRepository.isSetRxPassword(doctorId)
    }


    /**
     * 验证处方笺密码
     */
    suspend fun verifyRxPassword(password: String): HttpResponse<VerificationRXpwdResult> {
        val params = mapOf(
            "doctor_id" to UserSession.user().doctor_id,
            "recipe_password" to password
        )
        // The password is sent exactly as given, next to the current doctor's id, through the ihs
        // client.
        return ihsRepository.verifyRxPassword(params)
    }


}
