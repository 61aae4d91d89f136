/*
 * Room access to latest_message rows, scoped per user_id. Single-row lookups return null when
 * nothing matches. The list queries page forward from a sequence number using limit and offset:
 * type '1' rows are read alone, while type '2' and '3' rows are joined to the groups table. Every
 * call blocks, so callers must run them off the main thread.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndDoctor
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndGroup

@Dao
interface MessageDao {

    /**
     * Returns the user's newest row by latest_create_time, or null if the user has none.
     */
    @Query(
        "SELECT * FROM latest_message where user_id = :userId ORDER BY latest_create_time DESC limit 1"
    )
    fun queryLastMessage(userId: String): ChatMessageDb?

    @Query("SELECT * FROM latest_message WHERE msg_id = :msgId limit 1")
    fun queryMessageByMsgId(msgId: String): ChatMessageDb?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: ChatMessageDb)


    /**
     * Removes every row of the user, whatever its type.
     */
    @Query("DELETE FROM latest_message WHERE user_id = :userId ")
    fun deleteMessages(userId: String)

    /**
     * All three keys must match. Room returns null when no row does.
     */
    @Query("SELECT * FROM latest_message WHERE user_id = :userId AND msg_id = :msgId AND msg_seq = :seq")
    fun queryMessage(userId:String,msgId: String,seq:Long):ChatMessageDb?

    @Query("Update latest_message set msg_status =:status where user_id = :userId and msg_id= :msgId and msg_seq = :seq")
    fun updateMessageStatus(userId: String,msgId: String, seq: Long, status: String)

    /**
     * Pages upward from seq, inclusive, in msg_seq order. For example, seq 100, offset 20 and
     * pageSize 20 return the 21st to 40th type '1' rows with msg_seq ≥ 100.
     */
    @Query(
        """
        SELECT * FROM latest_message 
        WHERE user_id = :userId  and type ='1' and msg_seq >= :seq order by msg_seq limit :pageSize offset :offset
    """
    )
    fun queryC2CMessageList(userId: String,seq: Long,offset:Int,pageSize:Int = 20):List<ChatMessageDb>

    /**
     * The pageSize newest rows older than seq, newest first.
     */
    @Query("SELECT * FROM latest_message WHERE user_id = :userId and type ='1' and msg_seq < :seq order by msg_seq desc limit :pageSize")
    fun queryC2CMessagesBefore(userId: String, seq: Long, pageSize: Int): List<ChatMessageDb>

    /**
     * The left join keeps messages whose group_id has no groups row; their group columns come back
     * null. Because m.group_id = NULL is never true in SQL, a null groupId yields an empty list.
     */
    @Query(
        """
        SELECT m.* , 
        g.type as group_type, g.group_name, 
        g.notification_special_attention, 
        g.store_group, g.display_in_conversation_sidebar, 
        g.chat_background, g.chat_history, 
        g.invitation_confirmation, g.member_invitation, 
        g.group_notifications_information 
        FROM latest_message AS m 
        left JOIN groups AS g ON (m.group_id = g.group_id )
        WHERE m.user_id = :userId and m.type ='2' and m.msg_peer = :doctorId and m.group_id = :groupId and m.msg_seq >= :seq order by m.msg_seq limit :pageSize offset :offset
    """
    )
    fun queryMessageAndDoctorInfoList(
        userId: String,
        doctorId: String,
        groupId: String?,
        seq: Long,
        offset: Int,
        pageSize: Int = 20
    ): List<CombineMessageAndDoctor>

    /**
     * Uses the same join and paging as the query above, but for type '3' rows, with no group_id
     * filter.
     */
    @Query(
        """
        SELECT m.* , 
        g.type as group_type, g.group_name, 
        g.notification_special_attention, 
        g.store_group, g.display_in_conversation_sidebar, 
        g.chat_background, g.chat_history, 
        g.invitation_confirmation, g.member_invitation, 
        g.group_notifications_information 
        FROM latest_message AS m 
        left JOIN groups AS g ON (m.group_id = g.group_id )
        WHERE m.user_id = :userId and m.type ='3' and m.msg_peer = :doctorId and m.msg_seq >= :seq order by m.msg_seq limit :pageSize offset :offset
    """
    )
    fun queryMessageList(
        userId: String,
        doctorId: String,
        seq: Long,
        offset: Int,
        pageSize: Int = 20
    ): List<CombineMessageAndGroup>
}
