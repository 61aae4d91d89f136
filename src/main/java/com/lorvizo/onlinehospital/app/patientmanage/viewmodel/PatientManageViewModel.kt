/*
 * Holds the patient-management screen state for a doctor. It has one LiveData per server call,
 * each filled by handing a service request to launchWithSaveData, plus Room-backed queries and
 * writes on AppDatabase. Every local query scopes rows by a chief doctor id and the doctor_id read
 * from LoginInfoHolder at call time. Queries return DAO LiveData directly. Writes launch in
 * viewModelScope, either on Dispatchers.IO or on a single-parallelism IO view for group writes,
 * and are cancelled when the view model is cleared. Several writes delegate to helper classes of
 * the same package, which take this view model as their source of the database.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patientmanage.bean.DoctorCheckWhiteListBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupAddBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgResultBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.service.PatientManageService
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatientManageViewModel : ViewModel() {
    /**
     * Each server call below reports into its own field, and many fields share only the Result
     * type, so observers must watch the field tied to the method called; for example,
     * fetchPatientInfo fills sendMessageResult.
     */
    val gidsResult = MutableLiveData<Result<Any>>()
    val msgResult = MutableLiveData<Result<PatientGroupMsgResultBean>>()
    val sendMessageResult = MutableLiveData<Result<Any>>()
    val formResult = MutableLiveData<Result<Any>>()
    val groupListResult = MutableLiveData<Result<List<PatientGroupBean>>>()
    val patientGroupResult = MutableLiveData<Result<PatientGroupResult>>()
    val patientListInfoResult = MutableLiveData<Result<PatientListInfoBean>>()
    val groupAddResult = MutableLiveData<Result<PatientGroupAddBean>>()
    val groupRenameResult = MutableLiveData<Result<Any>>()
    val groupDeleteResult = MutableLiveData<Result<Any>>()
    val groupAddUidsResult = MutableLiveData<Result<Any>>()
    val groupRemoveUidsResult = MutableLiveData<Result<Any>>()
    val groupChangeResult = MutableLiveData<Result<Any>>()
    val doctorResult = MutableLiveData<Result<Any>>()
    val pendingObtainResult = MutableLiveData<Result<HomePendingObtainBean>>()
    val patientDeleteResult = MutableLiveData<Result<Any>>()
    val whiteListResult = MutableLiveData<Result<DoctorCheckWhiteListBean>>()

    /**
     * Built on the first server call and then reused for the life of the view model.
     */
    private val repository: PatientManageService by lazy { PatientManageService() }
    /**
     * Set only through updatePatients and independent of patientsLiveData and of every DAO query.
     */
    var patientsData = MutableLiveData<List<PatientBean>>()

    /**
     * Resolved at construction from the application context and exposed to the package helpers
     * through db and getDatabaseOf.
     */
    internal val database = AppDatabase.getDatabase(MSApplication.mContext)

    /** The database as the transaction helpers of this package name it. */
    internal val db get() = database

    /** The group writes run one after another, in the order asked (a refresh's deletes before its saves). */
    private val groupWrites = Dispatchers.IO.limitedParallelism(1)

    /**
     * Assigned by loadPatients, so reading it first throws UninitializedPropertyAccessException;
     * each reload swaps in a new LiveData, and observers of the old one must subscribe again.
     */
    lateinit var patientsLiveData: LiveData<List<PatientBean>>

    /**
     * Uses setValue, so it must be called on the main thread; the list is stored as given.
     */
    fun updatePatients(patientIds: List<PatientBean>) {
        patientsData.value = patientIds
    }

    /**
     * Same query as queryPatients, but the result is kept in patientsLiveData instead of returned.
     */
    fun loadPatients(chiefDoctorId: String) {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        patientsLiveData =
            database.getPatientDao().queryPatientsByStatus(chiefDoctorId, loginInfo.doctor_id)
    }

    fun queryPatients(chiefDoctorId: String): LiveData<List<PatientBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientDao().queryPatientsByStatus(chiefDoctorId, loginInfo.doctor_id)
    }

    fun searchPatients(chiefDoctorId: String, keyword: String): LiveData<List<PatientBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientDao().queryPatientsByKeyword(chiefDoctorId, loginInfo.doctor_id, keyword)
    }

    /**
     * The uids are spread into the DAO's vararg, so an empty list sends no ids at all.
     */
    fun getPatientsByUids(chiefDoctorId: String, uids: List<String>): LiveData<List<PatientBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientDao().queryPatients(chiefDoctorId, loginInfo.doctor_id, *uids.toTypedArray())
    }

    fun queryPatientGroups(chiefDoctorId: String): LiveData<List<PatientGroupBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientGroupDao().queryGroupList(chiefDoctorId, loginInfo.doctor_id)
    }

    fun queryPatientGroup(chiefDoctorId: String, groupId: String): LiveData<PatientGroupBean> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientGroupDao().queryGroupByName(chiefDoctorId, loginInfo.doctor_id, groupId)
    }

    /**
     * The DAO takes chiefDoctorId before groupId, the reverse of this method's parameters,
     * followed by the login doctor_id and a fixed "1".
     */
    fun queryGroupPatients(groupId: String, chiefDoctorId: String): LiveData<List<PatientBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientDao().queryPatientsByGroup(chiefDoctorId, groupId, loginInfo.doctor_id, "1")
    }

    fun searchGroupPatients(
        groupId: String,
        chiefDoctorId: String,
        keyword: String
    ): LiveData<List<PatientBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        // The DAO list is filtered by LiveData.map, which runs on the main thread each time the
        // group's rows change.
        return database.getPatientDao().queryPatientsByGroup(chiefDoctorId, groupId, loginInfo.doctor_id, "1").map { list ->
            // The group's members whose name, pinyin, initial or remark contains the keyword.
            list.filter {
                // Matching is case-sensitive, a null userpy or remark_name counts as no match, and
                // an empty keyword keeps every member; for example, keyword "li" keeps a member
                // with userpy "lisi" even when the name lacks it.
                it.name.contains(keyword) || it.userpy?.contains(keyword) == true ||
                    it.initial.contains(keyword) || it.remark_name?.contains(keyword) == true
            }
        }
    }

    /**
     * Sends the gids string to the service's setGroupSort, with the reply handled by
     * launchWithSaveData for gidsResult.
     */
    fun fetchGroupsByIds(gids: String) {
        launchWithSaveData(gidsResult) {
            repository.setGroupSort(gids)
        }
    }

    /**
     * Requests one page of the mass-message list; page and rows are sent as decimal strings, so 2
     * and 20 become "2" and "20".
     */
    fun sendGroupMessage(page: Int, rows: Int, chiefDoctorId: String) {
        launchWithSaveData(msgResult) {
            repository.getMassMessageList(page.toString(), rows.toString(), chiefDoctorId)
        }
    }

    /**
     * Asks the service to delete the mass message with this id, with the outcome going to
     * sendMessageResult.
     */
    fun fetchPatientInfo(id: String, chiefDoctorId: String) {
        launchWithSaveData(sendMessageResult) {
            repository.deleteMassMessage(id, chiefDoctorId)
        }
    }

    /**
     * Every optional field defaults to an empty string and is forwarded in this exact positional
     * order to the service's sendMessage.
     */
    fun sendMessage(
        formId: String,
        content: String,
        toIds: String,
        questionnaireId: String = "",
        questionnaireTitle: String = "",
        kepuUrl: String = "",
        kepuTitle: String = "",
        kepuTypeId: String = "",
        img: String = "",
        chiefDoctorId: String = "",
        thumbnail: String = ""
    ) {
        launchWithSaveData(formResult) {
            repository.sendMessage(
                formId,
                content,
                toIds,
                questionnaireId,
                questionnaireTitle,
                kepuUrl,
                kepuTitle,
                kepuTypeId,
                img,
                chiefDoctorId,
                thumbnail
            )
        }
    }

    /**
     * Runs on IO inside viewModelScope, so the insert is cancelled along with the view model.
     */
    fun saveSearchHistory(patientSearchHistoryBean: PatientSearchHistoryBean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientSearchHistoryDao().insert(patientSearchHistoryBean)
            }
        }
    }

    /**
     * The doctor_id is read on the IO thread when the delete runs, not when this method is called.
     */
    fun clearSearchHistory(chief_doctor_id: String, type: String = "1") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientSearchHistoryDao()
                    .deletePatientSearchHistory(chief_doctor_id, LoginInfoHolder.getLoginInfo().doctor_id, type)
            }
        }
    }

    fun querySearchHistory(
        chief_doctor_id: String,
        type: String = "1"
    ): LiveData<List<PatientSearchHistoryBean>> {
        val loginInfo = LoginInfoHolder.getLoginInfo()
        return database.getPatientSearchHistoryDao().queryPatientSearchHistory(
            chief_doctor_id,
            loginInfo.doctor_id,
            type
        )
    }

    /**
     * Fills groupListResult from the service's listOftenGroups.
     */
    fun fetchGroups(chiefDoctorId: String) {
        launchWithSaveData(groupListResult) {
            repository.listOftenGroups(chiefDoctorId)
        }
    }

    /**
     * isTips is handed to launchWithSaveData as handleCode. The other server calls here use that
     * helper's own default.
     */
    fun fetchPatientGroupResult(
        chiefDoctorId: String,
        lastDate: String,
        isTips: Boolean = true
    ) {
        launchWithSaveData(
            patientGroupResult,
            handleCode = isTips
        ) {
            repository.listGroups(chiefDoctorId, lastDate)
        }
    }

    /**
     * lastDate and userIds are passed to the service unchanged.
     */
    fun fetchPatientListInfo(chiefDoctorId: String, lastDate: String, userIds: String) {
        launchWithSaveData(patientListInfoResult) {
            repository.getPatientList(
                chiefDoctorId, lastDate, userIds
            )
        }
    }

    /**
     * These server-side group edits only report into their own LiveData and never touch the local
     * group table, which callers update through the local methods further down.
     */
    fun createGroup(chief_doctor_id: String, name: String) {
        launchWithSaveData(groupAddResult) {
            repository.addGroup(
                chief_doctor_id, name
            )
        }
    }

    fun renameGroup(chief_doctor_id: String, name: String, groupId: String) {
        launchWithSaveData(groupRenameResult) {
            repository.editGroup(
                chief_doctor_id, name, groupId
            )
        }
    }

    fun deleteGroup(chief_doctor_id: String, groupId: String) {
        launchWithSaveData(groupDeleteResult) {
            repository.deleteGroup(
                chief_doctor_id, groupId
            )
        }
    }

    fun addPatientsToGroup(chief_doctor_id: String, groupId: String, uids: String) {
        launchWithSaveData(groupAddUidsResult) {
            repository.addPatientToGroup(chief_doctor_id, groupId, uids)
        }
    }

    fun removePatientsFromGroup(chief_doctor_id: String, groupId: String, uids: String) {
        launchWithSaveData(groupRemoveUidsResult) {
            repository.removePatientFromGroup(chief_doctor_id, groupId, uids)
        }
    }

    /**
     * Sends one patient uid with both its new and old group id strings to the service's addGroups
     * in a single call.
     */
    fun updatePatientGroups(
        chiefDoctorId: String,
        uid: String,
        group_ids: String,
        old_group_ids: String
    ) {
        launchWithSaveData(groupChangeResult) {
            repository.addGroups(
                chiefDoctorId, uid, group_ids, old_group_ids
            )
        }
    }

    fun checkInPending(doctorId: String) {
        launchWithSaveData(doctorResult) {
            repository.checkInPending(doctorId)
        }
    }

    fun fetchPendingObtain(doctorId: String) {
        launchWithSaveData(pendingObtainResult) {
            repository.getPendingObtain(doctorId)
        }
    }

    /**
     * Calls the service's setPatientHidden; the local row is removed only by deletePatientLocal.
     */
    fun deletePatient(patientId: String) {
        launchWithSaveData(patientDeleteResult) {
            repository.setPatientHidden(patientId)
        }
    }

    /**
     * Rows are matched by chief id, the current doctor_id and this patient id together.
     */
    fun deletePatientLocal(chiefDoctorId: String, patientId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientDao()
                    .deletePatients(chiefDoctorId, LoginInfoHolder.getLoginInfo().doctor_id, patientId)
            }
        }
    }

    fun fetchDoctorWhiteList(chiefDoctorId: String) {
        launchWithSaveData(whiteListResult) {
            repository.checkWhiteList(chiefDoctorId)
        }
    }

    /**
     * onSuccessJob runs on the IO thread right after the insert and is skipped if the insert
     * throws, so it must not call setValue or touch views.
     */
    fun savePatientList(list: List<PatientBean>, onSuccessJob: (() -> Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientDao().insert(*list.toTypedArray())
                onSuccessJob?.invoke()
            }
        }
    }

    /**
     * Runs on groupWrites, like saveGroup, savePatientToGroups and deleteGroupLocal, so these
     * blocks are dispatched one at a time in launch order; writes on plain Dispatchers.IO in this
     * class are not ordered against them.
     */
    fun saveGroupList(chief_doctor_id: String, list: List<PatientGroupBean>) {
        viewModelScope.launch {
            withContext(groupWrites) {
                SaveGroupsCoroutine(this@PatientManageViewModel, list, chief_doctor_id).run()
            }
        }
    }

    /**
     * Passes groupId and groupName to the group DAO's deleteGroup on IO, and nothing is inserted
     * afterwards.
     */
    fun updateGroupName(groupId: String, groupName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientGroupDao().deleteGroup(groupId, groupName)
            }
        }

    }

    /**
     * The DAO delete and the helper share one block, so the helper starts only after the delete
     * returns; doctorId reaches only the helper, while the delete uses groupId and groupName.
     */
    fun syncGroupMembers(
        groupId: String,
        groupName: String,
        chief_doctor_id: String,
        doctorId: String,
        uids: List<String>
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.getPatientGroupDao().deleteGroup(groupId, groupName)
                SavePatientGroupCoroutine(this@PatientManageViewModel, doctorId, groupId, chief_doctor_id, groupName, uids).run()
            }
        }
    }

    fun saveGroup(patientGroupBean: PatientGroupBean) {
        viewModelScope.launch {
            withContext(groupWrites) {
                database.getPatientGroupDao().insert(patientGroupBean)
            }
        }
    }

    /**
     * Same body as saveMembers: both hand the list, chief id and group id to runAddPatientsToGroup
     * on IO.
     */
    fun saveGroupPatients(
        chief_doctor_id: String,
        groupId: String,
        list: List<PatientBean>
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runAddPatientsToGroup(list, chief_doctor_id, groupId)
            }
        }
    }

    /**
     * Serialized on groupWrites together with the other group-table writes.
     */
    fun savePatientToGroups(list: List<PatientToGroupBean>) {
        viewModelScope.launch {
            withContext(groupWrites) {
                runAddGroupMembers(list)
            }
        }
    }

    fun saveMembers(chief_doctor_id: String, groupId: String, list: List<PatientBean>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runAddPatientsToGroup(list, chief_doctor_id, groupId)
            }
        }
    }

    fun updateGroupPatients(
        chief_doctor_id: String,
        groupId: String,
        list: List<PatientBean>
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The helper receives this view model as its database source, along with the list,
                // chief id and group id.
                AddSelectedPatientsCoroutine(this@PatientManageViewModel, list, chief_doctor_id, groupId).run()
            }
        }
    }

    fun removeGroupPatients(
        chief_doctor_id: String,
        groupId: String,
        list: List<String>
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The string ids, not beans, go to AddPatientIdsCoroutine on plain IO.
                AddPatientIdsCoroutine(this@PatientManageViewModel, list, chief_doctor_id, groupId).run()
            }
        }
    }

    fun deleteGroupLocal(chief_doctor_id: String, groupId: String) {
        viewModelScope.launch {
            withContext(groupWrites) {
                // The group's member rows, then the group's own row (by its gid).
                RemoveGroupCoroutine(this@PatientManageViewModel, chief_doctor_id, groupId).run()
                // The bean passed on has only gid set, and it runs after RemoveGroupCoroutine
                // returns within the same groupWrites block.
                DeleteGroupCoroutine(this@PatientManageViewModel, PatientGroupBean().apply { gid = groupId }).run()
            }
        }
    }

    // Drops patients whose patientSource is "1" and whose source is "0" or "6"
    fun removeInvalidPatients(list: ArrayList<PatientBean>) {
        // An iterator's remove lets the list shrink while it is walked, since removing through
        // list inside a for loop would throw ConcurrentModificationException; the list is changed
        // in place and nothing is returned.
        val it = list.iterator()
        while (it.hasNext()) {
            val bean = it.next()
            // The literals go first, so a null patientSource or source simply fails the test; for
            // example, patientSource "1" with source "6" is removed, while source "2" stays.
            if ("1" == bean.patientSource && ("0" == bean.source || "6" == bean.source)) {
                it.remove()
            }
        }
    }
}

/** The database of the view model, for the transaction helpers of this package. */
internal fun getDatabaseOf(model: PatientManageViewModel) = model.database
