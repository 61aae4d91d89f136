/*
 * AppDatabase_Impl is the concrete AppDatabase that creates, checks and opens the eight-table
 * SQLite schema and hands out one DAO object per DAO interface. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates tables on first open, drops them on destructive migration
 * and, on each open, compares every table's on-disk layout against the expected columns and
 * primary keys. onOpen stores the opened database in mDatabase and starts the InvalidationTracker,
 * which watches the same eight tables named in createInvalidationTracker. Each DAO getter builds
 * its implementation lazily with double-checked locking on this and passes the database object to
 * it. clearAllTables empties every table in one transaction and then checkpoints and vacuums the
 * file.
 */
package com.lorvizo.onlinehospital.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvizo.onlinehospital.db.dao.ConversationDao;
import com.lorvizo.onlinehospital.db.dao.ConversationDaoImpl;
import com.lorvizo.onlinehospital.db.dao.DoctorFriendsDao;
import com.lorvizo.onlinehospital.db.dao.DoctorFriendsDaoImpl;
import com.lorvizo.onlinehospital.db.dao.GroupDoctorDaoImpl;
import com.lorvizo.onlinehospital.db.dao.MessageDao;
import com.lorvizo.onlinehospital.db.dao.MessageDaoImpl;
import com.lorvizo.onlinehospital.db.dao.PatientDao;
import com.lorvizo.onlinehospital.db.dao.PatientDaoImpl;
import com.lorvizo.onlinehospital.db.dao.PatientGroupDao;
import com.lorvizo.onlinehospital.db.dao.PatientGroupDaoImpl;
import com.lorvizo.onlinehospital.db.dao.PatientSearchHistoryDao;
import com.lorvizo.onlinehospital.db.dao.PatientSearchHistoryDaoImpl;
import com.lorvizo.onlinehospital.db.dao.PatientToGroupDao;
import com.lorvizo.onlinehospital.db.dao.PatientToGroupDaoImpl;
import com.lorvizo.onlinehospital.db.dao.RecordDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"deprecation", "varargs"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the ConversationDaoImpl built on first call to getConversationDao. It is volatile so the
  // unlocked read in that getter sees a fully built object once another thread has stored it.
  private volatile ConversationDao conversationListDao;

  // Holds the PatientDaoImpl built lazily by getPatientDao. It is volatile for the same unlocked
  // first read.
  private volatile PatientDao patientListDao;

  // Holds the PatientGroupDaoImpl built lazily by getPatientGroupDao.
  private volatile PatientGroupDao patientGroupDao;

  // Holds the PatientToGroupDaoImpl built lazily by getPatientToGroupDao.
  private volatile PatientToGroupDao patientToGroupDao;

  // Despite its name, this field holds the PatientSearchHistoryDaoImpl that
  // getPatientSearchHistoryDao builds and returns.
  private volatile PatientSearchHistoryDao chatMessageDao;

  // Despite its name, this field holds the MessageDaoImpl that getChatMessageDao builds and
  // returns.
  private volatile MessageDao groupDoctorInfoDao;

  // Despite its name, this field holds the GroupDoctorDaoImpl, typed as RecordDao, that
  // getGroupDoctorInfoDao builds and returns.
  private volatile RecordDao patientSearchHistoryDao;

  // Holds the DoctorFriendsDaoImpl built lazily by getDoctorFriendsInfoDao.
  private volatile DoctorFriendsDao doctorFriendsInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 11, and the two hash strings after it are compared
    // with the hash stored in room_master_table. A database file whose version or stored hash
    // differs goes through migration or destructive recreation instead of a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated call from
        // failing. A conversation row is unique by the triple uid, conv_id and chiefDoctorID, so
        // the same conv_id may appear once per uid and chief doctor pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_list` (`uid` TEXT NOT NULL, `conv_id` TEXT NOT NULL, `content` TEXT, `type` TEXT, `conv_type` TEXT, `top` TEXT, `unread` TEXT, `lastMsgTime` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `draft` TEXT, `chiefDoctorID` TEXT NOT NULL, `atContent` TEXT, `messageSource` TEXT NOT NULL, PRIMARY KEY(`uid`, `conv_id`, `chiefDoctorID`))");
        // The key is chiefDoctorId, doctorId and _id, so one patient _id can appear once under
        // each doctor pair. Columns such as city, age and mobile allow NULL, and the rest are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_list` (`patientSource` TEXT, `city` TEXT, `age` TEXT, `avatar` TEXT NOT NULL, `checkInStatus` TEXT NOT NULL, `chiefDoctorId` TEXT NOT NULL, `doctorId` TEXT NOT NULL, `gender` TEXT NOT NULL, `_id` TEXT NOT NULL, `initial` TEXT NOT NULL, `mobile` TEXT, `name` TEXT NOT NULL, `remark_name` TEXT, `uid` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `created_at` TEXT NOT NULL, `userpy` TEXT, `typeId` TEXT NOT NULL, `source` TEXT NOT NULL, `cancelAccount` TEXT NOT NULL, `tag` TEXT, `display` TEXT NOT NULL, `diagnosisTag` TEXT, PRIMARY KEY(`chiefDoctorId`, `doctorId`, `_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_group` (`gid` TEXT NOT NULL, `groupNumber` TEXT NOT NULL, `groupName` TEXT NOT NULL, `doctorId` TEXT NOT NULL, `gOrder` INTEGER NOT NULL, `uids` TEXT NOT NULL, `chiefDoctorId` TEXT NOT NULL, PRIMARY KEY(`gid`))");
        // This is the only table whose key the database assigns. AUTOINCREMENT keeps ids rising
        // and never reuses a deleted id, and nothing stops duplicate uid and gid pairs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_to_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `gid` TEXT, `doctorId` TEXT, `chiefDoctorId` TEXT)");
        // Messages are keyed by seq plus msgTime, not by msgId. Two rows with equal seq but
        // different msgTime are both kept, and a second insert with the same pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`msgId` TEXT NOT NULL, `seq` TEXT NOT NULL, `conversationID` TEXT NOT NULL, `formID` TEXT NOT NULL, `type` TEXT NOT NULL, `msgTime` INTEGER NOT NULL, `content` TEXT NOT NULL, `status` TEXT NOT NULL, `remark` TEXT, PRIMARY KEY(`seq`, `msgTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_doctor_info` (`chiefID` TEXT NOT NULL, `doctorID` TEXT NOT NULL, `doctorName` TEXT NOT NULL, `doctorTitle` TEXT NOT NULL, `doctorAvatar` TEXT NOT NULL, `groupName` TEXT NOT NULL, `roleId` TEXT NOT NULL, PRIMARY KEY(`chiefID`, `doctorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_search_history` (`keyword` TEXT NOT NULL, `doctorId` TEXT NOT NULL, `chiefDoctorId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`chiefDoctorId`, `doctorId`, `keyword`))");
        // The id column here is a nullable plain INTEGER outside the key, and rows are unique only
        // by doctorId plus friendId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_friends_info` (`avatar` TEXT, `createTime` TEXT, `doctorId` TEXT NOT NULL, `doctorName` TEXT, `friendId` TEXT NOT NULL, `hospital` TEXT, `id` INTEGER, `initials` TEXT, `autonymAuth` TEXT, `keshiText` TEXT, `skeshiText` TEXT, `status` TEXT, `title` TEXT, `updateTime` TEXT, PRIMARY KEY(`doctorId`, `friendId`))");
        // room_master_table records which schema the file was created with, so a later open can
        // detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id. The stored hash must equal the
        // identity hash passed to RoomOpenHelper at the end of this delegate for the file to count
        // as up to date.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2e579a48049c962b687c5a2c12bfa7c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables declare no foreign keys, as the empty sets in onValidateSchema show, so the
        // drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `conversation_list`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_list`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_group`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_to_group`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `group_doctor_info`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_friends_info`");
        // mCallbacks is the callback list inherited from the database base class and may be null
        // when none were registered. Each callback hears of the destructive migration only after
        // every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand new file, so registered callbacks see the complete
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // because both may issue queries through this database object.
        mDatabase = _db;
        // Sets up the change-tracking state for the tables listed in createInvalidationTracker on
        // the opened connection, so observers are told of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS synchronisation triggers before migrations run, so a migration that
        // alters tables is not blocked by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of conversation_list. The map size is a capacity hint equal
        // to the 13 columns; key order in a HashMap plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsConversationList = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, SQL type affinity, NOT NULL flag, position in the primary
        // key (0 means not in the key), default value and origin. uid is NOT NULL and first in the
        // key.
        _columnsConversationList.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("conv_type", new TableInfo.Column("conv_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("top", new TableInfo.Column("top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("unread", new TableInfo.Column("unread", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("lastMsgTime", new TableInfo.Column("lastMsgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chiefDoctorID is key position 3. Together with uid at 1 and conv_id at 2 this matches
        // PRIMARY KEY(uid, conv_id, chiefDoctorID) in createAllTables, and a file whose key order
        // differs fails validation.
        _columnsConversationList.put("chiefDoctorID", new TableInfo.Column("chiefDoctorID", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("atContent", new TableInfo.Column("atContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationList.put("messageSource", new TableInfo.Column("messageSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices are declared. An on-disk table
        // that gained an index would therefore no longer compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationList = new TableInfo("conversation_list", _columnsConversationList, _foreignKeysConversationList, _indicesConversationList);
        // Reads the table's actual columns, keys and indices from the open file. A missing table
        // yields an empty description that fails the comparison below.
        final TableInfo _existingConversationList = TableInfo.read(_db, "conversation_list");
        // TableInfo equality compares name, columns with their type, nullability and key position,
        // foreign keys and indices.
        if (!_infoConversationList.equals(_existingConversationList)) {
          // Validation stops at the first mismatched table and later tables are not checked. The
          // message carries both the expected and the found layout so the difference can be read
          // from the failure.
          return new RoomOpenHelper.ValidationResult(false, "conversation_list(com.lorvizo.onlinehospital.data.bean.ServerConversationBean).\n"
                  + " Expected:\n" + _infoConversationList + "\n"
                  + " Found:\n" + _existingConversationList);
        }
        // Expected layout of patient_list with its 23 columns. Only chiefDoctorId (1), doctorId
        // (2) and _id (3) carry key positions, in the order of the CREATE statement's key.
        final HashMap<String, TableInfo.Column> _columnsPatientList = new HashMap<String, TableInfo.Column>(23);
        _columnsPatientList.put("patientSource", new TableInfo.Column("patientSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("chiefDoctorId", new TableInfo.Column("chiefDoctorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("doctorId", new TableInfo.Column("doctorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("_id", new TableInfo.Column("_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("remark_name", new TableInfo.Column("remark_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("userpy", new TableInfo.Column("userpy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("cancelAccount", new TableInfo.Column("cancelAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientList.put("diagnosisTag", new TableInfo.Column("diagnosisTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for patient_list either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientList = new TableInfo("patient_list", _columnsPatientList, _foreignKeysPatientList, _indicesPatientList);
        final TableInfo _existingPatientList = TableInfo.read(_db, "patient_list");
        // A mismatch here is reported only if conversation_list has already passed.
        if (!_infoPatientList.equals(_existingPatientList)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_list(com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean).\n"
                  + " Expected:\n" + _infoPatientList + "\n"
                  + " Found:\n" + _existingPatientList);
        }
        // Expected layout of patient_group. gid is the single key column at position 1, and all
        // seven columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPatientGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsPatientGroup.put("gid", new TableInfo.Column("gid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientGroup.put("groupNumber", new TableInfo.Column("groupNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientGroup.put("doctorId", new TableInfo.Column("doctorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gOrder is the only INTEGER column in this table. A file that stored it as TEXT would
        // fail this check.
        _columnsPatientGroup.put("gOrder", new TableInfo.Column("gOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientGroup.put("uids", new TableInfo.Column("uids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientGroup.put("chiefDoctorId", new TableInfo.Column("chiefDoctorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientGroup = new TableInfo("patient_group", _columnsPatientGroup, _foreignKeysPatientGroup, _indicesPatientGroup);
        final TableInfo _existingPatientGroup = TableInfo.read(_db, "patient_group");
        if (!_infoPatientGroup.equals(_existingPatientGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_group(com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean).\n"
                  + " Expected:\n" + _infoPatientGroup + "\n"
                  + " Found:\n" + _existingPatientGroup);
        }
        // Expected layout of patient_to_group. Every column except id may be NULL, matching the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPatientToGroup = new HashMap<String, TableInfo.Column>(5);
        // id is checked as NOT NULL with key position 1, matching the INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL declaration.
        _columnsPatientToGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientToGroup.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientToGroup.put("gid", new TableInfo.Column("gid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientToGroup.put("doctorId", new TableInfo.Column("doctorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientToGroup.put("chiefDoctorId", new TableInfo.Column("chiefDoctorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientToGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientToGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientToGroup = new TableInfo("patient_to_group", _columnsPatientToGroup, _foreignKeysPatientToGroup, _indicesPatientToGroup);
        final TableInfo _existingPatientToGroup = TableInfo.read(_db, "patient_to_group");
        if (!_infoPatientToGroup.equals(_existingPatientToGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_to_group(com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean).\n"
                  + " Expected:\n" + _infoPatientToGroup + "\n"
                  + " Found:\n" + _existingPatientToGroup);
        }
        // Expected layout of chat_message. Only remark may be NULL.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsChatMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // seq is first in the key and msgTime second, the same order as PRIMARY KEY(seq, msgTime).
        // msgId has position 0 and is outside the key.
        _columnsChatMessage.put("seq", new TableInfo.Column("seq", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("conversationID", new TableInfo.Column("conversationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("formID", new TableInfo.Column("formID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("msgTime", new TableInfo.Column("msgTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDB).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Expected layout of group_doctor_info, keyed by chiefID then doctorID, with all seven
        // columns NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGroupDoctorInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupDoctorInfo.put("chiefID", new TableInfo.Column("chiefID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("doctorID", new TableInfo.Column("doctorID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("doctorName", new TableInfo.Column("doctorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("doctorTitle", new TableInfo.Column("doctorTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("doctorAvatar", new TableInfo.Column("doctorAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDoctorInfo.put("roleId", new TableInfo.Column("roleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupDoctorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupDoctorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupDoctorInfo = new TableInfo("group_doctor_info", _columnsGroupDoctorInfo, _foreignKeysGroupDoctorInfo, _indicesGroupDoctorInfo);
        final TableInfo _existingGroupDoctorInfo = TableInfo.read(_db, "group_doctor_info");
        if (!_infoGroupDoctorInfo.equals(_existingGroupDoctorInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "group_doctor_info(com.lorvizo.onlinehospital.db.entity.GroupDoctorInfoDB).\n"
                  + " Expected:\n" + _infoGroupDoctorInfo + "\n"
                  + " Found:\n" + _existingGroupDoctorInfo);
        }
        // Expected layout of patient_search_history. The map is filled keyword first, but the key
        // positions give chiefDoctorId 1, doctorId 2, keyword 3, which matches PRIMARY
        // KEY(chiefDoctorId, doctorId, keyword).
        final HashMap<String, TableInfo.Column> _columnsPatientSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsPatientSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientSearchHistory.put("doctorId", new TableInfo.Column("doctorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientSearchHistory.put("chiefDoctorId", new TableInfo.Column("chiefDoctorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientSearchHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientSearchHistory = new TableInfo("patient_search_history", _columnsPatientSearchHistory, _foreignKeysPatientSearchHistory, _indicesPatientSearchHistory);
        final TableInfo _existingPatientSearchHistory = TableInfo.read(_db, "patient_search_history");
        if (!_infoPatientSearchHistory.equals(_existingPatientSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_search_history(com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean).\n"
                  + " Expected:\n" + _infoPatientSearchHistory + "\n"
                  + " Found:\n" + _existingPatientSearchHistory);
        }
        // Expected layout of doctor_friends_info. Only doctorId (position 1) and friendId
        // (position 2) are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDoctorFriendsInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsDoctorFriendsInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("doctorId", new TableInfo.Column("doctorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("friendId", new TableInfo.Column("friendId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("hospital", new TableInfo.Column("hospital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is checked as a nullable INTEGER with key position 0, matching its plain declaration
        // in createAllTables.
        _columnsDoctorFriendsInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("autonymAuth", new TableInfo.Column("autonymAuth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("keshiText", new TableInfo.Column("keshiText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("skeshiText", new TableInfo.Column("skeshiText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorFriendsInfo.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorFriendsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorFriendsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorFriendsInfo = new TableInfo("doctor_friends_info", _columnsDoctorFriendsInfo, _foreignKeysDoctorFriendsInfo, _indicesDoctorFriendsInfo);
        final TableInfo _existingDoctorFriendsInfo = TableInfo.read(_db, "doctor_friends_info");
        if (!_infoDoctorFriendsInfo.equals(_existingDoctorFriendsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_friends_info(com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean).\n"
                  + " Expected:\n" + _infoDoctorFriendsInfo + "\n"
                  + " Found:\n" + _existingDoctorFriendsInfo);
        }
        // Reached only when all eight tables matched, so the open proceeds with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to happen after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e2e579a48049c962b687c5a2c12bfa7c", "c926ac06989bee8982445f70168176dd");
    // Passes the database name from the configuration and the RoomOpenHelper callback to the
    // helper factory. With a null name the platform helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides which SQLite helper is used. The callback
    // above runs when that helper first opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Every tracked
    // name is therefore a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables created above. A table left out of this list would
    // not notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation_list","patient_list","patient_group","patient_to_group","chat_message","group_doctor_info","patient_search_history","doctor_friends_info");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking work, so calling this on the main thread is refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation_list`");
      _db.execSQL("DELETE FROM `patient_list`");
      _db.execSQL("DELETE FROM `patient_group`");
      _db.execSQL("DELETE FROM `patient_to_group`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `group_doctor_info`");
      _db.execSQL("DELETE FROM `patient_search_history`");
      _db.execSQL("DELETE FROM `doctor_friends_info`");
      // Without this mark, endTransaction in the finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction opened above is always closed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one, for example when this was called inside a larger transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned rather than kept as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports needing, so
    // the database can check those converters are supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(PatientDao.class, PatientDaoImpl.emptyClassList());
    _typeConvertersMap.put(PatientGroupDao.class, PatientGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PatientToGroupDao.class, PatientToGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PatientSearchHistoryDao.class, PatientSearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    // RecordDao is paired with GroupDoctorDaoImpl's converter list, the same class that
    // getGroupDoctorInfoDao creates for that interface.
    _typeConvertersMap.put(RecordDao.class, GroupDoctorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DoctorFriendsDao.class, DoctorFriendsDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared. Version changes rely on migrations supplied elsewhere
    // or on destructive recreation.
    return Arrays.asList();
  }

  @Override
  public ConversationDao getConversationDao() {
    // Fast path without locking. Once the field is set, every later call returns the same
    // instance.
    if (conversationListDao != null) {
      return conversationListDao;
    } else {
      // Locks on the database object, so at most one DAO getter builds an instance at a time.
      synchronized(this) {
        // Checked again under the lock: two threads that both saw null reach here in turn, and
        // only the first builds the object.
        if(conversationListDao == null) {
          // The DAO receives this database object and runs its queries through it.
          conversationListDao = new ConversationDaoImpl(this);
        }
        return conversationListDao;
      }
    }
  }

  @Override
  public PatientDao getPatientDao() {
    // Same double-checked lazy creation as getConversationDao, for the patient DAO.
    if (patientListDao != null) {
      return patientListDao;
    } else {
      synchronized(this) {
        if(patientListDao == null) {
          patientListDao = new PatientDaoImpl(this);
        }
        return patientListDao;
      }
    }
  }

  @Override
  public PatientGroupDao getPatientGroupDao() {
    // Same double-checked lazy creation, for the patient group DAO.
    if (patientGroupDao != null) {
      return patientGroupDao;
    } else {
      synchronized(this) {
        if(patientGroupDao == null) {
          patientGroupDao = new PatientGroupDaoImpl(this);
        }
        return patientGroupDao;
      }
    }
  }

  @Override
  public PatientToGroupDao getPatientToGroupDao() {
    // Same double-checked lazy creation, for the patient-to-group DAO.
    if (patientToGroupDao != null) {
      return patientToGroupDao;
    } else {
      synchronized(this) {
        if(patientToGroupDao == null) {
          patientToGroupDao = new PatientToGroupDaoImpl(this);
        }
        return patientToGroupDao;
      }
    }
  }

  @Override
  public PatientSearchHistoryDao getPatientSearchHistoryDao() {
    // Reads and fills the field named chatMessageDao, which holds the PatientSearchHistoryDaoImpl.
    if (chatMessageDao != null) {
      return chatMessageDao;
    } else {
      synchronized(this) {
        if(chatMessageDao == null) {
          chatMessageDao = new PatientSearchHistoryDaoImpl(this);
        }
        return chatMessageDao;
      }
    }
  }

  @Override
  public MessageDao getChatMessageDao() {
    // Reads and fills the field named groupDoctorInfoDao, which holds the MessageDaoImpl returned
    // as MessageDao.
    if (groupDoctorInfoDao != null) {
      return groupDoctorInfoDao;
    } else {
      synchronized(this) {
        if(groupDoctorInfoDao == null) {
          groupDoctorInfoDao = new MessageDaoImpl(this);
        }
        return groupDoctorInfoDao;
      }
    }
  }

  @Override
  public RecordDao getGroupDoctorInfoDao() {
    // Reads and fills the field named patientSearchHistoryDao, which holds the GroupDoctorDaoImpl
    // returned as RecordDao.
    if (patientSearchHistoryDao != null) {
      return patientSearchHistoryDao;
    } else {
      synchronized(this) {
        if(patientSearchHistoryDao == null) {
          patientSearchHistoryDao = new GroupDoctorDaoImpl(this);
        }
        return patientSearchHistoryDao;
      }
    }
  }

  @Override
  public DoctorFriendsDao getDoctorFriendsInfoDao() {
    // Same double-checked lazy creation, for the doctor friends DAO.
    if (doctorFriendsInfoDao != null) {
      return doctorFriendsInfoDao;
    } else {
      synchronized(this) {
        if(doctorFriendsInfoDao == null) {
          doctorFriendsInfoDao = new DoctorFriendsDaoImpl(this);
        }
        return doctorFriendsInfoDao;
      }
    }
  }
}
