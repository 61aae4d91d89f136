/*
 * Room-style data access for patient_to_group, rows linking a patient uid to a group gid under a
 * doctor and a chief doctor. The constructor compiles one insert adapter and two shared DELETE
 * statements. Each write borrows its statement, binds it, runs it in its own transaction and
 * releases it. One delete removes a single patient from a group, the other clears every patient
 * from a group, and the count query reports how many link rows match one patient and one group.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean;

import java.util.Collections;
import java.util.List;

public final class PatientToGroupDaoImpl implements PatientToGroupDao {
  private final RoomDatabase __db;

  /**
   * Built once; each insert binds one bean into the compiled INSERT.
   */
  private final EntityInsertionAdapter<PatientToGroupBean> __insertionAdapterOfPatientToGroupBean;

  /**
   * Filters on all four keys, so it targets one patient's link to one group.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePatientFromGroup;

  /**
   * Same filter without uid, so running it removes every patient row in that group for the doctor
   * pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientGroupRelation;

  public PatientToGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientToGroupBean = new EntityInsertionAdapter<PatientToGroupBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0 and passes any other id unchanged, for example 0
        // becomes NULL and 12 stays 12, so a bean still holding id 0 is not written with a literal
        // 0 id.
        return "INSERT OR REPLACE INTO `patient_to_group` (`id`,`uid`,`gid`,`doctorId`,`chiefDoctorId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientToGroupBean value) {
        // The id is bound with bindLong and no null check, while the other four fields become SQL
        // NULL when null.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getGid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGid());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorId());
        }
        if (value.getChiefDoctorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiefDoctorId());
        }
      }
    };
    this.__preparedStmtOfDeletePatientFromGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With = comparisons, any null argument binds NULL and the delete matches nothing.
        final String _query = "DELETE FROM patient_to_group where chiefDoctorId = ? and doctorId = ? AND gid = ? AND uid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePatientGroupRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_to_group where chiefDoctorId = ? and doctorId = ? AND gid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PatientToGroupBean... patientToGroupBean) {
    __db.assertNotSuspendingTransaction();
    // Every bean in the varargs array is written in one transaction, all or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientToGroupBean.insert(patientToGroupBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePatientFromGroup(String chiefDoctorId, String doctorId, String gid, String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatientFromGroup.acquire();
    int _argIndex = 1;
    if (chiefDoctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chiefDoctorId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (gid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gid);
    }
    _argIndex = 4;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // The transaction starts only after binding, and the release in finally returns the statement
    // even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePatientFromGroup.release(_stmt);
    }
  }

  /**
   * Runs the gid-only DELETE, so afterwards the group has no link rows for this chief doctor and
   * doctor, and any new links must be inserted separately.
   */
  @Override
  public void updatePatientGroupRelation(String chiefDoctorId, String doctorId, String gid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePatientGroupRelation.acquire();
    int _argIndex = 1;
    if (chiefDoctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chiefDoctorId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (gid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePatientGroupRelation.release(_stmt);
    }
  }

  @Override
  public int countPatientInGroup(String chiefDoctorId, String doctorId, String gid, String uid) {
    // Counts link rows matching all four keys; 0 means the patient has no link to that group.
    final String _sql = "SELECT COUNT(*) FROM patient_to_group where chiefDoctorId = ? AND doctorId = ? AND gid = ? AND uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chiefDoctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chiefDoctorId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gid);
    }
    _argIndex = 4;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool after the cursor closes and must not be used again.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since fields bind only as strings or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
