/*
 * Wraps PatientManageApi so callers pass only business arguments. Each method adds the logged-in
 * doctor's id from LoginInfoHolder or the stored login key from UserPrefs, then forwards to one of
 * two API clients. Group management and pending calls go through ihsRepository on the base
 * Retrofit instance. Patient lists, the whitelist, mass messages, hiding and sorting go through
 * repository on the other instance. The doctor id and token are looked up on every call and never
 * stored here, so the service holds no state beyond the two lazily built clients.
 */
package com.lorvizo.onlinehospital.app.patientmanage.service

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patientmanage.api.PatientManageApi
import com.lorvizo.onlinehospital.app.patientmanage.bean.DoctorCheckWhiteListBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupAddBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgResultBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class PatientManageService {

    /**
     * by lazy is synchronized by default, so the client is built once on first use even when
     * coroutines race, and RetrofitRegistry is not touched before then. Both clients share one
     * interface, so moving a method between them changes only the host it reaches.
     */
    private val repository by lazy {
        RetrofitRegistry.getRetrofit14().create(PatientManageApi::class.java)
    }
    private val ihsRepository by lazy {
        RetrofitRegistry.getRetrofitBase().create(PatientManageApi::class.java)
    }

    /**
     * doctor_id comes from the current login info, read when the request is made, not from a
     * parameter.
     */
    suspend fun listGroups(chiefDoctorId: String?, lastDate: String?): HttpResponse<PatientGroupResult> =
        ihsRepository.listGroups(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, lastDate)

    /**
     * The arguments are reordered to match the API's doctor-first signature.
     */
    suspend fun listOftenGroups(chiefDoctorId: String?): HttpResponse<List<PatientGroupBean>> =
        ihsRepository.listOftenGroups(LoginInfoHolder.getLoginInfo().doctor_id, chiefDoctorId)

    suspend fun addGroup(chiefDoctorId: String?, name: String?): HttpResponse<PatientGroupAddBean> =
        ihsRepository.addGroup(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, name)

    suspend fun editGroup(chiefDoctorId: String?, name: String?, groupId: String?): HttpResponse<Any> =
        ihsRepository.editGroup(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, name, groupId)

    suspend fun deleteGroup(chiefDoctorId: String?, groupId: String?): HttpResponse<Any> =
        ihsRepository.deleteGroup(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, groupId)

    suspend fun addPatientToGroup(chiefDoctorId: String?, groupId: String?, uids: String?): HttpResponse<Any> =
        ihsRepository.addPatientToGroup(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, groupId, uids)

    suspend fun removePatientFromGroup(chiefDoctorId: String?, groupId: String?, uids: String?): HttpResponse<Any> =
        ihsRepository.removePatientFromGroup(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, groupId, uids)

    /**
     * The API accepts a null doctor id here, but the service always supplies the logged-in
     * doctor's id.
     */
    suspend fun addGroups(chiefDoctorId: String?, uid: String?, groupIds: String?, oldGroupIds: String?): HttpResponse<Any> =
        ihsRepository.addGroups(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, uid, groupIds, oldGroupIds)

    suspend fun getPatientList(chiefDoctorId: String?, lastDate: String?, userIds: String?): HttpResponse<PatientListInfoBean> =
        repository.getPatientList(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, lastDate, userIds)

    /**
     * This is the only ihsRepository call that takes the doctor id from the caller instead of the
     * login info; a null doctorId leaves doctor_id out of the query.
     */
    suspend fun getPendingObtain(doctorId: String?): HttpResponse<HomePendingObtainBean> =
        ihsRepository.getPendingObtain(doctorId)

    /**
     * The caller's id is sent under the doctor_id form key.
     */
    suspend fun checkInPending(id: String?): HttpResponse<Any> =
        ihsRepository.checkInPending(
            mapOf("doctor_id" to id)
        )

    suspend fun setPatientHidden(userId: String?): HttpResponse<Any> =
        repository.setPatientHidden(
            mapOf(
                "user_id" to userId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )

    suspend fun checkWhiteList(chiefDoctorId: String?): HttpResponse<DoctorCheckWhiteListBean> {
        val localAccessToken = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return repository.checkWhiteList(chiefDoctorId, localAccessToken)
    }

    suspend fun getMassMessageList(
        page: String?,
        pageSize: String?,
        chiefDoctorId: String?
    ): HttpResponse<PatientGroupMsgResultBean> {
        val localAccessToken = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return repository.getMassMessageList(localAccessToken, page, pageSize, chiefDoctorId)
    }

    /**
     * Builds a thirteen-field form: eleven fields come from the arguments, user_access_token comes
     * from UserPrefs and is_white is fixed to "2" whatever the caller passes. mapOf keeps
     * insertion order, so the fields are posted in the order listed.
     */
    suspend fun sendMessage(
        formId: String?,
        content: String?,
        toIds: String?,
        questionnaireId: String?,
        questionnaireTitle: String?,
        kepuUrl: String?,
        kepuTitle: String?,
        kepuTypeId: String?,
        img: String?,
        chiefDoctorId: String?,
        thumbnail: String?
    ): HttpResponse<Any> =
        repository.sendMoreMessage(
            mapOf(
                "form_id" to formId,
                "content" to content,
                "to_ids" to toIds,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "is_white" to "2",
                "questionnaire_id" to questionnaireId,
                "questionnaire_title" to questionnaireTitle,
                "kepu_url" to kepuUrl,
                "kepu_title" to kepuTitle,
                "kepu_typeid" to kepuTypeId,
                "img" to img,
                "chief_doctor_id" to chiefDoctorId,
                "thumbnail" to thumbnail
            )
        )

    /**
     * The message is identified by id and scoped by chief_doctor_id and the current token.
     */
    suspend fun deleteMassMessage(id: String?, chiefDoctorId: String?): HttpResponse<Any> =
        repository.deleteMassMessage(
            mapOf(
                "chief_doctor_id" to chiefDoctorId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "id" to id
            )
        )

    /**
     * gids carries the whole group order as one string, and its encoding is decided by the caller.
     */
    suspend fun setGroupSort(gids: String?): HttpResponse<Any> =
        repository.setGroupSort(
            mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "gids" to gids
            )
        )
}
