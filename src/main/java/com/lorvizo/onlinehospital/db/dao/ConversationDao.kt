package com.lorvizo.onlinehospital.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.data.bean.ServerConversationBean

@Dao
interface ConversationDao {

    /**
     * Rows whose group_id is NULL are excluded too, since != against NULL is never true; sum()
     * over no rows is NULL rather than 0.
     */
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and group_id != '0'")
    fun countGroupUnread(userId: String): LiveData<Int>

    //计算未读总数 （返回总未读数，不带livedata通知，用于快速获取实时数据）
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId")
    fun getUnreadTotal(userId: String): Int

    //计算会话总数 （返回总会话数量，不带livedata通知，用于快速获取实时数据）
    @Query("SELECT count(*) FROM conversation   where user_id = :userId")
    fun getConversationTotal(userId: String): Int

    /**
     * Rows with zero unread would add nothing anyway; when none qualify the sum is NULL.
     */
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and doctor_id = :doctorId and unRead_count != 0")
    fun countUnreadConversations(userId: String, doctorId: String): LiveData<Int>

    /**
     * IN (:type) binds one String, so it matches exactly, e.g. "1"; a value such as "1,2" matches
     * no row.
     */
    @Query(
        """
    SELECT * FROM conversation  
    WHERE user_id = :userId 
    AND type IN (:type) 
    
    ORDER BY msg_time DESC
"""
    )
    fun getAllConversation(
        userId: String,
        type: String = "1",
    ): LiveData<List<ServerConversationBean>>

    //按类型计算未读数
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and type IN (:types)")
    fun countUnreadByTypes(userId: String, vararg types: String): LiveData<Int>

    @Query(
        """
    SELECT * FROM conversation  
    WHERE user_id = :userId 
    AND pinned_conversation IN (1, 1)
    OR unRead_count != 0
    ORDER BY msg_time DESC
    LIMIT 50
"""
    )
    fun countConversationsByUser(userId: String)
            : LiveData<Int>


    //按主任医生计算未读数（团队会话）
    @Query("SELECT sum(unreadCount) FROM conversation_list WHERE uid = :userId AND chiefDoctorID IN (:chiefDoctorIds)")
    fun countUnreadByChiefDoctors(userId: String, vararg chiefDoctorIds: String): LiveData<Int>

    //计算系统未读数
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and conversation_type = 1")
    fun countSystemUnread(userId: String): LiveData<Int>

    //计算医生会话未读
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and conversation_type = 2")
    fun countDoctorUnread(userId: String): LiveData<Int>


    //计算医生会话未读数
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId and doctor_id != '0'")
    fun countFriendUnread(userId: String): LiveData<Int>

    //计算会话数(返回总数，不带livedata通知，用于快速获取实时数据)
    @Query("SELECT count(*) FROM conversation  where user_id = :userId")
    fun getConversationCount(userId: String): Int

    //计算未读数
    @Query("SELECT sum(unRead_count) FROM conversation   where user_id = :userId")
    fun countUnreadByUser(userId: String): LiveData<Int>


    /**
     * At most the 50 newest rows; older conversations never reach this observed list.
     */
    @Query(
        """
    SELECT * FROM conversation  
    WHERE user_id = :userId 
    AND pinned_conversation IN (1, 2)
     AND type IN ('1','2','3','4')
    ORDER BY msg_time DESC
    LIMIT 50
"""
    )
    fun queryConversationList(userId: String): LiveData<List<ServerConversationBean>>

    /**
     * Both checks are needed because = '' does not match NULL; either form counts as no group.
     */
    @Query(
        """
    SELECT * FROM conversation
    WHERE user_id = :userId 
    AND doctor_id = :doctorId 
    AND (group_id = '' OR group_id is null)
    ORDER BY msg_time DESC 
    LIMIT 50
"""
    )
    fun queryConversationsByUser(userId: String, doctorId: String)
            : LiveData<List<ServerConversationBean>>

    /**
     * REPLACE overwrites a conversation whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg conversationDB: ServerConversationBean)

    /**
     * One-shot unordered read of every conversation of the user.
     */
    @Query("SELECT * FROM conversation where user_id = :userId ")
    fun queryAllConversations(userId: String): List<ServerConversationBean>

    /**
     * 根据ID查询会话（双人+群组）
     */
    @Query(
        """ 
    SELECT * FROM conversation 
    WHERE user_id = :userId 
    AND (doctor_id = :doctorId OR doctor_id = '') 
    AND (group_id = :groupId OR group_id = '') 
    AND type = :type 
"""
    )
    /**
     * A row with an empty doctor_id or group_id matches any argument for that column; NULL ids do
     * not match here.
     */
    fun queryConversationsByID(
        userId: String,
        doctorId: String,
        groupId: String,
        type: String = "1",
    ): List<ServerConversationBean>

    @Query("SELECT sum(unRead_count) FROM conversation  WHERE user_id = :userId  and  type = :type")
    fun queryXMUnReadCount(
        userId: String,
        type: String = "10000_0",
    ): LiveData<Int>


    /**
     * Only types '1' to '4' are removed; other conversation types with this doctor stay.
     */
    @Query(
        """
    DELETE FROM conversation 
    WHERE user_id = :userId 
    AND doctor_id = :doctorId 
    AND type IN ('1','2','3','4')
"""
    )
    fun deleteConversation(userId: String, doctorId: String)
}
