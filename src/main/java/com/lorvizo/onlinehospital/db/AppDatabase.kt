/*
 * Builds and hands out one shared Room database for the app, stored in a single file and holding
 * conversations, patients, patient groups, search history, chat messages, group doctors and doctor
 * friends. Callers get it through getDatabase, which creates it on first use and returns the same
 * object afterwards. Room reads the version stored on the device and runs the registered
 * migrations in sequence up to version 11. For example, a version 8 install runs 8→9, 9→10 and
 * 10→11. Each DAO getter exposes one part of the schema.
 */
package com.lorvizo.onlinehospital.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.db.dao.ConversationDao
import com.lorvizo.onlinehospital.db.dao.DoctorFriendsDao
import com.lorvizo.onlinehospital.db.dao.MessageDao
import com.lorvizo.onlinehospital.db.dao.PatientDao
import com.lorvizo.onlinehospital.db.dao.PatientGroupDao
import com.lorvizo.onlinehospital.db.dao.PatientSearchHistoryDao
import com.lorvizo.onlinehospital.db.dao.PatientToGroupDao
import com.lorvizo.onlinehospital.db.dao.RecordDao
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.db.entity.GroupDoctorInfoDB

/**
 * Any change to an entity class must come with a version bump and a matching Migration. Room
 * checks the migrated tables against these entities and fails to open if they differ. With
 * exportSchema false, no schema JSON is written for that comparison.
 */
@Database(entities = [ServerConversationBean::class, PatientBean::class, PatientGroupBean::class, PatientToGroupBean::class,
    PatientSearchHistoryBean::class, ChatMessageDb::class, GroupDoctorInfoDB::class, DoctorFriendsInfoBean::class], version = 11, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates each DAO getter, and all DAOs share this database's connection and
     * transactions.
     */
    abstract fun getConversationDao(): ConversationDao

    abstract fun getPatientDao(): PatientDao

    abstract fun getPatientGroupDao(): PatientGroupDao

    abstract fun getPatientToGroupDao(): PatientToGroupDao

    abstract fun getPatientSearchHistoryDao(): PatientSearchHistoryDao

    abstract fun getChatMessageDao(): MessageDao

    abstract fun getGroupDoctorInfoDao(): RecordDao

    abstract fun getDoctorFriendsInfoDao(): DoctorFriendsDao

    companion object Companion {

        /**
         * The file name on disk. Renaming it would open a new, empty database, and the old data
         * would not be migrated.
         */
        private const val DATABASE_NAME = "perfect_doc_hospital.db"

        /**
         * Volatile makes a newly assigned instance visible to other threads. Together with the
         * second null check inside synchronized, this ensures only one database is ever built.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses double-checked locking. The first check skips the lock once the instance exists.
         * The second check stops a thread that waited on the lock from building a second database
         * after another thread already built one.
         */
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    if (INSTANCE == null) {
                        // Migrations are registered one step at a time. Room chains them by their
                        // start and end versions, so every version from 1 to 10 needs a path to
                        // 11. A missing step makes Room throw when it opens the database.
                        INSTANCE = Room.databaseBuilder<AppDatabase>(
                            context,
                            AppDatabase::class.java, DATABASE_NAME
                        ).addMigrations(object : Migration(1, 2){
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // Adds the new column as nullable, because existing rows have no
                                // value for it yet.
                                database.execSQL("ALTER TABLE conversation_list ADD COLUMN chiefDoctorID TEXT")

                                // Backfills every existing row with its own uid. This ensures the
                                // column is filled before migration 2→3 copies it into a NOT NULL
                                // column.
                                database.execSQL("UPDATE conversation_list SET chiefDoctorID = uid")
                            }
                        }).addMigrations(object : Migration(2, 3) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // SQLite cannot change a table's primary key in place, so the
                                // table is rebuilt. This new copy uses a composite key of uid,
                                // conv_id and chiefDoctorID, and makes chiefDoctorID NOT NULL.
                                database.execSQL("CREATE TABLE new_conversation_list (" +
                                        "`uid` TEXT NOT NULL, " +
                                        "`conv_id` TEXT NOT NULL, " +
                                        "`content` TEXT , " +
                                        "`type` TEXT ," +
                                        "`conv_type` TEXT , " +
                                        "`top` TEXT , " +
                                        "`unread` TEXT , " +
                                        "`lastMsgTime` INTEGER NOT NULL ," +
                                        "`unreadCount` INTEGER NOT NULL, " +
                                        "`draft` TEXT , " +
                                        "`chiefDoctorID` TEXT NOT NULL, " +
                                        "CONSTRAINT keys PRIMARY KEY (uid," + "conv_id," + "chiefDoctorID))")
                                // Copies each old row into the new table by listing the columns.
                                // This relies on chiefDoctorID being non-null from the 1→2
                                // backfill.
                                database.execSQL("INSERT INTO new_conversation_list (" +
                                        "uid, " +
                                        "conv_id , " +
                                        "content ," +
                                        "type ," +
                                        "conv_type," +
                                        "top," +
                                        "unread," +
                                        "unread," +
                                        "lastMsgTime," +
                                        "unreadCount," +
                                        "draft," +
                                        "chiefDoctorID" + ") " +
                                        "SELECT uid, conv_id , content ,type ,conv_type,top,unread,unread,lastMsgTime,unreadCount,draft,chiefDoctorID" +
                                        "  FROM conversation_list")
                                // The old table is dropped before the rename, because the name
                                // conversation_list is still taken until then.
                                database.execSQL("DROP TABLE conversation_list")
                                database.execSQL("ALTER TABLE new_conversation_list RENAME TO conversation_list")
                            }
                        }).addMigrations(object : Migration(3, 4) {
                            // Only creates the three patient tables and copies no data. They start
                            // empty on upgraded installs.
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // 创建新表 patient_list
                                database.execSQL("CREATE TABLE `patient_list` (" +
                                        "`city` TEXT," +
                                        "`age` TEXT, " +
                                        "`avatar` TEXT NOT NULL, " +
                                        "`checkInStatus` TEXT NOT NULL, " +
                                        "`chiefDoctorId` TEXT NOT NULL, " +
                                        "`doctorId` TEXT NOT NULL, " +
                                        "`gender` TEXT NOT NULL, " +
                                        "`_id` TEXT NOT NULL, " +
                                        "`initial` TEXT NOT NULL, " +
                                        "`mobile` TEXT, " +
                                        "`name` TEXT NOT NULL, " +
                                        "`remark_name` TEXT, " +
                                        "`uid` TEXT NOT NULL, " +
                                        "`updatedAt` TEXT NOT NULL, " +
                                        "`created_at` TEXT NOT NULL, " +
                                        "`userpy` TEXT, " +
                                        "`typeId` TEXT NOT NULL, " +
                                        "`source` TEXT NOT NULL, " +
                                        "`cancelAccount` TEXT NOT NULL, " +
                                        "`tag` TEXT,CONSTRAINT keys PRIMARY KEY(chiefDoctorId,doctorId,_id))")
                                // 创建新表 patient_group
                                database.execSQL("CREATE TABLE `patient_group` (" +
                                        "`gid` TEXT PRIMARY KEY NOT NULL, " +
                                        "`groupNumber` TEXT NOT NULL, " +
                                        "`groupName` TEXT NOT NULL, " +
                                        "`doctorId` TEXT NOT NULL, " +
                                        "`gOrder` INTEGER NOT NULL, " +
                                        "`uids` TEXT NOT NULL, " +
                                        "`chiefDoctorId` TEXT NOT NULL)")
                                // 创建新表 patient_to_group
                                database.execSQL("CREATE TABLE `patient_to_group` (" +
                                        "`id` INTEGER PRIMARY KEY" +
                                        " AUTOINCREMENT NOT NULL, " +
                                        "`uid` TEXT, " +
                                        "`gid` TEXT, " +
                                        "`doctorId` TEXT, " +
                                        "`chiefDoctorId` TEXT)")
                            }

                        }).addMigrations(object : Migration(4, 5){
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // A nullable column needs no default, so existing conversations
                                // get NULL here.
                                database.execSQL("ALTER TABLE conversation_list ADD COLUMN atContent TEXT")
                            }
                        }).addMigrations(object : Migration(5, 6){
                            override fun migrate(database: SupportSQLiteDatabase) {

                                // Existing patient rows get NULL for this nullable column.
                                database.execSQL("ALTER TABLE patient_list ADD COLUMN patientSource TEXT")

                                database.execSQL("CREATE TABLE `patient_search_history` (" +
                                        "`keyword` TEXT NOT NULL," +
                                        "`doctorId` TEXT NOT NULL, " +
                                        "`chiefDoctorId` TEXT NOT NULL," +
                                        "CONSTRAINT keys PRIMARY KEY("+ "chiefDoctorId," +"doctorId," +"keyword))" )

                                // Chat messages are keyed by the pair seq and msgTime, so a second
                                // message with the same pair would violate that key.
                                database.execSQL("CREATE TABLE `chat_message` (" +
                                        "`msgId` TEXT NOT NULL," +
                                        "`seq` TEXT NOT NULL , "+
                                        "`conversationID` TEXT NOT NULL , "+
                                        "`formID` TEXT NOT NULL , "+
                                        "`type` TEXT NOT NULL , "+
                                        "`msgTime` INTEGER NOT NULL, "+
                                        "`content` TEXT NOT NULL, "+
                                        "`status` TEXT NOT NULL , "+
                                        "`remark` TEXT, CONSTRAINT keys PRIMARY KEY (seq,msgTime))"
                                     )

                                   // One row per chiefID and doctorID pair.
                                   database.execSQL("CREATE TABLE group_doctor_info (`chiefID` TEXT NOT NULL, `doctorID` TEXT NOT NULL, "+
                                                    "`doctorName` TEXT NOT NULL , "+
                                                    "`doctorAvatar` TEXT NOT NULL  ,"+
                                                    "`groupName` TEXT NOT NULL,"+
                                                    "`roleId` TEXT NOT NULL , CONSTRAINT keys PRIMARY KEY (chiefID,doctorID))")

                            }
                        }).addMigrations(object : Migration(6, 7){
                            override fun migrate(database: SupportSQLiteDatabase) {

                                // SQLite only allows adding a NOT NULL column through ALTER TABLE
                                // when a default is given. Here the default '1' fills existing
                                // rows.
                                database.execSQL("ALTER TABLE patient_list ADD COLUMN display TEXT NOT NULL DEFAULT '1'")

                                // Sets display to '1' on every patient row, including any already
                                // filled by the default above.
                                database.execSQL("UPDATE patient_list SET display = '1'")


                            }
                        }).addMigrations(object : Migration(7, 8){
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // Both NOT NULL columns carry the default '1' so existing rows
                                // pass the constraint.
                                database.execSQL("ALTER TABLE patient_search_history ADD COLUMN type TEXT NOT NULL  DEFAULT '1' ")
                                database.execSQL("ALTER TABLE conversation_list ADD COLUMN messageSource TEXT NOT NULL DEFAULT '1'")
                                // IF NOT EXISTS lets this statement succeed even if the table is
                                // already there. The table's rows are keyed by the pair doctorId
                                // and friendId.
                                database.execSQL("CREATE TABLE IF NOT EXISTS `doctor_friends_info` (`avatar` TEXT, `createTime` TEXT, `doctorId` TEXT NOT NULL, " +
                                                                            "`doctorName` TEXT, `friendId` TEXT NOT NULL, `hospital` TEXT, " +
                                                                            "`id` INTEGER, `initials` TEXT, `autonymAuth` TEXT, `keshiText` TEXT, `skeshiText` TEXT, " +
                                                                            "`status` TEXT, `title` TEXT, `updateTime` TEXT, PRIMARY KEY(`doctorId`, `friendId`))")

                            }
                        }).addMigrations(object : Migration(8, 9){
                            override fun migrate(database: SupportSQLiteDatabase) {

                                // Nullable, with existing rows defaulting to an empty string.
                                database.execSQL("ALTER TABLE patient_list ADD COLUMN diagnosisTag TEXT DEFAULT ''")
                            }
                        }).addMigrations(object : Migration(9, 10){
                            override fun migrate(database: SupportSQLiteDatabase) {

                                // NOT NULL with an empty-string default, so existing group doctor
                                // rows pass the constraint.
                                database.execSQL("ALTER TABLE group_doctor_info ADD COLUMN doctorTitle TEXT NOT NUll DEFAULT ''")
                            }
                        }).addMigrations(object : Migration(10, 11){
                            override fun migrate(database: SupportSQLiteDatabase) {

                                // Removes every existing conversation whose conv_type is '999'.
                                // This is the only migration that deletes data.
                                database.execSQL("DELETE FROM conversation_list WHERE conv_type = '999'")
                            }

                        }).build()
                    }
                }
            }

            // Never null at this point, since either this call or an earlier call assigned the
            // instance under the lock.
            return INSTANCE!!

        }
    }


}
