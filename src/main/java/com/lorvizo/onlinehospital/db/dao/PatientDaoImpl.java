/*
 * Reads and writes patient rows through Room. The constructor builds one insert adapter, one
 * update adapter and four shared update/delete statements on the given database. The write methods
 * run one of these inside a transaction. The query methods build a RoomSQLiteQuery and pass it to
 * __liveList, to __readList or, for the cursor query, straight to the database. Values reach SQL
 * only as strings through __bindArgs, and rows become PatientBean objects only in __entityList.
 * LiveData results re-run whenever patient_list or patient_to_group changes, while List results
 * are read once on the calling thread.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the patient_list table, keyed by (chiefDoctorId, doctorId, _id). userId is
 * the chiefDoctorId column (the doctor the patient belongs to), doctorId the logged-in doctor who
 * stored the row, patientId and the id lists the patient's uid; a group's members are the uids
 * patient_to_group links to its gid.
 */
public final class PatientDaoImpl implements PatientDao {
  /**
   * The one database that every adapter, statement and query below is bound to; its transactions
   * and invalidation tracker serve all methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; it writes all 23 columns in
   * COLUMNS order.
   */
  private final EntityInsertionAdapter<PatientBean> __insertionAdapterOfPatientBean;

  /**
   * Matches the row by the bean's own chiefDoctorId, doctorId and _id, so it can only rewrite the
   * row stored under that same key.
   */
  private final EntityDeletionOrUpdateAdapter<PatientBean> __updateAdapterOfPatientBean;

  /**
   * The four shared statements below are lent out by __execute and handed back after each run;
   * each takes its arguments in the order of its ? marks, and the public methods pass them in that
   * order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientRemark;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatientsByDoctor;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatients;

  /**
   * This order is the bind order: the 23 placeholders of the insert, the SET list of the update
   * and the argument order of __bindEntity must stay in step, or values land in the wrong columns.
   */
  private static final String COLUMNS = "`patientSource`,`city`,`age`,`avatar`,`checkInStatus`,`chiefDoctorId`,`doctorId`,`gender`,`_id`,`initial`,`mobile`,`name`,`remark_name`,`uid`,`updatedAt`,`created_at`,`userpy`,`typeId`,`source`,`cancelAccount`,`tag`,`display`,`diagnosisTag`";

  public PatientDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientBean = new EntityInsertionAdapter<PatientBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with the same key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `patient_list` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientBean value) {
        // Going through __bindEntity keeps insert and update on one column order.
        __bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfPatientBean = new EntityDeletionOrUpdateAdapter<PatientBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting update throw and undo this statement; the exception then
        // skips setTransactionSuccessful in updatePatient, so the whole transaction rolls back.
        return "UPDATE OR ABORT `patient_list` SET `patientSource` = ?,`city` = ?,`age` = ?,`avatar` = ?,`checkInStatus` = ?,`chiefDoctorId` = ?,`doctorId` = ?,`gender` = ?,`_id` = ?,`initial` = ?,`mobile` = ?,`name` = ?,`remark_name` = ?,`uid` = ?,`updatedAt` = ?,`created_at` = ?,`userpy` = ?,`typeId` = ?,`source` = ?,`cancelAccount` = ?,`tag` = ?,`display` = ?,`diagnosisTag` = ? WHERE `chiefDoctorId` = ? AND `doctorId` = ? AND `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientBean value) {
        __bindEntity(stmt, value);
        // Slots 1 to 23 take the new values and the three WHERE placeholders follow at 24, 25 and
        // 26, which is why key binding starts at 24.
        __bindArgs(stmt, 24, value.getChiefDoctorId(), value.getDoctorId(), value.get_id());
      }
    };
    this.__preparedStmtOfUpdatePatientRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE patient_list SET remark_name = ? WHERE chiefDoctorId = ? AND doctorId = ? AND uid = ?";
      }
    };
    this.__preparedStmtOfUpdatePatientGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value its caller writes is the patient's diagnosis tags.
        return "UPDATE patient_list SET diagnosisTag = ? WHERE chiefDoctorId = ? AND doctorId = ? AND uid = ?";
      }
    };
    this.__preparedStmtOfDeletePatientsByDoctor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row the pair holds, whatever the uid.
        return "DELETE FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ?";
      }
    };
    this.__preparedStmtOfDeletePatients = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is picked by uid, not _id, so every row of that pair with this uid is removed.
        return "DELETE FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? AND uid = ?";
      }
    };
  }

  /**
   * All beans go in one transaction: if any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the rows already written, so either all
   * are stored or none. An empty array writes nothing.
   */
  @Override
  public void insert(final PatientBean... patientBeans) {
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientBean.insert(patientBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePatient(final PatientBean patientBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows matched, and that count is dropped here, so a bean with no
      // stored row changes nothing and the caller is not told.
      __updateAdapterOfPatientBean.handle(patientBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePatientRemark(final String userId, final String doctorId, final String patientId, final String remark) {
    // The remark is bound first because its ? comes before the WHERE marks; a null remark sets
    // remark_name to NULL.
    __execute(__preparedStmtOfUpdatePatientRemark, remark, userId, doctorId, patientId);
  }

  @Override
  public void updatePatientGroups(final String userId, final String doctorId, final String patientId, final String groups) {
    __execute(__preparedStmtOfUpdatePatientGroups, groups, userId, doctorId, patientId);
  }

  @Override
  public void deletePatientsByDoctor(final String userId, final String doctorId) {
    // A null id is bound as NULL, and SQL's = is never true against NULL, so nothing is deleted.
    __execute(__preparedStmtOfDeletePatientsByDoctor, userId, doctorId);
  }

  @Override
  public void deletePatients(final String userId, final String doctorId, final String patientId) {
    __execute(__preparedStmtOfDeletePatients, userId, doctorId, patientId);
  }

  @Override
  public LiveData<List<PatientBean>> queryPatientsByGroup(final String userId, final String groupId, final String doctorId,
      final String status) {
    // A row must belong to the pair, have a uid linked to groupId in patient_to_group, and have
    // display equal to status. With one placeholder the IN list holds that single string, so a
    // value such as "0,1" is compared whole, not split.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND uid IN (SELECT uid FROM patient_to_group WHERE gid = ?) AND doctorId = ? AND display IN (?) ORDER BY initial ASC", 4);
    __bindArgs(_statement, 1, userId, groupId, doctorId, status);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<PatientBean>> queryPatientsByKeyword(final String userId, final String doctorId, final String keyword) {
    // The keyword is bound four times, once for each LIKE, and the '%' on both sides makes it a
    // substring match. SQLite's LIKE ignores ASCII case, and a % or _ in the keyword acts as a
    // wildcard. A null keyword makes every LIKE NULL, so no row is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? AND (name LIKE '%' || ? || '%' OR userpy LIKE '%' || ? || '%' OR initial LIKE '%' || ? || '%' OR remark_name LIKE '%' || ? || '%') ORDER BY initial ASC", 6);
    __bindArgs(_statement, 1, userId, doctorId, keyword, keyword, keyword, keyword);
    return __liveList(_statement);
  }

  @Override
  public List<PatientBean> queryPatientsByTag(final String userId, final String tags) {
    // Its one caller passes the chief doctor and the logged-in doctor: the patients of that pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? ORDER BY created_at", 2);
    __bindArgs(_statement, 1, userId, tags);
    return __readList(_statement);
  }

  @Override
  public Cursor queryPatientCursor(final String userId, final String doctorId, final String keyword) {
    // Same filter as queryPatientsByKeyword, but rows come back as raw columns instead of
    // PatientBean, and no table change is observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? AND (name LIKE '%' || ? || '%' OR userpy LIKE '%' || ? || '%' OR initial LIKE '%' || ? || '%' OR remark_name LIKE '%' || ? || '%') ORDER BY initial ASC", 6);
    __bindArgs(_statement, 1, userId, doctorId, keyword, keyword, keyword, keyword);
    // The Cursor belongs to the caller, who closes it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public LiveData<List<PatientBean>> queryPatientsByStatus(final String userId, final String doctorId, final String status) {
    // Same single-value display test as queryPatientsByGroup, without the group condition.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? AND display IN (?) ORDER BY initial ASC", 3);
    __bindArgs(_statement, 1, userId, doctorId, status);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<PatientBean>> queryPatientsByName(final String userId, final String name) {
    // There is no doctorId test, so rows stored by any doctor for this chief doctor match;
    // remark_name is not searched here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND (name LIKE '%' || ? || '%' OR userpy LIKE '%' || ? || '%' OR initial LIKE '%' || ? || '%') ORDER BY initial ASC", 4);
    __bindArgs(_statement, 1, userId, name, name, name);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<PatientBean>> queryPatientsByDoctor(final String userId, final String doctorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? ORDER BY initial ASC", 2);
    __bindArgs(_statement, 1, userId, doctorId);
    return __liveList(_statement);
  }

  @Override
  public List<PatientBean> queryPatientById(final String patientId) {
    // Only uid is tested, so a patient stored under several chief doctor and doctor pairs comes
    // back once for each row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE uid = ?", 1);
    __bindArgs(_statement, 1, patientId);
    return __readList(_statement);
  }

  @Override
  public List<PatientBean> findPatientsByChiefDoctor(final String chiefDoctorId) {
    // Every row of the chief doctor across all doctorIds; with no ORDER BY, the order is whatever
    // SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_list WHERE chiefDoctorId = ?", 1);
    __bindArgs(_statement, 1, chiefDoctorId);
    return __readList(_statement);
  }

  @Override
  public LiveData<List<PatientBean>> queryPatients(final String userId, final String doctorId, final String... groupIds) {
    // Same query as queryPatientList, but kept live: the statement stays with the LiveData and is
    // re-run on each table change, while queryPatientList runs it once and frees it.
    return __liveList(__acquireByUids(userId, doctorId, groupIds));
  }

  @Override
  public List<PatientBean> queryPatientList(final String userId, final String doctorId, final String... groupIds) {
    return __readList(__acquireByUids(userId, doctorId, groupIds));
  }

  /**
   * Builds one IN list with a ? for each uid: three uids give "uid IN (?,?,?)", a five-argument
   * query with userId at 1, doctorId at 2 and the uids at 3 to 5. The SQL text depends on the
   * count, which is why this query is built here and not prepared once.
   */
  private static RoomSQLiteQuery __acquireByUids(final String userId, final String doctorId, final String... uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM patient_list WHERE chiefDoctorId = ? AND doctorId = ? AND uid IN (");
    final int _inputSize = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY initial ASC");
    // The argument count covers the two fixed marks plus one for each uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 2 + _inputSize);
    __bindArgs(_statement, 1, userId, doctorId);
    __bindArgs(_statement, 3, uids);
    return _statement;
  }

  /**
   * Borrows the shared statement, binds the arguments from index 1 in the order given, and runs it
   * in its own transaction. Release sits in the finally block after endTransaction, so the
   * statement is handed back even when the update throws.
   */
  private void __execute(final SharedSQLiteStatement _shared, final String... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    __bindArgs(_stmt, 1, _args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  private LiveData<List<PatientBean>> __liveList(final RoomSQLiteQuery _statement) {
    // Room re-runs call() whenever either table changes; patient_to_group is listed because the
    // group query reads it. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patient_list", "patient_to_group"}, false, new Callable<List<PatientBean>>() {
      @Override
      public List<PatientBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every re-run, so it goes back to Room only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  /**
   * Runs the query once on the calling thread and then releases the statement, so a statement
   * passed here must not be used again.
   */
  private List<PatientBean> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds from index 1 in COLUMNS order; both adapters rely on this, and the update adds its key
   * arguments after index 23.
   */
  private static void __bindEntity(final SupportSQLiteStatement stmt, final PatientBean value) {
    __bindArgs(stmt, 1, value.getPatientSource(), value.getCity(), value.getAge(), value.getAvatar(),
        value.getCheckInStatus(), value.getChiefDoctorId(), value.getDoctorId(), value.getGender(), value.get_id(),
        value.getInitial(), value.getMobile(), value.getName(), value.getRemark_name(), value.getUid(),
        value.getUpdatedAt(), value.getCreated_at(), value.getUserpy(), value.getTypeId(), value.getSource(),
        value.getCancelAccount(), value.getTag(), value.getDisplay(), value.getDiagnosisTag());
  }

  private static List<PatientBean> __entityList(final Cursor _cursor) {
    // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
    // if any of the 23 columns is missing, which every SELECT * here satisfies.
    final int _cursorIndexOfPatientSource = CursorUtil.getColumnIndexOrThrow(_cursor, "patientSource");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
    final int _cursorIndexOfChiefDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefDoctorId");
    final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfUserpy = CursorUtil.getColumnIndexOrThrow(_cursor, "userpy");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final int _cursorIndexOfCancelAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelAccount");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
    final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
    final int _cursorIndexOfDiagnosisTag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosisTag");
    // Sized from the row count so the list does not grow while it fills.
    final List<PatientBean> _result = new ArrayList<PatientBean>(_cursor.getCount());
    // The cursor starts before the first row, so an empty result gives an empty list, never null.
    while (_cursor.moveToNext()) {
      final PatientBean _item = new PatientBean();
      _item.setPatientSource(__getString(_cursor, _cursorIndexOfPatientSource));
      _item.setCity(__getString(_cursor, _cursorIndexOfCity));
      _item.setAge(__getString(_cursor, _cursorIndexOfAge));
      _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
      _item.setCheckInStatus(_cursor.getString(_cursorIndexOfCheckInStatus));
      _item.setChiefDoctorId(_cursor.getString(_cursorIndexOfChiefDoctorId));
      _item.setDoctorId(_cursor.getString(_cursorIndexOfDoctorId));
      _item.setGender(_cursor.getString(_cursorIndexOfGender));
      _item.set_id(_cursor.getString(_cursorIndexOfId));
      _item.setInitial(_cursor.getString(_cursorIndexOfInitial));
      _item.setMobile(__getString(_cursor, _cursorIndexOfMobile));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setRemark_name(__getString(_cursor, _cursorIndexOfRemarkName));
      _item.setUid(_cursor.getString(_cursorIndexOfUid));
      _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
      _item.setCreated_at(_cursor.getString(_cursorIndexOfCreatedAt));
      _item.setUserpy(__getString(_cursor, _cursorIndexOfUserpy));
      _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
      _item.setSource(_cursor.getString(_cursorIndexOfSource));
      _item.setCancelAccount(_cursor.getString(_cursorIndexOfCancelAccount));
      _item.setTag(__getString(_cursor, _cursorIndexOfTag));
      _item.setDisplay(_cursor.getString(_cursorIndexOfDisplay));
      _item.setDiagnosisTag(__getString(_cursor, _cursorIndexOfDiagnosisTag));
      _result.add(_item);
    }
    return _result;
  }

  private static String __getString(final Cursor _cursor, final int _index) {
    // Checks for SQL NULL before reading the text, and returns null in that case.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Binds the values to consecutive 1-based indexes from _first: starting at 24 with three values
   * fills 24, 25 and 26. A null becomes SQL NULL, not an empty string.
   */
  private static void __bindArgs(final SupportSQLiteProgram _stmt, final int _first, final String... _values) {
    int _argIndex = _first;
    for (String _value : _values) {
      if (_value == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _value);
      }
      _argIndex++;
    }
  }

  public static List<Class<?>> emptyClassList() {
    // Always the same empty, immutable list.
    return Collections.emptyList();
  }
}
