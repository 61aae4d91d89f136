/*
 * Stores and reads a doctor's patient groups in two ways: through the remote PatientGroupApi, and
 * in three local tables. The tables are patientgroup for groups, patienttogroup with one row per
 * doctorId, gid and uid, and patient_v2 for patients; a few reads use AppDatabase's patient DAO
 * instead. The gid "0" group row lists the patients who belong to no group:
 * addUngroupedPatientsGroup builds it, and loadNamedGroups and loadOtherGroups leave it out. New
 * groups start with a group_number of "0", and the membership writes here never change it; only
 * updateGroupNumber recounts it. Patient lists split on type_id "2" against every other value, and
 * on check_in_status "0" or "1".
 */
package com.lorvizo.onlinehospital.app.patient.group.api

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
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.utils.ListChunks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Patient-group data access. Methods above the 本地操作 marker call PatientGroupApi and report to an
 * RxHttpObserver. Methods below work on the local database and return the Disposable, which the
 * caller must keep and dispose to drop a pending result. Each local body runs inside
 * Observable.create, so an exception thrown there reaches onError, not the caller. RxJava rejects a
 * null onNext or onError at subscribe with a NullPointerException.
 */
class PatientGroupRepository {
    /**
     * Source of the patient DAO used by searchPatientsByKeyword, loadPatientBeans and
     * loadChiefPatientBeans; every other local query goes through dbUtils.
     */
    private val appDatabase = AppDatabase.getDatabase(MSApplication.mContext)
    /**
     * xUtils handle for the patientgroup, patienttogroup and patient_v2 tables. It is used inside
     * the io-thread bodies, and directly on the caller's thread by the methods that return no
     * Disposable.
     */
    private val dbUtils: DbUtils = DbUtils.create(MSApplication.mContext)
    /**
     * Retrofit proxy built once per repository. Each network method below takes one call from it,
     * runs that call on the io scheduler and delivers the reply to the observer on the main
     * thread.
     */
    private val groupService: PatientGroupApi = RetrofitRegistry.getRetrofitBase().create(PatientGroupApi::class.java)

    /**
     * Passes both ids unchanged to listGroups. The observer is non-null here, unlike the nullable
     * observers most other network methods take.
     */
    fun queryGroupResult(
        doctor_id: String?,
        chief_doctor: String?,
        observer: RxHttpObserver<HttpResponse<PatientGroupResult>>
    ) {

        groupService.listGroups(doctor_id, chief_doctor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    /**
     * Asks listFrequentGroups for the doctor's groups. The observer is forced with !!, so a null
     * observer throws a NullPointerException on the calling thread before anything is subscribed.
     */
    fun fetchPatientGroups(
        doctor_id: String?,
        s: RxHttpObserver<HttpResponse<List<PatientGroup>>>?
    ) {

        groupService.listFrequentGroups(doctor_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s!!)
    }

    /**
     * Reads the record time through getRecordTime. As in fetchPatientGroups, a null observer fails
     * at !! instead of receiving an error.
     */
    fun fetchRecordTime(doctor_id: String?, s: RxHttpObserver<HttpResponse<Recordtime>>?) {
        groupService.getRecordTime(doctor_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s!!)

    }


    /**
     * Sends the doctor id, gid and uids string to the removePatients endpoint. uids travels as a
     * single string, in whatever joined form the caller built, and the reply body is untyped.
     */
    fun submitGroupRequest(
        doctor_id: String?,
        gid: String?,
        uids: String?,
        s2: RxHttpObserver<HttpResponse<Any>>?
    ) {

        groupService.removePatients(doctor_id, gid, uids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s2!!)
    }

    /**
     * Asks the server's createGroup endpoint for a new group with this name. The local createGroup
     * below is separate and writes only to the database.
     */
    fun addGroup(
        doctor_id: String?,
        group_name: String?,
        s2: RxHttpObserver<HttpResponse<AddGroupResult>>?
    ) {

        groupService.createGroup(doctor_id, group_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s2!!)

    }

    /**
     * Calls the deleteGroup endpoint with the doctor id and gid, so the group is removed on the
     * server. The local patientgroup row is handled only by the local deleteGroup.
     */
    fun fetchGroupMembers(
        doctor_id: String?,
        gid: String?,
        observer: RxHttpObserver<HttpResponse<List<Any>>>
    ) {

        groupService.deleteGroup(doctor_id, gid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    /**
     * Calls the editGroup endpoint with the gid and the uids string and delivers a list reply.
     */
    fun fetchGroupPatients(
        doctor_id: String?,
        gid: String?,
        uids: String?,
        s2: RxHttpObserver<HttpResponse<List<Any>>>?
    ) {

        groupService.editGroup(doctor_id, gid, uids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s2!!)
    }

    /**
     * Calls the addPatients endpoint with one gid and the uids string. It is the server
     * counterpart of the local savePatientsToGroup.
     */
    fun requestGroupAction(
        doctor_id: String?,
        gid: String?,
        uids: String?,
        s2: RxHttpObserver<HttpResponse<Any>>?
    ) {

        groupService.addPatients(doctor_id, gid, uids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s2!!)
    }

    /**
     * Calls addToGroups with first, uids and last in that order. The four values are passed on
     * unchanged, so PatientGroupApi decides what they mean.
     */
    fun sendPatientRequest(
        doctor_id: String?,
        first: String?,
        uids: String?,
        last: String?,
        observer: RxHttpObserver<HttpResponse<Any>>
    ) {

        groupService.addToGroups(doctor_id, first, uids, last)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }


    /*本地操作*/
    fun createGroup(
        doctor_id: String?,
        group_name: String?,
        gid: String?,
        order: Int,
        onNext: Consumer<String>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        // Saves one patientgroup row with group number "0" and an empty uidsArray, then emits "".
        // If the save throws, the error reaches onError and "" is never emitted.
        return Observable.create<String> {

            // An order of 0 goes to the five-argument constructor, which leaves gOrder to
            // PatientGroup's own default. Any other value, negatives included, is stored as given.
            if (order != 0) {
                dbUtils.save(PatientGroup(gid, "0", group_name, doctor_id, "", order))
            } else {
                dbUtils.save(PatientGroup(gid, "0", group_name, doctor_id, ""))
            }

            // onNext fires only after the save has returned, so a subscriber that reloads groups
            // inside it sees the new row.
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun deleteGroup(gid: String?, onNext: Consumer<String>?, onError: Consumer<Throwable>?): Disposable {
        return Observable.create<String> {
            // Deletes every patientgroup row with this gid, whatever its doctorId. The
            // patienttogroup membership rows for that gid stay in place.
            dbUtils.delete(PatientGroup::class.java, WhereBuilder.b("gid", "=", gid))
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun renameGroup(
        doctor_id: String?,
        newGroupName: String,
        gid: String?,
        onNext: Consumer<String>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<String> {
            // single quotes are doubled so the name stays a valid SQL literal
            var sql =
                "UPDATE patientgroup set group_name = '" + newGroupName.replace("'", "''") + "' where "

            // The rename applies only to the row with both this doctorId and this gid, so another
            // doctor's group that uses the same gid is left alone.
            val where = WhereBuilder.b("doctorId", "=", doctor_id)
            where.and("gid", "=", gid)

            // Nothing here checks how many rows changed, so "" is emitted even when no row
            // matched.
            dbUtils.execNonQuery(sql + where)

            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadPatientGroups(
        doctor_id: String?,
        onNext: Consumer<List<PatientGroup>>,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientGroup>> {

            // Passing true to orderBy sorts gOrder in descending order, the same order
            // loadOtherGroups writes out as DESC. The gid "0" row is included here.
            val g = Selector.from(PatientGroup::class.java).where("doctorId", "=", doctor_id)
                .orderBy("gOrder", true)
            val list = dbUtils.findAll<PatientGroup>(g)
            it.onNext(list)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadNamedGroups(
        doctor_id: String?,
        onNext: Consumer<List<PatientGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientGroup>> {

            // The same query as loadPatientGroups, but with gid "0" left out, so the
            // ungrouped-patients row never appears.
            val g = Selector.from(PatientGroup::class.java).where("doctorId", "=", doctor_id)
                .and("gid", "!=", "0")
                .orderBy("gOrder", true)
            val list = dbUtils.findAll<PatientGroup>(g)
            it.onNext(list)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadOtherGroups(
        doctor_id: String?,
        gids: List<String>,
        onNext: Consumer<List<PatientGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientGroup>> {

            val where = WhereBuilder.b("doctorId", "=", doctor_id)
            where.and("gid", "!=", "0")
            // The gids are joined with bare commas inside the NOT IN list, so ["3","7"] becomes
            // "gid not in(3,7)". The doctor filter and the gid "0" exclusion come first.
            var sql =
                "select * from patientgroup where ${where.toString()} and gid not in(${gids.joinToString(
                    ","
                )}) ORDER BY gOrder DESC"
            val cursor = dbUtils.execQuery(sql)
            val listData = ArrayList<PatientGroup>()
            // A null cursor yields an empty list. A read error is printed, and the rows read
            // before it are still emitted. The cursor goes to IOUtils.closeQuietly in finally on every path.
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        val gid = cursor.getString(cursor.getColumnIndex("gid"))
                        val doctorId = cursor.getString(cursor.getColumnIndex("doctorId"))
                        val groupName = cursor.getString(cursor.getColumnIndex("group_name"))
                        val groupNumber = cursor.getString(cursor.getColumnIndex("group_number"))
                        // Columns map to constructor arguments in the order gid, group_number,
                        // group_name, doctorId, uidsArray, gOrder. addUngroupedPatientsGroup
                        // builds its row in the same order.
                        val patientGroup = PatientGroup(
                            gid, groupNumber,
                            groupName, doctorId, cursor.getString(
                                cursor.getColumnIndex(
                                    "uidsArray"
                                )
                            ), cursor.getInt(
                                cursor.getColumnIndex(
                                    "gOrder"
                                )
                            )
                        )
                        listData.add(patientGroup)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    IOUtils.closeQuietly(cursor)
                }
            }
            it.onNext(listData)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun loadGroupMembers(
        doctor_id: String?,
        gid: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {
            val TABLE_NAME = "patient_v2"
            val PATIENT_GROUP_TABLE_NAME = "patienttogroup"

            val where = WhereBuilder.b(PATIENT_GROUP_TABLE_NAME + ".gid", "=", gid)
            where.and("$TABLE_NAME.doctor_id", "=", doctor_id)
            // patienttogroup.id is aliased as _id, the column name Android's CursorAdapter needs.
            // Rows are joined on uid alone, the doctor filter is applied to patient_v2.doctor_id,
            // and the newest created_at comes first.
            var sql =
                "select $PATIENT_GROUP_TABLE_NAME.id as _id,$PATIENT_GROUP_TABLE_NAME.gid,$TABLE_NAME.uid,$TABLE_NAME.doctor_id,$TABLE_NAME.name,$TABLE_NAME.mobile,$TABLE_NAME.gender,$TABLE_NAME.age,$TABLE_NAME.remark_name,$TABLE_NAME.userpy,$TABLE_NAME.check_in_status, $TABLE_NAME.avatar, $TABLE_NAME.initial, $TABLE_NAME.isNew, $TABLE_NAME.type_id, $TABLE_NAME.updated_at, $TABLE_NAME.created_at, $TABLE_NAME.source,$TABLE_NAME.tag, $TABLE_NAME.city  from $PATIENT_GROUP_TABLE_NAME " +
                        " inner join $TABLE_NAME on $PATIENT_GROUP_TABLE_NAME.uid = $TABLE_NAME.uid " +
                        " where ${where.toString()} ORDER BY created_at DESC"

            val cursor = dbUtils.execQuery(sql)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadGroupMembersByInitial(
        doctor_id: String?,
        gid: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {
            val TABLE_NAME = "patient_v2"
            val PATIENT_GROUP_TABLE_NAME = "patienttogroup"

            val where = WhereBuilder.b(PATIENT_GROUP_TABLE_NAME + ".gid", "=", gid)
            where.and("$TABLE_NAME.doctor_id", "=", doctor_id)
            // The same join and filter as loadGroupMembers. Only the ordering differs: by initial,
            // then by name within one initial, both ascending.
            var sql =
                "select $PATIENT_GROUP_TABLE_NAME.id as _id,$PATIENT_GROUP_TABLE_NAME.gid,$TABLE_NAME.uid,$TABLE_NAME.doctor_id,$TABLE_NAME.name,$TABLE_NAME.mobile,$TABLE_NAME.gender,$TABLE_NAME.age,$TABLE_NAME.remark_name,$TABLE_NAME.userpy,$TABLE_NAME.check_in_status, $TABLE_NAME.avatar, $TABLE_NAME.initial, $TABLE_NAME.isNew, $TABLE_NAME.type_id, $TABLE_NAME.updated_at, $TABLE_NAME.created_at,$TABLE_NAME.source,$TABLE_NAME.tag,$TABLE_NAME.city from $PATIENT_GROUP_TABLE_NAME " +
                        " inner join $TABLE_NAME on $PATIENT_GROUP_TABLE_NAME.uid = $TABLE_NAME.uid " +
                        " where ${where.toString()} ORDER BY initial ASC, name ASC"

            val cursor = dbUtils.execQuery(sql)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }


    fun loadGroupMemberList(
        doctor_id: String?,
        gid: String?,
        onNext: Consumer<List<PatientInnerGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientInnerGroup>> {
            val TABLE_NAME = "patient_v2"
            val PATIENT_GROUP_TABLE_NAME = "patienttogroup"

            // Reads the same join as loadGroupMembersByInitial into PatientInnerGroup objects, so
            // the caller gets a plain list and no Cursor to manage.
            var sql =
                "select $PATIENT_GROUP_TABLE_NAME.id as _id, $PATIENT_GROUP_TABLE_NAME.gid,$TABLE_NAME.uid, $TABLE_NAME.name,$TABLE_NAME.mobile, $TABLE_NAME.gender,$TABLE_NAME.age, $TABLE_NAME.avatar, $TABLE_NAME.type_id, $TABLE_NAME.check_in_status, $TABLE_NAME.initial, $TABLE_NAME.remark_name, $TABLE_NAME.updated_at, $TABLE_NAME.source, $TABLE_NAME.created_at from $PATIENT_GROUP_TABLE_NAME" +
                        " inner join $TABLE_NAME on $PATIENT_GROUP_TABLE_NAME.uid = $TABLE_NAME.uid " +
                        " where ${WhereBuilder.b("$PATIENT_GROUP_TABLE_NAME.gid", "=", gid)
                            .and("$TABLE_NAME.doctor_id", "=", doctor_id)} ORDER BY initial ASC, name ASC"

            val exec = dbUtils.execQuery(sql)
            val listData: ArrayList<PatientInnerGroup> = ArrayList()

            // A null cursor ends in onNext with an empty list, and a read error ends in onNext
            // with the rows read so far, as in loadOtherGroups.
            if (exec != null) {
                try {
                    while (exec.moveToNext()) {

                        val genderStr = "gender"
                        // Uses the seven-argument constructor, without remark_name.
                        // loadPatientInnerGroups uses the eight-argument form instead.
                        val group = PatientInnerGroup(
                            exec.getString(exec.getColumnIndex("gid")),
                            exec.getString(exec.getColumnIndex("uid")),
                            exec.getString(exec.getColumnIndex("name")),
                            exec.getString(exec.getColumnIndex("mobile")),
                            exec.getString(exec.getColumnIndex(genderStr)),
                            exec.getString(exec.getColumnIndex("age")),
                            exec.getString(exec.getColumnIndex("avatar"))
                        )

                        listData.add(group)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    IOUtils.closeQuietly(exec)
                }
            }
            it.onNext(listData)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadPatientGroupsOf(
        doctor_id: String,
        uid: String,
        onNext: Consumer<List<PatientGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientGroup>> {


            val patientTogroupTab = "patienttogroup"
            val groupTable = "patientgroup"


            // Both conditions are on patienttogroup, so the lookup starts from this patient's
            // membership rows for this doctor.
            val where = WhereBuilder.b("$patientTogroupTab.doctorId", "=", doctor_id)
            where.and("$patientTogroupTab.uid", "=", uid)
            // The left join keeps a membership row that has no matching patientgroup row; its gid
            // and group_name come back null, because both are read from patientgroup. GROUP BY gid
            // folds duplicate membership rows into one group.
            var sql =
                "select $groupTable.gid,$groupTable.group_name from $patientTogroupTab left join $groupTable "
            sql += "on $patientTogroupTab.gid = $groupTable.gid "
            sql += "where $where GROUP BY $groupTable.gid"


            val exec = dbUtils.execQuery(sql)
            val listData: ArrayList<PatientGroup> = ArrayList()

            if (exec != null) {
                try {
                    while (exec.moveToNext()) {

                        // Only gid and group_name are filled. The group number and uidsArray are
                        // empty, and gOrder is 0.
                        val group = PatientGroup(
                            exec.getString(exec.getColumnIndex("gid")),
                            "", exec.getString(exec.getColumnIndex("group_name")), doctor_id, "", 0
                        )

                        listData.add(group)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    IOUtils.closeQuietly(exec)
                }
            }
            it.onNext(listData)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }


    fun countDoctorPatients(
        doctor_id: String?,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Long> {
            // Creating the table first lets the count run against an empty patient table on a
            // fresh database, instead of failing on a missing one.
            dbUtils.createTableIfNotExist(Patient::class.java)

            val g = Selector.from(Patient::class.java).where("doctor_id", "=", doctor_id)
            val count = dbUtils.count(g)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadDoctorPatients(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {
            dbUtils.createTableIfNotExist(Patient::class.java)

            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
            // Selects the listed columns for the doctor's patients, with the newest created_at
            // first. loadDoctorPatientsByInitial differs only in its ORDER BY.
            var sql =
                "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender,mobile,isNew,updated_at,created_at,remark_name,source,tag,city,check_in_status FROM patient_v2 WHERE $where"


            sql += " ORDER BY created_at DESC"


            val cursor = dbUtils.execQuery(sql)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadDoctorPatientsByInitial(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {
            dbUtils.createTableIfNotExist(Patient::class.java)

            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
            var sql =
                "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender,mobile,isNew,updated_at,created_at,remark_name,source,tag,city,check_in_status FROM patient_v2 WHERE $where"


            // Sorts by initial, then by name within the same initial.
            sql += " ORDER BY initial ASC, name ASC"


            val cursor = dbUtils.execQuery(sql)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadPatientInnerGroups(
        doctor_id: String?,
        onNext: Consumer<List<PatientInnerGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientInnerGroup>> {
            dbUtils.createTableIfNotExist(Patient::class.java)

            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
            // Reads fewer columns than loadDoctorPatients but still includes remark_name, which
            // becomes the eighth constructor argument below.
            var sql =
                "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender,mobile,remark_name,isNew,updated_at,created_at,source FROM patient_v2 WHERE $where"


            sql += " ORDER BY initial ASC, name ASC"


            val cur = dbUtils.execQuery(sql)
            val listData = ArrayList<PatientInnerGroup>()
            if (cur != null) {
                try {
                    while (cur.moveToNext()) {
                        // gid is left empty because this query covers all of the doctor's
                        // patients, regardless of group.
                        val group = PatientInnerGroup(
                            "", cur.getString(cur.getColumnIndex("uid")),
                            cur.getString(cur.getColumnIndex("name")),
                            cur.getString(cur.getColumnIndex("mobile")),
                            cur.getString(cur.getColumnIndex("gender")),
                            cur.getString(cur.getColumnIndex("age")),
                            cur.getString(cur.getColumnIndex("avatar")),
                            cur.getString(cur.getColumnIndex("remark_name"))
                        )
                        listData.add(group)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    IOUtils.closeQuietly(cur)
                }
            }
            it.onNext(listData)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadPatientInnerGroupsByUids(
        doctor_id: String?,
        uids: List<String>?,
        onNext: Consumer<List<PatientInnerGroup>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientInnerGroup>> {
            dbUtils.createTableIfNotExist(Patient::class.java)

            // uids goes into an "in" condition, so only the doctor's patients whose uid is in the
            // list come back, ordered by initial and then name.
            val where = WhereBuilder.b("doctor_id", "=", doctor_id).and("uid", "in", uids)
            var sql =
                "SELECT id as _id,initial,uid,name,doctor_id,avatar,age,gender,mobile,remark_name,isNew,updated_at,created_at,source FROM patient_v2 WHERE $where"


            sql += " ORDER BY initial ASC, name ASC"


            val cur = dbUtils.execQuery(sql)
            val listData = ArrayList<PatientInnerGroup>()
            if (cur != null) {
                try {
                    while (cur.moveToNext()) {
                        val group = PatientInnerGroup(
                            "", cur.getString(cur.getColumnIndex("uid")),
                            cur.getString(cur.getColumnIndex("name")),
                            cur.getString(cur.getColumnIndex("mobile")),
                            cur.getString(cur.getColumnIndex("gender")),
                            cur.getString(cur.getColumnIndex("age")),
                            cur.getString(cur.getColumnIndex("avatar")),
                            cur.getString(cur.getColumnIndex("remark_name"))
                        )
                        listData.add(group)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    IOUtils.closeQuietly(cur)
                }
            }
            it.onNext(listData)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }


    fun addPatientsToGroup(
        doctor_id: String,
        gid: String,
        uids: List<String>,
        onNext: Consumer<String>,
        onError: Consumer<Throwable>
    ): Disposable {
        // For each uid, deletes the patienttogroup row matching this gid, uid and doctorId, which
        // takes those patients out of the group. "" is emitted after all deletes.
        // syncGroupPatients calls this to drop memberships that are no longer wanted.
        return Observable.create<String> {
            for (uid in uids) {
                dbUtils.delete(
                    PatientToGroup::class.java,
                    WhereBuilder.b("gid", "=", gid).and("uid", "=", uid)
                        .and("doctorId", "=", doctor_id)
                )
            }
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun addPatientToGroups(
        doctor_id: String,
        groups: List<String>,
        uid: String,
        onNext: Consumer<String>,
        onError: Consumer<Throwable>
    ): Disposable {
        // Works like addPatientsToGroup with the roles swapped: one uid is removed from each gid
        // in groups. An empty list deletes nothing and still emits "".
        return Observable.create<String> {
            for (g in groups) {
                dbUtils.delete(
                    PatientToGroup::class.java,
                    WhereBuilder.b("gid", "=", g).and("uid", "=", uid)
                        .and("doctorId", "=", doctor_id)
                )
            }
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun savePatientsToGroup(
        doctor_id: String?,
        gid: String?,
        uids: List<String>,
        onNext: Consumer<String>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<String> {
            // Each uid is checked before saving, so an existing membership is not inserted twice.
            // With uids [a, b] and a already in the group, only b is saved.
            for (uid in uids) {
                val wh = Selector.from(PatientToGroup::class.java)
                    .where("doctorId", "=", doctor_id).and("gid", "=", gid)
                    .and("uid", "=", uid)
                val count = dbUtils.count(wh)
                if (count <= 0) {
                    dbUtils.save(PatientToGroup(uid, gid, doctor_id))
                }
            }
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun updateGroupNumber(
        doctor_id: String?,
        gid: String?
    ) {
        // Runs synchronously on the caller's thread and returns no Disposable.
        var sql: String
        try {
            // Counts the membership rows for this doctor and gid. With three rows the statement
            // becomes "update patientgroup set group_number = '3' where ", followed by the
            // WhereBuilder text.
            var number = dbUtils.count(
                Selector.from(PatientToGroup::class.java).where("doctorId", "=", doctor_id)
                    .and("gid", "=", gid)
            )
            sql =
                "update patientgroup set group_number = '" + number + "' where " +
                        WhereBuilder.b("doctorId", "=", doctor_id).and("gid", "=", gid)

            dbUtils.execNonQuery(sql)
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

    fun syncGroupPatients(
        doctor_id: String?,
        uid: String?,
        gids: List<String>,
        oldGids: String,
        onNext: Consumer<String>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<String> {

            // Old memberships are looked for only when both ids are non-empty. The insert loop
            // below runs either way.
            if (!TextUtils.isEmpty(doctor_id) && !TextUtils.isEmpty(uid)) {
                // oldGids is read as a bracketed list of quoted ids: brackets and double quotes
                // are stripped and the rest is split on commas, so ["3","7"] becomes 3 and 7.
                val patientOldIdNotIn =
                    oldGids.replace("[", "").replace("]", "").replace("\"", "")
                        .split(",")
                var filterResult = patientOldIdNotIn

                // Each old gid that is missing from gids is removed for this uid. With oldGids
                // ["3","7"] and gids [7, 9], gid 3 is removed here, gid 9 is added by the loop
                // below, and 7 is kept.
                for (i in filterResult.indices) {
                    val index = gids.indexOf(filterResult[i])
                    if (index == -1) {
                        // This is a separate subscription with its own schedulers. Its Disposable
                        // is dropped and its outcome goes to ignoreResult and ignoreError, so the
                        // inserts below do not wait for it and its failures never reach onError.
                        addPatientsToGroup(
                            doctor_id!!,
                            filterResult[i],
                            listOf(uid!!),
                            {
                                ignoreResult(it)
                            },
                            {
                                ignoreError(it)
                            }
                        )
                    }
                }
            }
            // Adds a membership row for each gid in gids that lacks one, so repeated calls with
            // the same gids create no duplicates.
            for (i in gids) {
                val wh = Selector.from(PatientToGroup::class.java)
                    .where("doctorId", "=", doctor_id).and("gid", "=", i)
                    .and("uid", "=", uid)
                val count = dbUtils.count(wh)
                if (count <= 0) {
                    val userToGroup = PatientToGroup(uid, i, doctor_id)
                    dbUtils.save(userToGroup)
                }
            }
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    /**
     * This handler and ignoreResult below are empty. They swallow the outcome of the removal
     * subscriptions that syncGroupPatients starts.
     */
    private fun ignoreError(it: Throwable) {

    }

    private fun ignoreResult(it: String) {

    }

    fun searchGroupMembers(
        keyword: String,
        doctor_id: String?,
        gid: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {
            val TABLE_NAME = "patient_v2"
            val PATIENT_GROUP_TABLE_NAME = "patienttogroup"
            dbUtils.createTableIfNotExist(Patient::class.java)

            // The group filter uses patienttogroup.doctorId, and the join also requires the doctor
            // ids of both tables to match.
            val where =
                WhereBuilder.b("$PATIENT_GROUP_TABLE_NAME.gid", "=", gid)
                    .and("$PATIENT_GROUP_TABLE_NAME.doctorId", "=", doctor_id)
            // The keyword is wrapped in % on both sides, so it matches anywhere in name, mobile or
            // remark_name. The three terms are ORed, then wrapped in parentheses below so they
            // stay under the AND filters.
            val searchCon = WhereBuilder.b("$TABLE_NAME.name", "like", "%$keyword%")
                .or("$TABLE_NAME.mobile", "like", "%$keyword%")
                .or("$TABLE_NAME.remark_name", "like", "%$keyword%")

            var str =
                "select $PATIENT_GROUP_TABLE_NAME.id as _id,$PATIENT_GROUP_TABLE_NAME.gid,$TABLE_NAME.uid,$TABLE_NAME.name,$TABLE_NAME.mobile,$TABLE_NAME.gender,$TABLE_NAME.age,$TABLE_NAME.avatar,$TABLE_NAME.remark_name,$TABLE_NAME.initial,$TABLE_NAME.check_in_status, $TABLE_NAME.type_id, $TABLE_NAME.updated_at, $TABLE_NAME.source, $TABLE_NAME.created_at, $TABLE_NAME.tag, $TABLE_NAME.city, $TABLE_NAME.check_in_status " +
                        " from $PATIENT_GROUP_TABLE_NAME" +

                        " inner join $TABLE_NAME on $PATIENT_GROUP_TABLE_NAME.uid = $TABLE_NAME.uid " +
                        " AND $PATIENT_GROUP_TABLE_NAME.doctorId = $TABLE_NAME.doctor_id" +
                        " where $where and ($searchCon) ORDER BY initial ASC, name ASC"

            val cursor = dbUtils.execQuery(str)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun searchDoctorPatients(
        keyword: String,
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {

            dbUtils.createTableIfNotExist(Patient::class.java)

            // The same keyword search as searchGroupMembers, but over all the doctor's patients in
            // patient_v2 with no group join.
            var f =
                "SELECT id as _id,initial,mobile,uid,name,doctor_id,avatar,age,gender,type_id,check_in_status,remark_name,isNew,updated_at,created_at,source,tag,city,check_in_status FROM patient_v2 WHERE "

            val admin = WhereBuilder.b("doctor_id", "=", doctor_id)
            f += "${admin}"


            val left = WhereBuilder.b("name", "like", "%$keyword%")
            left.or("mobile", "like", "%$keyword%")

            left.or("remark_name", "like", "%$keyword%")

            // The parentheses keep the OR terms inside the doctor_id filter. Without them, a match
            // on mobile or remark_name would also return other doctors' rows.
            f += " and ($left)"
            f += " ORDER BY initial ASC, name ASC"

            val cursor1 = dbUtils.execQuery(f)
            it.onNext(cursor1)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun searchPatientsByKeyword(
        keyword: String,
        chief_doctor: String,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {

        return Observable.create<Cursor> {
            val patientDao = appDatabase.getPatientDao()
            // The doctor id comes from the logged-in user in LoginInfoHolder, not from a
            // parameter, and is passed to the DAO together with chief_doctor and keyword.
            val doctor_id = LoginInfoHolder.getLoginInfo().doctor_id

            val searchPatients = patientDao.queryPatientCursor(
                chief_doctor,
                doctor_id,
                keyword
            )

            it.onNext(searchPatients)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadPatientBeans(
        chief_doctor: String,
        uids: List<String>,
        onNext: Consumer<List<PatientBean>>?,
        onError: Consumer<Throwable>?
    ): Disposable {

        return Observable.create<List<PatientBean>> {

            // query in chunks of 100 uids
            val chunks = ListChunks.splitIntoChunks(uids, 100)
            val patientBeans = ArrayList<PatientBean>()
            // Each chunk becomes one DAO call with its uids spread as varargs. Results are
            // appended in chunk order, and a chunk with no matches adds nothing.
            for (chunk in chunks) {
                // The DAO and the logged-in doctor id are fetched again for each chunk.
                val patientDao = appDatabase.getPatientDao()
                val doctor_id = LoginInfoHolder.getLoginInfo().doctor_id

                val beans = patientDao.queryPatientList(
                    chief_doctor,
                    doctor_id, *chunk.toTypedArray()
                )

                if (beans.isNotEmpty()) {
                    patientBeans.addAll(beans)
                }
            }

            it.onNext(patientBeans)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadChiefPatientBeans(
        chief_doctor: String,
        onNext: Consumer<List<PatientBean>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<PatientBean>> {

            // Emits the DAO result for chief_doctor alone, with no doctor id or uid filter.
            it.onNext(
                appDatabase.getPatientDao()
                    .findPatientsByChiefDoctor(chief_doctor)
            )
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun searchPatientsByType(
        keyword: String,
        doctor_id: String?,
        isVipPatient: String,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {

            dbUtils.createTableIfNotExist(Patient::class.java)


            // Built piece by piece into "SELECT ... FROM patient_v2 WHERE", followed by the doctor
            // filter, a type filter and the keyword terms.
            var f =
                "SELECT "
            f += "id as _id,"
            f += "uid,"
            f += "doctor_id,"
            f += "name,"
            f += "mobile,"
            f += "gender,"
            f += "age,"
            f += "remark_name,"
            f += "userpy,"
            f += "check_in_status, "
            f += "avatar, "
            f += "initial, "
            f += "isNew, "
            f += "type_id, "
            f += "updated_at, "
            f += "source, "
            f += "created_at "

            f += " FROM "
            f += "patient_v2 WHERE "

            val where = WhereBuilder.b("doctor_id", "=", doctor_id)

            f += "$where"
            // "2" selects type_id equal to 2. Any other value, such as "1", selects every type_id
            // other than "2", so only those two sets can be asked for.
            if ("2" == isVipPatient) {
                f += " AND "
                f += WhereBuilder.b("type_id", "=", isVipPatient)
            } else {
                f += " AND "
                f += WhereBuilder.b("type_id", "!=", "2")
            }



            @Suppress("UNNECESSARY_SAFE_CALL")
            val left = WhereBuilder.b("name", "like", "%$keyword%")
            left?.or("mobile", "like", "%$keyword%")
            left?.or("remark_name", "like", "%$keyword%")
            // Parenthesised for the same reason as in searchDoctorPatients, so the OR terms stay
            // under the doctor and type filters.
            f += " and ($left)"
            f += " ORDER BY initial ASC, name ASC"
            val cursor1 = dbUtils.execQuery(f)

            it.onNext(cursor1)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun updatePatientMobile(
        doctor_id: String?,
        uid: String?,
        mobile: String,
        onNext: Consumer<String>?,
        onError: Consumer<Throwable>?
    ): Disposable {

        return Observable.create<String> {
            dbUtils.createTableIfNotExist(Patient::class.java)
            // single quotes are doubled so the value stays a valid SQL literal
            var sql = "update patient_v2 set mobile = '${mobile.replace("'", "''")}' where "

            // The update applies only to this patient of this doctor. If no row matches, "" is
            // still emitted.
            val where = WhereBuilder.b("uid", "=", uid)
            where.and("doctor_id", "=", doctor_id)

            dbUtils.execNonQuery(sql + where)
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun updatePatientRemark(
        doctor_id: String?,
        uid: String?,
        remarkName: String,
        onNext: Consumer<String>,
        onError: Consumer<Throwable>
    ): Disposable {

        return Observable.create<String> {
            dbUtils.createTableIfNotExist(Patient::class.java)

            // single quotes are doubled so the value stays a valid SQL literal
            var sql = "update patient_v2 set remark_name = '${remarkName.replace("'", "''")}' where "

            // Filters by uid and doctor_id as in updatePatientMobile, so another doctor's record
            // of the same uid keeps its remark.
            val where = WhereBuilder.b("uid", "=", uid)
            where.and("doctor_id", "=", doctor_id)

            dbUtils.execNonQuery(sql + where)
            it.onNext("")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun addUngroupedPatientsGroup(doctor_id: String?) {
        try {
            // Runs synchronously and catches every exception. A failure only prints a stack trace
            // and writes no gid "0" row.
            val allPatients = dbUtils.findAll<Patient>(Selector.from(Patient::class.java).where("doctor_id", "=", doctor_id))
            // These are the uids of patients who sit in at least one of the doctor's groups. A
            // patient in several groups appears several times, which does not affect the contains
            // check.
            val listData: List<String>? =
                dbUtils.findColumnValues(
                    Selector.from(PatientToGroup::class.java).where("doctorId", "=", doctor_id)
                        .select("uid"), "uid"
                )
            val uids = ArrayList<String>()
            // Keeps the patients that have no membership row; a null result from findColumnValues
            // counts every patient as ungrouped. With patients a, b and c and only b grouped, uids
            // is [a, c].
            for (p in allPatients) {
                if (listData == null) {
                    uids.add(p.uid)
                } else {
                    if (!listData.contains(p.uid)) {
                        uids.add(p.uid)
                    }
                }
            }

            // Row for the ungrouped patients: gid "0", a group_number of "2" in that example, the
            // uids as a JSON array string such as ["a","c"] in uidsArray, and gOrder 100.
            val userGroup = PatientGroup(
                "0",
                uids.size.toString(), "未分组患者", doctor_id, JSON.toJSONString(uids), 100
            )


            dbUtils.saveOrUpdate(userGroup)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadUngroupedPatients(
        doctor_id: String?,
        onNext: Consumer<List<Patient>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<Patient>> {

            val allPatients = dbUtils.findAll<Patient>(Selector.from(Patient::class.java).where("doctor_id", "=", doctor_id))
            val listData: List<String>? =
                dbUtils.findColumnValues(
                    Selector.from(PatientToGroup::class.java).where("doctorId", "=", doctor_id)
                        .select("uid"), "uid"
                )
            val uids = ArrayList<Patient>()
            for (p in allPatients) {
                // Finds the same set as addUngroupedPatientsGroup, but emits the Patient objects
                // instead of storing them as a group row.
                if (listData == null || !listData.contains(p.uid)) {
                    uids.add(p)
                }
            }

            it.onNext(uids)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadPatientsExcludingGrouped(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {


            // "patient" plus the "_v2" suffix added below gives patient_v2.
            val tableName = "patient"
            val groupTable = "patienttogroup"

            var f =
                "SELECT "
            f += "id as _id,"
            f += "uid,"
            f += "doctor_id,"
            f += "name,"
            f += "mobile,"
            f += "gender,"
            f += "age,"
            f += "remark_name,"
            f += "userpy,"
            f += "check_in_status, "
            f += "avatar, "
            f += "initial, "
            f += "isNew, "
            f += "source, "
            f += "type_id "
            f += " FROM "
            f += "${tableName}_v2"

            // The NOT IN subquery reads patienttogroup, so it is added only when that table
            // exists. Otherwise only the doctor filter applies and every patient of the doctor is
            // returned.
            val hasGroup = dbUtils.tableIsExist(PatientToGroup::class.java)

            if (hasGroup) {
                f += " WHERE "
                f += "${tableName}_v2.uid NOT IN ("
                f += "SELECT uid FROM $groupTable WHERE "
                f += WhereBuilder.b("$groupTable.doctorId", "=", doctor_id)
                // GROUP BY folds uids repeated across several memberships. The query has no ORDER
                // BY, so SQLite decides the row order.
                f += " GROUP BY $groupTable.uid) "
                f += " AND "
            } else
                f += " WHERE "

            f += WhereBuilder.b("${tableName}_v2.doctor_id", "=", doctor_id)


            val cursor1 = dbUtils.execQuery(f)

            it.onNext(cursor1)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun countNormalPatients(
        doctor_id: String?,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Long> {
            // Counts patients whose type_id is anything but "2", the set that loadNormalPatients
            // and loadNormalPatientRows return.
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "!=", "2")
            val count = dbUtils.count(wh)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun countCheckInPatients(
        doctor_id: String?,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {

        return Observable.create<Long> {
            // Matches type_id "2" with check_in_status "0" or "1". The OR is passed as one nested
            // WhereBuilder so it stays grouped under the AND.
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2")
                .and(
                    WhereBuilder.b("check_in_status", "=", "0").or("check_in_status", "=", "1")
                )


            val count = dbUtils.count(wh)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun countCheckedInVip(
        doctor_id: String?,
        updated_at: Long,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Long> {
            // Matches type_id "2" with check_in_status "1", the same set that
            // loadCheckedInVipPatients and loadVipPatientRows read.
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2")
                .and("check_in_status", "=", "1")

            val count = dbUtils.count(wh)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun countUncheckedVipUpdatedSince(
        doctor_id: String?,
        updated_at: Long,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Long> {
            // Like countUncheckedVip, but counts only rows whose updated_at is strictly greater
            // than the given value.
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2")
                .and("check_in_status", "=", "0")
                .and("updated_at", ">", updated_at)

            val count = dbUtils.count(wh)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }


    fun countUncheckedVip(
        doctor_id: String?,
        onNext: Consumer<Long>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Long> {
            // Matches type_id "2" with check_in_status "0", the rows that loadVipUncheckedRows
            // returns.
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2")
                .and("check_in_status", "=", "0")

            val count = dbUtils.count(wh)
            it.onNext(count)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadNormalPatients(
        doctor_id: String?,
        onNext: Consumer<List<Patient>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<Patient>> {
            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "!=", "2")

            // Object form of loadNormalPatientRows; neither one orders its rows.
            val list = dbUtils.findAll<Patient>(wh)
            it.onNext(list)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    fun loadCheckedInVipPatients(
        doctor_id: String?,
        onNext: Consumer<List<Patient>>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<List<Patient>> {

            val wh = Selector.from(Patient::class.java)
                .where("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2")
                .and("check_in_status", "=", "1")

            val list = dbUtils.findAll<Patient>(wh)
            it.onNext(list)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadNormalPatientRows(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {

            // No ORDER BY here, unlike loadVipPatientRowsByCheckIn and loadVipUncheckedRows, which
            // put the most recently updated rows first.
            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
                .and("type_id", "!=", "2").toString()
            var str =
                "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at  FROM patient_v2 WHERE $where"

            val cursor = dbUtils.execQuery(str)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadVipPatientRows(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {

            // The same selection as countCheckedInVip, with no ORDER BY.
            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2").and("check_in_status", "=", "1").toString()
            var str =
                "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at  FROM patient_v2 WHERE $where"

            val cursor = dbUtils.execQuery(str)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadVipPatientRowsByCheckIn(
        doctor_id: String?,
        onNext: Consumer<Cursor>,
        onError: Consumer<Throwable>
    ): Disposable {
        return Observable.create<Cursor> {

            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2").toString()
            val orderBy = "updated_at DESC"

            // Check-in statuses 1 and 0 are ORed and then parenthesised in the SQL, so the type
            // filter applies to both. This is the row set countCheckInPatients counts.
            val checkInStatus = WhereBuilder.b("check_in_status", "=", "1")
                .or("check_in_status", "=", "0").toString()

            var str =
                "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at  FROM patient_v2 WHERE $where and ($checkInStatus)" +
                        " ORDER BY $orderBy"

            val cursor = dbUtils.execQuery(str)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun loadVipUncheckedRows(
        doctor_id: String?,
        onNext: Consumer<Cursor>?,
        onError: Consumer<Throwable>?
    ): Disposable {
        return Observable.create<Cursor> {

            // Returns the rows countUncheckedVip counts, most recently updated first.
            val where = WhereBuilder.b("doctor_id", "=", doctor_id)
                .and("type_id", "=", "2").and("check_in_status", "=", "0").toString()
            val orderBy = "updated_at DESC"
            var str =
                "SELECT id as _id,uid,doctor_id,name,mobile,gender,age,remark_name,userpy,check_in_status, avatar, initial, isNew, type_id, updated_at, source, created_at  FROM patient_v2 WHERE $where ORDER BY $orderBy"

            val cursor = dbUtils.execQuery(str)
            it.onNext(cursor)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

    }

    fun deletePatient(patientId: String, doctor_id: String) {
        try {
            // Deletes the doctor's patient_v2 rows with this uid on the caller's thread.
            // Membership rows are left for removePatientFromGroups, and any exception is only
            // printed.
            dbUtils.delete(
                Patient::class.java,
                WhereBuilder.b("doctor_id", "=", doctor_id).and("uid", "=", patientId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removePatientFromGroups(patientId: String, doctor_id: String) {
        try {
            // Removes all of this patient's group memberships for the doctor in one statement,
            // across every gid.
            dbUtils.delete(
                PatientToGroup::class.java,
                WhereBuilder.b("doctorId", "=", doctor_id).and("uid", "=", patientId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetPatientNames(doctor_id: String?) {
        try {
            // For this doctor only, rewrites the names that meet the empty-name condition to the
            // fixed name in the string. It runs synchronously, and a DbException is only printed.
            val sql =
                "UPDATE patient_v2 set name='匿名用户' WHERE " + WhereBuilder.b(
                    "doctor_id",
                    "=",
                    doctor_id
                ).and("name", "=", "")
            dbUtils.execNonQuery(sql)
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

}
