/*
 * Reads and writes rows of the record table as GroupDoctorInfoDB, looked up by user and doctor.
 * The query returns null when no row matches, and insert replaces on key conflict.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.db.entity.GroupDoctorInfoDB

@Dao
interface RecordDao {

    @Query("select * from record where user_id = :userId And  doctor_id = :doctorId")
    fun queryRecord(userId: String, doctorId: String): GroupDoctorInfoDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recordInfoBean: GroupDoctorInfoDB)
}
