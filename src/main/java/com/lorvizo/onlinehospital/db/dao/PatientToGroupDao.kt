/*
 * Maintains the patients_to_group rows that link a patient to a group under a user_id, passed as
 * chiefDoctorId, and a doctor_id. Rows can be removed for a whole group or for one patient in one
 * group. Insert replaces on key conflict, and the count shows whether a given link exists.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean

@Dao
interface PatientToGroupDao {

    /**
     * Removes every relation row of the group under this chief doctor and doctor (patient_to_group).
     */
    @Query(
        """
        DELETE FROM patients_to_group 
        WHERE user_id = :chiefDoctorId AND doctor_id = :doctorId AND group_id = :groupId 
    """
    )
    fun updatePatientGroupRelation(chiefDoctorId: String, doctorId: String, groupId: String)

    @Query(
        """
        DELETE FROM patients_to_group 
        WHERE user_id = :chiefDoctorId AND doctor_id = :doctorId AND group_id = :groupId AND patient_id =:patientId 
    """
    )
    /**
     * Removes the patient from this one group (patient_to_group).
     */
    fun deletePatientFromGroup(chiefDoctorId: String, doctorId: String, groupId: String, patientId: String)

    /**
     * With REPLACE, an existing row with the same primary key is overwritten instead of raising an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg relations: PatientToGroupBean)

    @Query("""
        SELECT COUNT(*) FROM patients_to_group 
        WHERE user_id = :userId AND doctor_id = :doctorId AND group_id = :groupId AND patient_id =:patientId 
    """)
    /**
     * Returns 0 when the patient is not linked to the group. Any higher value means at least one
     * link row exists.
     */
    fun countPatientInGroup(
        userId: String,
        doctorId: String,
        groupId: String,
        patientId: String,
    ): Int

}
