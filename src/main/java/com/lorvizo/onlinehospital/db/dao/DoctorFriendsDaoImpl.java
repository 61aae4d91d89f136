/*
 * Stores and reads a doctor's friend rows through Room. Writes go through one insertion adapter
 * inside a transaction. Reads either run at once through __readList or are wrapped in LiveData
 * that Room re-runs while it is observed, whenever doctor_friends_info changes. Every read turns
 * its cursor into beans through __entityList, and every string argument goes through __bindString,
 * so a null argument is bound as SQL NULL.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the doctor_friends_info table, keyed by (doctorId, friendId). userId is the
 * doctorId column (the logged-in doctor), doctorId the friendId, type the friend's status.
 */
public final class DoctorFriendsDaoImpl implements DoctorFriendsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert. Its statement replaces any stored row with the
   * same doctorId and friendId.
   */
  private final EntityInsertionAdapter<DoctorFriendsInfoBean> __insertionAdapterOfDoctorFriendsInfoBean;

  public DoctorFriendsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorFriendsInfoBean = new EntityInsertionAdapter<DoctorFriendsInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The fourteen columns are bound by position in bind below, so this column list and bind
        // must stay in the same order.
        return "INSERT OR REPLACE INTO `doctor_friends_info` (`avatar`,`createTime`,`doctorId`,`doctorName`,`friendId`,`hospital`,`id`,`initials`,`autonymAuth`,`keshiText`,`skeshiText`,`status`,`title`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorFriendsInfoBean value) {
        __bindString(stmt, 1, value.getAvatar());
        __bindString(stmt, 2, value.getCreateTime());
        __bindString(stmt, 3, value.getDoctorId());
        __bindString(stmt, 4, value.getDoctorName());
        __bindString(stmt, 5, value.getFriendId());
        __bindString(stmt, 6, value.getHospital());
        // id is a nullable Integer. A null is bound as NULL rather than unboxed, because unboxing
        // null would throw.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        __bindString(stmt, 8, value.getInitials());
        __bindString(stmt, 9, value.getAutonymAuth());
        __bindString(stmt, 10, value.getKeshiText());
        __bindString(stmt, 11, value.getSkeshiText());
        __bindString(stmt, 12, value.getStatus());
        __bindString(stmt, 13, value.getTitle());
        __bindString(stmt, 14, value.getUpdateTime());
      }
    };
  }

  @Override
  public void insert(final DoctorFriendsInfoBean... doctorInfoBean) {
    // All beans are written in one transaction. If one fails, endTransaction runs without
    // setTransactionSuccessful and nothing is kept; an empty call writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoctorFriendsInfoBean.insert(doctorInfoBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DoctorFriendsInfoBean>> queryDoctorFriendsListOrderByTime(final String userId, final String type) {
    // The statement is bound once here and reused by the Callable on every re-run. It is released
    // only when the Callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doctor_friends_info WHERE doctorId = ? AND status = ? ORDER BY createTime ASC", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, type);
    // false means the query does not run inside a transaction. Room re-runs the Callable off the
    // main thread each time doctor_friends_info is written through this database, and observers
    // receive the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_friends_info"}, false, new Callable<List<DoctorFriendsInfoBean>>() {
      @Override
      public List<DoctorFriendsInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityList(_cursor);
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
  public List<DoctorFriendsInfoBean> queryDoctorFriendsList(final String userId, final String type) {
    // A null userId or type is bound as NULL, and "doctorId = NULL" matches no row, so the list
    // comes back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doctor_friends_info WHERE doctorId = ? AND status = ?", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, type);
    return __readList(_statement);
  }

  @Override
  public LiveData<DoctorFriendsInfoBean> queryDoctorFriendsInfo(final String userId, final String doctorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doctor_friends_info WHERE doctorId = ? AND friendId = ? LIMIT 1", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, doctorId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_friends_info"}, false, new Callable<DoctorFriendsInfoBean>() {
      @Override
      public DoctorFriendsInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DoctorFriendsInfoBean> _list = __entityList(_cursor);
          // The key columns plus LIMIT 1 give at most one row. With no friend row the LiveData
          // emits null, so observers must handle null.
          return _list.isEmpty() ? null : _list.get(0);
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
  public List<DoctorFriendsInfoBean> queryDoctorFriendsByUser(final String userId) {
    // Same as queryDoctorFriendsList, but the status 3 is fixed in the SQL instead of being bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doctor_friends_info WHERE doctorId = ? AND status = 3", 1);
    __bindString(_statement, 1, userId);
    return __readList(_statement);
  }

  /**
   * Runs the query at once on the calling thread. The finally closes the cursor and returns the
   * statement to Room's pool even if mapping throws.
   */
  private List<DoctorFriendsInfoBean> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<DoctorFriendsInfoBean> __entityList(final Cursor _cursor) {
    // Column indexes are resolved by name once per cursor, so the column order of SELECT * does
    // not matter. A missing column throws IllegalArgumentException.
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
    final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
    final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
    final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
    final int _cursorIndexOfAutonymAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "autonymAuth");
    final int _cursorIndexOfKeshiText = CursorUtil.getColumnIndexOrThrow(_cursor, "keshiText");
    final int _cursorIndexOfSkeshiText = CursorUtil.getColumnIndexOrThrow(_cursor, "skeshiText");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    // The loop starts before the first row and adds one bean per row. An empty cursor gives an
    // empty list, never null.
    final List<DoctorFriendsInfoBean> _result = new ArrayList<DoctorFriendsInfoBean>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final DoctorFriendsInfoBean _item = new DoctorFriendsInfoBean();
      _item.setAvatar(__getString(_cursor, _cursorIndexOfAvatar));
      _item.setCreateTime(__getString(_cursor, _cursorIndexOfCreateTime));
      // doctorId and friendId are the key columns and are read without the NULL check the other
      // text columns get.
      _item.setDoctorId(_cursor.getString(_cursorIndexOfDoctorId));
      _item.setDoctorName(__getString(_cursor, _cursorIndexOfDoctorName));
      _item.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
      _item.setHospital(__getString(_cursor, _cursorIndexOfHospital));
      // isNull is checked first because getInt yields 0 for NULL, which would turn a missing id
      // into 0.
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
      _item.setInitials(__getString(_cursor, _cursorIndexOfInitials));
      _item.setAutonymAuth(__getString(_cursor, _cursorIndexOfAutonymAuth));
      _item.setKeshiText(__getString(_cursor, _cursorIndexOfKeshiText));
      _item.setSkeshiText(__getString(_cursor, _cursorIndexOfSkeshiText));
      _item.setStatus(__getString(_cursor, _cursorIndexOfStatus));
      _item.setTitle(__getString(_cursor, _cursorIndexOfTitle));
      _item.setUpdateTime(__getString(_cursor, _cursorIndexOfUpdateTime));
      _result.add(_item);
    }
    return _result;
  }

  private static String __getString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _index, final String _value) {
    // bindString does not take null, so a null value goes to bindNull. Indexes are 1-based,
    // matching the placeholders in order.
    if (_value == null) {
      _stmt.bindNull(_index);
    } else {
      _stmt.bindString(_index, _value);
    }
  }

  /**
   * Returns the shared empty list from Collections, which cannot be modified.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
