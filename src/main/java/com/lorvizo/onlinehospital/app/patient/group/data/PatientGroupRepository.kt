/*
 * Gives screens one entry point to patient and group data held in two places: a remote service
 * built at construction, and the local tables patientgroup, patienttogroup and patient_v2, reached
 * through dbUtils or a patient dao from database. Remote methods pass the service's Observable to
 * a caller-supplied HttpCallbackObserver. Local methods wrap their work in Observable.create, so
 * nothing touches the database until subscription, and they return the Disposable. Both kinds run
 * on the cxJ scheduler and deliver on the Android main thread. A few maintenance methods instead
 * run synchronously and swallow their exceptions.
 */
package com.lorvizo.onlinehospital.app.patient.group.data

import android.database.Cursor
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lidroid.xutils.db.sqlite.Selector
import com.lidroid.xutils.db.sqlite.WhereBuilder
import com.lidroid.xutils.util.IOUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patient.entity.AddGroupResult
import com.lorvizo.onlinehospital.app.patient.entity.Patient
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupResult
import com.lorvizo.onlinehospital.app.patient.entity.PatientInnerGroup
import com.lorvizo.onlinehospital.app.patient.entity.PatientToGroup
import com.lorvizo.onlinehospital.app.patient.entity.Recordtime
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.utils.ListChunks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Keeps no mutable state beyond the three handles set in its initialiser, so every call reads the
 * stored rows afresh. Local methods build their SQL or selector inside the create lambda, so
 * arguments are read on the worker thread at subscription time, not when the method is called.
 * Both callbacks go to RxJava's two-argument subscribe, which rejects a null Consumer, so callers
 * must pass real ones even where the parameter type allows null.
 */
@Suppress("UNUSED_PARAMETER")
class PatientGroupRepository {
    /**
     * Used only by searchPatients, loadPatientBeans and loadDoctorPatientBeans; every other local
     * method goes through dbUtils.
     */
    private val database = AppDatabase.getDatabase(MSApplication.mContext)
    /**
     * Backs every raw-SQL and selector method below and the synchronous maintenance methods, and
     * is built from MSApplication.mContext rather than from any caller's context.
     */
    private val dbUtils = DbUtils.create(MSApplication.mContext)
    /**
     * Created once per repository; the fetch, send and remote methods only forward their arguments
     * to it and attach threading.
     */
    private val patientGroupService = RetrofitManager.IHS().create(PatientGroupService::class.java)

    /**
     * Forwards doctorId to getPatientGroups, runs the request on cxJ and hands the response to
     * observer on the main thread. Nothing is returned, so the observer is the only sink and the
     * only handle for cancelling.
     */
    fun fetchPatientGroups(
        doctorId: String?,
        observer: HttpCallbackObserver<HttpResponse<List<PatientGroup>>>?
    ) {
        // The !! makes a null observer throw NullPointerException here, after getPatientGroups has
        // built its Observable but before anything is subscribed, so no request is sent.
        patientGroupService.getPatientGroups(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * Same threading and null rule as fetchPatientGroups; the Recordtime payload arrives wrapped
     * in HttpResponse on the main thread.
     */
    fun fetchRecordTime(doctorId: String?, observer: HttpCallbackObserver<HttpResponse<Recordtime>>?) {
        patientGroupService.getRecordTime(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * groupName and groupNumber are passed through unchanged, nulls included. The body is typed
     * List<Any>, so turning its elements into concrete types is left to the observer.
     */
    fun fetchGroupPatients(
        doctorId: String?,
        groupName: String?,
        groupNumber: String?,
        observer: HttpCallbackObserver<HttpResponse<List<Any>>>?
    ) {
        patientGroupService
            .getGroupPatients(doctorId, groupName, groupNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * doctorId, uid and mobile go to the service in that order. The body is typed Any, so any
     * payload must be cast by the observer.
     */
    fun sendPatientRequest(
        doctorId: String?,
        uid: String?,
        mobile: String?,
        observer: HttpCallbackObserver<HttpResponse<Any>>?
    ) {
        patientGroupService
            .sendPatientRequest(doctorId, uid, mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * Same shape as fetchGroupPatients, with the same three arguments in the same order, but the
     * response body is untyped.
     */
    fun sendGroupRequest(
        doctorId: String?,
        groupName: String?,
        groupNumber: String?,
        observer: HttpCallbackObserver<HttpResponse<Any>>?
    ) {
        patientGroupService
            .sendGroupRequest(doctorId, groupName, groupNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * Writes nothing locally. Storing the new group in patientgroup is the separate addGroup call,
     * which takes its own groupNumber argument.
     */
    fun addGroupRemote(
        doctorId: String?,
        groupName: String?,
        observer: HttpCallbackObserver<HttpResponse<AddGroupResult>>?
    ) {
        patientGroupService
            .addGroup(doctorId, groupName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer!!)
    }

    /**
     * observer is non-null in the signature, so no !! is needed. Kotlin rejects a null argument at
     * compile time, and from Java at the call boundary.
     */
    fun updatePatientRemote(
        doctorId: String?,
        mobile: String?,
        remarkName: String?,
        uid: String?,
        observer: HttpCallbackObserver<HttpResponse<Any>>
    ) {
        patientGroupService
            .updatePatient(doctorId, mobile, remarkName, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * fdoctorId and doctorId go to getGroupMembers in that order. Both are String?, so swapping
     * them still compiles and only changes the request.
     */
    fun fetchGroupMembers(
        fdoctorId: String?,
        doctorId: String?,
        observer: HttpCallbackObserver<HttpResponse<List<Any>>>
    ) {
        patientGroupService
            .getGroupMembers(fdoctorId, doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * uid and fgroupNumber are forwarded unchanged. The PatientGroupResult reaches observer on the
     * main thread.
     */
    fun fetchGroupResult(
        uid: String?,
        fgroupNumber: String?,
        observer: HttpCallbackObserver<HttpResponse<PatientGroupResult>>
    ) {
        patientGroupService
            .getGroupResult(uid, fgroupNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Passes eC a PatientGroup with member count "0" and an empty fifth argument, then emits "" to
     * successCallback. An exception thrown by eC inside create is routed by RxJava to
     * errorCallback instead of escaping the worker thread.
     */
    fun addGroup(
        doctorId: String?,
        groupName: String?,
        groupNumber: String?,
        groupOrder: Int,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                if (groupOrder != 0) {
                    dbUtils.eC(
                        PatientGroup(
                            groupNumber,
                            "0",
                            groupName,
                            doctorId,
                            "",
                            groupOrder
                        )
                    )
                } else {
                    dbUtils.eC(PatientGroup(groupNumber, "0", groupName, doctorId, ""))
                }
                // The empty string carries no data. Its arrival at successCallback is the only
                // signal that the write finished.
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Works on patientgroup rows matching gid alone, with no doctor filter. patienttogroup rows
     * that name the same gid are not touched here.
     */
    fun deleteGroup(
        groupNumber: String?,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                dbUtils.a(
                    PatientGroup::class.java,
                    WhereBuilder.l("gid", "=", groupNumber)
                )
                // Emitted regardless of how many rows matched, so success does not mean a group
                // existed.
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * groupName is non-null, unlike the id parameters, because replace is called on it directly.
     * doctorId and gid must both match, so a wrong doctor leaves the row unchanged with no error.
     */
    fun renameGroup(
        doctorId: String?,
        groupName: String,
        groupNumber: String?,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                // Single quotes are doubled so the name cannot end the SQL literal.
                val updateSql =
                    "UPDATE patientgroup set group_name = '${groupName.replace("'", "''")}' where " +
                        WhereBuilder.l("doctorId", "=", doctorId)
                            .m("gid", "=", groupNumber)
                // Example: a name a'b is written as 'a''b', giving UPDATE patientgroup set
                // group_name = 'a''b' where, followed by the WhereBuilder text for doctorId and
                // gid.
                dbUtils.fd(updateSql)
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Returns every group row of the doctor, group "0" included, ordered through the selector by
     * gOrder.
     */
    fun loadGroups(
        doctorId: String?,
        successCallback: Consumer<List<PatientGroup>>,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientGroup>> { emitter ->
                val selector = Selector.aT(PatientGroup::class.java)
                    .g("doctorId", "=", doctorId)
                    .p("gOrder", true)
                // If b yields null, RxJava turns the null onNext into a NullPointerException
                // delivered to errorCallback, so callers see an error rather than an empty list.
                emitter.onNext(dbUtils.b(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same as loadGroups but drops gid "0", the row that createUngroupedGroup writes, so only the
     * other groups come back.
     */
    fun loadNonDefaultGroups(
        doctorId: String?,
        successCallback: Consumer<List<PatientGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientGroup>> { emitter ->
                val selector = Selector.aT(PatientGroup::class.java)
                    .g("doctorId", "=", doctorId)
                    .h("gid", "!=", "0")
                    .p("gOrder", true)
                emitter.onNext(dbUtils.b(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Returns the doctor's groups other than "0" and other than every gid in groupIds, ordered by
     * gOrder descending. The rows are read by hand from the cursor into PatientGroup objects
     * rather than through the selector API.
     */
    fun loadOtherGroups(
        doctorId: String?,
        groupIds: List<String>,
        successCallback: Consumer<List<PatientGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientGroup>> { emitter ->
                val whereClause =
                    WhereBuilder.l("doctorId", "=", doctorId)
                        .m("gid", "!=", "0")
                        .toString()
                // Each id is quoted as an SQL literal with single quotes doubled.
                val excludedJoined =
                    groupIds.joinToString(",") { "'" + it.replace("'", "''") + "'" }
                // For groupIds ["3","5"] the list is '3','5', giving gid not in('3','5'). An empty
                // groupIds gives not in(), which SQLite accepts as an empty list, so every non-"0"
                // group of the doctor comes back.
                val sql =
                    "select * from patientgroup where $whereClause and gid not in($excludedJoined) ORDER BY gOrder DESC"

                // A null result skips the loop and an empty list is emitted.
                val cursor = dbUtils.fe(sql)
                val groups = ArrayList<PatientGroup>()
                if (cursor != null) {
                    try {
                        // If a column is missing, getColumnIndex gives -1 and getString throws.
                        // The catch prints the error, and the rows read before it are still
                        // emitted, so the list can be partial without errorCallback being called.
                        while (cursor.moveToNext()) {
                            val number = cursor.getString(cursor.getColumnIndex("gid"))
                            val doctor = cursor.getString(cursor.getColumnIndex("doctorId"))
                            val name = cursor.getString(cursor.getColumnIndex("group_name"))
                            val memberNumbers =
                                cursor.getString(cursor.getColumnIndex("group_number"))
                            val order = cursor.getInt(cursor.getColumnIndex("gOrder"))
                            val relatedNumbers =
                                cursor.getString(cursor.getColumnIndex("uidsArray"))
                            // Positional order matches addGroup and createUngroupedGroup: gid,
                            // member count, name, doctor, uid list, order.
                            val group = PatientGroup(
                                number,
                                memberNumbers,
                                name,
                                doctor,
                                relatedNumbers,
                                order
                            )
                            groups.add(group)
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    } finally {
                        // Sits in finally so it runs on both the normal and the exception path.
                        // Only the built list leaves this method, never the cursor.
                        IOUtils.e(cursor)
                    }
                }
                emitter.onNext(groups)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Emits the cursor itself, so the receiver owns it and must close it; nothing here does.
     * patienttogroup.id is aliased to _id, the column name Android's CursorAdapter requires. Rows
     * are the group's patients for this doctor, newest created_at first.
     */
    fun queryGroupPatients(
        doctorId: String?,
        groupNumber: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause =
                    WhereBuilder.l("patienttogroup.gid", "=", groupNumber)
                        .m("patient_v2" + ".doctor_id", "=", doctorId)
                        .toString()
                // The inner join drops any membership row whose uid has no patient_v2 row, and the
                // doctor filter applies to patient_v2.doctor_id, not to patienttogroup.
                val sql =
                    "select patienttogroup.id as _id,patienttogroup.gid," +
                        "patient_v2.uid,patient_v2.doctor_id,patient_v2.name,patient_v2.mobile," +
                        "patient_v2.gender,patient_v2.age,patient_v2.remark_name,patient_v2.userpy," +
                        "patient_v2.check_in_status, patient_v2.avatar, patient_v2.initial, " +
                        "patient_v2.isNew, patient_v2.type_id, patient_v2.updated_at, patient_v2.created_at, " +
                        "patient_v2.source,patient_v2.tag, patient_v2.city " +
                        " from patienttogroup " +
                        " inner join patient_v2 on patienttogroup.uid = patient_v2.uid " +
                        " where " + whereClause + " ORDER BY created_at DESC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Identical to queryGroupPatients except for the order: by initial, then by name, both
     * ascending. The receiver still owns the emitted cursor.
     */
    fun queryGroupPatientsSorted(
        doctorId: String?,
        groupNumber: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause =
                    WhereBuilder.l("patienttogroup.gid", "=", groupNumber)
                        .m("patient_v2" + ".doctor_id", "=", doctorId)
                        .toString()
                val sql =
                    "select patienttogroup.id as _id,patienttogroup.gid," +
                        "patient_v2.uid,patient_v2.doctor_id,patient_v2.name,patient_v2.mobile," +
                        "patient_v2.gender,patient_v2.age,patient_v2.remark_name,patient_v2.userpy," +
                        "patient_v2.check_in_status, patient_v2.avatar, patient_v2.initial, " +
                        "patient_v2.isNew, patient_v2.type_id, patient_v2.updated_at, patient_v2.created_at," +
                        "patient_v2.source,patient_v2.tag,patient_v2.city " +
                        "from patienttogroup " +
                        " inner join patient_v2 on patienttogroup.uid = patient_v2.uid " +
                        " where " + whereClause + " ORDER BY initial ASC, name ASC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same join, filter and order as queryGroupPatientsSorted. Each row is turned into a
     * PatientInnerGroup here, and the list is emitted instead of the cursor.
     */
    fun loadGroupMembers(
        doctorId: String?,
        groupNumber: String?,
        successCallback: Consumer<List<PatientInnerGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientInnerGroup>> { emitter ->
                val sql =
                    "select patienttogroup.id as _id, patienttogroup.gid,patient_v2.uid," +
                        " patient_v2.name,patient_v2.mobile, patient_v2.gender,patient_v2.age," +
                        " patient_v2.avatar, patient_v2.type_id, patient_v2.check_in_status," +
                        " patient_v2.initial, patient_v2.remark_name, patient_v2.updated_at," +
                        " patient_v2.source, patient_v2.created_at from patienttogroup" +
                        " inner join patient_v2 on patienttogroup.uid = patient_v2.uid " +
                        " where " + WhereBuilder.l("patienttogroup.gid", "=", groupNumber)
                        .m("patient_v2" + ".doctor_id", "=", doctorId) +
                        " ORDER BY initial ASC, name ASC"

                // Same null and partial-list handling as loadOtherGroups: a null result gives an
                // empty list, and an exception mid-loop keeps the rows already read.
                val cursor = dbUtils.fe(sql)
                val members = ArrayList<PatientInnerGroup>()
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            val number = cursor.getString(cursor.getColumnIndex("gid"))
                            val patientNumber = cursor.getString(cursor.getColumnIndex("uid"))
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            val mobile = cursor.getString(cursor.getColumnIndex("mobile"))
                            val gender = cursor.getString(cursor.getColumnIndex("gender"))
                            val age = cursor.getString(cursor.getColumnIndex("age"))
                            val avatar = cursor.getString(cursor.getColumnIndex("avatar"))
                            // Seven-argument form: group id, uid, name, mobile, gender, age,
                            // avatar. The loaders for all of a doctor's patients use the
                            // eight-argument form, with an empty group id and the remark name.
                            val member = PatientInnerGroup(
                                number,
                                patientNumber,
                                name,
                                mobile,
                                gender,
                                age,
                                avatar
                            )
                            members.add(member)
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    } finally {
                        IOUtils.e(cursor)
                    }
                }
                emitter.onNext(members)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Lists the groups one patient of one doctor belongs to. The left join keeps membership rows
     * with no matching patientgroup row, and those read as null gid and group_name. GROUP BY
     * patientgroup.gid folds repeated memberships of one group into one row, and all unmatched
     * rows into a single null-gid row.
     */
    fun loadPatientGroupsOf(
        doctorId: String,
        patientId: String,
        successCallback: Consumer<List<PatientGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientGroup>> { emitter ->
                val whereClause = WhereBuilder.l("patienttogroup.doctorId", "=", doctorId)
                    .m("patienttogroup.uid", "=", patientId).toString()
                val sql =
                    "select " +
                        "patientgroup.gid," +
                        "patientgroup.group_name from patienttogroup left join patientgroup on " +
                        "patienttogroup.gid = patientgroup.gid " +
                        "where " + whereClause + " GROUP BY patientgroup.gid"
                // Read and released the same way as in loadOtherGroups, so a column error still
                // emits the groups read so far.
                val cursor = dbUtils.fe(sql)
                val groups = ArrayList<PatientGroup>()
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            val gid = cursor.getString(cursor.getColumnIndex("gid"))
                            val groupName =
                                cursor.getString(cursor.getColumnIndex("group_name"))
                            // Only id and name come from this query, so member count and uid list
                            // are empty strings and order is 0. These objects do not mirror the
                            // stored rows.
                            val group =
                                PatientGroup(gid, "", groupName, doctorId, "", 0)
                            groups.add(group)
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    } finally {
                        IOUtils.e(cursor)
                    }
                }
                emitter.onNext(groups)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Emits the count from c for patient_v2 rows whose doctor_id matches. The aM call on Patient
     * runs first, on the worker thread, and anything it throws goes to errorCallback.
     */
    fun countDoctorPatients(
        doctorId: String?,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                dbUtils.aM(Patient::class.java)
                val selector = Selector.aT(Patient::class.java).g("doctor_id", "=", doctorId)
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Cursor over all of the doctor's patients, newest created_at first, with id aliased to _id.
     * The receiver owns and closes it.
     */
    fun queryDoctorPatients(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender," +
                        "mobile,isNew,updated_at,created_at,remark_name,source,tag,city,check_in_status" +
                        " FROM patient_v2" +
                        " WHERE " + WhereBuilder.l("doctor_id", "=", doctorId) +
                        " ORDER BY created_at DESC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same columns and filter as queryDoctorPatients, but ordered by initial, then name,
     * ascending.
     */
    fun queryDoctorPatientsSorted(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender,mobile," +
                        "isNew,updated_at,created_at,remark_name,source" +
                        ",tag,city,check_in_status FROM patient_v2" +
                        " WHERE " + WhereBuilder.l("doctor_id", "=", doctorId) +
                        " ORDER BY initial ASC, name ASC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * List form of the doctor-wide, name-ordered query, with a narrower column set. Every column
     * read below is in the select list, so getColumnIndex finds each of them.
     */
    fun loadDoctorPatients(
        doctorId: String?,
        successCallback: Consumer<List<PatientInnerGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientInnerGroup>> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender," +
                        "mobile,remark_name,isNew,updated_at,created_at,source" +
                        " FROM patient_v2" +
                        " WHERE " + WhereBuilder.l("doctor_id", "=", doctorId) +
                        " ORDER BY initial ASC, name ASC"

                val cursor = dbUtils.fe(sql)
                val members = ArrayList<PatientInnerGroup>()
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            val patientNumber = cursor.getString(cursor.getColumnIndex("uid"))
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            val mobile = cursor.getString(cursor.getColumnIndex("mobile"))
                            val gender = cursor.getString(cursor.getColumnIndex("gender"))
                            val age = cursor.getString(cursor.getColumnIndex("age"))
                            val avatar = cursor.getString(cursor.getColumnIndex("avatar"))
                            val remarkName = cursor.getString(cursor.getColumnIndex("remark_name"))
                            // The group id is "" because this query involves no group. remark_name
                            // fills the eighth argument that loadGroupMembers leaves out.
                            val member = PatientInnerGroup(
                                "",
                                patientNumber,
                                name,
                                mobile,
                                gender,
                                age,
                                avatar,
                                remarkName
                            )
                            members.add(member)
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    } finally {
                        IOUtils.e(cursor)
                    }
                }
                emitter.onNext(members)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same as loadDoctorPatients, but restricted by an in clause whose value is the whole uids
     * list. Rows come back in name order, not in the order of uids.
     */
    fun loadDoctorPatientsByUids(
        doctorId: String?,
        uids: List<String>?,
        successCallback: Consumer<List<PatientInnerGroup>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientInnerGroup>> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender," +
                        "mobile,remark_name,isNew,updated_at,created_at,source" +
                        " FROM patient_v2" +
                        " WHERE " + WhereBuilder.l("doctor_id", "=", doctorId).m("uid", "in", uids) +
                        " ORDER BY initial ASC, name ASC"

                // Same null, exception and partial-list handling as loadDoctorPatients.
                val cursor = dbUtils.fe(sql)
                val members = ArrayList<PatientInnerGroup>()
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            val patientNumber = cursor.getString(cursor.getColumnIndex("uid"))
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            val mobile = cursor.getString(cursor.getColumnIndex("mobile"))
                            val gender = cursor.getString(cursor.getColumnIndex("gender"))
                            val age = cursor.getString(cursor.getColumnIndex("age"))
                            val avatar = cursor.getString(cursor.getColumnIndex("avatar"))
                            val remarkName = cursor.getString(cursor.getColumnIndex("remark_name"))
                            val member = PatientInnerGroup(
                                "",
                                patientNumber,
                                name,
                                mobile,
                                gender,
                                age,
                                avatar,
                                remarkName
                            )
                            members.add(member)
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    } finally {
                        IOUtils.e(cursor)
                    }
                }
                emitter.onNext(members)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Makes one a call on PatientToGroup per uid, each with a where clause requiring gid, uid and
     * doctorId to match. Nothing groups these calls into a transaction: if one throws, the earlier
     * ones have already run and the error goes to errorCallback. An empty uids list emits ""
     * without touching the database.
     */
    fun addPatientsToGroup(
        doctorId: String,
        groupId: String,
        uids: List<String>,
        successCallback: Consumer<String>,
        errorCallback: Consumer<Throwable>
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                for (uid in uids) {
                    dbUtils.a(
                        PatientToGroup::class.java,
                        WhereBuilder.l("gid", "=", groupId)
                            .m("uid", "=", uid)
                            .m("doctorId", "=", doctorId)
                    )
                }
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Mirror of addPatientsToGroup with the roles swapped: one uid is fixed and the gid varies,
     * one a call per entry of groupIds.
     */
    fun addPatientToGroups(
        doctorId: String,
        groupIds: List<String>,
        uid: String,
        successCallback: Consumer<String>,
        errorCallback: Consumer<Throwable>
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                for (groupNumber in groupIds) {
                    dbUtils.a(
                        PatientToGroup::class.java,
                        WhereBuilder.l("gid", "=", groupNumber)
                            .m("uid", "=", uid)
                            .m("doctorId", "=", doctorId)
                    )
                }
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * For each uid, counts the PatientToGroup rows for this doctor, group and uid, and passes a
     * new relation to eC only when that count is zero. Repeating a call with the same uids
     * therefore adds nothing for pairs already present. The count and the write are separate steps
     * with no lock, so two overlapping calls can both see zero.
     */
    fun addPatientsToGroupIfMissing(
        doctorId: String?,
        groupNumber: String?,
        uids: List<String>,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                for (uid in uids) {
                    val count = dbUtils.c(
                        Selector.aT(PatientToGroup::class.java)
                            .g("doctorId", "=", doctorId)
                            .h("gid", "=", groupNumber)
                            .h("uid", "=", uid)
                    )
                    if (count <= 0L) {
                        // Constructor order is uid, group, doctor, unlike the where clauses above,
                        // which put doctor first.
                        val relation = PatientToGroup(uid, groupNumber, doctorId)
                        dbUtils.eC(relation)
                    }
                }
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    // Stores the number of patients in the group in its group_number column.
    fun updateGroupNumber(doctorId: String?, groupNumber: String?) {
        // Runs synchronously on the caller's thread, issuing one count and one update. A
        // DbException is printed and swallowed; any other exception propagates to the caller.
        try {
            val count = dbUtils.c(
                Selector.aT(PatientToGroup::class.java)
                    .g("doctorId", "=", doctorId)
                    .h("gid", "=", groupNumber)
            )
            // count is a Long placed inside quotes, so a group with 7 relations gets group_number
            // = '7'. This is the same column where addGroup stores "0" for a new group.
            val updateSql =
                "update patientgroup set group_number = '$count' where " +
                    WhereBuilder.l("doctorId", "=", doctorId)
                        .m("gid", "=", groupNumber)
            dbUtils.fd(updateSql)
        } catch (error: DbException) {
            error.printStackTrace()
        }
    }

    /**
     * Brings one patient's memberships in line with gids. Groups named in oldGids but absent from
     * gids go to addPatientsToGroup, then every gid in gids gets a relation if it has none, in the
     * same way addPatientsToGroupIfMissing does for a single uid.
     */
    fun syncGroupMembership(
        doctorId: String?,
        uid: String?,
        gids: List<String>,
        oldGids: String,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                // Removes the patient from previous groups that are no longer selected.
                if (!TextUtils.isEmpty(doctorId) && !TextUtils.isEmpty(uid)) {
                    // oldGids such as ["3","7"] loses its brackets and quotes to become 3,7, then
                    // splits into 3 and 7. Spaces are kept, so ["3", "7"] yields " 7", which never
                    // equals "7" in gids. An empty oldGids yields one empty part.
                    val parts = oldGids
                        .replace("[", "")
                        .replace("]", "")
                        .replace("\"", "")
                        .split(",")
                    for (part in parts) {
                        if (gids.indexOf(part) == -1) {
                            // This nested call subscribes on its own, and its Disposable is
                            // dropped. It runs asynchronously on cxJ, so its work is not ordered
                            // against the loop below, and its results go to the no-op
                            // consumeString and ignoreError.
                            addPatientsToGroup(
                                doctorId!!,
                                part,
                                listOf(uid!!),
                                successCallback = Consumer { consumeString(it) },
                                errorCallback = Consumer { ignoreError(it) }
                            )
                        }
                    }
                }
                // Runs even when the emptiness check above failed, in which case the count and the
                // new relation use the empty or null doctorId and uid as given.
                for (groupNumber in gids) {
                    val count = dbUtils.c(
                        Selector.aT(PatientToGroup::class.java)
                            .g("doctorId", "=", doctorId)
                            .h("gid", "=", groupNumber)
                            .h("uid", "=", uid)
                    )
                    if (count <= 0L) {
                        val relation = PatientToGroup(uid, groupNumber, doctorId)
                        dbUtils.eC(relation)
                    }
                }
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Searches the group's patients for keyword as a substring: keyword ab becomes %ab% in each of
     * the three LIKE tests on name, mobile and remark name. The join also requires
     * patienttogroup.doctorId to equal patient_v2.doctor_id, so a membership never pairs with
     * another doctor's copy of the same uid.
     */
    fun searchGroupPatients(
        keyword: String,
        doctorId: String?,
        groupNumber: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                dbUtils.aM(Patient::class.java)
                val whereClause = WhereBuilder.l("patienttogroup.gid", "=", groupNumber)
                    .m("patienttogroup.doctorId", "=", doctorId)
                    .toString()
                val searchClause = WhereBuilder.l("patient_v2" + ".name", "like", "%" + keyword + "%")
                    .n("patient_v2" + ".mobile", "like", "%" + keyword + "%")
                    .n("patient_v2" + ".remark_name", "like", "%" + keyword + "%")
                    .toString()
                // The LIKE tests are wrapped in parentheses before being joined with and, so they
                // combine with the group and doctor filter as one term. Rows are ordered by
                // initial, then name, and the receiver owns the cursor.
                val sql =
                    "select patienttogroup.id as _id," +
                        "patienttogroup.gid," +
                        "patient_v2.uid,patient_v2.name,patient_v2.mobile," +
                        "patient_v2.gender,patient_v2.age,patient_v2.avatar," +
                        "patient_v2.remark_name,patient_v2.initial," +
                        "patient_v2.check_in_status, patient_v2.type_id, " +
                        "patient_v2.updated_at, patient_v2.source, " +
                        "patient_v2.created_at, " +
                        "patient_v2.tag, patient_v2.city, " +
                        "patient_v2.check_in_status " +
                        " from patienttogroup inner join patient_v2 on patienttogroup.uid = patient_v2.uid " +
                        " AND patienttogroup.doctorId = patient_v2.doctor_id" +
                        " where " + whereClause + " and (" + searchClause + ") ORDER BY initial ASC, name ASC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same substring search across all of the doctor's patients, with no group table involved,
     * ordered by initial, then name.
     */
    fun searchPatientsLocal(
        keyword: String,
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    "SELECT id as _id,initial,mobile,uid,name,doctor_id,avatar,age,gender," +
                        "type_id,check_in_status,remark_name,isNew,updated_at,created_at,source," +
                        "tag,city,check_in_status FROM patient_v2 WHERE " +
                        WhereBuilder.l("doctor_id", "=", doctorId) +
                        " and (" +
                        WhereBuilder.l("name", "like", "%" + keyword + "%")
                            .n("mobile", "like", "%" + keyword + "%")
                            .n("remark_name", "like", "%" + keyword + "%") +
                        ") ORDER BY initial ASC, name ASC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Passes the dao chiefDoctor, keyword and the signed-in doctor_id. UserSession is read inside
     * the lambda, so the session current at subscription time is used. The returned Cursor belongs
     * to the receiver.
     */
    fun searchPatients(
        keyword: String,
        chiefDoctor: String,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val patientDao = database.getPatientDao()
                val doctorId = UserSession.user().doctor_id
                emitter.onNext(patientDao.queryPatientCursor(chiefDoctor, doctorId, keyword))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Example: 250 uids split into 100, 100 and 50 give three findPatientsByUids calls. The
     * results are concatenated in chunk order, not in the order of uids.
     */
    fun loadPatientBeans(
        chiefDoctor: String,
        uids: List<String>,
        successCallback: Consumer<List<PatientBean>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientBean>> { emitter ->
                // Queries the uids in chunks of 100.
                val chunks = ListChunks.splitIntoChunks(uids, 100)
                val beans = ArrayList<PatientBean>()
                for (chunk in chunks) {
                    // The dao and doctor_id are fetched again for every chunk, so a session change
                    // mid-loop would make later chunks use the new doctor_id.
                    val patientDao = database.getPatientDao()
                    val doctorId = UserSession.user().doctor_id
                    val localBeans =
                        patientDao.queryPatientList(chiefDoctor, doctorId, *chunk.toTypedArray())
                    if (localBeans.isNotEmpty()) {
                        beans.addAll(localBeans)
                    }
                }
                emitter.onNext(beans)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * A single dao call keyed by chiefDoctor alone. Unlike loadPatientBeans, it does not read
     * UserSession.
     */
    fun loadDoctorPatientBeans(
        chiefDoctor: String,
        successCallback: Consumer<List<PatientBean>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<PatientBean>> { emitter ->
                emitter.onNext(database.getPatientDao().findPatientsByChiefDoctor(chiefDoctor))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Only the exact string "2" selects rows with type_id 2. Any other typeId, including "" or
     * "02", selects rows whose type_id is not 2. The keyword substring search from
     * searchPatientsLocal is then added with and.
     */
    fun queryPatientsByType(
        keyword: String,
        doctorId: String?,
        typeId: String,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                dbUtils.aM(Patient::class.java)
                val sql =
                    StringBuilder()
                        .append("SELECT ")
                        .append("id as _id,")
                        .append("uid,")
                        .append("doctor_id,")
                        .append("name,")
                        .append("mobile,")
                        .append("gender,")
                        .append("age,")
                        .append("remark_name,")
                        .append("userpy,")
                        .append("check_in_status, ")
                        .append("avatar, ")
                        .append("initial, ")
                        .append("isNew, ")
                        .append("type_id, ")
                        .append("updated_at, ")
                        .append("source, ")
                        .append("created_at ")
                        .append(" FROM ")
                        .append("patient_v2")
                        .append(" WHERE ")
                        .append(WhereBuilder.l("doctor_id", "=", doctorId))
                // The type clause goes between the doctor clause and the search group. Both
                // branches begin with AND, so the doctor clause always stays first.
                if ("2" == typeId) {
                    sql.append(" AND ")
                        .append(WhereBuilder.l("type_id", "=", "2"))
                } else {
                    sql.append(" AND ")
                        .append(WhereBuilder.l("type_id", "!=", "2"))
                }
                sql.append(" and (")
                    .append(
                        WhereBuilder.l("name", "like", "%" + keyword + "%")
                            .n("mobile", "like", "%" + keyword + "%")
                            .n("remark_name", "like", "%" + keyword + "%")
                    )
                    .append(") ORDER BY initial ASC, name ASC")
                emitter.onNext(dbUtils.fe(sql.toString()))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Changes only the patient_v2 row matching both uid and doctor_id. The remote copy is a
     * separate call, updatePatientRemote.
     */
    fun updatePatientMobile(
        doctorId: String?,
        uid: String?,
        mobile: String,
        successCallback: Consumer<String>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                dbUtils.aM(Patient::class.java)
                // Single quotes are doubled so the value cannot end the SQL literal.
                val updateSql =
                    "update patient_v2 set mobile = '${mobile.replace("'", "''")}' where " +
                        WhereBuilder.l("uid", "=", uid).m("doctor_id", "=", doctorId)
                // Success is emitted even when no row matched, since the number of affected rows
                // is not checked.
                dbUtils.fd(updateSql)
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same shape as updatePatientMobile, acting on remark_name. Here the callbacks are non-null in
     * the signature.
     */
    fun updatePatientRemarkName(
        doctorId: String?,
        uid: String?,
        remarkName: String,
        successCallback: Consumer<String>,
        errorCallback: Consumer<Throwable>
    ): Disposable {
        return Observable
            .create<String> { emitter ->
                dbUtils.aM(Patient::class.java)
                // Single quotes are doubled so the value cannot end the SQL literal.
                val updateSql =
                    "update patient_v2 set remark_name = '${remarkName.replace("'", "''")}' where " +
                        WhereBuilder.l("uid", "=", uid).m("doctor_id", "=", doctorId)
                dbUtils.fd(updateSql)
                emitter.onNext("")
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    // Saves group "0", which holds every patient of the doctor that is in no group.
    fun createUngroupedGroup(doctorId: String?) {
        // Synchronous on the caller's thread. Any exception is printed and swallowed, and if it
        // happens before eA, no group "0" row is passed on.
        try {
            val allPatients =
                dbUtils.b(Selector.aT(Patient::class.java).g("doctor_id", "=", doctorId))
            val groupedUids =
                dbUtils.a(
                    Selector.aT(PatientToGroup::class.java)
                        .g("doctorId", "=", doctorId)
                        .fA("uid"),
                    "uid"
                )
            val ungroupedUids = ArrayList<String>()

            for (patient in allPatients) {
                // A null uid lookup is treated as meaning no patient is grouped, so every patient
                // of the doctor counts as ungrouped.
                if (groupedUids == null) {
                    ungroupedUids.add(patient.uid)
                    continue
                }

                if (!groupedUids.contains(patient.uid)) {
                    ungroupedUids.add(patient.uid)
                }
            }

            // Example: patients u1, u2 and u3, with only u2 in patienttogroup, give member count
            // "2", uid list ["u1","u3"] as JSON, gid "0" and order 100. The gid "0" is the one
            // that loadNonDefaultGroups and loadOtherGroups filter out.
            val group =
                PatientGroup(
                    "0",
                    ungroupedUids.size.toString(),
                    "未分组患者",
                    doctorId,
                    JSON.toJSONString(ungroupedUids),
                    100
                )
            dbUtils.eA(group)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Same split as createUngroupedGroup, but it emits the Patient objects instead of saving a
     * group. When the uid lookup yields null, every patient is emitted, as createUngroupedGroup
     * counts every patient in that case.
     */
    fun loadUngroupedPatients(
        doctorId: String?,
        successCallback: Consumer<List<Patient>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<Patient>> { emitter ->
                val allPatients =
                    dbUtils.b(Selector.aT(Patient::class.java).g("doctor_id", "=", doctorId))
                val groupedUids =
                    dbUtils.a(
                        Selector.aT(PatientToGroup::class.java)
                            .g("doctorId", "=", doctorId)
                            .fA("uid"),
                        "uid"
                    )
                val ungroupedPatients = ArrayList<Patient>()

                for (patient in allPatients) {
                    if (groupedUids == null || !groupedUids.contains(patient.uid)) {
                        ungroupedPatients.add(patient)
                    }
                }
                emitter.onNext(ungroupedPatients)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Cursor over the doctor's patients that have no patienttogroup row for this doctor, with no
     * ORDER BY. The GROUP BY in the subquery lists each grouped uid once.
     */
    fun queryPatientsForGrouping(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val sql =
                    StringBuilder()
                        .append("SELECT ")
                        .append("id as _id,")
                        .append("uid,")
                        .append("doctor_id,")
                        .append("name,")
                        .append("mobile,")
                        .append("gender,")
                        .append("age,")
                        .append("remark_name,")
                        .append("userpy,")
                        .append("check_in_status, ")
                        .append("avatar, ")
                        .append("initial, ")
                        .append("isNew, ")
                        .append("source, ")
                        .append("type_id ")
                        .append(" FROM ")
                        .append("patient_v2")
                // When aN returns false, the subquery is left out and every patient of the doctor
                // is returned.
                if (dbUtils.aN(PatientToGroup::class.java)) {
                    sql.append(" WHERE ")
                        .append("patient_v2")
                        .append(".uid NOT IN (")
                        .append("SELECT uid FROM patienttogroup WHERE ")
                        .append(WhereBuilder.l("patienttogroup.doctorId", "=", doctorId))
                        .append(" GROUP BY patienttogroup.uid) ")
                        .append(" AND ")
                } else {
                    sql.append(" WHERE ")
                }
                // Both branches leave the text ending in WHERE or AND, so this clause completes
                // the statement either way. Example: WHERE patient_v2.uid NOT IN (SELECT uid FROM
                // patienttogroup WHERE ... GROUP BY patienttogroup.uid) AND, followed by the
                // patient_v2.doctor_id test.
                sql.append(WhereBuilder.l("patient_v2" + ".doctor_id", "=", doctorId))
                emitter.onNext(dbUtils.fe(sql.toString()))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Counts the doctor's patients whose type_id is not "2", the same filter as
     * loadNonServicePatients and queryNonServicePatients.
     */
    fun countOrdinaryPatients(
        doctorId: String?,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "!=", "2")
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Counts type_id 2 rows whose check_in_status is 0 or 1, which covers both the checked-in and
     * the pending counts below. Rows with any other status are counted by none of the three.
     */
    fun countServicePatients(
        doctorId: String?,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "=", "2")
                    .f(
                        WhereBuilder.l("check_in_status", "=", "0")
                            .n("check_in_status", "=", "1")
                    )
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Counts type_id 2 rows with check_in_status 1, the same filter as
     * loadCheckedInServicePatients and queryCheckedInServicePatients.
     */
    fun countCheckedInServicePatients(
        doctorId: String?,
        updatedAt: Long,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "=", "2")
                    .h("check_in_status", "=", "1")
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Counts pending rows (status 0) whose updated_at is strictly greater than updatedAt. With
     * updatedAt 1000, a row at 1000 is left out and a row at 1001 is counted.
     */
    fun countPendingServicePatientsSince(
        doctorId: String?,
        updatedAt: Long,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "=", "2")
                    .h("check_in_status", "=", "0")
                    .h("updated_at", ">", updatedAt)
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Same as countPendingServicePatientsSince, without the time bound.
     */
    fun countPendingServicePatients(
        doctorId: String?,
        successCallback: Consumer<Long>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Long> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "=", "2")
                    .h("check_in_status", "=", "0")
                emitter.onNext(dbUtils.c(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * List form of countOrdinaryPatients' filter, in whatever order b returns the rows.
     */
    fun loadNonServicePatients(
        doctorId: String?,
        successCallback: Consumer<List<Patient>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<Patient>> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "!=", "2")
                emitter.onNext(dbUtils.b(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * List form of the checked-in filter: type_id 2 and check_in_status 1.
     */
    fun loadCheckedInServicePatients(
        doctorId: String?,
        successCallback: Consumer<List<Patient>>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<List<Patient>> { emitter ->
                val selector = Selector.aT(Patient::class.java)
                    .g("doctor_id", "=", doctorId)
                    .h("type_id", "=", "2")
                    .h("check_in_status", "=", "1")
                emitter.onNext(dbUtils.b(selector))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Cursor form of loadNonServicePatients with _id aliased. There is no ORDER BY, so row order
     * is whatever SQLite returns.
     */
    fun queryNonServicePatients(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause = WhereBuilder.l("doctor_id", "=", doctorId)
                    .m("type_id", "!=", "2")
                    .toString()
                val sql =
                    "SELECT id as _id,uid,doctor_id,name,mobile,gender,age," +
                        "remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at " +
                        " FROM patient_v2 WHERE " + whereClause
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Cursor form of the checked-in filter, also without ordering. The receiver closes it.
     */
    fun queryCheckedInServicePatients(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause = WhereBuilder.l("doctor_id", "=", doctorId)
                    .m("type_id", "=", "2")
                    .m("check_in_status", "=", "1")
                    .toString()
                val sql =
                    "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at " +
                        " FROM patient_v2 WHERE " + whereClause
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Checked-in and pending rows together, newest updated_at first. The two status tests are
     * parenthesised so they bind only with each other, not with the doctor and type filter.
     */
    fun queryServicePatientsByStatus(
        doctorId: String?,
        successCallback: Consumer<Cursor>,
        errorCallback: Consumer<Throwable>
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause = WhereBuilder.l("doctor_id", "=", doctorId)
                    .m("type_id", "=", "2")
                    .toString()
                val statusClause = WhereBuilder.l("check_in_status", "=", "1")
                    .n("check_in_status", "=", "0")
                    .toString()
                val sql =
                    "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy," +
                        "check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at " +
                        " FROM patient_v2 WHERE " + whereClause + " and (" + statusClause + ") ORDER BY updated_at DESC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Pending rows only (type_id 2, status 0), newest updated_at first, as a cursor the receiver
     * owns.
     */
    fun queryPendingServicePatients(
        doctorId: String?,
        successCallback: Consumer<Cursor>?,
        errorCallback: Consumer<Throwable>?
    ): Disposable {
        return Observable
            .create<Cursor> { emitter ->
                val whereClause = WhereBuilder.l("doctor_id", "=", doctorId)
                    .m("type_id", "=", "2")
                    .m("check_in_status", "=", "0")
                    .toString()
                val sql =
                    "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy," +
                        "check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at " +
                        " FROM patient_v2 WHERE " + whereClause + " ORDER BY updated_at DESC"
                emitter.onNext(dbUtils.fe(sql))
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successCallback, errorCallback)
    }

    /**
     * Synchronous; works on patient_v2 rows matching both doctor_id and uid. Membership rows are
     * handled separately by deletePatientFromGroups. Every exception is printed and swallowed, so
     * the caller cannot tell success from failure.
     */
    fun deletePatient(patientId: String, doctorId: String) {
        try {
            dbUtils.a(
                Patient::class.java,
                WhereBuilder.l("doctor_id", "=", doctorId).m("uid", "=", patientId)
            )
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Works on every patienttogroup row of this doctor and uid, across all groups. group_number in
     * patientgroup is not recounted here; updateGroupNumber does that per group.
     */
    fun deletePatientFromGroups(patientId: String, doctorId: String) {
        try {
            dbUtils.a(
                PatientToGroup::class.java,
                WhereBuilder.l("doctorId", "=", doctorId).m("uid", "=", patientId)
            )
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Synchronous; gives the fixed name in the statement to every patient of the doctor whose name
     * equals the empty string. A DbException is printed and swallowed.
     */
    fun anonymizePatientNames(doctorId: String?) {
        try {
            val sql =
                "UPDATE patient_v2 set name='匿名用户' WHERE " +
                    WhereBuilder.l("doctor_id", "=", doctorId).m("name", "=", "")
            dbUtils.fd(sql)
        } catch (error: DbException) {
            error.printStackTrace()
        }
    }

    /**
     * No-op success sink for syncGroupMembership's nested call, so its emitted "" is dropped.
     */
    private fun consumeString(@Suppress("UNUSED_PARAMETER") ignored: String) {
    }

    /**
     * Error sink for the same nested call. Because an error consumer is supplied, its failures
     * stop here instead of reaching RxJava's global error handler.
     */
    private fun ignoreError(@Suppress("UNUSED_PARAMETER") ignored: Throwable) {
    }
}
