/*
 * Stores and reads patient search history per user, doctor and type, with type defaulting to "1".
 * Reads come back as LiveData, newest update_time first. Insert replaces on key conflict, so
 * saving an entry with an existing key refreshes its row. The delete clears all history of that
 * type.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean

@Dao
interface PatientSearchHistoryDao {

    @Query("SELECT * FROM patients_search_history where user_id=:userId and doctor_id =:doctorId and  type = :type order by update_time desc ")
    fun queryPatientSearchHistory(
        userId: String,
        doctorId: String,
        type: String = "1"
    ): LiveData<List<PatientSearchHistoryBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg historys: PatientSearchHistoryBean)

    @Query("delete FROM patients_search_history where user_id=:userId and doctor_id =:doctorId and  type = :type")
    fun deletePatientSearchHistory(
        userId: String,
        doctorId: String,
        type: String = "1"
    )
}
