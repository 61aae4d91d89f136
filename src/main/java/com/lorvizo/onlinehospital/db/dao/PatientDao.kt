/*
 * Room access to the patients table. Queries are scoped by user_id and, in most cases, by the
 * follow column matched against a doctor id. Searches are substring LIKE matches built as '%' ||
 * value || '%' and are mostly sorted by initials. LiveData variants re-emit on table changes,
 * while the List and Cursor variants are one-shot blocking reads. Writes either target one patient
 * row or replace rows on key conflict.
 */
package com.lorvizo.onlinehospital.db.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean

@Dao
interface PatientDao {

    //查询已关注的，并且按名字排序患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND groups LIKE '%' || :groupId || '%' 
    AND follow = :doctorId 
    AND patient_status IN (:status) 
    ORDER BY initials ASC
"""
    )
    /**
     * The groups match is a substring test, so groupId "1" also matches a groups text containing
     * "12". The status value is bound as one value inside IN: "1" matches only status "1", and
     * "1,2" matches only a status whose text is exactly "1,2".
     */
    fun queryPatientsByGroup(
        userId: String,
        groupId: String,
        doctorId: String,
        status: String
    ): LiveData<List<PatientBean>>

    /**
     * This only changes an existing row. When user, doctor and id do not all match, nothing is
     * written.
     */
    @Query("UPDATE patients SET remark = :remark WHERE user_id = :userId AND follow = :doctorId AND id = :patientId")
    fun updatePatientRemark(userId: String, doctorId: String, patientId: String, remark: String)

    @Query("UPDATE patients SET groups = :groups WHERE user_id = :userId AND follow = :doctorId AND id = :patientId")
    fun updatePatientGroups(userId: String, doctorId: String, patientId: String, groups: String)

    //查询已关注的，并且按名字排序患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND (groups like '%'|| :keyword ||'%' 
    OR user_real_name LIKE '%' || :keyword || '%'
    OR pinyin LIKE '%' || :keyword || '%'
    OR initials LIKE '%' || :keyword || '%'
    OR remark LIKE '%' || :keyword || '%')
    AND follow = :doctorId 
    ORDER BY initials ASC
"""
    )
    /**
     * With an empty keyword, every LIKE becomes '%%', so any patient of the doctor with at least
     * one non-null searched column matches.
     */
    fun queryPatientsByKeyword(
        userId: String,
        doctorId: String,
        keyword: String
    ): LiveData<List<PatientBean>>

    // 根据标签查询患者
    @Query("""
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND tags LIKE '%' || :tags || '%'
    ORDER BY  create_time
""")
    /**
     * There is no follow filter, so patients of every doctor under the user are searched. Results
     * are ordered by create_time, not initials.
     */
    fun queryPatientsByTag(
        userId: String,
        tags: String
    ): List<PatientBean>



    @Query("""
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND (groups like '%'|| :keyword ||'%' 
    OR user_real_name LIKE '%' || :keyword || '%'
    OR pinyin LIKE '%' || :keyword || '%'
    OR initials LIKE '%' || :keyword || '%'
    OR remark LIKE '%' || :keyword || '%'
    OR remark LIKE '%' || :keyword || '%')
    AND follow = :doctorId 
    ORDER BY initials ASC
""")
    /**
     * Uses the same filter as queryPatientsByKeyword but returns a raw Cursor. The caller owns the
     * Cursor and must close it.
     */
    fun queryPatientCursor(
        userId: String,
        doctorId: String,
        keyword: String
    ): Cursor

    //根据状态查询患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId  
    AND follow = :doctorId 
    AND patient_status IN (:status) 
    ORDER BY initials ASC
"""
    )
    /**
     * When omitted, status defaults to "1", and it is bound as a single value inside IN.
     */
    fun queryPatientsByStatus(
        userId: String,
        doctorId: String,
        status: String = "1"
    ): LiveData<List<PatientBean>>


    //根据关键字查询患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND (user_real_name LIKE '%' || :name || '%' 
      OR pinyin LIKE '%' || :name || '%' 
      OR initials LIKE '%' || :name || '%') 
    ORDER BY initials ASC
"""
    )
    /**
     * Searches all doctors under the user. Only the name, pinyin and initials columns are matched.
     */
    fun queryPatientsByName(
        userId: String,
        name: String
    ): LiveData<List<PatientBean>>

    //查询已关注的，并且按名字排序患者
    @Query(
        """
    SELECT * FROM patients  WHERE user_id = :userId AND follow = :doctorId order by initials ASC
"""
    )
    fun queryPatientsByDoctor(
        userId: String,
        doctorId: String
    ): LiveData<List<PatientBean>>

    /**
     * Removes every patient the user holds under this doctor.
     */
    @Query("Delete from patients  WHERE user_id = :userId AND follow = :doctorId ")
    fun deletePatientsByDoctor(
        userId: String,
        doctorId: String
    )

    //根据ID查询患者
    @Query(
        """
    SELECT * FROM patients  WHERE id =:patientId 
"""
    )
    /**
     * The id is not scoped by user or doctor, so the list may hold several rows. It is empty when
     * none match.
     */
    fun queryPatientById(
        patientId: String
    ): List<PatientBean>

    //查询已关注的，并且按名字排序患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND follow = :doctorId 
    AND groups IN (:groupIds) 
    ORDER BY initials ASC
"""
    )
    /**
     * Here IN compares the whole groups text exactly, unlike the substring test in
     * queryPatientsByGroup. Room binds each vararg element as its own value.
     */
    fun queryPatients(
        userId: String,
        doctorId: String,
        vararg groupIds: String
    ): LiveData<List<PatientBean>>


    //查询已关注的，并且按名字排序患者
    @Query(
        """
    SELECT * FROM patients 
    WHERE user_id = :userId 
    AND follow = :doctorId 
    AND groups IN (:groupIds) 
    ORDER BY initials ASC
"""
    )
    /**
     * A one-shot blocking counterpart of queryPatients, with identical filtering.
     */
    fun queryPatientList(
        userId: String,
        doctorId: String,
        vararg groupIds: String
    ): List<PatientBean>


    @Query("DELETE FROM patients WHERE user_id = :userId AND follow= :doctorId AND (id = :patientId )")
    fun deletePatients(userId: String, doctorId: String, patientId: String)

    /**
     * Every patient stored under this chief doctor, whoever stored them (the repositories' one-shot
     * read).
     */
    @Query("SELECT * FROM patient_list WHERE chiefDoctorId = :chiefDoctorId")
    fun findPatientsByChiefDoctor(chiefDoctorId: String): List<PatientBean>

    /**
     * With REPLACE, an incoming patient whose primary key already exists overwrites the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg patientBeans: PatientBean)

    /**
     * Matches on the entity's primary key. If no row has that key, nothing changes.
     */
    @Update
    fun updatePatient(patientBean: PatientBean)
}
