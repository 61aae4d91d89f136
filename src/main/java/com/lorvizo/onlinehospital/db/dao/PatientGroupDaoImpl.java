/*
 * Reads and writes patient groups in the patient_group table through Room. The constructor
 * prepares four reusable statements: an insert-or-replace, a delete keyed on gid, a full-row
 * update keyed on gid, and a one-column name update. Each write method wraps one of them in a
 * transaction, so a batch either commits whole or rolls back. The uids list is not a plain column:
 * uidsConverter turns it into a string when binding and back into a list when reading. The two
 * queries return LiveData that reruns the bound query whenever patient_group changes, while
 * updateGroupMembers builds its SQL per call because its IN list has a variable length.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean;
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientUidsBeanConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no row data; the database handle, the statement adapters and the converter are set once in
 * the constructor and shared by every call.
 */
public final class PatientGroupDaoImpl implements PatientGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PatientGroupBean> __insertionAdapterOfPatientGroupBean;

  /**
   * A single converter instance serves the insert, the update and both read paths, so the stored
   * string format and its parsing stay in step.
   */
  private final PatientUidsBeanConvert uidsConverter = new PatientUidsBeanConvert();

  private final EntityDeletionOrUpdateAdapter<PatientGroupBean> __deletionAdapterOfPatientGroupBean;

  private final EntityDeletionOrUpdateAdapter<PatientGroupBean> __updateAdapterOfPatientGroupBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupName;

  public PatientGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientGroupBean = new EntityInsertionAdapter<PatientGroupBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a key or unique constraint and writes
        // this bean in its place, so inserting an existing group overwrites it.
        return "INSERT OR REPLACE INTO `patient_group` (`gid`,`groupNumber`,`groupName`,`doctorId`,`gOrder`,`uids`,`chiefDoctorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientGroupBean value) {
        if (value.getGid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGid());
        }
        if (value.getGroupNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupNumber());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorId());
        }
        // gOrder is a primitive int, so it is always bound with bindLong and is never NULL.
        stmt.bindLong(5, value.getGOrder());
        // The uids list is stored as the converter's string form; if the converter returns null,
        // the column is written as SQL NULL.
        final String _tmp = uidsConverter.objectToString(value.getUids());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getChiefDoctorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChiefDoctorId());
        }
      }
    };
    this.__deletionAdapterOfPatientGroupBean = new EntityDeletionOrUpdateAdapter<PatientGroupBean>(__db) {
      @Override
      public String createQuery() {
        // Only each bean's gid is bound, so its other fields have no effect on which row is
        // deleted.
        return "DELETE FROM `patient_group` WHERE `gid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientGroupBean value) {
        if (value.getGid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGid());
        }
      }
    };
    this.__updateAdapterOfPatientGroupBean = new EntityDeletionOrUpdateAdapter<PatientGroupBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw; the caller's
        // transaction then rolls back every update in the batch.
        return "UPDATE OR ABORT `patient_group` SET `gid` = ?,`groupNumber` = ?,`groupName` = ?,`doctorId` = ?,`gOrder` = ?,`uids` = ?,`chiefDoctorId` = ? WHERE `gid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientGroupBean value) {
        if (value.getGid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGid());
        }
        if (value.getGroupNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupNumber());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorId());
        }
        stmt.bindLong(5, value.getGOrder());
        final String _tmp = uidsConverter.objectToString(value.getUids());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getChiefDoctorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChiefDoctorId());
        }
        // Placeholder 8 is the WHERE gid, read from the same getter as placeholder 1, so a bean
        // whose gid was changed matches no stored row and updates nothing.
        if (value.getGid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGid());
        }
      }
    };
    this.__preparedStmtOfUpdateGroupName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As a shared statement, acquire hands out the compiled statement and release must be
        // called afterwards, or the next caller compiles a fresh one.
        final String _query = "UPDATE patient_group SET groupName = ? WHERE gid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PatientGroupBean... patientGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean goes through one compiled statement inside a single transaction; an empty array
      // writes nothing but still opens and commits a transaction.
      __insertionAdapterOfPatientGroupBean.insert(patientGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroups(PatientGroupBean... patientGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bean and returns the total rows affected, which is
      // discarded here.
      __deletionAdapterOfPatientGroupBean.handleMultiple(patientGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroups(PatientGroupBean... patientGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose gid matches no stored row updates nothing and raises no error.
      __updateAdapterOfPatientGroupBean.handleMultiple(patientGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroup(String chiefDoctorId, String groupName) {
    __db.assertNotSuspendingTransaction();
    // The callers (PatientManageViewModel.updateGroupName, syncGroupMembers) use this as the
    // rename and pass the gid first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupName.acquire();
    // Placeholder 1 is the new name, taken from groupName, and placeholder 2 is the gid filter,
    // taken from chiefDoctorId; for example deleteGroup("g1", "Ward A") sets groupName to "Ward A"
    // on the row whose gid is "g1", and no row is removed.
    int _argIndex = 1;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (chiefDoctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chiefDoctorId);
    }
    // Arguments are bound before the transaction opens, and the statement is released in finally
    // even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PatientGroupBean>> queryGroupList(String chiefId, String docId) {
    // Both filters must match; a null chiefId or docId binds NULL, which equals no column value,
    // so the list comes back empty.
    final String _sql = "SELECT * FROM patient_group WHERE chiefDoctorId = ? And doctorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chiefId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chiefId);
    }
    _argIndex = 2;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    // The query does not run here: createLiveData runs the callable on Room's query executor once
    // the LiveData is observed, and again after each write to patient_group, so the bound
    // statement must outlive this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patient_group"}, false, new Callable<List<PatientGroupBean>>() {
      @Override
      public List<PatientGroupBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
          final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNumber");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfGOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "gOrder");
          final int _cursorIndexOfUids = CursorUtil.getColumnIndexOrThrow(_cursor, "uids");
          final int _cursorIndexOfChiefDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefDoctorId");
          // Presized to the row count; zero rows give an empty list rather than null.
          final List<PatientGroupBean> _result = new ArrayList<PatientGroupBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatientGroupBean _item;
            _item = new PatientGroupBean();
            final String _tmpGid;
            if (_cursor.isNull(_cursorIndexOfGid)) {
              _tmpGid = null;
            } else {
              _tmpGid = _cursor.getString(_cursorIndexOfGid);
            }
            _item.setGid(_tmpGid);
            final String _tmpGroupNumber;
            if (_cursor.isNull(_cursorIndexOfGroupNumber)) {
              _tmpGroupNumber = null;
            } else {
              _tmpGroupNumber = _cursor.getString(_cursorIndexOfGroupNumber);
            }
            _item.setGroupNumber(_tmpGroupNumber);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final int _tmpGOrder;
            // Read without a null check, unlike the string columns around it.
            _tmpGOrder = _cursor.getInt(_cursorIndexOfGOrder);
            _item.setGOrder(_tmpGOrder);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUids);
            }
            // stringToObject is given null when the uids column is NULL, and whatever it returns
            // for that case is stored on the bean.
            _item.setUids(uidsConverter.stringToObject(_tmp));
            final String _tmpChiefDoctorId;
            if (_cursor.isNull(_cursorIndexOfChiefDoctorId)) {
              _tmpChiefDoctorId = null;
            } else {
              _tmpChiefDoctorId = _cursor.getString(_cursorIndexOfChiefDoctorId);
            }
            _item.setChiefDoctorId(_tmpChiefDoctorId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because the LiveData
      // may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PatientGroupBean> queryGroupByName(String chiefId, String docId, String name) {
    // The third argument, name, is compared with gid rather than groupName; for example
    // queryGroupByName(c, d, "g1") finds the group whose gid is "g1" for that chief and doctor.
    final String _sql = "SELECT * FROM patient_group WHERE chiefDoctorId = ? And doctorId = ? And gid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chiefId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chiefId);
    }
    _argIndex = 2;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Emits null while no row matches, and a bean once a matching row exists, since it reruns
    // after every change to patient_group.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patient_group"}, false, new Callable<PatientGroupBean>() {
      @Override
      public PatientGroupBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
          final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNumber");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfGOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "gOrder");
          final int _cursorIndexOfUids = CursorUtil.getColumnIndexOrThrow(_cursor, "uids");
          final int _cursorIndexOfChiefDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefDoctorId");
          final PatientGroupBean _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PatientGroupBean();
            final String _tmpGid;
            if (_cursor.isNull(_cursorIndexOfGid)) {
              _tmpGid = null;
            } else {
              _tmpGid = _cursor.getString(_cursorIndexOfGid);
            }
            _result.setGid(_tmpGid);
            final String _tmpGroupNumber;
            if (_cursor.isNull(_cursorIndexOfGroupNumber)) {
              _tmpGroupNumber = null;
            } else {
              _tmpGroupNumber = _cursor.getString(_cursorIndexOfGroupNumber);
            }
            _result.setGroupNumber(_tmpGroupNumber);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _result.setDoctorId(_tmpDoctorId);
            final int _tmpGOrder;
            _tmpGOrder = _cursor.getInt(_cursorIndexOfGOrder);
            _result.setGOrder(_tmpGOrder);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUids);
            }
            _result.setUids(uidsConverter.stringToObject(_tmp));
            final String _tmpChiefDoctorId;
            if (_cursor.isNull(_cursorIndexOfChiefDoctorId)) {
              _tmpChiefDoctorId = null;
            } else {
              _tmpChiefDoctorId = _cursor.getString(_cursorIndexOfChiefDoctorId);
            }
            _result.setChiefDoctorId(_tmpChiefDoctorId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateGroupMembers(String docId, String chiefId, String name, String groupName,
      List<String> uids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of IN placeholders depends on uids; for
    // example, three uids produce " And uids IN (?,?,?)", and those are bound at positions 6, 7
    // and 8.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE patient_group SET groupName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE gid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And groupName =");
    _stringBuilder.append("?");
    _stringBuilder.append(" And chiefDoctorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And doctorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And uids IN (");
    // uids must not be null, since size() would throw; an empty list produces "IN ()", which
    // SQLite evaluates as false, so no row is updated. Each element is compared with the whole
    // stored uids string, not with single ids inside it.
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement returns a new statement for this call only, not one shared with other
    // calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // groupName is bound twice: as the SET value at position 1 and as the groupName filter at
    // position 3, while position 2, the gid filter, comes from name.
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    // The interface passes userId (the chief doctor) as docId, doctorId as chiefId and groupId as name.
    _argIndex = 4;
    // Position 4 is the chiefDoctorId filter, filled from docId, and position 5 is the doctorId
    // filter, filled from chiefId.
    if (docId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docId);
    }
    _argIndex = 5;
    if (chiefId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chiefId);
    }
    _argIndex = 6;
    // Positions 6 onward take one list element each, in iteration order; a null element binds
    // NULL, which matches no row.
    for (String _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in the other writes, an exception from executeUpdateDelete skips
    // setTransactionSuccessful, so endTransaction rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty list: the uids conversion is done by the uidsConverter field created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
