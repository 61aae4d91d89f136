/*
 * Stores a conversation's chat messages through Room and pages them back. Writes use one insertion
 * adapter and two shared statements, each run in its own transaction. Reads are synchronous, and
 * all of them map rows to ChatMessageDb through __entityList. The two join queries walk the same
 * cursor twice: first through __entityList for the message columns, then from the first row again
 * to read the joined doctor or group columns. Each joined value is paired with the message at the
 * same position.
 */
package com.lorvizo.onlinehospital.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb;
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndDoctor;
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the chat_message table, keyed by (seq, msgTime). userId is the
 * conversationID column (the conversation the messages belong to); the seq arguments the callers
 * pass are message times in seconds, compared with msgTime. The doctor and group lists join the
 * sender's row of group_doctor_info.
 */
public final class MessageDaoImpl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert. Because of OR REPLACE, a message stored again with the same seq and
   * msgTime overwrites the old row instead of adding a second one.
   */
  private final EntityInsertionAdapter<ChatMessageDb> __insertionAdapterOfChatMessageDb;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the statement out on acquire. Each
   * acquire is paired with a release in the finally blocks below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageDb = new EntityInsertionAdapter<ChatMessageDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_message` (`msgId`,`seq`,`conversationID`,`formID`,`type`,`msgTime`,`content`,`status`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageDb value) {
        __bindString(stmt, 1, value.getMsgId());
        __bindString(stmt, 2, value.getSeq());
        __bindString(stmt, 3, value.getConversationID());
        __bindString(stmt, 4, value.getFormID());
        __bindString(stmt, 5, value.getType());
        stmt.bindLong(6, value.getMsgTime());
        __bindString(stmt, 7, value.getContent());
        __bindString(stmt, 8, value.getStatus());
        __bindString(stmt, 9, value.getRemark());
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_message WHERE conversationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is found by its key: the callers pass the seq as msgId and the msgTime as seq.
        final String _query = "UPDATE chat_message SET status = ? WHERE conversationID = ? AND seq = ? AND msgTime = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final ChatMessageDb message) {
    // One message per transaction, so a failed insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageDb.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessages(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Deletes every message of the conversation, whatever its status. A null userId is bound as
    // NULL and deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    __bindString(_stmt, 1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  /**
   * At most one row changes, because both key columns are matched. If no row matches, nothing
   * changes and no error is raised, since the count from executeUpdateDelete is dropped.
   */
  @Override
  public void updateMessageStatus(final String userId, final String msgId, final long seq, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    // Bindings follow the placeholder order: status first, then the conversation and the two key
    // columns.
    __bindString(_stmt, 1, status);
    __bindString(_stmt, 2, userId);
    __bindString(_stmt, 3, msgId);
    _stmt.bindLong(4, seq);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  @Override
  public ChatMessageDb queryLastMessage(final String userId) {
    // Returns the newest message by msgTime, or null when the conversation has none; __first turns
    // an empty list into null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE conversationID = ? ORDER BY msgTime DESC LIMIT 1", 1);
    __bindString(_statement, 1, userId);
    return __first(__readList(_statement));
  }

  @Override
  public ChatMessageDb queryMessageByMsgId(final String msgId) {
    // Searches every conversation. If several rows share the msgId, the SQL does not fix which one
    // comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE msgId = ? LIMIT 1", 1);
    __bindString(_statement, 1, msgId);
    return __first(__readList(_statement));
  }

  @Override
  public ChatMessageDb queryMessage(final String userId, final String msgId, final long seq) {
    // Callers pass either the msgId or (as updateMessageStatus expects) the seq as msgId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE conversationID = ? AND (msgId = ? OR seq = ?) AND msgTime = ? LIMIT 1", 4);
    __bindString(_statement, 1, userId);
    // The same string goes to both placeholders, so a row matches by either msgId or seq. Its
    // msgTime must still equal the seq argument.
    __bindString(_statement, 2, msgId);
    __bindString(_statement, 3, msgId);
    _statement.bindLong(4, seq);
    return __first(__readList(_statement));
  }

  @Override
  public List<ChatMessageDb> queryC2CMessageList(final String userId, final long seq, final int offset, final int pageSize) {
    // Pages forward from a start time. For seq 1000, pageSize 20 and offset 40, it returns the
    // 41st to 60th messages with msgTime at or after 1000, oldest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE conversationID = ? AND msgTime >= ? ORDER BY msgTime LIMIT ? OFFSET ?", 4);
    __bindString(_statement, 1, userId);
    _statement.bindLong(2, seq);
    _statement.bindLong(3, pageSize);
    _statement.bindLong(4, offset);
    return __readList(_statement);
  }

  @Override
  public List<ChatMessageDb> queryC2CMessagesBefore(final String userId, final long seq, final int pageSize) {
    // Loads the page just before a time, newest first. For seq 1000 and pageSize 20, it returns
    // the 20 latest messages earlier than 1000, so callers that show them oldest first must
    // reverse the list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE conversationID = ? AND msgTime < ? ORDER BY msgTime DESC LIMIT ?", 3);
    __bindString(_statement, 1, userId);
    _statement.bindLong(2, seq);
    _statement.bindLong(3, pageSize);
    return __readList(_statement);
  }

  @Override
  public List<CombineMessageAndDoctor> queryMessageAndDoctorInfoList(final String userId, final String doctorId,
      final String groupId, final long seq, final int offset, final int pageSize) {
    // groupId is the chief doctor of the group whose members' names and avatars are joined.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT m.*, g.doctorAvatar AS avatar, g.doctorName AS doctorName FROM chat_message AS m LEFT JOIN group_doctor_info AS g ON (m.formID = g.doctorID AND g.chiefID = ?) WHERE m.conversationID = ? AND m.msgTime >= ? ORDER BY m.msgTime LIMIT ? OFFSET ?", 5);
    // The chief id is bound first because its placeholder comes first in the SQL. The LEFT JOIN
    // keeps messages whose sender has no row under this chief; their avatar and doctorName come
    // back null.
    __bindString(_statement, 1, groupId);
    __bindString(_statement, 2, userId);
    _statement.bindLong(3, seq);
    _statement.bindLong(4, pageSize);
    _statement.bindLong(5, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      // __entityList leaves the cursor past its last row. The loop below moves back to each
      // position to read the joined columns, and moveToPosition returns false past the end, which
      // ends the loop.
      final List<ChatMessageDb> _rows = __entityList(_cursor);
      final List<CombineMessageAndDoctor> _result = new ArrayList<CombineMessageAndDoctor>(_rows.size());
      int _position = 0;
      while (_cursor.moveToPosition(_position)) {
        // Cursor position and list index match, because __entityList added one message per cursor
        // row in order.
        final ChatMessageDb _row = _rows.get(_position);
        _result.add(new CombineMessageAndDoctor(_row.getMsgId(), _row.getSeq(), _row.getConversationID(), _row.getFormID(),
            _row.getType(), _row.getMsgTime(), _row.getContent(), _row.getStatus(), _row.getRemark(),
            __getString(_cursor, _cursorIndexOfAvatar), __getString(_cursor, _cursorIndexOfDoctorName)));
        _position++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineMessageAndGroup> queryMessageList(final String userId, final String doctorId, final long seq,
      final int offset, final int pageSize) {
    // doctorId is the chief doctor whose group name is joined for each sender.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT m.*, g.groupName AS groupName FROM chat_message AS m LEFT JOIN group_doctor_info AS g ON (m.formID = g.doctorID AND g.chiefID = ?) WHERE m.conversationID = ? AND m.msgTime >= ? ORDER BY m.msgTime LIMIT ? OFFSET ?", 5);
    // A sender with no group_doctor_info row under this chief still appears, with a null
    // groupName.
    __bindString(_statement, 1, doctorId);
    __bindString(_statement, 2, userId);
    _statement.bindLong(3, seq);
    _statement.bindLong(4, pageSize);
    _statement.bindLong(5, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final List<ChatMessageDb> _rows = __entityList(_cursor);
      final List<CombineMessageAndGroup> _result = new ArrayList<CombineMessageAndGroup>(_rows.size());
      int _position = 0;
      // Same two-pass walk as queryMessageAndDoctorInfoList: the cursor is moved back position by
      // position to pair each mapped message with its groupName.
      while (_cursor.moveToPosition(_position)) {
        final ChatMessageDb _row = _rows.get(_position);
        _result.add(new CombineMessageAndGroup(_row.getMsgId(), _row.getSeq(), _row.getConversationID(), _row.getFormID(),
            _row.getType(), _row.getMsgTime(), _row.getContent(), _row.getStatus(), _row.getRemark(),
            __getString(_cursor, _cursorIndexOfGroupName)));
        _position++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs on the calling thread. The finally closes the cursor and releases the statement even when
   * mapping fails, so the statement passed in must not be used again.
   */
  private List<ChatMessageDb> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static ChatMessageDb __first(final List<ChatMessageDb> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  private static List<ChatMessageDb> __entityList(final Cursor _cursor) {
    // Columns are found by name, so the joined queries' extra columns are ignored here. A missing
    // column throws IllegalArgumentException.
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
    final int _cursorIndexOfConversationID = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationID");
    final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
    final List<ChatMessageDb> _result = new ArrayList<ChatMessageDb>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Arguments follow ChatMessageDb's constructor order: msgId, seq, conversationID, formID,
      // type, msgTime, content, status, remark. Only remark goes through the NULL check.
      _result.add(new ChatMessageDb(_cursor.getString(_cursorIndexOfMsgId), _cursor.getString(_cursorIndexOfSeq),
          _cursor.getString(_cursorIndexOfConversationID), _cursor.getString(_cursorIndexOfFormID),
          _cursor.getString(_cursorIndexOfType), _cursor.getLong(_cursorIndexOfMsgTime),
          _cursor.getString(_cursorIndexOfContent), _cursor.getString(_cursorIndexOfStatus),
          __getString(_cursor, _cursorIndexOfRemark)));
    }
    return _result;
  }

  private static String __getString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _index, final String _value) {
    // A null argument is bound as SQL NULL because bindString does not take null. In a WHERE
    // clause NULL equals nothing, so such a query returns no rows.
    if (_value == null) {
      _stmt.bindNull(_index);
    } else {
      _stmt.bindString(_index, _value);
    }
  }

  /**
   * The queries bind and read only strings and longs, so no type converters are needed and the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
