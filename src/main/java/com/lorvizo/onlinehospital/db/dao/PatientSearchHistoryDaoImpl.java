/*
 * Room-style data access for the patient_search_history table. It stores search keywords per chief
 * doctor, doctor and type, deletes them by that same triple and exposes them as an observable
 * list. The constructor compiles an insert adapter and a shared delete statement once against the
 * given database, and each write then runs in its own transaction. The query method binds its
 * three filters up front and returns LiveData whose loader re-runs the same bound query whenever
 * the table is marked changed, so rows written by insert or delete reach observers without a
 * manual refresh.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PatientSearchHistoryDaoImpl implements PatientSearchHistoryDao {
  /**
   * Database that owns transactions and the invalidation tracker used by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it binds one bean per execution of the compiled
   * INSERT.
   */
  private final EntityInsertionAdapter<PatientSearchHistoryBean> __insertionAdapterOfPatientSearchHistoryBean;

  /**
   * One compiled DELETE that callers borrow with acquire and must hand back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePatientSearchHistory;

  public PatientSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientSearchHistoryBean = new EntityInsertionAdapter<PatientSearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary key is
        // removed and the new values are written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `patient_search_history` (`keyword`,`doctorId`,`chiefDoctorId`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientSearchHistoryBean value) {
        // Columns bind in the order of the VALUES list (keyword, doctorId, chiefDoctorId, type),
        // and a null getter becomes SQL NULL rather than the text "null".
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorId());
        }
        if (value.getChiefDoctorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiefDoctorId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeletePatientSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each filter uses =, so a null argument binds NULL and matches no rows, because NULL =
        // NULL is not true in SQL.
        final String _query = "DELETE FROM patient_search_history WHERE chiefDoctorId = ? And doctorId = ?  AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PatientSearchHistoryBean... patientSearchHistory) {
    // Refuses to run this blocking write inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // All beans in the varargs array go in one transaction, so either every row is written or, if
    // one fails, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientSearchHistoryBean.insert(patientSearchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePatientSearchHistory(String chiefDoctorId, String doctorId, String type) {
    __db.assertNotSuspendingTransaction();
    // Binding follows the placeholder order of the DELETE: chiefDoctorId, doctorId, type.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatientSearchHistory.acquire();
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
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement returns for reuse even when the delete
      // throws.
      __preparedStmtOfDeletePatientSearchHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PatientSearchHistoryBean>> queryPatientSearchHistory(String chiefDoctorId,
      String doctorId, String type) {
    // ORDER BY rowid returns rows in the order SQLite assigned their row ids.
    final String _sql = "SELECT * FROM patient_search_history WHERE chiefDoctorId = ? And doctorId = ? AND type = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The array names the watched table, and false runs the loader outside a transaction; Room
    // runs the callable on its query executor while the LiveData is active and again after each
    // change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patient_search_history"}, false, new Callable<List<PatientSearchHistoryBean>>() {
      @Override
      public List<PatientSearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, and a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfChiefDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefDoctorId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized to the row count; zero matching rows gives an empty list, never null.
          final List<PatientSearchHistoryBean> _result = new ArrayList<PatientSearchHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PatientSearchHistoryBean _item;
            _item = new PatientSearchHistoryBean();
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item.setKeyword(_tmpKeyword);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpChiefDoctorId;
            if (_cursor.isNull(_cursorIndexOfChiefDoctorId)) {
              _tmpChiefDoctorId = null;
            } else {
              _tmpChiefDoctorId = _cursor.getString(_cursorIndexOfChiefDoctorId);
            }
            _item.setChiefDoctorId(_tmpChiefDoctorId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is kept for every re-run and only goes back to Room's pool when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column is a plain string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
