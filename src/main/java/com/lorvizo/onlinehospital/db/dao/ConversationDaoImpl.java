/*
 * Reads and writes the conversation_list rows behind the doctor's chat lists and unread badges.
 * Writes go through one insertion adapter and one shared delete statement, each inside its own
 * transaction. Reads come in two shapes. Blocking calls run the query once and release it.
 * LiveData calls rerun the query each time Room's invalidation tracker reports a change to
 * conversation_list. Every query filters first by the owner's uid, then by conv_id, chiefDoctorID,
 * conv_type or messageSource, and private helpers turn the cursors into beans or single integers.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.data.bean.ServerConversationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the conversation_list table. userId is the uid column (the IM id of the
 * doctor who owns the local rows), doctorId the conv_id or chiefDoctorID the callers pass, type the
 * messageSource ("1" patient conversations, "2" doctor conversations). Sums over no rows are NULL.
 */
public final class ConversationDaoImpl implements ConversationDao {
  /**
   * Every method uses this database's transactions and its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it binds the 13 stored columns in
   * the order of the INSERT column list.
   */
  private final EntityInsertionAdapter<ServerConversationBean> __insertionAdapterOfServerConversationBean;

  /**
   * Shared so the compiled DELETE is reused; each acquire must be paired with a release, as
   * deleteConversation does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public ConversationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerConversationBean = new EntityInsertionAdapter<ServerConversationBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write with an existing (uid, conv_id, chiefDoctorID) key replace the
        // whole row. Inserting a bean for uid A, conv_id B, chiefDoctorID "" twice leaves one row
        // with the second bean's values, including a null draft if that bean had one. Fields
        // marked @Ignore are not in the list and are never stored.
        return "INSERT OR REPLACE INTO `conversation_list` (`uid`,`conv_id`,`content`,`type`,`conv_type`,`top`,`unread`,`lastMsgTime`,`unreadCount`,`draft`,`chiefDoctorID`,`atContent`,`messageSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerConversationBean value) {
        // Positions 1 to 13 must match the column order above. lastMsgTime and unreadCount are
        // primitives and bind as longs; the rest go through __bindString, so null strings become
        // NULL.
        __bindString(stmt, 1, value.getUid());
        __bindString(stmt, 2, value.getConv_id());
        __bindString(stmt, 3, value.getContent());
        __bindString(stmt, 4, value.getType());
        __bindString(stmt, 5, value.getConv_type());
        __bindString(stmt, 6, value.getTop());
        __bindString(stmt, 7, value.getUnread());
        stmt.bindLong(8, value.getLastMsgTime());
        stmt.bindLong(9, value.getUnreadCount());
        __bindString(stmt, 10, value.getDraft());
        __bindString(stmt, 11, value.getChiefDoctorID());
        __bindString(stmt, 12, value.getAtContent());
        __bindString(stmt, 13, value.getMessageSource());
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no chiefDoctorID condition, so one call removes the pair's rows under every
        // chief doctor; rows whose messageSource is outside 1 to 4 stay.
        final String _query = "DELETE FROM conversation_list WHERE uid = ? AND conv_id = ? AND messageSource IN ('1','2','3','4')";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServerConversationBean... conversationDB) {
    __db.assertNotSuspendingTransaction();
    // All beans of one call share one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerConversationBean.insert(conversationDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConversation(final String userId, final String doctorId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins, and the release in finally
    // returns it for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    __bindString(_stmt, 1, userId);
    __bindString(_stmt, 2, doctorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> countGroupUnread(final String userId) {
    // Unlike countUnreadByUser, rows whose chiefDoctorID is '0' are left out of the sum; a row
    // with an empty chiefDoctorID is still counted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND chiefDoctorID != '0'", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public int getUnreadTotal(final String userId) {
    // Read once on the calling thread through __readInt, which does not check the sum for NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ?", 1);
    __bindString(_statement, 1, userId);
    return __readInt(_statement);
  }

  @Override
  public int getConversationTotal(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM conversation_list WHERE uid = ?", 1);
    __bindString(_statement, 1, userId);
    return __readInt(_statement);
  }

  @Override
  public LiveData<Integer> countUnreadConversations(final String userId, final String doctorId) {
    // The unreadCount != 0 filter never changes a non-zero total. When every matching row has zero
    // unread, though, no rows remain and observers get null instead of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND conv_id = ? AND unreadCount != 0", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, doctorId);
    return __liveInt(_statement);
  }

  @Override
  public LiveData<List<ServerConversationBean>> getAllConversation(final String userId, final String type) {
    // The single placeholder takes one value. Passing "1" matches source "1" only, and a string
    // such as "1,2" is compared as a whole. countUnreadByTypes builds one placeholder per value
    // instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_list WHERE uid = ? AND messageSource IN (?) ORDER BY lastMsgTime DESC", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, type);
    return __liveList(_statement);
  }

  @Override
  public LiveData<Integer> countUnreadByTypes(final String userId, final String... types) {
    // Placeholders are built to match the argument count. For types ("1", "2") the SQL gets "IN
    // (?,?)", userId binds at 1, "1" at 2 and "2" at 3, so the acquire is sized 1 + 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND messageSource IN (");
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + _inputSize);
    __bindString(_statement, 1, userId);
    int _argIndex = 2;
    for (String _item : types) {
      __bindString(_statement, _argIndex, _item);
      _argIndex++;
    }
    return __liveInt(_statement);
  }

  @Override
  public LiveData<Integer> countUnreadByChiefDoctors(final String userId, final String... chiefDoctorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as countUnreadByTypes, over chiefDoctorID instead of messageSource.
    _stringBuilder.append("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND chiefDoctorID IN (");
    final int _inputSize = chiefDoctorIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + _inputSize);
    __bindString(_statement, 1, userId);
    int _argIndex = 2;
    for (String _item : chiefDoctorIds) {
      __bindString(_statement, _argIndex, _item);
      _argIndex++;
    }
    return __liveInt(_statement);
  }

  @Override
  public LiveData<Integer> countConversationsByUser(final String userId) {
    // The LIMIT sits in the inner query, so the count observed here never exceeds 50.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM (SELECT * FROM conversation_list WHERE uid = ? AND top IN (1, 1) OR unreadCount != 0 ORDER BY lastMsgTime DESC LIMIT 50)", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public LiveData<Integer> countSystemUnread(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND conv_type = 1", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public LiveData<Integer> countDoctorUnread(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND conv_type = 2", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public LiveData<Integer> countFriendUnread(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND conv_id != '0'", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public int getConversationCount(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM conversation_list WHERE uid = ?", 1);
    __bindString(_statement, 1, userId);
    return __readInt(_statement);
  }

  @Override
  public LiveData<Integer> countUnreadByUser(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ?", 1);
    __bindString(_statement, 1, userId);
    return __liveInt(_statement);
  }

  @Override
  public LiveData<List<ServerConversationBean>> queryConversationList(final String userId) {
    // LIMIT applies after ORDER BY, so the 50 newest matching rows are kept.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_list WHERE uid = ? AND top IN (1, 2) AND messageSource IN ('1','2','3','4') ORDER BY lastMsgTime DESC LIMIT 50", 1);
    __bindString(_statement, 1, userId);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<ServerConversationBean>> queryConversationsByUser(final String userId, final String doctorId) {
    // doctorId is the chief doctor whose list is shown (the owner's own or a team chief's).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_list WHERE uid = ? AND chiefDoctorID = ? ORDER BY lastMsgTime DESC LIMIT 50", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, doctorId);
    return __liveList(_statement);
  }

  @Override
  public List<ServerConversationBean> queryAllConversations(final String userId) {
    // Blocking read of every row of the owner; with no ORDER BY, SQLite gives no particular order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_list WHERE uid = ?", 1);
    __bindString(_statement, 1, userId);
    return __readList(_statement);
  }

  @Override
  public List<ServerConversationBean> queryConversationsByID(final String userId, final String doctorId,
      final String groupId, final String type) {
    // doctorId is the conv_id, groupId the chiefDoctorID; an empty stored value matches any argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_list WHERE uid = ? AND (conv_id = ? OR conv_id = '') AND (chiefDoctorID = ? OR chiefDoctorID = '') AND messageSource = ?", 4);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, doctorId);
    __bindString(_statement, 3, groupId);
    __bindString(_statement, 4, type);
    return __readList(_statement);
  }

  @Override
  public LiveData<Integer> queryXMUnReadCount(final String userId, final String type) {
    // type is the conv_id of the customer-service conversation, "10000_0" by default.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sum(unreadCount) FROM conversation_list WHERE uid = ? AND conv_id = ?", 2);
    __bindString(_statement, 1, userId);
    __bindString(_statement, 2, type);
    return __liveInt(_statement);
  }

  private LiveData<Integer> __liveInt(final RoomSQLiteQuery _statement) {
    // The callable runs again on Room's query executor each time conversation_list is invalidated
    // while the LiveData is active. Passing false means it runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_list"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Checking isNull keeps a NULL sum (no matching rows) as null for observers rather than
          // 0, so observers must handle null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
        // The statement lives as long as the LiveData, because every rerun reuses it with the same
        // bindings. It goes back to Room's pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  private int __readInt(final RoomSQLiteQuery _statement) {
    // Runs on the caller's thread. The statement is released in finally right after the single
    // read, so an exception still returns it to the pool.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Unlike __liveInt there is no isNull check here; an empty cursor gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private LiveData<List<ServerConversationBean>> __liveList(final RoomSQLiteQuery _statement) {
    // Same lifetime as __liveInt: the query reruns on each invalidation of conversation_list, and
    // the statement is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_list"}, false, new Callable<List<ServerConversationBean>>() {
      @Override
      public List<ServerConversationBean> call() throws Exception {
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

  private List<ServerConversationBean> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<ServerConversationBean> __entityList(final Cursor _cursor) {
    // Indices are looked up by name once per cursor, so the column order of SELECT * does not
    // matter; a missing column throws before any row is read.
    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
    final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_id");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfConvType = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_type");
    final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
    final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
    final int _cursorIndexOfChiefDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "chiefDoctorID");
    final int _cursorIndexOfAtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "atContent");
    final int _cursorIndexOfMessageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSource");
    // Sized by getCount so the list does not grow while it is filled.
    final List<ServerConversationBean> _result = new ArrayList<ServerConversationBean>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The no-argument constructor leaves every @Ignore field at its default, so patientName,
      // avatar, diagnosisTag and the team fields stay empty on rows read here until callers fill
      // them.
      final ServerConversationBean _item = new ServerConversationBean();
      // uid, conv_id, chiefDoctorID and messageSource are read without a NULL check because the
      // bean declares them non-null; the other text columns map NULL to null.
      _item.setUid(_cursor.getString(_cursorIndexOfUid));
      _item.setConv_id(_cursor.getString(_cursorIndexOfConvId));
      _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
      _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
      _item.setConv_type(_cursor.isNull(_cursorIndexOfConvType) ? null : _cursor.getString(_cursorIndexOfConvType));
      _item.setTop(_cursor.isNull(_cursorIndexOfTop) ? null : _cursor.getString(_cursorIndexOfTop));
      _item.setUnread(_cursor.isNull(_cursorIndexOfUnread) ? null : _cursor.getString(_cursorIndexOfUnread));
      _item.setLastMsgTime(_cursor.getLong(_cursorIndexOfLastMsgTime));
      _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
      _item.setDraft(_cursor.isNull(_cursorIndexOfDraft) ? null : _cursor.getString(_cursorIndexOfDraft));
      _item.setChiefDoctorID(_cursor.getString(_cursorIndexOfChiefDoctorID));
      _item.setAtContent(_cursor.isNull(_cursorIndexOfAtContent) ? null : _cursor.getString(_cursorIndexOfAtContent));
      _item.setMessageSource(_cursor.getString(_cursorIndexOfMessageSource));
      _result.add(_item);
    }
    return _result;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _index, final String _value) {
    // The framework's bindString does not accept null, so a null value is bound as SQL NULL. A
    // null key passed to any query then matches no row, since "uid = NULL" is never true in SQL.
    if (_value == null) {
      _stmt.bindNull(_index);
    } else {
      _stmt.bindString(_index, _value);
    }
  }

  public static List<Class<?>> getEmptyClassList() {
    // Returns an empty, immutable list.
    return Collections.emptyList();
  }
}
