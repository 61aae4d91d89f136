/*
 * Supplies patient records from three tiers: the static patientCache keyed by uid, a local
 * database opened through DbUtils, and the patient list endpoint of PatientApi. Lookups try the
 * cache first, then the database rows of the logged-in doctor, and ask the server only for uids
 * still missing. The batch paths write what they find back into patientCache. syncPatients pulls
 * changes against a per-doctor timestamp kept in SharedPrefs, and the cursor methods run raw SQL
 * over the patient_v1 table. The sync and count methods do their work on the io scheduler and
 * deliver on the Android main thread.
 */
package com.lorvizo.onlinehospital.app.patient.repository;

import android.database.Cursor;
import android.os.Handler;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.patient.entity.PatientListInfo;
import com.lorvizo.onlinehospital.app.patient.entity.PatientNumInfo;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.brivazo.tt.imservice.entity.RecentInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PatientRepository {

    /**
     * The JVM initializes this nested class once, on the first getInstance call, so a single
     * repository and its DbUtils handle are created lazily even if calls race.
     */
    private static class SingletonHolder {
        private static final PatientRepository INSTANCE = new PatientRepository();
    }

    public static PatientRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so the holder is the only creator; the db handle opened here is used by every query
     * below.
     */
    private PatientRepository() {
        this.db = DbUtils.create(MSApplication.appContext);
    }

    /**
     * This map is shared by every lookup path and keyed by Patient uid, so io-thread pipelines
     * write to it while other threads read. ConcurrentHashMap rejects null keys and values, so
     * putting a patient without a uid would throw.
     */
    public static Map<String, Patient> patientCache = new ConcurrentHashMap<>();
    private DbUtils db;

    public Observable<HttpResponse<PatientListInfo>> syncPatients() {
        // The watermark is stored per doctor, e.g. doctor id 42 uses the key 42_last_time, so one
        // account never reads another's value. A missing key reads as 0.
        final String lastTimeKey = LoginInfoHolder.getLoginInfo().getDoctor_id() + "_last_time";
        final long lastDate = SharedPrefs.getInstance(MSApplication.appContext).getLong(lastTimeKey, Long.valueOf(0L));
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "1");
        params.put("last_date", String.valueOf(lastDate));
        // A new PatientApi proxy is created from the shared Retrofit on each call.
        return RetrofitHolder.getApiRetrofit().create(PatientApi.class).getPatientList(params)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<HttpResponse<PatientListInfo>>() {
                    @Override
                    public void accept(HttpResponse<PatientListInfo> response) throws Exception {
                        // The db.configAllowTransaction(true) call comes before the save on line 78 so that it applies
                        // to that save.
                        db.configAllowTransaction(true);
                        if (response.code == 200 && response.data != null) {
                            // Patients are flagged isNew = 1 only on an incremental sync, meaning
                            // a stored watermark above 0. On the first sync they are saved without
                            // that flag being set here.
                            if (lastDate > 0) {
                                for (Patient patient : response.data.getMyPatient()) {
                                    patient.setIsNew(1);
                                    if (patientCache.get(patient.getUid()) != null) {
                                        patientCache.put(patient.getUid(), patient);//只有缓存存在的才做更新
                                    }
                                }
                            }
                            // Every returned patient is stored, whether it is cached or not. The
                            // server's lastTime then becomes the next last_date. A response other
                            // than 200, or one without data, leaves the watermark unchanged, so
                            // the next sync sends the same last_date.
                            db.saveOrUpdateAll(response.data.getMyPatient());
                            SharedPrefs.getInstance(MSApplication.appContext).putLong2(lastTimeKey, response.data.getLastTime());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * concat subscribes to each source only after the previous one completes, and firstElement
     * stops at the first patient. The database is therefore read only on a cache miss, and the
     * server is called only if both miss. If none of them has the patient, the result completes
     * empty. No scheduler is set here, so the cache and database reads run on the subscribing
     * thread.
     */
    public Observable<Patient> getPatient(final String patientId) {
        //依次从内存、数据库、服务器查找
        return Observable.concat(fetchPatientFromCache(patientId),
                queryPatientFromDb(patientId),
                fetchPatientFromServer(patientId))
                .firstElement().toObservable();
    }

    /**
     * 批量获取最近联系人的详细信息
     */
    public Observable<HttpResponse<PatientListInfo>> syncRecentPatients(final List<RecentInfo> infos, final Handler handler) {
        // Keeps only peers not yet in patientCache, turns their numeric peer ids into strings and
        // collects them into one list. toList emits even when every peer was cached, so the later
        // steps still run with an empty list.
        return Observable.fromIterable(infos)
                .observeOn(Schedulers.io())
                .filter(new Predicate<RecentInfo>() {
                    @Override
                    public boolean test(RecentInfo recentInfo) throws Exception {
                        return patientCache.get(String.valueOf(recentInfo.getPeerId())) == null;
                    }
                })
                .map(new Function<RecentInfo, String>() {
                    @Override
                    public String apply(RecentInfo recentInfo) throws Exception {
                        return String.valueOf(recentInfo.getPeerId());
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> strings) throws Exception {
                        // The database pass removes the uids it finds from the list, so only
                        // unknown uids continue.
                        return filterLocalPatients(strings);
                    }
                })
                .doOnNext(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Message 1 is sent once after the database pass has cached what it found,
                        // and again after the server response below.
                        handler.sendEmptyMessage(1);
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<HttpResponse<PatientListInfo>>>() {
                    @Override
                    public ObservableSource<HttpResponse<PatientListInfo>> apply(List<String> strings) throws Exception {
                        // For an empty list the request is still made, with user_ids set to [].
                        return fetchPatientsByIds(strings);
                    }
                })
                .doOnNext(new Consumer<HttpResponse<PatientListInfo>>() {
                    @Override
                    public void accept(HttpResponse<PatientListInfo> patientListInfoHttpResponse) throws Exception {
                        handler.sendEmptyMessage(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse<PatientListInfo>> syncSessionPatients(final List<SessionInfo> infos) {
        // Peer ids carry a suffix that is stripped before lookup, e.g. 123_2 and 123_1 both become
        // uid 123. Sessions whose patient is already in patientCache are dropped here, so neither
        // later step calls setPatient on them.
        return Observable.fromIterable(infos)
                .observeOn(Schedulers.io())
                .filter(new Predicate<SessionInfo>() {
                    @Override
                    public boolean test(SessionInfo sessionEntity) throws Exception {
                        return patientCache.get(sessionEntity.getPeerId().replace("_2", "").replace("_1", "")) == null;
                    }
                })
                .map(new Function<SessionInfo, String>() {
                    @Override
                    public String apply(SessionInfo sessionEntity) throws Exception {
                        return sessionEntity.getPeerId().replace("_2", "").replace("_1", "");
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> strings) throws Exception {
                        // The original session list is passed along so that patients found in the
                        // database can be attached to their sessions.
                        return queryLocalPatients(strings, infos);
                    }
                })
                .doOnNext(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {

                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<HttpResponse<PatientListInfo>>>() {
                    @Override
                    public ObservableSource<HttpResponse<PatientListInfo>> apply(List<String> strings) throws Exception {
                        // Receives only the uids that neither the cache nor the database knew.
                        return fetchPatientsFromServer(strings, infos);
                    }
                })
                .doOnNext(new Consumer<HttpResponse<PatientListInfo>>() {
                    @Override
                    public void accept(HttpResponse<PatientListInfo> patientListInfoHttpResponse) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询本地数据，缓存和数据库
     */
    private Observable<List<String>> queryLocalPatients(@NonNull final List<String> patientIds, final List<SessionInfo> infos) {
        // fromArray with a one-element array emits patientIds once, so list and patientIds are the
        // same object. The removals below therefore shrink the very list that is returned and
        // later sent to the server.
        return Observable.<List<String>>fromArray(new List[]{patientIds}).map(new Function<List<String>, List<String>>() {
            @Override
            public List<String> apply(List<String> list) throws Exception {
                if (list.size() > 0) {
                    // The query matches only rows of the logged-in doctor. Each patient it finds
                    // is cached and its uid removed, leaving just the uids the server must supply.
                    List<Patient> patientList = db.findAll(Selector.from(Patient.class)
                            .where("uid", "in", patientIds)
                            .and("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id()));
                    for (Patient patient : patientList) {
                        patientCache.put(patient.getUid(), patient);
                        patientIds.remove(patient.getUid());
                    }
                    // Every session whose stripped peer id equals a found uid receives that
                    // Patient, e.g. sessions 123_1 and 123_2 both get patient 123.
                    for (int j = 0; j < infos.size(); j++) {//数据库查到的赋值给原始数据
                        for (int i = 0; i < patientList.size(); i++) {
                            if (infos.get(j).getPeerId().replace("_2", "").replace("_1", "").equals(patientList.get(i).getUid())) {
                                infos.get(j).setPatient(patientList.get(i));
                                patientIds.remove(patientList.get(i).getUid());
                            }
                        }
                    }
                }
                return patientIds;
            }
        });
    }

    private Observable<HttpResponse<PatientListInfo>> fetchPatientsFromServer(final List<String> uids, final List<SessionInfo> infos) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "1");
        // The ids are serialized as a JSON array and then stripped of quotes, e.g. the uids 12 and
        // 34 give ["12","34"], which is sent as [12,34].
        params.put("user_ids", JSON.toJSONString(uids).replace("\"", ""));
        return RetrofitHolder.getApiRetrofit().create(PatientApi.class).getPatientList(params).doOnNext(new Consumer<HttpResponse<PatientListInfo>>() {
            @Override
            public void accept(HttpResponse<PatientListInfo> response) {
                // Only a 200 response carrying data and a non-null patient list updates the cache
                // and the sessions. Other responses still reach the subscriber unchanged.
                if (response.code == 200 && response.data != null) {
                    List<Patient> patientList = response.data.getMyPatient();
                    if (patientList != null) {
                        for (int i = 0; i < patientList.size(); i++) {
                            Patient patient = patientList.get(i);
                            patientCache.put(patient.getUid(), patient);
                        }
                        for (int j = 0; j < infos.size(); j++) {//从服务器返回的赋值给原始数据
                            for (int i = 0; i < patientList.size(); i++) {
                                if (infos.get(j).getPeerId().replace("_2", "").replace("_1", "").equals(patientList.get(i).getUid())) {
                                    infos.get(j).setPatient(patientList.get(i));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 从内存缓存中查找
     */
    private Observable<Patient> fetchPatientFromCache(final String patientId) {
        // Emits the cached patient only if one is present and then always completes, which lets
        // concat in getPatient move on to the database on a miss.
        return Observable.create(new ObservableOnSubscribe<Patient>() {
            @Override
            public void subscribe(ObservableEmitter<Patient> e) throws Exception {
                Patient patient = patientCache.get(patientId);
                Timber.d("=========Memory========%s======Thread====%s", patient, Thread.currentThread().getName());
                if (patient != null) {
                    e.onNext(patient);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 从数据库中查找
     */
    private Observable<Patient> queryPatientFromDb(final String patientId) {
        return Observable.create(new ObservableOnSubscribe<Patient>() {
            @Override
            public void subscribe(ObservableEmitter<Patient> e) throws Exception {
                // The result is not put into patientCache, so repeated getPatient calls for a
                // patient known only to the database query the database each time.
                Patient patient = db.findFirst(Selector.from(Patient.class)
                        .where("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id())
                        .and("uid", "=", patientId));
                Timber.d("=========Database========%s======Thread====%s", patient, Thread.currentThread().getName());
                if (patient != null) {
                    e.onNext(patient);
                }
                e.onComplete();
            }
        });
    }

    /**
     * Performs the same cache-and-remove pass as queryLocalPatients, but with no sessions to
     * update. An empty input list skips the query and is returned unchanged.
     */
    private Observable<List<String>> filterLocalPatients(@NonNull final List<String> patientIds) {
        return Observable.<List<String>>fromArray(new List[]{patientIds}).map(new Function<List<String>, List<String>>() {
            @Override
            public List<String> apply(List<String> list) throws Exception {
                if (list.size() > 0) {
                    List<Patient> patientList = db.findAll(Selector.from(Patient.class)
                            .where("uid", "in", patientIds)
                            .and("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id()));
                    for (Patient patient : patientList) {
                        patientCache.put(patient.getUid(), patient);
                        patientIds.remove(patient.getUid());
                    }
                }
                return patientIds;
            }
        });
    }

    private Observable<Patient> fetchPatientFromServer(@NonNull final String patientId) {
        List<String> ids = new ArrayList<>();
        ids.add(patientId);
        // fetchPatientsByIds caches every patient in the response. This chain then emits only the
        // one whose uid equals patientId, and emits nothing if the response has no data or no such
        // patient.
        return fetchPatientsByIds(ids)
                .map(new Function<HttpResponse<PatientListInfo>, List<Patient>>() {
                    @Override
                    public List<Patient> apply(HttpResponse<PatientListInfo> patientListInfoHttpResponse) throws Exception {
                        if (patientListInfoHttpResponse.data == null) {
                            return new ArrayList<>();
                        }
                        return patientListInfoHttpResponse.data.getMyPatient();
                    }
                })
                .flatMap(new Function<List<Patient>, ObservableSource<Patient>>() {
                    @Override
                    public ObservableSource<Patient> apply(List<Patient> patients) throws Exception {
                        return Observable.fromIterable(patients);
                    }
                })
                .filter(new Predicate<Patient>() {
                    @Override
                    public boolean test(Patient patient) throws Exception {
                        return patientId.equals(patient.getUid());
                    }
                });
    }

    private Observable<HttpResponse<PatientListInfo>> fetchPatientsByIds(List<String> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "1");
        // Unlike fetchPatientsFromServer, this keeps the quotes in the JSON array, e.g. ["12"].
        params.put("user_ids", JSON.toJSONString(ids));
        return RetrofitHolder.getApiRetrofit().create(PatientApi.class).getPatientList(params).doOnNext(new Consumer<HttpResponse<PatientListInfo>>() {
            @Override
            public void accept(HttpResponse<PatientListInfo> response) {
                if (response.code == 200 && response.data != null) {
                    List<Patient> patientList = response.data.getMyPatient();
                    if (patientList != null) {
                        for (int i = 0; i < patientList.size(); i++) {
                            Patient patient = patientList.get(i);
                            patientCache.put(patient.getUid(), patient);
                        }
                    }
                }
            }
        });
    }

    /**
     * A response without data counts as 0. Otherwise check_in_status1 is converted with
     * Integer.valueOf, and if that conversion throws, the error reaches the subscriber through
     * onError.
     */
    public Observable<Integer> getCheckInCount(String doctorId) {
        return RetrofitHolder.getApiRetrofit().create(PatientApi.class)
                .getCheckInNumber(doctorId).subscribeOn(Schedulers.io())
                .map(new Function<HttpResponse<PatientNumInfo>, Integer>() {
                    @Override
                    public Integer apply(HttpResponse<PatientNumInfo> response) throws NumberFormatException {
                        PatientNumInfo patientNumInfo = response.data;
                        if (patientNumInfo != null) {
                            return Integer.valueOf(patientNumInfo.getCheck_in_status1());
                        } else {
                            return 0;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The keyword parameter is matched against doctor_id, not against names. The id column is
     * aliased as _id, the column name Android's CursorAdapter requires, and rows are sorted by
     * initial and then by name.
     */
    public Cursor getPatientCursor(String keyword) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("id as _id,initial,uid,name,doctor_id,avatar,age,gender,isNew");
        sql.append(" FROM ").append("patient_v1");
        sql.append(" WHERE ").append(WhereBuilder.b("doctor_id", "=", keyword).toString());
        sql.append(" ORDER BY ");
        sql.append("initial ASC, name ASC");
        Cursor cursor = null;
        try {
            // Calls db.createTableIfNotExist(Patient.class) before issuing raw SQL against patient_v1. A DbException
            // is only logged, so callers must handle a null cursor.
            db.createTableIfNotExist(Patient.class);
            cursor = db.execQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Adds a substring match on name to the doctor filter, e.g. keyword li gives name like %li%. A
     * DbException here also leaves the returned cursor null.
     */
    public Cursor searchPatientCursor(String keyword, String doctorId) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("id as _id,initial,uid,name,doctor_id,avatar,age,gender,isNew");
        sql.append(" FROM ").append("patient_v1");
        sql.append(" WHERE ").append(WhereBuilder.b("doctor_id", "=", doctorId).and("name", "like", "%" + keyword + "%").toString());
        sql.append(" ORDER BY ");
        sql.append("initial ASC, name ASC");
        Cursor cursor = null;
        try {
            db.createTableIfNotExist(Patient.class);
            cursor = db.execQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Empties the static map that every path shares, so later lookups fall through to the database
     * or the server.
     */
    public void clearCache() {
        patientCache.clear();
    }
}
