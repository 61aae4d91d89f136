/*
 * Room access to the doctor_friends table, with every query scoped by the owning user_id. Reads
 * come back either as LiveData, which Room re-emits whenever the table changes, or as plain lists,
 * which block and so must run off the main thread. Writes go only through insert, which replaces a
 * row on a key conflict.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean

@Dao
interface DoctorFriendsDao {

    /**
     * Sorted oldest first by add_date. When the caller omits type, it is "1".
     */
    @Query(
        """
    SELECT * FROM doctor_friends 
    WHERE user_id = :userId AND type = :type 
    ORDER BY add_date ASC
"""
    )
    fun queryDoctorFriendsListOrderByTime(
        userId: String,
        type: String = "1"
    ): LiveData<List<DoctorFriendsInfoBean>>

    @Query(
        """
    SELECT * FROM doctor_friends 
    WHERE user_id = :userId AND type = :type 
"""
    )
    /**
     * The same filter as the LiveData query, but a one-shot blocking read with no ordering
     * guarantee.
     */
    fun queryDoctorFriendsList(
        userId: String,
        type: String = "1"
    ): List<DoctorFriendsInfoBean>

    /**
     * LIMIT 1 yields at most one row. When no row matches, the LiveData emits null.
     */
    @Query(
        """
    SELECT * FROM doctor_friends 
    WHERE user_id = :userId AND doctor_id = :doctorId 
    LIMIT 1
"""
    )
    fun queryDoctorFriendsInfo(
        userId: String,
        doctorId: String
    ): LiveData<DoctorFriendsInfoBean>

    /**
     * Here type is fixed at 3 in the SQL, not passed in.
     */
    @Query(
        """
    SELECT * FROM doctor_friends  WHERE user_id = :userId  and type = 3
"""
    )
    fun queryDoctorFriendsByUser(userId: String): List<DoctorFriendsInfoBean>

    /**
     * With REPLACE, a row whose primary key already exists is deleted and written again from the
     * new bean.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg doctorInfoBean: DoctorFriendsInfoBean)
}
