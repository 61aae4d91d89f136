/*
 * Stores and looks up group-doctor records in the group_doctor_info table through Room. The
 * constructor builds one insertion adapter, and its bind step maps each of the seven string fields
 * of GroupDoctorInfoDB to a numbered placeholder, with null becoming SQL NULL. insert runs that
 * adapter inside a transaction. queryRecord binds a chief id and a doctor id, maps at most one
 * matching row into a new GroupDoctorInfoDB, and returns null when no row matches.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.db.entity.GroupDoctorInfoDB;

import java.util.Collections;
import java.util.List;

/**
 * Holds no row data; its only state is the database handle and the insertion adapter, both set
 * once in the constructor and reused by every call.
 */
public final class GroupDoctorDaoImpl implements RecordDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO so Room can reuse the compiled INSERT statement across insert calls instead
   * of compiling it each time.
   */
  private final EntityInsertionAdapter<GroupDoctorInfoDB> __insertionAdapterOfGroupDoctorInfoDB;

  public GroupDoctorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDoctorInfoDB = new EntityInsertionAdapter<GroupDoctorInfoDB>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key or unique constraint is
        // deleted and this one written in its place, so inserting the same record twice overwrites
        // it rather than failing.
        return "INSERT OR REPLACE INTO `group_doctor_info` (`chiefID`,`doctorID`,`doctorName`,`doctorTitle`,`doctorAvatar`,`groupName`,`roleId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDoctorInfoDB value) {
        // Placeholder numbers are 1-based and follow the column order in the query above;
        // bindString does not accept null, hence the explicit bindNull branch for every field.
        if (value.getChiefID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChiefID());
        }
        if (value.getDoctorID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorID());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorName());
        }
        if (value.getDoctorTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorTitle());
        }
        if (value.getDoctorAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctorAvatar());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoleId());
        }
      }
    };
  }

  @Override
  public void insert(GroupDoctorInfoDB info) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDoctorInfoDB.insert(info);
      // If the adapter throws, this line is skipped, and endTransaction in the finally block rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GroupDoctorInfoDB queryRecord(String chiefId, String doctor) {
    // SQL equality never matches NULL, so a null chiefId or doctor binds NULL, no row comes back
    // and the method returns null.
    final String _sql = "SELECT * FROM group_doctor_info WHERE chiefID = ? AND doctorID = ? ";
    // acquire takes a pooled query object sized for two arguments; the release in the finally
    // block hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chiefId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chiefId);
    }
    _argIndex = 2;
    if (doctor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading; a missing column throws
      // IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfChiefID = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefID");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfDoctorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorTitle");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAvatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final GroupDoctorInfoDB _result;
      // Only the first row is read; if several rows share the same chief and doctor pair, the
      // others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpChiefID;
        if (_cursor.isNull(_cursorIndexOfChiefID)) {
          _tmpChiefID = null;
        } else {
          _tmpChiefID = _cursor.getString(_cursorIndexOfChiefID);
        }
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        final String _tmpDoctorTitle;
        if (_cursor.isNull(_cursorIndexOfDoctorTitle)) {
          _tmpDoctorTitle = null;
        } else {
          _tmpDoctorTitle = _cursor.getString(_cursorIndexOfDoctorTitle);
        }
        final String _tmpDoctorAvatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctorAvatar = null;
        } else {
          _tmpDoctorAvatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        // All seven arguments are Strings, so their order must match the entity constructor's
        // parameter order exactly; a swap would still compile and silently mix up fields.
        _result = new GroupDoctorInfoDB(_tmpChiefID,_tmpDoctorID,_tmpDoctorName,_tmpDoctorTitle,_tmpDoctorAvatar,_tmpGroupName,_tmpRoleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
