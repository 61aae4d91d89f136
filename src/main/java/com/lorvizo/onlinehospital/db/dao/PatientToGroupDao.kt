package com.lorvizo.onlinehospital.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean

@Dao
interface PatientToGroupDao {

    /**
     * Every relation row of the patient under this doctor gets the same groupId.
     */
    @Query(
        """
        UPDATE patients_to_group 
        SET group_id = :groupId 
        WHERE user_id = :userId AND doctor_id = :doctorId AND patient_id = :patientId 
    """
    )
    fun updatePatientGroupRelation(userId: String, doctorId: String, groupId: String, patientId: String)

    @Query(
        """
        DELETE FROM patients_to_group 
        WHERE user_id = :userId AND doctor_id = :doctorId AND patient_id =:patientId 
    """
    )
    /**
     * Removes the patient from all groups of this doctor, not one group.
     */
    fun deletePatientFromGroup(userId: String, doctorId: String, patientId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg relations: PatientToGroupBean)

    @Query("""
        SELECT COUNT(*) FROM patients_to_group 
        WHERE user_id = :userId AND doctor_id = :doctorId AND group_id = :groupId AND patient_id =:patientId 
    """)
    /**
     * 0 when the patient is not in the group; above 1 only when duplicate relation rows exist.
     */
    fun countPatientInGroup(
        userId: String,
        doctorId: String,
        groupId: String,
        patientId: String,
    ): Int

}
